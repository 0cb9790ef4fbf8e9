/*
 * Opens BlogDetail for the post chosen in a list. It serialises the chosen NewsBlogListModel to
 * JSON under the "post" extra and starts the activity from the BlogList screen it holds.
 */
package app.home;

import android.content.Intent;

import com.google.gson.Gson;
import com.galdara.cricket.home.BlogDetail;
import com.galdara.cricket.home.BlogList;
import com.galdara.cricket.model.comon.NewsBlogListModel;

public class BlogItemListener implements app.callbacks.NewsBlogListCallback{

    public final BlogList blogList;

    public BlogItemListener(BlogList blogList) {
        this.blogList = blogList;
    }

    @Override
    public void onNewsBlogSelected(NewsBlogListModel newsBlogListModel) {
        Intent intent = new Intent(blogList, BlogDetail.class);
        intent.putExtra("post", new Gson().toJson(newsBlogListModel));
        blogList.startActivity(intent);
    }
}
