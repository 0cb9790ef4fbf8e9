package app.update;

import android.view.View;

import c.b.a.d.a.a.e_2;
import c.b.a.d.a.a.h_2;
import c.b.a.d.a.a.l_2;
import c.b.a.d.a.h.k_2;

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
     * Queues a completion request for this app's package on the service's a. When that is null,
     * nothing is queued and l_2.b() runs instead.
     */
    @Override
    public void onClick(View v) {
        e_2 appUpdateManager = (e_2) updateManager.c_4;
        l_2 updateService = appUpdateManager.a;
        String packageName = appUpdateManager.c_4.getPackageName();
        if (updateService.a != null) {
            l_2.e.a(4, "completeUpdate(%s)", new Object[]{packageName});
            k_2 taskSource = new k_2<>();
            updateService.a.b(new h_2(updateService, taskSource, taskSource, packageName));
        } else {
            l_2.b();
        }
    }

}
