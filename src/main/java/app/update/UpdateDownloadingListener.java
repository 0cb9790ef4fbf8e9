package app.update;

import android.content.IntentSender;
import android.util.Log;

import c.b.a.d.a.a.a_2;
import c.b.a.d.a.a.e_2;
import c.b.a.d.a.a.m;
import c.b.a.d.a.h.b_2;

import com.sanojpunchihewa.updatemanager.UpdateManager;

/**
 * Starts the update flow again when the reported update availability is 3.
 */
public class UpdateDownloadingListener implements b_2 {

    public final UpdateManager updateManager;

    public UpdateDownloadingListener(UpdateManager updateManager) {

        this.updateManager = updateManager;
    }

    /**
     * Relaunches the flow only when field c is 3. It takes c_4 and b_4 from the static
     * UpdateManager.g, but i() from this instance, and uses request code 781.
     */
    @Override
    public void c(Object result) {
        a_2 info = (a_2) result;

        if (((m) info).c == 3) {
            try {
                ((e_2) UpdateManager.g.c_4).b(info, UpdateManager.g.b_4, updateManager.i(), 781);
            } catch (IntentSender.SendIntentException e) {
                Log.d("InAppUpdateManager", "" + e.getMessage());
            }
        }
    }


}
