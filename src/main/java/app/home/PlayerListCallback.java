/*
 * Retrofit callback that fills the squad list on a TeamProfileDetails screen. A successful
 * response with players builds a TeamPlayersAdapter from the team's player background and sets it
 * on the squad recycler. A successful but empty list shows a "No record found" toast instead. The
 * progress dialog is dismissed on every response and on failure.
 */
package app.home;

import android.widget.Toast;

import app.adapter.TeamPlayersAdapter;

import com.galdara.cricket.home.TeamProfileDetails;
import com.galdara.cricket.model.comon.PlayerModel;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PlayerListCallback implements Callback<ArrayList<PlayerModel>> {
    public final TeamProfileDetails profile;

    public PlayerListCallback(TeamProfileDetails profile) {
        this.profile = profile;
    }

    @Override
    public void onResponse(Call<ArrayList<PlayerModel>> call, Response<ArrayList<PlayerModel>> response) {
        if(response.isSuccessful()){
            ArrayList <PlayerModel> players = response.body();
            if(players.isEmpty()){
                Toast.makeText(profile, "No record found", Toast.LENGTH_SHORT).show();
            }
            else {
                // The adapter takes the profile screen as its context and the background held by
                // its teamProfile, so every row uses that team's background.
                TeamPlayersAdapter squadAdapter = new TeamPlayersAdapter(profile,
                        profile.teamProfile.getPlayerBg(), players);
                profile.squadRecycler.setAdapter(squadAdapter);
            }
        }
        // Outside the success branch, so an unsuccessful response also ends the loading state,
        // with no message shown.
        profile.progressDialog.dismiss();
    }

    @Override
    public void onFailure(Call<ArrayList<PlayerModel>> call, Throwable t) {
        profile.progressDialog.dismiss();
    }
}
