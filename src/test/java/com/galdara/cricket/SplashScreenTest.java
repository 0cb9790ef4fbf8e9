package com.galdara.cricket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.galdara.cricket.home.HomeContainer;
import com.galdara.cricket.home.SplashScreen;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {

    private HttpServer backend;

    @Before
    public void setUp() throws Exception {
        backend = TestSupport.startBackend();
    }

    @After
    public void tearDown() {
        backend.stop(0);
    }

    @Test
    public void showsTheVersionAndOpensHomeWithTheSplashData() {
        SplashScreen screen = Robolectric.buildActivity(SplashScreen.class).setup().get();
        assertEquals("Ver : 1.0", ((TextView) screen.findViewById(R.id.VersionId)).getText().toString());

        TestSupport.waitFor(() -> screen.isFinishing());
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(HomeContainer.class.getName(), next.getComponent().getClassName());
        String stored = screen.prefs.pref.getString("SPLASH_DATA", null);
        assertNotNull(stored);
        assertTrue(stored.contains("\"currentVersionName\":\"1.0\""));
    }
}
