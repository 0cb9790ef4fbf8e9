/*
 * Shows a live cricket scorecard for one match kept in Firebase Realtime Database under a root
 * path passed in the starting intent. A value listener on the match's MatchDetail node fills the
 * header views and stores each inning's over description and commentary in fields. It then selects
 * the tab for the current inning and calls showInning. showInning shows that inning's over tags
 * and commentary and swaps a second listener onto Inning/<inning>, which sorts player entries into
 * batting, bowling and fall-of-wicket lists. The tabs switch inning by hand, the squad button
 * opens LiveMatchTeamList, and onDestroy detaches both listeners.
 */
package com.galdara.cricket.livescore;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.squareup.picasso.Picasso;

import app.adapter.BattingStatsAdapter;
import app.adapter.BowlingStatsAdapter;
import app.adapter.FallOfWicketAdapter;
import app.adapter.OverBallAdapter;

import com.google.android.material.tabs.TabLayout;
import com.galdara.cricket.model.livescoremodel.MatchDetail;
import com.galdara.cricket.model.livescoremodel.PlayerStatsModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LiveScoreRealtime extends AppCompatActivity {

    public FirebaseDatabase database;
    public DatabaseReference inningRef, matchDetailRef, shownInningRef;
    public ValueEventListener matchDetailListener, inningListener;

    public RecyclerView batsmanList, bowlerList,fallOfWicketList, tagList;

    /**
     * Database path under which this match's MatchDetail and Inning nodes live; it is set from the
     * "root" intent extra in onCreate.
     */
    public String rootId = "";
    /**
     * Inning currently reported by the match detail; it starts as "First" so the first inning is
     * shown before any data arrives.
     */
    public String inning = "First";
    public TextView teamANameView,teamARunWicketView,teamAOverView,teamARunRateView, teamBNameView,teamBRunWicketView,teamBOverView,teamBRunRateView, tossMsgView, placeView, commentaryView;

    /**
     * Cached per-inning texts copied from each MatchDetail update, so showInning can switch tabs
     * without another read; empty until the first update.
     */
    public String overTeamADescription = "",overTeamBDescription = "", commentaryTeamA="", commentaryTeamB="", teamAFlagName="", teamBFlagName="";
    /**
     * Shared lists that the inning listener clears and refills on every change; the adapters are
     * built over these same objects.
     */
    public ArrayList<PlayerStatsModel> batsmanStats, bowlerStats, fallOfWicketStats;

    public ImageView teamAFlagView, teamBFlagView;
    public LinearLayout loadingLayout;

    public LiveScoreRealtime() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the display awake while the live score is on screen.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(com.galdara.cricket.R.layout.batasman_first_inning_score);

        // The value read here becomes the root of both database references built below.
        rootId = getIntent().getStringExtra("root");



        final TabLayout tabLayout = findViewById(com.galdara.cricket.R.id.tab_layout);

        tabLayout.addTab(tabLayout.newTab().setText("First Inning"));
        tabLayout.addTab(tabLayout.newTab().setText("Second Inning"));

        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Position 0 maps to "First" and any other position to "Second"; selecting a tab
                // re-runs showInning, which swaps the stats listener to that inning.
                int tabPosition = tab.getPosition();
                String inning = "First";
                if (tabPosition == 0){
                    inning = "First";
                }else{
                    inning = "Second";
                }
                showInning(inning);

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        LinearLayout backId =findViewById(com.galdara.cricket.R.id.BackId);
        backId.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        database = FirebaseDatabase.getInstance();
        // Both references sit under the same root: "Inning" holds per-player stats by inning and
        // "MatchDetail" holds the header data.
        inningRef = database.getReference(rootId).child("Inning");
        matchDetailRef = database.getReference(rootId).child("MatchDetail");

        loadingLayout = findViewById(com.galdara.cricket.R.id.LoadingLayoutId);
        // The loading overlay stays until the first match detail or inning snapshot arrives;
        // either listener hides it.
        loadingLayout.setVisibility(View.VISIBLE);

        tossMsgView = findViewById(com.galdara.cricket.R.id.TossMsgId);
        placeView = findViewById(com.galdara.cricket.R.id.PlaceId);
        commentaryView = findViewById(com.galdara.cricket.R.id.CommentaryId);


        teamANameView = findViewById(com.galdara.cricket.R.id.TeamANameId);
        teamARunWicketView = findViewById(com.galdara.cricket.R.id.TeamARunWicketId);
        teamAOverView = findViewById(com.galdara.cricket.R.id.TeamAOverId);
        teamARunRateView = findViewById(com.galdara.cricket.R.id.TeamARunRateId);
        teamAFlagView = findViewById(com.galdara.cricket.R.id.TeamAFlagId);


        teamBNameView = findViewById(com.galdara.cricket.R.id.TeamBNameId);
        teamBRunWicketView = findViewById(com.galdara.cricket.R.id.TeamBRunWicketId);
        teamBOverView = findViewById(com.galdara.cricket.R.id.TeamBOverId);
        teamBRunRateView = findViewById(com.galdara.cricket.R.id.TeamBRunRateId);
        teamBFlagView = findViewById(com.galdara.cricket.R.id.TeamBFlagId);


        batsmanList = findViewById(com.galdara.cricket.R.id.PlayerBatsmanListId);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        batsmanList.setLayoutManager(layoutManager);
        // Nested scrolling is turned off so the list moves with its scrolling parent rather than
        // scrolling on its own.
        batsmanList.setNestedScrollingEnabled(false);

        bowlerList = findViewById(com.galdara.cricket.R.id.PlayerBowlerListId);
        RecyclerView.LayoutManager bowlerLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        bowlerList.setLayoutManager(bowlerLayoutManager);
        bowlerList.setNestedScrollingEnabled(false);


        fallOfWicketList = findViewById(com.galdara.cricket.R.id.FallOfWicketListId);
        RecyclerView.LayoutManager fallOfWicketLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        fallOfWicketList.setLayoutManager(fallOfWicketLayoutManager);
        fallOfWicketList.setNestedScrollingEnabled(false);



        // Created once here and reused for the whole life of the screen.
        batsmanStats = new ArrayList<>();
        bowlerStats = new ArrayList<>();
        fallOfWicketStats = new ArrayList<>();

        tagList = (RecyclerView) findViewById(com.galdara.cricket.R.id.TagListId);
        // Over tags are laid out in a grid of eight columns.
        GridLayoutManager tagLayoutManager = new GridLayoutManager(this, 8);
        tagList.setLayoutManager(tagLayoutManager);
        tagList.setNestedScrollingEnabled(false);

        // A value listener fires once with the current data and again on every change, until
        // onDestroy removes it. A missing node closes the screen.
        matchDetailListener = matchDetailRef.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                if (dataSnapshot.exists()) {
                    MatchDetail matchDetail = dataSnapshot.getValue(MatchDetail.class);
                    // The overlay is hidden as soon as any match detail exists, even before the
                    // stats load.
                    loadingLayout.setVisibility(View.GONE);
                    inning  = matchDetail.getInning();

                    // Concatenating with an empty string turns a null value into the text "null"
                    // rather than throwing.
                    tossMsgView.setText(""+matchDetail.getTossMsg());
                    // Only cached here; these values reach the screen through showInning below.
                    overTeamADescription  = matchDetail.getOverTeamADescription();
                    overTeamBDescription  = matchDetail.getOverTeamBDescription();

                    commentaryTeamA  = matchDetail.getCommentaryMsgTeamA();
                    commentaryTeamB  = matchDetail.getCommentaryMsgTeamB();

                    placeView.setText(""+matchDetail.getPlace());

                    teamARunWicketView.setText(""+matchDetail.getTotalTeamARun()+" / "+matchDetail.getWicketTeamA());
                    // Builds text such as "Over : 12.3" from the completed-over count and the ball
                    // count.
                    teamAOverView.setText("Over : "+matchDetail.getTotalTeamAOver()+"."+matchDetail.getTotalTeamABall());
                    teamARunRateView.setText("Run Rate : "+matchDetail.getTotalTeamARunRate());

                    // Later replaced by showInning's per-inning commentary; when the inning value
                    // is neither "First" nor "Second", showInning is skipped and this text stays.
                    commentaryView.setText(""+matchDetail.getCommentaryMsgTeamB());

                    teamBRunWicketView.setText(""+matchDetail.getTotalTeamBRun()+" / "+matchDetail.getWicketTeamB());
                    teamBOverView.setText("Over : "+matchDetail.getTotalTeamBOver()+"."+matchDetail.getTotalTeamBBall());
                    teamBRunRateView.setText("Run Rate : "+matchDetail.getTotalTeamBRunRate());

                    // Team names and flags are updated only when both strings are non-empty;
                    // otherwise the previous names and flags stay.
                    if (!matchDetail.getBatting().isEmpty() && !matchDetail.getBowling().isEmpty()) {

                        // Splits on "&&" and drops the spaces around it, so "India && india.png"
                        // gives ["India", "india.png"]. Index 1 is read, so each string must hold
                        // at least one separator.
                        List<String> batting = Arrays.asList(matchDetail.getBatting().split("\\s*&&\\s*"));
                        List<String> bowling = Arrays.asList(matchDetail.getBowling().split("\\s*&&\\s*"));
                        teamANameView.setText(batting.get(0));
                        teamAFlagName = batting.get(1);
                        // Base address for flag images; the flag file name from the batting or
                        // bowling string is appended to it.
                        String flagUploadUrl ="https://admin.score-site.example/storage/flags/";
                        // Picasso loads the image in the background and shows the loading drawable
                        // both while loading and if the load fails.
                        Picasso.get()
                                .load(flagUploadUrl+teamAFlagName)
                                .placeholder(com.galdara.cricket.R.drawable.loading)
                                .error(com.galdara.cricket.R.drawable.loading)
                                .into(teamAFlagView);

                        teamBNameView.setText(bowling.get(0));
                        teamBFlagName = bowling.get(1);
                        Picasso.get()
                                .load(flagUploadUrl+bowling.get(1))
                                .placeholder(com.galdara.cricket.R.drawable.loading)
                                .error(com.galdara.cricket.R.drawable.loading)
                                .into(teamBFlagView);
                    }



                    // An unknown inning value returns before showInning, so the shown tab and
                    // stats stay as they were. Selecting a tab that is not yet selected also fires
                    // onTabSelected, which calls showInning.
                    switch (inning){
                        case "First":
                            tabLayout.getTabAt(0).select();
                            break;
                        case "Second":
                            tabLayout.getTabAt(1).select();
                            break;
                        default:
                            return;
                    }

                    showInning(inning);

                }else{
                    // A missing MatchDetail node closes the screen.
                    finish();
                }

            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
                // The screen closes and the error message is shown as a toast.
                finish();
                Toast.makeText(LiveScoreRealtime.this, ""+databaseError.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });



        Button squadButton = findViewById(com.galdara.cricket.R.id.SquadId);
        squadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Names are read from the displayed views, so the squad screen opens only once
                // both team names have been shown. The flags come from the cached fields.
                String teamAName = teamANameView.getText().toString().trim();
                String teamBName = teamBNameView.getText().toString().trim();
                if (!teamAName.isEmpty() && !teamBName.isEmpty()){
                    Intent intent = new Intent(LiveScoreRealtime.this, LiveMatchTeamList.class);
                    intent.putExtra("TeamAName", teamAName);
                    intent.putExtra("TeamAFlag", teamAFlagName);

                    intent.putExtra("TeamBName", teamBName);
                    intent.putExtra("TeamBFlag", teamBFlagName);
                    // The root path is passed on under the key "rootId", not the "root" key this
                    // screen reads.
                    intent.putExtra("rootId", rootId);

                    startActivity(intent);
                }else{
                    Toast.makeText(LiveScoreRealtime.this, "Team Name Not Found", Toast.LENGTH_SHORT).show();
                }


            }
        });


        // Runs before any match detail has arrived, so the descriptions are still empty: no tag
        // adapter is set and the commentary view is set to an empty string. It also attaches the
        // first inning listener, which onDestroy relies on.
        showInning(inning);


    }
    /**
     * Shows the over tags and commentary for one inning, then attaches the player stats listener.
     * The tag adapter is replaced only when that inning's description is non-empty, so otherwise
     * the previous tags stay. A value other than "First" or "Second" skips the switch but still
     * attaches a listener for that child, in place of the one attached before.
     */
    public final void showInning(String inning){
        switch (inning){
            case "First":
                // An empty description leaves the earlier inning's tags in the grid.
                if (!overTeamADescription.isEmpty()){
                    ArrayList<String> overList = splitNames(overTeamADescription);

                    OverBallAdapter adapter = new OverBallAdapter(LiveScoreRealtime.this, overList);
                    tagList.setAdapter(adapter);
                }
                commentaryView.setText(commentaryTeamA);
                break;
            case "Second":
                if (!overTeamBDescription.isEmpty()){
                    ArrayList<String> overList = splitNames(overTeamBDescription);

                    OverBallAdapter adapter = new OverBallAdapter(LiveScoreRealtime.this, overList);
                    tagList.setAdapter(adapter);
                }
                commentaryView.setText(commentaryTeamB);
                break;
        }



        // Listens on Inning/<inning> under the current root and rebuilds all three adapters on
        // every change to that node. The listener of the inning shown before is removed first.
        if (inningListener != null) shownInningRef.removeEventListener(inningListener);
        shownInningRef = inningRef.child(inning);
        inningListener = shownInningRef.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {

                // Clearing first makes each snapshot rebuild the lists from scratch; without it
                // every change would append duplicates of all players.
                batsmanStats.clear();
                fallOfWicketStats.clear();
                bowlerStats.clear();

                // Entries are processed in the snapshot's child order, which sets the row order in
                // each list.
                for (DataSnapshot snapshot : dataSnapshot.getChildren()) {
                    final PlayerStatsModel playerStatsModel = snapshot.getValue(PlayerStatsModel.class);
                    // "Out" and "Injured" entries go to fall of wicket. "Running" entries are
                    // split by role into batting or bowling. Any other status or role is left out
                    // of all three lists.
                    switch (playerStatsModel.getStatus()){
                        case "Out":
                        case "Injured":
                            fallOfWicketStats.add(playerStatsModel);
                            break;
                        case "Running":

                            switch (playerStatsModel.getRoll()){
                                case "Batting":
                                    batsmanStats.add(playerStatsModel);
                                    break;
                                case "Bowler":
                                    bowlerStats.add(playerStatsModel);
                                    break;
                            }

                            break;
                    }
                }






                // A new adapter is built for each snapshot instead of notifying the old one; it
                // wraps the same shared list.
                BattingStatsAdapter battingAdapter = new BattingStatsAdapter(LiveScoreRealtime.this, batsmanStats);

                batsmanList.setAdapter(battingAdapter);



                BowlingStatsAdapter bowlingStatsAdapter = new BowlingStatsAdapter(LiveScoreRealtime.this, bowlerStats);
                bowlerList.setAdapter(bowlingStatsAdapter);



                FallOfWicketAdapter fallOfWicketAdapter = new FallOfWicketAdapter(LiveScoreRealtime.this, fallOfWicketStats);
                fallOfWicketList.setAdapter(fallOfWicketAdapter);


                // Hides the overlay even when the inning node is empty, so the screen does not
                // stay on loading.
                loadingLayout.setVisibility(View.GONE);


            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
                // On error the screen stays open with whatever stats were last shown.
                Toast.makeText(LiveScoreRealtime.this, "DatabaseError", Toast.LENGTH_SHORT).show();

            }


        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both listeners are detached so no callback updates views after the activity is gone.
        // shownInningRef was set by the showInning call at the end of onCreate.
        matchDetailRef.removeEventListener(matchDetailListener);
        shownInningRef.removeEventListener(inningListener);
    }

    // Splits a "&&"-separated list into its entries.
    public final ArrayList<String> splitNames(String text) {
        ArrayList<String> strings = new ArrayList<>();
        final String[] split = text.split("\\s*&&\\s*");
        // String.split drops trailing empty entries, so "1 && 4 && W && " gives ["1", "4", "W"].
        // Empty input gives one empty entry, which showInning avoids by checking for empty first.
        for (String str : split) {
            strings.add(str);
        }
        return strings;
    }

}
