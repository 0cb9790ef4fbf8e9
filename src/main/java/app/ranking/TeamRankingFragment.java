package app.ranking;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import c.b.c.j_2;
import app.adapter.TeamRankingAdapter;
import app.drawer.LoadingDialog;

import com.galdara.cricket.R;
import com.galdara.cricket.model.ranking.TeamRankingModel;
import com.galdara.cricket.model.ranking.TeamRankingPlayerDetail;

import java.util.ArrayList;

/**
 * Shows test, ODI and T20 team rankings from the JSON passed under "TeamRanking". It makes no
 * network request of its own.
 */
public class TeamRankingFragment extends Fragment {
    public LoadingDialog progressDialog;
    public RecyclerView testTeamRecycler,odiTeamRecycler,t20TeamRecycler;
    public String rankingJson = "";
    public TeamRankingModel teamRanking;


    @Override
    public void A(Bundle savedInstanceState) {
        super.A(savedInstanceState);
        // This key must match the one written by TeamRankingCallback.
        rankingJson = h.getString("TeamRanking");
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.rankingteam, container, false);

        // The JSON is parsed on every view creation from the same stored string, so a recreated
        // view shows the same rankings.
        teamRanking = new j_2().b(rankingJson, TeamRankingModel.class);

        progressDialog = new LoadingDialog(g());
        testTeamRecycler = view.findViewById(R.id.testTeamRecyclerId);
        odiTeamRecycler = view.findViewById(R.id.odiTeamRecyclerId);
        t20TeamRecycler = view.findViewById(R.id.t20TeamRecyclerId);

        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(g());
        // Each recycler gets its own layout manager, since one LayoutManager cannot be attached to
        // two RecyclerViews.
        testTeamRecycler.setLayoutManager(mLayoutManager);
        odiTeamRecycler.setLayoutManager(new LinearLayoutManager(g()));
        t20TeamRecycler.setLayoutManager(new LinearLayoutManager(g()));
        testTeamRecycler.setNestedScrollingEnabled(false);
        odiTeamRecycler.setNestedScrollingEnabled(false);
        t20TeamRecycler.setNestedScrollingEnabled(false);

        ArrayList<TeamRankingPlayerDetail> testList = teamRanking.getTest();
        ArrayList<TeamRankingPlayerDetail> odiList = teamRanking.getOdi();
        ArrayList<TeamRankingPlayerDetail> t20List = teamRanking.getT20();
        TeamRankingAdapter testAdapter = new TeamRankingAdapter(g(),testList);
        testTeamRecycler.setAdapter(testAdapter);
        TeamRankingAdapter odiAdapter = new TeamRankingAdapter(g(),odiList);
        odiTeamRecycler.setAdapter(odiAdapter);
        TeamRankingAdapter t20Adapter = new TeamRankingAdapter(g(),t20List);
        t20TeamRecycler.setAdapter(t20Adapter);
        progressDialog.dismiss();
        return view;
    }
}
