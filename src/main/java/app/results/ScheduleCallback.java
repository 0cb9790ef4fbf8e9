/*
 * Receives the full schedule for MatchesFragment, splits it by format into the fragment's four
 * lists and shows the IPL list first.
 */
package app.results;

import android.view.View;
import android.widget.Toast;

import app.adapter.ScheduleAdapter;

import com.galdara.cricket.model.comon.ScheduleModel;

import java.util.ArrayList;
import java.util.Collections;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ScheduleCallback implements Callback<ArrayList<ScheduleModel>> {
    public final MatchesFragment fragment;

    public ScheduleCallback(MatchesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Call<ArrayList<ScheduleModel>> call, Response<ArrayList<ScheduleModel>> response) {
        if (response.isSuccessful()) {
            ArrayList<ScheduleModel> list = response.body();
            // The list is reversed before grouping, so each format holds its matches in the
            // reverse of the server order. For example, [A ODI, B IPL, C ODI] gives odiMatches [C,
            // A] and iplMatches [B].
            Collections.reverse(list);

            // An empty schedule leaves the four lists as they were, so the buttons keep showing
            // earlier data or the no-match layout.
            if (list.isEmpty()){
                Toast.makeText(fragment.getActivity(), "No record found", Toast.LENGTH_SHORT).show();
            }else {
                // New lists are made on every non-empty answer, so a second load does not add to
                // the first.
                fragment.iplMatches = new ArrayList<>();
                fragment.odiMatches = new ArrayList<>();
                fragment.testMatches = new ArrayList<>();
                fragment.t20Matches = new ArrayList<>();

                for (ScheduleModel model : list){
                    ArrayList<ScheduleModel> teamMatches = null;
                    // The team field is matched exactly, so a value such as Test in a different
                    // letter case is skipped.
                    switch (model.getTeam()){
                        case "IPL" : teamMatches = fragment.iplMatches;break;
                        case "ODI" : teamMatches = fragment.odiMatches;break;
                        case "TEST" : teamMatches = fragment.testMatches;break;
                        case "T20" : teamMatches = fragment.t20Matches;break;
                        // Matches of any other format are skipped
                        default : continue;
                    }
                    teamMatches.add(model);
                }

                if (fragment.iplMatches.isEmpty()){
                    fragment.noMatchLayout.setVisibility(View.VISIBLE);
                }else {
                    fragment.noMatchLayout.setVisibility(View.GONE);
                    fragment.adapter = new ScheduleAdapter(fragment.getActivity(), fragment.iplMatches, new ScheduleItemClickHandler(fragment));
                    fragment.matchesRecycler.setAdapter(fragment.adapter);
                }
            }
        }
        // Reached after any response, successful or not, so the dialog closes every time. An error
        // status shows no message.
        fragment.progressDialog.dismiss();
    }

    @Override
    public void onFailure(Call<ArrayList<ScheduleModel>> call, Throwable t) {
        fragment.progressDialog.dismiss();
    }
}
