/*
 * Shows three player ranking lists, for Test, ODI and T20, from a JSON string passed in the
 * fragment's arguments, and lets the user switch between batsmen, bowlers and all-rounders.
 * onCreate takes the string, and onCreateView parses it and binds the lists through
 * showPlayerRanking. A category tap highlights one of three indicator views and calls loadPlayers.
 * PlayerRankingReloadCallback then closes the shared progressDialog and passes the new model back
 * to showPlayerRanking.
 */
package app.ranking;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.api.ApiClient;
import com.google.gson.Gson;
import app.adapter.PlayerRankingAdapter;
import app.drawer.LoadingDialog;

import com.galdara.cricket.R;
import com.galdara.cricket.model.ranking.PlayerRankingModel;
import com.galdara.cricket.model.ranking.PlayerRankingPlayerDetail;

import java.util.ArrayList;

import retrofit2.Call;

public class PlayerRankingFragment extends Fragment{
    /**
     * Created in onCreateView and read by PlayerRankingReloadCallback, so loadPlayers must not run
     * before the view exists.
     */
    public LoadingDialog progressDialog;
    public RecyclerView testPlayerRecycler,odiPlayerRecycler,t20PlayerRecycler;
    public LinearLayout battingLayout,bowlingLayout,allRounderLayout;
    public View battingView,bowlingView,allRounderView;
    /**
     * Replaced in onCreate by the string stored under "PlayerRanking". onCreateView parses whatever value
     * it holds at that point.
     */
    public String rankingJson = "";
    /**
     * Holds the model parsed from the arguments. A reload shows its result without storing it here
     * or in rankingJson.
     */
    public PlayerRankingModel playerRanking;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rankingJson = getArguments().getString("PlayerRanking");
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.rankingmen, container, false);

        // The string is parsed each time the view is created, so a recreated view shows the lists
        // from the arguments again, not the last category loaded.
        playerRanking = new Gson().fromJson(rankingJson, PlayerRankingModel.class);

        progressDialog = new LoadingDialog(getActivity());
        battingView = view.findViewById(R.id.viewBatingId);
        bowlingView = view.findViewById(R.id.viewBowlingId);
        allRounderView = view.findViewById(R.id.viewAllId);
        battingLayout = view.findViewById(R.id.battingId);
        bowlingLayout = view.findViewById(R.id.bowlingId);
        allRounderLayout = view.findViewById(R.id.allRounderId);
        testPlayerRecycler = view.findViewById(R.id.testPlayerRecyclerId);
        odiPlayerRecycler = view.findViewById(R.id.odiPlayerRecyclerId);
        t20PlayerRecycler = view.findViewById(R.id.t20PlayerRecyclerId);

        // Each list gets its own LinearLayoutManager, because a layout manager can belong to only
        // one RecyclerView at a time.
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        testPlayerRecycler.setLayoutManager(mLayoutManager);
        odiPlayerRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        t20PlayerRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Nested scrolling is off for all three lists, so inside a scrolling parent they move with
        // it instead of scrolling on their own.
        testPlayerRecycler.setNestedScrollingEnabled(false);
        odiPlayerRecycler.setNestedScrollingEnabled(false);
        t20PlayerRecycler.setNestedScrollingEnabled(false);

        showPlayerRanking(playerRanking);

        battingLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The tapped category's indicator takes the highlight colour and the other two are
                // set to white, so after the tap only one stays marked.
                battingView.setBackgroundColor(Color.parseColor("#087ac0"));
                bowlingView.setBackgroundColor(Color.parseColor("#ffffff"));
                allRounderView.setBackgroundColor(Color.parseColor("#ffffff"));

                // The category string goes to the ranking service as it is. The three taps send
                // Batsman, Bowler and AllRounder.
                loadPlayers(PlayerRankingFragment.this,"Batsman");
            }
        });

        bowlingLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                battingView.setBackgroundColor(Color.parseColor("#ffffff"));
                bowlingView.setBackgroundColor(Color.parseColor("#087ac0"));
                allRounderView.setBackgroundColor(Color.parseColor("#ffffff"));
                loadPlayers(PlayerRankingFragment.this,"Bowler");
            }
        });

        allRounderLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                battingView.setBackgroundColor(Color.parseColor("#ffffff"));
                bowlingView.setBackgroundColor(Color.parseColor("#ffffff"));
                allRounderView.setBackgroundColor(Color.parseColor("#087ac0"));
                loadPlayers(PlayerRankingFragment.this,"AllRounder");
            }
        });
        return view;
    }

    /**
     * Builds a new adapter for each format's list and sets it, so each call replaces everything
     * the three lists showed before. It serves both the first display and every reload.
     */
    public final void showPlayerRanking(PlayerRankingModel playerRanking) {
        ArrayList<PlayerRankingPlayerDetail> testList = playerRanking.getTest();
        ArrayList<PlayerRankingPlayerDetail> odiList = playerRanking.getOdi();
        ArrayList<PlayerRankingPlayerDetail> t20List = playerRanking.getT20();

        PlayerRankingAdapter testAdapter = new PlayerRankingAdapter(getActivity(),testList);
        testPlayerRecycler.setAdapter(testAdapter);
        PlayerRankingAdapter odiAdapter = new PlayerRankingAdapter(getActivity(),odiList);
        odiPlayerRecycler.setAdapter(odiAdapter);
        PlayerRankingAdapter t20Adapter = new PlayerRankingAdapter(getActivity(),t20List);
        t20PlayerRecycler.setAdapter(t20Adapter);
    }

    public static void loadPlayers(PlayerRankingFragment fragment,String cat) {
        // The dialog is shown before the request and closed by PlayerRankingReloadCallback on any
        // response or failure.
        fragment.progressDialog.show();
        Call<PlayerRankingModel> callPlayerRanking = ApiClient.getService().player_ranking_cricket_men(cat);
        callPlayerRanking.enqueue(new PlayerRankingReloadCallback(fragment));
    }
}
