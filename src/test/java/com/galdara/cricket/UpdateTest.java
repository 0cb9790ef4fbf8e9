package com.galdara.cricket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.galdara.cricket.home.HomeContainer;
import com.galdara.cricket.home.SplashScreen;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;
import com.google.android.play.core.install.model.AppUpdateType;
import com.sanojpunchihewa.updatemanager.UpdateManager;
import com.squareup.picasso.PicassoProvider;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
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
        final List<int[]> flows = new ArrayList<>();
        Activity flowActivity;

        Store(Context context) {
            super(context);
        }

        @Override
        public boolean startUpdateFlowForResult(AppUpdateInfo info, int type, Activity activity, int requestCode) {
            flows.add(new int[] {type, requestCode});
            flowActivity = activity;
            return super.startUpdateFlowForResult(info, type, activity, requestCode);
        }
    }

    private HttpServer backend;
    private Store store;

    @Before
    public void setUp() throws Exception {
        backend = TestSupport.startBackend();
        TestSupport.useLiveData("stubs/firebase-data/live.json");
        // Robolectric doesn't start the manifest's providers; Picasso.get() needs its own.
        Robolectric.setupContentProvider(PicassoProvider.class);
        UpdateManager.g = null;
        store = new Store(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        UpdateManager.g = null;
        backend.stop(0);
    }

    /** Runs the splash screen against the backend and returns HomeContainer built from its intent, with the store set. */
    private ActivityController<HomeContainer> home() {
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        TestSupport.waitFor(splash::isFinishing);
        ActivityController<HomeContainer> home = Robolectric.buildActivity(HomeContainer.class, shadowOf(splash).getNextStartedActivity());
        UpdateManager.g = new UpdateManager(home.get(), store);
        return home;
    }

    @Test
    public void anAvailableUpdateStartsTheImmediateFlowAndResumeStartsItAgain() {
        store.setUpdateAvailable(2);
        ActivityController<HomeContainer> home = home().setup();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, store.flows.size());
        assertEquals(AppUpdateType.IMMEDIATE, store.flows.get(0)[0]);
        assertEquals(781, store.flows.get(0)[1]);
        assertSame(home.get(), store.flowActivity);
        assertTrue(store.isImmediateFlowVisible());

        // The update is under way when the user comes back: the flow starts again.
        store.userAcceptsUpdate();
        home.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, store.flows.size());
        assertEquals(781, store.flows.get(1)[1]);
    }

    @Test
    public void withoutAnUpdateNoFlowStarts() {
        home().setup();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(store.flows.isEmpty());
    }

    @Test
    public void aDownloadedFlexibleUpdateOffersTheRestartThatCompletesIt() {
        store.setUpdateAvailable(2);
        ActivityController<HomeContainer> home = home().create();
        // The helper's own default mode, flexible, instead of the immediate one HomeContainer sets.
        UpdateManager.g.b_4 = AppUpdateType.FLEXIBLE;
        home.start().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(AppUpdateType.FLEXIBLE, store.flows.get(0)[0]);

        store.userAcceptsUpdate();
        store.downloadStarts();
        store.downloadCompletes();
        home.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();

        View content = home.get().findViewById(android.R.id.content);
        TextView message = content.findViewById(com.google.android.material.R.id.snackbar_text);
        assertEquals("An update has just been downloaded.", message.getText().toString());
        content.findViewById(com.google.android.material.R.id.snackbar_action).performClick();
        assertTrue(store.isInstallSplashScreenVisible());
    }
}
