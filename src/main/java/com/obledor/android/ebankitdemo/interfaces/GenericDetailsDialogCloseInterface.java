/*
 * Serializable single-method callback; onGenericDetailsDialogClose takes no arguments and returns
 * nothing.
 */
package com.obledor.android.ebankitdemo.interfaces;

import java.io.Serializable;

public interface GenericDetailsDialogCloseInterface extends Serializable {
    void onGenericDetailsDialogClose();
}
