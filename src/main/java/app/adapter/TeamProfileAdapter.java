/*
 * Binds a list of team profiles to rows of the ipl_team_profile_item layout in a RecyclerView.
 * onCreateViewHolder inflates a row and wraps it in TeamProfileViewHolder, which looks up the
 * row's views once. onBindViewHolder then fills those views from the team at the row's position,
 * loads the background and logo images by URL with Picasso, and attaches a click handler built
 * from this adapter and that team. The row count and the row contents both come straight from the
 * list handed to the constructor.
 */
package app.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.OnTeamProfileClickListener;

import com.galdara.cricket.R;
import com.galdara.cricket.model.comon.TeamProfileModel;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class TeamProfileAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Read by position on each bind and stored by reference, so the caller's list and the
     * adapter's list are the same object.
     */
    public ArrayList<TeamProfileModel> teams;
    public OnTeamProfileClickListener listener;

    public TeamProfileAdapter(Context context, ArrayList<TeamProfileModel> teams, OnTeamProfileClickListener listener) {
        this.teams = teams;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.ipl_team_profile_item,
                viewGroup, false);
        return new TeamProfileAdapter.TeamProfileViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int pos) {
        // This cast holds because onCreateViewHolder only ever creates TeamProfileViewHolder rows.
        final TeamProfileViewHolder teamViewHolder = (TeamProfileViewHolder) viewHolder;
        final TeamProfileModel team = teams.get(pos);
        teamViewHolder.teamNameText.setText(team.getTeamFullNam());
        teamViewHolder.trophyText.setText(team.getTrofy());
        teamViewHolder.ownerText.setText(team.getOwner());
        teamViewHolder.captionText.setText(team.getCaption());
        teamViewHolder.coachText.setText(team.getCoach());

        // Each image URL is the fixed teamuploads storage prefix followed by a file name from the
        // model. For example, a logo name of x.png gives the prefix followed by x.png.
        String BgImage = "https://admin.scoreboard.example/storage/teamuploads/";
        BgImage += team.getTeamBg1();
        Picasso.get().load(BgImage).into(teamViewHolder.bgImage);

        String LogoImage = "https://admin.scoreboard.example/storage/teamuploads/";
        LogoImage += team.getLogoName();
        Picasso.get().load(LogoImage).into(teamViewHolder.logoImage);

        // A new handler is built on each bind, so a recycled row always carries the team it now
        // shows and never the one it held before.
        teamViewHolder.clickLayout.setOnClickListener(new TeamProfileClickListener(this, team));

        Log.e("logo",LogoImage);

    }

    @Override
    public int getItemCount() {
        return teams.size();
    }

    /**
     * Looks up each of the row's views by id once, when the row is created, so that repeated binds
     * reuse them without further findViewById calls.
     */
    public class TeamProfileViewHolder extends RecyclerView.ViewHolder {

        public ImageView bgImage, logoImage;
        public TextView teamNameText, trophyText, ownerText, captionText, coachText;
        public RelativeLayout clickLayout;

        public TeamProfileViewHolder(View itemView) {
            super(itemView);
            bgImage = itemView.findViewById(R.id.BgId);
            logoImage = itemView.findViewById(R.id.LogoId);
            teamNameText = itemView.findViewById(R.id.TeamNameId);
            trophyText = itemView.findViewById(R.id.TrophyId);
            ownerText = itemView.findViewById(R.id.OwnerId);
            captionText = itemView.findViewById(R.id.CaptionId);
            coachText = itemView.findViewById(R.id.CoachId);
            clickLayout = itemView.findViewById(R.id.ClickId);
        }
    }
}
