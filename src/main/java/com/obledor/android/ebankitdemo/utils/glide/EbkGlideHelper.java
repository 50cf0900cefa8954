/*
 * Two static entry points onto Glide. One loads a URL straight into an ImageView with placeholder
 * and error images; the other loads it as a Bitmap and forwards each target event to an
 * EbkGlideCustomTargetBitmapListener.
 */
package com.obledor.android.ebankitdemo.utils.glide;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.obledor.android.ebankitdemo.MobileApplicationClass;

/**
 * Loads the app's remote images with Glide: into a view, or as a bitmap for a listener.
 */
public class EbkGlideHelper {

    public static void loadImageFromUrl(EbkGlideData data) {
        // Glide.with on the view binds the request to the view's host, so the request stops when
        // that host is destroyed.
        Glide.with(data.getImageView()).load(data.getUrl()).placeholder(data.getPlaceholderResId()).error(data.getErrorResId())
                .into(data.getImageView());
    }

    public static void loadBitmapFromResource(String url, EbkGlideCustomTargetBitmapListener listener) {
        // Using the application context means the load is tied to no screen and runs until it is
        // done or cleared. The no-argument CustomTarget asks for the image at its original size.
        Glide.with(MobileApplicationClass.getInstance().getContext()).asBitmap().load(url).into(new CustomTarget<Bitmap>() {
            @Override
            public void onLoadStarted(@Nullable Drawable placeholder) {
                listener.onLoadingStarted();
            }

            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                listener.onResourceReady(resource);
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                listener.onLoadFailed(errorDrawable);
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
                // Glide may recycle the bitmap once the load is cleared, so a listener should drop
                // any reference to it here.
                listener.onLoadingCancelled(placeholder);
            }
        });
    }
}
