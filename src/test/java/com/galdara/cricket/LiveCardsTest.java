package com.galdara.cricket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.galdara.cricket.home.HomeContainer;
import com.galdara.cricket.livescore.LiveScoreRealtime;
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
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import app.api.ApiClient;
import app.home.HomeFragment;
import app.results.LiveScoreFragment;

@RunWith(RobolectricTestRunner.class)
public class LiveCardsTest {

    private HttpServer backend;

    @Before
    public void setUp() throws Exception {
        backend = TestSupport.startBackend();
        Robolectric.setupContentProvider(PicassoProvider.class);
        String splash = new Gson().toJson(ApiClient.getService().splash_data_loading().execute().body());
        RuntimeEnvironment.getApplication().getSharedPreferences("SW", 0).edit().putString("SPLASH_DATA", splash).commit();
        TestSupport.useLiveData("stubs/firebase-data/live.json");
    }

    @After
    public void tearDown() {
        backend.stop(0);
        UpdateManager.g = null;
        System.clearProperty("firebase.database.file");
    }

    @Test
    public void homeShowsTheLiveMatchCardAndOpensItsScore() {
        HomeContainer home = Robolectric.buildActivity(HomeContainer.class).setup().get();
        HomeFragment fragment = (HomeFragment) home.getSupportFragmentManager().findFragmentById(R.id.containerId);
        TestSupport.waitFor(() -> fragment.match1Card.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, fragment.match2Card.getVisibility());
        assertEquals("India won the toss and chose to bat", fragment.tossMsg1.getText().toString());
        assertEquals("Wankhede Stadium, Mumbai", fragment.place1.getText().toString());
        assertEquals("India", fragment.teamAName1.getText().toString());
        assertEquals("Australia", fragment.teamBName1.getText().toString());
        assertEquals("145/3 (17.4)", fragment.teamARunWicket1.getText().toString());
        assertEquals("0/0 (0.0)", fragment.teamBRunWicket1.getText().toString());

        fragment.match1Card.performClick();
        assertScoreOpened(home, "Match1");
    }

    @Test
    public void homeShowsOnlyTheSecondMatchWhenTheFirstIsMissing() throws Exception {
        TestSupport.useLiveData(liveFile("{\"Match2\":{\"MatchDetail\":{\"status\":\"1\",\"tossMsg\":\"t\",\"place\":\"Lord's\","
                + "\"batting\":\"England && england.png\",\"bowling\":\"Pakistan && pakistan.png\",\"totalTeamARun\":\"12\","
                + "\"wicketTeamA\":\"1\",\"totalTeamAOver\":\"2\",\"totalTeamABall\":\"3\"}}}"));
        HomeContainer home = Robolectric.buildActivity(HomeContainer.class).setup().get();
        HomeFragment fragment = (HomeFragment) home.getSupportFragmentManager().findFragmentById(R.id.containerId);
        TestSupport.waitFor(() -> fragment.match2Card.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, fragment.match1Card.getVisibility());
        assertEquals("England", fragment.teamAName2.getText().toString());
        assertEquals("12/1 (2.3)", fragment.teamARunWicket2.getText().toString());

        fragment.match2Card.performClick();
        assertScoreOpened(home, "Match2");
    }

    @Test
    public void liveTabShowsTheLiveMatchCardAndOpensItsScore() {
        LiveScoreFragment live = openLiveTab();
        TestSupport.waitFor(() -> live.match1Card.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, live.match2Card.getVisibility());
        assertEquals(View.GONE, live.noMatchLayout.getVisibility());
        assertEquals("India won the toss and chose to bat", live.tossMsg1Text.getText().toString());
        assertEquals("Wankhede Stadium, Mumbai", live.place1Text.getText().toString());
        assertEquals("India", live.teamA1NameText.getText().toString());
        assertEquals("Australia", live.teamB1NameText.getText().toString());
        assertEquals("145 / 3 ( 17.4 )", live.teamA1RunText.getText().toString());

        live.match1Card.performClick();
        assertScoreOpened(live.getActivity(), "Match1");
    }

    @Test
    public void liveTabShowsTheNoticeWhenNoMatchIsLiveOrTheDatabaseFails() throws Exception {
        TestSupport.useLiveData(liveFile("{\"Match1\":{\"MatchDetail\":{\"status\":\"2\",\"batting\":\"\",\"bowling\":\"\"}}}"));
        LiveScoreFragment live = openLiveTab();
        TestSupport.waitFor(() -> live.noMatchLayout.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, live.match1Card.getVisibility());
        assertEquals(View.GONE, live.match2Card.getVisibility());

        TestSupport.useLiveData(new File(Files.createTempDirectory("live").toFile(), "missing.json").getPath());
        LiveScoreFragment failed = openLiveTab();
        TestSupport.waitFor(() -> failed.noMatchLayout.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, failed.match1Card.getVisibility());
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Cannot read the database file"));
    }

    private LiveScoreFragment openLiveTab() {
        HomeContainer home = Robolectric.buildActivity(HomeContainer.class).setup().get();
        home.matchTab.performClick();
        TestSupport.waitFor(() -> home.findViewById(R.id.tab_layout) != null);
        TabLayout tabs = home.findViewById(R.id.tab_layout);
        tabs.getTabAt(1).view.performClick();
        TestSupport.waitFor(() -> home.getSupportFragmentManager().findFragmentById(R.id.MatchContainerId) instanceof LiveScoreFragment);
        return (LiveScoreFragment) home.getSupportFragmentManager().findFragmentById(R.id.MatchContainerId);
    }

    private static void assertScoreOpened(android.app.Activity from, String root) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(LiveScoreRealtime.class.getName(), next.getComponent().getClassName());
        assertEquals(root, next.getStringExtra("root"));
    }

    private static String liveFile(String json) throws Exception {
        File file = File.createTempFile("live", ".json");
        Files.write(file.toPath(), json.getBytes(StandardCharsets.UTF_8));
        return file.getPath();
    }
}
