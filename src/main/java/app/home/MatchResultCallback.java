/*
 * Opens MatchResultDetail with a match result fetched for HomeFragment, passing the body
 * serialised as JSON under "Result". Every outcome closes the fragment's loading dialog, except a
 * response that arrives after the fragment is detached.
 */
package app.home;

import android.content.Intent;

import com.google.gson.Gson;
import com.galdara.cricket.livescore.MatchResultDetail;
import com.galdara.cricket.model.livescoremodel.ResultDetailModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MatchResultCallback implements Callback<ResultDetailModel> {

    public final HomeFragment host;

    public MatchResultCallback(HomeFragment host) {
        this.host = host;
    }

    @Override
    public void onResponse(Call<ResultDetailModel> call, Response<ResultDetailModel> response) {
        // getActivity() returns null once the fragment is detached, so a late response is dropped
        // before the Intent is built.
        if (!host.isAdded()) return;
        if (response.isSuccessful()) {
            ResultDetailModel resultDetailModel = response.body();
            Intent intent = new Intent(host.getActivity(), MatchResultDetail.class);
            intent.putExtra("Result", new Gson().toJson(resultDetailModel));
            host.loadingDialog.dismiss();
            host.startActivity(intent);
        }
        else host.loadingDialog.dismiss();
    }

    @Override
    public void onFailure(Call<ResultDetailModel> call, Throwable t) {
        host.loadingDialog.dismiss();
    }
}
