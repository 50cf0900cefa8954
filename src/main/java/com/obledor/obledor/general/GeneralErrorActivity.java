/*
 * Error screen that shows the text from the EXTRA_MESSAGE extra with one button. When
 * EXTRA_SHOW_LOGIN is true, the button is relabelled for login, and pressing it opens
 * SplashScreenActivity before closing this screen. Otherwise the button only closes the screen.
 * The extras are read in onCreate before the layout inflates, so the listener can use both fields.
 */
package com.obledor.obledor.general;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.wearable.view.WatchViewStub;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.obledor.android.ebankitdemo.R;
import com.obledor.obledor.SplashScreenActivity;

public class GeneralErrorActivity extends Activity {

    private String mMessageText;
    private boolean mShowLogin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no extras at all, the message stays null and mShowLogin stays false, so the button
        // only closes the screen.
        if (getIntent().getExtras() != null) {
            // The extra keys are plain strings here, so callers must use exactly "EXTRA_MESSAGE"
            // and "EXTRA_SHOW_LOGIN".
            mMessageText = getIntent().getStringExtra("EXTRA_MESSAGE");
            mShowLogin = getIntent().getBooleanExtra("EXTRA_SHOW_LOGIN", false);
        }

        setContentView(R.layout.activity_general_error);

        WatchViewStub stub = (WatchViewStub) findViewById(R.id.watch_view_stub);
        // The views exist only after the stub inflates its layout, so all lookups happen in this
        // callback.
        stub.setOnLayoutInflatedListener(new WatchViewStub.OnLayoutInflatedListener() {
            @Override
            public void onLayoutInflated(WatchViewStub stub) {
                TextView messageTv = (TextView) stub.findViewById(R.id.message_tv);
                Button okButton = (Button) stub.findViewById(R.id.ok_btn);

                messageTv.setText(mMessageText);

                if (mShowLogin) {
                    okButton.setText(R.string.watch_login);
                }

                okButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (mShowLogin) {
                            Intent intent = new Intent(GeneralErrorActivity.this, SplashScreenActivity.class);
                            startActivity(intent);
                        }
                        // finish runs in both cases, so this screen never stays on the back stack.
                        finish();
                    }
                });
            }
        });
    }
}
