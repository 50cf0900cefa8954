/*
 * Runs a payee search and passes the raw Retrofit response to a listener supplied at construction.
 * getSearchPayees builds an EBMKSearchPayeeRequest from the input's extended properties, customer
 * id, search text, transaction id and category id. It creates a call to the API's getSearchInput
 * through NetworkService with the caller's headers and session flag, and hands it to the inherited
 * executeTask under the caller's tag. Errors reach the listener as the error text and ErrorObj.
 */
package com.obledor.android.addons.payees.customNetwork;

import com.obledor.android.addons.payees.request.EBMKSearchPayeeInput;
import com.obledor.android.addons.payees.request.EBMKSearchPayeeRequest;
import com.obledor.android.addons.payees.response.EBMKSearchPayeeResponse;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

public class PayeesSearchModel extends BaseModel {

    private PayeesSearchModelListener payeesModelListener;

    public interface PayeesSearchModelListener {
        void onPayeesSearchSuccess(Response<EBMKSearchPayeeResponse> response);

        void onPayeesSearchFailed(String e, ErrorObj errorObj);
    }

    public PayeesSearchModel(PayeesSearchModelListener payeesModelListener) {
        this.payeesModelListener = payeesModelListener;
    }

    public void getSearchPayees(Integer tag, boolean checkSession, HashMap<String, String> headers, EBMKSearchPayeeInput __getSearchPayeeInput) {
        BaseModelInterface<EBMKSearchPayeeResponse> baseModelInterface = new BaseModelInterface<EBMKSearchPayeeResponse>() {
            @Override
            public void onTaskSuccess(Call<EBMKSearchPayeeResponse> call, Response<EBMKSearchPayeeResponse> response) {
                // The full Response is forwarded, leaving status checks and null-body handling to
                // the listener.
                payeesModelListener.onPayeesSearchSuccess(response);
            }

            @Override
            public void onTaskFailed(String e, ErrorObj errorObj) {
                payeesModelListener.onPayeesSearchFailed(e, errorObj);
            }
        };
        // Argument order follows the request constructor; the search text goes third, between the
        // customer id and the transaction id.
        EBMKSearchPayeeRequest request = new EBMKSearchPayeeRequest(__getSearchPayeeInput.getExtendedProperties(), __getSearchPayeeInput.getCustomerId(),__getSearchPayeeInput.getSearch(),__getSearchPayeeInput.getTransactionId(),__getSearchPayeeInput.getCategoryId());
        Call<EBMKSearchPayeeResponse> call = NetworkService.getInstance().createCustomService(headers, checkSession, PayeesApiInterface.class, null).getSearchInput(request);
        executeTask(tag, call, baseModelInterface, EBMKSearchPayeeResponse.class);
    }
}
