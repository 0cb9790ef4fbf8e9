/*
 * Forwards a tap on a result row to the listener held by FullResultAdapter, passing the
 * ResultModel captured when the row was bound. The listener is read at click time, so it must be
 * set by then.
 */
package app.adapter;

import android.view.View;

import com.galdara.cricket.model.comon.ResultModel;

import app.callbacks.ResultSelectListener;

public class FullResultClickListener implements  View.OnClickListener {
    public final ResultModel model;
    public final FullResultAdapter adapter;

    public FullResultClickListener(FullResultAdapter adapter, ResultModel model) {
        this.adapter = adapter;
        this.model = model;
    }

    @Override
    public void onClick(View view) {
        ResultSelectListener listener = adapter.listener;
        listener.onResultSelected(model);
    }
}
