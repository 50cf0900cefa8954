package com.obledor.android.addons.accounts.views.investmentAccounts;

import com.obledor.android.addons.accounts.response.investmentAccounts.EBMKInvestmentAccountsResponse;
import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

/**
 * Contract for the investment accounts screen: a success callback with the accounts response and a
 * failure callback with a code and an ErrorObj; loading calls come from BaseView.
 */
public interface EBMKInvestmentAccountsView extends BaseView {

    void onGetInvestmentAccountsSuccess(EBMKInvestmentAccountsResponse investmentAccountsResponse);

    void onGetInvestmentAccountsFailed(String code, ErrorObj error);
}
