package com.galdara.cricket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import app.drawer.NavigationDrawerFragment;
import com.galdara.cricket.home.ContactUs;
import com.galdara.cricket.home.HomeContainer;
import com.galdara.cricket.home.SplashScreen;
import com.sanojpunchihewa.updatemanager.UpdateManager;
import com.squareup.picasso.PicassoProvider;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ContactUsTest {

    private HttpServer backend;
    private HomeContainer home;

    @Before
    public void setUp() throws Exception {
        backend = TestSupport.startBackend();
        TestSupport.useLiveData("stubs/firebase-data/live.json");
        // Robolectric doesn't start the manifest's providers; Picasso.get() needs its own.
        Robolectric.setupContentProvider(PicassoProvider.class);
        UpdateManager.g = null;
    }

    @After
    public void tearDown() {
        UpdateManager.g = null;
        backend.stop(0);
    }

    /** Runs the splash screen against the backend, opens HomeContainer from it and its More sheet. */
    private NavigationDrawerFragment moreSheet() {
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        TestSupport.waitFor(splash::isFinishing);
        home = Robolectric.buildActivity(HomeContainer.class, shadowOf(splash).getNextStartedActivity()).setup().get();
        home.moreTab.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof NavigationDrawerFragment) {
                return (NavigationDrawerFragment) fragment;
            }
        }
        throw new AssertionError("no More sheet");
    }

    /** The intent from starts next, once it has come; it must open screen. */
    private static Intent started(Activity from, Class<? extends Activity> screen) {
        TestSupport.waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void contactUsOpensFromTheMoreSheetAndGoesBack() {
        NavigationDrawerFragment sheet = moreSheet();
        sheet.contactLayout.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(sheet.isAdded());

        ContactUs contact = Robolectric.buildActivity(ContactUs.class, started(home, ContactUs.class)).setup().get();
        contact.backLayout.performClick();
        assertTrue(contact.isFinishing());
    }
}
