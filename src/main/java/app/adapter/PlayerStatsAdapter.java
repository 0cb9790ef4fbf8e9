/*
 * Lists PlayerStatsModel entries in a RecyclerView using the live_player_list layout, with each
 * row showing a player name and a status string. The caller's list is kept by reference, and rows
 * carry no click handling.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galdara.cricket.R;
import com.galdara.cricket.model.livescoremodel.PlayerStatsModel;

import java.util.ArrayList;

public class PlayerStatsAdapter extends RecyclerView.Adapter {
    public ArrayList<PlayerStatsModel> stats;

    public class PlayerStatsViewHolder extends RecyclerView.ViewHolder {
        public TextView playerName;
        public TextView status;
        public PlayerStatsViewHolder(View itemView) {
            super(itemView);
            playerName = (TextView) itemView.findViewById(R.id.NameId);
            status = (TextView) itemView.findViewById(R.id.StatusId);
        }
    }

    /**
     * Stores the list without copying it. getItemCount calls size on it, so a null list fails as
     * soon as the RecyclerView first asks for the count.
     */
    public PlayerStatsAdapter(Context context, ArrayList<PlayerStatsModel> stats) {
        this.stats = stats;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.live_player_list, parent, false);
        RecyclerView.ViewHolder holder = new PlayerStatsViewHolder(view);
        return holder;
    }

    /**
     * Both fields are rewritten on every bind, so a recycled row never keeps another player's
     * text.
     */
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int listPosition) {
        PlayerStatsViewHolder data = (PlayerStatsViewHolder) holder;
        final PlayerStatsModel modelItem = stats.get(listPosition);


        data.playerName.setText(modelItem.getPlayerName());
        data.status.setText(modelItem.getStatus());
    }

    @Override
    public int getItemCount() {
        return stats.size();
    }
}
