package app.ranking;

import android.os.Bundle;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import b.l.a.k_2;
import b.l.a.r;

import c.b.c.j_2;

import com.galdara.cricket.R;
import com.galdara.cricket.model.ranking.TeamRankingModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Opens TeamRankingFragment and passes the response as a JSON string under "TeamRanking".
 */
public class TeamRankingCallback implements Callback<TeamRankingModel> {
    public final RankingContainerFragment rankingFragment;

    public TeamRankingCallback(RankingContainerFragment context) {
        this.rankingFragment = context;
    }

    @Override
    public void onResponse(Call<TeamRankingModel> call, Response<TeamRankingModel> response) {
        if (response.isSuccessful()){
            TeamRankingModel teamRankingModel = response.body();
            if (teamRankingModel != null){
                rankingFragment.progressDialog.dismiss();
                Fragment fragment = new TeamRankingFragment();
                k_2 fragmentManager = rankingFragment.t_2;
                Bundle bundle = new Bundle();
                // This key must match the one TeamRankingFragment reads in A.
                bundle.putString("TeamRanking" , new j_2().g(teamRankingModel));
                fragment.R(bundle);
                r fragmentTransaction = new b.l.a.a_2(fragmentManager);
                fragmentTransaction.e(R.id.rankingContainerId,fragment);
                fragmentTransaction.c();
            }else{
                Toast.makeText(rankingFragment.g(), "No Record found", Toast.LENGTH_SHORT).show();
            }
        }else{
            // An error status sends the same request again. This repeats for as long as the server
            // keeps answering with errors.
            RankingContainerFragment.loadTeamRanking(rankingFragment);
        }
        rankingFragment.progressDialog.dismiss();
    }

    @Override
    public void onFailure(Call<TeamRankingModel> call, Throwable t) {
        rankingFragment.progressDialog.dismiss();
        // A failed call is repeated in the same way as an error status.
        RankingContainerFragment.loadTeamRanking(rankingFragment);
    }
}
