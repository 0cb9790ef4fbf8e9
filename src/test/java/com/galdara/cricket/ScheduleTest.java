package com.galdara.cricket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.PixelFormat;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.results.MatchesFragment;

@RunWith(RobolectricTestRunner.class)
public class ScheduleTest {

    @Rule
    public final TestSupport.StandIns stubs = new TestSupport.StandIns();

    @Test
    public void upcomingSplitsTheScheduleByFormat() {
        MatchesFragment schedule = openUpcoming();
        RecyclerView list = schedule.matchesRecycler;
        // The adapter is set only when the backend's answer reaches the main thread, so the test
        // must wait before counting rows.
        TestSupport.waitFor(() -> list.getAdapter() != null);
        // IPL is shown first, newest last-listed match on top
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("Punjab Panthers", TestSupport.rowText(list, 0, R.id.logoNameId1));

        // Each button refills the same list, and nothing is reopened. The counts 2, 1 and 0 for
        // the later buttons come from the shipped schedule data.
        schedule.odiButton.performClick();
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals(View.GONE, schedule.noMatchLayout.getVisibility());

        schedule.t20Button.performClick();
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("England", TestSupport.rowText(list, 0, R.id.logoNameId1));

        schedule.testButton.performClick();
        assertEquals(View.VISIBLE, schedule.noMatchLayout.getVisibility());
        // Called only while the notice is visible, since it lays the notice out and compares its
        // bounds.
        assertNoticeCoversList(schedule);

        schedule.iplButton.performClick();
        assertEquals(View.GONE, schedule.noMatchLayout.getVisibility());
        // Going back to the first button brings back the full list of three and hides the notice
        // again.
        assertEquals(3, list.getAdapter().getItemCount());
    }

    @Test
    public void anEmptyScheduleSaysNoRecordAndEveryButtonShowsTheNotice() throws Exception {
        stubs.serve(TestSupport.dataWith("schedule.json", "[]"));
        MatchesFragment schedule = openUpcoming();
        // An empty schedule ends in a toast rather than a list, so the test waits on the toast's
        // text and does not look for an adapter.
        TestSupport.waitFor(() -> "No record found".equals(ShadowToast.getTextOfLatestToast()));

        schedule.odiButton.performClick();
        assertEquals(View.VISIBLE, schedule.noMatchLayout.getVisibility());
        schedule.iplButton.performClick();
        assertEquals(View.VISIBLE, schedule.noMatchLayout.getVisibility());
    }

    /** The notice is drawn over the list, in the same place and size, and hides it. */
    private static void assertNoticeCoversList(MatchesFragment schedule) {
        View notice = schedule.noMatchLayout;
        RecyclerView list = schedule.matchesRecycler;
        ViewGroup frame = (ViewGroup) list.getParent();
        assertSame(frame, notice.getParent());
        // A later child of the same parent is drawn on top, so a higher index means the notice is
        // drawn over the list.
        assertTrue(frame.indexOfChild(notice) > frame.indexOfChild(list));
        TestSupport.layOut(frame);
        assertEquals(list.getLeft(), notice.getLeft());
        assertEquals(list.getTop(), notice.getTop());
        assertEquals(list.getWidth(), notice.getWidth());
        assertEquals(list.getHeight(), notice.getHeight());
        // The notice hides the list only with an opaque background, because a translucent one
        // would let the rows show through.
        assertEquals(PixelFormat.OPAQUE, notice.getBackground().getOpacity());
    }

    private static MatchesFragment openUpcoming() {
        // Position 2 is the third tab of the Matches strip.
        return TestSupport.matchesTab(TestSupport.openHome(), 2, MatchesFragment.class);
    }
}
