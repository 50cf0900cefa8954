package com.obledor.android.ebankitdemo.interfaces.genericChooser;

/**
 * Hears the row tapped in a list, by its position.
 */
public interface ListItemPositionInterface {
    void onItemClicked(int position);
}
