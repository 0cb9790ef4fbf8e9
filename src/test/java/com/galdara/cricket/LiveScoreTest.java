package com.galdara.cricket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galdara.cricket.livescore.LiveScoreRealtime;
import com.google.android.material.tabs.TabLayout;
import com.squareup.picasso.PicassoProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LiveScoreTest {

    @Before
    public void setUp() {
        Robolectric.setupContentProvider(PicassoProvider.class);
        TestSupport.useLiveData("stubs/firebase-data/live.json");
    }

    @After
    public void tearDown() {
        System.clearProperty("firebase.database.file");
    }

    @Test
    public void showsTheScoreAndTheFirstInningOfALiveMatch() {
        LiveScoreRealtime score = open("Match1");
        TestSupport.waitFor(() -> score.loadingLayout.getVisibility() == View.GONE && score.bowlerList.getAdapter() != null);
        assertEquals("India", text(score, R.id.TeamANameId));
        assertEquals("145 / 3", text(score, R.id.TeamARunWicketId));
        assertEquals("Over : 17.4", text(score, R.id.TeamAOverId));
        assertEquals("Run Rate : 8.29", text(score, R.id.TeamARunRateId));
        assertEquals("Australia", text(score, R.id.TeamBNameId));
        assertEquals("0 / 0", text(score, R.id.TeamBRunWicketId));
        assertEquals("Run Rate : 0.00", text(score, R.id.TeamBRunRateId));
        assertEquals("India won the toss and chose to bat", text(score, R.id.TossMsgId));
        assertEquals("Wankhede Stadium, Mumbai", text(score, R.id.PlaceId));
        assertEquals("FOUR! Driven through the covers.", text(score, R.id.CommentaryId));
        assertEquals(0, ((TabLayout) score.findViewById(R.id.tab_layout)).getSelectedTabPosition());

        assertEquals(6, score.tagList.getAdapter().getItemCount());
        assertEquals("W", rowText(score.tagList, 3, R.id.tagNameId));
        assertEquals(2, score.batsmanList.getAdapter().getItemCount());
        assertEquals("Rohit Sharma", rowText(score.batsmanList, 0, R.id.NameId));
        assertEquals(2, score.bowlerList.getAdapter().getItemCount());
        assertEquals("Mitchell Starc", rowText(score.bowlerList, 0, R.id.NameId));
        assertEquals(1, score.fallOfWicketList.getAdapter().getItemCount());
        assertEquals("c Smith b Starc", rowText(score.fallOfWicketList, 0, R.id.MsgId));
    }

    @Test
    public void theMatchInningSelectsItsTabAndLists() {
        LiveScoreRealtime score = open("Match2");
        TabLayout tabs = score.findViewById(R.id.tab_layout);
        TestSupport.waitFor(() -> tabs.getSelectedTabPosition() == 1 && score.bowlerList.getAdapter() != null);
        assertEquals("Pakistan all out for 198. England won by 14 runs.", text(score, R.id.CommentaryId));
        assertEquals(4, score.tagList.getAdapter().getItemCount());
        assertEquals(0, score.batsmanList.getAdapter().getItemCount());
        assertEquals("Mark Wood", rowText(score.bowlerList, 0, R.id.NameId));
        assertEquals(1, score.bowlerList.getAdapter().getItemCount());
        assertEquals(2, score.fallOfWicketList.getAdapter().getItemCount());
        assertEquals("retired hurt", rowText(score.fallOfWicketList, 1, R.id.MsgId));
    }

    @Test
    public void aMissingMatchClosesTheScreen() {
        LiveScoreRealtime score = open("Match9");
        TestSupport.waitFor(score::isFinishing);
    }

    private static LiveScoreRealtime open(String root) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LiveScoreRealtime.class).putExtra("root", root);
        return Robolectric.buildActivity(LiveScoreRealtime.class, intent).setup().get();
    }

    private static String text(LiveScoreRealtime score, int id) {
        return ((TextView) score.findViewById(id)).getText().toString();
    }

    private static String rowText(RecyclerView list, int position, int id) {
        return ((TextView) TestSupport.row(list, position).findViewById(id)).getText().toString();
    }
}
