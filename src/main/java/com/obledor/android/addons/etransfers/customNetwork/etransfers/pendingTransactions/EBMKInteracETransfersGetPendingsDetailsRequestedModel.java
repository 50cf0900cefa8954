/*
 * Requests pending-transaction details for an EBMKInteracETransfersGetPendingsDetailsRequest
 * through MobileApiInterface.getPendingTransactionsRequestedDetails and passes the outcome to a
 * listener fixed at construction. makeDetailsRequested builds a callback whose success path
 * forwards the response body and whose failure path forwards the message and ErrorObj. It creates
 * the Call with null headers and device info off, and submits it through the inherited executeTask
 * under the task id.
 */
package com.obledor.android.addons.etransfers.customNetwork.etransfers.pendingTransactions;

import com.obledor.android.addons.etransfers.customNetwork.MobileApiInterface;
import com.obledor.android.addons.etransfers.request.etransfers.pendngTransactions.EBMKInteracETransfersGetPendingsDetailsRequest;
import com.obledor.android.addons.etransfers.response.etransfers.pendingTransactions.EBMKInteracETransfersGetPendingsDetailsResponse;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import retrofit2.Call;
import retrofit2.Response;

public class EBMKInteracETransfersGetPendingsDetailsRequestedModel extends BaseModel {
    /**
     * Assigned in the constructor without a this prefix, which works only because the parameter
     * name differs from the field name; renaming the parameter to match the field would leave the
     * field null.
     */
    private EBMKInteracETransfersGetPendingsDetailsRequestedListener EBMKInteracETransfersGetPendingsDetailsRequestedListener;

    public EBMKInteracETransfersGetPendingsDetailsRequestedModel(EBMKInteracETransfersGetPendingsDetailsRequestedModel.EBMKInteracETransfersGetPendingsDetailsRequestedListener EBMKInteracETransfersGetPendingsRequestedListener) {
        EBMKInteracETransfersGetPendingsDetailsRequestedListener = EBMKInteracETransfersGetPendingsRequestedListener;
    }

    public void makeDetailsRequested(Integer taskId, EBMKInteracETransfersGetPendingsDetailsRequest request) {
        BaseModelInterface<EBMKInteracETransfersGetPendingsDetailsResponse> baseModelInterface = new BaseModelInterface<EBMKInteracETransfersGetPendingsDetailsResponse>() {

            @Override
            public void onTaskSuccess(Call<EBMKInteracETransfersGetPendingsDetailsResponse> call, Response<EBMKInteracETransfersGetPendingsDetailsResponse> response) {
                EBMKInteracETransfersGetPendingsDetailsRequestedListener.onInteracETransfersGetPendingsRequestedSucess(response.body());
            }

            @Override
            public void onTaskFailed(String message, ErrorObj error) {
                EBMKInteracETransfersGetPendingsDetailsRequestedListener.onInteracETransfersGetPendingsRequestedFailed(message, error);
            }
        };
        Call<EBMKInteracETransfersGetPendingsDetailsResponse> call = NetworkService.getInstance().createCustomService(null, false, MobileApiInterface.class, null).getPendingTransactionsRequestedDetails(request);
        executeTask(taskId, call, baseModelInterface, EBMKInteracETransfersGetPendingsDetailsResponse.class);
    }

    public interface EBMKInteracETransfersGetPendingsDetailsRequestedListener {
        /**
         * These method names repeat those of the listener in
         * EBMKInteracETransfersGetPendingsModel; a class implementing both interfaces gets
         * overloads told apart only by the response parameter type.
         */
        void onInteracETransfersGetPendingsRequestedSucess(EBMKInteracETransfersGetPendingsDetailsResponse response);
        void onInteracETransfersGetPendingsRequestedFailed(String message, ErrorObj error);
    }
}
