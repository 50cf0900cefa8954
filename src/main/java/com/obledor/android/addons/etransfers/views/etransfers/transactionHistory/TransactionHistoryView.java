/*
 * Declares the callbacks for fetching the transaction history: a success with
 * EBMKInteracETransfersGetHistoryResponse, a failure with message and ErrorObj, and loading
 * methods inherited from BaseView.
 */
package com.obledor.android.addons.etransfers.views.etransfers.transactionHistory;

import com.obledor.android.addons.etransfers.response.etransfers.TransactionHistory.EBMKInteracETransfersGetHistoryResponse;
import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

public interface TransactionHistoryView extends BaseView {

    void onTransactionHistoryGetSuccess(EBMKInteracETransfersGetHistoryResponse response);

    void onTransactionHistoryGetFailed(String errorMessage, ErrorObj errorObj);

}
