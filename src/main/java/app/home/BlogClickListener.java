/*
 * Opens BlogDetail from the BlogList screen on a tap. It always sends the first entry of that
 * screen's newsList as JSON under "post", whichever view was tapped.
 */
package app.home;

import android.content.Intent;
import android.view.View;

import com.google.gson.Gson;
import com.galdara.cricket.home.BlogDetail;
import com.galdara.cricket.home.BlogList;

public class BlogClickListener implements View.OnClickListener {

    public final BlogList blogList;

    public BlogClickListener(BlogList blogList) {
        this.blogList = blogList;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(blogList, BlogDetail.class);
        intent.putExtra("post", new Gson().toJson(blogList.newsList.get(0)));
        blogList.startActivity(intent);
    }
}
