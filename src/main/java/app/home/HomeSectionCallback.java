/*
 * Sends a list fetched from the home container to the screen for its section. "cricket-news" opens
 * NewsList and "cricket-blogs" opens BlogList; each gets the list as JSON under "NewsList" and the
 * category under "Category". The container's loader is closed after a success, an empty list, an
 * unsuccessful status, a failure, or an unknown section. Only the empty list shows a toast.
 */
package app.home;

import android.content.Intent;
import android.widget.Toast;

import com.google.gson.Gson;
import com.galdara.cricket.home.BlogList;
import com.galdara.cricket.home.HomeContainer;
import com.galdara.cricket.home.NewsList;
import com.galdara.cricket.model.comon.NewsBlogListModel;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HomeSectionCallback implements Callback<ArrayList<NewsBlogListModel>> {

    public final HomeContainer container;
    public final String section, category;

    public HomeSectionCallback(HomeContainer container, String section, String category) {
        this.container = container;
        this.section = section;
        this.category = category;
    }

    @Override
    public void onResponse(Call<ArrayList<NewsBlogListModel>> call, Response<ArrayList<NewsBlogListModel>> response) {
        if (response.isSuccessful()) {
            ArrayList<NewsBlogListModel> newsBlogLists = response.body();
            if (!newsBlogLists.isEmpty()) {
                Intent intent = null;
                // Any other section closes the loader and returns at once, so the code below never
                // runs with a null intent.
                switch (section) {
                    case "cricket-news":
                        intent = new Intent(container, NewsList.class);
                        // Both target screens read the list under the same "NewsList" key; only
                        // the activity class differs.
                        intent.putExtra("NewsList", new Gson().toJson(newsBlogLists));
                        break;
                    case "cricket-blogs":
                        intent = new Intent(container, BlogList.class);
                        intent.putExtra("NewsList", new Gson().toJson(newsBlogLists));
                        break;
                    default:
                        container.loader.dismiss();
                        return;
                }
                intent.putExtra("Category", category);
                container.loader.dismiss();
                container.startActivity(intent);
                return;
            } else
                Toast.makeText(container, "No record found", Toast.LENGTH_SHORT).show();
        }
        container.loader.dismiss();
    }

    @Override
    public void onFailure(Call<ArrayList<NewsBlogListModel>> call, Throwable t) {
        // A failed call only closes the loader and shows no message to the user.
        container.loader.dismiss();
    }
}
