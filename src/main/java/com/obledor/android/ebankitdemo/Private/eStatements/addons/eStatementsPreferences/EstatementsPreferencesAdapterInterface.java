package com.obledor.android.ebankitdemo.Private.eStatements.addons.eStatementsPreferences;

/**
 * Callback a preferences list uses to report a right-arrow tap to its host.
 */
public interface EstatementsPreferencesAdapterInterface {

    /** Called when a right arrow is clicked */
    void clickArrowRight();
}
