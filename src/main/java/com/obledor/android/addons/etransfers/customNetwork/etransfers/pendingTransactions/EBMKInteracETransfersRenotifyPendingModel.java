/*
 * Asks the server to renotify a pending transaction by sending an
 * EBMKInteracETransfersRenotifyPendingRequest to MobileApiInterface.getEtransfersPendingRenotify,
 * and reports back through the listener fixed at construction. getEtransfersRenotifyPending wraps
 * that listener in a per-call callback and builds the Call with null headers and device info off.
 * It then submits the call through the inherited executeTask under the caller's task id. The body
 * goes to the listener on success, and the message with ErrorObj on failure.
 */
package com.obledor.android.addons.etransfers.customNetwork.etransfers.pendingTransactions;

import com.obledor.android.addons.etransfers.customNetwork.MobileApiInterface;
import com.obledor.android.addons.etransfers.request.etransfers.pendngTransactions.EBMKInteracETransfersRenotifyPendingRequest;
import com.obledor.android.addons.etransfers.response.etransfers.pendingTransactions.EBMKInteracETransfersRenotifyPendingResponse;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import retrofit2.Call;
import retrofit2.Response;

public class EBMKInteracETransfersRenotifyPendingModel extends BaseModel {
    private EBMKInteracETransfersRenotifyPendingListener ebmkInteracETransfersRenotifyPendingListener;

    public EBMKInteracETransfersRenotifyPendingModel(EBMKInteracETransfersRenotifyPendingListener ebmkInteracETransfersRenotifyPendingListener) {
        this.ebmkInteracETransfersRenotifyPendingListener = ebmkInteracETransfersRenotifyPendingListener;
    }

    /**
     * taskId is handed only to executeTask and never reaches the listener, so a caller running
     * several renotify requests through one model cannot tell from the callback which one
     * finished.
     */
    public void getEtransfersRenotifyPending(Integer taskId, EBMKInteracETransfersRenotifyPendingRequest request) {

        BaseModelInterface<EBMKInteracETransfersRenotifyPendingResponse> callback = new BaseModelInterface<EBMKInteracETransfersRenotifyPendingResponse>() {
            @Override
            public void onTaskSuccess(Call<EBMKInteracETransfersRenotifyPendingResponse> call, Response<EBMKInteracETransfersRenotifyPendingResponse> response) {
                ebmkInteracETransfersRenotifyPendingListener.onEBMKInteracETransfersRenotifyPendingSuccess(response.body());
            }

            @Override
            public void onTaskFailed(String errorMessage, ErrorObj error) {
                ebmkInteracETransfersRenotifyPendingListener.onEBMKInteracETransfersRenotifyPendingFailed(errorMessage, error);
            }
        };

        Call<EBMKInteracETransfersRenotifyPendingResponse> commonResponseCall = NetworkService.getInstance().createCustomService(null, false, MobileApiInterface.class, null)
                .getEtransfersPendingRenotify(request);

        // In Retrofit, creating the Call does not send anything; the request goes out only when
        // the call is executed or enqueued, which is left to executeTask.
        executeTask(taskId, commonResponseCall, callback, EBMKInteracETransfersRenotifyPendingResponse.class);
    }

    public interface EBMKInteracETransfersRenotifyPendingListener {
        void onEBMKInteracETransfersRenotifyPendingSuccess(EBMKInteracETransfersRenotifyPendingResponse response);
        void onEBMKInteracETransfersRenotifyPendingFailed(String message, ErrorObj error);
    }
}
