package com.galdara.cricket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.galdara.cricket.home.BlogList;
import com.galdara.cricket.home.ContactUs;
import com.galdara.cricket.home.HomeContainer;
import com.galdara.cricket.home.NewsList;
import com.galdara.cricket.home.PlayersList;
import com.galdara.cricket.home.VideoList;
import com.galdara.cricket.tool.WebViewWithNoHeader;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import app.api.ApiClient;
import app.drawer.NavigationDrawerFragment;
import app.drawer.PrefsHelper;
import app.home.HomeFragment;
import app.ranking.RankingContainerFragment;
import app.results.MatchContainerFragment;

@RunWith(RobolectricTestRunner.class)
public class HomeTabsTest {

    private HttpServer backend;
    private HomeContainer container;

    @Before
    public void setUp() throws Exception {
        backend = TestSupport.startBackend();
        TestSupport.useLiveData("stubs/firebase-data/live.json");
        // Robolectric doesn't start the manifest's providers; Picasso.get() needs its own.
        Robolectric.setupContentProvider(PicassoProvider.class);
        // What the splash screen stores before it opens HomeContainer.
        new PrefsHelper(RuntimeEnvironment.getApplication()).editor.putString("SPLASH_DATA",
                new Gson().toJson(ApiClient.getService().splash_data_loading().execute().body())).commit();
        container = Robolectric.buildActivity(HomeContainer.class).setup().get();
    }

    @After
    public void tearDown() {
        backend.stop(0);
        System.clearProperty("firebase.database.file");
        UpdateManager.g = null;
    }

    private Fragment tabShows(View tab, View bar) {
        tab.performClick();
        // The tab's screen has loaded once no loading dialog is up.
        TestSupport.waitFor(() -> ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing));
        for (View each : new View[]{container.homeView, container.matchView, container.videoView, container.rankingView, container.viewMore}) {
            assertEquals(each == bar ? 0xfff35f3b : 0xffffffff, ((ColorDrawable) each.getBackground()).getColor());
        }
        return container.getSupportFragmentManager().findFragmentById(R.id.containerId);
    }

    private NavigationDrawerFragment openMore() {
        container.moreTab.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment fragment : container.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof NavigationDrawerFragment) {
                assertTrue(((NavigationDrawerFragment) fragment).getDialog().isShowing());
                return (NavigationDrawerFragment) fragment;
            }
        }
        throw new AssertionError("no More sheet");
    }

    /** Taps a sheet item; it opens the screen and closes the sheet. */
    private Intent tap(View item, NavigationDrawerFragment sheet, Class<?> screen) {
        item.performClick();
        TestSupport.waitFor(() -> shadowOf(container).peekNextStartedActivity() != null && !sheet.isAdded());
        assertFalse(sheet.progressDialog.isShowing());
        Intent next = shadowOf(container).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }

    @Test
    public void tabsSwapContentAndHighlightAndTheMoreSheetOpensItsScreens() {
        assertTrue(tabShows(container.matchTab, container.matchView) instanceof MatchContainerFragment);
        assertTrue(tabShows(container.rankingTab, container.rankingView) instanceof RankingContainerFragment);
        assertTrue(tabShows(container.homeTab, container.homeView) instanceof HomeFragment);
        tabShows(container.newsTab, container.videoView);
        TestSupport.waitFor(() -> shadowOf(container).peekNextStartedActivity() != null);
        Intent news = shadowOf(container).getNextStartedActivity();
        assertEquals(NewsList.class.getName(), news.getComponent().getClassName());
        assertEquals("All", news.getStringExtra("Category"));
        assertTrue(news.getStringExtra("NewsList").contains("India name 15-man squad"));
        assertFalse(container.loader.isShowing());

        NavigationDrawerFragment sheet = openMore();
        assertTrue(tap(sheet.playerProfileLayout, sheet, PlayersList.class).getStringExtra("PlayersList").contains("\"first_name\":\"Oliver\""));
        sheet = openMore();
        assertTrue(tap(sheet.videoLayout, sheet, VideoList.class).getStringExtra("VideoList").contains("1st ODI - match highlights"));
        sheet = openMore();
        assertTrue(tap(sheet.newsLayout, sheet, NewsList.class).getStringExtra("NewsList").contains("Sandhu ruled out"));
        sheet = openMore();
        assertTrue(tap(sheet.blogLayout, sheet, BlogList.class).getStringExtra("NewsList").contains("Reading a turning pitch"));
        sheet = openMore();
        tap(sheet.contactLayout, sheet, ContactUs.class);
        sheet = openMore();
        assertEquals("https://www.appsite.example/app-privacy-policy", tap(sheet.privacyLayout, sheet, WebViewWithNoHeader.class).getStringExtra("link"));
        sheet = openMore();
        sheet.closeLayout.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(sheet.isAdded());
        assertNull(shadowOf(container).getNextStartedActivity());
    }

    private void assertNoRecord(View item, NavigationDrawerFragment sheet) {
        ShadowToast.reset();
        item.performClick();
        TestSupport.waitFor(() -> !sheet.isAdded());
        assertFalse(sheet.progressDialog.isShowing());
        assertNull(shadowOf(container).getNextStartedActivity());
        assertEquals("No record found", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void emptyListsShowNoRecordFoundAndOpenNothing() throws Exception {
        backend.stop(0);
        File empty = TestSupport.dataWith("posts.json", "[]");
        for (String file : new String[]{"players.json", "videos.json"}) {
            Files.write(new File(empty, file).toPath(), "[]".getBytes());
        }
        backend = TestSupport.startBackend(empty);

        NavigationDrawerFragment sheet = openMore();
        assertNoRecord(sheet.playerProfileLayout, sheet);
        sheet = openMore();
        assertNoRecord(sheet.videoLayout, sheet);
        sheet = openMore();
        assertNoRecord(sheet.newsLayout, sheet);

        ShadowToast.reset();
        container.newsTab.performClick();
        TestSupport.waitFor(() -> !container.loader.isShowing());
        assertNull(shadowOf(container).getNextStartedActivity());
        assertEquals("No record found", ShadowToast.getTextOfLatestToast());
    }
}
