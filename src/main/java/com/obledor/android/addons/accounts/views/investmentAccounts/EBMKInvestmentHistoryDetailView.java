/*
 * Contract for the history detail screen: a success callback with the detail response and a
 * failure callback with a code and an ErrorObj, plus BaseView's loading calls.
 */
package com.obledor.android.addons.accounts.views.investmentAccounts;

import com.obledor.android.addons.accounts.response.investmentAccounts.EBMKInvestmentHistoryDetailResponse;
import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

public interface EBMKInvestmentHistoryDetailView extends BaseView {

    void onGetInvestmentHistoryDetailSuccess(EBMKInvestmentHistoryDetailResponse ebmkInvestmentHistoryDetailResponse);

    void onGetInvestmentHistoryDetailFailed(String code, ErrorObj error);
}
