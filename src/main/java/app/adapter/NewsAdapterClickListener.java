/*
 * Built once per bound news row. On click it passes that row's model to the listener field of the
 * owning NewsListAdapter. The field is read at click time, so a listener swapped on the adapter
 * later still receives the click.
 */
package app.adapter;

import android.view.View;

import com.galdara.cricket.model.comon.NewsBlogListModel;

public class NewsAdapterClickListener implements View.OnClickListener {

    public final NewsListAdapter adapter;
    public final NewsBlogListModel model;

    public NewsAdapterClickListener(NewsListAdapter adapter, NewsBlogListModel model) {
        this.adapter = adapter;
        this.model = model;
    }

    @Override
    public void onClick(View v) {
        adapter.listener.onNewsBlogSelected(model);
    }
}
