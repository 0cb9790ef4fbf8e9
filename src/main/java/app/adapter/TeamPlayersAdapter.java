/*
 * Shows a team's players in a RecyclerView using the ipl_team_item layout. Each row shows the
 * player's full name, team role and profile picture over one background image shared by every row.
 * The background file name comes from the constructor and is the same for all positions. Each bind
 * loads it again with Picasso and logs its full address under the tag bgId.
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
import com.galdara.cricket.model.comon.PlayerModel;

import java.util.ArrayList;

import com.squareup.picasso.Picasso;

public class TeamPlayersAdapter extends RecyclerView.Adapter {
    public ArrayList<PlayerModel> players;
    /**
     * A file name under the teamuploads path, set once in the constructor; every row loads this
     * same image as its background.
     */
    public String backgroundImage;

    public class TeamPlayerViewHolder extends RecyclerView.ViewHolder {
        public ImageView backgroundView, profileImage;
        public TextView nameText, roleText;
        public TeamPlayerViewHolder(View itemView) {
            super(itemView);
            backgroundView = (ImageView) itemView.findViewById(R.id.bgId);
            profileImage = (ImageView) itemView.findViewById(R.id.profileImgId);
            nameText =(TextView) itemView.findViewById(R.id.nameId);
            roleText =(TextView) itemView.findViewById(R.id.roleId);

            LinearLayout clickArea = (LinearLayout) itemView.findViewById(R.id.clickId);
        }
    }

    public TeamPlayersAdapter(Context context, String bg,ArrayList<PlayerModel> modelItems ) {
        players = modelItems;
        backgroundImage = bg;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.ipl_team_item, parent, false);
        RecyclerView.ViewHolder holder = new TeamPlayerViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int listPosition) {
        TeamPlayerViewHolder data = (TeamPlayerViewHolder) holder;
        final PlayerModel modelItem = players.get(listPosition);

        // Joins first and last name with one space: "A" and "B" give "A B". A null part shows as
        // the text "null".
        data.nameText.setText(modelItem.getFirstName()+" "+modelItem.getLastName());
        data.roleText.setText(modelItem.getCurrentTeamRoll());

        // Unlike the other adapters here, neither request calls placeholder or error before into.
        Picasso.get()
                .load("https://admin.scoreboard.example/storage/teamuploads/" + modelItem.getCurrentTeamImage())
                .into(data.profileImage);

        // The background request is issued on every bind, once per row shown, even though its
        // address is the same for every row.
        Picasso.get()
                .load("https://admin.scoreboard.example/storage/teamuploads/" + backgroundImage)
                .into(data.backgroundView);
        Log.e("bgId","https://admin.scoreboard.example/storage/teamuploads/" + backgroundImage);
    }

    @Override
    public int getItemCount() {
        return players.size();
    }
}
