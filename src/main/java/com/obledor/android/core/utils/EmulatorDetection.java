/*
 * Returns true when any one of several tests on the Build fields matches a known emulator value.
 */
package com.obledor.android.core.utils;

import android.os.Build;

/**
 * Tells an emulator from a device by the build's own names.
 */
public class EmulatorDetection {

    public boolean isEmulator() {
        // A single matching test is enough, but the generic brand test also needs DEVICE to start
        // with generic, so a build with only a generic brand gives false.
        return Build.FINGERPRINT.startsWith("generic")
                || Build.FINGERPRINT.startsWith("unknown")
                || Build.MODEL.contains("google_sdk")
                || Build.MODEL.contains("Emulator")
                || Build.MODEL.contains("Android SDK built for")
                || Build.MANUFACTURER.contains("Genymotion")
                || (Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic"))
                || "google_sdk".equals(Build.PRODUCT);
    }
}
