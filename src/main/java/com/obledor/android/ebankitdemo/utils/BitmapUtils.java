/*
 * Converts a drawable resource into an ARGB_8888 bitmap by drawing it onto a canvas.
 */
package com.obledor.android.ebankitdemo.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/**
 * Bitmaps made from the app's resources.
 */
public class BitmapUtils {

    /**
     * Draws the drawable (a picture, a shape or a vector) into a bitmap of its own size.
     */
    public static Bitmap getBitmapFromDrawable(Context context, int drawableResId) {
        Drawable drawable = ContextCompat.getDrawable(context, drawableResId);
        // Drawables with no intrinsic size, such as a plain colour, report -1, and
        // Bitmap.createBitmap rejects sizes below 1, so those become a 1 by 1 bitmap.
        int width = Math.max(drawable.getIntrinsicWidth(), 1);
        int height = Math.max(drawable.getIntrinsicHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Without bounds the drawable would draw into an empty rectangle.
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }
}
