/*
 * Declares the two outcomes a screen must handle for investment partners: a response on success,
 * or a message with an error object on failure; showLoading and hideLoading come through BaseView.
 */
package com.obledor.android.addons.accounts.views.investmentAccounts;

import com.obledor.android.addons.accounts.response.investmentAccounts.EBMKInvestmentPartnersResponse;
import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

public interface EBMKInvestmentPartnersView extends BaseView {
    void onGetInvestmentPartnersSuccess(EBMKInvestmentPartnersResponse ebmkInvestmentAccountsResponse);
    void onGetInvestmentPartnersFailed(String failureMessage, ErrorObj errorObj);
}
