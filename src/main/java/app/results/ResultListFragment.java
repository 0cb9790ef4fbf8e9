/*
 * Lists past match results. It creates the loading dialog, sets a vertical layout on the
 * RecyclerView and shows the dialog. It then enqueues getResultList with a ResultListCallback that
 * fills the list and dismisses the dialog.
 */
package app.results;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.drawer.LoadingDialog;

import app.api.ApiClient;

import com.galdara.cricket.R;

public class ResultListFragment extends Fragment {
    public RecyclerView resultList;
    public LoadingDialog loadingDialog;

    @Override
    public View onCreateView(LayoutInflater inflater,  ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.ipl_result, container, false);

        // Must exist before the request is enqueued, because both result callbacks read
        // loadingDialog from this fragment.
        loadingDialog = new LoadingDialog(getActivity());

        resultList = (RecyclerView) view.findViewById(R.id.resultList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        // resultList is assigned before the request so the callback can set its adapter when the
        // reply arrives.
        resultList.setLayoutManager(layoutManager);

        loadingDialog.show();
        ApiClient.getService().getResultList().enqueue(new ResultListCallback(this));

        return view;
    }
}
