/*
 * Opens NewsDetail for the news item chosen in a list. It serialises the selected
 * NewsBlogListModel to JSON under "post" and starts the activity from the NewsList screen it
 * holds.
 */
package app.home;

import android.content.Intent;

import com.google.gson.Gson;
import com.galdara.cricket.home.NewsDetail;
import com.galdara.cricket.home.NewsList;
import com.galdara.cricket.model.comon.NewsBlogListModel;

public class NewsItemListener implements app.callbacks.NewsBlogListCallback{

    public final NewsList list;

    public NewsItemListener(NewsList list) {
        this.list = list;
    }

    @Override
    public void onNewsBlogSelected(NewsBlogListModel newsBlogListModel) {
        Intent intent = new Intent(list, NewsDetail.class);
        intent.putExtra("post", new Gson().toJson(newsBlogListModel));
        list.startActivity(intent);
    }
}
