package com.galdara.cricket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.galdara.cricket.home.HomeContainer;
import com.galdara.cricket.home.PlayerProfileAll;
import com.galdara.cricket.home.PlayersList;
import com.galdara.cricket.home.SplashScreen;
import com.galdara.cricket.model.playerdetail.PlayerDetailModel;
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
import org.robolectric.shadows.ShadowToast;

import app.home.HomeFragment;

@RunWith(RobolectricTestRunner.class)
public class PlayersListTest {

    private HttpServer backend;

    @Before
    public void setUp() throws Exception {
        backend = TestSupport.startBackend();
        TestSupport.useLiveData("stubs/firebase-data/live.json");
        UpdateManager.g = null;
        Robolectric.setupContentProvider(PicassoProvider.class);
    }

    @After
    public void tearDown() {
        backend.stop(0);
        UpdateManager.g = null;
    }

    @Test
    public void searchNarrowsTheGridAndATapOpensThatPlayersProfile() {
        PlayersList list = openPlayersList(homeFragment());
        assertEquals(6, list.playersAdapter.getItemCount());

        list.searchEdit.setText("ind");
        assertEquals(4, list.playersAdapter.getItemCount());
        list.searchEdit.setText("CART");
        TestSupport.waitFor(() -> list.playersRecycler.getChildCount() == 1);
        assertEquals("Liam Carter", ((TextView) list.playersRecycler.getChildAt(0).findViewById(R.id.nameId)).getText().toString());

        list.playersRecycler.getChildAt(0).findViewById(R.id.clickId).performClick();
        assertTrue(list.loader.isShowing());
        TestSupport.waitFor(() -> shadowOf(list).peekNextStartedActivity() != null);
        assertFalse(list.loader.isShowing());
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(PlayerProfileAll.class.getName(), next.getComponent().getClassName());
        PlayerDetailModel detail = new Gson().fromJson(next.getStringExtra("PlayerDetail"), PlayerDetailModel.class);
        assertEquals(Integer.valueOf(5), detail.getPlayerInfo().getId());
        assertEquals(4, detail.getPlayerBattingCareer().size());
    }

    @Test
    public void anUnknownPlayerOpensNoProfileAndAnEmptyListShowsNoRecordFound() throws Exception {
        HomeFragment home = homeFragment();
        PlayersList list = openPlayersList(home);

        // The server no longer knows any player: the detail call answers 404, the list call [].
        backend.stop(0);
        backend = TestSupport.startBackend(TestSupport.dataWith("players.json", "[]"));
        list.playersRecycler.getChildAt(0).findViewById(R.id.clickId).performClick();
        TestSupport.waitFor(() -> !list.loader.isShowing());
        assertNull(shadowOf(list).getNextStartedActivity());

        home.playerViewButton.performClick();
        TestSupport.waitFor(() -> "No record found".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(home.loadingDialog.isShowing());
        assertNull(shadowOf(home.getActivity()).getNextStartedActivity());
    }

    /** Starts the app the way it starts: the splash screen hands its data on to HomeContainer. */
    private static HomeFragment homeFragment() {
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        TestSupport.waitFor(splash::isFinishing);
        HomeContainer home = Robolectric.buildActivity(HomeContainer.class, shadowOf(splash).getNextStartedActivity()).setup().get();
        return (HomeFragment) home.getSupportFragmentManager().findFragmentById(R.id.containerId);
    }

    /** Taps the home screen's "view all players" button and starts the screen it asks for. */
    private static PlayersList openPlayersList(HomeFragment home) {
        home.playerViewButton.performClick();
        TestSupport.waitFor(() -> shadowOf(home.getActivity()).peekNextStartedActivity() != null);
        assertFalse(home.loadingDialog.isShowing());
        Intent intent = shadowOf(home.getActivity()).getNextStartedActivity();
        return Robolectric.buildActivity(PlayersList.class, intent).setup().get();
    }
}
