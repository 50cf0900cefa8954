/*
 * Requests only the runtime permissions that a fragment still lacks, so the system dialog lists
 * just those.
 */
package com.obledor.android.ebankitdemo.utils;

import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

/**
 * The device permissions the app asks for.
 */
public class PermissionsUtils {

    /**
     * Asks, for the fragment, for those of the permissions that are not granted yet; its
     * onRequestPermissionsResult hears the answer under the request code.
     */
    public static void requestMultiplePermissionsIfNeeded(Fragment fragment, String[] permissions, int requestCode) {
        // requireContext throws when the fragment is not attached, so call this only while it is.
        // When every permission is already granted, or the array is empty, no request is made and
        // onRequestPermissionsResult is never called, so the caller must handle that path too.
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(fragment.requireContext(), permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (!missing.isEmpty()) {
            fragment.requestPermissions(missing.toArray(new String[0]), requestCode);
        }
    }
}
