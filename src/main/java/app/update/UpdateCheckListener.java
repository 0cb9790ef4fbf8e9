package app.update;

import android.content.IntentSender;
import android.util.Log;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.install.model.UpdateAvailability;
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
     * Starts the update flow only when an update is available and the manager's update mode is
     * allowed for it. Otherwise it only logs.
     */
    @Override
    public void onSuccess(AppUpdateInfo info) {
        if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && info.isUpdateTypeAllowed(updateManager.updateMode)) {
            Log.d("InAppUpdateManager", "Update available");
            try {
                Log.d("InAppUpdateManager", "Starting update");
                updateManager.appUpdateManager.startUpdateFlowForResult(info, updateManager.updateMode, updateManager.getActivity(), 781);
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
