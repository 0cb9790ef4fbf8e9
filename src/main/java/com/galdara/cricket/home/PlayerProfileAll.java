/*
 * Shows one player's profile screen, built from a PlayerDetailModel that arrives as JSON in the
 * launching intent under the key "PlayerDetail". onCreate parses that JSON once into playerDetail,
 * binds the header views and the two tappable stats rows, and then fills the profile text, age,
 * match total, picture and team tags from the parsed data. If parsing yields null, the activity
 * finishes instead. Each tap on the batting or bowling row builds a new dialog, reassigns the
 * matching stat fields to that dialog's views, and writes four career entries into them by list
 * position. The back row leaves the screen through onBackPressed.
 */
package com.galdara.cricket.home;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import app.adapter.TagListAdapter;
import app.home.InstagramClickListener;
import app.home.TwitterClickListener;
import com.squareup.picasso.Picasso;

import com.galdara.cricket.R;
import com.galdara.cricket.model.comon.PlayerModel;
import com.galdara.cricket.model.playerdetail.PlayerBattingCareer;
import com.galdara.cricket.model.playerdetail.PlayerBowlingCareer;
import com.galdara.cricket.model.playerdetail.PlayerDetailModel;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * An activity whose public TextView fields are grouped by screen: the profile fields are bound
 * once in onCreate, while the per-format stat fields start null and point to real views only after
 * their dialog has been opened at least once.
 */
public class PlayerProfileAll extends AppCompatActivity {
    public LinearLayout bowlStatsLayout, batStatsLayout,backLayout;

    public ImageView profileImage, instagramIcon, twitterIcon;

    public TextView playerName, playerRole;

    /**
     * Profile fields filled once from the player info when playerDetail is present; they are not
     * touched again by the dialogs.
     */
    public TextView matches, age, height, placeOfBirth, team, dateOfBirth, battingStyle, bowlingStyle, about1, about2, about3;

    public TextView earlySigns, odiCareer, testCareer, iplCareer, iccTrophies,
            testDebut, odiDebut, t20Debut;

            /*Player stats batting dialogs */
    //Bat tests
    public TextView testMatches, testInnings, testNotOuts, testRuns, testHighScore, testAverage,
            testBallsFaced, testStrikeRate, test100s, test200s, test50s, test4s, test6s;
    //bat odi
    public TextView odiMatches, odiInnings, odiNotOuts, odiRuns, odiHighScore, odiAverage,
            odiBallsFaced, odiStrikeRate, odi100s, odi200s, odi50s, odi4s, odi6s;
    //bat t20
    public TextView t20Matches, t20Innings, t20NotOuts, t20Runs, t20Average,
            t20BallsFaced, t20StrikeRate, t20100s, t20200s, t2050s, t204s, t206s, t20HighScore;
    //bat IPl
    public TextView iplMatches, iplInnings, iplNotOuts, iplRuns, iplHighScore, iplAverage,
            iplBallsFaced, iplStrikeRate, ipl100s, ipl200s, ipl50s, ipl4s, ipl6s;

            /*Player Stats bowling dialogs*/
    //Bowl Test
    public TextView testBowlMatches,testBowlInnings,testBowlBalls,testBowlRuns,testBowlWickets,
            testBowlBbi,testBowlBbm,testBowlEconomy,testBowlAverage,testBowlStrikeRate,
            testBowl5w,testBowl10w;

    //Bowl Odi
    public TextView odiBowlMatches,odiBowlInnings,odiBowlBalls,odiBowlRuns,odiBowlWickets,
            odiBowlBbi,odiBowlBbm,odiBowlEconomy,odiBowlAverage,odiBowlStrikeRate,
            odiBowl5w,odiBowl10w;
    //Bowl T20
    public TextView t20BowlMatches,t20BowlInnings,t20BowlBalls,t20BowlRuns,t20BowlWickets,
            t20BowlBbi,t20BowlBbm,t20BowlEconomy,t20BowlAverage,t20BowlStrikeRate,
            t20Bowl5w,t20Bowl10w;
    //Bowl IPL
    public TextView iplBowlMatches,iplBowlInnings,iplBowlBalls,iplBowlRuns,iplBowlWickets,
            iplBowlBbi,iplBowlBbm,iplBowlEconomy,iplBowlAverage,iplBowlStrikeRate,
            iplBowl5w,iplBowl10w;


