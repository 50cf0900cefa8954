/*
 * Declares the two outcomes a screen must handle for investment products: a response on success,
 * or a message with an error object on failure; showLoading and hideLoading come through BaseView.
 */
package com.obledor.android.addons.accounts.views.investmentAccounts;

import com.obledor.android.addons.accounts.response.investmentAccounts.EBMKInvestmentProductsResponse;
import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

public interface EBMKInvestmentProductsView extends BaseView {
    void onGetInvestmentProductsSuccess(EBMKInvestmentProductsResponse ebmkInvestmentProductsResponse);

    void onGetInvestmentProductsFailed(String failureMessage, ErrorObj errorObj);
}
