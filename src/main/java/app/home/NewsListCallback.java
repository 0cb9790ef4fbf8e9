/*
 * Handles the reply to a news list request from HomeFragment. A non-empty list goes as JSON to a
 * new NewsList screen, along with the category. An empty list shows "No record found", and a
 * failed call shows a network-failure toast. As long as the fragment is attached, its loading
 * dialog is closed on every path.
 */
package app.home;

import android.content.Intent;
import android.widget.Toast;

import com.google.gson.Gson;
import com.galdara.cricket.home.NewsList;
import com.galdara.cricket.model.comon.NewsBlogListModel;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NewsListCallback implements Callback<ArrayList<NewsBlogListModel>> {

    public final HomeFragment host;
    public final String category;

    public NewsListCallback(HomeFragment host, String category) {
        this.host = host;
        this.category = category;
    }

    @Override
    public void onResponse(Call<ArrayList<NewsBlogListModel>> call, Response<ArrayList<NewsBlogListModel>> response) {
        // Once detached, the fragment has no activity for the Intent or the toast, so the reply is
        // skipped.
        if (!host.isAdded()) return;
        if (response.isSuccessful()) {
            ArrayList<NewsBlogListModel> newsBlogLists = response.body();
            if (!newsBlogLists.isEmpty()) {
                Intent intent = new Intent(host.getActivity(), NewsList.class);
                intent.putExtra("NewsList", new Gson().toJson(newsBlogLists));
                intent.putExtra("Category", category);
                // Closing the dialog before starting NewsList keeps it from staying up over the
                // new screen. The return then skips the shared dismiss.
                host.loadingDialog.dismiss();
                host.startActivity(intent);
                return;
            } else
                Toast.makeText(host.getActivity(), "No record found", Toast.LENGTH_SHORT).show();
        }
        // Both the empty-list case and the unsuccessful-status case fall through to this single
        // dismiss.
        host.loadingDialog.dismiss();
    }

    @Override
    public void onFailure(Call<ArrayList<NewsBlogListModel>> call, Throwable t) {
        if (!host.isAdded()) return;
        host.loadingDialog.dismiss();
        Toast.makeText(host.getActivity(), "Something wrong :(Possibly Network Failure  and please retry)", Toast.LENGTH_SHORT).show();
    }
}
