/*
 * Callbacks for the end of an exchanges request: the response on success, or a message plus an
 * error object on failure.
 */
package com.obledor.android.core.features.views.exchanges;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.exchanges.ResponseExchanges;

public interface ExchangesView extends BaseView {

    void onGetExchangesSuccess(ResponseExchanges response);

    void onGetExchangesFailed(String message, ErrorObj error);
}
