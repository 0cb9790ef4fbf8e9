/*
 * Shows the Test, ODI and T20 team ranking lists from a JSON string that TeamRankingCallback puts
 * in the arguments under TeamRanking. onCreate reads the string, and onCreateView parses it with
 * Gson and binds one adapter to each list.
 */
package app.ranking;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import app.adapter.TeamRankingAdapter;
import app.drawer.LoadingDialog;

import com.galdara.cricket.R;
import com.galdara.cricket.model.ranking.TeamRankingModel;
import com.galdara.cricket.model.ranking.TeamRankingPlayerDetail;

import java.util.ArrayList;

public class TeamRankingFragment extends Fragment {
    public LoadingDialog progressDialog;
    public RecyclerView testTeamRecycler,odiTeamRecycler,t20TeamRecycler;
    public String rankingJson = "";
    public TeamRankingModel teamRanking;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The key must equal the one TeamRankingCallback writes. With any other key, the string
        // read here would be null.
        rankingJson = getArguments().getString("TeamRanking");
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.rankingteam, container, false);

        // The string is parsed each time the view is created, so a recreated view rebuilds its
        // lists from the same arguments.
        teamRanking = new Gson().fromJson(rankingJson, TeamRankingModel.class);

        progressDialog = new LoadingDialog(getActivity());
        testTeamRecycler = view.findViewById(R.id.testTeamRecyclerId);
        odiTeamRecycler = view.findViewById(R.id.odiTeamRecyclerId);
        t20TeamRecycler = view.findViewById(R.id.t20TeamRecyclerId);

        // Each list gets a separate LinearLayoutManager, because one manager cannot serve two
        // RecyclerViews.
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        testTeamRecycler.setLayoutManager(mLayoutManager);
        odiTeamRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        t20TeamRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        // With nested scrolling off, the lists follow a scrolling parent rather than each
        // scrolling on its own.
        testTeamRecycler.setNestedScrollingEnabled(false);
        odiTeamRecycler.setNestedScrollingEnabled(false);
        t20TeamRecycler.setNestedScrollingEnabled(false);

        // The three model lists go to their adapters as they are; nothing here sorts or filters
        // them.
        ArrayList<TeamRankingPlayerDetail> testList = teamRanking.getTest();
        ArrayList<TeamRankingPlayerDetail> odiList = teamRanking.getOdi();
        ArrayList<TeamRankingPlayerDetail> t20List = teamRanking.getT20();
        TeamRankingAdapter testAdapter = new TeamRankingAdapter(getActivity(),testList);
        testTeamRecycler.setAdapter(testAdapter);
        TeamRankingAdapter odiAdapter = new TeamRankingAdapter(getActivity(),odiList);
        odiTeamRecycler.setAdapter(odiAdapter);
        TeamRankingAdapter t20Adapter = new TeamRankingAdapter(getActivity(),t20List);
        t20TeamRecycler.setAdapter(t20Adapter);
        progressDialog.dismiss();
        return view;
    }
}
