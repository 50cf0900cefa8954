/*
 * Extends BaseView with two callbacks for transactions: a failure taking a message and an
 * ErrorObj, and a success taking a ResponseGenericTransactions.
 */
package com.obledor.android.core.features.views.currentAccounts;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.transactions.ResponseGenericTransactions;

public interface CurrentAccountsTransactionsView extends BaseView {
    void onCurrentAccountTransactionsFailed(String message, ErrorObj error);

    void onCurrentAccountTransactionsSuccess(ResponseGenericTransactions response);
}
