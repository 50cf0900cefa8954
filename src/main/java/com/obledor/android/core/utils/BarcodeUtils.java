/*
 * Converts between a Bitmap and PNG bytes in both directions; null passes through either way as
 * null.
 */
package com.obledor.android.core.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;

/**
 * Pictures kept in the database as PNG bytes.
 */
public class BarcodeUtils {

    public static byte[] encodeBitmapToByteArray(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // PNG is lossless, so compress ignores the quality value of 100; decodeByteArray gives
        // null for bytes it cannot decode.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    public static Bitmap decodeBitmapToByteArray(byte[] bytes) {
        return bytes == null ? null : BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }
}
