/*
 * Tests the results list under the home screen's Matches tab and the MatchResultDetail screen that
 * a result opens. openMatches taps the tab, waits for ResultListFragment to be attached and then
 * for its loading dialog to close. On the detail screen, the outer tabs strip switches between the
 * scorecard, point table, match info and squad panels, and the inner tab_layout picks the innings
 * inside the scorecard. The second test changes the served results between two openMatches calls
 * and expects each call to see the data served just before it.
 */
package com.galdara.cricket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galdara.cricket.home.HomeContainer;
import com.galdara.cricket.livescore.MatchResultDetail;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.results.ResultListFragment;

@RunWith(RobolectricTestRunner.class)
public class ResultsTest {

    @Rule
    public final TestSupport.StandIns stubs = new TestSupport.StandIns();

    /** Opens the Matches tab of the home screen and waits for its result list to answer. */
    private static ResultListFragment openMatches(HomeContainer home) {
        home.matchTab.performClick();
        // The fragment is added asynchronously, so it is polled for before its dialog is read.
        TestSupport.waitFor(() -> home.getSupportFragmentManager().findFragmentById(R.id.MatchContainerId) != null);
        ResultListFragment results = (ResultListFragment) home.getSupportFragmentManager().findFragmentById(R.id.MatchContainerId);
        TestSupport.waitFor(() -> !results.loadingDialog.isShowing());
        return results;
    }

    private static int count(RecyclerView list) {
        return list.getAdapter().getItemCount();
    }

    @Test
    public void aTappedResultOpensItsScorecardPointTableMatchInfoAndSquads() {
        HomeContainer home = TestSupport.openHome();
        ResultListFragment results = openMatches(home);
        assertEquals(3, count(results.resultList));
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, so row 0
        // must be on screen.
        View first = results.resultList.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Punjab Panthers", ((TextView) first.findViewById(R.id.IplTeamANameId)).getText().toString());

        first.findViewById(R.id.ClickId).performClick();
        Intent next = TestSupport.started(home, MatchResultDetail.class);
        // The list's loading dialog, shown while the detail loads, is closed once the detail
        // screen has been started.
        assertFalse(results.loadingDialog.isShowing());

        MatchResultDetail detail = Robolectric.buildActivity(MatchResultDetail.class, next).setup().get();
        assertEquals("Punjab Panthers", detail.teamAName.getText().toString());
        assertEquals("158/9", detail.teamARunWicket.getText().toString());
        assertEquals("Mumbai Mariners won by 6 wickets", detail.resultText.getText().toString());
        // First innings: two batting, three bowling, three out.
        assertEquals(View.VISIBLE, detail.scoredPanel.getVisibility());
        assertEquals(2, count(detail.batsmanRecycler));
        assertEquals(3, count(detail.bowlerRecycler));
        assertEquals(3, count(detail.fallOfWicketRecycler));
        // Inner tab 1 switches the scorecard to the second innings, and the bowling and
        // fall-of-wicket lists drop to 2 rows each.
        TestSupport.selectTab(detail, R.id.tab_layout, 1);
        assertEquals(2, count(detail.batsmanRecycler));
        assertEquals(2, count(detail.bowlerRecycler));
        assertEquals(2, count(detail.fallOfWicketRecycler));
        assertEquals("Arjun Mehra", detail.battingPlayers.get(0).getPlayerName());

        // Each outer tab shows its own panel and hides the others, here the point table replacing
        // the scorecard.
        TestSupport.selectTab(detail, R.id.tabs, 1);
        assertEquals(View.VISIBLE, detail.pointTablePanel.getVisibility());
        assertEquals(View.GONE, detail.scoredPanel.getVisibility());
        assertEquals(5, count(detail.pointTableRecycler));

        TestSupport.selectTab(detail, R.id.tabs, 2);
        assertEquals(View.VISIBLE, detail.matchInfoPanel.getVisibility());
        assertEquals("Mumbai Mariners won the toss and elected to bowl", detail.tossText.getText().toString());
        assertEquals("2024-04-14 19:30/14:00", detail.dateAndTimeText.getText().toString());

        TestSupport.selectTab(detail, R.id.tabs, 3);
        assertEquals(View.VISIBLE, detail.squadPanel.getVisibility());
        assertEquals(View.GONE, detail.matchInfoPanel.getVisibility());
        assertEquals("Punjab Panthers", detail.teamATitleText.getText().toString());
        // The squad lists are not exposed as fields, so they are found by view id.
        assertEquals(4, count(detail.findViewById(R.id.teamAPlayerListId)));
        assertEquals(4, count(detail.findViewById(R.id.teamBPlayerListId)));
    }

    @Test
    public void noResultsShowNoRecordFoundAndAResultWithoutDetailOpensNothing() throws Exception {
        // Home opens on the shipped data; the Matches tab asks the backend when it opens.
        HomeContainer home = TestSupport.openHome();
        stubs.serve(TestSupport.dataWith("results.json", "[]"));
        ResultListFragment results = openMatches(home);
        assertEquals("No record found", ShadowToast.getTextOfLatestToast());
        // With an empty list the fragment shows a toast and never sets an adapter.
        assertNull(results.resultList.getAdapter());

        // The backend knows no detail for this result and answers 404.
        stubs.serve(TestSupport.dataWith("results.json", "[{\"id\": 9, \"date\": \"2024-04-20 15:30:00\","
                + " \"team1name\": \"Kolkata Knights\", \"team2name\": \"Chennai Cheetahs\"}]"));
        results = openMatches(home);
        assertEquals(1, count(results.resultList));
        results.resultList.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ClickId).performClick();
        // results was reassigned above, so it is copied into a local that the lambda can capture.
        ResultListFragment shown = results;
        TestSupport.waitFor(() -> !shown.loadingDialog.isShowing());
        // The 404 closes the dialog without starting MatchResultDetail.
        assertNull(shadowOf(home).getNextStartedActivity());
    }
}
