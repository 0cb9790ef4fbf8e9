package com.galdara.cricket;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.galdara.cricket.home.HomeContainer;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.sanojpunchihewa.updatemanager.UpdateManager;
import com.squareup.picasso.PicassoProvider;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.api.ApiClient;
import app.ranking.PlayerRankingFragment;
import app.ranking.RankingContainerFragment;
import app.ranking.TeamRankingFragment;

@RunWith(RobolectricTestRunner.class)
public class RankingsTest {

    private HttpServer backend;
    private HomeContainer home;

    @Before
    public void setUp() throws Exception {
        backend = TestSupport.startBackend();
        Robolectric.setupContentProvider(PicassoProvider.class);
        String splash = new Gson().toJson(ApiClient.getService().splash_data_loading().execute().body());
        RuntimeEnvironment.getApplication().getSharedPreferences("SW", 0).edit().putString("SPLASH_DATA", splash).commit();
        home = Robolectric.buildActivity(HomeContainer.class).setup().get();
    }

    @After
    public void tearDown() {
        backend.stop(0);
        UpdateManager.g = null;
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

        TabLayout tabs = home.findViewById(R.id.tab_layout);
        tabs.getTabAt(1).view.performClick();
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
        backend.stop(0);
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
        return ((TextView) TestSupport.row(list, 0).findViewById(R.id.countryId)).getText().toString();
    }
}
