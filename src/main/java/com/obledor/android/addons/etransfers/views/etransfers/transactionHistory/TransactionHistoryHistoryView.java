/*
 * Declares the callbacks for the history-history request: a success carrying
 * EBMKInteracETransfersHistoryHistoryResponse and a failure carrying an error message and
 * ErrorObj, with loading display inherited from BaseView.
 */
package com.obledor.android.addons.etransfers.views.etransfers.transactionHistory;

import com.obledor.android.addons.etransfers.response.etransfers.TransactionHistory.EBMKInteracETransfersHistoryHistoryResponse;
import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

public interface TransactionHistoryHistoryView extends BaseView {

    void onEtransfersTransactionHistoryHistorySuccess(EBMKInteracETransfersHistoryHistoryResponse response);

    void onEtransfersTransactionHistoryHistoryFailed(String errorMessage, ErrorObj errorObj);

}
