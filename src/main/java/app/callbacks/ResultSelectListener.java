/*
 * Declares the callback through which a chosen match result is handed on.
 */
package app.callbacks;

import com.galdara.cricket.model.comon.ResultModel;

public interface ResultSelectListener {
    void onResultSelected(ResultModel resultModel);
}
