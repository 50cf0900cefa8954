/*
 * Sets the stub-based error layout, then fills in the message and the closing button once
 * WatchViewStub has inflated its round or rectangular variant.
 */
package com.obledor.obledor.general;

import android.app.Activity;
import android.os.Bundle;
import android.support.wearable.view.WatchViewStub;
import android.view.View;
import android.widget.TextView;

import com.obledor.android.ebankitdemo.R;

/**
 * Shows an information message, passed under the literal extra key "EXTRA_MESSAGE", with one
 * button that closes the screen. It uses the general error screen's layout.
 */
public class GeneralInfoActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read before the layout is set so the listener can capture it; a missing extra gives
        // null, and the text view then shows nothing.
        final String messageText = getIntent().getStringExtra("EXTRA_MESSAGE");

        setContentView(R.layout.activity_general_error);

        WatchViewStub stub = (WatchViewStub) findViewById(R.id.watch_view_stub);
        // The stub inflates its real layout later, so its views can be found only inside this
        // listener.
        stub.setOnLayoutInflatedListener(new WatchViewStub.OnLayoutInflatedListener() {
            @Override
            public void onLayoutInflated(WatchViewStub stub) {
                ((TextView) stub.findViewById(R.id.message_tv)).setText(messageText);
                stub.findViewById(R.id.ok_btn).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        finish();
                    }
                });
            }
        });
    }
}
