/*
 * Compares the installer package the system recorded for this app with the store package name kept
 * in SessionInformation.
 */
package com.obledor.android.core.utils;

import android.content.Context;

import com.obledor.android.core.CoreApplicationClass;
import com.obledor.android.core.model.database.SessionInformation;

/**
 * Whether the app was installed from the store the bank publishes it in.
 */
public class CheckPackageInstaller {

    @SuppressWarnings("deprecation")
    public boolean verifyInstaller() {
        Context context = CoreApplicationClass.getInstance().getContext();
        // Deprecated in newer API levels, which the annotation silences; it returns null when no
        // installer is recorded, for example after an adb install, and that gives false.
        String installer = context.getPackageManager().getInstallerPackageName(context.getPackageName());
        String expected = SessionInformation.getSingleton().getAppStorePackageName();
        // A null expected value also gives false, because equals(null) is false.
        return installer != null && installer.equals(expected);
    }
}
