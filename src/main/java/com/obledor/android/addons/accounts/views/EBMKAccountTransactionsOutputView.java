/*
 * Screen contract for account transactions output: success hands over the full
 * EBMKAccountTransactionsResponse, failure a message with its ErrorObj, and loading toggles come
 * through BaseView.
 */
package com.obledor.android.addons.accounts.views;

import com.obledor.android.addons.accounts.response.EBMKAccountTransactionsResponse;
import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

public interface EBMKAccountTransactionsOutputView extends BaseView {

    void onEBMKAccountTransactionsOutputSuccess(EBMKAccountTransactionsResponse ebmkAccountTransactionsResponse);

    void onEBMKAccountTransactionsOutputFailed(String errorMessage, ErrorObj errorObj);

}
