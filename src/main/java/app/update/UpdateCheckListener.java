package app.update;

import android.content.IntentSender;
import android.util.Log;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.tasks.OnSuccessListener;

import com.sanojpunchihewa.updatemanager.UpdateManager;

/**
 * Checks for the latest available update to the app.
 */
public class UpdateCheckListener implements OnSuccessListener<AppUpdateInfo> {

    public final UpdateManager updateManager;

    public UpdateCheckListener(UpdateManager updateManager) {
        this.updateManager = updateManager;
    }

    /**
     * Starts the update flow only when updateAvailability() is 2 (UPDATE_AVAILABLE) and the mode
     * b_4 is allowed for the update. Otherwise it only logs.
     */
    @Override
    public void onSuccess(AppUpdateInfo result) {
        AppUpdateInfo info = result;
        if (info.updateAvailability() == 2 && info.isUpdateTypeAllowed(updateManager.b_4)) {
            Log.d("InAppUpdateManager", "Update available");
            try {
                Log.d("InAppUpdateManager", "Starting update");
                updateManager.c_4.startUpdateFlowForResult(info, updateManager.b_4, updateManager.i(), 781);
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
