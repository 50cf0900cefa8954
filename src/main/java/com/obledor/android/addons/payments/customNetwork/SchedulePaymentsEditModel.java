/*
 * Updates a scheduled payment and reports the outcome to the listener passed in at construction.
 * editPayment creates a callback that forwards to that listener and builds a POST on the update
 * endpoint with the caller's headers and simulation flag. It then hands task id, call, callback
 * and response class to the inherited executeTask, which controls when the callback fires. On
 * success only the decoded body is passed on; on failure the error code and error object are.
 */
package com.obledor.android.addons.payments.customNetwork;

import com.obledor.android.addons.payments.request.EBMKEditPaymentRequest;
import com.obledor.android.addons.payments.response.EBMKEditPaymentResponse;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

public class SchedulePaymentsEditModel extends BaseModel {

    private EditScheduledPaymentsModelListener editScheduledPaymentsModelListener;

    public SchedulePaymentsEditModel(EditScheduledPaymentsModelListener editScheduledPaymentsModelListener) {
        this.editScheduledPaymentsModelListener = editScheduledPaymentsModelListener;
    }

    public void editPayment(Integer taskId, boolean isSimulation, HashMap<String, String> authenticationHeaders,
                                   EBMKEditPaymentRequest request) {
        BaseModelInterface<EBMKEditPaymentResponse> callbackTemp = new BaseModelInterface<EBMKEditPaymentResponse>() {
            @Override
            public void onTaskSuccess(Call<EBMKEditPaymentResponse> call, Response<EBMKEditPaymentResponse> response) {
                // Only the body is forwarded; Retrofit returns null here for a non-2xx response,
                // so the listener may receive null.
                editScheduledPaymentsModelListener.onEditScheduledPaymentsSuccess(response.body());
            }

            @Override
            public void onTaskFailed(String errorCode, ErrorObj errorObj) {
                // The error code is delivered as the listener's message parameter.
                editScheduledPaymentsModelListener.onEditScheduledPaymentsFailed(errorCode, errorObj);
            }
        };

        // Unlike the bill models this goes through MobileApiInterface, whose update endpoint
        // resolves to private/ebmk/payments/command/update.
        Call<EBMKEditPaymentResponse> call = NetworkService.getInstance()
                .createCustomService(authenticationHeaders, isSimulation, MobileApiInterface.class, null)
                .executeEditPayment(request);

        executeTask(taskId, call, callbackTemp, EBMKEditPaymentResponse.class);
    }


    /**
     * Callers implement both methods; which one runs for a given task is decided by executeTask.
     */
    public interface EditScheduledPaymentsModelListener {

        void onEditScheduledPaymentsSuccess(EBMKEditPaymentResponse eBMKEditPaymentResponse);

        void onEditScheduledPaymentsFailed(String message, ErrorObj errorObj);
    }

}
