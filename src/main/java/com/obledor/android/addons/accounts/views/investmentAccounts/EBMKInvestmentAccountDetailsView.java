package com.obledor.android.addons.accounts.views.investmentAccounts;

import com.obledor.android.addons.accounts.response.investmentAccounts.EBMKInvestmentAccountDetailsResponse;
import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

/**
 * Interface for the EBMKInvestmentAccountDetailsView that contains all the method declarations
 * to be implemented
 */
public interface EBMKInvestmentAccountDetailsView extends BaseView {

    /**
     * Receives the account details result. It may arrive on reattach, after the screen that asked
     * for it was re-created.
     */
    void onGetInvestmentAccountDetailsSuccess(EBMKInvestmentAccountDetailsResponse ebmkInvestmentAccountDetailsResponse);

    void onGetInvestmentAccountDetailsFailed(String message, ErrorObj errorObj);

}
