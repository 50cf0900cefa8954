/*
 * Lazily adds one full-size LoadingView child and reuses it for every show. Showing raises it
 * above children added later and starts its animation; hiding stops the animation and sets it
 * GONE, and the view stays a child.
 */
package com.obledor.android.ebankitdemo.controller;

import android.content.Context;
import android.ebankit.com.uicomponents.loadingView.LoadingView;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * The root layout of screens that load data: showLoadingView lays a spinner over the whole screen,
 * which also takes the touches meant for the views below, until hideLoadingView.
 */
public class SuperRelativeLayout extends RelativeLayout {

    /**
     * Null until the first showLoadingView call. After that the same overlay is reused, so at most
     * one is ever added.
     */
    private LoadingView loadingView;

    public SuperRelativeLayout(Context context) {
        super(context);
    }

    public SuperRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void showLoadingView() {
        if (loadingView == null) {
            loadingView = new LoadingView(getContext());
            // An alpha of 96 out of 255 leaves the screen behind it partly visible under a white
            // veil.
            loadingView.setBackgroundColor(Color.argb(96, 255, 255, 255));
            // Clickable so that the overlay consumes taps itself rather than passing them on to
            // the views beneath.
            loadingView.setClickable(true);
            addView(loadingView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        // Needed because views added to the layout after the overlay would otherwise draw over it.
        loadingView.bringToFront();
        loadingView.setVisibility(VISIBLE);
        loadingView.startLoading();
    }

    public void hideLoadingView() {
        // Calling this before any show does nothing.
        if (loadingView != null) {
            loadingView.stopLoading();
            loadingView.setVisibility(GONE);
        }
    }

}
