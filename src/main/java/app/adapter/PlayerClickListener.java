/*
 * Handles a click on a player row by requesting that player's details. It reaches the PlayersList
 * screen through the adapter's listener, which it casts to PlayersItemListener. It then shows that
 * screen's loader and queues getPlayerDetail with a PlayerDetailCallback for the same screen.
 */
package app.adapter;

import android.view.View;

import com.galdara.cricket.home.PlayersList;
import com.galdara.cricket.model.comon.PlayerModel;

import app.api.ApiClient;
import app.callbacks.PlayerSelectListener;
import app.home.PlayerDetailCallback;
import app.home.PlayersItemListener;

public class PlayerClickListener implements View.OnClickListener {

    public final PlayerListAdapter playerAdapter;
    public final PlayerModel player;

    public PlayerClickListener(PlayerListAdapter playerAdapter, PlayerModel player) {
        this.playerAdapter = playerAdapter;
        this.player = player;
    }

    @Override
    public void onClick(View v) {
        PlayerSelectListener listener = playerAdapter.listener;
        PlayerModel model = this.player;
        // Any other PlayerSelectListener implementation would throw ClassCastException here on the
        // first click.
        PlayersItemListener itemListener = (PlayersItemListener) listener;
        // The numeric id is sent as a string parameter.
        String playerId = String.valueOf(model.getId());
        PlayersList playersList = itemListener.list;
        // The loader is shown before the asynchronous call is queued, so it is already up while
        // the request runs.
        playersList.loader.show();
        ApiClient.getService().getPlayerDetail(playerId).enqueue(new PlayerDetailCallback(playersList));
    }

}
