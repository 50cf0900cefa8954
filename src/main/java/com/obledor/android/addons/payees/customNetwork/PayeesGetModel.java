/*
 * Requests the list of payees and hands the raw Retrofit response to a listener set at
 * construction. getPayees copies six fields of the input into an EBMKGetPayeesRequest. It builds a
 * call to the API's getOwnInput through NetworkService with the caller's headers and session flag,
 * then passes it to the inherited executeTask with the tag and response class. Failures reach the
 * listener as the error text and ErrorObj.
 */
package com.obledor.android.addons.payees.customNetwork;

import com.obledor.android.addons.payees.request.EBMKGetPayeesInput;
import com.obledor.android.addons.payees.request.EBMKGetPayeesRequest;
import com.obledor.android.addons.payees.response.EBMKGetPayeesResponse;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

public class PayeesGetModel extends BaseModel {

    private PayeesGetModelListener payeesModelListener;

    public interface PayeesGetModelListener {
        void onPayeesGetSuccess(Response<EBMKGetPayeesResponse> response);

        void onPayeesGetFailed(String e, ErrorObj errorObj);
    }

    public PayeesGetModel(PayeesGetModelListener payeesModelListener) {
        this.payeesModelListener = payeesModelListener;
    }

    public void getPayees(Integer tag, boolean checkSession, HashMap<String, String> headers, EBMKGetPayeesInput __getPayeesInput) {
        BaseModelInterface<EBMKGetPayeesResponse> baseModelInterface = new BaseModelInterface<EBMKGetPayeesResponse>() {
            @Override
            public void onTaskSuccess(Call<EBMKGetPayeesResponse> call, Response<EBMKGetPayeesResponse> response) {
                // The whole Response is forwarded, not only its body, so the listener can read the
                // HTTP status and must handle a null body itself.
                payeesModelListener.onPayeesGetSuccess(response);
            }

            @Override
            public void onTaskFailed(String e, ErrorObj errorObj) {
                payeesModelListener.onPayeesGetFailed(e, errorObj);
            }
        };
        // Arguments follow the constructor order: extended properties, filters, customer,
        // transaction, entity id, entity name. Swapping two arguments of the same type would still
        // compile but send the wrong values.
        EBMKGetPayeesRequest request = new EBMKGetPayeesRequest(__getPayeesInput.getExtendedProperties(),
                                                                __getPayeesInput.getFiltersList(),
                                                                __getPayeesInput.getCustomerId(),
                                                                __getPayeesInput.getTransactionId(),
                                                                __getPayeesInput.getEntityId(),
                                                                __getPayeesInput.getEntityName());
        Call<EBMKGetPayeesResponse> call = NetworkService.getInstance().createCustomService(headers, checkSession, PayeesApiInterface.class, null).getOwnInput(request);
        executeTask(tag, call, baseModelInterface, EBMKGetPayeesResponse.class);
    }
}
