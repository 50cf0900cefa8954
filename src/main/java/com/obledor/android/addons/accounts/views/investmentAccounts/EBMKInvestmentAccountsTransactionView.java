package com.obledor.android.addons.accounts.views.investmentAccounts;

import com.obledor.android.addons.accounts.response.investmentAccounts.EBMKInvestmentAccountsTransactionResponse;
import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

/**
 * Contract for a screen showing investment account transactions: a success callback with the
 * response and a failure callback with a code and an ErrorObj, plus BaseView's loading calls.
 */
public interface EBMKInvestmentAccountsTransactionView extends BaseView {

    void onGetInvestmentAccountsTransactionSuccess(EBMKInvestmentAccountsTransactionResponse investmentAccountsTransactionResponse);

    void onGetInvestmentAccountsTransactionFailed(String code, ErrorObj error);
}
