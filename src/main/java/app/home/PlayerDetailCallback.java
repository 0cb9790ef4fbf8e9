/*
 * Opens PlayerProfileAll with a player's details fetched from the PlayersList screen, passing the
 * model as JSON under "PlayerDetail". A null body shows "No record found". An unsuccessful status
 * or a failed call closes the loader without any message. The loader on PlayersList is closed on
 * every path.
 */
package app.home;

import android.content.Intent;
import android.widget.Toast;

import com.google.gson.Gson;
import com.galdara.cricket.home.PlayerProfileAll;
import com.galdara.cricket.home.PlayersList;
import com.galdara.cricket.model.playerdetail.PlayerDetailModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PlayerDetailCallback implements Callback<PlayerDetailModel> {

    public final PlayersList list;

    public PlayerDetailCallback(PlayersList list) {
        this.list = list;
    }

    @Override
    public void onResponse(Call<PlayerDetailModel> call, Response<PlayerDetailModel> response) {
        if (response.isSuccessful()) {
            PlayerDetailModel playerDetailModel = response.body();
            // A successful response can still carry no body, for example an empty 204 reply, so
            // the body is checked for null before it is serialised.
            if (playerDetailModel != null) {
                Intent intent = new Intent(list, PlayerProfileAll.class);
                intent.putExtra("PlayerDetail", new Gson().toJson(playerDetailModel));
                list.loader.dismiss();
                list.startActivity(intent);
                return;
            } else
                Toast.makeText(list, "No record found", Toast.LENGTH_SHORT).show();
        }
        list.loader.dismiss();
    }

    @Override
    public void onFailure(Call<PlayerDetailModel> call, Throwable t) {
        list.loader.dismiss();
    }
}
