/*
 * Retrofit callback for ResultListFragment's result request. An empty successful list shows a "No
 * record found" toast. A non-empty one becomes a FullResultAdapter whose selection handler shows
 * the loading dialog and requests that match's full result, handled by ResultDetailCallback. The
 * loading dialog is dismissed after any response or failure.
 */
package app.results;

import android.widget.Toast;

import app.adapter.FullResultAdapter;
import app.callbacks.ResultSelectListener;

import app.api.ApiClient;

import com.galdara.cricket.model.comon.ResultModel;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ResultListCallback implements Callback<ArrayList<ResultModel>> {
    public final ResultListFragment fragment;

    public ResultListCallback(ResultListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Call<ArrayList<ResultModel>> call, Response<ArrayList<ResultModel>> response) {
        if(response.isSuccessful()) {
            ArrayList<ResultModel> results = response.body();
            if (results.isEmpty()) {
                Toast.makeText(fragment.getActivity(), "No record found", Toast.LENGTH_SHORT).show();
            } else {
                FullResultAdapter resultAdapter = new FullResultAdapter(fragment.getActivity(),
                        results, new ResultSelectListener() {
                    @Override
                    public void onResultSelected(ResultModel resultModel) {
                        // loads the full result of the chosen match
                        String id = String.valueOf(resultModel.getId());
                        // Shown again here because it was dismissed once the list loaded;
                        // ResultDetailCallback dismisses it when the detail request ends.
                        fragment.loadingDialog.show();
                        ApiClient.getService().getMatchResultDetail(id).enqueue(new ResultDetailCallback(fragment));
                    }
                });
                fragment.resultList.setAdapter(resultAdapter);
            }
        }
        // Runs for unsuccessful responses too, which otherwise leave the list empty without a
        // message.
        fragment.loadingDialog.dismiss();
    }

    @Override
    public void onFailure(Call<ArrayList<ResultModel>> call, Throwable t) {
        fragment.loadingDialog.dismiss();
    }
}
