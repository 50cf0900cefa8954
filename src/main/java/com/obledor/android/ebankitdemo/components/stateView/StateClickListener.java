/*
 * The one callback StateView makes when its button is tapped.
 */
package com.obledor.android.ebankitdemo.components.stateView;

/**
 * Called when the button of a state view is tapped.
 */
public interface StateClickListener {
    void onStateClick();
}
