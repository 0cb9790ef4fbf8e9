/*
 * Passes a tap to the OnTeamProfileClickListener held in the given TeamProfileAdapter's listener
 * field, together with the TeamProfileModel captured at construction. The field is read at click
 * time, so it must be non-null when the tap happens.
 */
package app.adapter;

import android.view.View;

import com.galdara.cricket.model.comon.TeamProfileModel;

import app.callbacks.OnTeamProfileClickListener;

public class TeamProfileClickListener implements  View.OnClickListener {
    public final TeamProfileModel team;
    public final TeamProfileAdapter adapter;

    public TeamProfileClickListener(TeamProfileAdapter adapter, TeamProfileModel team) {
        this.adapter = adapter;
        this.team = team;
    }

    @Override
    public void onClick(View view) {
        OnTeamProfileClickListener listener = adapter.listener;
        listener.onTeamProfileSelected(team);
    }
}
