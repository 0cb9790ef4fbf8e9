/*
 * Built per bound row of NewsItemsAdapter. A click hands that row's NewsBlogListModel to the
 * adapter's current listener, read when the click happens.
 */
package app.adapter;

import android.view.View;

import com.galdara.cricket.model.comon.NewsBlogListModel;

public class NewsItemsClickListener implements View.OnClickListener {

    public final NewsItemsAdapter adapter;
    public final NewsBlogListModel model;

    public NewsItemsClickListener(NewsItemsAdapter adapter, NewsBlogListModel model) {
        this.adapter = adapter;
        this.model = model;
    }

    @Override
    public void onClick(View v) {
        adapter.listener.onNewsBlogSelected(model);
    }
}
