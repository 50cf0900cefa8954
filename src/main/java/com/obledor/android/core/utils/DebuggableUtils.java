/*
 * Masks the FLAG_DEBUGGABLE bit out of the app's ApplicationInfo flags; the other bits have no
 * effect on the answer.
 */
package com.obledor.android.core.utils;

import android.content.pm.ApplicationInfo;

import com.obledor.android.core.CoreApplicationClass;

/**
 * Whether the installed app is a debuggable build.
 */
public class DebuggableUtils {

    public static boolean checkDebuggable() {
        ApplicationInfo info = CoreApplicationClass.getInstance().getContext().getApplicationInfo();
        return (info.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}
