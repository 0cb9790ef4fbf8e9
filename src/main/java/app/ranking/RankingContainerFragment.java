/*
 * Hosts the ranking screen, where a two-tab bar chooses between player and team rankings. Each
 * choice sends a request, and its callback swaps a child fragment into the container view.
 * PlayerRankingTabCallback and TeamRankingCallback read the shared progressDialog and retries
 * counter, and either show the result, retry or close the dialog.
 */
package app.ranking;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import app.api.ApiClient;

import app.drawer.LoadingDialog;

import com.google.android.material.tabs.TabLayout;
import com.galdara.cricket.R;
import com.galdara.cricket.model.ranking.PlayerRankingModel;
import com.galdara.cricket.model.ranking.TeamRankingModel;

import retrofit2.Call;

public class RankingContainerFragment extends Fragment {
    public LinearLayout backLayout;
    public Button womenButton;
    public LoadingDialog progressDialog;
    /** How often the callbacks send a failed ranking load again. */
    public static final int MAX_RETRIES = 2;
    /** Retries so far of the load that the user started last. */
    public int retries;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.ranking_container, container, false);

        // The dialog must exist before the first request below, because both callbacks dismiss it.
        progressDialog = new LoadingDialog(getActivity());
        TabLayout tabLayout = view.findViewById(R.id.tab_layout);
        tabLayout.addTab(tabLayout.newTab().setText("Player Ranking"));
        tabLayout.addTab(tabLayout.newTab().setText("Team Ranking"));
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);

        womenButton = view.findViewById(R.id.womenId);
        backLayout = view.findViewById(R.id.backId);

        // Loads batsman rankings for the first screen. The listener is added only after the tabs,
        // so the automatic selection of the first tab does not start a load on its own.
        progressDialog.show();
        Call<PlayerRankingModel> callBatsmanRankingTab = ApiClient.getService().player_ranking_cricket_men("Batsman");
        callBatsmanRankingTab.enqueue(new PlayerRankingTabCallback(this));

        womenButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               Toast.makeText(getActivity(), "Coming Soon", Toast.LENGTH_SHORT).show();
            }
        });
        TabLayout.OnTabSelectedListener onTabSelected = new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                int position = tab.getPosition();
                // Each tab choice starts a new load with a fresh retry count. Reselecting the
                // current tab does nothing, because onTabReselected is empty.
                retries = 0;
                // Position 0 is the first tab added, Player Ranking. Any other position, which
                // here can only be Team Ranking, loads the team table.
                if (position == 0){
                    loadPlayerRanking(RankingContainerFragment.this, "Batsman");
                }else {
                    loadTeamRanking(RankingContainerFragment.this);
                }

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }
        };
        tabLayout.addOnTabSelectedListener(onTabSelected);

        backLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().onBackPressed();
            }
        });
        return view;
    }

    /**
     * Shared by the tab listener and by the retries in PlayerRankingTabCallback. It leaves retries
     * untouched; only the tab listener resets the count.
     */
    public static void loadPlayerRanking(RankingContainerFragment fragment, String cat) {

        fragment.progressDialog.show();
        Call<PlayerRankingModel> callPlayerRanking = ApiClient.getService().player_ranking_cricket_men(cat);
        callPlayerRanking.enqueue(new PlayerRankingTabCallback(fragment));
    }

    /**
     * TeamRankingCallback also calls this to repeat the request after an error or failure, up to
     * MAX_RETRIES times.
     */
    public static void loadTeamRanking(RankingContainerFragment fragment) {
        // Shows the dialog again on each retry. It closes only when the callback shows a result,
        // finds an empty body or gives up.
        fragment.progressDialog.show();
        Call<TeamRankingModel> callTeamRanking = ApiClient.getService().team_ranking_cricket_men();
        callTeamRanking.enqueue(new  TeamRankingCallback(fragment));
    }
}
