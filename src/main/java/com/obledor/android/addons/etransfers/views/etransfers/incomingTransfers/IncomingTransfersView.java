/*
 * Declares the callbacks a presenter uses to report the results of incoming-transfer requests to
 * the screen. Each request has a success callback that takes its typed response and a failure
 * callback that takes a message plus an ErrorObj. The loading toggles used by the state class come
 * from BaseView.
 */
package com.obledor.android.addons.etransfers.views.etransfers.incomingTransfers;

import com.obledor.android.addons.etransfers.response.etransfers.EBMKInteracETransfersGetProfile;
import com.obledor.android.addons.etransfers.response.etransfers.incomingTransfers.EBMKEtransfersIncomingTransferAccept;
import com.obledor.android.addons.etransfers.response.etransfers.incomingTransfers.EBMKEtransfersIncomingTransferAuthorize;
import com.obledor.android.addons.etransfers.response.etransfers.incomingTransfers.EBMKEtransfersIncomingTransferDecline;
import com.obledor.android.addons.etransfers.response.etransfers.incomingTransfers.EBMKEtransfersIncomingTransferReceive;
import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

/**
 * Implemented both by the real screen and by IncomingTransfersView$$State, which queues these
 * calls whenever no screen is attached.
 */
public interface IncomingTransfersView extends BaseView {
    void onAcceptTransferSuccess(EBMKEtransfersIncomingTransferAccept response);
    /**
     * The failure callbacks share one signature, so a presenter can route every request error
     * through the same handling code.
     */
    void onAcceptTransferFailed(String message, ErrorObj errorObj);
    void onDeclineTransferSuccess(EBMKEtransfersIncomingTransferDecline response);
    void onDeclineTransferFailed(String message, ErrorObj errorObj);
    void onAuthorizeTransferSuccess(EBMKEtransfersIncomingTransferAuthorize response);
    void onAuthorizeTransferFailed(String message, ErrorObj errorObj);
    void onGetProfileSuccess(EBMKInteracETransfersGetProfile response);
    void onGetProfileFailed(String message, ErrorObj errorObj);
    void onGetIncomingTransferSuccess(EBMKEtransfersIncomingTransferReceive response);
    void onGetIncomingTransferFailed(String message, ErrorObj errorObj);
}
