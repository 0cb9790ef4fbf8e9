package com.galdara.cricket.home;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.galdara.cricket.R;

/*ServerShutDown class is used to show the server shutdown time and message*/
public class ServerShutDown extends AppCompatActivity
{
    /**widgets**/
    public TextView timeView, msgView;

    @Override
    public void onBackPressed()
    {
        super.onBackPressed();
        // After super.onBackPressed(), this screen is closed.
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.server_shut_down);

        timeView = findViewById(R.id.timeId);
        msgView = findViewById(R.id.msgId);

        // Prefixing "" turns a missing extra into the text "null" rather than handing null to
        // setText.
        timeView.setText("" + getIntent().getStringExtra("time"));
        msgView.setText("" + getIntent().getStringExtra("msg"));
    }
}
