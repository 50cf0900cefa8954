/*
 * Declares the result callbacks for cancelling a pending transfer. showLoading and hideLoading
 * come from BaseView, since the view-state overrides them.
 */
package com.obledor.android.addons.etransfers.views.etransfers.pendingTransactions;

import com.obledor.android.addons.etransfers.response.etransfers.pendingTransactions.EBMKInteracETransfersCancelPendingResponse;
import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

public interface EBMKInteracETransfersCancelPendingView extends BaseView {
    void onEBMKInteracETransfersCancelPendingViewSuccess(EBMKInteracETransfersCancelPendingResponse response);

    /**
     * A failure delivers both a message string and an ErrorObj.
     */
    void onEBMKInteracETransfersCancelPendingViewFailed(String msg, ErrorObj errorObj);
}
