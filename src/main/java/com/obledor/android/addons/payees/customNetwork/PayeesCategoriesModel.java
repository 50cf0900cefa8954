/*
 * Fetches payee categories. getCategoriesPayees copies fields of an input object into a request,
 * builds a service with the given headers and simulation flag, and lets BaseModel.executeTask run
 * the call. Results go to the listener set in the constructor. Unlike the add-payee model, that
 * listener receives the whole Retrofit Response rather than just its body.
 */
package com.obledor.android.addons.payees.customNetwork;

import com.obledor.android.addons.payees.request.EBMKGetCategoriesInput;
import com.obledor.android.addons.payees.request.EBMKGetCategoriesRequest;
import com.obledor.android.addons.payees.response.EBMKGetCategoriesResponse;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

public class PayeesCategoriesModel extends BaseModel {

    private PayeesCategoriesModelListener payeesModelListener;

    public PayeesCategoriesModel(PayeesCategoriesModelListener payeeCategoriesModelListener) {
        this.payeesModelListener = payeeCategoriesModelListener;
    }

    /**
     * categoriesInput must not be null, since its getters are called before any request is built.
     */
    public void getCategoriesPayees(Integer taskId, boolean isSimulation, HashMap<String, String> headers, EBMKGetCategoriesInput categoriesInput) {

        BaseModelInterface baseModelInterface = new BaseModelInterface<EBMKGetCategoriesResponse>() {
            @Override
            public void onTaskSuccess(Call<EBMKGetCategoriesResponse> call, Response<EBMKGetCategoriesResponse> response) {
                // Hands over the whole Response, so the listener can read the status and headers
                // as well as the body.
                payeesModelListener.onPayeesCategoriesSuccess(response);
            }

            @Override
            public void onTaskFailed(String th, ErrorObj errorObj) {
                payeesModelListener.onPayeesCategoriesFailed(th, errorObj);
            }
        };
        // Builds the request from three input values in constructor order: extended properties,
        // transaction id, customer id. Only these three values of the input reach the request.
        EBMKGetCategoriesRequest ebmkGetCategoriesRequest = new EBMKGetCategoriesRequest(categoriesInput.getExtendedProperties(), categoriesInput.getTransactionId(), categoriesInput.getCustomerId());
        Call<EBMKGetCategoriesResponse> payeesResponseCall = NetworkService.getInstance().createCustomService(headers, isSimulation, PayeesApiInterface.class, null).getCategoriesInput(ebmkGetCategoriesRequest);
        executeTask(taskId, payeesResponseCall, baseModelInterface, EBMKGetCategoriesResponse.class);
    }

    public interface PayeesCategoriesModelListener {
        void onPayeesCategoriesSuccess(Response<EBMKGetCategoriesResponse> categoriesResponseResponse);

        void onPayeesCategoriesFailed(String th, ErrorObj errorObj);
    }
}
