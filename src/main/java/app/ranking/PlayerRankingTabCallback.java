package app.ranking;

import android.os.Bundle;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.gson.Gson;

import com.galdara.cricket.R;
import com.galdara.cricket.model.ranking.PlayerRankingModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Opens PlayerRankingFragment and passes the response as a JSON string under "PlayerRanking".
 */
public class PlayerRankingTabCallback implements Callback<PlayerRankingModel> {
    public final RankingContainerFragment rankingFragment;

    public PlayerRankingTabCallback(RankingContainerFragment fragment) {
        this.rankingFragment = fragment;
    }

    @Override
    public void onResponse(Call<PlayerRankingModel> call, Response<PlayerRankingModel> response) {
        // A fragment that has left its screen takes no answer.
        if (!rankingFragment.isAdded()) return;
        if (response.isSuccessful()){
            PlayerRankingModel playerRankingModel = response.body();
            if (playerRankingModel != null){
                rankingFragment.progressDialog.dismiss();
                Fragment fragment = new PlayerRankingFragment();
                FragmentManager fragmentManager = rankingFragment.getChildFragmentManager();
                Bundle bundle = new Bundle();
                // This key must match the one PlayerRankingFragment reads in onCreate.
                bundle.putString("PlayerRanking" , new Gson().toJson(playerRankingModel));
                fragment.setArguments(bundle);
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.replace(R.id.rankingContainerId,fragment);
                fragmentTransaction.commitAllowingStateLoss();
            }else{
                Toast.makeText(rankingFragment.getActivity(), "No Record found", Toast.LENGTH_SHORT).show();
            }
        }else if (rankingFragment.retries++ < RankingContainerFragment.MAX_RETRIES){
            // A retry always asks for "Batsman", whatever category the original call used. The
            // dialog stays up while it runs.
            RankingContainerFragment.loadPlayerRanking(rankingFragment,"Batsman");
            return;
        }
        rankingFragment.progressDialog.dismiss();
    }

    @Override
    public void onFailure(Call<PlayerRankingModel> call, Throwable t) {
        if (!rankingFragment.isAdded()) return;
        // A failed call is retried with "Batsman" as well, as often as an error status.
        if (rankingFragment.retries++ < RankingContainerFragment.MAX_RETRIES){
            RankingContainerFragment.loadPlayerRanking(rankingFragment,"Batsman");
            return;
        }
        rankingFragment.progressDialog.dismiss();
    }
}
