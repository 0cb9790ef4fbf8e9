/*
 * Shows the full detail of one finished match, parsed with Gson from the JSON string in the intent
 * extra "Result" into a ResultDetailModel. onCreate binds the views and sets up a four-tab bar
 * that shows one of four panels at a time. It then fills the match header and both teams' score
 * lines, splits the team list into two squads and binds the point table. distributePlayers sorts
 * one innings' players into batting, bowling and fall-of-wicket lists held in fields and rebinds
 * the three recyclers for them. The recyclers and those lists must exist before it runs, so
 * onCreate sets them up first and calls it with the first innings.
 */
package com.galdara.cricket.livescore;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.BattingStatsAdapter;
import app.adapter.BowlingStatsAdapter;
import app.adapter.FallOfWicketAdapter;
import app.adapter.PlayerStatsAdapter;
import app.adapter.PointTableAdapter;
import app.drawer.LoadingDialog;
import app.results.ResultTabListener;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.galdara.cricket.R;
import com.galdara.cricket.model.livescoremodel.MatchDetail;
import com.galdara.cricket.model.livescoremodel.PlayerStatsModel;
import com.galdara.cricket.model.livescoremodel.PointTable;
import com.galdara.cricket.model.livescoremodel.ResultDetailModel;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MatchResultDetail extends AppCompatActivity {


    /**
     * Only one of these four panels is visible at a time, chosen by the top tab bar; scoredPanel
     * is the one shown at start.
     */
    public LinearLayout scoredPanel;
    public LinearLayout pointTablePanel;
    public LinearLayout matchInfoPanel;
    public LinearLayout squadPanel;
    public TabLayout tabLayout;
    public ImageView teamAFlag, teamBFlag;
    public TextView teamAName, teamBName, teamARunRate, teamBRunRate, teamARunWicket, teamBRunWicket, teamAOver, teamBOver, dateAndTimeText, tossText, placeText, resultText, seriesText;
    public TextView teamATitleText, teamBTitleText;
    /**
     * The first three recyclers are bound to new adapters by each distributePlayers call, so they
     * must be found and given layout managers before the first call.
     */
    public RecyclerView batsmanRecycler,bowlerRecycler,fallOfWicketRecycler,pointTableRecycler;
    public ResultDetailModel resultDetailModel;
    /**
     * These three lists are cleared at the start of distributePlayers, so they hold only the
     * innings it was last given, and they are the lists passed to the adapters.
     */
    public ArrayList<PlayerStatsModel>battingPlayers;
    public ArrayList<PlayerStatsModel>bowlingPlayers;
    public ArrayList<PlayerStatsModel>fallOfWicketPlayers;
    public LoadingDialog loadingDialog;


    @SuppressLint("SetTextI18n")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.result_deatil_page);

        ImageView backId= findViewById(R.id.BackId);
        backId.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // If the extra is absent, Gson returns null for a null string and the next line throws a
        // NullPointerException.
        resultDetailModel=new Gson().fromJson(getIntent().getStringExtra("Result"),ResultDetailModel.class);
        Log.e("resultDetailModel",new Gson().toJson(resultDetailModel.getMatchDetail()));
        scoredPanel=findViewById(R.id.ScoredPanelId);
        pointTablePanel=findViewById(R.id.PointTablePanelId);
        matchInfoPanel=findViewById(R.id.MatchInfoPanelId);
        squadPanel=findViewById(R.id.SquadPanelId);

        // This matches tab 0 (Scorecard), which TabLayout selects when it is added first; the
        // listener is not called for that initial selection, so the starting visibility must be
        // set here by hand.
        scoredPanel.setVisibility(View.VISIBLE);
        pointTablePanel.setVisibility(View.GONE);
        matchInfoPanel.setVisibility(View.GONE);
        squadPanel.setVisibility(View.GONE);

        loadingDialog=new LoadingDialog(MatchResultDetail.this);

        tabLayout = (TabLayout) findViewById(R.id.tabs);
        // The order of these addTab calls fixes positions 0 to 3, which the listener's switch
        // relies on; reordering the tabs means updating its cases.
        tabLayout.addTab(tabLayout.newTab().setText("Scorecard"));
        tabLayout.addTab(tabLayout.newTab().setText("Point Table"));
        tabLayout.addTab(tabLayout.newTab().setText("Match Info"));
        tabLayout.addTab(tabLayout.newTab().setText("Squad"));
        TabLayout.OnTabSelectedListener scoredTabSelectedListener = new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Only the panel of the selected tab stays visible
                switch (tab.getPosition()) {
                    // Cases 0 to 2 break to the shared line after the switch that hides
                    // squadPanel, while case 3 returns right after showing it. Any other position
                    // returns with nothing changed. For example, selecting Match Info (position 2)
                    // shows matchInfoPanel, hides the scorecard and point table, then hides
                    // squadPanel after the switch.
                    case 0:
                        scoredPanel.setVisibility(View.VISIBLE);
                        pointTablePanel.setVisibility(View.GONE);
                        matchInfoPanel.setVisibility(View.GONE);
                        break;
                    case 1:
                        scoredPanel.setVisibility(View.GONE);
                        pointTablePanel.setVisibility(View.VISIBLE);
                        matchInfoPanel.setVisibility(View.GONE);
                        break;
                    case 2:
                        scoredPanel.setVisibility(View.GONE);
                        pointTablePanel.setVisibility(View.GONE);
                        matchInfoPanel.setVisibility(View.VISIBLE);
                        break;
                    case 3:
                        scoredPanel.setVisibility(View.GONE);
                        pointTablePanel.setVisibility(View.GONE);
                        matchInfoPanel.setVisibility(View.GONE);
                        squadPanel.setVisibility(View.VISIBLE);
                        return;
                    default:
                        return;
                }
                squadPanel.setVisibility(View.GONE);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        };
        // The listener is registered only after all four tabs exist, so adding the tabs never runs
        // it.
        tabLayout.addOnTabSelectedListener(scoredTabSelectedListener);


        placeText=findViewById(R.id.PlaceId);
        dateAndTimeText=findViewById(R.id.DateAndTimeId);
        resultText=findViewById(R.id.ResultId);
        tossText=findViewById(R.id.TossId);
        seriesText=findViewById(R.id.SeriesId);
        teamAFlag=findViewById(R.id.TeamAFlagId);
        teamAName=findViewById(R.id.TeamANameId);
        teamARunRate=findViewById(R.id.TeamARunRateId);
        teamARunWicket=findViewById(R.id.TeamARunWicketId);
        teamAOver=findViewById(R.id.TeamAOverId);
        teamBFlag =findViewById(R.id.TeamBFlagId);
        teamBName=findViewById(R.id.TeamBNameId);
        teamBRunRate=findViewById(R.id.TeamBRunRateId);
        teamBRunWicket=findViewById(R.id.TeamBRunWicketId);
        teamBOver=findViewById(R.id.TeamBOverId);

        batsmanRecycler=findViewById(R.id.PlayerBatsmanListId);
        // Each list gets a vertical, non-reversed LinearLayoutManager; nested scrolling is turned
        // off so the list does not take part in nested scrolling with a scrolling parent.
        RecyclerView.LayoutManager batsmanlayoutManager = new LinearLayoutManager(MatchResultDetail.this, RecyclerView.VERTICAL, false);
        batsmanRecycler.setLayoutManager(batsmanlayoutManager);
        batsmanRecycler.setNestedScrollingEnabled(false);

        bowlerRecycler=findViewById(R.id.PlayerBowlerListId);
        RecyclerView.LayoutManager bowlerLayoutManager = new LinearLayoutManager(MatchResultDetail.this, RecyclerView.VERTICAL, false);
        bowlerRecycler.setLayoutManager(bowlerLayoutManager);
        bowlerRecycler.setNestedScrollingEnabled(false);

        fallOfWicketRecycler=findViewById(R.id.FallOfWicketListId);
        RecyclerView.LayoutManager fallOfWicketLayoutManager = new LinearLayoutManager(MatchResultDetail.this, RecyclerView.VERTICAL, false);
        fallOfWicketRecycler.setLayoutManager(fallOfWicketLayoutManager);
        fallOfWicketRecycler.setNestedScrollingEnabled(false);

        // These must be created before distributePlayers is called below, because it clears them
        // first and would throw on null.
        battingPlayers=new ArrayList<>();
        bowlingPlayers=new ArrayList<>();
        fallOfWicketPlayers=new ArrayList<>();
        ArrayList<PointTable> pointTables=new ArrayList<>();
        pointTableRecycler=findViewById(R.id.PointTableListId);
        RecyclerView.LayoutManager pointTablelayoutManager = new LinearLayoutManager(MatchResultDetail.this, RecyclerView.VERTICAL, false);
        pointTableRecycler.setLayoutManager(pointTablelayoutManager);
        pointTableRecycler.setNestedScrollingEnabled(false);

        teamATitleText=findViewById(R.id.TeamNameSAId);
        teamBTitleText=findViewById(R.id.TeamNameSBId);

        MatchDetail matchDetail= resultDetailModel.getMatchDetail();
        // Concatenating with "" turns a null getter result into the text "null" rather than
        // throwing; the other header lines below work the same way.
        tossText.setText(""+matchDetail.getTossMsg());
        resultText.setText(""+matchDetail.getCommentaryMsgTeamB());
        placeText.setText(""+matchDetail.getPlace());
        seriesText.setText(""+matchDetail.getTeam());
        // With date D and times T1 and T2, the text reads "D T1/T2".
        dateAndTimeText.setText(""+matchDetail.getSheduleDate()+" "+matchDetail.getSheduleTime1()+"/"+matchDetail.getSheduleTime2());
        // Each side is "name && flag file": index 0 is the team name, index 1 the flag
        List<String> itemsA = Arrays.asList(matchDetail.getBatting().split("\\s*&&\\s*"));
        // The regex also strips the spaces around "&&", so "Team X && x.png" gives ["Team X",
        // "x.png"]. A value with no "&&" gives a one-element list, and get(1) below would then
        // throw IndexOutOfBoundsException.
        List<String> itemsB = Arrays.asList(matchDetail.getBowling().split("\\s*&&\\s*"));
        // Picasso loads the flag file by name; the same loading drawable is shown while it loads
        // and if the load fails.
        Picasso.get()
                .load("https://admin.example/storage/flags/"+itemsA.get(1))
                .placeholder(R.drawable.loading)
                .error(R.drawable.loading)
                .into(teamAFlag);
        teamAName.setText(""+itemsA.get(0));
        teamARunRate.setText("RR : "+matchDetail.getTotalTeamARunRate());
        // Runs and wickets are joined by a slash, e.g. 245 runs and 6 wickets give "245/6".
        teamARunWicket.setText(""+matchDetail.getTotalTeamARun()+"/"+matchDetail.getWicketTeamA());
        // Completed overs and extra balls are joined with a dot, e.g. 19 overs and 4 balls give
        // "(19.4)".
        teamAOver.setText("("+matchDetail.getTotalTeamAOver()+"."+matchDetail.getTotalTeamABall()+")");
        Picasso.get()
                .load("https://admin.example/storage/flags/"+itemsB.get(1))
                .placeholder(R.drawable.loading)
                .error(R.drawable.loading)
                .into(teamBFlag);
        teamBName.setText(""+itemsB.get(0));
        teamBRunRate.setText("RR : "+matchDetail.getTotalTeamBRunRate());
        teamBRunWicket.setText(""+matchDetail.getTotalTeamBRun()+"/"+matchDetail.getWicketTeamB());
        teamBOver.setText("("+matchDetail.getTotalTeamBOver()+"."+matchDetail.getTotalTeamBBall()+")");

        // The first innings is shown at start, matching "First Inning", which TabLayout selects by
        // default as the first tab added.
        distributePlayers(resultDetailModel.getInningFirst());


        TabLayout tabLayoutScore = (TabLayout) findViewById(R.id.tab_layout);
        tabLayoutScore.addTab(tabLayoutScore.newTab().setText("First Inning"));
        tabLayoutScore.addTab(tabLayoutScore.newTab().setText("Second Inning"));
        tabLayoutScore.setTabGravity(TabLayout.GRAVITY_FILL);

        // The innings tab bar's selection events go to ResultTabListener, which is given this
        // activity and the parsed model.
        ResultTabListener resultTabListener=new ResultTabListener(MatchResultDetail.this,resultDetailModel);
        tabLayoutScore.addOnTabSelectedListener(resultTabListener);


        //--------------------------Squad------------------------------
        RecyclerView teamAPlayerListId=findViewById(R.id.teamAPlayerListId);
        RecyclerView.LayoutManager teamAPlayerManager = new LinearLayoutManager(MatchResultDetail.this, RecyclerView.VERTICAL, false);
        teamAPlayerListId.setLayoutManager(teamAPlayerManager);
        teamAPlayerListId.setNestedScrollingEnabled(false);
        RecyclerView teamBPlayerListId=findViewById(R.id.teamBPlayerListId);
        RecyclerView.LayoutManager teamBPlayerManager = new LinearLayoutManager(MatchResultDetail.this, RecyclerView.VERTICAL, false);
        teamBPlayerListId.setLayoutManager(teamBPlayerManager);
        teamBPlayerListId.setNestedScrollingEnabled(false);
        teamATitleText.setText(""+matchDetail.getTeamName1());
        teamBTitleText.setText(""+matchDetail.getTeamName2());

        ArrayList<PlayerStatsModel> playerA=new ArrayList<>();
        ArrayList<PlayerStatsModel> playerB=new ArrayList<>();
        ArrayList<PlayerStatsModel> playerStatsModels =resultDetailModel.getTeamList();
        Log.e("getTeamList",new Gson().toJson(playerStatsModels));
        // Each player is compared case-insensitively with both team names. A player matching
        // neither name lands in neither squad, and if both names are equal every match lands in
        // both. A player whose getTeam returns null makes equalsIgnoreCase throw.
        for (PlayerStatsModel playerStatsModel: playerStatsModels) {
            if (playerStatsModel.getTeam().equalsIgnoreCase(matchDetail.getTeamName1()))
                playerA.add(playerStatsModel);

            if (playerStatsModel.getTeam().equalsIgnoreCase(matchDetail.getTeamName2()))
                playerB.add(playerStatsModel);
        }

        PlayerStatsAdapter playerStatsAdapterA=new PlayerStatsAdapter(MatchResultDetail.this,playerA);
        teamAPlayerListId.setAdapter(playerStatsAdapterA);
        PlayerStatsAdapter playerStatsAdapterB=new PlayerStatsAdapter(MatchResultDetail.this,playerB);
        teamBPlayerListId.setAdapter(playerStatsAdapterB);

        //--------------------------Point table------------------------------
        pointTables=resultDetailModel.getPointTable();
        PointTableAdapter pointTableAdapter=new PointTableAdapter(MatchResultDetail.this,pointTables);
        pointTableRecycler.setAdapter(pointTableAdapter);

        loadingDialog.dismiss();
    }

    /**
     * A String switch matches case-sensitively and throws a NullPointerException on a null status
     * or role. Statuses other than "Out", "Injured" and "Running" are skipped, as are running
     * players whose role is neither "Batting" nor "Bowler". For example, players with Out,
     * Running/Batting, Running/Bowler and Running/Fielder give one fall-of-wicket entry, one
     * batter and one bowler; the fourth player is dropped.
     */
    public final void distributePlayers(ArrayList<PlayerStatsModel>playerStatsModels){
        battingPlayers.clear();
        fallOfWicketPlayers.clear();
        bowlingPlayers.clear();
        // Out/injured players go to the fall of wickets; running ones are split by role
        for (PlayerStatsModel playerStatsModel:playerStatsModels){
            switch (playerStatsModel.getStatus()){
                case "Out":
                case "Injured":
                    fallOfWicketPlayers.add(playerStatsModel);
                    break;
                case "Running":
                    switch (playerStatsModel.getRoll()){
                        case "Batting":
                            battingPlayers.add(playerStatsModel);
                            break;
                        case "Bowler":
                            bowlingPlayers.add(playerStatsModel);
                            break;
                    }
                    break;
            }
        }

        // Each call builds fresh adapters over the refilled lists, replacing the ones set by any
        // earlier call, so the recyclers always show the last innings distributed.
        BattingStatsAdapter battingStatsAdapter=new BattingStatsAdapter(MatchResultDetail.this,battingPlayers);
        batsmanRecycler.setAdapter(battingStatsAdapter);

        BowlingStatsAdapter bowlingStatsAdapter=new BowlingStatsAdapter(MatchResultDetail.this,bowlingPlayers);
        bowlerRecycler.setAdapter(bowlingStatsAdapter);

        FallOfWicketAdapter fallOfWicketAdapter=new FallOfWicketAdapter(MatchResultDetail.this,fallOfWicketPlayers);
        fallOfWicketRecycler.setAdapter(fallOfWicketAdapter);

    }
}
