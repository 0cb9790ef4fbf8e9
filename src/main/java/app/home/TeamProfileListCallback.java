/*
 * Opens TeamProfileList with the teams fetched for HomeFragment, passing them as JSON under
 * "TeamProfile". An empty list shows "No record found", while an unsuccessful status or a failed
 * call only closes the loading dialog. A response that arrives after the fragment is detached is
 * dropped.
 */
package app.home;

import android.content.Intent;
import android.widget.Toast;

import com.google.gson.Gson;
import com.galdara.cricket.home.TeamProfileList;
import com.galdara.cricket.model.comon.TeamProfileModel;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TeamProfileListCallback implements Callback<ArrayList<TeamProfileModel>> {

    public final HomeFragment host;

    public TeamProfileListCallback(HomeFragment host) {
        this.host = host;
    }

    @Override
    public void onResponse(Call<ArrayList<TeamProfileModel>> call, Response<ArrayList<TeamProfileModel>> response) {
        // A detached fragment returns a null activity, so nothing is built from a late response.
        if (!host.isAdded()) return;
        if (response.isSuccessful()) {
            ArrayList<TeamProfileModel> teams = response.body();
            // Each branch closes the dialog on its own, so no shared dismiss follows the if-else.
            if (!teams.isEmpty()) {
                Intent intent = new Intent(host.getActivity(), TeamProfileList.class);
                intent.putExtra("TeamProfile", new Gson().toJson(teams));
                host.loadingDialog.dismiss();
                host.startActivity(intent);
            } else {
                Toast.makeText(host.getActivity(), "No record found", Toast.LENGTH_SHORT).show();
                host.loadingDialog.dismiss();
            }
        }
        else host.loadingDialog.dismiss();
    }

    @Override
    public void onFailure(Call<ArrayList<TeamProfileModel>> call, Throwable t) {
        host.loadingDialog.dismiss();
    }
}
