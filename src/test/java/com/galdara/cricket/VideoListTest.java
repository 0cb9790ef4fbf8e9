/*
 * Checks the video list opened from the home screen's More sheet. tapVideos opens the sheet, taps
 * its Videos item and waits until the sheet's progress dialog closes. The first test builds
 * VideoList from the intent that follows, and builds the player from the intent of a tapped video.
 * The player is handed the video as a JSON string extra, which videoTitle decodes with Gson to
 * read the title. The second test restarts the backend on an empty video list and expects a toast
 * and no new screen.
 */
package com.galdara.cricket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.galdara.cricket.home.HomeContainer;
import com.galdara.cricket.home.VideoList;
import com.galdara.cricket.home.VideoWebViewPlayer;
import com.galdara.cricket.model.comon.VideoModel;
import com.google.gson.Gson;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.drawer.NavigationDrawerFragment;

@RunWith(RobolectricTestRunner.class)
public class VideoListTest {

    @Rule
    public final TestSupport.StandIns stubs = new TestSupport.StandIns();

    /** Opens the More sheet from the home screen's More tab and taps its Videos item. */
    private static NavigationDrawerFragment tapVideos(HomeContainer home) {
        NavigationDrawerFragment drawer = TestSupport.moreSheet(home);
        drawer.videoLayout.performClick();
        // The progress dialog stays up while the videos call is out, so its closing means the
        // answer was handled.
        TestSupport.waitFor(() -> !drawer.progressDialog.isShowing());
        return drawer;
    }

    private static String videoTitle(Intent intent) {
        return new Gson().fromJson(intent.getStringExtra("video"), VideoModel.class).getTitle();
    }

    @Test
    public void theFirstVideoHeadsTheGridOfTheRestAndTapsPlayThem() {
        HomeContainer home = TestSupport.openHome();
        tapVideos(home);
        VideoList videos = Robolectric.buildActivity(VideoList.class, TestSupport.started(home, VideoList.class)).setup().get();
        assertEquals("Arjun Mehra 102 off 61 balls - extended highlights", videos.titleText.getText().toString());
        // The first video heads the screen, and the grid holds only the other two.
        assertEquals(2, videos.videoRecycler.getAdapter().getItemCount());

        videos.thumbImage.performClick();
        assertEquals("Arjun Mehra 102 off 61 balls - extended highlights", videoTitle(TestSupport.started(videos, VideoWebViewPlayer.class)));
        // Grid position 0 is the second video overall.
        videos.videoRecycler.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.clickId).performClick();
        Intent play = TestSupport.started(videos, VideoWebViewPlayer.class);
        assertEquals("Rohan Desai's four wickets in Mohali", videoTitle(play));

        VideoWebViewPlayer player = Robolectric.buildActivity(VideoWebViewPlayer.class, play).setup().get();
        // The player's web view is asked to load the embed address of the tapped video.
        assertEquals("https://www.youtube.com/embed/Kx9LmN2pQ4r", shadowOf(player.webView).getLastLoadedUrl());
    }

    @Test
    public void noVideosShowNoRecordFoundAndOpenNothing() throws Exception {
        stubs.serve(TestSupport.dataWith("videos.json", "[]"));
        HomeContainer home = TestSupport.openHome();
        NavigationDrawerFragment drawer = tapVideos(home);
        assertEquals("No record found", ShadowToast.getTextOfLatestToast());
        // No screen is opened when there are no videos.
        assertNull(shadowOf(home).getNextStartedActivity());
        // The sheet still closes after showing the toast.
        TestSupport.waitFor(() -> !drawer.isAdded());
    }
}
