/*
 * Loads the detail of one e-transfer history entry and delivers only the inner result object to a
 * listener fixed at construction. getTransactionHistoryDetails builds a MobileApiInterface service
 * with the caller's custom headers and auth flag and creates the detail call from the request. It
 * then passes call, callback and the response class to the inherited executeTask, keyed by taskId.
 * The anonymous callback is the bridge back: its success branch unwraps the body, and its failure
 * branch forwards message and error as received.
 */
package com.obledor.android.addons.etransfers.customNetwork.etransfers.TransactionHistory;

import com.obledor.android.addons.etransfers.customNetwork.MobileApiInterface;
import com.obledor.android.addons.etransfers.request.etransfers.TransactionHistory.EBMKInteracETransfersDetailHistoryRequest;
import com.obledor.android.addons.etransfers.response.etransfers.TransactionHistory.EBMKInteracETransfersDetailHistoryResponse;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

public class TransactionHistoryDetailModel extends BaseModel {

    private TransactionHistoryDetailModelListener transactionHistoryDetailModelListener;

    public TransactionHistoryDetailModel(TransactionHistoryDetailModelListener transactionHistoryDetailModelListener) {
        this.transactionHistoryDetailModelListener = transactionHistoryDetailModelListener;
    }

    public void getTransactionHistoryDetails(Integer taskId, boolean authEnabled,
                                             HashMap<String, String> customHeaders, EBMKInteracETransfersDetailHistoryRequest request
    ) {

        BaseModelInterface<EBMKInteracETransfersDetailHistoryResponse> callback = new BaseModelInterface<EBMKInteracETransfersDetailHistoryResponse>() {
            @Override
            public void onTaskSuccess(Call<EBMKInteracETransfersDetailHistoryResponse> call, Response<EBMKInteracETransfersDetailHistoryResponse> response) {
                // Unlike the sibling models, this calls getResult() on the body, so the listener
                // receives the GetHistoryDetailResult and never the outer response object.
                transactionHistoryDetailModelListener.onTransactionHistoryDetailSuccess(response.body().getResult());
            }

            @Override
            public void onTaskFailed(String message, ErrorObj error) {
                transactionHistoryDetailModelListener.onTransactionHistoryDetailFailed(message, error);
            }
        };

        // customHeaders and authEnabled go straight to createCustomService, and this method adds
        // nothing to them.
        Call<EBMKInteracETransfersDetailHistoryResponse> requestCall = NetworkService.getInstance().createCustomService(customHeaders, authEnabled, MobileApiInterface.class, null)
                .getTransactionHistoryDetail(request);

        executeTask(taskId, requestCall, callback, EBMKInteracETransfersDetailHistoryResponse.class);

    }


    public interface TransactionHistoryDetailModelListener {
        void onTransactionHistoryDetailSuccess(EBMKInteracETransfersDetailHistoryResponse.GetHistoryDetailResult result);

        void onTransactionHistoryDetailFailed(String message, ErrorObj error);
    }
}
