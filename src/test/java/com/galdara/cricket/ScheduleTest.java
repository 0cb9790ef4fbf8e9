package com.galdara.cricket;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galdara.cricket.home.HomeContainer;
import com.google.android.material.tabs.TabLayout;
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
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import app.api.ApiClient;
import app.results.MatchesFragment;

@RunWith(RobolectricTestRunner.class)
public class ScheduleTest {

    private HttpServer backend;

    @Before
    public void setUp() throws Exception {
        backend = TestSupport.startBackend();
        Robolectric.setupContentProvider(PicassoProvider.class);
        String splash = new Gson().toJson(ApiClient.getService().splash_data_loading().execute().body());
        RuntimeEnvironment.getApplication().getSharedPreferences("SW", 0).edit().putString("SPLASH_DATA", splash).commit();
    }

    @After
    public void tearDown() {
        backend.stop(0);
        UpdateManager.g = null;
    }

    @Test
    public void upcomingSplitsTheScheduleByFormat() {
        MatchesFragment schedule = openUpcoming();
        RecyclerView list = schedule.matchesRecycler;
        TestSupport.waitFor(() -> list.getAdapter() != null);
        // IPL is shown first, newest last-listed match on top
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("Punjab Panthers", ((TextView) TestSupport.row(list, 0).findViewById(R.id.logoNameId1)).getText().toString());

        schedule.odiButton.performClick();
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals(View.GONE, schedule.noMatchLayout.getVisibility());

        schedule.t20Button.performClick();
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("England", ((TextView) TestSupport.row(list, 0).findViewById(R.id.logoNameId1)).getText().toString());

        schedule.testButton.performClick();
        assertEquals(View.VISIBLE, schedule.noMatchLayout.getVisibility());

        schedule.iplButton.performClick();
        assertEquals(View.GONE, schedule.noMatchLayout.getVisibility());
        assertEquals(3, list.getAdapter().getItemCount());
    }

    @Test
    public void anEmptyScheduleSaysNoRecordAndEveryButtonShowsTheNotice() throws Exception {
        backend.stop(0);
        File data = TestSupport.dataWith("schedule.json", "[]");
        backend = TestSupport.startBackend(data);
        MatchesFragment schedule = openUpcoming();
        TestSupport.waitFor(() -> "No record found".equals(ShadowToast.getTextOfLatestToast()));

        schedule.odiButton.performClick();
        assertEquals(View.VISIBLE, schedule.noMatchLayout.getVisibility());
        schedule.iplButton.performClick();
        assertEquals(View.VISIBLE, schedule.noMatchLayout.getVisibility());
    }

    private MatchesFragment openUpcoming() {
        HomeContainer home = Robolectric.buildActivity(HomeContainer.class).setup().get();
        home.matchTab.performClick();
        TestSupport.waitFor(() -> home.findViewById(R.id.tab_layout) != null);
        TabLayout tabs = home.findViewById(R.id.tab_layout);
        tabs.getTabAt(2).view.performClick();
        TestSupport.waitFor(() -> home.getSupportFragmentManager().findFragmentById(R.id.MatchContainerId) instanceof MatchesFragment);
        return (MatchesFragment) home.getSupportFragmentManager().findFragmentById(R.id.MatchContainerId);
    }
}
