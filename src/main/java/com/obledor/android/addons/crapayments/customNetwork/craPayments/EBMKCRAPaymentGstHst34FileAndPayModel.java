/*
 * Files and pays a GST/HST 34 return through one backend call. get34FileandPay adapts the listener
 * to BaseModel's callback and asks NetworkService for a MobileApiInterface service configured with
 * the caller's headers and progress flag. It then turns the request into a Call and passes call
 * and callback to executeTask. Results travel back only through that callback.
 */
package com.obledor.android.addons.crapayments.customNetwork.craPayments;

import com.obledor.android.addons.crapayments.customNetwork.MobileApiInterface;
import com.obledor.android.addons.crapayments.request.craPayments.EBMKCRAPaymentGstHst34FileAndPayRequest;
import com.obledor.android.addons.crapayments.response.craPayments.EBMKCRAPaymentGstHst34FileAndPayResponse;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Sends a GST/HST 34 return to be filed and paid, and reports its outcome to the listener given at
 * construction.
 */
public class EBMKCRAPaymentGstHst34FileAndPayModel extends BaseModel {

    /**
     * Never reassigned after construction, so every call made through one instance reports to the
     * same listener.
     */
    private CRAPaymentGstHst34FileAndPayListener cRAPaymentGstHst34FileAndPayListener;

    public EBMKCRAPaymentGstHst34FileAndPayModel(CRAPaymentGstHst34FileAndPayListener cRAPaymentGstHst34FileAndPayListener) {
        this.cRAPaymentGstHst34FileAndPayListener = cRAPaymentGstHst34FileAndPayListener;
    }

    /**
     * Files and pays (or simulates, by header) the GST/HST 34 return.
     */
    public void get34FileandPay(Integer taskId, boolean showProgress, HashMap<String, String> headers, EBMKCRAPaymentGstHst34FileAndPayRequest request) {
        // Success forwards response.body() unchanged and failure forwards the message and ErrorObj
        // unchanged; no mapping or checks happen in between.
        BaseModelInterface<EBMKCRAPaymentGstHst34FileAndPayResponse> callback = new BaseModelInterface<EBMKCRAPaymentGstHst34FileAndPayResponse>() {
            @Override
            public void onTaskSuccess(Call<EBMKCRAPaymentGstHst34FileAndPayResponse> call, Response<EBMKCRAPaymentGstHst34FileAndPayResponse> response) {
                cRAPaymentGstHst34FileAndPayListener.onCRAPaymentGstHst34FileAndPayListenerSuccess(response.body());
            }

            @Override
            public void onTaskFailed(String message, ErrorObj error) {
                cRAPaymentGstHst34FileAndPayListener.onCRAPaymentGstHst34FileAndPayListenerFailed(message, error);
            }
        };

        // taskId plays no part in building the Call; it is only passed on to executeTask together
        // with the response class.
        Call<EBMKCRAPaymentGstHst34FileAndPayResponse> call = NetworkService.getInstance().createCustomService(headers, showProgress, MobileApiInterface.class, null).getCRAGstHst34FileAndPay(request);
        executeTask(taskId, call, callback, EBMKCRAPaymentGstHst34FileAndPayResponse.class);
    }

    /**
     * Outcome of the GST/HST 34 file and pay.
     */
    public interface CRAPaymentGstHst34FileAndPayListener {
        void onCRAPaymentGstHst34FileAndPayListenerSuccess(EBMKCRAPaymentGstHst34FileAndPayResponse response);

        void onCRAPaymentGstHst34FileAndPayListenerFailed(String message, ErrorObj error);
    }
}
