/*
 * A modal dialog with no title bar and a transparent window, which the user cannot cancel. Its one
 * close control dismisses the dialog and finishes the activity that created it.
 */
package app.drawer;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;

import com.galdara.cricket.R;

public class NoInternetDialog extends Dialog {
    public Activity activity;

    public NoInternetDialog(FragmentActivity parentActivity) {
        super(parentActivity);
        this.activity = parentActivity;

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The transparent background lets only the layout's own drawing show.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        this.setContentView(R.layout.nointernet);
        // Back presses and outside touches are ignored, so the close control is the only way out.
        setCancelable(false);
        LinearLayout close = findViewById(R.id.closeId);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                activity.finish();
            }
        });

    }
}
