/*
 * Shows one bowling row per PlayerStatsModel, built the same way as the batting list but from the
 * player_bowling_home_list layout. onBindViewHolder fills in the bowler's economy, runs, balls,
 * wickets and no-balls. It also highlights the position label when the roll position says the
 * player is bowling. The caller's list is held directly and drives getItemCount.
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

import androidx.core.content.ContextCompat;

import java.util.ArrayList;

public class BowlingStatsAdapter extends RecyclerView.Adapter {

    public ArrayList<PlayerStatsModel> players;
    /**
     * Needed only for ContextCompat.getDrawable when choosing the label background.
     */
    public Context context;

    public BowlingStatsAdapter(Context context, ArrayList<PlayerStatsModel> players) {
        this.context = context;
        this.players = players;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.player_bowling_home_list, parent, false);
        BowlingViewHolder viewHolder = new BowlingViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // onCreateViewHolder only creates BowlingViewHolder instances, so this cast always
        // matches.
        BowlingViewHolder viewHolder = (BowlingViewHolder) holder;
        PlayerStatsModel model = players.get(position);

        viewHolder.nameView.setText(model.getPlayerName());
        viewHolder.economyRateView.setText(model.getErBowler());
        viewHolder.runsView.setText(model.getrBowler());
        viewHolder.ballsView.setText(model.getbBowler());
        viewHolder.wicketsView.setText(model.getwBowler());
        viewHolder.noBallsView.setText(model.getnBowler());
        viewHolder.rollView.setText(model.getRoll());
        // The label text and its background below both come from getRollPosition, which must not
        // be null.
        viewHolder.positionView.setText(model.getRollPosition());


        // Matching is case-insensitive: "bowling" gets button2 and anything else gets button1.
        // Because each path sets a drawable, recycled rows are always reset.
        if (model.getRollPosition().equalsIgnoreCase("Bowling")) {

            viewHolder.positionView.setBackground(ContextCompat.getDrawable(context, R.drawable.button2));

        } else {

            viewHolder.positionView.setBackground(ContextCompat.getDrawable(context, R.drawable.button1));
        }

    }

    @Override
    public int getItemCount() {
        return players.size();
    }

    public class BowlingViewHolder extends RecyclerView.ViewHolder {

        public TextView nameView, runsView, ballsView, wicketsView, noBallsView, economyRateView, positionView, rollView;

        /**
         * The lookup order here does not matter; every id just has to exist in
         * player_bowling_home_list.
         */
        public BowlingViewHolder(View itemView) {
            super(itemView);

            nameView = itemView.findViewById(R.id.NameId);
            positionView = itemView.findViewById(R.id.PositionId);
            rollView = itemView.findViewById(R.id.RollId);
            economyRateView = itemView.findViewById(R.id.ERId);
            runsView = itemView.findViewById(R.id.RId);
            ballsView = itemView.findViewById(R.id.BId);
            wicketsView = itemView.findViewById(R.id.WId);
            noBallsView = itemView.findViewById(R.id.NBId);

        }
    }
}
