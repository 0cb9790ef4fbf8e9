package com.galdara.cricket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.galdara.cricket.home.HomeContainer;
import com.galdara.cricket.home.TeamProfileDetails;
import com.galdara.cricket.home.TeamProfileList;
import com.google.gson.JsonParser;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Files;
import java.nio.file.Paths;

import app.home.HomeFragment;

@RunWith(RobolectricTestRunner.class)
public class TeamsTest {

    @Rule
    public final TestSupport.StandIns stubs = new TestSupport.StandIns();

    /** Taps the home screen's teams button and waits for the list's answer. */
    private static HomeContainer tapTeams() {
        HomeContainer home = TestSupport.openHome();
        HomeFragment fragment = TestSupport.homeFragment(home);
        fragment.iplViewButton.performClick();
        // The loading dialog stays up while the teams call is out, so its closing marks the answer
        // as handled.
        TestSupport.waitFor(() -> !fragment.loadingDialog.isShowing());
        return home;
    }

    @Test
    public void aTapOpensTheTeamWhoseTabsShowOverviewSquadAndResults() {
        Intent teams = TestSupport.started(tapTeams(), TeamProfileList.class);
        TeamProfileList list = Robolectric.buildActivity(TeamProfileList.class, teams).setup().get();
        // The shipped teams file holds five teams, and the test taps the second one.
        assertEquals(5, list.teamRecycler.getAdapter().getItemCount());
        list.teamRecycler.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ClickId).performClick();
        Intent next = TestSupport.started(list, TeamProfileDetails.class);

        TeamProfileDetails team = Robolectric.buildActivity(TeamProfileDetails.class, next).setup().get();
        assertEquals("Delhi Dragons", team.teamNameText.getText().toString());
        assertEquals("Kabir Nair", team.captainText.getText().toString());
        assertEquals("Delhi Dragons play their home games at Arun Jaitley Stadium, Delhi.", team.overview1Text.getText().toString());
        assertEquals(View.VISIBLE, team.overViewLayout.getVisibility());

        // Tab 1 is the squad. Its rows arrive from a call made on selection, so the adapter is
        // null until the answer comes.
        TestSupport.selectTab(team, R.id.tab_layout, 1);
        TestSupport.waitFor(() -> team.squadRecycler.getAdapter() != null);
        assertEquals(View.VISIBLE, team.squadLayout.getVisibility());
        assertEquals(View.GONE, team.overViewLayout.getVisibility());
        assertEquals(2, team.squadRecycler.getAdapter().getItemCount());
        // The progress dialog shown during the call must be closed once the answer is in.
        assertFalse(team.progressDialog.isShowing());

        TestSupport.selectTab(team, R.id.tab_layout, 2);
        TestSupport.waitFor(() -> team.resultRecycler.getAdapter() != null);
        assertEquals(View.VISIBLE, team.resultLayout.getVisibility());
        assertEquals(View.GONE, team.squadLayout.getVisibility());
        assertEquals(1, team.resultRecycler.getAdapter().getItemCount());
        assertEquals("Mumbai Mariners", ((TextView) team.resultRecycler.getChildAt(0).findViewById(R.id.IplTeamANameId)).getText().toString());
        assertFalse(team.progressDialog.isShowing());

        // The overview needs no call, so switching back is checked without waiting.
        TestSupport.selectTab(team, R.id.tab_layout, 0);
        assertEquals(View.VISIBLE, team.overViewLayout.getVisibility());
        assertEquals(View.GONE, team.resultLayout.getVisibility());
    }

    @Test
    public void noTeamsAndATeamWithoutPlayersOrResultsShowNoRecordFound() throws Exception {
        // Reads the third team from the shipped file before the backend is restarted, because the
        // restarted backend serves no teams. The team is passed as a JSON string under
        // "TeamProfileModel", the extra the team screen reads.
        String kolkata = new JsonParser().parse(new String(Files.readAllBytes(Paths.get("stubs/backend/data/teams.json")), "UTF-8"))
                .getAsJsonArray().get(2).toString();
        stubs.serve(TestSupport.dataWith("teams.json", "[]"));
        // An empty team list opens no screen and only shows a toast.
        assertNull(shadowOf(tapTeams()).getNextStartedActivity());
        assertEquals("No record found", ShadowToast.getTextOfLatestToast());

        TeamProfileDetails team = Robolectric.buildActivity(TeamProfileDetails.class,
                new Intent().putExtra("TeamProfileModel", kolkata)).setup().get();
        assertEquals("Kolkata Knights", team.teamNameText.getText().toString());
        TestSupport.selectTab(team, R.id.tab_layout, 1);
        // Counts toasts instead of reading their text, since each one says the same thing: the
        // first comes from the empty team list, the second from the squad with no players, and the
        // third from the results.
        TestSupport.waitFor(() -> ShadowToast.shownToastCount() == 2);
        assertNull(team.squadRecycler.getAdapter());
        assertFalse(team.progressDialog.isShowing());

        TestSupport.selectTab(team, R.id.tab_layout, 2);
        TestSupport.waitFor(() -> ShadowToast.shownToastCount() == 3);
        assertEquals("No record found", ShadowToast.getTextOfLatestToast());
        // With nothing to show, the adapter is never set and the progress dialog still closes.
        assertNull(team.resultRecycler.getAdapter());
        assertFalse(team.progressDialog.isShowing());
    }
}
