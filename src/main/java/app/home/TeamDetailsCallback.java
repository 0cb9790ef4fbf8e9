/*
 * Fills the results list on TeamProfileDetails from a fetched list of results. A non-empty list is
 * kept in details.results and shown through a FullResultAdapter set on resultRecycler. An empty
 * list, an unsuccessful status, or a failed call each show "No record found". The progress dialog
 * is closed on every path, after any toast.
 */
package app.home;

import android.widget.Toast;

import app.adapter.FullResultAdapter;
import app.callbacks.ResultSelectListener;

import com.galdara.cricket.home.TeamProfileDetails;
import com.galdara.cricket.model.comon.ResultModel;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TeamDetailsCallback implements Callback<ArrayList<ResultModel>> {

    public final TeamProfileDetails details;

    public TeamDetailsCallback(TeamProfileDetails details) {
        this.details = details;
    }

    @Override
    public void onResponse(Call<ArrayList<ResultModel>> call, Response<ArrayList<ResultModel>> response) {
        if (response.isSuccessful()) {
            // The body is stored on the screen itself, and the same list instance is then handed
            // to the adapter.
            details.results = response.body();
            if (!details.results.isEmpty()) {
                FullResultAdapter adapter = new FullResultAdapter(details, details.results, new ResultSelectListener() {
                    @Override
                    public void onResultSelected(ResultModel resultModel) {

                    }
                });
                details.resultRecycler.setAdapter(adapter);
            } else
                Toast.makeText(details, "No record found", Toast.LENGTH_SHORT).show();
        }
        else Toast.makeText(details, "No record found", Toast.LENGTH_SHORT).show();
        // Placed after the branches, this single dismiss covers the success, empty, and error
        // cases alike.
        details.progressDialog.dismiss();
    }

    @Override
    public void onFailure(Call<ArrayList<ResultModel>> call, Throwable t) {
        Toast.makeText(details, "No record found", Toast.LENGTH_SHORT).show();
        details.progressDialog.dismiss();
    }
}
