/*
 * An immutable parameter bundle for EbkGlideHelper.loadImageFromUrl, which loads the URL into the
 * view and uses that view to tie the request to its lifecycle.
 */
package com.obledor.android.ebankitdemo.utils.glide;

import android.widget.ImageView;

/**
 * An image to show from its URL: the view, and the images it shows while loading and on error.
 */
public class EbkGlideData {

    private final String url;
    private final ImageView imageView;
    /**
     * Drawable resource ids that are handed to Glide's placeholder and error calls.
     */
    private final int placeholderResId;
    private final int errorResId;

    public EbkGlideData(String url, ImageView imageView, int placeholderResId, int errorResId) {
        this.url = url;
        this.imageView = imageView;
        this.placeholderResId = placeholderResId;
        this.errorResId = errorResId;
    }

    public String getUrl() {
        return url;
    }

    public ImageView getImageView() {
        return imageView;
    }

    public int getPlaceholderResId() {
        return placeholderResId;
    }

    public int getErrorResId() {
        return errorResId;
    }
}
