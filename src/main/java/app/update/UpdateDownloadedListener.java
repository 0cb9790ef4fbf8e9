package app.update;

import android.util.Log;

import c.b.a.d.a.a.a_2;
import c.b.a.d.a.a.m;
import c.b.a.d.a.h.b_2;

import com.sanojpunchihewa.updatemanager.UpdateManager;

/**
 * Checks if update has been downloaded.
 */
public class UpdateDownloadedListener implements b_2 {

    public UpdateDownloadedListener(UpdateManager updateManager) {

    }

    /**
     * Acts only when field d of the result is 11. It then passes the shared UpdateManager.g
     * instance to h.
     */
    @Override
    public void c(Object result) {
        a_2 info = (a_2) result;
        if (((m) info).d == 11) {
            Log.d("InAppUpdateManager", "An update has been downloaded");
            UpdateManager.h(UpdateManager.g);
        }
    }

}
