/*
 * The callback contract that EbkGlideHelper.loadBitmapFromResource drives from Glide's
 * CustomTarget events; only onResourceReady must be implemented, and the rest default to doing
 * nothing.
 */
package com.obledor.android.ebankitdemo.utils.glide;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

/**
 * Hears how the load of an image as a bitmap goes: started, ready, failed or cancelled; a listener
 * that only takes the bitmap may be a lambda.
 */
public interface EbkGlideCustomTargetBitmapListener {
    default void onLoadingStarted() {
    }

    default void onLoadFailed(Drawable errorDrawable) {
    }

    void onResourceReady(Bitmap loadedImage);

    default void onLoadingCancelled(Drawable errorDrawable) {
    }
}
