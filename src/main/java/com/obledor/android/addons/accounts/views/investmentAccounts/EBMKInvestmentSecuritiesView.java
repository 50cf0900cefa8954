/*
 * Declares the two outcomes a screen must handle for investment securities: a response on success,
 * or a message with an error object on failure; showLoading and hideLoading come through BaseView.
 */
package com.obledor.android.addons.accounts.views.investmentAccounts;

import com.obledor.android.addons.accounts.response.investmentAccounts.EBMKInvestmentSecuritiesResponse;
import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

public interface EBMKInvestmentSecuritiesView extends BaseView {
    void onGetInvestmentSecuritiesSuccess(EBMKInvestmentSecuritiesResponse ebmkInvestmentSecuritiesResponse);

    void onGetInvestmentSecuritiesFailed(String failureMessage, ErrorObj errorObj);
}
