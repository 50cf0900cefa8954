/*
 * Declares the callbacks a cart transactions screen receives for four requests: deleting a cart
 * transaction, reading the cart counter, reading one transaction's details, and listing
 * transactions. Each request has two callbacks, a failure taking a message and an ErrorObj, and a
 * success taking its result.
 */
package com.obledor.android.core.features.views.cart;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.output.cart.CartTransactionDetailsOutput;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.cart.ResponseCartCounter;
import com.obledor.android.core.model.network.response.cart.ResponseCartProcess;
import com.obledor.android.core.model.network.response.cart.ResponseCartTransactions;

public interface CartTransactionsView extends BaseView {
    void onDeleteCartTransactionFailed(String message, ErrorObj error);

    void onDeleteCartTransactionSuccess(ResponseCartProcess response);

    void onGetCartCounterFailed(String message, ErrorObj error);

    void onGetCartCounterSuccess(ResponseCartCounter response);

    void onGetCartTransactionDetailsFailed(String message, ErrorObj error);

    /**
     * Unlike the other success callbacks, this one receives a CartTransactionDetailsOutput from
     * the output model package rather than a network response type.
     */
    void onGetCartTransactionDetailsSuccess(CartTransactionDetailsOutput response);

    void onGetCartTransactionsFailed(String message, ErrorObj error);

    void onGetCartTransactionsSuccess(ResponseCartTransactions response);
}
