/*
 * Two argument-less callbacks; pairing each show with a hide is left to the callers.
 */
package com.obledor.android.ebankitdemo.interfaces;

/**
 * A screen that shows and hides its loading view when the fragments it hosts ask.
 */
public interface LoadingListener {
    void onShowLoading();

    void onHideLoading();
}
