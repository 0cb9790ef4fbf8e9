package com.galdara.cricket.livescore;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import b.b.k.h_2;

import c.b.b.j.a_2$a;
import c.b.b.j.b_2;
import c.b.b.j.c_2;
import c.b.b.j.e_2;
import c.b.b.j.o;
import c.b.b.j.t;
import c.b.b.j.x.r0;
import c.b.b.j.z.m;
import app.asset.u;
import app.asset.y;

import com.cricket.app.adapter.PlayerListAdapter;
import com.galdara.cricket.R;
import com.galdara.cricket.model.livescoremodel.PlayerStatsModel;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Shows the players of two teams, read from the "TeamList" child under rootId and split by team
 * name.
 */
public class LiveMatchTeamList extends h_2 {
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
        // A missing extra sets its field to null, replacing the "" default. A null team name
        // matches no player, since equalsIgnoreCase(null) is false.
        rootId = getIntent().getStringExtra("rootId");

        teamAFlag = findViewById(R.id.TeamAFlagId);
        teamANameText = findViewById(R.id.TeamNameAId);
        teamANameText.setText(teamAName);
        y a = u.d()
                .e(new StringBuilder().append("https://files.example/storage/flags/").append(teamAFlagUrl).toString());

        //placeholder and error
        a.d(R.drawable.loading);
        a.a(R.drawable.loading);

        // Set the ImageView that will display the image
        a.c(teamAFlag, null);


        teamBFlag = findViewById(R.id.TeamBFlagId);
        teamBNameText = findViewById(R.id.TeamBNameId);
        teamBNameText.setText(teamBName);
        y b = u.d()
                .e(new StringBuilder().append("https://files.example/storage/flags/").append(teamBFlagUrl).toString());

        b.d(R.drawable.loading);
        b.a(R.drawable.loading);

        // Set the ImageView that will display the image
        b.c(teamBFlag, null);

        loadingLayout = findViewById(R.id.LoadingLayoutId);
        // This stays visible until b has built both adapters. The error method a is empty, so on
        // failure the loading layout remains.
        loadingLayout.setVisibility(View.VISIBLE);

        // firebase object
        liveScoreClient = c.b.b.j.h_2.a();
        request = liveScoreClient.b(rootId).c("TeamList");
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

        o query = request;
        t listener = new t() {
            @Override
            public void b(b_2 snapshot) {
                // walk the snapshot's children and split players by team
                Iterator<m> nodes = snapshot.a.iterator();
                c.b.b.j.a_2 children = new c.b.b.j.a_2(snapshot, nodes);
                a_2$a childIterator = new a_2$a(children);
                while(childIterator.hasNext()){
                    b_2 key = (b_2) childIterator.next();
                    PlayerStatsModel player = c.b.b.j.x.y0.m.a_2.b(key.a.c_4.getValue(), PlayerStatsModel.class);
                    // Two separate ifs: a player whose team matches both names goes into both
                    // lists, and one matching neither is dropped.
                    if(player.getTeam().equalsIgnoreCase(teamAName))
                        teamAPlayers.add(player);
                    if(player.getTeam().equalsIgnoreCase(teamBName))
                        teamBPlayers.add(player);
                }
                // teamAPlayers and teamBPlayers are only ever appended to, so each run of b adds
                // to whatever earlier runs left.
                PlayerListAdapter teamAAdapter = new PlayerListAdapter(LiveMatchTeamList.this, teamAPlayers);
                teamAList.setAdapter(teamAAdapter);

                PlayerListAdapter teamBAdapter = new PlayerListAdapter(LiveMatchTeamList.this, teamBPlayers);
                teamBList.setAdapter(teamBAdapter);

                loadingLayout.setVisibility(View.GONE);

            }

            @Override
            public void a(c_2 error) {

            }
        };
        query.a(new r0(query.a, new c.b.b.j.m(query, listener), query.b()));
    }

    public TextView teamANameText, teamBNameText;
    public ImageView teamAFlag, teamBFlag;
    public String teamAName = "", teamBName = "", rootId = "";
    public String teamAFlagUrl = "";
    public String teamBFlagUrl = "";
    public c.b.b.j.h_2 liveScoreClient;
    public LinearLayout loadingLayout;
    public e_2 request;
    public ArrayList<PlayerStatsModel> teamAPlayers, teamBPlayers;
    public RecyclerView teamAList, teamBList;
}
