/*
 * Lists players passed as JSON in the "PlayersList" extra in a two-column grid, with a search box
 * that narrows the grid as the user types. After each text change it either builds a filtered list
 * from the full player list or restores the full list. It then replaces the adapter's players
 * field and tells the adapter to redraw. The players field is only read after parsing, so each
 * search starts again from all players.
 */
package com.galdara.cricket.home;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import app.adapter.PlayerListAdapter;
import app.drawer.LoadingDialog;
import app.home.PlayersItemListener;
import com.google.gson.reflect.TypeToken;
import com.google.gson.Gson;

import com.galdara.cricket.R;
import com.galdara.cricket.model.comon.PlayerModel;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class PlayersList extends AppCompatActivity
{
    public RecyclerView playersRecycler;
    public ArrayList<PlayerModel> players;
    public LoadingDialog loader;
    public LinearLayout backLayout;
    public PlayerListAdapter playersAdapter;
    public EditText searchEdit;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.playerprofile);

        backLayout = findViewById(R.id.BackId);

        backLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                onBackPressed();
            }
        });

        loader = new LoadingDialog(PlayersList.this);

        Type type = new TypeToken<ArrayList<PlayerModel>>(){}.getType();
        players = new Gson().fromJson(getIntent().getStringExtra("PlayersList"), type);

        playersRecycler = findViewById(R.id.playerListId);

        GridLayoutManager gridLayoutManager = new GridLayoutManager(getApplicationContext(), 2);

        playersRecycler.setLayoutManager(gridLayoutManager);

        // The adapter starts with the same list object as players. Search later swaps other lists
        // in by assigning the adapter's players field directly.
        playersAdapter = new PlayerListAdapter(PlayersList.this,players, new PlayersItemListener(PlayersList.this));
        playersRecycler.setAdapter(playersAdapter);

        searchEdit = findViewById(R.id.SearchId);

        searchEdit.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable)
            {
                // An empty box skips filtering and shows the full list again.
                if(editable.length() != 0)
                    filterPlayers(editable.toString());
                else {
                    // Restores the original list object rather than a copy, so the grid again
                    // shows every parsed player.
                    playersAdapter.players = players;
                    playersAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Keeps players whose first name, last name or country name contains the typed text, ignoring
     * case, in their original order. For example, "ind" keeps a player whose country is India.
     * Empty text never reaches here, because the watcher handles it.
     */
    private void filterPlayers(String s)
    {
        ArrayList<PlayerModel> filterList = new ArrayList<>();

        for(PlayerModel playerModel : players)
        {
            // Both sides are lower-cased with the default locale before the substring check, which
            // makes the match case-insensitive.
            if(playerModel.getFirstName().toLowerCase().contains(s.toLowerCase()) || playerModel.getLastName().toLowerCase().contains(s.toLowerCase())  || playerModel.getCountryName().toLowerCase().contains(s.toLowerCase()))
            {
                filterList.add(playerModel);
            }
        }
        // Assigning the new list and calling notifyDataSetChanged redraws the whole grid. A search
        // with no matches leaves it empty.
        playersAdapter.players = filterList;
        playersAdapter.notifyDataSetChanged();
    }
}
