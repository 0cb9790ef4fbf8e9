/*
 * Shows the players of two teams in a live match, reading team names, flag file names and a
 * database root from the intent. A Firebase Realtime Database listener stays on rootId/TeamList
 * from onCreate until onDestroy. Each update replaces both player lists and their adapters and
 * hides the loading layout. Players are assigned to a side by comparing their team with the two
 * names, ignoring case.
 */
package com.galdara.cricket.livescore;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.squareup.picasso.Picasso;

import app.adapter.PlayerStatsAdapter;
import com.galdara.cricket.R;
import com.galdara.cricket.model.livescoremodel.PlayerStatsModel;

import java.util.ArrayList;
import java.util.Iterator;

public class LiveMatchTeamList extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_team_list);
        //back listener
        LinearLayout backListener = findViewById(R.id.BackId);
        backListener.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        teamAName = getIntent().getStringExtra("TeamAName");
        teamBName = getIntent().getStringExtra("TeamBName");
        teamAFlagUrl = getIntent().getStringExtra("TeamAFlag");
        teamBFlagUrl = getIntent().getStringExtra("TeamBFlag");
        // These extras replace the field defaults; rootId selects which match node the listener
        // reads.
        rootId = getIntent().getStringExtra("rootId");

        teamAFlag = findViewById(R.id.TeamAFlagId);
        teamANameText = findViewById(R.id.TeamNameAId);
        teamANameText.setText(teamAName);
        // Flag images come from a fixed flags folder with the extra's file name appended; the
        // loading drawable stands in while loading and on error.
        Picasso.get()
                .load("https://files.example/storage/flags/" + teamAFlagUrl)
                .placeholder(R.drawable.loading)
                .error(R.drawable.loading)
                .into(teamAFlag);


        teamBFlag = findViewById(R.id.TeamBFlagId);
        teamBNameText = findViewById(R.id.TeamBNameId);
        teamBNameText.setText(teamBName);
        Picasso.get()
                .load("https://files.example/storage/flags/" + teamBFlagUrl)
                .placeholder(R.drawable.loading)
                .error(R.drawable.loading)
                .into(teamBFlag);

        loadingLayout = findViewById(R.id.LoadingLayoutId);
        // Stays visible until onDataChange has built both adapters, or onCancelled shows the
        // error.
        loadingLayout.setVisibility(View.VISIBLE);

        // firebase object
        database = FirebaseDatabase.getInstance();
        teamListRef = database.getReference(rootId).child("TeamList");
        teamAPlayers = new ArrayList<>();
        teamBPlayers = new ArrayList<>();

        teamAList = findViewById(R.id.teamAPlayerListId);
        RecyclerView.LayoutManager aManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        teamAList.setLayoutManager(aManager);
        teamAList.setNestedScrollingEnabled(false);

        teamBList = findViewById(R.id.teamBPlayerListId);
        RecyclerView.LayoutManager bManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        teamBList.setLayoutManager(bManager);
        teamBList.setNestedScrollingEnabled(false);

        // A ValueEventListener fires once with the current data and again after every change under
        // TeamList.
        listener = new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                // Each snapshot holds the whole team list, so the lists are refilled from empty.
                teamAPlayers.clear();
                teamBPlayers.clear();
                // walk the snapshot's children and split players by team
                Iterator<DataSnapshot> childIterator = snapshot.getChildren().iterator();
                while(childIterator.hasNext()){
                    DataSnapshot child = childIterator.next();
                    PlayerStatsModel player = child.getValue(PlayerStatsModel.class);
                    // The two checks are separate, so a player matching neither name is left out,
                    // and if both names are equal ignoring case the player goes into both lists.
                    // Example: team "india" matches teamAName "India".
                    if(player.getTeam().equalsIgnoreCase(teamAName))
                        teamAPlayers.add(player);
                    if(player.getTeam().equalsIgnoreCase(teamBName))
                        teamBPlayers.add(player);
                }
                // New adapters are made on each update rather than notifying old ones, so each
                // list shows the latest snapshot.
                PlayerStatsAdapter teamAAdapter = new PlayerStatsAdapter(LiveMatchTeamList.this, teamAPlayers);
                teamAList.setAdapter(teamAAdapter);

                PlayerStatsAdapter teamBAdapter = new PlayerStatsAdapter(LiveMatchTeamList.this, teamBPlayers);
                teamBList.setAdapter(teamBAdapter);

                loadingLayout.setVisibility(View.GONE);

            }

            @Override
            public void onCancelled(DatabaseError error) {
                loadingLayout.setVisibility(View.GONE);
                // Prefixing with an empty string keeps a null message from reaching makeText as
                // null.
                Toast.makeText(LiveMatchTeamList.this, ""+error.getMessage(), Toast.LENGTH_SHORT).show();
            }
        };
        teamListRef.addValueEventListener(listener);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removing the listener stops updates from reaching this activity's views after it is
        // destroyed; it relies on teamListRef and listener set in onCreate.
        teamListRef.removeEventListener(listener);
    }

    public TextView teamANameText, teamBNameText;
    public ImageView teamAFlag, teamBFlag;
    /**
     * These defaults are replaced in onCreate by the intent extras, which are null when an extra
     * is missing.
     */
    public String teamAName = "", teamBName = "", rootId = "";
    public String teamAFlagUrl = "";
    public String teamBFlagUrl = "";
    public FirebaseDatabase database;
    public LinearLayout loadingLayout;
    public DatabaseReference teamListRef;
    public ValueEventListener listener;
    /**
     * The same two list objects are reused for every update and passed to each new adapter.
     */
    public ArrayList<PlayerStatsModel> teamAPlayers, teamBPlayers;
    public RecyclerView teamAList, teamBList;
}
