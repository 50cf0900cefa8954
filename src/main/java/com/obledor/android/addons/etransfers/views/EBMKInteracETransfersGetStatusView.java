/*
 * Screen contract for the status request: on success it gets the parsed response, on failure a
 * message plus an ErrorObj, alongside BaseView's methods.
 */
package com.obledor.android.addons.etransfers.views;

import com.obledor.android.addons.etransfers.response.etransfers.EBMKInteracETransfersGetStatusResponse;
import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

public interface EBMKInteracETransfersGetStatusView extends BaseView {

    void onETransfersGetStatusSuccess(EBMKInteracETransfersGetStatusResponse response);

    void onETransfersGetStatusFailed(String errorMessage, ErrorObj errorObj);

}
