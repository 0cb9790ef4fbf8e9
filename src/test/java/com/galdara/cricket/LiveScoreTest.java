/*
 * Drives the live-score screen, LiveScoreRealtime, under Robolectric and checks what it shows for
 * one match id taken from the live JSON that TestSupport supplies. Each test starts the screen
 * with TestSupport.liveScore and then polls with TestSupport.waitFor, because the data reaches the
 * views asynchronously and the assertions must wait for it. The second test takes an editable copy
 * of the live JSON before the screen starts. It then changes that copy and pushes it through
 * TestSupport.changeLiveJson to see how the shown lists react.
 */
package com.galdara.cricket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galdara.cricket.livescore.LiveScoreRealtime;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.adapter.OverBallAdapter;

@RunWith(RobolectricTestRunner.class)
public class LiveScoreTest {

    @Rule
    public final TestSupport.StandIns stubs = new TestSupport.StandIns();

    @Test
    public void showsTheScoreAndTheFirstInningOfALiveMatch() {
        LiveScoreRealtime score = TestSupport.liveScore("Match1");
        // The poll also waits for the bowler list to have an adapter, because the later
        // getAdapter().getItemCount() calls would throw a NullPointerException on a list that is
        // not yet bound.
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
        // The selected tab follows the match's current inning, and for this match that is the
        // first tab, position 0.
        assertEquals(0, ((TabLayout) score.findViewById(R.id.tab_layout)).getSelectedTabPosition());

        // The over strip holds six balls, and position 3 is the wicket ball, which is shown as W.
        assertEquals(6, score.tagList.getAdapter().getItemCount());
        assertEquals("W", TestSupport.rowText(score.tagList, 3, R.id.tagNameId));
        // A row that showed the wicket and is bound to a plain "1" shows the plain circle again.
        RecyclerView.Adapter tags = score.tagList.getAdapter();
        // The row is created straight from the adapter rather than taken from the list, so its
        // starting background is the plain one from its layout, and that becomes the baseline.
        OverBallAdapter.BallViewHolder row = (OverBallAdapter.BallViewHolder) tags.createViewHolder(score.tagList, 0);
        Drawable.ConstantState plain = row.tagNameView.getBackground().getConstantState();
        // Binding the wicket ball first and the plain ball second imitates a recycled row being
        // reused.
        tags.bindViewHolder(row, 3);
        tags.bindViewHolder(row, 0);
        // ConstantState is compared because drawables loaded from the same resource share it,
        // while the Drawable objects themselves may differ.
        assertSame(plain, row.tagNameView.getBackground().getConstantState());
        assertEquals(2, score.batsmanList.getAdapter().getItemCount());
        assertEquals("Rohit Sharma", TestSupport.rowText(score.batsmanList, 0, R.id.NameId));
        assertEquals(2, score.bowlerList.getAdapter().getItemCount());
        assertEquals("Mitchell Starc", TestSupport.rowText(score.bowlerList, 0, R.id.NameId));
        assertEquals(1, score.fallOfWicketList.getAdapter().getItemCount());
        assertEquals("c Smith b Starc", TestSupport.rowText(score.fallOfWicketList, 0, R.id.MsgId));
    }

    @Test
    public void theMatchInningSelectsItsTabAndListsThatTheOtherInningLeavesAlone() throws Exception {
        // The copy is taken before the screen starts so that later edits to it can be pushed with
        // changeLiveJson.
        JsonObject live = TestSupport.useLiveCopy();
        LiveScoreRealtime score = TestSupport.liveScore("Match2");
        TabLayout tabs = score.findViewById(R.id.tab_layout);
        // Position 1 is the second-inning tab, and waiting for the bowler adapter as well makes
        // sure the lists are bound.
        TestSupport.waitFor(() -> tabs.getSelectedTabPosition() == 1 && score.bowlerList.getAdapter() != null);
        assertEquals("Pakistan all out for 198. England won by 14 runs.", text(score, R.id.CommentaryId));
        assertEquals(4, score.tagList.getAdapter().getItemCount());
        // The shown inning has no batsmen, so its adapter exists but is empty.
        assertEquals(0, score.batsmanList.getAdapter().getItemCount());
        assertEquals("Mark Wood", TestSupport.rowText(score.bowlerList, 0, R.id.NameId));
        assertEquals(1, score.bowlerList.getAdapter().getItemCount());
        assertEquals(2, score.fallOfWicketList.getAdapter().getItemCount());
        assertEquals("retired hurt", TestSupport.rowText(score.fallOfWicketList, 1, R.id.MsgId));

        // The first inning changes while the second is shown; the stand-in hands on a change
        // within a tenth of a second.
        live.getAsJsonObject("Match2").getAsJsonObject("Inning").remove("First");
        TestSupport.changeLiveJson(live);
        // Half a second is well past that tenth of a second, so the counts below are read after
        // the change has been handed on.
        Thread.sleep(500);
        TestSupport.idle();
        // The second inning's bowler and fall-of-wicket counts stay as they were (1 and 2), so
        // removing the first inning leaves the shown lists alone.
        assertEquals(1, score.bowlerList.getAdapter().getItemCount());
        assertEquals(2, score.fallOfWicketList.getAdapter().getItemCount());
    }

    @Test
    public void aMissingMatchClosesTheScreen() {
        // This match id is not in the live data, and the screen finishes itself after its
        // asynchronous read, so isFinishing is polled rather than checked once.
        LiveScoreRealtime score = TestSupport.liveScore("Match9");
        TestSupport.waitFor(score::isFinishing);
    }

    /**
     * Reads a view's text by id, and the cast assumes that the id names a TextView.
     */
    private static String text(LiveScoreRealtime score, int id) {
        return ((TextView) score.findViewById(id)).getText().toString();
    }
}
