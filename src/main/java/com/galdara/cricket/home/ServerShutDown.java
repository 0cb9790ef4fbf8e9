package com.galdara.cricket.home;

import android.os.Bundle;
import android.widget.TextView;

import b.b.k.h_2;

import com.galdara.cricket.R;

/*ServerShutDown class is used to show the server shutdown time and message*/
public class ServerShutDown extends h_2
{
    /**widgets**/
    public TextView timeView, msgView;

    @Override
    public void onBackPressed()
    {
        g.a();
        // After g.a(), this screen is closed.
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
