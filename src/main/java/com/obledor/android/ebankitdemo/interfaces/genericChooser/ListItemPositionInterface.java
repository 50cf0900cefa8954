/*
 * Two callbacks, so a list can report a row either by its index or by its string value.
 */
package com.obledor.android.ebankitdemo.interfaces.genericChooser;

/**
 * Hears the row tapped in a list, by its position or by the value it stands for.
 */
public interface ListItemPositionInterface {
    void onItemClicked(int position);

    void onItemClickedValue(String value);
}
