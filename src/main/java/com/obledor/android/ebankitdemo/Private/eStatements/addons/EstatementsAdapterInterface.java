/*
 * Callback contract with one action, invoked for a bottom-options click.
 */
package com.obledor.android.ebankitdemo.Private.eStatements.addons;

public interface EstatementsAdapterInterface {
    void clickBottomOptions();
}
