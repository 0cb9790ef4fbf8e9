/*
 * Shows one batting row per PlayerStatsModel. onCreateViewHolder inflates player_batting_home_list
 * and wraps it in a BattingViewHolder, which looks up the row's text views once. onBindViewHolder
 * then copies the batsman's figures into those views and picks the position label's background
 * from the roll position. The adapter keeps the caller's list itself rather than a copy, so the
 * row count always follows that list.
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

public class BattingStatsAdapter extends RecyclerView.Adapter {

    /**
     * Held by reference and never copied. getItemCount reads its size, so it must not be null.
     */
    public ArrayList<PlayerStatsModel> players;
    /**
     * Used only to resolve the position label's background drawables during binding.
     */
    public Context context;

    public BattingStatsAdapter(Context context, ArrayList<PlayerStatsModel> players) {

        this.context = context;
        this.players = players;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.player_batting_home_list, parent, false);
        BattingViewHolder viewHolder = new BattingViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever returns a BattingViewHolder.
        BattingViewHolder viewHolder = (BattingViewHolder) holder;
        PlayerStatsModel model = players.get(position);

        viewHolder.nameView.setText(model.getPlayerName());
        viewHolder.runsView.setText(model.getrBatsman());
        viewHolder.ballsView.setText(model.getbBatsman());
        viewHolder.sixView.setText(model.getSixBatsman());
        viewHolder.fourView.setText(model.getFourBatsman());
        viewHolder.strikeRateView.setText(model.getSrBatsman());
        viewHolder.positionView.setText(model.getStatus());
        viewHolder.rollView.setText(model.getRoll());
        // This replaces the status text set just above, so the label ends up showing the roll
        // position.
        viewHolder.positionView.setText(model.getRollPosition());


        // The match ignores case, so "striker" and "STRIKER" both count, and a null roll position
        // throws here. Both branches set a background, so a recycled row never keeps the previous
        // player's tint.
        if (model.getRollPosition().equalsIgnoreCase("Striker")) {

            viewHolder.positionView.setBackground(ContextCompat.getDrawable(context, R.drawable.button2));

        } else {

            viewHolder.positionView.setBackground(ContextCompat.getDrawable(context, R.drawable.button1));
        }

    }

    @Override
    public int getItemCount() {
        return players.size();
    }

    /**
     * Caches the row's eight text views, so binding does no view lookups.
     */
    public class BattingViewHolder extends RecyclerView.ViewHolder {

        public TextView nameView, runsView, ballsView, sixView, fourView, strikeRateView, positionView, rollView;


        public BattingViewHolder(View itemView) {
            super(itemView);

            nameView = itemView.findViewById(R.id.NameId);
            runsView = itemView.findViewById(R.id.RId);
            ballsView = itemView.findViewById(R.id.BId);
            sixView = itemView.findViewById(R.id.SixId);
            fourView = itemView.findViewById(R.id.FourId);
            strikeRateView = itemView.findViewById(R.id.SRId);
            positionView = itemView.findViewById(R.id.PositionId);
            rollView = itemView.findViewById(R.id.RollId);

        }
    }
}
