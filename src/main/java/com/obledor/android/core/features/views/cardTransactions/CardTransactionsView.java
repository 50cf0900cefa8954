/*
 * Declares the two outcomes of a card transactions request that a view receives, in addition to
 * the loading calls it inherits from BaseView.
 */
package com.obledor.android.core.features.views.cardTransactions;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.cardTransactions.ResponseCardTransactions;

public interface CardTransactionsView extends BaseView {
    void onGetCardTransactionsFailed(String message, ErrorObj error);

    void onGetCardTransactionsSuccess(ResponseCardTransactions response);
}
