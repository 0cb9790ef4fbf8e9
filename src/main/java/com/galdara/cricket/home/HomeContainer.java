/*
 * Hosts the main screen: a bottom bar of five tabs above one fragment container, with a coloured
 * indicator strip for each tab. Each tab click first recolours the strips so only the chosen one
 * carries the highlight colour. It then swaps the container's fragment, starts a news request
 * behind a loading dialog, or opens the drawer. Match and ranking fragments are pushed on the back
 * stack, so back returns to the previous fragment, after which onBackPressed highlights home.
 * Creation also sets up a shared in-app update manager in immediate mode and registers a listener
 * for its update check.
 */
package com.galdara.cricket.home;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.tasks.TaskExecutors;

import app.api.ApiClient;
import app.drawer.LoadingDialog;
import app.drawer.NavigationDrawerFragment;
import app.drawer.PrefsHelper;
import app.home.HomeFragment;
import app.home.HomeSectionCallback;
import app.ranking.RankingContainerFragment;
import app.results.MatchContainerFragment;
import app.update.UpdateCheckListener;
import com.google.gson.Gson;

import com.sanojpunchihewa.updatemanager.UpdateManager;
import com.galdara.cricket.R;
import com.galdara.cricket.model.splashdata.HomeModel;

public class HomeContainer extends AppCompatActivity
{
    public View homeView, matchView, videoView, rankingView, viewMore;
    public PrefsHelper sharedPrefs;
    public LoadingDialog loader;
    public LinearLayout homeTab, matchTab, newsTab, rankingTab, moreTab;

    public UpdateManager updateManager;

    @Override
    public void onBackPressed()
    {
        // After super.onBackPressed(), the indicators are reset so the home bar carries the highlight colour.
        super.onBackPressed();
        // The back press runs first, so when the strips are recoloured the container may already
        // show the fragment below, or the activity may be finishing.
        homeView.setBackgroundColor(Color.parseColor("#f35f3b"));
        matchView.setBackgroundColor(Color.parseColor("#ffffff"));
        videoView.setBackgroundColor(Color.parseColor("#ffffff"));
        rankingView.setBackgroundColor(Color.parseColor("#ffffff"));
        viewMore.setBackgroundColor(Color.parseColor("#ffffff"));
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.homepagecontainer);

        sharedPrefs = new PrefsHelper(HomeContainer.this);
        // Reads the splash payload stored under "SPLASH_DATA". With nothing stored, getString
        // returns its null default, and Gson's fromJson returns null for null input.
        HomeModel homeModel = new Gson().fromJson(sharedPrefs.pref.getString("SPLASH_DATA", null), HomeModel.class);
        // Created once here and reused by the news tab, which shows it before its request.
        loader = new LoadingDialog(HomeContainer.this);

        // shared update manager instance, immediate mode, then check for updates
        if (UpdateManager.instance == null)
        {
            // The instance is created only while UpdateManager.instance is null, so later creations
            // of this screen reuse the same one.
            UpdateManager.instance = new UpdateManager(HomeContainer.this);
        }
        Log.d("InAppUpdateManager", "Instance created");
        updateManager = UpdateManager.instance;
        Log.d("InAppUpdateManager", "Set update mode to : IMMEDIATE");
        // The mode is written on the shared instance, so every creation of this screen sets it to
        // immediate again.
        updateManager.updateMode = AppUpdateType.IMMEDIATE;
        Log.d("InAppUpdateManager", "Checking for updates");
        // The listener runs on the main-thread executor when the update-info task succeeds. Each
        // creation of this screen adds one more listener to the task held by the shared instance.
        updateManager.appUpdateInfoTask.addOnSuccessListener(TaskExecutors.MAIN_THREAD, new UpdateCheckListener(updateManager));

        homeTab = findViewById(R.id.HomeTabClickId);
        ImageView homeTabImage = findViewById(R.id.HomeTabImgId);
        TextView homeTabTxt = findViewById(R.id.HomeTabTxtId);

        matchTab = findViewById(R.id.MatchTabClickId);
        ImageView matchTabImage = findViewById(R.id.MatchTabImgId);
        TextView matchTabTxt = findViewById(R.id.MatchTabTxtId);

        newsTab = findViewById(R.id.NewsTabClickId);
        ImageView newsTabImage = findViewById(R.id.NewsTabImgId);
        TextView newsTabTxt = findViewById(R.id.NewsTabTxtId);

