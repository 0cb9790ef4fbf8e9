/*
 * Lists players in playerprofile_list rows with name, role, jersey number, country, a flag image
 * and a circular profile image. Both images load through Picasso from separate storage paths. Each
 * bind attaches a PlayerClickListener holding the row's model. That listener reads this adapter's
 * listener field to reach the screen that loads the player's details. The caller's list is kept as
 * is and gives the row count.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galdara.cricket.R;
import com.galdara.cricket.model.comon.PlayerModel;

import de.hdodenhof.circleimageview.CircleImageView;

import app.callbacks.PlayerSelectListener;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class PlayerListAdapter extends RecyclerView.Adapter {

    /**
     * PlayerClickListener casts this to PlayersItemListener on click, so a different
     * implementation will fail when a row is tapped.
     */
    public PlayerSelectListener listener;
    public ArrayList<PlayerModel> players;

    /**
     * The context argument is not stored.
     */
    public PlayerListAdapter(Context context, ArrayList<PlayerModel> players, PlayerSelectListener listener) {
        this.players = players;
        this.listener = listener;
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.playerprofile_list, parent, false);
        PlayerViewHolder viewHolder = new PlayerViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Holds because onCreateViewHolder only creates PlayerViewHolder rows.
        PlayerViewHolder viewHolder = (PlayerViewHolder) holder;
        PlayerModel model = players.get(position);

        // First and last names are joined with one space; a null part shows as the text "null"
        // through string concatenation.
        viewHolder.nameView.setText(model.getFirstName() + " " + model.getLastName());
        viewHolder.roleView.setText(model.getRole());
        viewHolder.jerseyView.setText(model.getJerseyNo());
        viewHolder.countryView.setText(model.getCountryName());

        // The flag comes from the flags path and the photo from the profile path. Each uses the
        // loading drawable as both placeholder and error image, so recycled rows never show
        // another player's pictures.
        Picasso.get()
                .load("https://admin.scoreboard.example/storage/flags/" + model.getCountryFlag())
                .placeholder(R.drawable.loading)
                .error(R.drawable.loading)
                .into(viewHolder.flagView);

        Picasso.get()
                .load("https://admin.scoreboard.example/storage/profile/" + model.getImage())
                .placeholder(R.drawable.loading)
                .error(R.drawable.loading)
                .into(viewHolder.profileImageView);


        // A fresh listener per bind ties the click to the model now at this position.
        viewHolder.clickLayout.setOnClickListener(new PlayerClickListener(this, model));
    }

    @Override
    public int getItemCount() {
        return players.size();
    }

    /**
     * Caches the four text views, two image views and the clickable layout, looked up once per
     * inflated row.
     */
    public class PlayerViewHolder extends RecyclerView.ViewHolder {

        public TextView nameView, countryView, roleView, jerseyView;
        public CircleImageView profileImageView;
        public ImageView flagView;
        public LinearLayout clickLayout;

        public PlayerViewHolder(View itemView) {
            super(itemView);

            nameView = itemView.findViewById(R.id.nameId);
            roleView = itemView.findViewById(R.id.roleId);
            countryView = itemView.findViewById(R.id.countryId);
            jerseyView = itemView.findViewById(R.id.jersyId);
            profileImageView = itemView.findViewById(R.id.profileImgId);
            flagView = itemView.findViewById(R.id.flagId);
            clickLayout = itemView.findViewById(R.id.clickId);
        }
    }
}
