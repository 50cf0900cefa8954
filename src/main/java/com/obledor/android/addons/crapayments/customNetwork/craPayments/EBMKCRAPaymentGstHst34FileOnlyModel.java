/*
 * Files a GST/HST 34 return without payment through one backend call, following the same pattern
 * as the other CRA models. get34FileandOnly adapts the listener to BaseModel's callback and asks
 * NetworkService for a MobileApiInterface service built from the caller's headers and progress
 * flag. It calls getCRAGstHst34FileOnly with the request to get the Call, then hands call and
 * callback to executeTask.
 */
package com.obledor.android.addons.crapayments.customNetwork.craPayments;

import com.obledor.android.addons.crapayments.customNetwork.MobileApiInterface;
import com.obledor.android.addons.crapayments.request.craPayments.EBMKCRAPaymentGstHst34FileOnlyRequest;
import com.obledor.android.addons.crapayments.response.craPayments.EBMKCRAPaymentGstHst34FileOnlyResponse;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Sends a GST/HST 34 return to be filed without payment, and reports its outcome to the listener
 * given at construction.
 */
public class EBMKCRAPaymentGstHst34FileOnlyModel extends BaseModel {

    /**
     * Assigned only in the constructor; a null listener fails only when the callback runs.
     */
    private EBMKCRAPaymentGstHst34FileOnlyModelListener eBMKCRAPaymentGstHst34FileOnlyModelListener;

    public EBMKCRAPaymentGstHst34FileOnlyModel(EBMKCRAPaymentGstHst34FileOnlyModelListener eBMKCRAPaymentGstHst34FileOnlyModelListener) {
        this.eBMKCRAPaymentGstHst34FileOnlyModelListener = eBMKCRAPaymentGstHst34FileOnlyModelListener;
    }

    /**
     * Files (or simulates, by header) the GST/HST 34 return.
     */
    public void get34FileandOnly(Integer taskId, boolean showProgress, HashMap<String, String> headers, EBMKCRAPaymentGstHst34FileOnlyRequest request) {
        // Success and failure each forward their data unchanged to the matching listener method;
        // the Call argument is ignored.
        BaseModelInterface<EBMKCRAPaymentGstHst34FileOnlyResponse> callback = new BaseModelInterface<EBMKCRAPaymentGstHst34FileOnlyResponse>() {
            @Override
            public void onTaskSuccess(Call<EBMKCRAPaymentGstHst34FileOnlyResponse> call, Response<EBMKCRAPaymentGstHst34FileOnlyResponse> response) {
                eBMKCRAPaymentGstHst34FileOnlyModelListener.onCRAPaymentGstHst34FileOnlyListenerSuccess(response.body());
            }

            @Override
            public void onTaskFailed(String message, ErrorObj error) {
                eBMKCRAPaymentGstHst34FileOnlyModelListener.onCRAPaymentGstHst34FileOnlyListenerFailed(message, error);
            }
        };

        // showProgress and headers configure the service, while the request object goes to the
        // endpoint method untouched.
        Call<EBMKCRAPaymentGstHst34FileOnlyResponse> call = NetworkService.getInstance().createCustomService(headers, showProgress, MobileApiInterface.class, null).getCRAGstHst34FileOnly(request);
        // The response class is passed alongside the call; this model does not use it otherwise.
        executeTask(taskId, call, callback, EBMKCRAPaymentGstHst34FileOnlyResponse.class);
    }

    /**
     * Outcome of the GST/HST 34 filing.
     */
    public interface EBMKCRAPaymentGstHst34FileOnlyModelListener {
        void onCRAPaymentGstHst34FileOnlyListenerSuccess(EBMKCRAPaymentGstHst34FileOnlyResponse response);

        void onCRAPaymentGstHst34FileOnlyListenerFailed(String message, ErrorObj error);
    }
}