        rankingTab = findViewById(R.id.RankingTabClickId);
        TextView rankingTabTxt = findViewById(R.id.RankingTabTxtId);
        ImageView rankingTabImage = findViewById(R.id.RankingTabImgId);

        moreTab = findViewById(R.id.MoreTabClickId);
        ImageView moreTabImage = findViewById(R.id.MoreTabImgId);
        TextView moreTabTxt = findViewById(R.id.MoreTabTxtId);

        // These five strips are recoloured by every tab click and by onBackPressed. They are
        // assigned here before any listener can run.
        homeView = findViewById(R.id.viewHomeId);
        matchView = findViewById(R.id.viewMatchId);
        videoView = findViewById(R.id.viewVideoId);
        rankingView = findViewById(R.id.viewRankingId);
        viewMore = findViewById(R.id.viewMoreId);

        // The first home fragment replaces the container without a back-stack entry. It therefore
        // sits at the bottom, and back with nothing stacked leaves the activity.
        HomeFragment homeFragment = new HomeFragment();
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.containerId, homeFragment);
        transaction.commit();

        homeTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                homeView.setBackgroundColor(Color.parseColor("#f35f3b"));
                matchView.setBackgroundColor(Color.parseColor("#ffffff"));
                videoView.setBackgroundColor(Color.parseColor("#ffffff"));
                rankingView.setBackgroundColor(Color.parseColor("#ffffff"));
                viewMore.setBackgroundColor(Color.parseColor("#ffffff"));

                // Home is shown without addToBackStack, unlike match and ranking, so this click
                // adds no entry of its own.
                HomeFragment homeFragment = new HomeFragment();
                FragmentManager fragmentManager = getSupportFragmentManager();
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.replace(R.id.containerId, homeFragment);
                transaction.commit();
            }
        });

        matchTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                homeView.setBackgroundColor(Color.parseColor("#ffffff"));
                matchView.setBackgroundColor(Color.parseColor("#f35f3b"));
                videoView.setBackgroundColor(Color.parseColor("#ffffff"));
                rankingView.setBackgroundColor(Color.parseColor("#ffffff"));
                viewMore.setBackgroundColor(Color.parseColor("#ffffff"));

                // A new fragment is built on every click. Tapping match twice stacks two entries,
                // so it takes two back presses to return past them.
                MatchContainerFragment matchContainerFragment = new MatchContainerFragment();
                FragmentManager fragmentManager = getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.replace(R.id.containerId,matchContainerFragment);
                // add to the back stack without a name
                fragmentTransaction.addToBackStack(null);
                fragmentTransaction.commit();
            }
        });

        newsTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                homeView.setBackgroundColor(Color.parseColor("#ffffff"));
                matchView.setBackgroundColor(Color.parseColor("#ffffff"));
                videoView.setBackgroundColor(Color.parseColor("#f35f3b"));
                rankingView.setBackgroundColor(Color.parseColor("#ffffff"));
                viewMore.setBackgroundColor(Color.parseColor("#ffffff"));

                // Unlike the other tabs, this one swaps no fragment here. What follows the
                // response is left to HomeSectionCallback, which receives this activity and the
                // same "cricket-news" and "All" arguments as the request.
                loader.show();
                ApiClient.getService().news_post_list_category("cricket-news","All").enqueue(new HomeSectionCallback(HomeContainer.this,"cricket-news","All"));
            }
        });

        rankingTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                homeView.setBackgroundColor(Color.parseColor("#ffffff"));
                matchView.setBackgroundColor(Color.parseColor("#ffffff"));
                videoView.setBackgroundColor(Color.parseColor("#ffffff"));
                rankingView.setBackgroundColor(Color.parseColor("#f35f3b"));
                viewMore.setBackgroundColor(Color.parseColor("#ffffff"));

                // Mirrors the match tab: a fresh fragment on each click and one back-stack entry
                // per click.
                RankingContainerFragment rankingContainerFragment = new RankingContainerFragment();
                FragmentManager fragmentManager = getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.replace(R.id.containerId,rankingContainerFragment);
                // add to the back stack without a name
                fragmentTransaction.addToBackStack(null);
                fragmentTransaction.commit();
            }
        });

        moreTab.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // A newly built fragment has no tag yet, so getTag() passes null to show. This tab
                // leaves the indicator strips unchanged.
                NavigationDrawerFragment navigationDrawerFragment = new NavigationDrawerFragment();
                navigationDrawerFragment.show(getSupportFragmentManager(), navigationDrawerFragment.getTag());
            }
        });
    }
}
