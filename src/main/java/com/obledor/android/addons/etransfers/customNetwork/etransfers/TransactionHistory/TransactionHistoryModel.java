/*
 * Retrieves the list of e-transfer history entries and reports the result to a listener given at
 * construction. Unlike its siblings, getTransactionHistoryRequestList takes an input object rather
 * than a ready request. It first copies the input's extended properties, filters, transaction id
 * and customer id into a new request. That request feeds the MobileApiInterface call built with
 * the caller's headers and auth flag, and the call and callback go to the inherited executeTask
 * under the task id.
 */
package com.obledor.android.addons.etransfers.customNetwork.etransfers.TransactionHistory;

import com.obledor.android.addons.etransfers.customNetwork.MobileApiInterface;
import com.obledor.android.addons.etransfers.request.etransfers.TransactionHistory.EBMKInteracETransfersGetHistoryInput;
import com.obledor.android.addons.etransfers.request.etransfers.TransactionHistory.EBMKInteracETransfersGetHistoryRequest;
import com.obledor.android.addons.etransfers.response.etransfers.TransactionHistory.EBMKInteracETransfersGetHistoryResponse;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

public class TransactionHistoryModel extends BaseModel {
    /**
     * Only assigned in the constructor, and every result of this instance, success or failure,
     * goes to this one listener.
     */
    private TransactionHistoryModelListener transactionHistoryModelListener;

    public TransactionHistoryModel(TransactionHistoryModelListener transactionHistoryModelListener) {
        this.transactionHistoryModelListener = transactionHistoryModelListener;
    }

    public void getTransactionHistoryRequestList(Integer taskId, boolean authEnabled,
                                                 HashMap<String, String> customHeaders,
                                                 EBMKInteracETransfersGetHistoryInput input) {

        BaseModelInterface<EBMKInteracETransfersGetHistoryResponse> callback = new BaseModelInterface<EBMKInteracETransfersGetHistoryResponse>() {
            @Override
            public void onTaskSuccess(Call<EBMKInteracETransfersGetHistoryResponse> call,
                                      Response<EBMKInteracETransfersGetHistoryResponse> response) {
                transactionHistoryModelListener.onTransactionHistoryGetSuccess(response.body());
            }

            @Override
            public void onTaskFailed(String message, ErrorObj error) {
                transactionHistoryModelListener.onTransactionHistoryGetFailed(message, error);
            }
        };

        // input is dereferenced four times, so it must be non-null. The request's constructor
        // takes extended properties, filters, transaction id and customer id in that order, so any
        // change to that constructor means updating this line.
        EBMKInteracETransfersGetHistoryRequest request = new EBMKInteracETransfersGetHistoryRequest(input.getExtendedProperties(), input.getFilters(), input.getTransactionId(), input.getCustomerId());
        Call<EBMKInteracETransfersGetHistoryResponse> requestCall = NetworkService.getInstance().createCustomService(customHeaders, authEnabled, MobileApiInterface.class, null)
                .getTransactionHistoryList(request);

        executeTask(taskId, requestCall, callback, EBMKInteracETransfersGetHistoryResponse.class);
    }

    public interface TransactionHistoryModelListener {

        void onTransactionHistoryGetSuccess(EBMKInteracETransfersGetHistoryResponse result);

        void onTransactionHistoryGetFailed(String message, ErrorObj error);
    }

}
