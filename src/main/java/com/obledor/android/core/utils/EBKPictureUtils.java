/*
 * Returns true as soon as any listed su binary path or the Superuser.apk path exists; the activity
 * argument is never read.
 */
package com.obledor.android.core.utils;

import android.app.Activity;

import java.io.File;

/**
 * Tells a rooted device by the su binary in the usual places.
 */
public class EBKPictureUtils {

    private static final String[] SU_PATHS = {"/system/bin/su", "/system/xbin/su", "/sbin/su", "/system/app/Superuser.apk", "/data/local/xbin/su", "/data/local/bin/su"};

    public boolean isPictureCropped(Activity activity) {
        // Paths are tried in array order and the loop stops at the first one found; a path the app
        // cannot see counts as absent.
        for (String path : SU_PATHS) {
            if (new File(path).exists()) {
                return true;
            }
        }
        return false;
    }
}
