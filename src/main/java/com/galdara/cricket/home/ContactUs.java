/*
 * Shows the contact_us layout and wires its back row to close the screen; it loads no data.
 */
package com.galdara.cricket.home;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.galdara.cricket.R;

/*ContactUs class shows the app's contact text*/
public class ContactUs extends AppCompatActivity
{
    /**widgets**/
    public LinearLayout backLayout;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.contact_us);

        backLayout = findViewById(R.id.backId);
        backLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finish() removes this activity and returns to the screen below it on the back
                // stack.
                finish();
            }
        });
    }
}
