/*
 * Drives HomeContainer's bottom tabs and its More sheet under Robolectric. After each tab tap the
 * test waits until no shown dialog is still up, then checks which fragment fills containerId and
 * which bar is highlighted. Each More sheet row is checked by the extras of the screen it starts,
 * and the close row by the sheet going away. A second test serves empty data files and expects a
 * "No record found" toast with no screen started.
 */
package com.galdara.cricket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.galdara.cricket.home.BlogList;
import com.galdara.cricket.home.ContactUs;
import com.galdara.cricket.home.HomeContainer;
import com.galdara.cricket.home.NewsList;
import com.galdara.cricket.home.PlayersList;
import com.galdara.cricket.home.VideoList;
import com.galdara.cricket.tool.WebViewWithNoHeader;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import app.drawer.NavigationDrawerFragment;
import app.home.HomeFragment;
import app.ranking.RankingContainerFragment;
import app.results.MatchContainerFragment;

@RunWith(RobolectricTestRunner.class)
public class HomeTabsTest {

    @Rule
    public final TestSupport.StandIns stubs = new TestSupport.StandIns();

    private HomeContainer container;

    @Before
    public void setUp() {
        container = TestSupport.openHome();
    }

    /**
     * Taps a tab and waits for its loading to end. It then checks that only the given bar has the
     * first colour while every other bar has the second, and returns the fragment now in
     * containerId. The cast assumes every bar's background is a ColorDrawable.
     */
    private Fragment tabShows(View tab, View bar) {
        tab.performClick();
        // The tab's screen has loaded once no loading dialog is up.
        TestSupport.waitFor(() -> ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing));
        for (View each : new View[]{container.homeView, container.matchView, container.videoView, container.rankingView, container.viewMore}) {
            assertEquals(each == bar ? 0xfff35f3b : 0xffffffff, ((ColorDrawable) each.getBackground()).getColor());
        }
        return container.getSupportFragmentManager().findFragmentById(R.id.containerId);
    }

    @Test
    public void tabsSwapContentAndHighlightAndTheMoreSheetOpensItsScreens() {
        assertTrue(tabShows(container.matchTab, container.matchView) instanceof MatchContainerFragment);
        assertTrue(tabShows(container.rankingTab, container.rankingView) instanceof RankingContainerFragment);
        // Home is tapped after two other tabs, so the check covers switching back to it.
        assertTrue(tabShows(container.homeTab, container.homeView) instanceof HomeFragment);
        // The news tab highlights videoView but opens NewsList as a new screen, so the returned
        // fragment is ignored and the started Intent is checked instead.
        tabShows(container.newsTab, container.videoView);
        Intent news = TestSupport.started(container, NewsList.class);
        // The "All" category extra comes with the fetched list, passed as JSON text under
        // NewsList.
        assertEquals("All", news.getStringExtra("Category"));
        assertTrue(news.getStringExtra("NewsList").contains("India name 15-man squad"));
        // The container's loader must already be dismissed once the list screen has started.
        assertFalse(container.loader.isShowing());

        // Each fromSheet call taps one More sheet row and gives back an Intent whose extra is
        // matched against a piece of the JSON it carries.
        assertTrue(TestSupport.fromSheet(container, s -> s.playerProfileLayout, PlayersList.class).getStringExtra("PlayersList").contains("\"first_name\":\"Oliver\""));
        assertTrue(TestSupport.fromSheet(container, s -> s.videoLayout, VideoList.class).getStringExtra("VideoList").contains("1st ODI - match highlights"));
        assertTrue(TestSupport.fromSheet(container, s -> s.newsLayout, NewsList.class).getStringExtra("NewsList").contains("Sandhu ruled out"));
        // The blog row reuses the NewsList extra key rather than a key of its own.
        assertTrue(TestSupport.fromSheet(container, s -> s.blogLayout, BlogList.class).getStringExtra("NewsList").contains("Reading a turning pitch"));
        TestSupport.fromSheet(container, s -> s.contactLayout, ContactUs.class);
        assertEquals("https://www.appsite.example/app-privacy-policy", TestSupport.fromSheet(container, s -> s.privacyLayout, WebViewWithNoHeader.class).getStringExtra("link"));
        NavigationDrawerFragment sheet = TestSupport.moreSheet(container);
        sheet.closeLayout.performClick();
        TestSupport.idle();
        assertFalse(sheet.isAdded());
        // After the close row no further screen may be pending.
        assertNull(shadowOf(container).getNextStartedActivity());
    }

    @Test
    public void emptyListsShowNoRecordFoundAndOpenNothing() throws Exception {
        // When the directory is handed to stubs.serve, posts.json and players.json both hold an
        // empty array.
        File empty = TestSupport.dataWith("posts.json", "[]");
        Files.write(new File(empty, "players.json").toPath(), "[]".getBytes());
        stubs.serve(empty);

        // The sheet's empty video and news lists are tested in VideoListTest and NewsBlogListTest.
        NavigationDrawerFragment sheet = TestSupport.moreSheet(container);
        // Toasts are reset before each tap, so the assertion reads this tap's message and not an
        // older one.
        ShadowToast.reset();
        sheet.playerProfileLayout.performClick();
        TestSupport.waitFor(() -> !sheet.isAdded());
        // The sheet's own progress dialog must be closed even though no screen opened.
        assertFalse(sheet.progressDialog.isShowing());
        assertNull(shadowOf(container).getNextStartedActivity());
        assertEquals("No record found", ShadowToast.getTextOfLatestToast());

        ShadowToast.reset();
        // The news tab uses the container's loader rather than the sheet's dialog, so the wait
        // watches the loader.
        container.newsTab.performClick();
        TestSupport.waitFor(() -> !container.loader.isShowing());
        assertNull(shadowOf(container).getNextStartedActivity());
        assertEquals("No record found", ShadowToast.getTextOfLatestToast());
    }
}
