/*
 * Callbacks for the account-details screen: the outcome of fetching a consent account's
 * transaction list and of fetching one transaction's details, each reported as a success output or
 * as a failure message with ErrorObj. Loading show and hide come through BaseView.
 */
package com.obledor.android.core.features.views.openBanking;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.output.openBanking.details.GetConsentAccountTransactionDetailsOutput;
import com.obledor.android.core.model.output.openBanking.details.GetConsentAccountTransactionsOutput;

public interface OpenBankingAccountDetailsView extends BaseView {
    void onGetConsentAccountTransactionsSuccess(GetConsentAccountTransactionsOutput output);

    void onGetConsentAccountTransactionsFailed(String message, ErrorObj error);

    void onGetConsentAccountTransactionDetailsSuccess(GetConsentAccountTransactionDetailsOutput output);

    void onGetConsentAccountTransactionDetailsFailed(String message, ErrorObj error);
}
