/*
 * Gives the Robolectric tests their shared setup and their ways into the app's screens. StandIns
 * is a JUnit rule that starts a local HTTP backend, points the live database at a JSON file and
 * clears the update helper, then undoes this after each test. Both backend and live data are
 * chosen through system properties that the app reads. The screen helpers walk the app as a user
 * would: splash, then home, then a tab or the More sheet. They collect each started intent with
 * started, so the next screen can be built from it. All waiting goes through waitFor, which keeps
 * running the main looper while backend calls finish on OkHttp's threads.
 */
package com.galdara.cricket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.galdara.cricket.home.HomeContainer;
import com.galdara.cricket.home.SplashScreen;
import com.galdara.cricket.livescore.LiveScoreRealtime;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sanojpunchihewa.updatemanager.UpdateManager;
import com.squareup.picasso.PicassoProvider;
import com.sun.net.httpserver.HttpServer;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.function.BooleanSupplier;
import java.util.function.Function;

import app.api.ApiClient;
import app.drawer.NavigationDrawerFragment;
import app.home.HomeFragment;
import backend.BackendServer;
import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

/** What the tests share: the stand-ins they run against and the ways into the app's screens. */
public final class TestSupport {

    private TestSupport() {
    }

    /**
     * The stand-ins a test runs against, as a rule: the backend on the shipped data, the shipped
     * live data, Picasso's provider (Robolectric does not start the manifest's providers; Picasso.get()
     * needs its own) and no update helper left from another test. Afterwards it stops the backend
     * and clears the live data and the update helper.
     */
    public static final class StandIns extends ExternalResource {

        /**
         * Public so tests can read its port. serve replaces it, so callers should read the field
         * again after a restart.
         */
        public HttpServer backend;

        @Override
        protected void before() throws IOException {
            backend = startBackend();
            // Every test starts on the shipped live file. useLiveCopy and useLiveJson move the
            // property to a temporary file.
            useLiveData("stubs/firebase-data/live.json");
            Robolectric.setupContentProvider(PicassoProvider.class);
            // Cleared so that a helper built in an earlier test, such as UpdateTest's one with its
            // fake store, does not carry over.
            UpdateManager.instance = null;
        }

        /** Restarts the backend on another data folder. */
        public void serve(File dataDir) throws IOException {
            // stop(0) closes at once with no grace period. The new server gets a new port, and
            // startBackend moves the base URL to it.
            backend.stop(0);
            backend = startBackend(dataDir);
        }

        @Override
        protected void after() {
            backend.stop(0);
            // Clears only the live-data property. The base URL is set again by the next test's
            // before().
            System.clearProperty("firebase.database.file");
            UpdateManager.instance = null;
        }
    }

    /** Starts the backend stand-in on a free port and points the app's API client at it. */
    public static HttpServer startBackend() throws IOException {
        return startBackend(new File("stubs/backend/data"));
    }

    public static HttpServer startBackend(File dataDir) throws IOException {
        // Port 0 lets the system pick a free port, which is read back from getAddress.
        HttpServer server = BackendServer.start(0, dataDir);
        System.setProperty("cricket.api.baseUrl", "http://127.0.0.1:" + server.getAddress().getPort() + "/api/");
        // The cached client is dropped whenever the base URL property changes, so calls go to this
        // server.
        ApiClient.retrofit = null;
        return server;
    }

    /** A copy of the shipped data folder with one file replaced. */
    public static File dataWith(String file, String json) throws IOException {
        // Each call makes a new temporary folder, so the shipped folder is never changed. Every
        // shipped file is copied and then one is overwritten, or added if the name is new.
        File dir = Files.createTempDirectory("backend").toFile();
        for (File source : new File("stubs/backend/data").listFiles()) {
            Files.copy(source.toPath(), new File(dir, source.getName()).toPath());
        }
        Files.write(new File(dir, file).toPath(), json.getBytes(StandardCharsets.UTF_8));
        return dir;
    }

    public static void useLiveData(String file) {
        // A global property, cleared again by StandIns.after.
        System.setProperty("firebase.database.file", file);
    }

    /** Serves this JSON tree as the live data, from a file of its own. */
    public static void useLiveJson(String json) throws IOException {
        // Each call writes a new temporary file, so earlier trees are left as they were.
        File file = File.createTempFile("live", ".json");
        Files.write(file.toPath(), json.getBytes(StandardCharsets.UTF_8));
        useLiveData(file.getPath());
    }

    /** The shipped live data as a tree, served from a file of its own so that a test may change it. */
    public static JsonObject useLiveCopy() throws IOException {
        String json = new String(Files.readAllBytes(Paths.get("stubs/firebase-data/live.json")), StandardCharsets.UTF_8);
        useLiveJson(json);
        return new JsonParser().parse(json).getAsJsonObject();
    }

    /** Replaces the live data file of useLiveJson in one step, as the database changing under its listeners. */
    public static void changeLiveJson(JsonObject tree) throws IOException {
        // Needs the property set by useLiveJson or useLiveCopy. If the property is missing,
        // Paths.get fails; if it points at the shipped file, that file would be overwritten.
        Path file = Paths.get(System.getProperty("firebase.database.file"));
        // The new file is written in the same folder, so the move is a rename within one file
        // system. A reader sees the old file or the new one, never a half-written one.
        Path next = Files.createTempFile(file.getParent(), "live", ".json");
        Files.write(next, tree.toString().getBytes(StandardCharsets.UTF_8));
        Files.move(next, file, StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.ATOMIC_MOVE);
    }

