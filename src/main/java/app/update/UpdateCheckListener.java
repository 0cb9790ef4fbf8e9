package app.update;

import android.content.IntentSender;
import android.util.Log;

import c.b.a.d.a.a.a_2;
import c.b.a.d.a.a.c_2;
import c.b.a.d.a.a.e_2;
import c.b.a.d.a.a.m;
import c.b.a.d.a.h.b_2;

import com.sanojpunchihewa.updatemanager.UpdateManager;

/**
 * Checks for the latest available update to the app.
 */
public class UpdateCheckListener implements b_2 {

    public final UpdateManager updateManager;

    public UpdateCheckListener(UpdateManager updateManager) {
        this.updateManager = updateManager;
    }

    /**
     * Starts the update flow only when field c of the result is 2 and a_2.a returns non-null for
     * the options built from b_4. Otherwise it only logs.
     */
    @Override
    public void c(Object result) {
        a_2 info = (a_2) result;
        if (((m) info).c == 2 && info.a(c_2.a(updateManager.b_4)) != null) {
            Log.d("InAppUpdateManager", "Update available");
            try {
                Log.d("InAppUpdateManager", "Starting update");
                ((e_2) updateManager.c_4).b(info, updateManager.b_4, updateManager.i(), 781);
            } catch (IntentSender.SendIntentException e) {
                // A failure to launch the flow is logged and swallowed, so the check ends without
                // an error.
                Log.d("InAppUpdateManager", "" + e.getMessage());
            }
        } else {
            Log.d("InAppUpdateManager", "No Update available");
        }
    }

}
