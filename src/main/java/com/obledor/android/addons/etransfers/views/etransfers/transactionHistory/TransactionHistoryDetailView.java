/*
 * Declares the callbacks for the transaction-detail request: the success callback receives the
 * nested GetHistoryDetailResult, the failure callback an error message and ErrorObj, and loading
 * display comes from BaseView.
 */
package com.obledor.android.addons.etransfers.views.etransfers.transactionHistory;

import com.obledor.android.addons.etransfers.response.etransfers.TransactionHistory.EBMKInteracETransfersDetailHistoryResponse;
import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

public interface TransactionHistoryDetailView extends BaseView {

    void onTransactionHistoryDetailSuccess(EBMKInteracETransfersDetailHistoryResponse.GetHistoryDetailResult response);

    void onTransactionHistoryDetailFailed(String errorMessage, ErrorObj errorObj);

}
