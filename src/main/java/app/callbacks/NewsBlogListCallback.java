/*
 * Declares the callback through which a selected news or blog entry is handed on.
 */
package app.callbacks;

import com.galdara.cricket.model.comon.NewsBlogListModel;

public interface NewsBlogListCallback {
    void onNewsBlogSelected(NewsBlogListModel blogListModel);
}
