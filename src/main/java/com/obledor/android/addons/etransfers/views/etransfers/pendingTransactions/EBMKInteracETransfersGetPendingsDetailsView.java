/*
 * Declares the two outcome callbacks for loading a pending transfer's details. The loading calls
 * that the view-state also forwards are inherited from BaseView.
 */
package com.obledor.android.addons.etransfers.views.etransfers.pendingTransactions;

import com.obledor.android.addons.etransfers.response.etransfers.pendingTransactions.EBMKInteracETransfersGetPendingsDetailsResponse;
import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

public interface EBMKInteracETransfersGetPendingsDetailsView extends BaseView {
    void onEBMKInteracETransfersGetPendingsDetailsViewSuccess(EBMKInteracETransfersGetPendingsDetailsResponse response);

    /**
     * Failure receives a message together with an ErrorObj.
     */
    void onEBMKInteracETransfersGetPendingsDetailsViewFailed(String msg, ErrorObj errorObj);
}
