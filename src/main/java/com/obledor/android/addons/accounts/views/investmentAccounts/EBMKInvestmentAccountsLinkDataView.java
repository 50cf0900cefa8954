/*
 * Callbacks a link-data screen receives: the response on success, or a code string and an ErrorObj
 * on failure; showLoading and hideLoading come from BaseView.
 */
package com.obledor.android.addons.accounts.views.investmentAccounts;

import com.obledor.android.addons.accounts.response.investmentAccounts.EBMKInvestmentAccountsLinkDataResponse;
import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

public interface EBMKInvestmentAccountsLinkDataView extends BaseView {

    void onGetInvestmentAccountsLinkDataSuccess(EBMKInvestmentAccountsLinkDataResponse linkDataResponse);

    void onGetInvestmentAccountsLinkDataFailed(String code, ErrorObj error);
}
