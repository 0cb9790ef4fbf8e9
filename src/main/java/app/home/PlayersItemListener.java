package app.home;

import com.galdara.cricket.home.PlayersList;

/**
 * Holds the players list screen as a player-selection listener. The class adds only this field and
 * its constructor.
 */
public class PlayersItemListener implements app.callbacks.PlayerSelectListener {

    public final PlayersList list;

    public PlayersItemListener(PlayersList list) {
        this.list = list;
    }
}
