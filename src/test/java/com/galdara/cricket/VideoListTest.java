package com.galdara.cricket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.galdara.cricket.home.HomeContainer;
import com.galdara.cricket.home.VideoList;
import com.galdara.cricket.home.VideoWebViewPlayer;
import com.galdara.cricket.model.comon.VideoModel;
import com.google.gson.Gson;
import com.sanojpunchihewa.updatemanager.UpdateManager;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.drawer.NavigationDrawerFragment;

@RunWith(RobolectricTestRunner.class)
public class VideoListTest {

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

    /** Opens the drawer from the home screen's More tab and taps its Videos item. */
    private static void tapVideos(HomeContainer home) {
        home.moreTab.performClick();
        TestSupport.waitFor(() -> drawer(home) != null);
        NavigationDrawerFragment drawer = drawer(home);
        drawer.videoLayout.performClick();
        TestSupport.waitFor(() -> !drawer.progressDialog.isShowing());
    }

    private static NavigationDrawerFragment drawer(HomeContainer home) {
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof NavigationDrawerFragment) return (NavigationDrawerFragment) fragment;
        }
        return null;
    }

    private static String videoTitle(Intent intent) {
        assertEquals(VideoWebViewPlayer.class.getName(), intent.getComponent().getClassName());
        return new Gson().fromJson(intent.getStringExtra("video"), VideoModel.class).getTitle();
    }

    @Test
    public void theFirstVideoHeadsTheGridOfTheRestAndTapsPlayThem() {
        HomeContainer home = Robolectric.buildActivity(HomeContainer.class).setup().get();
        tapVideos(home);
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(VideoList.class.getName(), next.getComponent().getClassName());

        VideoList videos = Robolectric.buildActivity(VideoList.class, next).setup().get();
        assertEquals("Arjun Mehra 102 off 61 balls - extended highlights", videos.titleText.getText().toString());
        assertEquals(2, videos.videoRecycler.getAdapter().getItemCount());

        videos.thumbImage.performClick();
        assertEquals("Arjun Mehra 102 off 61 balls - extended highlights", videoTitle(shadowOf(videos).getNextStartedActivity()));
        videos.videoRecycler.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.clickId).performClick();
        Intent play = shadowOf(videos).getNextStartedActivity();
        assertEquals("Rohan Desai's four wickets in Mohali", videoTitle(play));

        VideoWebViewPlayer player = Robolectric.buildActivity(VideoWebViewPlayer.class, play).setup().get();
        assertEquals("https://www.youtube.com/embed/Kx9LmN2pQ4r", shadowOf(player.webView).getLastLoadedUrl());
    }

    @Test
    public void noVideosShowNoRecordFoundAndOpenNothing() throws Exception {
        backend.stop(0);
        backend = TestSupport.startBackend(TestSupport.dataWith("videos.json", "[]"));
        HomeContainer home = Robolectric.buildActivity(HomeContainer.class).setup().get();
        tapVideos(home);
        assertEquals("No record found", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(home).getNextStartedActivity());
        TestSupport.waitFor(() -> drawer(home) == null);
    }
}
