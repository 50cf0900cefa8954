/*
 * Declares the pending-history success and failure callbacks. The loading calls that the
 * view-state forwards come from BaseView.
 */
package com.obledor.android.addons.etransfers.views.etransfers.pendingTransactions;

import com.obledor.android.addons.etransfers.response.etransfers.pendingTransactions.EBMKInteracETransfersPendingHistoryResponse;
import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

public interface EBMKInteracETransfersPendingHistoryView extends BaseView {
    void onEtransfersPendingHistorySuccess(EBMKInteracETransfersPendingHistoryResponse response);

    /**
     * Failure supplies both a message string and an ErrorObj.
     */
    void onEtransfersPendingHistoryFailed(String msg, ErrorObj errorObj);
}
