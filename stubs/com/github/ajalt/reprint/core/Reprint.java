// Stand-in for the Reprint fingerprint library (com.github.ajalt.reprint, not served): the two
// checks the app calls, answered by Android's FingerprintManager for the context given to
// initialize.
package com.github.ajalt.reprint.core;

import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;

public class Reprint {

    private static Context context;

    public static void initialize(Context context) {
        Reprint.context = context.getApplicationContext();
    }

    private static FingerprintManager fingerprintManager() {
        return context == null ? null : context.getSystemService(FingerprintManager.class);
    }

    public static boolean isHardwarePresent() {
        FingerprintManager fingerprintManager = fingerprintManager();
        return fingerprintManager != null && fingerprintManager.isHardwareDetected();
    }

    public static boolean hasFingerprintRegistered() {
        FingerprintManager fingerprintManager = fingerprintManager();
        return fingerprintManager != null && fingerprintManager.hasEnrolledFingerprints();
    }
}
