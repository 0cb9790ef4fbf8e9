/*
 * Lists teams through TeamProfileAdapter, decoded from the TeamProfile intent extra, which holds a
 * JSON array. When the adapter reports a tapped team, the team is turned back into JSON and passed
 * to TeamProfileDetails under the TeamProfileModel key, and that activity decodes it again. The
 * back layout and the system back button both go through onBackPressed.
 */
package com.galdara.cricket.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import app.adapter.TeamProfileAdapter;
import app.callbacks.OnTeamProfileClickListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.galdara.cricket.R;
import com.galdara.cricket.model.comon.TeamProfileModel;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class TeamProfileList extends AppCompatActivity {

    public ArrayList<TeamProfileModel> teams;

    public RecyclerView teamRecycler;
    public LinearLayout backButton;

    @Override
    public void onBackPressed() {
        // Back takes the super class's handling. The BackId layout
        // calls onBackPressed too, so both routes behave the same.
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.ipllist);

        //get data from previous activity
        Type type = new TypeToken<ArrayList<TeamProfileModel>>() {
        }.getType();
        teams = new Gson().fromJson(getIntent().getStringExtra("TeamProfile"), type);

        //recycler view
        teamRecycler = (RecyclerView)findViewById(R.id.teamRecyclerViewId);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        teamRecycler.setLayoutManager(layoutManager);
        OnTeamProfileClickListener profileListener = new OnTeamProfileClickListener() {
            @Override
            public void onTeamProfileSelected(TeamProfileModel team) {
                Intent intent = new Intent(TeamProfileList.this, TeamProfileDetails.class);
                // Each tap serializes the whole model, so the details screen works from a newly
                // decoded object and changes there do not reach this list.
                intent.putExtra("TeamProfileModel", new Gson().toJson(team));
                startActivity(intent);
            }
        };
        TeamProfileAdapter profileAdapter = new TeamProfileAdapter(this, teams,profileListener);
        // The adapter receives the decoded list and the listener; clicks reach startActivity only
        // through this listener.
        teamRecycler.setAdapter(profileAdapter);

        backButton = (LinearLayout)findViewById(R.id.BackId);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

    }
}
