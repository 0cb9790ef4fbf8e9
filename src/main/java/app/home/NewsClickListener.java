/*
 * Opens NewsDetail from the NewsList screen on a tap. It always sends the first item of that
 * screen's newsList as JSON under "post", whichever view was tapped.
 */
package app.home;

import android.content.Intent;
import android.view.View;

import com.google.gson.Gson;
import com.galdara.cricket.home.NewsDetail;
import com.galdara.cricket.home.NewsList;

public class NewsClickListener implements View.OnClickListener {

    public final NewsList list;

    public NewsClickListener(NewsList list) {
        this.list = list;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(list, NewsDetail.class);
        intent.putExtra("post", new Gson().toJson(list.newsList.get(0)));
        list.startActivity(intent);
    }
}
