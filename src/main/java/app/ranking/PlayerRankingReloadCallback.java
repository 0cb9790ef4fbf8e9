/*
 * Handles the answer to a player category reload. A non-null body goes to the fragment's
 * showPlayerRanking, an empty body raises a short toast, and nothing is retried.
 */
package app.ranking;

import android.widget.Toast;

import com.galdara.cricket.model.ranking.PlayerRankingModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PlayerRankingReloadCallback implements Callback<PlayerRankingModel> {
    public final PlayerRankingFragment playerFragment;

    public PlayerRankingReloadCallback(PlayerRankingFragment fragment) {
        this.playerFragment = fragment;
    }

    @Override
    public void onResponse(Call<PlayerRankingModel> call, Response<PlayerRankingModel> response) {
        if (response.isSuccessful()){
            PlayerRankingModel playerRankingModel = response.body();
            if (playerRankingModel != null){
                playerFragment.progressDialog.dismiss();
                playerFragment.showPlayerRanking(playerRankingModel);
            }else {
                Toast.makeText(playerFragment.getActivity(), "No Record found", Toast.LENGTH_SHORT).show();
            }
        }
        // Runs on every response path, so the loading dialog closes after a shown list, an empty
        // body or an error status alike.
        playerFragment.progressDialog.dismiss();
    }

    @Override
    public void onFailure(Call<PlayerRankingModel> call, Throwable t) {
        playerFragment.progressDialog.dismiss();
    }
}
