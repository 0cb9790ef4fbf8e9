/*
 * Robolectric tests that open the news, blog and privacy web screens from the home screen and
 * check the address each one loads, the tag grid built from the post data, the loading view hidden
 * once the page finishes, and back navigation through the web history. assertPage holds the checks
 * shared by the news and blog detail screens. It must run before anything reports the page
 * finished, because it first expects the loading view to be visible and then fires onPageFinished
 * itself.
 */
package com.galdara.cricket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.TagListAdapter;
import app.home.HomeFragment;
import com.galdara.cricket.home.BlogDetail;
import com.galdara.cricket.home.BlogList;
import com.galdara.cricket.home.HomeContainer;
import com.galdara.cricket.home.NewsDetail;
import com.galdara.cricket.tool.WebViewWithNoHeader;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

@RunWith(RobolectricTestRunner.class)
public class WebPagesTest {

    @Rule
    public final TestSupport.StandIns stubs = new TestSupport.StandIns();

    /** The page of post id, its tags in the two-column grid, and the loading layout hidden once the page has finished. */
    private static void assertPage(WebView webView, View loading, RecyclerView tagList, int id, String... tags) {
        // The address is the detail endpoint plus the post id, so post 1 must load
        // "...app-detail-page?id=1" and post 6 "...?id=6".
        assertEquals("https://admin.scoreboard.example/api/app-detail-page?id=" + id, shadowOf(webView).getLastLoadedUrl());
        // Each screen's tag grid must lay its tags out in two columns.
        assertEquals(2, ((GridLayoutManager) tagList.getLayoutManager()).getSpanCount());
        TagListAdapter adapter = (TagListAdapter) tagList.getAdapter();
        assertEquals(tags.length, adapter.getItemCount());
        for (int i = 0; i < tags.length; i++) {
            // Every tag cell must already be bound. A position with no view holder gives null here
            // and fails with a NullPointerException rather than an assertion message.
            TextView cell = tagList.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.tagNameId);
            assertEquals(tags[i], cell.getText().toString());
        }
        // Robolectric loads no page content, so the loading view stays visible until the
        // WebViewClient registered by the screen is told the page finished.
        assertEquals(View.VISIBLE, loading.getVisibility());
        // Fires onPageFinished through the client the screen registered, with the address it
        // loaded, which is what should hide the loading layout.
        shadowOf(webView).getWebViewClient().onPageFinished(webView, shadowOf(webView).getLastLoadedUrl());
        assertEquals(View.GONE, loading.getVisibility());
    }

    @Test
    public void newsAndBlogPagesLoadThePostAndFillTheTagGrid() throws Exception {
        // Blog post 6 gets its tags with stray spaces around the commas.
        String posts = new String(Files.readAllBytes(Paths.get("stubs/backend/data/posts.json")), StandardCharsets.UTF_8);
        // String.replace changes nothing when this exact text is missing from posts.json, so the
        // post 6 check at the end depends on the literal matching the file. The expected tags
        // "IPL", "Young Talent" and "Day-Night" require the app to split on commas and trim each
        // part.
        stubs.serve(TestSupport.dataWith("posts.json",
                posts.replace("\"tag\": \"IPL, Young Talent\"", "\"tag\": \"IPL ,Young Talent , Day-Night\"")));
        HomeContainer home = TestSupport.openHome();
        HomeFragment homeFragment = TestSupport.homeFragment(home);

        // The banner post: id 1, tagged "IPL, Mumbai Mariners, Arjun Mehra".
        homeFragment.bannerImage.performClick();
        NewsDetail news = Robolectric.buildActivity(NewsDetail.class, TestSupport.started(home, NewsDetail.class)).setup().get();
        assertPage(news.webView, news.loadingLayout, news.tagList, 1, "IPL", "Mumbai Mariners", "Arjun Mehra");

        homeFragment.latestBlogListButton.performClick();
        BlogList blogs = Robolectric.buildActivity(BlogList.class, TestSupport.started(home, BlogList.class)).setup().get();
        // Post 5 heads the list; the grid starts with post 6.
        blogs.newsRecycler.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.viewMoreId).performClick();
        BlogDetail blog = Robolectric.buildActivity(BlogDetail.class, TestSupport.started(blogs, BlogDetail.class)).setup().get();
        // The tags are checked trimmed and in file order, which proves the stray spaces around
        // each comma were dropped.
        assertPage(blog.webView, blog.loadingLayout, blog.tagList, 6, "IPL", "Young Talent", "Day-Night");
    }

    @Test
    public void privacyPageWalksBackThroughItsHistoryBeforeClosing() {
        HomeContainer home = TestSupport.openHome();
        WebViewWithNoHeader page = Robolectric.buildActivity(WebViewWithNoHeader.class,
                TestSupport.fromSheet(home, s -> s.privacyLayout, WebViewWithNoHeader.class)).setup().get();

        assertEquals("https://www.appsite.example/app-privacy-policy", shadowOf(page.webView).getLastLoadedUrl());
        assertEquals(View.VISIBLE, page.loadingView.getVisibility());
        shadowOf(page.webView).getWebViewClient().onPageFinished(page.webView, page.link);
        assertEquals(View.GONE, page.loadingView.getVisibility());

        // One page further: back returns to the policy, the next back closes the screen.
        shadowOf(page.webView).pushEntryToHistory("https://www.appsite.example/app-privacy-policy");
        shadowOf(page.webView).pushEntryToHistory("https://www.appsite.example/contact");
        page.onBackPressed();
        assertFalse(page.isFinishing());
        // Exactly one goBack shows that the first back press went to the web history and was not
        // also passed on to the activity.
        assertEquals(1, shadowOf(page.webView).getGoBackInvocations());
        // After that goBack the shadow's history sits at its first entry and canGoBack is false,
        // so this press must close the screen.
        page.onBackPressed();
        assertTrue(page.isFinishing());
    }
}
