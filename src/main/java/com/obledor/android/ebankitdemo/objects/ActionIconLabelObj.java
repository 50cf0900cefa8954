/*
 * Immutable holder that keeps an icon resource id, a label and a click listener together, so
 * whatever builds a menu entry gets all three as one unit.
 */
package com.obledor.android.ebankitdemo.objects;

import android.view.View;

/**
 * An action of a menu: its icon, its label and what a tap on it does.
 */
public class ActionIconLabelObj {

    /**
     * A drawable resource id, resolved only by the code that draws the entry.
     */
    private final int iconResId;
    private final String label;
    private final View.OnClickListener clickListener;

    public ActionIconLabelObj(int iconResId, String label, View.OnClickListener clickListener) {
        this.iconResId = iconResId;
        this.label = label;
        this.clickListener = clickListener;
    }

    public int getIconResId() {
        return iconResId;
    }

    public String getLabel() {
        return label;
    }

    public View.OnClickListener getClickListener() {
        return clickListener;
    }
}
