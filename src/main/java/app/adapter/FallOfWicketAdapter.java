/*
 * Lists batsmen in the player_fall_of_wicket layout, one PlayerStatsModel per row. Each row shows
 * the same batting figures as the batting list, plus a message text from getMsg. Binding has no
 * highlighting or drawables, so no Context is stored. The row count is the size of the list passed
 * in.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galdara.cricket.R;
import com.galdara.cricket.model.livescoremodel.PlayerStatsModel;

import java.util.ArrayList;

public class FallOfWicketAdapter extends RecyclerView.Adapter {

    public ArrayList<PlayerStatsModel> players;

    /**
     * The context argument is accepted but not kept; only the list is stored.
     */
    public FallOfWicketAdapter(Context context, ArrayList<PlayerStatsModel> players) {
        this.players = players;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.player_fall_of_wicket, parent, false);
        FallOfWicketViewHolder viewHolder = new FallOfWicketViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast matches because onCreateViewHolder only builds FallOfWicketViewHolder rows.
        FallOfWicketViewHolder viewHolder = (FallOfWicketViewHolder) holder;
        PlayerStatsModel model = players.get(position);

        viewHolder.nameView.setText(model.getPlayerName());
        viewHolder.runsView.setText(model.getrBatsman());
        viewHolder.ballsView.setText(model.getbBatsman());
        viewHolder.sixView.setText(model.getSixBatsman());
        viewHolder.fourView.setText(model.getFourBatsman());
        viewHolder.strikeRateView.setText(model.getSrBatsman());
        // Each bind sets every text view, so a recycled row shows nothing from its previous
        // player.
        viewHolder.messageView.setText(model.getMsg());


    }

    @Override
    public int getItemCount() {
        return players.size();
    }

    /**
     * Holds the seven text views that binding fills, looked up once per inflated row.
     */
    public class FallOfWicketViewHolder extends RecyclerView.ViewHolder {

        public TextView nameView, messageView, runsView, ballsView, sixView, fourView, strikeRateView;

        public FallOfWicketViewHolder(View itemView) {
            super(itemView);

            nameView = itemView.findViewById(R.id.NameId);

            runsView = itemView.findViewById(R.id.RId);
            ballsView = itemView.findViewById(R.id.BId);
            sixView = itemView.findViewById(R.id.SixId);
            fourView = itemView.findViewById(R.id.FourId);
            strikeRateView = itemView.findViewById(R.id.SRId);
            messageView = itemView.findViewById(R.id.MsgId);
            LinearLayout editListLayout = itemView.findViewById(R.id.EditListClickId);
        }
    }
}
