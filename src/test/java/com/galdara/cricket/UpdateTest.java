/*
 * Checks how HomeContainer drives in-app updates through UpdateManager. Play Core's
 * FakeAppUpdateManager stands in for the store. Store records each update flow that is started,
 * and home() installs a helper on that store before any lifecycle step of the activity runs. Each
 * test sets the store's state, steps the activity through create, start and resume, and idles the
 * looper. It then reads the recorded flows or the snackbar on screen.
 */
package com.galdara.cricket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.galdara.cricket.home.HomeContainer;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;
import com.google.android.play.core.install.model.AppUpdateType;
import com.sanojpunchihewa.updatemanager.UpdateManager;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class UpdateTest {

    /** Play Core's fake store, noting each flow started as {type, request code}. */
    static class Store extends FakeAppUpdateManager {
        /**
         * Each entry is a two-int array: the update type, then the request code.
         */
        final List<int[]> flows = new ArrayList<>();
        Activity flowActivity;

        Store(Context context) {
            super(context);
        }

        @Override
        public boolean startUpdateFlowForResult(AppUpdateInfo info, int type, Activity activity, int requestCode) {
            flows.add(new int[] {type, requestCode});
            flowActivity = activity;
            // Passing the call on keeps the fake's own state, which isImmediateFlowVisible and the
            // later steps depend on.
            return super.startUpdateFlowForResult(info, type, activity, requestCode);
        }
    }

    @Rule
    public final TestSupport.StandIns stubs = new TestSupport.StandIns();

    private Store store;

    @Before
    public void setUp() {
        // A new store for each test, so flows starts empty.
        store = new Store(RuntimeEnvironment.getApplication());
    }

    /** HomeContainer built from the splash screen's intent, with the store set. */
    private ActivityController<HomeContainer> home() {
        ActivityController<HomeContainer> home = Robolectric.buildActivity(HomeContainer.class, TestSupport.splashToHome());
        // Installed before setup runs, so the activity's lifecycle meets this helper and its fake
        // store.
        UpdateManager.instance = new UpdateManager(home.get(), store);
        return home;
    }

    @Test
    public void anAvailableUpdateStartsTheImmediateFlowAndResumeStartsItAgain() {
        // Makes the fake store report an update as available.
        store.setUpdateAvailable(2);
        ActivityController<HomeContainer> home = home().setup();
        TestSupport.idle();

        assertEquals(1, store.flows.size());
        assertEquals(AppUpdateType.IMMEDIATE, store.flows.get(0)[0]);
        // The request code the helper passes for its flow.
        assertEquals(781, store.flows.get(0)[1]);
        assertSame(home.get(), store.flowActivity);
        assertTrue(store.isImmediateFlowVisible());

        // The update is under way when the user comes back: the flow starts again.
        store.userAcceptsUpdate();
        // Once the update is accepted, the store reports it as under way, and the second resume
        // starts the immediate flow again.
        home.pause().resume();
        TestSupport.idle();
        assertEquals(2, store.flows.size());
        assertEquals(781, store.flows.get(1)[1]);
    }

    @Test
    public void withoutAnUpdateNoFlowStarts() {
        home().setup();
        TestSupport.idle();
        assertTrue(store.flows.isEmpty());
    }

    @Test
    public void aDownloadedFlexibleUpdateOffersTheRestartThatCompletesIt() {
        store.setUpdateAvailable(2);
        // Only create runs here, so the mode can be changed before start and resume reach the
        // update check.
        ActivityController<HomeContainer> home = home().create();
        // The helper's own default mode, flexible, instead of the immediate one HomeContainer sets.
        UpdateManager.instance.updateMode = AppUpdateType.FLEXIBLE;
        home.start().resume();
        TestSupport.idle();
        assertEquals(AppUpdateType.FLEXIBLE, store.flows.get(0)[0]);

        store.userAcceptsUpdate();
        store.downloadStarts();
        // These three steps move the fake through to a finished download, which the next resume
        // finds.
        store.downloadCompletes();
        home.pause().resume();
        TestSupport.idle();

        View content = home.get().findViewById(android.R.id.content);
        TextView message = content.findViewById(com.google.android.material.R.id.snackbar_text);
        assertEquals("An update has just been downloaded.", message.getText().toString());
        // The snackbar's action completes the update, and the fake shows this as its install
        // splash screen.
        content.findViewById(com.google.android.material.R.id.snackbar_action).performClick();
        assertTrue(store.isInstallSplashScreenVisible());
    }
}
