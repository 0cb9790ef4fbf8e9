/*
 * Switches the MatchResultDetail screen between innings. Tab position 0 sends the first-innings
 * player stats to distributePlayers, and every other position sends the second-innings stats.
 * Unselecting or reselecting a tab does nothing.
 */
package app.results;

import com.google.android.material.tabs.TabLayout;
import com.galdara.cricket.livescore.MatchResultDetail;
import com.galdara.cricket.model.livescoremodel.PlayerStatsModel;
import com.galdara.cricket.model.livescoremodel.ResultDetailModel;

import java.util.ArrayList;

public class ResultTabListener implements TabLayout.OnTabSelectedListener {
    public final MatchResultDetail detailActivity;
    public final ResultDetailModel resultDetail;

    public ResultTabListener(MatchResultDetail activity, ResultDetailModel result) {
        this.detailActivity = activity;
        this.resultDetail = result;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab){
        ArrayList<PlayerStatsModel> statsList;
        // Only position 0 selects the first innings, so any tab index above 0 shows second-innings
        // stats.
        if(tab.getPosition() == 0)
            statsList = resultDetail.getInningFirst();
        else
            statsList = resultDetail.getInningSecond();
        detailActivity.distributePlayers(statsList);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {}

    @Override
    public void onTabReselected(TabLayout.Tab tab) {}
}
