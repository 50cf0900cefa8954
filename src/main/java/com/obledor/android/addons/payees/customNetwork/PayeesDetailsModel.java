/*
 * Fetches the details of one payee and passes only the result part of the response to a listener
 * set at construction. The two getPayeeDetails overloads differ only in their input. One builds an
 * EBMKPayeeDetailRequest from an input object's extended properties and payee id; the other passes
 * a plain string straight to the API's getPayeesDetails. Both wrap the listener in the same
 * success/failure callback, build the Retrofit call through NetworkService with the caller's
 * headers and session flag, and run it with the inherited executeTask under the caller's tag.
 */
package com.obledor.android.addons.payees.customNetwork;

import com.obledor.android.addons.payees.request.EBMKPayeeDetailInput;
import com.obledor.android.addons.payees.request.EBMKPayeeDetailRequest;
import com.obledor.android.addons.payees.response.EBMKPayeeDetailResponse;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

public class PayeesDetailsModel extends BaseModel {

    private PayeesDetailsModelListener payeesModelListener;

    public interface PayeesDetailsModelListener {
        void onPayeesDetailsSuccess(EBMKPayeeDetailResponse.DetailResult result);

        void onPayeesDetailsFailed(String e, ErrorObj errorObj);
    }

    public PayeesDetailsModel(PayeesDetailsModelListener payeesModelListener) {
        this.payeesModelListener = payeesModelListener;
    }

    public void getPayeeDetails(Integer tag, boolean checkSession, HashMap<String, String> headers, EBMKPayeeDetailInput ebmkPayeeDetailInput) {
        BaseModelInterface<EBMKPayeeDetailResponse> baseModelInterface = new BaseModelInterface<EBMKPayeeDetailResponse>() {
            @Override
            public void onTaskSuccess(Call<EBMKPayeeDetailResponse> call, Response<EBMKPayeeDetailResponse> response) {
                // Only getResult() reaches the listener, not the whole response. The body is read
                // directly, so this path expects a non-null body.
                payeesModelListener.onPayeesDetailsSuccess(response.body().getResult());
            }

            @Override
            public void onTaskFailed(String e, ErrorObj errorObj) {
                payeesModelListener.onPayeesDetailsFailed(e, errorObj);
            }
        };
        // Only the extended properties and payee id are copied from the input; nothing else it
        // holds is sent.
        EBMKPayeeDetailRequest request = new EBMKPayeeDetailRequest(ebmkPayeeDetailInput.getExtendedProperties(),ebmkPayeeDetailInput.getPayeeId());
        Call<EBMKPayeeDetailResponse> call = NetworkService.getInstance().createCustomService(headers, checkSession, PayeesApiInterface.class, null).getPayeesDetails(request);
        executeTask(tag, call, baseModelInterface, EBMKPayeeDetailResponse.class);
    }
    /**
     * In this overload the string goes to the API unchanged, without an EBMKPayeeDetailRequest
     * wrapper, so it binds to the getPayeesDetails variant that accepts a String.
     */
    public void getPayeeDetails(Integer tag, boolean checkSession, HashMap<String, String> headers, String ebmkPayeeDetailInput) {
        BaseModelInterface<EBMKPayeeDetailResponse> baseModelInterface = new BaseModelInterface<EBMKPayeeDetailResponse>() {
            @Override
            public void onTaskSuccess(Call<EBMKPayeeDetailResponse> call, Response<EBMKPayeeDetailResponse> response) {
                payeesModelListener.onPayeesDetailsSuccess(response.body().getResult());
            }

            @Override
            public void onTaskFailed(String e, ErrorObj errorObj) {
                payeesModelListener.onPayeesDetailsFailed(e, errorObj);
            }
        };
        Call<EBMKPayeeDetailResponse> call = NetworkService.getInstance().createCustomService(headers, checkSession, PayeesApiInterface.class, null).getPayeesDetails(ebmkPayeeDetailInput);
        executeTask(tag, call, baseModelInterface, EBMKPayeeDetailResponse.class);
    }
}
