/*
 * Reads the app's own PackageInfo with signatures and reports true only when at least one
 * signature is present.
 */
package com.obledor.android.core.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.obledor.android.core.CoreApplicationClass;

/**
 * Whether the installed app carries a signing certificate.
 */
public class AppSignatureUtils {

    @SuppressWarnings("deprecation")
    public static boolean checkAppSignature() {
        try {
            Context context = CoreApplicationClass.getInstance().getContext();
            // GET_SIGNATURES is deprecated, which the annotation silences; only the number of
            // signatures is checked, never their content.
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            return info.signatures != null && info.signatures.length > 0;
        } catch (PackageManager.NameNotFoundException e) {
            // Looking up the app's own package should not fail, but if it does, the check returns
            // false.
            LogUtils.e("AppSignatureUtils", e.getMessage());
            return false;
        }
    }
}
