package app.update;

import android.content.IntentSender;
import android.util.Log;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.android.play.core.tasks.OnSuccessListener;

import com.sanojpunchihewa.updatemanager.UpdateManager;

/**
 * Starts the update flow again while a developer-triggered update is in progress.
 */
public class UpdateDownloadingListener implements OnSuccessListener<AppUpdateInfo> {

    public final UpdateManager updateManager;

    public UpdateDownloadingListener(UpdateManager updateManager) {

        this.updateManager = updateManager;
    }

    /**
     * Relaunches the flow only while an update is in progress. It takes the update manager and mode
     * from the static UpdateManager.instance, but the activity from this instance, and uses request
     * code 781.
     */
    @Override
    public void onSuccess(AppUpdateInfo info) {

        if (info.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
            try {
                UpdateManager.instance.appUpdateManager.startUpdateFlowForResult(info, UpdateManager.instance.updateMode, updateManager.getActivity(), 781);
            } catch (IntentSender.SendIntentException e) {
                Log.d("InAppUpdateManager", "" + e.getMessage());
            }
        }
    }


}
