/*
 * Adds two callbacks to BaseView: a failure taking a String s and an ErrorObj, and a success
 * taking a ResponseCurrencies.
 */
package com.obledor.android.core.features.views.currencies;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.currencies.ResponseCurrencies;

public interface CurrenciesView extends BaseView {
    void onGetCurrenciesFailed(String s, ErrorObj errorObj);

    void onGetCurrenciesSuccess(ResponseCurrencies response);
}
