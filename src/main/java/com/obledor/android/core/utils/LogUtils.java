/*
 * Thin wrappers over android.util.Log at the error, warning, debug and verbose levels. Each takes
 * a tag and passes the message through String.valueOf before writing.
 */
package com.obledor.android.core.utils;

import android.util.Log;

/**
 * Writes to the Android log. A null message, such as a missing exception message, is logged as
 * "null".
 */
public class LogUtils {

    public static void e(String tag, String message) {
        Log.e(tag, String.valueOf(message));
    }

    public static void e(String tag, String message, Throwable throwable) {
        // Log.e appends the throwable's stack trace to the line.
        Log.e(tag, String.valueOf(message), throwable);
    }

    public static void w(String tag, String message) {
        Log.w(tag, String.valueOf(message));
    }

    public static void d(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }

    public static void v(String tag, String message) {
        Log.v(tag, String.valueOf(message));
    }
}
