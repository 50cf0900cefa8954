/*
 * Cancels a pending transaction by sending an EBMKInteracETransfersCancelPendingRequest through
 * MobileApiInterface.getPendingTransactionsCancel and reporting the result to the listener
 * supplied at construction. Unlike the profile, country and province models, makeCancelPending
 * lets the caller choose the extra headers and whether device info is included. Both are forwarded
 * to createCustomService. The callback relays the body on success and the message with ErrorObj on
 * failure, and executeTask runs the call under the given task id.
 */
package com.obledor.android.addons.etransfers.customNetwork.etransfers.pendingTransactions;

import com.obledor.android.addons.etransfers.customNetwork.MobileApiInterface;
import com.obledor.android.addons.etransfers.request.etransfers.pendngTransactions.EBMKInteracETransfersCancelPendingRequest;
import com.obledor.android.addons.etransfers.response.etransfers.pendingTransactions.EBMKInteracETransfersCancelPendingResponse;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

public class EBMKInteracETransfersCancelPendingModel extends BaseModel {
    /**
     * The field has exactly the same name as its type; Java resolves the identifier as the field
     * in expressions and as the interface in type positions.
     */
    private EBMKInteracETransfersCancelPendingener EBMKInteracETransfersCancelPendingener;

    public EBMKInteracETransfersCancelPendingModel(EBMKInteracETransfersCancelPendingModel.EBMKInteracETransfersCancelPendingener EBMKInteracETransfersCancelPendingener) {
        this.EBMKInteracETransfersCancelPendingener = EBMKInteracETransfersCancelPendingener;
    }

    public void makeCancelPending(Integer taskId, boolean includeDeviceInfo, HashMap<String, String> headers,  EBMKInteracETransfersCancelPendingRequest request) {
        BaseModelInterface<EBMKInteracETransfersCancelPendingResponse> baseModelInterface = new BaseModelInterface<EBMKInteracETransfersCancelPendingResponse>() {

            @Override
            public void onTaskSuccess(Call<EBMKInteracETransfersCancelPendingResponse> call, Response<EBMKInteracETransfersCancelPendingResponse> response) {
                EBMKInteracETransfersCancelPendingener.onEBMKInteracETransfersCancelPendingSucess(response.body());
            }

            @Override
            public void onTaskFailed(String message, ErrorObj error) {
                EBMKInteracETransfersCancelPendingener.onEBMKInteracETransfersCancelPendingFailed(message, error);
            }
        };
        // headers and includeDeviceInfo go straight to createCustomService for this one call, so
        // each cancel can carry different values; the trailing null matches every other model
        // here.
        Call<EBMKInteracETransfersCancelPendingResponse> call = NetworkService.getInstance().createCustomService(headers, includeDeviceInfo, MobileApiInterface.class, null).getPendingTransactionsCancel(request);
        executeTask(taskId, call, baseModelInterface, EBMKInteracETransfersCancelPendingResponse.class);
    }

    public interface EBMKInteracETransfersCancelPendingener{
        void onEBMKInteracETransfersCancelPendingSucess(EBMKInteracETransfersCancelPendingResponse response);
        void onEBMKInteracETransfersCancelPendingFailed(String message, ErrorObj error);
    }
}
