/*
 * Hosts a three-tab match screen with Result, Live and Upcoming tabs. Each tab selection replaces
 * the contents of R.id.MatchContainerId with a newly created ResultListFragment, LiveScoreFragment
 * or MatchesFragment. The result list is committed directly when the view is created. The back
 * area delegates to the activity's back handling.
 */
package app.results;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;


import com.google.android.material.tabs.TabLayout;
import com.galdara.cricket.R;

public class MatchContainerFragment extends Fragment{

    public LinearLayout backButton;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.match_container, container, false);

        TabLayout tabLayout = (TabLayout) view.findViewById(R.id.tab_layout);

        tabLayout.addTab(tabLayout.newTab().setText("Result"));
        tabLayout.addTab(tabLayout.newTab().setText("Live"));
        tabLayout.addTab(tabLayout.newTab().setText("Upcoming"));

        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);

        // The tab listener is attached only after the tabs are added, so the first tab's initial
        // selection fires no callback. This transaction fills the container to match tab 0.
        ResultListFragment defaultFragment = new ResultListFragment();
        FragmentManager manager = getFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.replace(R.id.MatchContainerId, defaultFragment);
        transaction.commit();

        TabLayout.OnTabSelectedListener listener = new TabLayout.OnTabSelectedListener(){
            @Override
            public void onTabSelected(TabLayout.Tab tab){
                FragmentManager fragmentManager = getFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager
                        .beginTransaction();
                Fragment newFragment;

                // Each selection creates a new fragment instance, so a tab's earlier state is not
                // kept. Reselecting the current tab does nothing, because onTabReselected is
                // empty.
                switch (tab.getPosition()) {
                    case 0:
                        newFragment = new ResultListFragment();
                        break;

                    case 1:
                        newFragment = new LiveScoreFragment();
                        break;

                    case 2:
                        newFragment = new MatchesFragment();
                        fragmentTransaction = fragmentManager
                                .beginTransaction();
                        break;

                    // Positions beyond the three added tabs leave the container unchanged.
                    default:
                        return;
                }
                fragmentTransaction.replace(R.id.MatchContainerId, newFragment);
                fragmentTransaction.commit();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {}

            @Override
            public void onTabReselected(TabLayout.Tab tab) {}
        };

        tabLayout.addOnTabSelectedListener(listener);

        backButton = (LinearLayout) view.findViewById(R.id.BackId);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Back is handled by the hosting activity rather than by popping this fragment's
                // transactions.
                getActivity().onBackPressed();
            }
        });

        return view;
    }
}
