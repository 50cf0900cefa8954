/*
 * Declares a single no-argument close callback that implementations must make Java-serializable.
 */
package com.obledor.android.ebankitdemo.interfaces;

import java.io.Serializable;

public interface CloseGenericDialogInterface extends Serializable {
	void closeInterface();
}
