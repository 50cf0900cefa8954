/*
 * Submits a bill payment and reports the result to a listener fixed at construction.
 * addBillPayment wraps the listener in a callback. It builds a POST call on the add-bill endpoint
 * with the caller's headers and simulation flag, then hands the task id, call, callback and
 * response class to the inherited executeTask. executeTask decides when each callback method runs.
 */
package com.obledor.android.addons.payments.customNetwork;

import com.obledor.android.addons.payments.request.EBMKExecuteBillPaymentRequest;
import com.obledor.android.addons.payments.response.EBMKExecutePaymentResponse;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

public class BillPaymentAddModel extends BaseModel {

    private BillPaymentAddModelListener billPaymentAddModelListener;

    public BillPaymentAddModel(BillPaymentAddModelListener billPaymentAddModelListener) {
        this.billPaymentAddModelListener = billPaymentAddModelListener;
    }

    public void addBillPayment(Integer taskId, boolean isSimulation, HashMap<String, String> authenticationHeaders,
                               EBMKExecuteBillPaymentRequest request) {
        BaseModelInterface<EBMKExecutePaymentResponse> callbackTemp = new BaseModelInterface<EBMKExecutePaymentResponse>() {
            @Override
            public void onTaskSuccess(Call<EBMKExecutePaymentResponse> call, Response<EBMKExecutePaymentResponse> response) {
                // Only the body reaches the listener, never the status or headers; Retrofit gives
                // a null body for a non-2xx response, so listeners should allow for null.
                billPaymentAddModelListener.onBillPaymentAddSuccess(response.body());
            }

            @Override
            public void onTaskFailed(String errorCode, ErrorObj errorObj) {
                billPaymentAddModelListener.onBillPaymentAddFailed(errorCode, errorObj);
            }
        };

        // The service is requested on each call with that call's own headers and simulation flag.
        Call<EBMKExecutePaymentResponse> call = NetworkService.getInstance()
                .createCustomService(authenticationHeaders, isSimulation, BillPaymentApiInterface.class, null)
                .addBillToService(request);

        executeTask(taskId, call, callbackTemp, EBMKExecutePaymentResponse.class);
    }


    /**
     * The failure method receives the error code as its message argument.
     */
    public interface BillPaymentAddModelListener {

        void onBillPaymentAddSuccess(EBMKExecutePaymentResponse eBMKExecutePaymentResponse);

        void onBillPaymentAddFailed(String message, ErrorObj errorObj);
    }

}
