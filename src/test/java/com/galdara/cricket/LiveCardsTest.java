/*
 * Checks the live-match cards on the home screen and on the match tab's page at index 1, which
 * read the nodes Match1 and Match2 from the live data. A node with status "1" shows its card, and
 * a status of "2" shows none. Team names come from the text before "&&" in batting and bowling.
 * Tapping a card starts LiveScoreRealtime with the node's name as root. With no live node, or a
 * data file that cannot be read, the tab shows its no-match layout instead.
 */
package com.galdara.cricket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.galdara.cricket.home.HomeContainer;
import com.galdara.cricket.livescore.LiveScoreRealtime;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import app.home.HomeFragment;
import app.results.LiveScoreFragment;

@RunWith(RobolectricTestRunner.class)
public class LiveCardsTest {

    @Rule
    public final TestSupport.StandIns stubs = new TestSupport.StandIns();

    @Test
    public void homeShowsTheLiveMatchCardAndOpensItsScore() {
        HomeContainer home = TestSupport.openHome();
        HomeFragment fragment = TestSupport.homeFragment(home);
        TestSupport.waitFor(() -> fragment.match1Card.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, fragment.match2Card.getVisibility());
        assertEquals("India won the toss and chose to bat", fragment.tossMsg1.getText().toString());
        assertEquals("Wankhede Stadium, Mumbai", fragment.place1.getText().toString());
        assertEquals("India", fragment.teamAName1.getText().toString());
        assertEquals("Australia", fragment.teamBName1.getText().toString());
        // Home formats the score as runs/wickets (overs), while the tab spaces it as "145 / 3 (
        // 17.4 )"; these assertions fix both formats.
        assertEquals("145/3 (17.4)", fragment.teamARunWicket1.getText().toString());
        // A side that has not batted still shows zeros rather than an empty score.
        assertEquals("0/0 (0.0)", fragment.teamBRunWicket1.getText().toString());

        fragment.match1Card.performClick();
        assertScoreOpened(home, "Match1");
    }

    @Test
    public void homeShowsOnlyTheSecondMatchWhenTheFirstIsMissing() throws Exception {
        // Only Match2 exists here, so Match1's absence must hide just its own card. Only the text
        // before "&&" in batting reaches teamAName2.
        TestSupport.useLiveJson("{\"Match2\":{\"MatchDetail\":{\"status\":\"1\",\"tossMsg\":\"t\",\"place\":\"Lord's\","
                + "\"batting\":\"England && england.png\",\"bowling\":\"Pakistan && pakistan.png\",\"totalTeamARun\":\"12\","
                + "\"wicketTeamA\":\"1\",\"totalTeamAOver\":\"2\",\"totalTeamABall\":\"3\"}}}");
        HomeContainer home = TestSupport.openHome();
        HomeFragment fragment = TestSupport.homeFragment(home);
        TestSupport.waitFor(() -> fragment.match2Card.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, fragment.match1Card.getVisibility());
        assertEquals("England", fragment.teamAName2.getText().toString());
        // Overs and balls are separate fields, so 12 runs for 1 wicket with overs 2 and ball 3 is
        // shown as 12/1 (2.3).
        assertEquals("12/1 (2.3)", fragment.teamARunWicket2.getText().toString());

        fragment.match2Card.performClick();
        assertScoreOpened(home, "Match2");
    }

    @Test
    public void aLiveMatchWhoseNodeIsRemovedLosesItsCard() throws Exception {
        // The live data is edited as a JsonObject and written back with changeLiveJson, so each
        // change must reach the screen that is already open.
        JsonObject live = TestSupport.useLiveCopy();
        // Match2 is set live first so that both cards are up before any node is removed.
        live.getAsJsonObject("Match2").getAsJsonObject("MatchDetail").addProperty("status", "1");
        TestSupport.changeLiveJson(live);
        HomeFragment fragment = TestSupport.homeFragment(TestSupport.openHome());
        TestSupport.waitFor(() -> fragment.match1Card.getVisibility() == View.VISIBLE && fragment.match2Card.getVisibility() == View.VISIBLE);

        // Removing one node hides only that node's card; the other stays until its own node goes
        // too.
        live.remove("Match1");
        TestSupport.changeLiveJson(live);
        TestSupport.waitFor(() -> fragment.match1Card.getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, fragment.match2Card.getVisibility());
        live.remove("Match2");
        TestSupport.changeLiveJson(live);
        TestSupport.waitFor(() -> fragment.match2Card.getVisibility() == View.GONE);
    }

    @Test
    public void liveTabShowsTheLiveMatchCardAndOpensItsScore() {
        LiveScoreFragment live = openLiveTab();
        TestSupport.waitFor(() -> live.match1Card.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, live.match2Card.getVisibility());
        // While a match is live, the no-match layout must stay hidden.
        assertEquals(View.GONE, live.noMatchLayout.getVisibility());
        assertEquals("India won the toss and chose to bat", live.tossMsg1Text.getText().toString());
        assertEquals("Wankhede Stadium, Mumbai", live.place1Text.getText().toString());
        assertEquals("India", live.teamA1NameText.getText().toString());
        assertEquals("Australia", live.teamB1NameText.getText().toString());
        assertEquals("145 / 3 ( 17.4 )", live.teamA1RunText.getText().toString());

        live.match1Card.performClick();
        assertScoreOpened(live.getActivity(), "Match1");
    }

    @Test
    public void liveTabShowsTheNoticeWhenNoMatchIsLiveOrTheDatabaseFails() throws Exception {
        // Status "2" with empty team fields is not live, so the tab shows its notice and neither
        // card.
        TestSupport.useLiveJson("{\"Match1\":{\"MatchDetail\":{\"status\":\"2\",\"batting\":\"\",\"bowling\":\"\"}}}");
        LiveScoreFragment live = openLiveTab();
        TestSupport.waitFor(() -> live.noMatchLayout.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, live.match1Card.getVisibility());
        assertEquals(View.GONE, live.match2Card.getVisibility());

        // The live data now points at a file that does not exist, so the read fails. The tab then
        // shows the same notice, plus a toast that starts with the read error.
        TestSupport.useLiveData(new File(Files.createTempDirectory("live").toFile(), "missing.json").getPath());
        LiveScoreFragment failed = openLiveTab();
        TestSupport.waitFor(() -> failed.noMatchLayout.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, failed.match1Card.getVisibility());
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Cannot read the database file"));
    }

    private static LiveScoreFragment openLiveTab() {
        // Asks TestSupport for the LiveScoreFragment at index 1 of the match tab on a newly opened
        // home.
        return TestSupport.matchesTab(TestSupport.openHome(), 1, LiveScoreFragment.class);
    }

    private static void assertScoreOpened(Activity from, String root) {
        // The root extra must equal the name of the tapped card's node, Match1 or Match2.
        assertEquals(root, TestSupport.started(from, LiveScoreRealtime.class).getStringExtra("root"));
    }
}
