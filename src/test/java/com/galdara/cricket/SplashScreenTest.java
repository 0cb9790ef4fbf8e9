package com.galdara.cricket;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.galdara.cricket.home.SplashScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {

    @Test
    public void showsTheVersionLabel() {
        SplashScreen screen = Robolectric.buildActivity(SplashScreen.class).setup().get();
        assertEquals("Ver : 1.0", ((TextView) screen.findViewById(R.id.VersionId)).getText().toString());
    }
}
