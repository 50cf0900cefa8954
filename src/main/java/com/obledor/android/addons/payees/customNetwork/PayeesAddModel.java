/*
 * Sends an add-payee request and reports the result to the single listener given at construction.
 * addPayeeToService builds a service from the given headers and simulation flag and creates the
 * Retrofit call. It then passes the call to BaseModel.executeTask together with a callback that
 * forwards success or failure to the listener.
 */
package com.obledor.android.addons.payees.customNetwork;

import com.obledor.android.addons.payees.request.EBMKAddPayeesRequest;
import com.obledor.android.addons.payees.response.EBMKAddPayeeResponse;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

public class PayeesAddModel extends BaseModel {

    private PayeeAddModelListener payeesAddModelListener;

    public PayeesAddModel(PayeeAddModelListener payeeAddModelListener) {
        this.payeesAddModelListener = payeeAddModelListener;
    }

    public void addPayeeToService(Integer taskId, boolean isSimulation, HashMap<String, String> headers, EBMKAddPayeesRequest addPayeesRequest) {

        BaseModelInterface baseModelInterface = new BaseModelInterface<EBMKAddPayeeResponse>() {
            @Override
            public void onTaskSuccess(Call<EBMKAddPayeeResponse> call, Response<EBMKAddPayeeResponse> response) {
                // Passes only the parsed body on to the listener; the status and headers of the
                // Response stay here.
                payeesAddModelListener.onAddPayeeSuccess(response.body());
            }

            @Override
            public void onTaskFailed(String th, ErrorObj errorObj) {
                payeesAddModelListener.onAddPayeeFailed(th, errorObj);
            }
        };
        // The service is built for this call from the headers and isSimulation given here.
        Call<EBMKAddPayeeResponse> addPayeesResponseCall = NetworkService.getInstance().createCustomService(headers, isSimulation, PayeesApiInterface.class, null)
                .executeAddPayee(addPayeesRequest);
        // The Retrofit call is only created above; executeTask is what runs it, and its outcome
        // reaches the listener through baseModelInterface.
        executeTask(taskId, addPayeesResponseCall, baseModelInterface, EBMKAddPayeeResponse.class);
    }

    public interface PayeeAddModelListener {
        void onAddPayeeSuccess(EBMKAddPayeeResponse addPayeeResponse);

        void onAddPayeeFailed(String th, ErrorObj errorObj);
    }
}
