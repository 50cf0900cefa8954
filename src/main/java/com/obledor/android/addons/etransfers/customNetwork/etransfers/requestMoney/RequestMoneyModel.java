/*
 * Submits a new money request to the mobile API and relays the outcome to a listener fixed at
 * construction. executeRequestMoney adapts that listener to BaseModel's callback interface and
 * rebuilds the request from the caller's values. It then creates the call with the given headers
 * and loading flag and runs it through executeTask under the caller's task id. The success path
 * forwards only the response body, and the failure path forwards the message and error object.
 */
package com.obledor.android.addons.etransfers.customNetwork.etransfers.requestMoney;

import com.obledor.android.addons.etransfers.customNetwork.MobileApiInterface;
import com.obledor.android.addons.etransfers.request.etransfers.requestMoney.EBMKInteracETransfersRequestMoneyRequest;
import com.obledor.android.addons.etransfers.response.etransfers.requestMoney.EBMKInteracETransfersRequestMoneyResponse;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

public class RequestMoneyModel extends BaseModel {

    /**
     * Only the anonymous callback in executeRequestMoney reads this; it is never reassigned after
     * construction.
     */
    private RequestMoneyModelListener requestMoneyModelListener;

    public RequestMoneyModel(RequestMoneyModelListener requestMoneyModelListener){
        this.requestMoneyModelListener = requestMoneyModelListener;
    }

    public interface RequestMoneyModelListener {
        void onRequestMoneySuccess(EBMKInteracETransfersRequestMoneyResponse result);

        void onRequestMoneyFailed(String message, ErrorObj rawErrorObj);

    }

    public void executeRequestMoney(final Integer idTask, boolean showLoad, HashMap<String,String> headers, EBMKInteracETransfersRequestMoneyRequest body){
        // The local variable shadows the field of the same name, so the callbacks must qualify the
        // field with RequestMoneyModel.this to reach the real listener.
        BaseModel.BaseModelInterface requestMoneyModelListener = new BaseModel.BaseModelInterface<EBMKInteracETransfersRequestMoneyResponse>() {

            @Override
            public void onTaskSuccess(Call<EBMKInteracETransfersRequestMoneyResponse> call, Response<EBMKInteracETransfersRequestMoneyResponse> response) {
                // Only the parsed body reaches the listener; the call and the rest of the response
                // are dropped here.
                RequestMoneyModel.this.requestMoneyModelListener.onRequestMoneySuccess(response.body());
            }

            @Override
            public void onTaskFailed(String apiErrorMessage, ErrorObj apiError) {
                RequestMoneyModel.this.requestMoneyModelListener.onRequestMoneyFailed(apiErrorMessage, apiError);
            }
        };

        // Constructor arguments follow the order extendedProperties, customerId, transactionId,
        // item, and must keep matching the constructor's parameter order. Passing a null body
        // fails on the first getter.
        EBMKInteracETransfersRequestMoneyRequest newObject = new EBMKInteracETransfersRequestMoneyRequest(
                body.getExtendedProperties(),
                body.getCustomerId(),
                body.getTransactionId(),
                body.getItem());


        Call<EBMKInteracETransfersRequestMoneyResponse> call = NetworkService.getInstance()
                .createCustomService(headers, showLoad, MobileApiInterface.class, null)
                .executeRequestMoneyTransaction(newObject);
        // The call and callback go to the inherited executeTask together with the task id, which
        // callers supply to tell requests apart.
        executeTask(idTask, call, requestMoneyModelListener, EBMKInteracETransfersRequestMoneyResponse.class);
    }
}
