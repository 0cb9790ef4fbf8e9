package com.galdara.cricket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.galdara.cricket.home.BlogDetail;
import com.galdara.cricket.home.BlogList;
import com.galdara.cricket.home.HomeContainer;
import com.galdara.cricket.home.NewsDetail;
import com.galdara.cricket.home.NewsList;
import com.galdara.cricket.home.SplashScreen;
import com.galdara.cricket.model.comon.NewsBlogListModel;
import com.google.gson.Gson;
import com.squareup.picasso.PicassoProvider;
import com.sanojpunchihewa.updatemanager.UpdateManager;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.function.Function;

import app.drawer.NavigationDrawerFragment;

@RunWith(RobolectricTestRunner.class)
public class NewsBlogListTest {

    private HttpServer backend;

    @Before
    public void setUp() throws Exception {
        backend = TestSupport.startBackend();
        TestSupport.useLiveData("stubs/firebase-data/live.json");
        UpdateManager.g = null;
        Robolectric.setupContentProvider(PicassoProvider.class);
    }

    @After
    public void tearDown() {
        backend.stop(0);
        UpdateManager.g = null;
    }

    @Test
    public void drawerOpensNewsAndBlogListsWhoseTapsOpenThePosts() {
        HomeContainer home = startHome();

        NewsList news = Robolectric.buildActivity(NewsList.class, fromDrawer(home, d -> d.newsLayout)).setup().get();
        assertEquals("All News", news.categoryView.getText().toString());
        assertEquals("Mehra's century powers Mumbai Mariners past Delhi Dragons", news.titleView.getText().toString());
        assertEquals("13 Apr 2024", news.dateView.getText().toString());
        assertEquals(3, news.newsAdapter.getItemCount());
        news.thumbImage.performClick();
        assertPostOpened(news, NewsDetail.class, 1);
        news.newsRecycler.getChildAt(0).findViewById(R.id.viewMoreId).performClick();
        assertPostOpened(news, NewsDetail.class, 2);

        BlogList blogs = Robolectric.buildActivity(BlogList.class, fromDrawer(home, d -> d.blogLayout)).setup().get();
        assertEquals("All Blog", blogs.categoryView.getText().toString());
        assertEquals("Why death-over specialists decide T20 games", blogs.titleView.getText().toString());
        assertEquals(2, ((GridLayoutManager) blogs.newsRecycler.getLayoutManager()).getSpanCount());
        assertEquals(2, blogs.blogAdapter.getItemCount());
        blogs.thumbImage.performClick();
        assertPostOpened(blogs, BlogDetail.class, 5);
        blogs.newsRecycler.getChildAt(1).findViewById(R.id.viewMoreId).performClick();
        assertPostOpened(blogs, BlogDetail.class, 7);
    }

    @Test
    public void anEmptyCategoryShowsNoRecordFoundAndOpensNothing() throws Exception {
        backend.stop(0);
        backend = TestSupport.startBackend(TestSupport.dataWith("posts.json", "[]"));
        HomeContainer home = startHome();

        home.moreTab.performClick();
        NavigationDrawerFragment drawer = drawer(home);
        drawer.newsLayout.performClick();
        TestSupport.waitFor(() -> "No record found".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(drawer.progressDialog.isShowing());
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    /** Starts the app the way it starts: the splash screen hands its data on to HomeContainer. */
    private static HomeContainer startHome() {
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        TestSupport.waitFor(splash::isFinishing);
        return Robolectric.buildActivity(HomeContainer.class, shadowOf(splash).getNextStartedActivity()).setup().get();
    }

    private static NavigationDrawerFragment drawer(HomeContainer home) {
        shadowOf(Looper.getMainLooper()).idle();
        for (androidx.fragment.app.Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof NavigationDrawerFragment) {
                return (NavigationDrawerFragment) fragment;
            }
        }
        throw new AssertionError("drawer not shown");
    }

    /** Opens the drawer from the More tab, taps one item and returns the screen it starts. */
    private static Intent fromDrawer(HomeContainer home, Function<NavigationDrawerFragment, View> item) {
        home.moreTab.performClick();
        NavigationDrawerFragment drawer = drawer(home);
        item.apply(drawer).performClick();
        TestSupport.waitFor(() -> shadowOf(home).peekNextStartedActivity() != null);
        assertFalse(drawer.progressDialog.isShowing());
        return shadowOf(home).getNextStartedActivity();
    }

    private static void assertPostOpened(Activity list, Class<?> detail, int postId) {
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(detail.getName(), next.getComponent().getClassName());
        assertEquals(Integer.valueOf(postId), new Gson().fromJson(next.getStringExtra("post"), NewsBlogListModel.class).getId());
    }
}
