/*
 * Tests PlayerProfileAll, which shows one player from a PlayerDetail extra holding JSON.
 * profileIntent gets the backend's player-detail answer synchronously through ApiClient's Retrofit
 * service and serialises it back with Gson. The first test checks the details and team tags, then
 * the batting and bowling career dialogs, and then the social icons, which start
 * WebViewWithNoHeader with a link extra. The second test serves empty careers and a birth date
 * given only as a year, and checks the NA fallbacks and that a start without the extra finishes
 * the screen.
 */
package com.galdara.cricket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.galdara.cricket.home.PlayerProfileAll;
import com.galdara.cricket.tool.WebViewWithNoHeader;
import com.google.gson.Gson;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.LocalDate;
import java.time.Period;

import app.api.ApiClient;

@RunWith(RobolectricTestRunner.class)
public class PlayerProfileTest {

    @Rule
    public final TestSupport.StandIns stubs = new TestSupport.StandIns();

    @Test
    public void showsTheDetailsTagsCareerDialogsAndSocialLinks() throws Exception {
        PlayerProfileAll profile = Robolectric.buildActivity(PlayerProfileAll.class, profileIntent("4")).setup().get();
        assertEquals("Kabir Nair", profile.playerName.getText().toString());
        assertEquals("Wicketkeeper Batsman", profile.playerRole.getText().toString());
        assertEquals("205", profile.matches.getText().toString());
        // The expected age is worked out from today's date, so the test keeps passing over time,
        // and Period.getYears counts only completed years.
        String years = String.valueOf(Period.between(LocalDate.of(1993, 1, 9), LocalDate.now()).getYears());
        assertEquals(years, profile.age.getText().toString());
        assertEquals("09-01-1993", profile.dateOfBirth.getText().toString());
        assertEquals("India", profile.team.getText().toString());
        assertEquals("vs Australia at Adelaide, 2018", profile.testDebut.getText().toString());
        assertEquals("Delhi Dragons", tag(profile, 1));
        assertEquals(2, profile.teamInfoRecycler.getAdapter().getItemCount());

        profile.batStatsLayout.performClick();
        // The click shows a dialog, and getLatestDialog returns it so its close button can be
        // pressed below.
        Dialog batting = ShadowDialog.getLatestDialog();
        // The stat views are read as fields of the activity, not looked up inside the dialog.
        assertEquals("30", profile.testMatches.getText().toString());
        assertEquals("117*", profile.odiHighScore.getText().toString());
        assertEquals("35", profile.t20Matches.getText().toString());
        assertEquals("2050", profile.iplRuns.getText().toString());
        batting.findViewById(R.id.closeId).performClick();
        assertFalse(batting.isShowing());

        profile.bowlStatsLayout.performClick();
        Dialog bowling = ShadowDialog.getLatestDialog();
        // The bowling dialog is opened after the batting one was closed, so the latest dialog is
        // the bowling one.
        assertTrue(bowling.isShowing());
        assertEquals("60", profile.odiBowlMatches.getText().toString());
        assertEquals("80", profile.iplBowlMatches.getText().toString());
        assertEquals("-", profile.testBowlBbi.getText().toString());

        profile.instagramIcon.performClick();
        assertLinkOpened(profile, "https://www.instagram.com/kabirnair");
        profile.twitterIcon.performClick();
        assertLinkOpened(profile, "https://twitter.com/kabirnair");
    }

    @Test
    public void aPlayerWithoutCareersOrReadableBirthDateShowsNaAndNoDetailClosesTheScreen() throws Exception {
        // dataWith returns a data directory whose careers.json holds empty batting and bowling
        // arrays. players.json in that directory is then rewritten so the birth date is only a
        // year, and the directory is handed to serve.
        File data = TestSupport.dataWith("careers.json", "{\"batting\": [], \"bowling\": []}");
        String players = new String(Files.readAllBytes(new File(data, "players.json").toPath()), StandardCharsets.UTF_8);
        Files.write(new File(data, "players.json").toPath(), players.replace("09-01-1993", "1993").getBytes(StandardCharsets.UTF_8));
        stubs.serve(data);

        PlayerProfileAll profile = Robolectric.buildActivity(PlayerProfileAll.class, profileIntent("4")).setup().get();
        // With no career rows the match count shows NA.
        assertEquals("NA", profile.matches.getText().toString());
        // The year-only birth date can't be turned into an age, so the age shows NA while the date
        // of birth is shown as written.
        assertEquals("NA", profile.age.getText().toString());
        assertEquals("1993", profile.dateOfBirth.getText().toString());

        // Started without a PlayerDetail extra, the screen finishes at once.
        assertTrue(Robolectric.buildActivity(PlayerProfileAll.class).setup().get().isFinishing());
    }

    /** The intent PlayerDetailCallback builds from the backend's answer for one player. */
    private static Intent profileIntent(String playerId) throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(context, PlayerProfileAll.class);
        // execute() runs the call on the current thread and blocks, and body() is the decoded
        // answer that is written into the extra.
        intent.putExtra("PlayerDetail", new Gson().toJson(ApiClient.getService().getPlayerDetail(playerId).execute().body()));
        return intent;
    }

    private static String tag(PlayerProfileAll profile, int position) {
        // getChildAt indexes the laid-out children, which match adapter positions only while the
        // list is unscrolled.
        return ((TextView) profile.teamInfoRecycler.getChildAt(position).findViewById(R.id.tagNameId)).getText().toString();
    }

    private static void assertLinkOpened(PlayerProfileAll profile, String link) {
        assertEquals(link, TestSupport.started(profile, WebViewWithNoHeader.class).getStringExtra("link"));
    }
}
