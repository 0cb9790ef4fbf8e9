/*
 * Builds the home screen from splash data stored in preferences and from two live match nodes in
 * Firebase Realtime Database. onCreateView parses the stored JSON into a HomeModel and fills fixed
 * slots for banner, trending, players, latest news and blogs. Each slot gets a click handler that
 * opens a detail screen or starts a Retrofit request while a loading dialog shows. Two
 * ValueEventListeners keep the match cards updated and write matchStatus1 and matchStatus2;
 * updateCardVisibility combines those two strings into card visibility. onDestroyView removes both
 * listeners.
 */
package app.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ResultAdapter;
import app.callbacks.ResultSelectListener;
import app.drawer.LoadingDialog;
import app.drawer.PrefsHelper;
import app.api.ApiClient;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.gson.Gson;
import com.galdara.cricket.R;
import com.galdara.cricket.home.NewsDetail;
import com.galdara.cricket.home.PlayerProfileAll;
import com.galdara.cricket.home.TeamProfileDetails;
import com.galdara.cricket.livescore.LiveScoreRealtime;
import com.galdara.cricket.model.comon.NewsBlogListModel;
import com.galdara.cricket.model.comon.PlayerModel;
import com.galdara.cricket.model.comon.ResultModel;
import com.galdara.cricket.model.comon.TeamProfileModel;
import com.galdara.cricket.model.livescoremodel.MatchDetail;
import com.galdara.cricket.model.playerdetail.PlayerDetailModel;
import com.galdara.cricket.model.splashdata.HomeModel;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fragment whose view fields are all bound once in onCreateView and then read by click handlers,
 * Retrofit callbacks and Firebase listeners, so none of them may be used before onCreateView has
 * run.
 */
public class HomeFragment extends Fragment {
    public ImageView bannerImage, trendingImage1, trendingImage2, moreNewsImage1, moreNewsImage2, blogImage1, blogImage2;
    public TextView bannerTitle, bannerDate, trendingTitle1, trendingDate1, trendingTitle2, trendingDate2, playerName1, playerName2, playerName3, moreNewsTitle1, moreNewsDate1, moreNewsTitle2, moreNewsDate2, blogTitle1, blogTitle2, blogDate1, blogDate2,
            tossMsg1, place1, teamAName1, teamBName1, teamARunWicket1, teamBRunWicket1, tossMsg2, place2, teamAName2, teamBName2, teamARunWicket2, teamBRunWicket2;
    public CircleImageView playerImage1, playerImage2, playerImage3;
    public LinearLayout trendingLayout1, trendingLayout2, moreNewsLayout1, playerLayout1, playerLayout2, playerLayout3, mumbaiLayout, delhiLayout, punjabLayout;
    public Button playerViewButton, iplViewButton, trendingNewsListButton, latestNewsListButton, latestBlogListButton;
    public LoadingDialog loadingDialog;
    /**
     * Parsed splash payload; the banner, trending, player, news, blog and result lists below are
     * all taken from it once, when the view is created.
     */
    public HomeModel homeData;
    /**
     * Its pref field is the store that holds the splash JSON read in onCreateView.
     */
    public PrefsHelper preferenceStore;
    public RecyclerView horizontalList;
    public CardView match1Card, match2Card;
    /**
     * Database references to the "Match1/MatchDetail" and "Match2/MatchDetail" nodes, kept as
     * fields so onDestroyView can detach the same listeners it attached.
     */
    public DatabaseReference match1Ref, match2Ref;
    /**
     * Listener objects kept so the exact instances passed to addValueEventListener can later be
     * passed to removeEventListener.
     */
    public ValueEventListener match1Listener, match2Listener;
    public LinearLayout latestBlogLayout;
    /**
     * Each match status is only ever set to "Live" or "NotLive", starting at "NotLive", which is
     * the rule updateCardVisibility depends on.
     */
    public String matchStatus1 = "NotLive", matchStatus2 = "NotLive";
    public FirebaseDatabase realtimeDatabase;
    public ImageView teamAFlag1,teamBFlag1,teamAFlag2,teamBFlag2;

