package app.update;

import android.util.Log;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.tasks.OnSuccessListener;

import com.sanojpunchihewa.updatemanager.UpdateManager;

/**
 * Checks if update has been downloaded.
 */
public class UpdateDownloadedListener implements OnSuccessListener<AppUpdateInfo> {

    public UpdateDownloadedListener(UpdateManager updateManager) {

    }

    /**
     * Acts only when installStatus() is 11 (DOWNLOADED). It then passes the shared UpdateManager.g
     * instance to h.
     */
    @Override
    public void onSuccess(AppUpdateInfo result) {
        AppUpdateInfo info = result;
        if (info.installStatus() == 11) {
            Log.d("InAppUpdateManager", "An update has been downloaded");
            UpdateManager.h(UpdateManager.g);
        }
    }

}
