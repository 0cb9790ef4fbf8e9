/*
 * Shows ranked teams in a RecyclerView using the rankingteam_item layout, the same layout
 * PlayerRankingAdapter inflates. Each bind writes the position, team name and rating, loads the
 * team flag from the flags storage path, and stripes rows by position. Rows have no click
 * handling.
 */
package app.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galdara.cricket.R;
import com.galdara.cricket.model.ranking.TeamRankingPlayerDetail;

import java.util.List;

import com.squareup.picasso.Picasso;

public class TeamRankingAdapter extends RecyclerView.Adapter {
    public List<TeamRankingPlayerDetail> teams;

    public class TeamRankingViewHolder extends RecyclerView.ViewHolder {
        public TextView positionText,teamNameText,ratingText;
        public ImageView flagImage;
        public LinearLayout changeBackground;

        public TeamRankingViewHolder(View itemView) {
            super(itemView);
            positionText = (TextView) itemView.findViewById(R.id.positionId);
            flagImage = (ImageView) itemView.findViewById(R.id.flagId);
            // The team name goes into the view with id countryId; PlayerRankingAdapter puts a
            // player's full name into that same id.
            teamNameText =(TextView) itemView.findViewById(R.id.countryId);
            ratingText =(TextView) itemView.findViewById(R.id.ratingId);
            changeBackground =(LinearLayout) itemView.findViewById(R.id.changBg);
        }
    }

    public TeamRankingAdapter(Context context, List<TeamRankingPlayerDetail> modelItems) {
        teams = modelItems;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rankingteam_item, parent, false);
        RecyclerView.ViewHolder holder = new TeamRankingViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int listPosition) {
        TeamRankingViewHolder data = (TeamRankingViewHolder) holder;
        final TeamRankingPlayerDetail modelItem = teams.get(listPosition);
        data.positionText.setText(modelItem.getPosition());
        Log.e("positionId",""+modelItem.getPosition());
        data.teamNameText.setText(modelItem.getTeamName());
        data.ratingText.setText(modelItem.getRating());

        // Shows the loading drawable while the flag is pending and when the load fails. A null
        // flag name puts "null" into the path, so that load fails.
        Picasso.get()
                .load("https://admin.scoreboard.example/storage/flags/" + modelItem.getTeamFlag())
                .placeholder(R.drawable.loading)
                .error(R.drawable.loading)
                .into(data.flagImage);

        // Odd positions get gray and even ones white, so 0 is white, 1 gray, 2 white. Both
        // branches set a color so that a recycled row never keeps the stripe of its last position.
        if (listPosition % 2 == 1) {
            data.changeBackground.setBackgroundResource(R.color.grayList);
        } else {
            data.changeBackground.setBackgroundResource(R.color.colorWhite);
        }
    }

    @Override
    public int getItemCount() {
        return teams.size();
    }
}
