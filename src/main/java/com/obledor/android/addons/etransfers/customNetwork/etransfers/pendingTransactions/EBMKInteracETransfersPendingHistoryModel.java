/*
 * Fetches pending transaction history for an EBMKInteracETransfersPendingHistoryRequest through
 * MobileApiInterface.getEtransfersPendingHistory and delivers the result to the listener passed at
 * construction. getEtransfersPendingHistoryPending builds a callback that forwards the response
 * body on success, or the message and ErrorObj on failure. It creates the Call with null headers
 * and device info off. It then hands the call, callback and response class to the inherited
 * executeTask.
 */
package com.obledor.android.addons.etransfers.customNetwork.etransfers.pendingTransactions;

import com.obledor.android.addons.etransfers.customNetwork.MobileApiInterface;
import com.obledor.android.addons.etransfers.request.etransfers.pendngTransactions.EBMKInteracETransfersPendingHistoryRequest;
import com.obledor.android.addons.etransfers.response.etransfers.pendingTransactions.EBMKInteracETransfersPendingHistoryResponse;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import retrofit2.Call;
import retrofit2.Response;

public class EBMKInteracETransfersPendingHistoryModel extends BaseModel {
    /**
     * Held for the model's lifetime, so every history response goes to this one listener; the task
     * id is not passed on, so the listener cannot tell overlapping calls apart from the callback
     * alone.
     */
    private EBMKInteracETransfersPendingHistoryListener ebmkInteracETransfersPendingHistoryListener;

    public EBMKInteracETransfersPendingHistoryModel(EBMKInteracETransfersPendingHistoryListener ebmkInteracETransfersPendingHistoryListener) {
        this.ebmkInteracETransfersPendingHistoryListener = ebmkInteracETransfersPendingHistoryListener;
    }

    public void getEtransfersPendingHistoryPending(Integer taskId, EBMKInteracETransfersPendingHistoryRequest request) {

        BaseModelInterface<EBMKInteracETransfersPendingHistoryResponse> callback = new BaseModelInterface<EBMKInteracETransfersPendingHistoryResponse>() {
            @Override
            public void onTaskSuccess(Call<EBMKInteracETransfersPendingHistoryResponse> call, Response<EBMKInteracETransfersPendingHistoryResponse> response) {
                ebmkInteracETransfersPendingHistoryListener.onEBMKInteracETransfersPendingHistorySucess(response.body());
            }

            @Override
            public void onTaskFailed(String errorMessage, ErrorObj error) {
                ebmkInteracETransfersPendingHistoryListener.onEBMKInteracETransfersPendingHistoryFailed(errorMessage, error);
            }
        };

        Call<EBMKInteracETransfersPendingHistoryResponse> commonResponseCall = NetworkService.getInstance().createCustomService(null, false, MobileApiInterface.class, null)
                .getEtransfersPendingHistory(request);

        executeTask(taskId, commonResponseCall, callback, EBMKInteracETransfersPendingHistoryResponse.class);
    }

    public interface EBMKInteracETransfersPendingHistoryListener {
        void onEBMKInteracETransfersPendingHistorySucess(EBMKInteracETransfersPendingHistoryResponse response);
        void onEBMKInteracETransfersPendingHistoryFailed(String message, ErrorObj error);
    }
}
