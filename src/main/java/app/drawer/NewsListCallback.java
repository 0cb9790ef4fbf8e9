/*
 * Handles the reply to the shared news/blog list request. An empty list gives a toast. A non-empty
 * list is turned into JSON with Gson and sent as the "NewsList" extra to the screen chosen by
 * categoryId, with category forwarded as "Category". The loading dialog and the sheet are both
 * reached through the fragment held here.
 */
package app.drawer;

import android.content.Intent;
import android.widget.Toast;

import com.google.gson.Gson;

import com.galdara.cricket.home.BlogList;
import com.galdara.cricket.home.NewsList;
import com.galdara.cricket.model.comon.NewsBlogListModel;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NewsListCallback implements Callback<ArrayList<NewsBlogListModel>> {
    public final NavigationDrawerFragment fragment;
    /**
     * Selects the target screen: "cricket-news" opens NewsList and "cricket-blogs" opens BlogList.
     */
    public final String categoryId;
    /**
     * Not read here except to forward it unchanged to the opened screen.
     */
    public final String category;

    public NewsListCallback(NavigationDrawerFragment fragment, String categoryId, String category) {
        this.fragment = fragment;
        this.categoryId = categoryId;
        this.category = category;
    }

    @Override
    public void onFailure(Call<ArrayList<NewsBlogListModel>> call, Throwable t) {
        // On a network failure the sheet stays open, so the user can tap the item again.
        fragment.progressDialog.dismiss();
        Toast.makeText(fragment.getActivity(), "Something wrong :(Possibly Network Failure  and please retry)", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onResponse(Call<ArrayList<NewsBlogListModel>> call, Response<ArrayList<NewsBlogListModel>> response) {

        if (response.isSuccessful()) {

            Intent intent;
            ArrayList<NewsBlogListModel> myResponse = response.body();
            // The body is read only after isSuccessful.
            if (myResponse.isEmpty()) {

                Toast.makeText(fragment.getActivity(), "No record found", Toast.LENGTH_SHORT).show();
                fragment.progressDialog.dismiss();
            } else {
                switch (categoryId) {
                    case "cricket-news":
                        intent = new Intent(fragment.getActivity(), NewsList.class);
                        break;
                    case "cricket-blogs":
                        intent = new Intent(fragment.getActivity(), BlogList.class);
                        break;
                    // Any other id calls dismiss() and returns at once: neither progressDialog.dismiss()
                    // nor the dismiss() below runs.
                    default:
                        fragment.dismiss();
                        return;
                }
                // Both screens receive the list under the same "NewsList" key, as JSON text that
                // they must parse back into NewsBlogListModel objects.
                intent.putExtra("NewsList", new Gson().toJson(myResponse));
                intent.putExtra("Category", category);
                fragment.progressDialog.dismiss();
                fragment.startActivity(intent);

            }
            // Reached for both empty and non-empty lists, closing the sheet either way.
            fragment.dismiss();
        } else {
            // An error status only closes the loading dialog, with no toast, and leaves the sheet
            // open.
            fragment.progressDialog.dismiss();
        }

    }
}
