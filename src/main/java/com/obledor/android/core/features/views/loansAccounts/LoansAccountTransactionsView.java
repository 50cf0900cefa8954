/*
 * Callbacks for the loan-account transactions request: success with the generic transactions
 * response, or failure with message and error object, alongside the inherited loading calls.
 */
package com.obledor.android.core.features.views.loansAccounts;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.transactions.ResponseGenericTransactions;

public interface LoansAccountTransactionsView extends BaseView {

    void onLoansAccountTransactionsSuccess(ResponseGenericTransactions response);

    void onLoansAccountTransactionsFailed(String message, ErrorObj error);
}
