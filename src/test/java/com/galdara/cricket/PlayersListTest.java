/*
 * Tests the players grid that opens from the home fragment's view-all button: search filtering,
 * opening a profile, and what happens when the backend knows no players. openPlayersList taps the
 * button, takes the intent that the home activity starts and builds PlayersList from it. Tapping a
 * player shows the list's loader while the detail request runs. It then starts PlayerProfileAll
 * with the detail as JSON in the PlayerDetail extra, and the loader is hidden.
 */
package com.galdara.cricket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.galdara.cricket.home.PlayerProfileAll;
import com.galdara.cricket.home.PlayersList;
import com.galdara.cricket.model.playerdetail.PlayerDetailModel;
import com.google.gson.Gson;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.home.HomeFragment;

@RunWith(RobolectricTestRunner.class)
public class PlayersListTest {

    @Rule
    public final TestSupport.StandIns stubs = new TestSupport.StandIns();

    @Test
    public void searchNarrowsTheGridAndATapOpensThatPlayersProfile() {
        PlayersList list = openPlayersList(TestSupport.homeFragment(TestSupport.openHome()));
        assertEquals(6, list.playersAdapter.getItemCount());

        // Each setText filters at once: ind leaves 4 of the 6 players, clearing the box restores
        // all 6, and the upper-case CART still finds one player, so matching ignores case.
        list.searchEdit.setText("ind");
        assertEquals(4, list.playersAdapter.getItemCount());
        list.searchEdit.setText("");
        assertEquals(6, list.playersAdapter.getItemCount());
        list.searchEdit.setText("CART");
        // The poll waits for laid-out children, not just the adapter count, because the tap below
        // needs the row's view.
        TestSupport.waitFor(() -> list.playersRecycler.getChildCount() == 1);
        assertEquals("Liam Carter", ((TextView) list.playersRecycler.getChildAt(0).findViewById(R.id.nameId)).getText().toString());

        list.playersRecycler.getChildAt(0).findViewById(R.id.clickId).performClick();
        // The loader is up right after the tap and gone by the time started returns the profile
        // intent.
        assertTrue(list.loader.isShowing());
        Intent next = TestSupport.started(list, PlayerProfileAll.class);
        assertFalse(list.loader.isShowing());
        PlayerDetailModel detail = new Gson().fromJson(next.getStringExtra("PlayerDetail"), PlayerDetailModel.class);
        assertEquals(Integer.valueOf(5), detail.getPlayerInfo().getId());
        // The extra carries the full detail, including the player's four batting-career rows, not
        // just the id.
        assertEquals(4, detail.getPlayerBattingCareer().size());
    }

    @Test
    public void anUnknownPlayerOpensNoProfileAndAnEmptyListShowsNoRecordFound() throws Exception {
        HomeFragment home = TestSupport.homeFragment(TestSupport.openHome());
        PlayersList list = openPlayersList(home);

        // The server no longer knows any player: the detail call answers 404, the list call [].
        stubs.serve(TestSupport.dataWith("players.json", "[]"));
        // The row still shows the old player, so the tap asks for a detail that the backend now
        // answers with 404.
        list.playersRecycler.getChildAt(0).findViewById(R.id.clickId).performClick();
        // Once the loader hides, the request has ended, and no profile was started.
        TestSupport.waitFor(() -> !list.loader.isShowing());
        assertNull(shadowOf(list).getNextStartedActivity());

        // A second tap on view-all now gets an empty list, so it shows a toast, closes its dialog
        // and starts nothing.
        home.playerViewButton.performClick();
        TestSupport.waitFor(() -> "No record found".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(home.loadingDialog.isShowing());
        assertNull(shadowOf(home.getActivity()).getNextStartedActivity());
    }

    /** Taps the home screen's "view all players" button and starts the screen it asks for. */
    private static PlayersList openPlayersList(HomeFragment home) {
        home.playerViewButton.performClick();
        Intent intent = TestSupport.started(home.getActivity(), PlayersList.class);
        // The home dialog is already closed by the time the list intent has been started.
        assertFalse(home.loadingDialog.isShowing());
        return Robolectric.buildActivity(PlayersList.class, intent).setup().get();
    }
}
