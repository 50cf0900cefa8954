/*
 * Lets the payee list adapter ask its host to open row options.
 */
package com.obledor.android.ebankitdemo.Private.payees.addons;

public interface PayeesAdapterInterface {
    void clickBottomOptions();
}
