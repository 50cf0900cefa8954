/*
 * Wraps three scheduled-payment calls on MobileApiInterface: listing payments, deleting one, and
 * fetching one payment's detail by reference id. Each method builds an anonymous
 * BaseModelInterface that forwards success or failure to the listener given at construction. It
 * then creates a Retrofit Call through NetworkService.getInstance().createCustomService and passes
 * that call, the component tag and the response class to the inherited executeTask. Results arrive
 * only through the listener, never as return values, and one listener receives the outcome of all
 * three kinds of call.
 */
package com.obledor.android.addons.payments.customNetwork;

import com.obledor.android.addons.payments.request.EBMKDeletePaymentRequest;
import com.obledor.android.addons.payments.request.EBMKGetSchedulePaymentsRequest;
import com.obledor.android.addons.payments.response.EBMKDeletePaymentResponse;
import com.obledor.android.addons.payments.response.EBMKGetSchedulePayments;
import com.obledor.android.addons.payments.response.EBMKPaymentDetail;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

public class ScheduledPaymentsModel extends BaseModel {

    /**
     * Set once in the constructor and shared by every callback this model creates; each callback
     * dereferences it, so a null listener would throw NullPointerException as soon as a result
     * arrives.
     */
    private ScheduledPaymentsModelListener scheduledPaymentsModelListener;

    public ScheduledPaymentsModel(ScheduledPaymentsModelListener scheduledPaymentsModelListener) {
        this.scheduledPaymentsModelListener = scheduledPaymentsModelListener;
    }

    public void getScheduledPayments(int componentTag, EBMKGetSchedulePaymentsRequest request) {
        BaseModelInterface baseModelInterface = new BaseModelInterface<EBMKGetSchedulePayments>() {

            @Override
            public void onTaskSuccess(Call<EBMKGetSchedulePayments> call, Response<EBMKGetSchedulePayments> response) {
                // Unwraps the body to its result object before handing it on, unlike the delete
                // and detail callbacks, which pass the whole body.
                scheduledPaymentsModelListener.onGetScheduledPaymentsSuccess(response.body().getResult());
            }

            @Override
            public void onTaskFailed(String requestId, ErrorObj errorObj) {
                scheduledPaymentsModelListener.onGetScheduledPaymentsFailed(requestId, errorObj);
            }
        };

        // Unlike makeDeletePayment, the map argument here is null and the credentials flag is
        // false, and the caller cannot supply either.
        Call<EBMKGetSchedulePayments> call = NetworkService.getInstance().createCustomService(null, false, MobileApiInterface.class, null).getSchedulePayments(request);

        executeTask(componentTag, call, baseModelInterface, EBMKGetSchedulePayments.class);
    }

    /**
     * The only request method whose caller supplies the map and the credentials flag; both go
     * unchanged to createCustomService.
     */
    public void makeDeletePayment(Integer componentTag, boolean fetchCredentials, HashMap<String, String> map, EBMKDeletePaymentRequest request) {
        BaseModel.BaseModelInterface baseModelInterface = new BaseModel.BaseModelInterface<EBMKDeletePaymentResponse>() {

            @Override
            public void onTaskSuccess(Call<EBMKDeletePaymentResponse> call, Response<EBMKDeletePaymentResponse> response) {
                scheduledPaymentsModelListener.onCancelScheduledPaymentsSuccess(response.body());
            }

            @Override
            public void onTaskFailed(String requestId, ErrorObj errorObj) {
                scheduledPaymentsModelListener.onCancelScheduledPaymentsFailed(requestId, errorObj);
            }
        };

        Call<EBMKDeletePaymentResponse> call = NetworkService.getInstance().createCustomService(map, fetchCredentials, MobileApiInterface.class, null).doDeletePayment(request);

        executeTask(componentTag, call, baseModelInterface, EBMKDeletePaymentResponse.class);
    }

    /**
     * The reference id goes straight to getPaymentDetail as a plain string rather than wrapped in
     * a request object.
     */
    public void getScheduledPaymentsDetails(int componentTag, String refId) {
        BaseModelInterface baseModelInterface = new BaseModelInterface<EBMKPaymentDetail>() {

            @Override
            public void onTaskSuccess(Call<EBMKPaymentDetail> call, Response<EBMKPaymentDetail> response) {
                scheduledPaymentsModelListener.onGetScheduledPaymentsDetailSuccess(response.body());
            }

            @Override
            public void onTaskFailed(String requestId, ErrorObj errorObj) {
                scheduledPaymentsModelListener.onGetScheduledPaymentsDetailFailed(requestId, errorObj);
            }
        };

        Call<EBMKPaymentDetail> call = NetworkService.getInstance().createCustomService(null, false, MobileApiInterface.class, null).getPaymentDetail(refId);

        executeTask(componentTag, call, baseModelInterface, EBMKPaymentDetail.class);
    }


    /**
     * Holds one success/failure pair per request method; each failure carries the request id and
     * the ErrorObj reported through the base model's onTaskFailed.
     */
    public interface ScheduledPaymentsModelListener {

        void onGetScheduledPaymentsSuccess(EBMKGetSchedulePayments.EBMKGetSchedulePaymentsResult result);

        void onGetScheduledPaymentsFailed(String requestId, ErrorObj error);

        void onCancelScheduledPaymentsSuccess(EBMKDeletePaymentResponse response);

        void onCancelScheduledPaymentsFailed(String requestId, ErrorObj error);

        void onGetScheduledPaymentsDetailSuccess(EBMKPaymentDetail result);

        void onGetScheduledPaymentsDetailFailed(String requestId, ErrorObj error);
    }
}
