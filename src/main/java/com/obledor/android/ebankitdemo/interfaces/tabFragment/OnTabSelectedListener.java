/*
 * Called on every tab tap, and once after the tab row's view has been created.
 */
package com.obledor.android.ebankitdemo.interfaces.tabFragment;

/**
 * Told which tab of a TabFragmentControllerPhone was selected, by its position.
 */
public interface OnTabSelectedListener {
    void onTabSelected(int position);
}
