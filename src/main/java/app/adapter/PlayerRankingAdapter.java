/*
 * Shows ranked players in a RecyclerView with the rankingteam_item layout, which
 * TeamRankingAdapter also inflates, so both depend on the same view ids. Each bind writes the
 * position, full name and rating, loads the player's profile picture into the image slot held as
 * flagImage, and stripes rows by position. No click handling is attached.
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
import com.galdara.cricket.model.ranking.PlayerRankingPlayerDetail;

import java.util.List;

import com.squareup.picasso.Picasso;

public class PlayerRankingAdapter extends RecyclerView.Adapter {
    public List<PlayerRankingPlayerDetail> players;

    public class PlayerRankingViewHolder extends RecyclerView.ViewHolder {
        public TextView positionText,countryText,ratingText;
        public ImageView flagImage;
        public LinearLayout changeBackground;

        public PlayerRankingViewHolder(View itemView) {
            super(itemView);
            positionText = (TextView) itemView.findViewById(R.id.positionId);
            flagImage = (ImageView) itemView.findViewById(R.id.flagId);
            countryText =(TextView) itemView.findViewById(R.id.countryId);
            ratingText =(TextView) itemView.findViewById(R.id.ratingId);
            changeBackground =(LinearLayout) itemView.findViewById(R.id.changBg);
        }
    }

    public PlayerRankingAdapter(Context context, List<PlayerRankingPlayerDetail> modelItems) {
        players = modelItems;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rankingteam_item, parent, false);
        RecyclerView.ViewHolder holder = new PlayerRankingViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int listPosition) {
        PlayerRankingViewHolder data = (PlayerRankingViewHolder) holder;
        final PlayerRankingPlayerDetail modelItem = players.get(listPosition);
        data.positionText.setText(modelItem.getPosition());
        Log.e("positionId",""+modelItem.getPosition());
        // Joins first and last name with one space: "A" and "B" give "A B". A null part shows as
        // the text "null".
        data.countryText.setText(modelItem.getFirstName() + " " + modelItem.getLastName());
        data.ratingText.setText(modelItem.getRating());

        // Profile pictures come from the profile storage path rather than the flags path. The
        // loading drawable is shown both while the request is pending and after a failed load.
        Picasso.get()
                .load("https://admin.scoreboard.example/storage/profile/" + modelItem.getImage())
                .placeholder(R.drawable.loading)
                .error(R.drawable.loading)
                .into(data.flagImage);

        // Odd positions get gray and even ones white, so 0 is white, 1 gray, 2 white. Both
        // branches set a color because a recycled row would otherwise keep the stripe of the
        // position it last showed.
        if (listPosition % 2 == 1) {
            data.changeBackground.setBackgroundResource(R.color.grayList);
        } else {
            data.changeBackground.setBackgroundResource(R.color.colorWhite);
        }
    }

    @Override
    public int getItemCount() {
        return players.size();
    }
}
