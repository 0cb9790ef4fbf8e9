/*
 * Decides where the splash screen goes once the home configuration has loaded. If the shutdown
 * flag is set, the user is sent to ServerShutDown with the server's time and message. Otherwise
 * the installed version is compared with the live one. A mismatch shows a non-cancelable update
 * dialog whose button, like a match, stores the whole HomeModel as JSON under "SPLASH_DATA" and
 * moves on to HomeContainer. An unsuccessful status or a failed call passes the screen back to
 * SplashScreen.loadSplashData.
 */
package app.home;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import com.google.gson.Gson;
import com.galdara.cricket.R;
import com.galdara.cricket.home.HomeContainer;
import com.galdara.cricket.home.ServerShutDown;
import com.galdara.cricket.home.SplashScreen;
import com.galdara.cricket.model.splashdata.ConfigApp;
import com.galdara.cricket.model.splashdata.HomeModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SplashCallback implements Callback<HomeModel> {

    public final SplashScreen screen;

    public SplashCallback(SplashScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onResponse(Call<HomeModel> call, Response<HomeModel> response) {
        Intent intent;
        if (response.isSuccessful()) {
            HomeModel homeModel = response.body();
            ConfigApp configApp = homeModel.getConfigApp();
            // The comparison ignores case, so "Enable" and "ENABLE" both mean shutdown; any other
            // value continues to the version check.
            if (configApp.getShutdown().equalsIgnoreCase("Enable")) {
                intent = new Intent(screen, ServerShutDown.class);
                intent.putExtra("time", configApp.getTime());
                intent.putExtra("msg", configApp.getMsg());
                screen.startActivity(intent);
                // Finishing the splash activity removes it from the back stack, so pressing Back
                // on the next screen does not return to it.
                screen.finish();
            } else  {
                final String myVersion = screen.versionName;
                final String liveVersion = configApp.getCurrentVersionName();
                // Both version names are parsed as floats, here and in the comparison below. As a
                // result, "1.2" and "1.20" count as the same version, and "1.10" matches "1.1".
                Log.e("myVersion-liveVersion",Float.parseFloat(myVersion)+"  "+ Float.parseFloat(liveVersion));

                // Any version mismatch holds the user on the update dialog.
                if(Float.compare(Float.parseFloat(myVersion),Float.parseFloat(liveVersion))!=0) {

                    final Dialog dialog = new Dialog(screen);


                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.update);
                    // Copying the window's current attributes and changing only the width and
                    // height makes the dialog span the screen width while keeping its other window
                    // settings.
                    WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
                    lp.copyFrom(dialog.getWindow().getAttributes());
                    lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                    lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                    dialog.getWindow().setAttributes(lp);
                    // A transparent window background lets the update layout's own shape show
                    // instead of the default dialog frame.
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    // Because the dialog is not cancelable, Back and taps outside leave it open,
                    // and the button is the only way forward.
                    dialog.setCancelable(false);
                    dialog.show();


                    Button update = dialog.findViewById(R.id.updateNowId);
                    update.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The button takes the same path as a version match: close the dialog,
                            // save the config, open HomeContainer, and finish the splash.
                            dialog.dismiss();
                            screen.prefs.editor.putString("SPLASH_DATA", new Gson().toJson(homeModel));
                            screen.prefs.editor.commit();
                            Intent screenIntent = new Intent(screen, HomeContainer.class);
                            screen.startActivity(screenIntent);
                            screen.finish();

                        }
                    });


                }
                else {
                    // The configuration is stored before HomeContainer starts, so the saved value
                    // is already in place when the next screen opens.
                    screen.prefs.editor.putString("SPLASH_DATA", new Gson().toJson(homeModel));
                    screen.prefs.editor.commit();
                    Intent screenIntent = new Intent(screen, HomeContainer.class);
                    screen.startActivity(screenIntent);
                    screen.finish();

                }

            }
        } else SplashScreen.loadSplashData(screen);
    }

    @Override
    public void onFailure(Call<HomeModel> call, Throwable t) {
        // A failed call takes the same route as an unsuccessful status.
        SplashScreen.loadSplashData(screen);
    }
}
