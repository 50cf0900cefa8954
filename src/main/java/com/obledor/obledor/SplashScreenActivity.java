/*
 * Shows the splash layout and, on every start, asks the phone for its master node through
 * CustomWearableActivity's sendToPhone, with an empty payload. CustomWearableActivity later calls
 * stopSplashScreen when the phone reports a logged-in user.
 */
package com.obledor.obledor;

import android.content.Intent;
import android.os.Bundle;

import com.obledor.android.ebankitdemo.R;
import com.obledor.obledor.communication.CommunicationModule;

/**
 * The watch app's launcher. Each time it is shown it seeks the phone, which answers with its
 * language and then with the user's status: logged in stops the splash and opens the home
 * screen, login needed opens RequestLoginActivity, and the error statuses open the error screen
 * (see CustomWearableActivity).
 */
public class SplashScreenActivity extends CustomWearableActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);
    }

    /**
     * Sent once the receiver that CustomWearableActivity registers in onStart listens.
     */
    @Override
    protected void onStart() {
        super.onStart();
        sendToPhone(CommunicationModule.REQUEST_SEEK_MASTER_NODE, "");
    }

    @Override
    protected void stopSplashScreen() {
        startActivity(new Intent(this, HomeActivity.class));
        // Finishing removes the splash from the back stack, so Back from HomeActivity does not
        // return here.
        finish();
    }
}
