/*
 * Shows one team's profile, decoded with Gson from the TeamProfileModel intent extra that
 * TeamProfileList writes, and splits it across three tabs. The Franchise tab shows the overview
 * layout, which is filled here from the model. The Team and Summary tabs each start a fresh
 * request keyed by the team's full name and show the loading dialog, with PlayerListCallback or
 * TeamDetailsCallback receiving this activity. The two recyclers only get layout managers here; no
 * adapter is set in this class.
 */
package com.galdara.cricket.home;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import app.api.ApiClient;
import com.squareup.picasso.Picasso;

import app.home.PlayerListCallback;
import app.home.TeamDetailsCallback;
import app.drawer.LoadingDialog;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.galdara.cricket.R;
import com.galdara.cricket.model.comon.ResultModel;
import com.galdara.cricket.model.comon.TeamProfileModel;

import java.util.ArrayList;

public class TeamProfileDetails extends AppCompatActivity {

    public TeamProfileModel teamProfile;

    public ImageView backgroundImage;
    public ImageView logoImage;
    public ImageView backButton;
    public TextView teamNameText, trophyText, ownerText, captainText, coachText, venueText;
    public TextView overview1Text, overview2Text;
    public LinearLayout squadLayout, overViewLayout, resultLayout;
    public ArrayList<ResultModel> results;
    public RecyclerView resultRecycler, squadRecycler;
    public LoadingDialog progressDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A translucent status bar lets the layout draw beneath it.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        setContentView(R.layout.ipl_profile_theam);
        progressDialog = new LoadingDialog(this);

        // The key must match the one TeamProfileList uses when it puts the team into the intent.
        String json = getIntent().getStringExtra("TeamProfileModel");
        teamProfile = new Gson().fromJson(json, TeamProfileModel.class);
        //Tab layout
        squadLayout = findViewById(R.id.squadLayoutId);
        overViewLayout = findViewById(R.id.overViewLayoutId);
        resultLayout = findViewById(R.id.resultLayoutId);
        final TabLayout tabLayout = (TabLayout)findViewById(R.id.tab_layout);
        // TabLayout selects the first tab added, but the listener is attached later, so no
        // onTabSelected runs at start and the initial visibility of the three layouts comes from
        // the layout file.
        tabLayout.addTab(tabLayout.newTab().setText("Franchise"));
        tabLayout.addTab(tabLayout.newTab().setText("Team"));
        tabLayout.addTab(tabLayout.newTab().setText("Summary"));

        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);

        TabLayout.OnTabSelectedListener listener = new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Cases 0 and 1 break and fall through to the line after the switch, which hides
                // the results; case 2 returns early so that line cannot hide the results it just
                // showed. Example: choosing Team shows squad, hides overview, then hides results;
                // choosing Summary hides squad and overview and shows results. Any other position
                // returns with nothing changed.
                switch (tab.getPosition()){
                    case 0:
                        squadLayout.setVisibility(View.GONE);
                        overViewLayout.setVisibility(View.VISIBLE);
                        break;
                    case 1:
                        String squadTeamName = teamProfile.getTeamFullNam();
                        // Each selection of this tab shows the dialog and sends a new request;
                        // nothing in this class hides the dialog.
                        progressDialog.show();
                        ApiClient.getService().getTeamProfilePlayerList(squadTeamName)
                                .enqueue(new PlayerListCallback(TeamProfileDetails.this));
                        squadLayout.setVisibility(View.VISIBLE);
                        overViewLayout.setVisibility(View.GONE);
                        break;
                    case 2:
                        String resultTeamName = teamProfile.getTeamFullNam();
                        progressDialog.show();
                        ApiClient.getService().getTeamProfileResultList(resultTeamName)
                                .enqueue(new TeamDetailsCallback(TeamProfileDetails.this));

                        squadLayout.setVisibility(View.GONE);
                        overViewLayout.setVisibility(View.GONE);
                        resultLayout.setVisibility(View.VISIBLE);
                        return;
                    default:
                        return;
                }
                resultLayout.setVisibility(View.GONE);
            }
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }
        };
        tabLayout.addOnTabSelectedListener(listener);

        backgroundImage = (ImageView)findViewById(R.id.BagroundId);
        // Both images load from the same upload folder, with a file name from the model appended
        // to the base URL.
        String bgUrl = "https://files.example/storage/teamuploads/" + teamProfile.getBannerImg1();
        Picasso.get()
                .load(bgUrl)
                .into(backgroundImage);
        
        logoImage = (ImageView)findViewById(R.id.logoId);
        String logoImageUrl = "https://files.example/storage/teamuploads/" + teamProfile.getLogoName();
        Picasso.get()
                .load(logoImageUrl)
                .into(logoImage);

        teamNameText = (TextView)findViewById(R.id.IplTeamNameId);
        teamNameText.setText(teamProfile.getTeamFullNam());
        
        trophyText = (TextView)findViewById(R.id.trofyId);
        trophyText.setText(teamProfile.getTrofy());
        
        ownerText = (TextView)findViewById(R.id.ownerId);
        ownerText.setText(teamProfile.getOwner());
        
        captainText = (TextView)findViewById(R.id.captainId);
        captainText.setText(teamProfile.getCaption());
        
        coachText = (TextView)findViewById(R.id.coachId);
        coachText.setText(teamProfile.getCoach());
        
        venueText = (TextView)findViewById(R.id.venueId);
        venueText.setText(teamProfile.getVanue());
        
        overview1Text = (TextView)findViewById(R.id.OverView1Id);
        overview2Text = (TextView)findViewById(R.id.OverView2Id);
        
        // Prefixing with an empty string turns a null description into the text "null" instead of
        // passing null to setText.
        overview1Text.setText("" + teamProfile.getDiscription1());
        overview2Text.setText("" + teamProfile.getDiscription2());

        //recycler view
        resultRecycler = (RecyclerView)findViewById(R.id.resultRecyclerViewId);
        squadRecycler = (RecyclerView) findViewById(R.id.squadRecyclerId);
        RecyclerView.LayoutManager resultLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        resultRecycler.setLayoutManager(resultLayoutManager);
        // Nested scrolling and focus are turned off for both lists, which matters when they sit
        // inside a parent that scrolls; the squad list below gets the same settings.
        resultRecycler.setNestedScrollingEnabled(false);
        resultRecycler.setFocusable(false);
        RecyclerView.LayoutManager squadLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        squadRecycler.setLayoutManager(squadLayoutManager);
        squadRecycler.setNestedScrollingEnabled(false);
        squadRecycler.setFocusable(false);

        backButton = (ImageView)findViewById(R.id.BackId);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
