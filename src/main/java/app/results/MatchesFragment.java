/*
 * Shows a match schedule for one of four formats: IPL, ODI, Test and T20. onCreateView wires the
 * four format buttons and starts a single schedule request. ScheduleCallback splits the answer
 * into the four list fields and shows the IPL list. After that, a button only marks itself and
 * either switches the recycler to a new adapter for its list or shows the no-match layout when
 * that list is null or empty. No button sends a new request.
 */
package app.results;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.recyclerview.widget.DefaultItemAnimator;

import app.adapter.ScheduleAdapter;
import app.callbacks.ItemClickListener;
import app.drawer.LoadingDialog;

import app.api.ApiClient;

import com.galdara.cricket.R;
import com.galdara.cricket.model.comon.ScheduleModel;

import java.util.ArrayList;

import retrofit2.Call;

public class MatchesFragment extends Fragment {
    public RecyclerView matchesRecycler;
    public LinearLayout iplButton,odiButton,testButton,t20Button;
    public LoadingDialog progressDialog;
    public ScheduleAdapter adapter;
    public LinearLayout noMatchLayout;
    /**
     * Filled only by ScheduleCallback, which replaces all four lists together when the schedule
     * comes back with at least one match.
     */
    public ArrayList<ScheduleModel> iplMatches,t20Matches,odiMatches,testMatches;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.matches_new, container, false);

        noMatchLayout = view.findViewById(R.id.NoMatchScheduleId);
        // Hidden at first so the empty-state message does not appear while the schedule is still
        // loading.
        noMatchLayout.setVisibility(View.GONE);

        iplButton = view.findViewById(R.id.iplId);
        odiButton = view.findViewById(R.id.odiId);
        testButton = view.findViewById(R.id.testId);
        t20Button = view.findViewById(R.id.t20Id);

        progressDialog = new LoadingDialog(getActivity());
        matchesRecycler = view.findViewById(R.id.matchesRecyclerId);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        matchesRecycler.setLayoutManager(mLayoutManager);
        // One recycler serves all four formats. A button swaps in a new adapter rather than
        // changing the data of the current one.
        matchesRecycler.setItemAnimator(new DefaultItemAnimator());

        // The four click handlers differ only in which button is marked and which list is read.
        iplButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The pressed button gets the button3 background and the other three get
                // trans_blue, which marks the chosen format.
                iplButton.setBackgroundResource(R.drawable.button3);
                odiButton.setBackgroundResource(R.drawable.trans_blue);
                testButton.setBackgroundResource(R.drawable.trans_blue);
                t20Button.setBackgroundResource(R.drawable.trans_blue);

                // The lists stay null until the schedule has been loaded
                if (iplMatches == null || iplMatches.isEmpty()){
                    noMatchLayout.setVisibility(View.VISIBLE);
                }else {
                    noMatchLayout.setVisibility(View.GONE);
                    // Rows shown after a button press get an anonymous listener that overrides no
                    // methods, while the first load uses ScheduleItemClickHandler.
                    adapter = new ScheduleAdapter(getActivity(), iplMatches, new ItemClickListener() {
                    });
                    matchesRecycler.setAdapter(adapter);
                }
            }
        });

        odiButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                iplButton.setBackgroundResource(R.drawable.trans_blue);
                odiButton.setBackgroundResource(R.drawable.button3);
                testButton.setBackgroundResource(R.drawable.trans_blue);
                t20Button.setBackgroundResource(R.drawable.trans_blue);

                // A tap before the schedule has loaded, or after it came back empty, shows the
                // no-match layout and leaves the previous adapter in place.
                if (odiMatches == null || odiMatches.isEmpty()){
                    noMatchLayout.setVisibility(View.VISIBLE);
                }else {
                    noMatchLayout.setVisibility(View.GONE);
                    adapter = new ScheduleAdapter(getActivity(), odiMatches, new ItemClickListener() {
                    });
                    matchesRecycler.setAdapter(adapter);
                }
            }
        });
        testButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                iplButton.setBackgroundResource(R.drawable.trans_blue);
                odiButton.setBackgroundResource(R.drawable.trans_blue);
                testButton.setBackgroundResource(R.drawable.button3);
                t20Button.setBackgroundResource(R.drawable.trans_blue);

                // For example, if testMatches holds three games, the layout is hidden and the
                // recycler shows those three rows. If the list is empty, the message appears
                // instead.
                if (testMatches == null || testMatches.isEmpty()){
                    noMatchLayout.setVisibility(View.VISIBLE);
                }else {
                    noMatchLayout.setVisibility(View.GONE);
                    adapter = new ScheduleAdapter(getActivity(), testMatches, new ItemClickListener() {
                    });
                    matchesRecycler.setAdapter(adapter);
                }
            }
        });

        t20Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                iplButton.setBackgroundResource(R.drawable.trans_blue);
                odiButton.setBackgroundResource(R.drawable.trans_blue);
                testButton.setBackgroundResource(R.drawable.trans_blue);
                t20Button.setBackgroundResource(R.drawable.button3);

                if (t20Matches == null || t20Matches.isEmpty()){
                    noMatchLayout.setVisibility(View.VISIBLE);
                }else {
                    noMatchLayout.setVisibility(View.GONE);
                    adapter = new ScheduleAdapter(getActivity(), t20Matches, new ItemClickListener() {
                    });
                    matchesRecycler.setAdapter(adapter);
                }
            }
        });

        // The dialog is shown for the single schedule request. ScheduleCallback closes it on any
        // response or failure.
        progressDialog.show();
        Call<ArrayList<ScheduleModel>> call = ApiClient.getService().getScheduleList();
        call.enqueue(new ScheduleCallback(this));


        return view;
    }
}
