/*
 * Declares the callbacks a presenter uses to report whether the get-all-customer investment
 * account result succeeded or failed, beside the loading calls from BaseView.
 */
package com.obledor.android.addons.accounts.views.investmentAccounts;

import com.obledor.android.addons.accounts.response.investmentAccounts.EBMKInvestmentAccountGetAllCustomerResponse;
import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

/**
 * Interface for the EBMKInvestmentAccountGetAllCustomerView that contains all the method declarations
 * to be implemented
 */
public interface EBMKInvestmentAccountGetAllCustomerView extends BaseView {

    /**
     * Gets the whole EBMKInvestmentAccountGetAllCustomerResponse in a single call.
     */
    void onInvestmentAccountGetAllCustomerSuccess(EBMKInvestmentAccountGetAllCustomerResponse accountsListResponse);

    void onInvestmentAccountGetAllCustomerFailed(String message, ErrorObj errorObj);
}
