/*
 * Callbacks that a core-date screen implements for the success and failure results, alongside the
 * loading methods inherited from BaseView.
 */
package com.obledor.android.ebankitdemo.customNetwork.coreDate;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

public interface CoreDateView extends BaseView {

	void onGetCoreDateResultSuccess(CoreDate coreDate);

	void onGetCoreDateResultFailed(String errorMessage, ErrorObj errorObj);
}
