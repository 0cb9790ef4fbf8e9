/*
 * Receives the team ranking answer for RankingContainerFragment. It either puts a new
 * TeamRankingFragment, carrying the model as JSON, into the container, or sends the request again
 * using the fragment's shared retries counter.
 */
package app.ranking;

import android.os.Bundle;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.gson.Gson;

import com.galdara.cricket.R;
import com.galdara.cricket.model.ranking.TeamRankingModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TeamRankingCallback implements Callback<TeamRankingModel> {
    public final RankingContainerFragment rankingFragment;

    public TeamRankingCallback(RankingContainerFragment fragment) {
        this.rankingFragment = fragment;
    }

    @Override
    public void onResponse(Call<TeamRankingModel> call, Response<TeamRankingModel> response) {
        // A fragment that has left its screen takes no answer.
        if (!rankingFragment.isAdded()) return;
        if (response.isSuccessful()){
            TeamRankingModel teamRankingModel = response.body();
            if (teamRankingModel != null){
                rankingFragment.progressDialog.dismiss();
                // Each successful answer builds a new child fragment, which replaces whatever the
                // container held, whether player or team rankings.
                Fragment fragment = new TeamRankingFragment();
                FragmentManager fragmentManager = rankingFragment.getChildFragmentManager();
                Bundle bundle = new Bundle();
                // This key must match the one TeamRankingFragment reads in onCreate.
                bundle.putString("TeamRanking" , new Gson().toJson(teamRankingModel));
                fragment.setArguments(bundle);
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.replace(R.id.rankingContainerId,fragment);
                // commitAllowingStateLoss lets the swap go ahead even if the host's state was
                // already saved when the answer arrived. The cost is that the swap may not survive
                // a state restore.
                fragmentTransaction.commitAllowingStateLoss();
            }else{
                Toast.makeText(rankingFragment.getActivity(), "No Record found", Toast.LENGTH_SHORT).show();
            }
        }else if (rankingFragment.retries++ < RankingContainerFragment.MAX_RETRIES){
            // An error status sends the same request again, up to MAX_RETRIES times. The dialog
            // stays up while it runs.
            RankingContainerFragment.loadTeamRanking(rankingFragment);
            return;
        }
        // Closes the dialog after the toast for an empty body, or once the retries run out.
        rankingFragment.progressDialog.dismiss();
    }

    @Override
    public void onFailure(Call<TeamRankingModel> call, Throwable t) {
        if (!rankingFragment.isAdded()) return;
        // With MAX_RETRIES at 2, counts 0 and 1 pass and send the request again. The third failure
        // finds 2, stops and leaves retries at 3, so one load makes at most three requests.
        if (rankingFragment.retries++ < RankingContainerFragment.MAX_RETRIES){
            RankingContainerFragment.loadTeamRanking(rankingFragment);
            return;
        }
        rankingFragment.progressDialog.dismiss();
    }
}
