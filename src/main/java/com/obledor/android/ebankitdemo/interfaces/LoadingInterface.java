/*
 * Serializable callback with two no-argument methods, one to show and one to hide a loading
 * indicator.
 */
package com.obledor.android.ebankitdemo.interfaces;

import java.io.Serializable;

public interface LoadingInterface extends Serializable {
	void onShowLoading();

	void onHideLoading();
}
