package app.update;

import android.content.IntentSender;
import android.util.Log;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.tasks.OnSuccessListener;

import com.sanojpunchihewa.updatemanager.UpdateManager;

/**
 * Starts the update flow again when the reported update availability is 3.
 */
public class UpdateDownloadingListener implements OnSuccessListener<AppUpdateInfo> {

    public final UpdateManager updateManager;

    public UpdateDownloadingListener(UpdateManager updateManager) {

        this.updateManager = updateManager;
    }

    /**
     * Relaunches the flow only when updateAvailability() is 3. It takes c_4 and b_4 from the static
     * UpdateManager.g, but i() from this instance, and uses request code 781.
     */
    @Override
    public void onSuccess(AppUpdateInfo result) {
        AppUpdateInfo info = result;

        if (info.updateAvailability() == 3) {
            try {
                UpdateManager.g.c_4.startUpdateFlowForResult(info, UpdateManager.g.b_4, updateManager.i(), 781);
            } catch (IntentSender.SendIntentException e) {
                Log.d("InAppUpdateManager", "" + e.getMessage());
            }
        }
    }


}
