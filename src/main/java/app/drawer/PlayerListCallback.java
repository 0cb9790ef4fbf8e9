package app.drawer;

import android.content.Intent;
import android.widget.Toast;

import com.google.gson.Gson;

import com.galdara.cricket.home.PlayersList;
import com.galdara.cricket.model.comon.PlayerModel;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Handles the player list fetched from the drawer. Every path that runs here dismisses the
 * progress dialog that the click handler showed before enqueuing.
 */
public class PlayerListCallback implements Callback<ArrayList<PlayerModel>> {
    public final NavigationDrawerFragment fragment;

    public PlayerListCallback(NavigationDrawerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(Call<ArrayList<PlayerModel>> call, Throwable t) {
        fragment.progressDialog.dismiss();
    }

    @Override
    public void onResponse(Call<ArrayList<PlayerModel>> call, Response<ArrayList<PlayerModel>> response) {
        if (response.isSuccessful()) {
            ArrayList<PlayerModel> myResponse = response.body();
            if (myResponse.isEmpty()) {
                Toast.makeText(fragment.getActivity(), "No record found", Toast.LENGTH_SHORT).show();
                fragment.progressDialog.dismiss();
            } else {
                Intent intent = new Intent(fragment.getActivity(), PlayersList.class);
                intent.putExtra("PlayersList", new Gson().toJson(myResponse));
                // The dialog is dismissed before startActivity, as in the empty branch, so it never
                // stays up once a response is handled.
                fragment.progressDialog.dismiss();
                fragment.startActivity(intent);
            }
            // dismiss() runs for empty and non-empty bodies alike, not on an unsuccessful response or
            // a failure.
            fragment.dismiss();
        } else {
            fragment.progressDialog.dismiss();
        }

    }
}
