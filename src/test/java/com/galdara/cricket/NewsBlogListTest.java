/*
 * Covers the news and blog lists that are reached from the home screen's drawer sheet. The first
 * test builds each list from the intent that TestSupport.fromSheet gets by tapping the sheet
 * entry, and checks the header post and the row count. It then taps the header thumbnail and one
 * row's view-more button, and decodes the detail intent's post extra to see which post id was
 * opened. The second test serves an empty posts file, so the drawer shows a toast, closes its
 * progress dialog and starts nothing.
 */
package com.galdara.cricket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.GridLayoutManager;

import com.galdara.cricket.home.BlogDetail;
import com.galdara.cricket.home.BlogList;
import com.galdara.cricket.home.HomeContainer;
import com.galdara.cricket.home.NewsDetail;
import com.galdara.cricket.home.NewsList;
import com.galdara.cricket.model.comon.NewsBlogListModel;
import com.google.gson.Gson;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.drawer.NavigationDrawerFragment;

@RunWith(RobolectricTestRunner.class)
public class NewsBlogListTest {

    @Rule
    public final TestSupport.StandIns stubs = new TestSupport.StandIns();

    @Test
    public void drawerOpensNewsAndBlogListsWhoseTapsOpenThePosts() {
        HomeContainer home = TestSupport.openHome();

        NewsList news = Robolectric.buildActivity(NewsList.class, TestSupport.fromSheet(home, d -> d.newsLayout, NewsList.class)).setup().get();
        assertEquals("All News", news.categoryView.getText().toString());
        assertEquals("Mehra's century powers Mumbai Mariners past Delhi Dragons", news.titleView.getText().toString());
        assertEquals("13 Apr 2024", news.dateView.getText().toString());
        assertEquals(3, news.newsAdapter.getItemCount());
        // The thumbnail opens post 1 and the first row opens post 2, so the rows begin with a
        // different post than the header.
        news.thumbImage.performClick();
        assertPostOpened(news, NewsDetail.class, 1);
        news.newsRecycler.getChildAt(0).findViewById(R.id.viewMoreId).performClick();
        assertPostOpened(news, NewsDetail.class, 2);

        BlogList blogs = Robolectric.buildActivity(BlogList.class, TestSupport.fromSheet(home, d -> d.blogLayout, BlogList.class)).setup().get();
        assertEquals("All Blog", blogs.categoryView.getText().toString());
        assertEquals("Why death-over specialists decide T20 games", blogs.titleView.getText().toString());
        // The blog list lays out its rows in a two-column grid, unlike the news list.
        assertEquals(2, ((GridLayoutManager) blogs.newsRecycler.getLayoutManager()).getSpanCount());
        assertEquals(2, blogs.blogAdapter.getItemCount());
        blogs.thumbImage.performClick();
        assertPostOpened(blogs, BlogDetail.class, 5);
        // Child 1 is the second cell of the grid's first line, and it opens post 7, while the
        // header opens post 5.
        blogs.newsRecycler.getChildAt(1).findViewById(R.id.viewMoreId).performClick();
        assertPostOpened(blogs, BlogDetail.class, 7);
    }

    @Test
    public void anEmptyCategoryShowsNoRecordFoundAndOpensNothing() throws Exception {
        // The empty array is served before home opens, so the drawer's request receives it.
        stubs.serve(TestSupport.dataWith("posts.json", "[]"));
        HomeContainer home = TestSupport.openHome();

        NavigationDrawerFragment drawer = TestSupport.moreSheet(home);
        drawer.newsLayout.performClick();
        // The request finishes asynchronously, so the toast is polled for.
        TestSupport.waitFor(() -> "No record found".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(drawer.progressDialog.isShowing());
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    /**
     * Takes the intent that the list started for the given detail class and decodes its post extra
     * with Gson into NewsBlogListModel. Boxing the expected id makes assertEquals compare the two
     * values as objects.
     */
    private static void assertPostOpened(Activity list, Class<? extends Activity> detail, int postId) {
        Intent next = TestSupport.started(list, detail);
        assertEquals(Integer.valueOf(postId), new Gson().fromJson(next.getStringExtra("post"), NewsBlogListModel.class).getId());
    }
}
