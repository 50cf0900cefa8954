/*
 * Sends one create-stop-cheque request and reports the outcome to the listener given at
 * construction. makeCreateStopCheque builds a callback that relays BaseModel's success or failure
 * to that listener. It builds the Retrofit call from a service created for this request and hands
 * both to executeTask.
 */
package com.obledor.android.addons.cheques.customNetwork;

import com.obledor.android.addons.cheques.request.EBMKCreateStopChequeRequest;
import com.obledor.android.addons.cheques.response.EBMKCreateStopCheque;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

public class CreateStopChequeModel extends BaseModel {

    /**
     * Set once in the constructor and dereferenced by both callbacks, so it must be non-null by
     * the time the request finishes.
     */
    private CreateStopChequeModelListener createStopChequeModelListener;

    public interface CreateStopChequeModelListener {
        void onCreateStopChequeSuccess(EBMKCreateStopCheque createStopCheque);
        void onCreateStopChequeFailed(String message, ErrorObj error);
    }

    public CreateStopChequeModel(CreateStopChequeModelListener createStopChequeModelListener) {
        this.createStopChequeModelListener = createStopChequeModelListener;
    }

    public void makeCreateStopCheque( Integer taskId, boolean addAuthenticationHeaders, HashMap<String, String> customHeaders, EBMKCreateStopChequeRequest eBMKCreateStopChequeRequest) {
        BaseModelInterface<EBMKCreateStopCheque> baseModelInterface = new BaseModelInterface<EBMKCreateStopCheque>() {
            @Override
            public void onTaskSuccess(Call<EBMKCreateStopCheque> call, Response<EBMKCreateStopCheque> response) {
                // Only the body is forwarded; the status and headers of the response stay here.
                createStopChequeModelListener.onCreateStopChequeSuccess(response.body());
            }

            @Override
            public void onTaskFailed(String message, ErrorObj error) {
                createStopChequeModelListener.onCreateStopChequeFailed(message, error);
            }
        };
        Call<EBMKCreateStopCheque> call = NetworkService
                .getInstance()
                .createCustomService(customHeaders, addAuthenticationHeaders, MobileApiInterface.class, null)
                .doCreateStopCheque(eBMKCreateStopChequeRequest);
        // taskId is unboxed here, so a null taskId throws NullPointerException after the call
        // object is built but before executeTask sees it.
        executeTask(taskId.intValue(), call, baseModelInterface, EBMKCreateStopCheque.class);
    }

}
