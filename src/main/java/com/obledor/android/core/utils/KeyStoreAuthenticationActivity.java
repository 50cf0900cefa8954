/*
 * Runs in its own task, shows the system credential prompt of the lock screen, passes the outcome
 * to the static callback held by NewKeyStoreHelper, and then finishes. The callback is read only
 * when the outcome arrives, so it must be set before the intent is started.
 */
package com.obledor.android.core.utils;

import android.app.Activity;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.obledor.android.core.CoreApplicationClass;

/**
 * Asks the user to unlock the device when a keystore key needs a fresh authentication, and
 * reports the outcome to NewKeyStoreHelper.authenticationCallback.
 */
public class KeyStoreAuthenticationActivity extends Activity {

    private static final int REQUEST_CONFIRM_CREDENTIALS = 1;

    public static Intent newIntentToCallActivity() {
        Intent intent = new Intent(CoreApplicationClass.getInstance().getContext(), KeyStoreAuthenticationActivity.class);
        // NEW_TASK is needed because the intent is built on the application context, which has no
        // task to start an activity in.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        KeyguardManager keyguardManager = (KeyguardManager) getSystemService(Context.KEYGUARD_SERVICE);
        // The intent is null when the device has no secure lock screen. That case is reported as a
        // failure at once.
        Intent confirm = keyguardManager != null ? keyguardManager.createConfirmDeviceCredentialIntent(null, null) : null;
        if (confirm != null) {
            startActivityForResult(confirm, REQUEST_CONFIRM_CREDENTIALS);
        } else {
            report(false);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CONFIRM_CREDENTIALS) {
            // Only RESULT_OK counts as success. A cancelled prompt reports false.
            report(resultCode == RESULT_OK);
        }
    }

    private void report(boolean success) {
        if (NewKeyStoreHelper.authenticationCallback != null) {
            NewKeyStoreHelper.authenticationCallback.onAuthenticationResult(success);
        }
        finish();
    }
}
