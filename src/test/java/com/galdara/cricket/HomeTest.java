/*
 * Checks HomeFragment against the served home data: the texts it shows, where each tap leads and
 * with which extra, and that failures keep the user on home. tap() clicks a view, takes the Intent
 * of the screen that started, checks that one extra contains a piece of text, and checks that the
 * loading dialog is down. assertStaysHome is the opposite check: the dialog must appear, then
 * close with nothing started and either the expected toast or none.
 */
package com.galdara.cricket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.galdara.cricket.home.BlogList;
import com.galdara.cricket.home.HomeContainer;
import com.galdara.cricket.home.NewsDetail;
import com.galdara.cricket.home.NewsList;
import com.galdara.cricket.home.PlayerProfileAll;
import com.galdara.cricket.home.PlayersList;
import com.galdara.cricket.home.TeamProfileDetails;
import com.galdara.cricket.home.TeamProfileList;
import com.galdara.cricket.livescore.MatchResultDetail;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import app.home.HomeFragment;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Rule
    public final TestSupport.StandIns stubs = new TestSupport.StandIns();

    private HomeContainer container;
    private HomeFragment home;

    @Before
    public void setUp() {
        container = TestSupport.openHome();
        home = TestSupport.homeFragment(container);
    }

    /**
     * Idles first so the RecyclerView has laid out; before that,
     * findViewHolderForAdapterPosition(0) returns null and reading itemView throws.
     */
    private View firstResult() {
        TestSupport.idle();
        return home.horizontalList.findViewHolderForAdapterPosition(0).itemView;
    }

    private Intent tap(View view, Class<? extends Activity> screen, String extra, String part) {
        view.performClick();
        Intent next = TestSupport.started(container, screen);
        // The extra itself is the failure message, so a mismatch prints the whole text that was
        // sent.
        assertTrue(next.getStringExtra(extra), next.getStringExtra(extra).contains(part));
        assertFalse(home.loadingDialog.isShowing());
        return next;
    }

    @Test
    public void homeShowsTheSplashDataAndItsTapsAndButtonsOpenTheirScreens() {
        assertEquals("Mehra's century powers Mumbai Mariners past Delhi Dragons", home.bannerTitle.getText().toString());
        assertEquals("13 Apr 2024", home.bannerDate.getText().toString());
        assertEquals("Desai's four-wicket haul sets up Mumbai win in Mohali", home.trendingTitle2.getText().toString());
        assertEquals("Arjun Mehra", home.playerName1.getText().toString());
        assertEquals("Vikram Sandhu", home.playerName3.getText().toString());
        assertEquals("Sandhu ruled out for a week with hamstring strain...", home.moreNewsTitle1.getText().toString());
        assertEquals("Five young batters to watch this season", home.blogTitle2.getText().toString());
        // The horizontal list must hold three result rows; only the first is inspected.
        assertEquals(3, home.horizontalList.getAdapter().getItemCount());
        assertEquals("Mumbai Mariners won by 6 wickets", ((TextView) firstResult().findViewById(R.id.ResultMsgId)).getText().toString());

        // The banner and the first trending row expect the same post text, and so do the second
        // trending row and the latest blog row.
        tap(home.bannerImage, NewsDetail.class, "post", "century powers");
        tap(home.trendingLayout1, NewsDetail.class, "post", "century powers");
        tap(home.trendingLayout2, NewsDetail.class, "post", "four-wicket haul");
        tap(home.moreNewsLayout1, NewsDetail.class, "post", "Sandhu ruled out");
        tap(home.latestBlogLayout, NewsDetail.class, "post", "four-wicket haul");
        tap(home.blogImage1, NewsDetail.class, "post", "death-over specialists");
        tap(home.blogImage2, NewsDetail.class, "post", "Five young batters");
        // Player rows open PlayerProfileAll with the player detail as JSON, matched on its
        // first_name key.
        tap(home.playerLayout1, PlayerProfileAll.class, "PlayerDetail", "\"first_name\":\"Arjun\"");
        tap(home.playerLayout2, PlayerProfileAll.class, "PlayerDetail", "\"first_name\":\"Rohan\"");
        tap(home.playerLayout3, PlayerProfileAll.class, "PlayerDetail", "\"first_name\":\"Vikram\"");
        // Team rows send the TeamProfileModel as JSON text under an extra with that same name.
        tap(home.mumbaiLayout, TeamProfileDetails.class, "TeamProfileModel", "Mumbai Mariners");
        tap(home.delhiLayout, TeamProfileDetails.class, "TeamProfileModel", "Delhi Dragons");
        tap(home.punjabLayout, TeamProfileDetails.class, "TeamProfileModel", "Punjab Panthers");
        // The result row reacts through its ClickId view, not the row itself, and the detail extra
        // carries the match text.
        tap(firstResult().findViewById(R.id.ClickId), MatchResultDetail.class, "Result", "Mumbai Mariners won the toss");

        // The two news buttons open the same NewsList screen and differ only in the Category extra
        // and the list they pass.
        assertEquals("Trending", tap(home.trendingNewsListButton, NewsList.class, "NewsList", "four-wicket haul").getStringExtra("Category"));
        assertEquals("Latest", tap(home.latestNewsListButton, NewsList.class, "NewsList", "Sandhu ruled out").getStringExtra("Category"));
        tap(home.latestBlogListButton, BlogList.class, "NewsList", "Reading a turning pitch");
        tap(home.playerViewButton, PlayersList.class, "PlayersList", "Oliver");
        tap(home.iplViewButton, TeamProfileList.class, "TeamProfile", "Kolkata Knights");
    }

    @Test
    public void aPlayerAnsweredAfterHomeIsGoneOpensNothing() {
        // The request is still pending when the fragment is removed. answerAllCalls then delivers
        // the reply, and a reply that reaches a detached fragment must start no screen.
        home.playerLayout1.performClick();
        container.getSupportFragmentManager().beginTransaction().remove(home).commitNow();
        TestSupport.answerAllCalls();
        assertNull(shadowOf(container).getNextStartedActivity());
    }

    private void assertStaysHome(View view, String toast) {
        ShadowToast.reset();
        view.performClick();
        // The dialog being up right after the click shows that a request went out; a null toast
        // means that path must show no toast at all.
        assertTrue(home.loadingDialog.isShowing());
        TestSupport.waitFor(() -> !home.loadingDialog.isShowing());
        assertNull(shadowOf(container).getNextStartedActivity());
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void emptyListsAndUnknownIdsKeepTheUserOnHome() throws Exception {
        // Posts, players, teams and results all serve empty arrays, so both list buttons and the
        // player, team and result rows find nothing.
        File empty = TestSupport.dataWith("posts.json", "[]");
        for (String file : new String[]{"players.json", "teams.json", "results.json"}) {
            Files.write(new File(empty, file).toPath(), "[]".getBytes());
        }
        stubs.serve(empty);

        // The empty player and team lists are tested in PlayersListTest and TeamsTest.
        assertStaysHome(home.trendingNewsListButton, "No record found");
        assertStaysHome(home.latestBlogListButton, "No record found");
        assertStaysHome(home.playerLayout1, null);
        assertStaysHome(home.mumbaiLayout, null);
        // firstResult still finds a row because the result list was loaded in setUp, before the
        // empty data was served.
        assertStaysHome(firstResult().findViewById(R.id.ClickId), null);
    }
}
