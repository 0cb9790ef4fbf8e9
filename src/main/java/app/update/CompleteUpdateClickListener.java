package app.update;

import android.view.View;

import com.sanojpunchihewa.updatemanager.UpdateManager;

/**
 * Completes the downloaded update when clicked.
 */
public class CompleteUpdateClickListener implements View.OnClickListener {

    public final UpdateManager updateManager;

    public CompleteUpdateClickListener(UpdateManager updateManager) {
        this.updateManager = updateManager;
    }

    /**
     * Asks Play Core's update manager to complete (install) the downloaded update.
     */
    @Override
    public void onClick(View v) {
        updateManager.appUpdateManager.completeUpdate();
    }

}
