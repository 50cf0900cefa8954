/*
 * Describes one row of an action menu: a label and a click listener, which the listener is wrapped
 * into a ListAction for the menu's adapter.
 */
package com.obledor.android.ebankitdemo.components.pickerActionAdapters;

import android.view.View;

/**
 * A row of a menu of actions: its label and what a tap on it does. The icon and badge its callers
 * give are not shown by the menus' adapter (AddonPickerActionAdapter), whose rows have none.
 */
public class PickerActionSetupInfo {

    /**
     * What a tap on the row at the position does.
     */
    public interface ListAction {
        void onClickItem(int position);
    }

    private final String label;
    /**
     * Must not be null, because every tap on the row calls it.
     */
    private final View.OnClickListener clickListener;

    public PickerActionSetupInfo(int iconResId, String label, View.OnClickListener clickListener) {
        this(iconResId, label, false, clickListener);
    }

    public PickerActionSetupInfo(int iconResId, String label, boolean badge, View.OnClickListener clickListener) {
        this.label = label;
        this.clickListener = clickListener;
    }

    public String getLabel() {
        return label;
    }

    public ListAction getListAction() {
        // The position is ignored, so every tap on this row runs the same listener, and no View is
        // passed to it.
        return position -> clickListener.onClick(null);
    }

    /**
     * Every row of these menus can be tapped.
     */
    public boolean isDisabled() {
        return false;
    }
}
