/*
 * Edits an already scheduled GST/HST 34 file and pay through one backend call. update34FileandPay
 * wraps the listener in an adapter and builds a Call from the edit request via the
 * MobileApiInterface service that NetworkService creates for the given headers and progress flag.
 * It then submits both with executeTask. The flow mirrors the file-and-pay model but uses the edit
 * request, the edit response and updateCRAGstHst34FileAndPay.
 */
package com.obledor.android.addons.crapayments.customNetwork.craPayments;

import com.obledor.android.addons.crapayments.customNetwork.MobileApiInterface;
import com.obledor.android.addons.crapayments.request.craPayments.EBMKCRAPaymentGstHst34FileAndPayEditRequest;
import com.obledor.android.addons.crapayments.response.craPayments.EBMKCRAPaymentGstHst34FileAndPayEditResponse;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Sends the edit of a scheduled GST/HST 34 file and pay, and reports its outcome to the listener
 * given at construction.
 */
public class EBMKCRAPaymentGstHst34FileAndPayUpdateModel extends BaseModel {

    /**
     * The model's only state; each instance serves one listener, and separate calls on the same
     * instance all report to it.
     */
    private EBMKCRAPaymentGstHst34FileAndPayUpdateModelListener eBMKCRAPaymentGstHst34FileAndPayUpdateModelListener;

    public EBMKCRAPaymentGstHst34FileAndPayUpdateModel(EBMKCRAPaymentGstHst34FileAndPayUpdateModelListener eBMKCRAPaymentGstHst34FileAndPayUpdateModelListener) {
        this.eBMKCRAPaymentGstHst34FileAndPayUpdateModelListener = eBMKCRAPaymentGstHst34FileAndPayUpdateModelListener;
    }

    /**
     * Edits (or simulates the edit of, by header) the scheduled GST/HST 34 file and pay.
     */
    public void update34FileandPay(Integer taskId, boolean showProgress, HashMap<String, String> headers, EBMKCRAPaymentGstHst34FileAndPayEditRequest request) {
        // Success passes the edit response body as is, and failure passes the message and ErrorObj
        // as is.
        BaseModelInterface<EBMKCRAPaymentGstHst34FileAndPayEditResponse> callback = new BaseModelInterface<EBMKCRAPaymentGstHst34FileAndPayEditResponse>() {
            @Override
            public void onTaskSuccess(Call<EBMKCRAPaymentGstHst34FileAndPayEditResponse> call, Response<EBMKCRAPaymentGstHst34FileAndPayEditResponse> response) {
                eBMKCRAPaymentGstHst34FileAndPayUpdateModelListener.onEBMKCRAPaymentGstHst34FileAndPayEditSuccess(response.body());
            }

            @Override
            public void onTaskFailed(String message, ErrorObj error) {
                eBMKCRAPaymentGstHst34FileAndPayUpdateModelListener.onEBMKCRAPaymentGstHst34FileAndPayEditFailed(message, error);
            }
        };

        // Building the Call sends nothing yet; Retrofit sends it only when it is executed or
        // enqueued, and this method does neither itself.
        Call<EBMKCRAPaymentGstHst34FileAndPayEditResponse> call = NetworkService.getInstance().createCustomService(headers, showProgress, MobileApiInterface.class, null).updateCRAGstHst34FileAndPay(request);
        // taskId is passed straight through and not read here.
        executeTask(taskId, call, callback, EBMKCRAPaymentGstHst34FileAndPayEditResponse.class);
    }

    /**
     * Outcome of the GST/HST 34 file and pay edit.
     */
    public interface EBMKCRAPaymentGstHst34FileAndPayUpdateModelListener {
        void onEBMKCRAPaymentGstHst34FileAndPayEditSuccess(EBMKCRAPaymentGstHst34FileAndPayEditResponse response);

        void onEBMKCRAPaymentGstHst34FileAndPayEditFailed(String message, ErrorObj error);
    }
}
