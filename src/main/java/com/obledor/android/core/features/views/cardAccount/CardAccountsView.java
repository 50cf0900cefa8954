/*
 * Declares what a card account view receives besides loading calls: the outcome of a transactions
 * request and of a credit card details request, each either a failure with message and error or a
 * success with the response.
 */
package com.obledor.android.core.features.views.cardAccount;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.cards.ResponseCardAccountDetail;
import com.obledor.android.core.model.network.response.transactions.ResponseGenericTransactions;

public interface CardAccountsView extends BaseView {
    void onGetCardAccountTransactionsFailed(String message, ErrorObj error);

    void onGetCardAccountTransactionsSuccess(ResponseGenericTransactions response);

    void onGetCreditCardsDetailsFailed(String message, ErrorObj error);

    void onGetCreditCardsDetailsSuccess(ResponseCardAccountDetail response);
}
