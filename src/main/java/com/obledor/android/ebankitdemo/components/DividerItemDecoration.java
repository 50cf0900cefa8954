/*
 * Adds no behaviour of its own: lists using it draw the divider exactly as
 * SimpleDividerItemDecoration does for the given context.
 */
package com.obledor.android.ebankitdemo.components;

import android.content.Context;
import android.ebankit.com.uicomponents.dividers.SimpleDividerItemDecoration;

/**
 * The line between the rows of a list, as the other lists of the app draw it.
 */
public class DividerItemDecoration extends SimpleDividerItemDecoration {

    public DividerItemDecoration(Context context) {
        super(context);
    }
}
