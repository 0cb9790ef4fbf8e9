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
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonParser;
import com.sanojpunchihewa.updatemanager.UpdateManager;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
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

    private HttpServer backend;

    @Before
    public void setUp() throws Exception {
        backend = TestSupport.startBackend();
        TestSupport.prepareHome();
    }

    @After
    public void tearDown() {
        backend.stop(0);
        UpdateManager.g = null;
    }

    /** Taps the home screen's teams button and waits for the list's answer. */
    private static HomeContainer tapTeams() {
        HomeContainer home = Robolectric.buildActivity(HomeContainer.class).setup().get();
        HomeFragment fragment = (HomeFragment) home.getSupportFragmentManager().findFragmentById(R.id.containerId);
        fragment.iplViewButton.performClick();
        TestSupport.waitFor(() -> !fragment.loadingDialog.isShowing());
        return home;
    }

    private static void selectTab(TeamProfileDetails team, int position) {
        ((TabLayout) team.findViewById(R.id.tab_layout)).getTabAt(position).view.performClick();
    }

    @Test
    public void aTapOpensTheTeamWhoseTabsShowOverviewSquadAndResults() {
        Intent teams = shadowOf(tapTeams()).getNextStartedActivity();
        TeamProfileList list = Robolectric.buildActivity(TeamProfileList.class, teams).setup().get();
        assertEquals(5, list.teamRecycler.getAdapter().getItemCount());
        list.teamRecycler.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ClickId).performClick();
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(TeamProfileDetails.class.getName(), next.getComponent().getClassName());

        TeamProfileDetails team = Robolectric.buildActivity(TeamProfileDetails.class, next).setup().get();
        assertEquals("Delhi Dragons", team.teamNameText.getText().toString());
        assertEquals("Kabir Nair", team.captainText.getText().toString());
        assertEquals("Delhi Dragons play their home games at Arun Jaitley Stadium, Delhi.", team.overview1Text.getText().toString());
        assertEquals(View.VISIBLE, team.overViewLayout.getVisibility());

        selectTab(team, 1);
        TestSupport.waitFor(() -> team.squadRecycler.getAdapter() != null);
        assertEquals(View.VISIBLE, team.squadLayout.getVisibility());
        assertEquals(View.GONE, team.overViewLayout.getVisibility());
        assertEquals(2, team.squadRecycler.getAdapter().getItemCount());
        assertFalse(team.progressDialog.isShowing());

        selectTab(team, 2);
        TestSupport.waitFor(() -> team.resultRecycler.getAdapter() != null);
        assertEquals(View.VISIBLE, team.resultLayout.getVisibility());
        assertEquals(View.GONE, team.squadLayout.getVisibility());
        assertEquals(1, team.resultRecycler.getAdapter().getItemCount());
        assertEquals("Mumbai Mariners", ((TextView) team.resultRecycler.getChildAt(0).findViewById(R.id.IplTeamANameId)).getText().toString());
        assertFalse(team.progressDialog.isShowing());

        selectTab(team, 0);
        assertEquals(View.VISIBLE, team.overViewLayout.getVisibility());
        assertEquals(View.GONE, team.resultLayout.getVisibility());
    }

    @Test
    public void noTeamsAndATeamWithoutPlayersOrResultsShowNoRecordFound() throws Exception {
        String kolkata = new JsonParser().parse(new String(Files.readAllBytes(Paths.get("stubs/backend/data/teams.json")), "UTF-8"))
                .getAsJsonArray().get(2).toString();
        backend.stop(0);
        backend = TestSupport.startBackend(TestSupport.dataWith("teams.json", "[]"));
        assertNull(shadowOf(tapTeams()).getNextStartedActivity());
        assertEquals("No record found", ShadowToast.getTextOfLatestToast());

        TeamProfileDetails team = Robolectric.buildActivity(TeamProfileDetails.class,
                new Intent().putExtra("TeamProfileModel", kolkata)).setup().get();
        assertEquals("Kolkata Knights", team.teamNameText.getText().toString());
        selectTab(team, 1);
        TestSupport.waitFor(() -> ShadowToast.shownToastCount() == 2);
        assertNull(team.squadRecycler.getAdapter());
        assertFalse(team.progressDialog.isShowing());

        selectTab(team, 2);
        TestSupport.waitFor(() -> ShadowToast.shownToastCount() == 3);
        assertEquals("No record found", ShadowToast.getTextOfLatestToast());
        assertNull(team.resultRecycler.getAdapter());
        assertFalse(team.progressDialog.isShowing());
    }
}
