/*
 * Queries the status of a pending transaction by sending an EBMKInteracETransfersGetStatusRequest
 * to MobileApiInterface.getStatusPendingTransaction and reporting the result to the listener given
 * at construction. Its method builds a per-call callback and creates the Call with null headers
 * and device info off. It then submits the call through the inherited executeTask under the
 * caller's task id. Success forwards the response body and failure forwards the message and
 * ErrorObj unchanged.
 */
package com.obledor.android.addons.etransfers.customNetwork.etransfers.pendingTransactions;

import com.obledor.android.addons.etransfers.customNetwork.MobileApiInterface;
import com.obledor.android.addons.etransfers.request.etransfers.EBMKInteracETransfersGetStatusRequest;
import com.obledor.android.addons.etransfers.response.etransfers.EBMKInteracETransfersGetStatusResponse;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import retrofit2.Call;
import retrofit2.Response;

public class EBMKInteracETransfersGetStatusModel extends BaseModel {
    private EBMKInteracETransfersGetStatusListener ebmkInteracETransfersGetStatusListener;

    public EBMKInteracETransfersGetStatusModel(EBMKInteracETransfersGetStatusListener ebmkInteracETransfersGetStatusListener) {
        this.ebmkInteracETransfersGetStatusListener = ebmkInteracETransfersGetStatusListener;
    }

    /**
     * EBMKInteracETransfersRenotifyPendingModel has a method of the same name that calls
     * getEtransfersPendingRenotify; this one calls getStatusPendingTransaction, so which request
     * runs depends on the model instance the caller holds.
     */
    public void getEtransfersRenotifyPending(Integer taskId, EBMKInteracETransfersGetStatusRequest request) {

        BaseModelInterface<EBMKInteracETransfersGetStatusResponse> callback = new BaseModelInterface<EBMKInteracETransfersGetStatusResponse>() {
            @Override
            public void onTaskSuccess(Call<EBMKInteracETransfersGetStatusResponse> call, Response<EBMKInteracETransfersGetStatusResponse> response) {
                ebmkInteracETransfersGetStatusListener.onEBMKInteracETransfersGetStatusSucess(response.body());
            }

            @Override
            public void onTaskFailed(String errorMessage, ErrorObj error) {
                ebmkInteracETransfersGetStatusListener.onEBMKInteracETransfersGetStatusFailed(errorMessage, error);
            }
        };

        Call<EBMKInteracETransfersGetStatusResponse> commonResponseCall = NetworkService.getInstance().createCustomService(null, false, MobileApiInterface.class, null)
                .getStatusPendingTransaction(request);

        // The task id goes only to executeTask; neither listener method receives it, so the
        // listener cannot learn from the callback which request finished.
        executeTask(taskId, commonResponseCall, callback, EBMKInteracETransfersGetStatusResponse.class);
    }

    public interface EBMKInteracETransfersGetStatusListener {
        void onEBMKInteracETransfersGetStatusSucess(EBMKInteracETransfersGetStatusResponse response);
        void onEBMKInteracETransfersGetStatusFailed(String message, ErrorObj error);
    }
}
