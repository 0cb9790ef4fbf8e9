// Stand-in for com.sanojpunchihewa.updatemanager (the in-app update helper), which no registry
// serves. It sits on the real Play Core: the update info comes from an AppUpdateManager.
package com.sanojpunchihewa.updatemanager;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.tasks.Task;
import com.google.android.play.core.tasks.TaskExecutors;

import java.lang.ref.WeakReference;

import app.update.CompleteUpdateClickListener;
import app.update.UpdateDownloadedListener;
import app.update.UpdateDownloadingListener;

public class UpdateManager {

    /** The shared instance; the app creates it once and reuses it. */
    public static UpdateManager instance;

    private final WeakReference<Activity> activity;

    /** The update mode, an AppUpdateType: 0 FLEXIBLE (the default) or 1 IMMEDIATE. */
    public int updateMode = AppUpdateType.FLEXIBLE;

    /** Play Core's update manager. Public and settable, e.g. to Play Core's FakeAppUpdateManager. */
    public AppUpdateManager appUpdateManager;

    /** The update-info task, appUpdateManager.getAppUpdateInfo() asked once at construction. */
    public Task<AppUpdateInfo> appUpdateInfoTask;

    public UpdateManager(AppCompatActivity activity) {
        this(activity, AppUpdateManagerFactory.create(activity));
    }

    /** Uses the given update manager instead of the store's, e.g. a FakeAppUpdateManager. */
    public UpdateManager(AppCompatActivity activity, AppUpdateManager manager) {
        this.activity = new WeakReference<Activity>(activity);
        this.appUpdateManager = manager;
        this.appUpdateInfoTask = manager.getAppUpdateInfo();
        // On every resume, continues an update: a downloaded flexible one offers the restart, an
        // immediate one in progress is started again.
        activity.getLifecycle().addObserver(new LifecycleEventObserver() {
            @Override
            public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                if (event == Lifecycle.Event.ON_RESUME) {
                    if (updateMode == AppUpdateType.FLEXIBLE) {
                        appUpdateManager.getAppUpdateInfo().addOnSuccessListener(TaskExecutors.MAIN_THREAD, new UpdateDownloadedListener(UpdateManager.this));
                    } else {
                        appUpdateManager.getAppUpdateInfo().addOnSuccessListener(TaskExecutors.MAIN_THREAD, new UpdateDownloadingListener(UpdateManager.this));
                    }
                }
            }
        });
    }

    /** The activity the update flow starts from. */
    public Activity getActivity() {
        return activity.get();
    }

    /** Offers a restart for a downloaded update; the RESTART button completes it. */
    public static void showRestartSnackbar(UpdateManager updateManager) {
        View content = updateManager.getActivity().findViewById(android.R.id.content);
        Snackbar snackbar = Snackbar.make(content, "An update has just been downloaded.", Snackbar.LENGTH_INDEFINITE);
        snackbar.setAction("RESTART", new CompleteUpdateClickListener(updateManager));
        snackbar.show();
    }
}
