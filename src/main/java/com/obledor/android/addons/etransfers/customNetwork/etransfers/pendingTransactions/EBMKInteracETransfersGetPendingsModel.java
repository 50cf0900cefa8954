/*
 * Retrieves pending requested transactions for an EBMKInteracETransfersGetPendingsRequest through
 * MobileApiInterface.getPendingTransactionsRequested and reports back through the nested listener
 * set at construction. The caller supplies the headers and the device-info flag, which go to
 * createCustomService. The task id and response class go to the inherited executeTask together
 * with a per-call callback. Success hands over the response body; failure hands over the message
 * and ErrorObj.
 */
package com.obledor.android.addons.etransfers.customNetwork.etransfers.pendingTransactions;

import com.obledor.android.addons.etransfers.customNetwork.MobileApiInterface;
import com.obledor.android.addons.etransfers.request.etransfers.pendngTransactions.EBMKInteracETransfersGetPendingsRequest;
import com.obledor.android.addons.etransfers.response.etransfers.pendingTransactions.EBMKInteracETransfersGetPendingsResponse;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

public class EBMKInteracETransfersGetPendingsModel extends BaseModel {
    /**
     * The listener type name starts with a lowercase letter, unlike the other nested listeners,
     * and the field shares that identifier, so Java picks field or type by context.
     */
    private ebmkInteracETransfersGetPendingsRequestedListener ebmkInteracETransfersGetPendingsRequestedListener;

    public EBMKInteracETransfersGetPendingsModel(EBMKInteracETransfersGetPendingsModel.ebmkInteracETransfersGetPendingsRequestedListener ebmkInteracETransfersGetPendingsRequestedListener) {
        this.ebmkInteracETransfersGetPendingsRequestedListener = ebmkInteracETransfersGetPendingsRequestedListener;
    }

    public void getPendingTransactionsRequested(Integer taskId, boolean includeDeviceInfo, HashMap<String, String> headers,  EBMKInteracETransfersGetPendingsRequest request) {
        BaseModelInterface<EBMKInteracETransfersGetPendingsResponse> baseModelInterface = new BaseModelInterface<EBMKInteracETransfersGetPendingsResponse>() {

            @Override
            public void onTaskSuccess(Call<EBMKInteracETransfersGetPendingsResponse> call, Response<EBMKInteracETransfersGetPendingsResponse> response) {
                ebmkInteracETransfersGetPendingsRequestedListener.onInteracETransfersGetPendingsRequestedSucess(response.body());
            }

            @Override
            public void onTaskFailed(String message, ErrorObj error) {
                ebmkInteracETransfersGetPendingsRequestedListener.onInteracETransfersGetPendingsRequestedFailed(message, error);
            }
        };
        // createCustomService is called on every invocation, so the headers and flag given here
        // are supplied anew each time rather than kept on the model.
        Call<EBMKInteracETransfersGetPendingsResponse> call = NetworkService.getInstance().createCustomService(headers, includeDeviceInfo, MobileApiInterface.class, null).getPendingTransactionsRequested(request);
        executeTask(taskId, call, baseModelInterface, EBMKInteracETransfersGetPendingsResponse.class);
    }

    public interface ebmkInteracETransfersGetPendingsRequestedListener {
        void onInteracETransfersGetPendingsRequestedSucess(EBMKInteracETransfersGetPendingsResponse response);
        void onInteracETransfersGetPendingsRequestedFailed(String message, ErrorObj error);
    }
}
