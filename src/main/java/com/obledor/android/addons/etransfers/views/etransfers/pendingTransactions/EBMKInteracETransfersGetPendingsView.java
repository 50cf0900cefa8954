/*
 * Defines the success and failure callbacks for the pending-transfers request. showLoading and
 * hideLoading are inherited from BaseView.
 */
package com.obledor.android.addons.etransfers.views.etransfers.pendingTransactions;

import com.obledor.android.addons.etransfers.response.etransfers.pendingTransactions.EBMKInteracETransfersGetPendingsResponse;
import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

public interface EBMKInteracETransfersGetPendingsView extends BaseView {
    void onEBMKInteracETransfersGetPendingsSuccess(EBMKInteracETransfersGetPendingsResponse response);

    /**
     * Failure carries a message and an ErrorObj.
     */
    void onEBMKInteracETransfersGetPendingsFailed(String msg, ErrorObj errorObj);
}
