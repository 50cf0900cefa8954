/*
 * Loads a payee's customer detail by payee id and account number. The two strings become URL
 * segments of a GET call, and BaseModel.executeTask runs that call. The listener given at
 * construction then gets either the unwrapped result, or the failure message with its error
 * object.
 */
package com.obledor.android.addons.payees.customNetwork;

import com.obledor.android.addons.payees.response.EBMKPayeeDetailResponse;
import com.obledor.android.addons.payees.response.EBMKPayeesCustomerDetailResponse;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

public class PayeesCustomerDetailModel extends BaseModel {
    private PayeesCustomerDetailsModelListener payeesModelListener;

    public PayeesCustomerDetailModel(PayeesCustomerDetailsModelListener payeesModelListener) {
        this.payeesModelListener = payeesModelListener;
    }

    /**
     * payeeId and payeeAccountNumber go into the path in that order, matching the GET mapping in
     * PayeesApiInterface.
     */
    public void getCustomerPayeeDetails(Integer taskId, boolean isSimulation, HashMap<String, String> headers, String payeeId, String payeeAccountNumber) {

        BaseModelInterface baseModelInterface = new BaseModelInterface<EBMKPayeesCustomerDetailResponse>() {
            @Override
            public void onTaskSuccess(Call<EBMKPayeesCustomerDetailResponse> call, Response<EBMKPayeesCustomerDetailResponse> response) {
                // Unwraps the body down to its result, so the listener never sees the envelope;
                // this step needs the response to carry a body.
                payeesModelListener.onCustomerDetailPayeesSuccess(response.body().getResult());
            }

            @Override
            public void onTaskFailed(String th, ErrorObj errorObj) {
                payeesModelListener.onCustomerDetailPayeesFailed(th, errorObj);
            }
        };
        Call<EBMKPayeesCustomerDetailResponse> payeesDetailRequestCall = NetworkService.getInstance().createCustomService(headers, isSimulation, PayeesApiInterface.class, null).getPayeesCustomerDetails(payeeId, payeeAccountNumber);
        executeTask(taskId, payeesDetailRequestCall, baseModelInterface, EBMKPayeeDetailResponse.class);
    }

    public interface PayeesCustomerDetailsModelListener {
        void onCustomerDetailPayeesSuccess(EBMKPayeesCustomerDetailResponse.CustomerDetailResult customerDetailResult);

        void onCustomerDetailPayeesFailed(String th, ErrorObj errorObj);
    }
}
