/*
 * Declares the success and failure callbacks for the currencies lookup, on top of the loading
 * methods from BaseView.
 */
package com.obledor.android.addons.wires.views;

import com.obledor.android.addons.wires.response.WiresCurrenciesResponse;
import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

public interface WiresCurrenciesView extends BaseView {

    void onWiresCurrenciesSuccess(WiresCurrenciesResponse response);

    void onWiresCurrenciesFailed(String error, ErrorObj errorObj);

}