    /**
     * Android recreates fragments through a public no-argument constructor, so this one must stay
     * even though it is empty.
     */
    public HomeFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View myView = inflater.inflate(R.layout.homepage, container, false);

        // The dialog is created before any click handler is set, because every request-starting
        // handler calls show() on it.
        loadingDialog = new LoadingDialog(getActivity());
        preferenceStore = new PrefsHelper(getActivity());

        Gson gson = new Gson();
        // Reads the JSON string stored under "SPLASH_DATA" and turns it into a HomeModel, which
        // supplies every list used further down.
        homeData = gson.fromJson(preferenceStore.pref.getString("SPLASH_DATA", null), HomeModel.class);

        bannerImage = myView.findViewById(R.id.bannerImageId);
        bannerTitle = myView.findViewById(R.id.headingTextId);
        bannerDate = myView.findViewById(R.id.detailTextId);

        trendingImage1 = myView.findViewById(R.id.imgNewsTrendId);
        trendingTitle1 = myView.findViewById(R.id.textTrandingId);
        trendingDate1 = myView.findViewById(R.id.tradingDateId);

        trendingImage2 = myView.findViewById(R.id.imgNewsTrendId1);
        trendingTitle2 = myView.findViewById(R.id.textTrandingId1);
        trendingDate2 = myView.findViewById(R.id.tradingDateId1);

        playerName1 = myView.findViewById(R.id.playerNameId);
        playerImage1 = myView.findViewById(R.id.playerId);

        playerName2 = myView.findViewById(R.id.playerNameId1);
        playerImage2 = myView.findViewById(R.id.playerId1);

        playerName3 = myView.findViewById(R.id.playerNameId2);
        playerImage3 = myView.findViewById(R.id.playerId2);

        moreNewsImage1 = myView.findViewById(R.id.moreNewsImgId);
        moreNewsImage2 = myView.findViewById(R.id.moreNewsImgId1);

        moreNewsTitle1 = myView.findViewById(R.id.moreNewsTxtId);
        moreNewsDate1 = myView.findViewById(R.id.moreNewsDateId);

        moreNewsTitle2 = myView.findViewById(R.id.moreNewsTxtId1);
        moreNewsDate2 = myView.findViewById(R.id.moreNewsDateId1);
        playerViewButton = myView.findViewById(R.id.playerViewId);

        blogImage1 = myView.findViewById(R.id.blogImg1Id);
        blogImage2 = myView.findViewById(R.id.blogImg2Id);

        blogTitle1 = myView.findViewById(R.id.blogTitle1Id);
        blogTitle2 = myView.findViewById(R.id.blogTitle2Id);

        blogDate1 = myView.findViewById(R.id.blogDate1Id);
        blogDate2 = myView.findViewById(R.id.blogDate2Id);

        trendingNewsListButton = myView.findViewById(R.id.TrendingNewsListId);
        latestNewsListButton = myView.findViewById(R.id.latestNewsListId);

        trendingLayout1 = myView.findViewById(R.id.trendingNews1Id);
        trendingLayout2 = myView.findViewById(R.id.trendingNews2Id);
        latestBlogLayout = myView.findViewById(R.id.moreNewsDetailId2);
        moreNewsLayout1 = myView.findViewById(R.id.moreNewsDetailId1);
        playerLayout1 = myView.findViewById(R.id.playerDetailId1);
        playerLayout2 = myView.findViewById(R.id.playerDetailId2);
        playerLayout3 = myView.findViewById(R.id.playerDetailId3);
        latestBlogListButton = myView.findViewById(R.id.LatestBlogListId);
        mumbaiLayout = myView.findViewById(R.id.mumbaiId);
        delhiLayout = myView.findViewById(R.id.delhiId);
        punjabLayout = myView.findViewById(R.id.punjabId);

        iplViewButton = myView.findViewById(R.id.iplViewId);

