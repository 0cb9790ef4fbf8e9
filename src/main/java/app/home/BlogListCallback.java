/*
 * Handles the reply to a blog list request made from HomeFragment. A non-empty list is sent as
 * JSON, with the category, to a new BlogList screen. An empty list shows a "No record found"
 * toast, and a failed call shows a network-failure toast. Whenever the fragment is still attached,
 * the loading dialog is closed on every outcome.
 */
package app.home;

import android.content.Intent;
import android.widget.Toast;

import com.google.gson.Gson;
import com.galdara.cricket.home.BlogList;
import com.galdara.cricket.model.comon.NewsBlogListModel;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BlogListCallback implements Callback<ArrayList<NewsBlogListModel>> {

    public final HomeFragment host;
    public final String category;

    public BlogListCallback(HomeFragment host, String category) {
        this.host = host;
        this.category = category;
    }

    @Override
    public void onResponse(Call<ArrayList<NewsBlogListModel>> call, Response<ArrayList<NewsBlogListModel>> response) {
        // A detached fragment has no activity to build the Intent or show a toast with, so a late
        // reply is ignored here.
        if (!host.isAdded()) return;
        if (response.isSuccessful()) {
            ArrayList<NewsBlogListModel> newsBlogLists = response.body();
            if (!newsBlogLists.isEmpty()) {
                Intent intent = new Intent(host.getActivity(), BlogList.class);
                intent.putExtra("NewsList", new Gson().toJson(newsBlogLists));
                intent.putExtra("Category", category);
                // The dialog is closed before the new screen starts, and the return that follows
                // skips the shared dismiss below.
                host.loadingDialog.dismiss();
                host.startActivity(intent);
                return;
            } else {
                Toast.makeText(host.getActivity(), "No record found", Toast.LENGTH_SHORT).show();
            }
        }
        // Both an empty list and an unsuccessful status, such as 404, reach this line, so the
        // dialog is closed exactly once in either case.
        host.loadingDialog.dismiss();
    }

    @Override
    public void onFailure(Call<ArrayList<NewsBlogListModel>> call, Throwable t) {
        // The same attachment check as in onResponse applies, because the toast needs the
        // fragment's activity.
        if (!host.isAdded()) return;
        host.loadingDialog.dismiss();
        Toast.makeText(host.getActivity(), "Something wrong :(Possibly Network Failure  and please retry)", Toast.LENGTH_SHORT).show();
    }
}
