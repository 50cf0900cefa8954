/*
 * Requests the history trail of an e-transfer and passes the full response object back to a
 * listener supplied at construction. getEtransfersTransactionHistoryHistory pairs a
 * BaseModelInterface callback with a Retrofit call built through MobileApiInterface using the
 * caller's headers and auth flag. It then starts the call through the inherited executeTask under
 * the given task id. Success and failure each map to one listener method, and the listener is the
 * only state the instance keeps.
 */
package com.obledor.android.addons.etransfers.customNetwork.etransfers.TransactionHistory;

import com.obledor.android.addons.etransfers.customNetwork.MobileApiInterface;
import com.obledor.android.addons.etransfers.request.etransfers.TransactionHistory.EBMKInteracETransfersHistoryHistoryRequest;
import com.obledor.android.addons.etransfers.response.etransfers.TransactionHistory.EBMKInteracETransfersHistoryHistoryResponse;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

public class TransactionHistoryHistoryModel extends BaseModel {

    private TransactionHistoryHistoryModelListener transactionHistoryHistoryModelListener;

    public TransactionHistoryHistoryModel(TransactionHistoryHistoryModelListener transactionHistoryHistoryModelListener) {
        this.transactionHistoryHistoryModelListener = transactionHistoryHistoryModelListener;
    }

    public void getEtransfersTransactionHistoryHistory(Integer taskId, boolean authEnabled,
                                                       HashMap<String, String> customHeaders, EBMKInteracETransfersHistoryHistoryRequest request
    ) {

        BaseModelInterface<EBMKInteracETransfersHistoryHistoryResponse> callback = new BaseModelInterface<EBMKInteracETransfersHistoryHistoryResponse>() {
            @Override
            public void onTaskSuccess(Call<EBMKInteracETransfersHistoryHistoryResponse> call, Response<EBMKInteracETransfersHistoryHistoryResponse> response) {
                // The whole body is forwarded, not its result, which differs from
                // TransactionHistoryDetailModel even though both models use the same service
                // interface.
                transactionHistoryHistoryModelListener.onEtransfersTransactionHistoryHistorySuccess(response.body());
            }

            @Override
            public void onTaskFailed(String message, ErrorObj error) {
                transactionHistoryHistoryModelListener.onEtransfersTransactionHistoryHistoryFailed(message, error);
            }
        };

        // The service method is getTransactionHistoryHistoryDetail, not the
        // getTransactionHistoryDetail used by the detail model, so the two must not be swapped
        // when editing either file.
        Call<EBMKInteracETransfersHistoryHistoryResponse> requestCall = NetworkService.getInstance().createCustomService(customHeaders, authEnabled, MobileApiInterface.class, null)
                .getTransactionHistoryHistoryDetail(request);

        executeTask(taskId, requestCall, callback, EBMKInteracETransfersHistoryHistoryResponse.class);

    }

    public interface TransactionHistoryHistoryModelListener {
        void onEtransfersTransactionHistoryHistorySuccess(EBMKInteracETransfersHistoryHistoryResponse result);

        void onEtransfersTransactionHistoryHistoryFailed(String message, ErrorObj error);
    }
}
