package com.galdara.cricket;

import static org.junit.Assert.assertEquals;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.galdara.cricket.home.HomeContainer;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.ranking.PlayerRankingFragment;
import app.ranking.RankingContainerFragment;
import app.ranking.TeamRankingFragment;

@RunWith(RobolectricTestRunner.class)
public class RankingsTest {

    @Rule
    public final TestSupport.StandIns stubs = new TestSupport.StandIns();

    private HomeContainer home;

    @Before
    public void setUp() {
        home = TestSupport.openHome();
    }

    @Test
    public void showsPlayerRankingsByCategoryAndTeamRankings() {
        PlayerRankingFragment players = openPlayerRanking();
        assertEquals("Arjun Mehra", name(players.testPlayerRecycler));
        assertEquals("Jack Walsh", name(players.odiPlayerRecycler));
        assertEquals("Kabir Nair", name(players.t20PlayerRecycler));

        players.bowlingLayout.performClick();
        TestSupport.waitFor(() -> "Liam Carter".equals(name(players.testPlayerRecycler)));
        assertEquals("Rohan Desai", name(players.odiPlayerRecycler));
        players.allRounderLayout.performClick();
        TestSupport.waitFor(() -> "Vikram Sandhu".equals(name(players.testPlayerRecycler)));
        assertEquals("Oliver Brandt", name(players.odiPlayerRecycler));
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
        stubs.backend.stop(0);
        players.bowlingLayout.performClick();
        TestSupport.waitFor(() -> !players.progressDialog.isShowing());
        assertEquals("Arjun Mehra", name(players.testPlayerRecycler));
    }

    private PlayerRankingFragment openPlayerRanking() {
        home.rankingTab.performClick();
        TestSupport.waitFor(() -> shown() instanceof PlayerRankingFragment);
        return (PlayerRankingFragment) shown();
    }

    private Fragment shown() {
        Fragment container = home.getSupportFragmentManager().findFragmentById(R.id.containerId);
        return ((RankingContainerFragment) container).getChildFragmentManager().findFragmentById(R.id.rankingContainerId);
    }

    private static String name(RecyclerView list) {
        return TestSupport.rowText(list, 0, R.id.countryId);
    }
}
