/*
 * Tests the rankings tab of HomeContainer: player rankings for test, ODI and T20 in the batting,
 * bowling and all-rounder categories, team rankings on the second tab, and how failures and
 * lifecycle changes are handled. setUp keeps the ActivityController so tests can pause, stop,
 * resume or destroy the home screen. The shown ranking sits two fragments deep, and shown() looks
 * it up again on every call because switching tabs replaces it. stubs.backend is an HttpServer
 * whose contexts and lifecycle the tests change directly.
 */
package com.galdara.cricket;

import static org.junit.Assert.assertEquals;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.galdara.cricket.home.HomeContainer;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.concurrent.atomic.AtomicInteger;

import app.ranking.PlayerRankingFragment;
import app.ranking.RankingContainerFragment;
import app.ranking.TeamRankingFragment;

@RunWith(RobolectricTestRunner.class)
public class RankingsTest {

    @Rule
    public final TestSupport.StandIns stubs = new TestSupport.StandIns();

    /**
     * The controller is kept so that tests can drive the activity's lifecycle after setup.
     */
    private ActivityController<HomeContainer> controller;
    private HomeContainer home;

    @Before
    public void setUp() {
        controller = Robolectric.buildActivity(HomeContainer.class, TestSupport.splashToHome()).setup();
        home = controller.get();
    }

    @Test
    public void showsPlayerRankingsByCategoryAndTeamRankings() {
        PlayerRankingFragment players = openPlayerRanking();
        assertEquals("Arjun Mehra", name(players.testPlayerRecycler));
        assertEquals("Jack Walsh", name(players.odiPlayerRecycler));
        assertEquals("Kabir Nair", name(players.t20PlayerRecycler));

        players.bowlingLayout.performClick();
        // A category click reloads the lists, so the poll waits for the top row of the first list
        // to change.
        TestSupport.waitFor(() -> "Liam Carter".equals(name(players.testPlayerRecycler)));
        assertEquals("Rohan Desai", name(players.odiPlayerRecycler));
        players.allRounderLayout.performClick();
        TestSupport.waitFor(() -> "Vikram Sandhu".equals(name(players.testPlayerRecycler)));
        assertEquals("Oliver Brandt", name(players.odiPlayerRecycler));
        // The all-rounder T20 list has three rows.
        assertEquals(3, players.t20PlayerRecycler.getAdapter().getItemCount());

        TestSupport.selectTab(home, R.id.tab_layout, 1);
        TestSupport.waitFor(() -> shown() instanceof TeamRankingFragment);
        TeamRankingFragment teams = (TeamRankingFragment) shown();
        assertEquals(4, teams.testTeamRecycler.getAdapter().getItemCount());
        assertEquals("India", name(teams.testTeamRecycler));
        assertEquals("Australia", name(teams.odiTeamRecycler));
        assertEquals("India", name(teams.t20TeamRecycler));
    }

    @Test
    public void aCategoryThatCannotBeLoadedKeepsTheShownRankings() {
        PlayerRankingFragment players = openPlayerRanking();
        // Stopping the server with no delay makes the bowling request fail. Once its dialog
        // closes, the batting rankings that were already shown are still there.
        stubs.backend.stop(0);
        players.bowlingLayout.performClick();
        TestSupport.waitFor(() -> !players.progressDialog.isShowing());
        assertEquals("Arjun Mehra", name(players.testPlayerRecycler));
    }

    @Test
    public void anErrorStatusIsAskedAgainTwiceThenTheDialogCloses() throws Exception {
        AtomicInteger asked = new AtomicInteger();
        // Every request to this path is counted and answered with status 500 and no body, since -1
        // as the length means none.
        stubs.backend.createContext("/api/player_ranking_cricket_men", exchange -> {
            asked.incrementAndGet();
            exchange.sendResponseHeaders(500, -1);
            exchange.close();
        });
        home.rankingTab.performClick();
        TestSupport.idle();
        RankingContainerFragment rankings = (RankingContainerFragment) home.getSupportFragmentManager().findFragmentById(R.id.containerId);
        // Three requests means the first one plus two retries, after which the dialog closes.
        TestSupport.waitFor(() -> asked.get() == 3 && !rankings.progressDialog.isShowing());
        // The short wait before the second count confirms that no fourth request follows.
        Thread.sleep(300);
        TestSupport.idle();
        assertEquals(3, asked.get());
    }

    @Test
    public void anAnswerInTheBackgroundShowsAndOneAfterTheScreenIsGoneIsDropped() {
        home.rankingTab.performClick();
        // The poll runs while the activity is stopped, so the player fragment has to appear from
        // an answer handled in the background.
        controller.pause().stop();
        TestSupport.waitFor(() -> shown() instanceof PlayerRankingFragment);
        controller.start().resume();

        TestSupport.selectTab(home, R.id.tab_layout, 1);
        // The team request is still open when the activity is destroyed. The test has no
        // assertion, so it fails only if the late answers delivered by answerAllCalls throw.
        controller.pause().stop().destroy();
        TestSupport.answerAllCalls();
    }

    private PlayerRankingFragment openPlayerRanking() {
        home.rankingTab.performClick();
        TestSupport.waitFor(() -> shown() instanceof PlayerRankingFragment);
        return (PlayerRankingFragment) shown();
    }

    private Fragment shown() {
        Fragment container = home.getSupportFragmentManager().findFragmentById(R.id.containerId);
        // The outer container is found in the activity, and the ranking fragment inside it is
        // found in that container's child fragment manager.
        return ((RankingContainerFragment) container).getChildFragmentManager().findFragmentById(R.id.rankingContainerId);
    }

    private static String name(RecyclerView list) {
        // The player and team rows both put their first text into countryId, so one helper reads
        // either kind.
        return TestSupport.rowText(list, 0, R.id.countryId);
    }
}
