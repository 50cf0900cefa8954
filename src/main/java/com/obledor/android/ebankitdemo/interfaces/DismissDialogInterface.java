/*
 * Serializable close callback with one no-argument closeInterface method, the same shape as
 * CloseGenericDialogInterface.
 */
package com.obledor.android.ebankitdemo.interfaces;

import java.io.Serializable;

public interface DismissDialogInterface extends Serializable {
	void closeInterface();
}
