/*
 * Checks the squad button on the live-score screen. When the match has team names, the button
 * starts LiveMatchTeamList with the match id and team flag, and that screen splits the match's
 * TeamList into one list per team and follows later changes to the live data. When the names are
 * missing, a toast appears and nothing starts. The second test replaces the whole live JSON with a
 * match whose detail has only empty fields.
 */
package com.galdara.cricket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.galdara.cricket.livescore.LiveMatchTeamList;
import com.galdara.cricket.livescore.LiveScoreRealtime;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LiveSquadTest {

    @Rule
    public final TestSupport.StandIns stubs = new TestSupport.StandIns();

    @Test
    public void theSquadButtonSplitsTheTeamListIntoBothTeamsAndFollowsItsChanges() throws Exception {
        JsonObject live = TestSupport.useLiveCopy();
        LiveScoreRealtime score = TestSupport.liveScore("Match1");
        TestSupport.waitFor(() -> score.loadingLayout.getVisibility() == View.GONE);
        score.findViewById(R.id.SquadId).performClick();
        // TestSupport.started returns the intent that the click asked for. The squad screen is
        // then built from that same intent, so it reads exactly those extras.
        Intent next = TestSupport.started(score, LiveMatchTeamList.class);
        assertEquals("Match1", next.getStringExtra("rootId"));
        assertEquals("india.png", next.getStringExtra("TeamAFlag"));

        LiveMatchTeamList squads = Robolectric.buildActivity(LiveMatchTeamList.class, next).setup().get();
        TestSupport.waitFor(() -> squads.loadingLayout.getVisibility() == View.GONE);
        assertEquals("India", ((TextView) squads.findViewById(R.id.TeamNameAId)).getText().toString());
        assertEquals("Australia", ((TextView) squads.findViewById(R.id.TeamBNameId)).getText().toString());
        assertEquals(3, squads.teamAList.getAdapter().getItemCount());
        assertEquals("Shubman Gill", TestSupport.rowText(squads.teamAList, 2, R.id.NameId));
        assertEquals(3, squads.teamBList.getAdapter().getItemCount());
        assertEquals("Mitchell Starc", TestSupport.rowText(squads.teamBList, 0, R.id.NameId));

        // Removing entry t1 drops team A from 3 players to 2 while team B keeps 3, so that entry
        // is counted in team A's list.
        live.getAsJsonObject("Match1").getAsJsonObject("TeamList").remove("t1");
        TestSupport.changeLiveJson(live);
        // The change reaches the squad screen asynchronously, so the new count is polled.
        TestSupport.waitFor(() -> squads.teamAList.getAdapter().getItemCount() == 2);
        assertEquals(3, squads.teamBList.getAdapter().getItemCount());
    }

    @Test
    public void withoutTeamNamesTheSquadButtonSaysSo() throws Exception {
        // The match detail has a status and an inning but no team names and no TeamList, which is
        // the case the squad button must refuse.
        TestSupport.useLiveJson("{\"Match1\":{\"MatchDetail\":{\"status\":\"1\",\"inning\":\"First\",\"batting\":\"\","
                + "\"bowling\":\"\",\"overTeamADescription\":\"\",\"overTeamBDescription\":\"\"}}}");
        LiveScoreRealtime score = TestSupport.liveScore("Match1");
        TestSupport.waitFor(() -> score.loadingLayout.getVisibility() == View.GONE);
        score.findViewById(R.id.SquadId).performClick();
        assertEquals("Team Name Not Found", ShadowToast.getTextOfLatestToast());
        // Nothing was started, so the toast is the click's only effect.
        assertNull(shadowOf(score).getNextStartedActivity());
    }
}
