/*
 * Opens PlayersList with the players fetched for HomeFragment, serialised to JSON under
 * "PlayersList". An empty list shows "No record found". The fragment's loading dialog is closed on
 * each path, but a response that arrives after the fragment is detached is skipped entirely.
 */
package app.home;

import android.content.Intent;
import android.widget.Toast;

import com.google.gson.Gson;
import com.galdara.cricket.home.PlayersList;
import com.galdara.cricket.model.comon.PlayerModel;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PlayersListCallback implements Callback<ArrayList<PlayerModel>> {

    public final HomeFragment host;

    public PlayersListCallback(HomeFragment host) {
        this.host = host;
    }

    @Override
    public void onResponse(Call<ArrayList<PlayerModel>> call, Response<ArrayList<PlayerModel>> response) {
        if (!host.isAdded()) return;
        if (response.isSuccessful()) {
            ArrayList<PlayerModel> players = response.body();
            // The early return after starting the screen skips the dismiss at the end of the
            // method. That dismiss is shared by the empty-list case and the unsuccessful-status
            // case.
            if (!players.isEmpty()) {
                Intent intent = new Intent(host.getActivity(), PlayersList.class);
                intent.putExtra("PlayersList", new Gson().toJson(players));
                host.loadingDialog.dismiss();
                host.startActivity(intent);
                return;
            } else
                Toast.makeText(host.getActivity(), "No record found", Toast.LENGTH_SHORT).show();
        }
        host.loadingDialog.dismiss();
    }

    @Override
    public void onFailure(Call<ArrayList<PlayerModel>> call, Throwable t) {
        // A failed call closes the dialog without any message or attachment check.
        host.loadingDialog.dismiss();
    }
}
