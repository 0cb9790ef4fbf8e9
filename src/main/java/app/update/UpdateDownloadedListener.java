package app.update;

import android.util.Log;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.tasks.OnSuccessListener;

import com.sanojpunchihewa.updatemanager.UpdateManager;

/**
 * Checks if update has been downloaded.
 */
public class UpdateDownloadedListener implements OnSuccessListener<AppUpdateInfo> {

    public UpdateDownloadedListener(UpdateManager updateManager) {

    }

    /**
     * Acts only when the update has been downloaded. It then offers the restart on the shared
     * UpdateManager.instance.
     */
    @Override
    public void onSuccess(AppUpdateInfo info) {
        if (info.installStatus() == InstallStatus.DOWNLOADED) {
            Log.d("InAppUpdateManager", "An update has been downloaded");
            UpdateManager.showRestartSnackbar(UpdateManager.instance);
        }
    }

}
