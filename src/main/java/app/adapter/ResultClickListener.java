/*
 * Forwards a tap on a result row to the listener held by ResultAdapter, passing the ResultModel
 * captured at bind time. The listener is read when the click happens, so it must be non-null by
 * then.
 */
package app.adapter;

import android.view.View;

import com.galdara.cricket.model.comon.ResultModel;

import app.callbacks.ResultSelectListener;

public class ResultClickListener implements  View.OnClickListener {
    public final ResultModel model;
    public final ResultAdapter adapter;

    public ResultClickListener(ResultAdapter adapter, ResultModel model) {
        this.adapter = adapter;
        this.model = model;
    }

    @Override
    public void onClick(View view) {
        ResultSelectListener listener = adapter.listener;
        listener.onResultSelected(model);
    }
}