    /**
     * Parsed once in onCreate and shared with both stats listeners, which read it at tap time
     * rather than copying it when the listeners are set up.
     */
    public PlayerDetailModel playerDetail;

    /**
     * Shows the team entries split out of the player's team info as a two-column grid of tags.
     */
    public RecyclerView teamInfoRecycler;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.playerprofileview);

        // Gson returns null for a null or empty string, so a missing extra leaves playerDetail
        // null and the activity finishes at the end of onCreate.
        playerDetail = new Gson().fromJson(getIntent().getStringExtra("PlayerDetail"), PlayerDetailModel.class);

        playerName = findViewById(R.id.nameId);
        playerRole = findViewById(R.id.roleId);
        profileImage = findViewById(R.id.profileImgId);

        bowlStatsLayout = findViewById(R.id.bowlStatsId);
        batStatsLayout = findViewById(R.id.batStatsId);
        backLayout = findViewById(R.id.backId);

        teamInfoRecycler = findViewById(R.id.teamInfoRecyclerId);
        // Two columns per row: five team entries lay out as rows of 2, 2 and 1.
        GridLayoutManager gridManager = new GridLayoutManager(this,2);
        teamInfoRecycler.setLayoutManager(gridManager);
        // With nested scrolling off, the list does not scroll on its own inside a scrolling parent
        // and moves with the rest of the page instead.
        teamInfoRecycler.setNestedScrollingEnabled(false);

        // Every tap builds a new dialog, so its views are looked up again and the shared stat
        // fields are reassigned to that dialog's views.
        batStatsLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The code reads positions 0 to 3 without checking the size, so a list with fewer
                // than four entries throws IndexOutOfBoundsException before any text is set; the
                // field groups treat those positions as test, odi, t20 and ipl.
                List<PlayerBattingCareer> playerBattingCareer = playerDetail.getPlayerBattingCareer();

                final Dialog dialog = new Dialog(PlayerProfileAll.this);
                // Window features must be requested before setContentView adds content, which is
                // why this call comes first.
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.batiingcarrer);
                // The transparent window background leaves only the layout's own background
                // visible around the dialog content.
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                // Starts from a copy of the window's current attributes so that only width and
                // height change; the dialog spans the screen width and is as tall as its content.
                WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                layoutParams.copyFrom(dialog.getWindow().getAttributes());
                layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
                dialog.getWindow().setAttributes(layoutParams);
                // Shown before the views are looked up; the content view was already set, so the
                // lookups succeed whether or not the dialog is visible.
                dialog.show();

                // The close row lives inside the dialog layout and cancels only this dialog,
                // leaving the activity open.
                LinearLayout closeLayout = dialog.findViewById(R.id.closeId);
                closeLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.cancel();
                    }
                });

                //Bat Tests
                 testMatches = dialog.findViewById(R.id.testMId);
                 // These lookups search the dialog's content and not the activity layout, so the
                 // ids must exist in the batting dialog layout.
                 testInnings = dialog.findViewById(R.id.testINNId);
                 testNotOuts = dialog.findViewById(R.id.testNOId);
                 testRuns = dialog.findViewById(R.id.testRunsId);
                 testHighScore = dialog.findViewById(R.id.testHSId);
                 testAverage = dialog.findViewById(R.id.testAVGId);
                 testBallsFaced = dialog.findViewById(R.id.testBFId);
                 testStrikeRate = dialog.findViewById(R.id.testSRId);
                 test100s = dialog.findViewById(R.id.test100Id);
                 test200s = dialog.findViewById(R.id.test200Id);
                 test50s = dialog.findViewById(R.id.test50Id);
                 test4s = dialog.findViewById(R.id.test4Id);
                 test6s = dialog.findViewById(R.id.test6Id);
                //Bat Odi
                 odiMatches = dialog.findViewById(R.id.odiMId);
                 odiInnings = dialog.findViewById(R.id.odiINNId);
                 odiNotOuts = dialog.findViewById(R.id.odiNoId);
                 odiRuns = dialog.findViewById(R.id.odiRunsId);
                 odiHighScore = dialog.findViewById(R.id.odiHSId);
                 odiAverage = dialog.findViewById(R.id.odiAVGId);
                 odiBallsFaced = dialog.findViewById(R.id.odiBFId);
                 odiStrikeRate = dialog.findViewById(R.id.odiSRId);
                 odi100s = dialog.findViewById(R.id.odi100Id);
                 odi200s = dialog.findViewById(R.id.odi200Id);
                 odi50s = dialog.findViewById(R.id.odi50Id);
                 odi4s = dialog.findViewById(R.id.odi4Id);
                 odi6s = dialog.findViewById(R.id.odi6Id);
                //Bat T20
                 t20Matches = dialog.findViewById(R.id.t20MId);
                 t20Innings = dialog.findViewById(R.id.t20INNId);
                 t20NotOuts = dialog.findViewById(R.id.t20NOId);
                 t20Runs = dialog.findViewById(R.id.t20RunsId);
                 t20Average = dialog.findViewById(R.id.t20AVGId);
                 t20BallsFaced = dialog.findViewById(R.id.t20BFId);
                 t20StrikeRate = dialog.findViewById(R.id.t20SRId);
                 t20100s = dialog.findViewById(R.id.t20100Id);
                 t20200s = dialog.findViewById(R.id.t20200Id);
                 t2050s = dialog.findViewById(R.id.t2050Id);
                 t204s = dialog.findViewById(R.id.t204Id);
                 t206s = dialog.findViewById(R.id.t206Id);
                 t20HighScore= dialog.findViewById(R.id.t20HSId);
                //BAt IPl
                 iplMatches = dialog.findViewById(R.id.iplMId);
                 iplInnings = dialog.findViewById(R.id.iplINNId);
                 iplNotOuts = dialog.findViewById(R.id.iplNOId);
                 iplRuns = dialog.findViewById(R.id.iplRunsId);
                 iplHighScore = dialog.findViewById(R.id.iplHSId);
                 iplAverage = dialog.findViewById(R.id.iplAVGId);
                 iplBallsFaced = dialog.findViewById(R.id.iplBFId);
                 iplStrikeRate = dialog.findViewById(R.id.iplSRId);
                 ipl100s = dialog.findViewById(R.id.ipl100Id);
                 ipl200s = dialog.findViewById(R.id.ipl200Id);
                 ipl50s = dialog.findViewById(R.id.ipl50Id);
                 ipl4s =  dialog.findViewById(R.id.ipl4Id);
                 ipl6s = dialog.findViewById(R.id.ipl6Id);

                //SetData Bat test
                testMatches.setText(""+playerBattingCareer.get(0).getMatchesNum());
                // Position 0 fills the test group; concatenating with "" turns each getter result
                // into text whatever its type.
                testInnings.setText(""+playerBattingCareer.get(0).getInn());
                testNotOuts.setText(""+playerBattingCareer.get(0).getNo());
                testRuns.setText(""+playerBattingCareer.get(0).getRuns());
                testHighScore.setText(""+playerBattingCareer.get(0).getHs());
                testAverage.setText(""+playerBattingCareer.get(0).getAvg());
                testBallsFaced.setText(""+playerBattingCareer.get(0).getBf());
                testStrikeRate.setText(""+playerBattingCareer.get(0).getSr());
                test100s.setText(""+playerBattingCareer.get(0).getValue100());
                test200s.setText(""+playerBattingCareer.get(0).getValue200());
                test50s.setText(""+playerBattingCareer.get(0).getValue50());
                test4s.setText(""+playerBattingCareer.get(0).getValue4s());
                test6s.setText(""+playerBattingCareer.get(0).getValue6s());
                //Set data Bat Odi
                odiMatches.setText(""+playerBattingCareer.get(1).getMatchesNum());
                // Position 1 fills the odi group with the same set of getters as the test group.
                odiInnings.setText(""+playerBattingCareer.get(1).getInn());
                odiNotOuts.setText(""+playerBattingCareer.get(1).getNo());
                odiRuns.setText(""+playerBattingCareer.get(1).getRuns());
                odiHighScore.setText(""+playerBattingCareer.get(1).getHs());
                odiAverage.setText(""+playerBattingCareer.get(1).getAvg());
                odiBallsFaced.setText(""+playerBattingCareer.get(1).getBf());
                odiStrikeRate.setText(""+playerBattingCareer.get(1).getSr());
                odi100s.setText(""+playerBattingCareer.get(1).getValue100());
                odi200s.setText(""+playerBattingCareer.get(1).getValue200());
                odi50s.setText(""+playerBattingCareer.get(1).getValue50());
                odi4s.setText(""+playerBattingCareer.get(1).getValue4s());
                odi6s.setText(""+playerBattingCareer.get(1).getValue6s());
                //Set data Bat T20
                t20Matches.setText(""+playerBattingCareer.get(2).getMatchesNum());
                // Position 2 fills the t20 group; t20HighScore is set here among the others even
                // though it was looked up last.
                t20Innings.setText(""+playerBattingCareer.get(2).getInn());
                t20NotOuts.setText(""+playerBattingCareer.get(2).getNo());
                t20Runs.setText(""+playerBattingCareer.get(2).getRuns());
                t20HighScore.setText(""+playerBattingCareer.get(2).getHs());
                t20Average.setText(""+playerBattingCareer.get(2).getAvg());
                t20BallsFaced.setText(""+playerBattingCareer.get(2).getBf());
                t20StrikeRate.setText(""+playerBattingCareer.get(2).getSr());
                t20100s.setText(""+playerBattingCareer.get(2).getValue100());
                t20200s.setText(""+playerBattingCareer.get(2).getValue200());
                t2050s.setText(""+playerBattingCareer.get(2).getValue50());
                t204s.setText(""+playerBattingCareer.get(2).getValue4s());
                t206s.setText(""+playerBattingCareer.get(2).getValue6s());
                //Set data Bt IPL
                iplMatches.setText(""+playerBattingCareer.get(3).getMatchesNum());
                // Position 3 fills the ipl group, the last entry the code reads.
                iplInnings.setText(""+playerBattingCareer.get(3).getInn());
                iplNotOuts.setText(""+playerBattingCareer.get(3).getNo());
                iplNotOuts.setText(""+playerBattingCareer.get(3).getNo());
                iplRuns.setText(""+playerBattingCareer.get(3).getRuns());
                iplHighScore.setText(""+playerBattingCareer.get(3).getHs());
                iplAverage.setText(""+playerBattingCareer.get(3).getAvg());
                iplBallsFaced.setText(""+playerBattingCareer.get(3).getBf());
                iplStrikeRate.setText(""+playerBattingCareer.get(3).getSr());
                ipl100s.setText(""+playerBattingCareer.get(3).getValue100());
                ipl200s.setText(""+playerBattingCareer.get(3).getValue200());
                ipl50s.setText(""+playerBattingCareer.get(3).getValue50());
                ipl4s.setText(""+playerBattingCareer.get(3).getValue4s());
                ipl6s.setText(""+playerBattingCareer.get(3).getValue6s());


            }
        });

        // Sets up the dialog in the same way as the batting listener, but with the bowling layout,
        // and reads the bowling list only after the dialog is shown.
        bowlStatsLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Dialog dialog = new Dialog(PlayerProfileAll.this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.bowlingcarrer);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                layoutParams.copyFrom(dialog.getWindow().getAttributes());
                layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
                dialog.getWindow().setAttributes(layoutParams);
                dialog.show();

                // A close row with the same id exists in the bowling layout and cancels this
                // dialog.
                LinearLayout closeLayout = dialog.findViewById(R.id.closeId);
                closeLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.cancel();
                    }
                });

                // Read at tap time; as with batting, positions 0 to 3 fill the test, odi, t20 and
                // ipl groups, and any list with fewer than four entries throws before the text is
                // set.
                List<PlayerBowlingCareer> playerBowlingCareer = playerDetail.getPlayerBowlingCareer();

                //BowlTest
                testBowlMatches = dialog.findViewById(R.id.bowlTestMID);
                testBowlInnings = dialog.findViewById(R.id.bowlTestINNID);
                testBowlBalls = dialog.findViewById(R.id.bowlTestBID);
                testBowlRuns = dialog.findViewById(R.id.bowlTestRunsID);
                testBowlWickets = dialog.findViewById(R.id.bowlTestWKTID);
                testBowlBbi = dialog.findViewById(R.id.bowlTestBBIID);
                testBowlBbm = dialog.findViewById(R.id.bowlTestBBMID);
                testBowlEconomy = dialog.findViewById(R.id.bowlTestECONID);
                testBowlAverage = dialog.findViewById(R.id.bowlTestAVGID);
                testBowlStrikeRate = dialog.findViewById(R.id.bowlTestSRID);
                testBowl5w = dialog.findViewById(R.id.bowlTest5WID);
                testBowl10w = dialog.findViewById(R.id.bowlTest10WID);
                //BowlOdi
                odiBowlMatches = dialog.findViewById(R.id.BowlOdiMId);
                odiBowlInnings = dialog.findViewById(R.id.BowlOdiINNId);
                odiBowlBalls = dialog.findViewById(R.id.BowlOdiBId);
                odiBowlRuns = dialog.findViewById(R.id.BowlOdiRunsId);
                odiBowlWickets = dialog.findViewById(R.id.BowlOdiWktsId);
                odiBowlBbi = dialog.findViewById(R.id.BowlOdiBBIId);
                odiBowlBbm = dialog.findViewById(R.id.BowlOdiBBMId);
                odiBowlEconomy = dialog.findViewById(R.id.BowlOdiEconId);
                odiBowlAverage = dialog.findViewById(R.id.BowlOdiAVGId);
                odiBowlStrikeRate = dialog.findViewById(R.id.BowlOdiSRId);
                odiBowl5w = dialog.findViewById(R.id.BowlOdi5WId);
                odiBowl10w = dialog.findViewById(R.id.BowlOdi10WId);
                //BowlT20
                t20BowlMatches = dialog.findViewById(R.id.bowlT20MId);
                t20BowlInnings = dialog.findViewById(R.id.bowlT20INNId);
                t20BowlBalls = dialog.findViewById(R.id.bowlT20BId);
                t20BowlRuns = dialog.findViewById(R.id.bowlT20RunsId);
                t20BowlWickets = dialog.findViewById(R.id.bowlT20WktsId);
                t20BowlBbi = dialog.findViewById(R.id.bowlT20BBIId);
                t20BowlBbm = dialog.findViewById(R.id.bowlT20BBMId);
                t20BowlEconomy = dialog.findViewById(R.id.bowlT20ECONId);
                t20BowlAverage = dialog.findViewById(R.id.bowlT20AVGId);
                t20BowlStrikeRate = dialog.findViewById(R.id.bowlT20SRId);
                t20Bowl5w = dialog.findViewById(R.id.bowlT205WId);
                t20Bowl10w = dialog.findViewById(R.id.bowlT2010WId);
                //BowlIPL
                iplBowlMatches = dialog.findViewById(R.id.bowlIplMId);
                iplBowlInnings = dialog.findViewById(R.id.bowlIplInnId);
                iplBowlBalls = dialog.findViewById(R.id.bowlIplBId);
                iplBowlRuns = dialog.findViewById(R.id.bowlIplRunsId);
                iplBowlWickets = dialog.findViewById(R.id.bowlIplWktsId);
                iplBowlBbi = dialog.findViewById(R.id.bowlIplBBIId);
                iplBowlBbm = dialog.findViewById(R.id.bowlIplBBMId);
                iplBowlEconomy = dialog.findViewById(R.id.bowlIplEconId);
                iplBowlAverage = dialog.findViewById(R.id.bowlIplAvgId);
                iplBowlStrikeRate = dialog.findViewById(R.id.bowlIplSRId);
                iplBowl5w = dialog.findViewById(R.id.bowlIpl5WId);
                iplBowl10w = dialog.findViewById(R.id.bowlIpl10WId);

                //SetData Blw Test
                testBowlMatches.setText(""+playerBowlingCareer.get(0).getMatchesNum());
                testBowlInnings.setText(""+playerBowlingCareer.get(0).getInn());
                testBowlBalls.setText(""+playerBowlingCareer.get(0).getB());
                testBowlRuns.setText(""+playerBowlingCareer.get(0).getRuns());
                testBowlWickets.setText(""+playerBowlingCareer.get(0).getWkts());
                testBowlBbi.setText(""+playerBowlingCareer.get(0).getBbi());
                testBowlBbm.setText(""+playerBowlingCareer.get(0).getBbm());
                testBowlEconomy.setText(""+playerBowlingCareer.get(0).getEcon());
                testBowlAverage.setText(""+playerBowlingCareer.get(0).getAvg());
                testBowlStrikeRate.setText(""+playerBowlingCareer.get(0).getSr());
                testBowl5w.setText(""+playerBowlingCareer.get(0).getW5());
                testBowl10w.setText(""+playerBowlingCareer.get(0).getW10());
                //SetData Blw Odi
                odiBowlMatches.setText(""+playerBowlingCareer.get(1).getMatchesNum());
                odiBowlInnings.setText(""+playerBowlingCareer.get(1).getInn());
                odiBowlBalls.setText(""+playerBowlingCareer.get(1).getB());
                odiBowlRuns.setText(""+playerBowlingCareer.get(1).getRuns());
                odiBowlWickets.setText(""+playerBowlingCareer.get(1).getWkts());
                odiBowlBbi.setText(""+playerBowlingCareer.get(1).getBbi());
                odiBowlBbm.setText(""+playerBowlingCareer.get(1).getBbm());
                odiBowlEconomy.setText(""+playerBowlingCareer.get(1).getEcon());
                odiBowlAverage.setText(""+playerBowlingCareer.get(1).getAvg());
                odiBowlStrikeRate.setText(""+playerBowlingCareer.get(1).getSr());
                odiBowl5w.setText(""+playerBowlingCareer.get(1).getW5());
                odiBowl10w.setText(""+playerBowlingCareer.get(1).getW10());
                //SetData Blw T20
                t20BowlMatches.setText(""+playerBowlingCareer.get(2).getMatchesNum());
                t20BowlInnings.setText(""+playerBowlingCareer.get(2).getInn());
                t20BowlBalls.setText(""+playerBowlingCareer.get(2).getB());
                t20BowlRuns.setText(""+playerBowlingCareer.get(2).getRuns());
                t20BowlWickets.setText(""+playerBowlingCareer.get(2).getWkts());
                t20BowlBbi.setText(""+playerBowlingCareer.get(2).getBbi());
                t20BowlBbm.setText(""+playerBowlingCareer.get(2).getBbm());
                t20BowlEconomy.setText(""+playerBowlingCareer.get(2).getEcon());
                t20BowlAverage.setText(""+playerBowlingCareer.get(2).getAvg());
                t20BowlStrikeRate.setText(""+playerBowlingCareer.get(2).getSr());
                t20Bowl5w.setText(""+playerBowlingCareer.get(2).getW5());
                t20Bowl10w.setText(""+playerBowlingCareer.get(2).getW10());
                //SetData Blw IPL
                iplBowlMatches.setText(""+playerBowlingCareer.get(3).getMatchesNum());
                iplBowlInnings.setText(""+playerBowlingCareer.get(3).getInn());
                iplBowlBalls.setText(""+playerBowlingCareer.get(3).getB());
                iplBowlRuns.setText(""+playerBowlingCareer.get(3).getRuns());
                iplBowlWickets.setText(""+playerBowlingCareer.get(3).getWkts());
                iplBowlBbi.setText(""+playerBowlingCareer.get(3).getBbi());
                iplBowlBbm.setText(""+playerBowlingCareer.get(3).getBbm());
                iplBowlEconomy.setText(""+playerBowlingCareer.get(3).getEcon());
                iplBowlAverage.setText(""+playerBowlingCareer.get(3).getAvg());
                iplBowlStrikeRate.setText(""+playerBowlingCareer.get(3).getSr());
                iplBowl5w.setText(""+playerBowlingCareer.get(3).getW5());
                iplBowl10w.setText(""+playerBowlingCareer.get(3).getW10());


            }
        });

        // Hands the back row's tap to the activity's normal back handling, which by default
        // finishes this screen.
        backLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // The two icons receive their click listeners only inside the non-null branch below, using
        // the player info.
        instagramIcon =  findViewById(R.id.InstId);
        twitterIcon = findViewById(R.id.TwitterId);


        playerName = findViewById(R.id.nameId);
        playerRole = findViewById(R.id.roleId);
        profileImage = findViewById(R.id.profileImgId);
        // Looks up the profile fields in the activity layout; they are filled only when
        // playerDetail is present.
        matches = findViewById(R.id.matchesId);
        age = findViewById(R.id.ageId);
        height = findViewById(R.id.heightId);
        placeOfBirth = findViewById(R.id.pobId);;
        team = findViewById(R.id.teamId);
        dateOfBirth = findViewById(R.id.dobId);
        battingStyle = findViewById(R.id.battingId);
        bowlingStyle = findViewById(R.id.blowlingId);
        about1 = findViewById(R.id.aboutId);
        about2 = findViewById(R.id.aboutId2);
        about3 =  findViewById(R.id.aboutId3);
        earlySigns = findViewById(R.id.earlySignId);
        odiCareer = findViewById(R.id.odiId);
        testCareer = findViewById(R.id.textCareerId);
        iplCareer = findViewById(R.id.iplId);
        iccTrophies = findViewById(R.id.iccId);
        testDebut = findViewById(R.id.testDebutId);
        odiDebut = findViewById(R.id.odiDebutId);
        t20Debut = findViewById(R.id.t20DebutId);

         // A null playerDetail skips all binding and closes the screen through finish.
         if (playerDetail != null){
            PlayerModel playerInfo = playerDetail.getPlayerInfo();
            // First and last name are joined with a single space between them.
            playerName.setText(playerInfo.getFirstName()+" "+playerInfo.getLastName());
            playerRole.setText(playerInfo.getRole());

            //Get total match count
             List<PlayerBattingCareer> playerBattingCareer = playerDetail.getPlayerBattingCareer();
             // Sums the matches across all batting career entries: entries with "10", "" and "5"
             // give 15, because the empty value is skipped rather than parsed.
             int matchCount = 0;
             // An empty batting list shows "NA"; a list whose entries are all empty strings shows
             // "0".
             if (!playerBattingCareer.isEmpty()){
                for (PlayerBattingCareer playerBattingCareerSingle : playerBattingCareer){
                    if (!playerBattingCareerSingle.getMatchesNum().isEmpty()){
                        matchCount += Integer.parseInt(playerBattingCareerSingle.getMatchesNum());
                    }
                }
                // The total is shown as text; a value that is not a number makes parseInt throw
                // here, since this loop has no catch.
                matches.setText(""+matchCount);
             }else {
                 matches.setText("NA");
             }

            // The date of birth is expected as day-month-year joined with hyphens.
            String dobText = playerInfo.getDateOfBirth();
             // Stays "NA" unless the whole calculation below finishes without an exception.
             String ageText = "NA";
             try {
                  // For "15-08-1990" the parts are 15, 8 and 1990; with fewer than three parts the
                  // index throws, and a non-numeric part makes parseInt throw, and both cases keep
                  // "NA".
                  String[] dobParts = dobText.split("-");
                  int date = Integer.parseInt(dobParts[0]);
                  int month = Integer.parseInt(dobParts[1]);
                  int year = Integer.parseInt(dobParts[2]);

                 // Both instances start at the current moment. Only the year, month and day fields
                 // are compared, so the time of day does not matter.
                 Calendar birthDate = Calendar.getInstance();
                 Calendar today = Calendar.getInstance();

                 // Calendar months are zero-based
                 birthDate.set(year, month - 1, date);

                 int years = today.get(Calendar.YEAR) - birthDate.get(Calendar.YEAR);

                 // Whole years of age: the year difference drops by one while today's month and
                 // day are still before the birthday's. Born on 15 Aug and checked on 1 Mar 34
                 // years later gives 34 - 1 = 33.
                 if (today.get(Calendar.MONTH) < birthDate.get(Calendar.MONTH) || (today.get(Calendar.MONTH) == birthDate.get(Calendar.MONTH)
                         && today.get(Calendar.DAY_OF_MONTH) < birthDate.get(Calendar.DAY_OF_MONTH))) {
                     years--;
                 }

                     // Reached only when all three parts parsed, so a partial result is never
                     // shown.
                     ageText = String.valueOf(years);

             }catch (ArrayIndexOutOfBoundsException | NumberFormatException exc){}

             // Shows either the computed whole years or "NA".
             age.setText(ageText);
             // The remaining fields are copied directly from the player info with no formatting.
             height.setText(playerInfo.getHight());
             placeOfBirth.setText(playerInfo.getPlaceOfBirth());
             team.setText(playerInfo.getCountryName());
             // Shows the raw date-of-birth string as received, not the parsed values.
             dateOfBirth.setText(playerInfo.getDateOfBirth());
             battingStyle.setText(playerInfo.getBattingStyle());
             bowlingStyle.setText(playerInfo.getBowlingStyle());
             about1.setText(playerInfo.getIntroPara1());
             about2.setText(playerInfo.getIntroPara2());
             about3.setText(playerInfo.getIntroPara3());

             // Career sections and trophies are plain text from the player info, set without
             // checks.
             earlySigns.setText(playerInfo.getEarlySigns());
             odiCareer.setText(playerInfo.getOdiCareer());
             testCareer.setText(playerInfo.getTestCareer());
             iplCareer.setText(playerInfo.getIplCareer());
             iccTrophies.setText(playerInfo.getIccTrophies());

            // Debut texts are copied as given, with no date parsing.
            testDebut.setText(playerInfo.getTestDebut());
            odiDebut.setText(playerInfo.getOdiDebut());
            t20Debut.setText(playerInfo.getT20Debut());


            // The picture URL is a fixed base path followed by the player's image name from the
            // info.
            String link = "https://admin.playerstats.example/storage/profile/"+playerInfo.getImage();

            // Picasso loads the picture in the background, showing the loading drawable until it
            // arrives and the same drawable if the load fails.
            Picasso.get()
                    .load(link)
                    .placeholder(R.drawable.loading)
                    .error(R.drawable.loading)
                    .into(profileImage);

            //Team Info
            String teamInfo = playerInfo.getTeamInfo();
            ArrayList<String> teamInfoList = new ArrayList<>();

            // Splits on "&&" and also drops the whitespace around it, so "A && B&&C" gives A, B
            // and C. Trailing empty pieces are removed by split, while an empty string gives one
            // empty entry.
            String[] teamInfoArray = teamInfo.split("\\s*&&\\s*");

            // Copies the array into an ArrayList in order for the adapter.
            for (String singleTeam : teamInfoArray){
                teamInfoList.add(singleTeam);
            }

            // The adapter receives this activity and the tag list; the grid shows one tag per team
            // entry.
            TagListAdapter teamInfoRecyclerAdapter = new TagListAdapter(this,teamInfoList);
            teamInfoRecycler.setAdapter(teamInfoRecyclerAdapter);

            // Each icon gets its own listener built from this activity and the same player info
            // object.
            instagramIcon.setOnClickListener(new InstagramClickListener(this,playerInfo));
            twitterIcon.setOnClickListener(new TwitterClickListener(this,playerInfo));


        }else {
            // Closes the screen right away when no player detail could be parsed; the listeners
            // set earlier are not reached because the activity closes.
            finish();
        }

    }
}