    /**
     * Starts the app the way it starts: runs SplashScreen against the backend, which stores
     * SPLASH_DATA, and returns the intent it opens HomeContainer with.
     */
    public static Intent splashToHome() {
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        // The splash screen finishes itself once it has opened the next screen, so finishing marks
        // the end of its work.
        waitFor(splash::isFinishing);
        return started(splash, HomeContainer.class);
    }

    /** HomeContainer, built from the splash screen's intent. */
    public static HomeContainer openHome() {
        return Robolectric.buildActivity(HomeContainer.class, splashToHome()).setup().get();
    }

    public static HomeFragment homeFragment(HomeContainer home) {
        // The cast fails if a fragment other than HomeFragment is in containerId.
        return (HomeFragment) home.getSupportFragmentManager().findFragmentById(R.id.containerId);
    }

    /** Opens the More sheet from the More tab; it must be showing. */
    public static NavigationDrawerFragment moreSheet(HomeContainer home) {
        home.moreTab.performClick();
        // Lets the sheet's fragment transaction commit, so the sheet shows up among the fragment
        // manager's fragments.
        idle();
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof NavigationDrawerFragment) {
                assertTrue(((NavigationDrawerFragment) fragment).getDialog().isShowing());
                return (NavigationDrawerFragment) fragment;
            }
        }
        throw new AssertionError("no More sheet");
    }

    /** Taps one item of a newly opened More sheet: the sheet closes, its loading dialog is down, and the intent started must open screen. */
    public static Intent fromSheet(HomeContainer home, Function<NavigationDrawerFragment, View> item, Class<? extends Activity> screen) {
        NavigationDrawerFragment sheet = moreSheet(home);
        item.apply(sheet).performClick();
        // Waits for both the started intent and the sheet's removal, because they come from
        // callbacks that can finish in either order.
        waitFor(() -> shadowOf(home).peekNextStartedActivity() != null && !sheet.isAdded());
        assertFalse(sheet.progressDialog.isShowing());
        return started(home, screen);
    }

    /** The intent from starts next, once it has come; it must open screen. */
    public static Intent started(Activity from, Class<? extends Activity> screen) {
        // Peeking leaves the intent queued, so the wait can poll for it.
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        // getNextStartedActivity takes the intent off the queue, so each started intent can be
        // collected only once. A second call waits for a later one.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Taps the tab at position in the screen's TabLayout tabsId. */
    public static void selectTab(Activity screen, int tabsId, int position) {
        ((TabLayout) screen.findViewById(tabsId)).getTabAt(position).view.performClick();
    }

    /** Opens the Matches tab and there the tab at position, and returns the fragment it shows, of type. */
    public static <T extends Fragment> T matchesTab(HomeContainer home, int position, Class<T> type) {
        home.matchTab.performClick();
        // The tab strip belongs to the Matches fragment and exists only after its views are made.
        // HomeContainer's own id lookup is used here, the same as selectTab uses.
        waitFor(() -> home.findViewById(R.id.tab_layout) != null);
        selectTab(home, R.id.tab_layout, position);
        // The fragment in MatchContainerId is replaced after the tab tap, so the test waits until
        // it has the requested type.
        waitFor(() -> type.isInstance(home.getSupportFragmentManager().findFragmentById(R.id.MatchContainerId)));
        return type.cast(home.getSupportFragmentManager().findFragmentById(R.id.MatchContainerId));
    }

    /** The live score screen of the live data's match root. */
    public static LiveScoreRealtime liveScore(String root) {
        // "root" names the match's node in the live data file.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LiveScoreRealtime.class).putExtra("root", root);
        return Robolectric.buildActivity(LiveScoreRealtime.class, intent).setup().get();
    }

    public static void idle() {
        // Runs the tasks queued on the paused main looper that are due.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until every call to the backend is answered and its callback has run. */
    public static void answerAllCalls() {
        // Needs a client already built by an earlier call and an OkHttp call factory. A running
        // count of zero means no call is in flight, and the idle then delivers the callbacks they
        // posted.
        Dispatcher calls = ((OkHttpClient) ApiClient.retrofit.callFactory()).dispatcher();
        waitFor(() -> calls.runningCallsCount() == 0);
        idle();
    }

    /** Runs the main looper until the condition holds, while calls finish on other threads. */
    public static void waitFor(BooleanSupplier condition) {
        // Gives up after 10 seconds. The condition is checked right after each idle, so one that
        // already holds returns without sleeping.
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            try {
                // The short sleep leaves time for OkHttp's threads to finish and post their
                // callbacks.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Lays the view out on a phone-sized area. */
    public static void layOut(View view) {
        // EXACTLY forces 1080 by 1920 pixels whatever the view's layout parameters ask for.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    /** Lays the list out on a phone-sized area and returns the row shown at the position. */
    public static View row(RecyclerView list, int position) {
        layOut(list);
        // Only rows that fit on the 1920-pixel height are bound. For a position further down the
        // holder is null, and this line throws.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The text of the view id in the row shown at the position. */
    public static String rowText(RecyclerView list, int position, int id) {
        return ((TextView) row(list, position).findViewById(id)).getText().toString();
    }
}
