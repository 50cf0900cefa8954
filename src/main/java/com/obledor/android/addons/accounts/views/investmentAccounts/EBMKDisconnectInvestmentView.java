package com.obledor.android.addons.accounts.views.investmentAccounts;

import com.obledor.android.addons.accounts.response.investmentAccounts.EBMKDisconnectInvestmentResponse;
import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

/**
 * Interface for the EBMKDisconnectInvestmentView that contains all the method declarations
 * to be implemented
 */
public interface EBMKDisconnectInvestmentView extends BaseView {

    /**
     * Receives the disconnect result. It can be delivered after the view reattaches, not only
     * while the request is in flight.
     */
    void onDisconnectInvestmentSuccess(EBMKDisconnectInvestmentResponse ebmkDisconnectInvestmentResponse);

    void onDisconnectInvestmentFailed(String message, ErrorObj errorObj);

}
