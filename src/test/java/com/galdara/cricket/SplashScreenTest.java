package com.galdara.cricket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.TextView;

import com.galdara.cricket.home.HomeContainer;
import com.galdara.cricket.home.ServerShutDown;
import com.galdara.cricket.home.SplashScreen;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import app.api.ApiClient;
import app.drawer.NoInternetDialog;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {

    @Rule
    public final TestSupport.StandIns stubs = new TestSupport.StandIns();

    private void serveConfig(String shutdown, String version) throws Exception {
        // The message and time are fixed so that the shutdown test can compare them on the next
        // screen. Only the shutdown flag and the version change from test to test.
        stubs.serve(TestSupport.dataWith("config.json", "{\"currentVersionName\":\"" + version
                + "\",\"livepanle\":\"Disable\",\"msg\":\"Back at two\",\"shutdown\":\"" + shutdown + "\",\"time\":\"2024-04-20 02:00:00\"}"));
    }

    private static void cutNetwork(SplashScreen screen) {
        // A null active network is what the connectivity check reads as offline.
        shadowOf((ConnectivityManager) screen.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    @Test
    public void showsTheVersionAndOpensHomeWithTheSplashData() {
        SplashScreen screen = Robolectric.buildActivity(SplashScreen.class).setup().get();
        // "1.0" is the version in the shipped config, so this test meets no update dialog.
        assertEquals("Ver : 1.0", ((TextView) screen.findViewById(R.id.VersionId)).getText().toString());

        TestSupport.waitFor(() -> screen.isFinishing());
        TestSupport.started(screen, HomeContainer.class);
        String stored = screen.prefs.pref.getString("SPLASH_DATA", null);
        assertNotNull(stored);
        // The stored data is the config the backend served, which shows it was saved on the way to
        // home.
        assertTrue(stored.contains("\"currentVersionName\":\"1.0\""));
    }

    @Test
    public void aShutdownOpensTheShutdownScreenWithItsTimeAndMessage() throws Exception {
        serveConfig("Enable", "1.0");
        SplashScreen screen = Robolectric.buildActivity(SplashScreen.class).setup().get();

        TestSupport.waitFor(() -> screen.isFinishing());
        Intent next = TestSupport.started(screen, ServerShutDown.class);
        ServerShutDown shutDown = Robolectric.buildActivity(ServerShutDown.class, next).setup().get();
        assertEquals("2024-04-20 02:00:00", shutDown.timeView.getText().toString());
        assertEquals("Back at two", shutDown.msgView.getText().toString());
        // On the shutdown path nothing is stored.
        assertNull(screen.prefs.pref.getString("SPLASH_DATA", null));
    }

    @Test
    public void anotherLiveVersionHoldsTheUserOnTheUpdateDialogUntilItsButton() throws Exception {
        serveConfig("Disable", "1.1");
        SplashScreen screen = Robolectric.buildActivity(SplashScreen.class).setup().get();

        TestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // A dialog that cannot be cancelled is not closed by back or by a touch outside it, so
        // only its button lets the user go on.
        assertFalse(shadowOf(dialog).isCancelable());
        assertFalse(screen.isFinishing());
        // The screen stays open and starts nothing while the dialog is showing.
        assertNull(shadowOf(screen).getNextStartedActivity());

        dialog.findViewById(R.id.updateNowId).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(screen.isFinishing());
        TestSupport.started(screen, HomeContainer.class);
        // The stored data carries the 1.1 version of the served config.
        assertTrue(screen.prefs.pref.getString("SPLASH_DATA", "").contains("\"currentVersionName\":\"1.1\""));
    }

    @Test
    public void withoutNetworkTheNoInternetDialogsCloseEndsTheApp() {
        ActivityController<SplashScreen> controller = Robolectric.buildActivity(SplashScreen.class);
        // get() creates the activity without running its lifecycle, so the network is gone before
        // onCreate makes its first check.
        cutNetwork(controller.get());
        SplashScreen screen = controller.setup().get();

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof NoInternetDialog);
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.closeId).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(screen.isFinishing());
        // Closing the dialog ends the app and opens no other screen.
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void anUnsuccessfulSplashCallIsAskedAgainAndOfflineEndsInNoInternetDialog() {
        // A wrong path: the server answers 404.
        System.setProperty("cricket.api.baseUrl", "http://127.0.0.1:" + stubs.backend.getAddress().getPort() + "/missing/");
        ApiClient.retrofit = null;
        SplashScreen screen = Robolectric.buildActivity(SplashScreen.class).setup().get();
        // The network is cut only after setup, so the first call still goes out and fails, and the
        // offline state shows up on a later check.
        cutNetwork(screen);

        TestSupport.waitFor(() -> ShadowDialog.getLatestDialog() instanceof NoInternetDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(screen.isFinishing());
        assertNull(shadowOf(screen).getNextStartedActivity());
    }
}
