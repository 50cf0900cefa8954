/*
 * Converts density-independent pixels to pixels, and base64 text to a bitmap, both as static
 * calls.
 */
package com.obledor.android.ebankitdemo.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.util.TypedValue;

/**
 * Conversions of sizes and images.
 */
public class UnitConverterClass {

    public static int convertDpToPx(float dp, Context context) {
        // Rounds to the nearest pixel: 10dp at density 2.75 is 27.5, which gives 28.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics()));
    }

    /**
     * The image that the base64 text holds, or null when it holds none.
     */
    public static Bitmap base64toBitmap(String base64) {
        // Base64.decode throws IllegalArgumentException on malformed input rather than returning
        // null.
        byte[] bytes = Base64.decode(base64, Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }
}
