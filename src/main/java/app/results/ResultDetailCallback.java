/*
 * Handles the reply to the match-result-detail request started from a result row. On success it
 * serializes the ResultDetailModel with Gson under the "Result" extra and opens MatchResultDetail.
 * Every outcome dismisses the list fragment's loading dialog.
 */
package app.results;

import android.content.Intent;

import com.google.gson.Gson;

import com.galdara.cricket.livescore.MatchResultDetail;
import com.galdara.cricket.model.livescoremodel.ResultDetailModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ResultDetailCallback implements Callback<ResultDetailModel> {
    public final ResultListFragment fragment;

    public ResultDetailCallback(ResultListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Call<ResultDetailModel> call, Response<ResultDetailModel> response) {
        if(response.isSuccessful()){
            ResultDetailModel resultDetailModel = response.body();
            Intent intent = new Intent(fragment.getActivity(), MatchResultDetail.class);
            intent.putExtra("Result",  new Gson().toJson(resultDetailModel));
            // The dialog is dismissed before the new screen starts, so it does not stay over the
            // list when the user returns.
            fragment.loadingDialog.dismiss();
            fragment.startActivity(intent);
        }
        else
            fragment.loadingDialog.dismiss();
    }

    @Override
    public void onFailure(Call<ResultDetailModel> call, Throwable t) {
        fragment.loadingDialog.dismiss();
    }
}
