/*
 * Fetches the list of payment types. listPaymentTypes copies four values from the input into a
 * request, then obtains a Call from a service built with the caller's headers and error-display
 * flag. It hands that Call, a callback and the requestId to BaseModel's executeTask. The callback
 * forwards the outcome to the listener given at construction: the parsed body on success, or the
 * message and ErrorObj on failure.
 */
package com.obledor.android.addons.crapayments.customNetwork;

import com.obledor.android.addons.crapayments.request.EBMKCRAPaymentsTypesInput;
import com.obledor.android.addons.crapayments.request.EBMKCRAPaymentsTypesRequest;
import com.obledor.android.addons.crapayments.response.EBMKCRAPaymentsTypesResponse;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

public class CRAPaymentTypesModel extends BaseModel {

    /**
     * Set once in the constructor and used only from the callbacks, so a null listener fails only
     * when a response or an error arrives, not at construction.
     */
    private CRAPaymentTypesModelListener craPaymentTypesModelListener;

    public CRAPaymentTypesModel(CRAPaymentTypesModelListener craPaymentTypesModelListener) {
        this.craPaymentTypesModelListener = craPaymentTypesModelListener;
    }


    public void listPaymentTypes(Integer requestId, boolean showMsgInfoError, HashMap<String, String> headers, EBMKCRAPaymentsTypesInput input) {

        BaseModel.BaseModelInterface<EBMKCRAPaymentsTypesResponse> baseModelInterface = new BaseModel.BaseModelInterface<EBMKCRAPaymentsTypesResponse>() {
            @Override
            public void onTaskSuccess(Call<EBMKCRAPaymentsTypesResponse> call, Response<EBMKCRAPaymentsTypesResponse> response) {
                // The body is forwarded without a null check; Retrofit's body() is null for a
                // non-2xx response, so the listener must handle null if this path is reached for
                // one.
                craPaymentTypesModelListener.onGetListPaymentTypesSuccess(response.body());
            }

            @Override
            public void onTaskFailed(String message, ErrorObj errorObj) {
                craPaymentTypesModelListener.onGetListPaymentTypesFailed(message, errorObj);
            }
        };

        EBMKCRAPaymentsTypesRequest request = new EBMKCRAPaymentsTypesRequest(input.getExtendedProperties(), input.getFilters(), input.getTransactionId(), input.getCustomerId());
        Call<EBMKCRAPaymentsTypesResponse> listPaymentTypes = NetworkService.getInstance().createCustomService(headers, showMsgInfoError, MobileApiInterface.class, null).listPaymentTypes(request);
        executeTask(requestId, listPaymentTypes, baseModelInterface, EBMKCRAPaymentsTypesResponse.class);
    }

    public interface CRAPaymentTypesModelListener {
        void onGetListPaymentTypesSuccess(EBMKCRAPaymentsTypesResponse eBMKCRAPaymentsTypesResponse);

        void onGetListPaymentTypesFailed(String message, ErrorObj errorObj);
    }
}
