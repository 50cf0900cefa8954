/*
 * Sends the CRA direct deposit enrolment as one backend call. makeAddCRADirectDeposit wraps the
 * listener in an adapter callback, builds a Retrofit Call on MobileApiInterface from the headers
 * and request, and passes both to the inherited executeTask. The listener hears back only through
 * that adapter, either with the body or with the failure message and error.
 */
package com.obledor.android.addons.crapayments.customNetwork.craPayments;

import com.obledor.android.addons.crapayments.customNetwork.MobileApiInterface;
import com.obledor.android.addons.crapayments.request.craPayments.EBMKCRADirectDepositRequest;
import com.obledor.android.addons.crapayments.response.craPayments.EBMKCRADirectDepositResponse;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Sends the CRA direct deposit enrolment and reports its outcome to the listener given at
 * construction.
 */
public class EBMKCRADirectDepositModel extends BaseModel {

    /**
     * Set once by the constructor; a null listener is not caught here and would throw
     * NullPointerException only when a result arrives.
     */
    private CRADirectDepositListener cRADirectDepositListener;

    public EBMKCRADirectDepositModel(CRADirectDepositListener cRADirectDepositListener) {
        this.cRADirectDepositListener = cRADirectDepositListener;
    }

    /**
     * Submits (or simulates, by header) the direct deposit enrolment.
     */
    public void makeAddCRADirectDeposit(Integer taskId, boolean showProgress, HashMap<String, String> headers, EBMKCRADirectDepositRequest request) {
        // Only the deserialized body is forwarded; the Call and the Response wrapper stop here, so
        // the listener never sees HTTP status or headers.
        BaseModelInterface<EBMKCRADirectDepositResponse> callback = new BaseModelInterface<EBMKCRADirectDepositResponse>() {
            @Override
            public void onTaskSuccess(Call<EBMKCRADirectDepositResponse> call, Response<EBMKCRADirectDepositResponse> response) {
                cRADirectDepositListener.onCRADirectDepositListenerSuccess(response.body());
            }

            @Override
            public void onTaskFailed(String message, ErrorObj error) {
                cRADirectDepositListener.onCRADirectDepositListenerFailed(message, error);
            }
        };

        // The service is created per call from this call's headers and progress flag, and the
        // endpoint method only builds the Call; Retrofit sends nothing until it is executed or
        // enqueued, which is not done in this method.
        Call<EBMKCRADirectDepositResponse> call = NetworkService.getInstance().createCustomService(headers, showProgress, MobileApiInterface.class, null).getCRADirectDeposit(request);
        executeTask(taskId, call, callback, EBMKCRADirectDepositResponse.class);
    }

    /**
     * Outcome of the direct deposit enrolment.
     */
    public interface CRADirectDepositListener {
        void onCRADirectDepositListenerSuccess(EBMKCRADirectDepositResponse response);

        void onCRADirectDepositListenerFailed(String message, ErrorObj error);
    }
}
