/*
 * Sends a payment-identifier request and reports the outcome to the listener given to the
 * constructor. Unlike the list models in this package, getPaymentIdentifier takes a map, a
 * simulation flag and a request object from its caller. It builds a callback that forwards
 * response.body() on success and the message and ErrorObj on failure, creates the service from the
 * caller's map and flag, and hands the tag, call, callback and response class to executeTask.
 */
package com.obledor.android.addons.etransfers.customNetwork.paymentIdentifier;

import com.obledor.android.addons.etransfers.customNetwork.MobileApiInterface;
import com.obledor.android.addons.etransfers.request.etransfers.paymentIdentifier.EBMKInteracETransfersPaymentIdentifierRequest;
import com.obledor.android.addons.etransfers.response.etransfers.paymentIdentifier.EBMKInteracETransfersPaymentIdentifierResponse;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

public class EBMKInteracETransfersPaymentIdentifierModel extends BaseModel {

    /**
     * Set once in the constructor and used only inside the callback built by getPaymentIdentifier.
     */
    private EBMKInteracETransfersPaymentIdentifierModelListener ebmkInteracETransfersPaymentIdentifierModelListener;

    public EBMKInteracETransfersPaymentIdentifierModel(EBMKInteracETransfersPaymentIdentifierModelListener ebmkInteracETransfersPaymentIdentifierModelListener) {
        this.ebmkInteracETransfersPaymentIdentifierModelListener = ebmkInteracETransfersPaymentIdentifierModelListener;
    }

    public interface EBMKInteracETransfersPaymentIdentifierModelListener {

        void onEBMKInteracETransfersPaymentIdentifierSuccess(EBMKInteracETransfersPaymentIdentifierResponse ebmkInteracETransfersPaymentIdentifierResponse);

        void onEBMKInteracETransfersPaymentIdentifierFailed(String message, ErrorObj errorObj);

    }


    /**
     * hashMap and simulation are not read here beyond being passed as the first two arguments of
     * createCustomService. request is passed as the only argument to getPaymentIdentifier. The tag
     * is a boxed Integer here, while the list models take an int.
     */
    public void getPaymentIdentifier(Integer tag,boolean simulation, HashMap<String, String> hashMap,EBMKInteracETransfersPaymentIdentifierRequest request) {
        BaseModelInterface<EBMKInteracETransfersPaymentIdentifierResponse> taskCallback = new BaseModelInterface<EBMKInteracETransfersPaymentIdentifierResponse>() {
            @Override
            public void onTaskSuccess(Call<EBMKInteracETransfersPaymentIdentifierResponse> call, Response<EBMKInteracETransfersPaymentIdentifierResponse> response) {
                // The body is forwarded without a null check, so the listener receives whatever
                // Retrofit produced.
                ebmkInteracETransfersPaymentIdentifierModelListener.onEBMKInteracETransfersPaymentIdentifierSuccess(response.body());
            }

            @Override
            public void onTaskFailed(String message, ErrorObj errorObj) {
                ebmkInteracETransfersPaymentIdentifierModelListener.onEBMKInteracETransfersPaymentIdentifierFailed(message, errorObj);
            }
        };

        // The service is created per call from this call's map and flag, so separate calls can use
        // different values.
        Call<EBMKInteracETransfersPaymentIdentifierResponse> paymentIdentifierCall = NetworkService.getInstance().createCustomService(hashMap, simulation, MobileApiInterface.class, null).getPaymentIdentifier(request);
        executeTask(tag, paymentIdentifierCall, taskCallback, EBMKInteracETransfersPaymentIdentifierResponse.class);


    }
}
