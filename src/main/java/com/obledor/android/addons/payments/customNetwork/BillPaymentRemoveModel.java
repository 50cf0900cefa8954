/*
 * Deletes a bill payment and reports the result to the listener given at construction.
 * removeBillPayment builds a callback that forwards to the listener. It creates a POST call on the
 * delete-bill endpoint using the caller's headers and simulation flag, then passes the task id,
 * call, callback and response class to the inherited executeTask. The listener sees only the
 * decoded body on success, or an error code and error object on failure.
 */
package com.obledor.android.addons.payments.customNetwork;

import com.obledor.android.addons.payments.request.EBMKDeleteBillPaymentRequest;
import com.obledor.android.addons.payments.response.EBMKRemovePaymentResponse;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

public class BillPaymentRemoveModel extends BaseModel {

    private BillPaymentRemoveModelListener billPaymentRemoveModelListener;

    public BillPaymentRemoveModel(BillPaymentRemoveModelListener billPaymentRemoveModelListener) {
        this.billPaymentRemoveModelListener = billPaymentRemoveModelListener;
    }

    public void removeBillPayment(Integer taskId, boolean isSimulation, HashMap<String, String> authenticationHeaders,
                                   EBMKDeleteBillPaymentRequest request) {
        BaseModelInterface<EBMKRemovePaymentResponse> callbackTemp = new BaseModelInterface<EBMKRemovePaymentResponse>() {
            @Override
            public void onTaskSuccess(Call<EBMKRemovePaymentResponse> call, Response<EBMKRemovePaymentResponse> response) {
                // Passes the body alone; for a non-2xx response Retrofit's body is null.
                billPaymentRemoveModelListener.onBillPaymentRemoveSuccess(response.body());
            }

            @Override
            public void onTaskFailed(String errorCode, ErrorObj errorObj) {
                // The error code arrives as the listener's message argument.
                billPaymentRemoveModelListener.onBillPaymentDeleteFailed(errorCode, errorObj);
            }
        };

        Call<EBMKRemovePaymentResponse> call = NetworkService.getInstance()
                .createCustomService(authenticationHeaders, isSimulation, BillPaymentApiInterface.class, null)
                .removeBillFromService(request);

        executeTask(taskId, call, callbackTemp, EBMKRemovePaymentResponse.class);
    }


    /**
     * The success method is named remove and the failure method delete; an implementation must
     * provide both names exactly.
     */
    public interface BillPaymentRemoveModelListener {

        void onBillPaymentRemoveSuccess(EBMKRemovePaymentResponse eBMKRemovePaymentResponse);

        void onBillPaymentDeleteFailed(String message, ErrorObj errorObj);
    }

}
