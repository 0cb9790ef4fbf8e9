/*
 * A team list uses this callback to report the tapped TeamProfileModel; only implementers that
 * override it react.
 */
package app.callbacks;

import com.galdara.cricket.model.comon.TeamProfileModel;

/**
 * TeamProfileClickListener calls this with the row's team. The default does nothing, so an
 * implementer that does not override it leaves the rows without an action.
 */
public interface OnTeamProfileClickListener {
    default void onTeamProfileSelected(TeamProfileModel team) {
    }
}