        // Shows the dialog first, then starts the team list request; the callback receives this
        // fragment so it can work with the dialog and start the next screen.
        iplViewButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                loadingDialog.show();

                ApiClient.getService().getTeamProfileList().enqueue(new TeamProfileListCallback(HomeFragment.this));
            }
        });

        // The lists are read into locals before the try block so the anonymous listeners inside it
        // can capture them as effectively final values.
        List<NewsBlogListModel> banner = homeData.getBanner();
        List<NewsBlogListModel> trending = homeData.getTrandeing();
        List<PlayerModel> player = homeData.getPlayerModel();
        List<NewsBlogListModel> latestNews = homeData.getLatetsNews();
        List<NewsBlogListModel> latestBlog = homeData.getLatestBlog();
        ArrayList<ResultModel> resultData = homeData.getResultList();
        // Sections are filled in a fixed order, and an IndexOutOfBoundsException stops the block
        // where it occurs. For example, if trending has one item, trending.get(1) throws. Trending
        // slot 2, players, news, blogs and every click listener registered inside this block are
        // then left unset.
        try {
            // The image URL is the uploads folder base with the item's file name appended; the
            // loading drawable serves as both placeholder and error image.
            Picasso.get()
                    .load("https://admin.scoreboard.example/storage/uploads/" + banner.get(0).getImage())
                    .placeholder(R.drawable.loading)
                    .error(R.drawable.loading)
                    .into(bannerImage);

            bannerTitle.setText(banner.get(0).getTitle());

            // ApiClient.formatDate turns the raw createdAt value into the text shown under the
            // title; every dated slot here goes through it.
            bannerDate.setText(ApiClient.formatDate(banner.get(0).getCreatedAt()));

            trendingTitle1.setText(trending.get(0).getTitle());
            trendingDate1.setText(ApiClient.formatDate(trending.get(0).getCreatedAt()));

            Picasso.get()
                    .load("https://admin.scoreboard.example/storage/uploads/" + trending.get(0).getImage())
                    .placeholder(R.drawable.loading)
                    .error(R.drawable.loading)
                    .into(trendingImage1);

            // Index 1 needs at least two trending items, so this is the first place a one-item
            // list fails.
            trendingTitle2.setText(trending.get(1).getTitle());
            trendingDate2.setText(ApiClient.formatDate(trending.get(1).getCreatedAt()));

            Picasso.get()
                    .load("https://admin.scoreboard.example/storage/uploads/" + trending.get(1).getImage())
                    .placeholder(R.drawable.loading)
                    .error(R.drawable.loading)
                    .into(trendingImage2);

            // First and last name are joined with one space; no trimming happens, so an empty last
            // name leaves a trailing space.
            playerName1.setText(player.get(0).getFirstName() + " " + player.get(0).getLastName());

            // Player images come from the profile folder, not the uploads folder used for news and
            // blogs.
            Picasso.get()
                    .load("https://admin.scoreboard.example/storage/profile/" + player.get(0).getImage())
                    .placeholder(R.drawable.loading)
                    .error(R.drawable.loading)
                    .into(playerImage1);

            playerName2.setText(player.get(1).getFirstName() + " " + player.get(1).getLastName());

            Picasso.get()
                    .load("https://admin.scoreboard.example/storage/profile/" + player.get(1).getImage())
                    .placeholder(R.drawable.loading)
                    .error(R.drawable.loading)
                    .into(playerImage2);

            // Third player slot; a player list shorter than three items ends the block here.
            playerName3.setText(player.get(2).getFirstName() + " " + player.get(2).getLastName());

            Picasso.get()
                    .load("https://admin.scoreboard.example/storage/profile/" + player.get(2).getImage())
                    .placeholder(R.drawable.loading)
                    .error(R.drawable.loading)
                    .into(playerImage3);

            // The ellipsis is appended to every latest-news title, whatever its length.
            moreNewsTitle1.setText(latestNews.get(0).getTitle() + "...");
            moreNewsDate1.setText(ApiClient.formatDate(latestNews.get(0).getCreatedAt()));

            Picasso.get()
                    .load("https://admin.scoreboard.example/storage/uploads/" + latestNews.get(0).getImage())
                    .placeholder(R.drawable.loading)
                    .error(R.drawable.loading)
                    .into(moreNewsImage1);

            moreNewsTitle2.setText(latestNews.get(1).getTitle() + "...");
            moreNewsDate2.setText(ApiClient.formatDate(latestNews.get(1).getCreatedAt()));

            Picasso.get()
                    .load("https://admin.scoreboard.example/storage/uploads/" + latestNews.get(1).getImage())
                    .placeholder(R.drawable.loading)
                    .error(R.drawable.loading)
                    .into(moreNewsImage2);

            // Blog slots follow the news pattern: title, formatted date and an uploads image, for
            // items 0 and 1.
            blogTitle1.setText(latestBlog.get(0).getTitle());
            blogDate1.setText(ApiClient.formatDate(latestBlog.get(0).getCreatedAt()));
            Picasso.get()
                    .load("https://admin.scoreboard.example/storage/uploads/" + latestBlog.get(0).getImage())
                    .placeholder(R.drawable.loading)
                    .error(R.drawable.loading)
                    .into(blogImage1);

            blogTitle2.setText(latestBlog.get(1).getTitle());
            blogDate2.setText(ApiClient.formatDate(latestBlog.get(1).getCreatedAt()));
            Picasso.get()
                    .load("https://admin.scoreboard.example/storage/uploads/" + latestBlog.get(1).getImage())
                    .placeholder(R.drawable.loading)
                    .error(R.drawable.loading)
                    .into(blogImage2);

            // Listeners are registered inside the try block, so they only exist when every index
            // used above was present.
            bannerImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The handler opens the same captured banner item that filled the slot,
                    // serialised to JSON by openNewsDetail.
                    openNewsDetail(banner.get(0));
                }
            });

            blogImage1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Blog images go through openBlogDetail, which starts the same detail screen
                    // with the same "post" extra as openNewsDetail.
                    openBlogDetail(latestBlog.get(0));
                }
            });

            blogImage2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    openBlogDetail(latestBlog.get(1));
                }
            });

            latestBlogListButton.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    loadingDialog.show();
                    // Requests the "cricket-blogs" category with filter "All" and hands the same
                    // label to the callback, which keeps the request and its label in step.
                    ApiClient.getService().blog_post_list_category("cricket-blogs", "All").enqueue(new BlogListCallback(HomeFragment.this, "All"));
                }
            });

            latestNewsListButton.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    loadingDialog.show();
                    // Latest and trending news share one endpoint and callback class and differ
                    // only in the filter string, "Latest" here and "Trending" below.
                    ApiClient.getService().news_post_list_category("cricket-news", "Latest").enqueue(new NewsListCallback(HomeFragment.this, "Latest"));
                }
            });

            trendingLayout1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    openNewsDetail(trending.get(0));
                }
            });

            trendingLayout2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    openNewsDetail(trending.get(1));
                }
            });

            trendingNewsListButton.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    loadingDialog.show();
                    // The label given to NewsListCallback matches the filter sent in the request.
                    ApiClient.getService().news_post_list_category("cricket-news", "Trending").enqueue(new NewsListCallback(HomeFragment.this, "Trending"));
                }
            });

            moreNewsLayout1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Opens the first latest-news item, the one shown in moreNewsTitle1.
                    openNewsDetail(latestNews.get(0));
                }
            });

            latestBlogLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    openNewsDetail(latestNews.get(1));
                }
            });

            playerLayout1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The integer player id is turned into a string because openPlayerProfile and
                    // the detail endpoint take it as a String.
                    int id = player.get(0).getId();
                    String playerId = String.valueOf(id);
                    openPlayerProfile(playerId);
                }
            });

            playerLayout2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int id = player.get(1).getId();
                    String playerId = String.valueOf(id);
                    openPlayerProfile(playerId);
                }
            });

            playerLayout3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int id = player.get(2).getId();
                    String playerId = String.valueOf(id);
                    openPlayerProfile(playerId);
                }
            });

            mumbaiLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // These three layouts pass fixed team id strings instead of ids from the
                    // splash data, so they work even when the player and news lists are short.
                    // They are still registered only if the try block got this far.
                    String teamId = "5";
                    openTeamProfile(teamId);
                }
            });

            delhiLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String teamId = "2";
                    openTeamProfile(teamId);
                }
            });

            punjabLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String teamId = "4";
                    openTeamProfile(teamId);
                }
            });
        } catch (IndexOutOfBoundsException e) {
            // fewer items than slots: the remaining sections stay unfilled
        }

        // Set outside the try block, so the player list button works even when the splash lists
        // are too short to fill every slot.
        playerViewButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                loadingDialog.show();
                ApiClient.getService().getPlayerList().enqueue(new PlayersListCallback(HomeFragment.this));
            }
        });

        horizontalList = myView.findViewById(R.id.rvHorizontal);
        // Horizontal and not reversed, so results run left to right in adapter order.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false);
        horizontalList.setLayoutManager(layoutManager);
        // Turning off nested scrolling keeps this list from passing scroll gestures to a nesting
        // parent, so it only scrolls sideways within itself.
        horizontalList.setNestedScrollingEnabled(false);

        match1Card = myView.findViewById(R.id.Match1Id);
        tossMsg1 = myView.findViewById(R.id.TossMsg1Id);
        place1 = myView.findViewById(R.id.Place1Id);
        teamAFlag1 = myView.findViewById(R.id.TeamAFlag1Id);
        teamBFlag1 = myView.findViewById(R.id.TeamBFlag1Id);
        teamAName1 = myView.findViewById(R.id.TeamAName1Id);
        teamBName1 = myView.findViewById(R.id.TeamBName1Id);
        teamARunWicket1 = myView.findViewById(R.id.TeamARunWicket1Id);
        teamBRunWicket1 = myView.findViewById(R.id.TeamBRunWicket1Id);

        // One database instance serves both match references.
        realtimeDatabase = FirebaseDatabase.getInstance();

        match1Ref = realtimeDatabase.getReference("Match1").child("MatchDetail");
        // Runs on the first read and again on every change at the node. Each run rewrites the
        // card's text and flags, updates matchStatus1, then recomputes visibility for both cards.
        match1Listener = new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                // When the node has no data the match counts as not live, so its card can be
                // hidden without touching its text.
                if (snapshot.exists()) {
                    MatchDetail matchDetail = snapshot.getValue(MatchDetail.class);

                    // Concatenating with an empty string lets the value be set as text whatever
                    // type the getter returns.
                    tossMsg1.setText("" + matchDetail.getTossMsg());
                    place1.setText("" + matchDetail.getPlace());
                    // Builds runs/wickets (overs.balls); for example 145 runs, 3 wickets, 17 overs
                    // and 4 balls gives "145/3 (17.4)".
                    teamARunWicket1.setText(matchDetail.getTotalTeamARun() + "/" + matchDetail.getWicketTeamA() + " (" + matchDetail.getTotalTeamAOver() + "." + matchDetail.getTotalTeamABall() + ")");
                    teamBRunWicket1.setText(matchDetail.getTotalTeamBRun() + "/" + matchDetail.getWicketTeamB() + " (" + matchDetail.getTotalTeamBOver() + "." + matchDetail.getTotalTeamBBall() + ")");

                    // batting and bowling each hold "team name && flag file"
                    if (!matchDetail.getBatting().isEmpty() && !matchDetail.getBowling().isEmpty()) {
                        // The split allows spaces around the && separator: "Team A && a.png" gives
                        // ["Team A", "a.png"]. Item 0 is the displayed name and item 1 is the flag
                        // file name added to the flags folder URL.
                        List<String> teamALiveListBatting = Arrays.asList(matchDetail.getBatting().split("\\s*&&\\s*"));
                        List<String> teamBLiveListBowling = Arrays.asList(matchDetail.getBowling().split("\\s*&&\\s*"));

                        teamAName1.setText(teamALiveListBatting.get(0));

                        Picasso.get()
                                .load("https://admin.scoreboard.example/storage/flags/" + teamALiveListBatting.get(1))
                                .placeholder(R.drawable.loading)
                                .error(R.drawable.loading)
                                .into(teamAFlag1);

                        teamBName1.setText(teamBLiveListBowling.get(0));

                        Picasso.get()
                                .load("https://admin.scoreboard.example/storage/flags/" + teamBLiveListBowling.get(1))
                                .placeholder(R.drawable.loading)
                                .error(R.drawable.loading)
                                .into(teamBFlag1);
                    }

                    // "1" marks the match live and "2" not live; any other status value leaves
                    // matchStatus1 as it was before this update.
                    switch (matchDetail.getStatus()) {
                        case "1":
                            matchStatus1 = "Live";
                            break;
                        case "2":
                            matchStatus1 = "NotLive";
                            break;
                    }
                    // Visibility is recomputed after each update because the rule looks at both
                    // statuses together, not only this match.
                    updateCardVisibility();
                } else {
                    matchStatus1 = "NotLive";
                    updateCardVisibility();
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
                // On cancellation both statuses keep their last values; the cards are recomputed
                // from them and the error message is shown as a toast.
                updateCardVisibility();
                Toast.makeText(getActivity(), "" + error.getMessage(), Toast.LENGTH_SHORT).show();
            }
        };
        // addValueEventListener delivers the current value and then every later change at this
        // node, not just a single read, until onDestroyView removes it.
        match1Ref.addValueEventListener(match1Listener);

        // The second card copies the first exactly, using the "Match2" node, the second set of
        // views and matchStatus2.
        match2Card = myView.findViewById(R.id.Match2Id);
        tossMsg2 = myView.findViewById(R.id.TossMsg2Id);
        place2 = myView.findViewById(R.id.Place2Id);
        teamAFlag2 = myView.findViewById(R.id.TeamAFlag2Id);
        teamBFlag2 = myView.findViewById(R.id.TeamBFlag2Id);
        teamAName2 = myView.findViewById(R.id.TeamAName2Id);
        teamBName2 = myView.findViewById(R.id.TeamBName2Id);
        teamARunWicket2 = myView.findViewById(R.id.TeamARunWicket2Id);
        teamBRunWicket2 = myView.findViewById(R.id.TeamBRunWicket2Id);

        match2Ref = realtimeDatabase.getReference("Match2").child("MatchDetail");
        // Same flow as match1Listener but writes matchStatus2; both listeners call the same
        // updateCardVisibility.
        match2Listener = new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                if (snapshot.exists()) {
                    MatchDetail matchDetail = snapshot.getValue(MatchDetail.class);

                    tossMsg2.setText("" + matchDetail.getTossMsg());
                    place2.setText("" + matchDetail.getPlace());
                    teamARunWicket2.setText(matchDetail.getTotalTeamARun() + "/" + matchDetail.getWicketTeamA() + " (" + matchDetail.getTotalTeamAOver() + "." + matchDetail.getTotalTeamABall() + ")");
                    teamBRunWicket2.setText(matchDetail.getTotalTeamBRun() + "/" + matchDetail.getWicketTeamB() + " (" + matchDetail.getTotalTeamBOver() + "." + matchDetail.getTotalTeamBBall() + ")");

                    if (!matchDetail.getBatting().isEmpty() && !matchDetail.getBowling().isEmpty()) {
                        List<String> teamALiveListBatting = Arrays.asList(matchDetail.getBatting().split("\\s*&&\\s*"));
                        List<String> teamBLiveListBowling = Arrays.asList(matchDetail.getBowling().split("\\s*&&\\s*"));

                        teamAName2.setText(teamALiveListBatting.get(0));

                        Picasso.get()
                                .load("https://admin.scoreboard.example/storage/flags/" + teamALiveListBatting.get(1))
                                .placeholder(R.drawable.loading)
                                .error(R.drawable.loading)
                                .into(teamAFlag2);

                        teamBName2.setText(teamBLiveListBowling.get(0));

                        Picasso.get()
                                .load("https://admin.scoreboard.example/storage/flags/" + teamBLiveListBowling.get(1))
                                .placeholder(R.drawable.loading)
                                .error(R.drawable.loading)
                                .into(teamBFlag2);
                    }

                    // As for the first match, only "1" and "2" change the status.
                    switch (matchDetail.getStatus()) {
                        case "1":
                            matchStatus2 = "Live";
                            break;
                        case "2":
                            matchStatus2 = "NotLive";
                            break;
                    }

                    updateCardVisibility();
                } else {
                    matchStatus2 = "NotLive";
                    updateCardVisibility();
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
                updateCardVisibility();
                Toast.makeText(getActivity(), "" + error.getMessage(), Toast.LENGTH_SHORT).show();
            }
        };
        // Attached like the first listener and detached in onDestroyView.
        match2Ref.addValueEventListener(match2Listener);

        match1Card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The "root" extra names the database node ("Match1" or "Match2") that
                // LiveScoreRealtime should read, matching the node this card listens to.
                Intent intent = new Intent(getActivity(), LiveScoreRealtime.class);
                intent.putExtra("root", "Match1");
                startActivity(intent);
            }
        });

        match2Card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), LiveScoreRealtime.class);
                intent.putExtra("root", "Match2");
                startActivity(intent);
            }
        });

        // The adapter shows the splash result list. Selecting an item shows the dialog and
        // requests that result's detail by its id, converted to a string.
        ResultAdapter adapter = new ResultAdapter(getActivity(), resultData, new ResultSelectListener() {
            @Override
            public void onResultSelected(ResultModel model) {
                int id = model.getId();
                String resultId = String.valueOf(id);
                loadingDialog.show();
                ApiClient.getService().getMatchResultDetail(resultId).enqueue(new MatchResultCallback(HomeFragment.this));
            }
        });
        horizontalList.setAdapter(adapter);
        // Dismissed at the end of setup; clicks that start requests show the dialog again
        // themselves.
        loadingDialog.dismiss();
        return myView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        match1Ref.removeEventListener(match1Listener);
        match2Ref.removeEventListener(match2Listener);
    }

    /**
     * Shows the loading dialog and fetches one player by id. While the fragment is added, every
     * path dismisses it: a successful body opens PlayerProfileAll with the model as JSON under
     * "PlayerDetail". A null body shows a toast. A non-successful response or a failure closes the
     * dialog silently.
     */
    public void openPlayerProfile(String playerId) {
        // The dialog is shown before the request is queued, so every response path below is
        // responsible for dismissing it.
        loadingDialog.show();
        ApiClient.getService().getPlayerDetail(playerId).enqueue(new Callback<PlayerDetailModel>() {
            @Override
            public void onResponse(Call<PlayerDetailModel> call, Response<PlayerDetailModel> response) {
                // A fragment that has left its screen has no activity to open the next one.
                if (!isAdded()) return;
                // A successful status can still come with a null body, which is why the body is
                // checked separately.
                if (response.isSuccessful()) {
                    PlayerDetailModel playerDetailModel = response.body();

                    if (playerDetailModel != null) {
                        Intent intent = new Intent(getActivity(), PlayerProfileAll.class);
                        Gson gson = new Gson();
                        String data = gson.toJson(playerDetailModel);
                        intent.putExtra("PlayerDetail", data);
                        // The dialog is dismissed before the next activity starts, and the return
                        // skips the shared dismiss at the end.
                        loadingDialog.dismiss();
                        startActivity(intent);
                        return;
                    } else {
                        Toast.makeText(getActivity(), "No record found", Toast.LENGTH_SHORT).show();
                    }
                }
                // Reached after an unsuccessful status and after the null-body toast, so both
                // paths close the dialog once.
                loadingDialog.dismiss();
            }

            @Override
            public void onFailure(Call<PlayerDetailModel> call, Throwable t) {
                loadingDialog.dismiss();
            }
        });
    }

    /**
     * Same flow as openPlayerProfile for one team id: the JSON model is passed to
     * TeamProfileDetails under "TeamProfileModel", and each branch dismisses the dialog itself
     * instead of sharing a final dismiss.
     */
    public void openTeamProfile(String teamId) {
        loadingDialog.show();
        ApiClient.getService().getTeamProfileTeamDetail(teamId).enqueue(new Callback<TeamProfileModel>() {
            @Override
            public void onResponse(Call<TeamProfileModel> call, Response<TeamProfileModel> response) {
                // Once the fragment is no longer added there is no activity to build an intent
                // from, so the response is dropped.
                if (!isAdded()) return;
                if (response.isSuccessful()) {
                    TeamProfileModel playerDetailModel = response.body();

                    // A null body after a successful status shows "No record found" instead of
                    // opening the screen.
                    if (playerDetailModel != null) {
                        Intent intent = new Intent(getActivity(), TeamProfileDetails.class);
                        Gson gson = new Gson();
                        String data = gson.toJson(playerDetailModel);
                        intent.putExtra("TeamProfileModel", data);
                        loadingDialog.dismiss();
                        startActivity(intent);
                    } else {
                        loadingDialog.dismiss();
                        Toast.makeText(getActivity(), "No record found", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    loadingDialog.dismiss();
                }
            }

            @Override
            public void onFailure(Call<TeamProfileModel> call, Throwable t) {
                loadingDialog.dismiss();
            }
        });
    }

    /**
     * Maps the two status strings to card visibility. Since each status holds only "Live" or
     * "NotLive", exactly one of the four branches matches every time. For example, "Live" and
     * "NotLive" shows card 1 and hides card 2. The match is case-insensitive, so "live" would
     * behave like "Live".
     */
    private void updateCardVisibility() {
        if (matchStatus1.equalsIgnoreCase("NotLive") && matchStatus2.equalsIgnoreCase("NotLive")) {
            match1Card.setVisibility(View.GONE);
            match2Card.setVisibility(View.GONE);
        } else if (matchStatus1.equalsIgnoreCase("Live") && matchStatus2.equalsIgnoreCase("Live")) {
            match1Card.setVisibility(View.VISIBLE);
            match2Card.setVisibility(View.VISIBLE);
        } else if (matchStatus1.equalsIgnoreCase("Live") && matchStatus2.equalsIgnoreCase("NotLive")) {
            match1Card.setVisibility(View.VISIBLE);
            match2Card.setVisibility(View.GONE);
        } else if (matchStatus1.equalsIgnoreCase("NotLive") && matchStatus2.equalsIgnoreCase("Live")) {
            match1Card.setVisibility(View.GONE);
            match2Card.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Serialises the post to JSON and opens NewsDetail with it under "post"; it starts the same
     * screen with the same extra as openNewsDetail.
     */
    public void openBlogDetail(NewsBlogListModel post) {
        Intent intent = new Intent(getActivity(), NewsDetail.class);
        Gson gson = new Gson();
        String postData = gson.toJson(post);
        intent.putExtra("post", postData);
        startActivity(intent);
    }

    /**
     * Used by the banner, trending and latest-news slots; the detail screen rebuilds the post from
     * the JSON string in the "post" extra.
     */
    public void openNewsDetail(NewsBlogListModel post) {
        Intent intent = new Intent(getActivity(), NewsDetail.class);
        Gson gson = new Gson();
        String postData = gson.toJson(post);
        intent.putExtra("post", postData);
        startActivity(intent);
    }
}
