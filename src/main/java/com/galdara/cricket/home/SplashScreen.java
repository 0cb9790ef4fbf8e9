/*
 * Shows a full-screen splash with the app version. When the network is up, it starts the splash
 * data request with a SplashCallback bound to this activity; otherwise it shows a
 * NoInternetDialog. loadSplashData repeats the same branch for an existing activity instance. The
 * loader and prefs fields are built in onCreate before the request is enqueued, so they already
 * exist when that callback holds the activity.
 */
package com.galdara.cricket.home;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.api.ApiClient;

import app.home.SplashCallback;
import app.drawer.LoadingDialog;
import app.drawer.PrefsHelper;
import app.drawer.NoInternetDialog;
import com.galdara.cricket.R;

public class SplashScreen extends AppCompatActivity
{
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView adds content, so this call stays
        // above it.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.splashscreen);
        versionText = (TextView) findViewById(R.id.VersionId);
        loader = new LoadingDialog(this);
        prefs = new PrefsHelper(this);
        try {
            PackageInfo info = getApplicationContext().getPackageManager().
                    getPackageInfo(getPackageName(), 0);
            versionName = info.versionName;
        }catch (PackageManager.NameNotFoundException e){
            e.printStackTrace();
            // If the lookup fails, the version becomes empty and the label reads "Ver : " with
            // nothing after it; the field's "0" default is replaced on both paths.
            versionName = "";
        }
        versionText.setText("Ver : " + versionName);
        if(ApiClient.isNetworkAvailable(SplashScreen.this)){
            // The request is only enqueued; onCreate returns without waiting for its result.
            ApiClient.getService().splash_data_loading().enqueue(new SplashCallback(this));
        }else {
            NoInternetDialog dialog = new NoInternetDialog(SplashScreen.this);
            dialog.show();
        }
    }

    /**
     * This is the same branch as in onCreate. Each call enqueues a new SplashCallback, so
     * calling it while a request is pending sends a second one.
     */
    public static void loadSplashData(final SplashScreen activity){
        if(ApiClient.isNetworkAvailable(activity)){
            ApiClient.getService().splash_data_loading().enqueue(new SplashCallback(activity));
        }else {
            NoInternetDialog dialog = new NoInternetDialog(activity);
            dialog.show();
        }
    }





    public String versionName = "0"; //app version
    public TextView versionText;
    public LoadingDialog loader;
    public PrefsHelper prefs;
}
