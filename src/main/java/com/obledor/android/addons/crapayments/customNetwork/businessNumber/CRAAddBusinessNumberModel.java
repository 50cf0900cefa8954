/*
 * Sends one add-business-number request and reports the outcome to a single listener. The caller
 * builds the model with a listener and then calls addBusinessNumber. That method wraps the
 * listener in a callback and copies four values from the caller's request into a new request
 * object. It then gets a Retrofit call from a MobileApiInterface service built with the caller's
 * headers and progress flag, and hands the call and callback to the inherited executeTask. The
 * listener's success method receives the response body, and its failure method receives the
 * message and error object.
 */
package com.obledor.android.addons.crapayments.customNetwork.businessNumber;

import com.obledor.android.addons.crapayments.customNetwork.MobileApiInterface;
import com.obledor.android.addons.crapayments.request.businessNumber.EBMKCRABusinessNumberAddRequest;
import com.obledor.android.addons.crapayments.response.businessNumber.EBMKCRABusinessNumberAddResponse;
import com.obledor.android.addons.crapayments.response.businessNumber.EBMKCRABusinessNumberDeleteResponse;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

public class CRAAddBusinessNumberModel extends BaseModel {

    /**
     * Set once by the constructor and never checked for null, so a null listener makes either
     * callback method throw a NullPointerException when it runs.
     */
    private CRAAddBusinessNumberModelListener craBusinessNumberListModelListener;

    public CRAAddBusinessNumberModel(CRAAddBusinessNumberModelListener craBusinessNumberListModelListener) {
        this.craBusinessNumberListModelListener = craBusinessNumberListModelListener;
    }

    public void addBusinessNumber(Integer taskId, boolean showProgress,
                                  HashMap<String, String> headers, EBMKCRABusinessNumberAddRequest craAddBusinessNumberModelRequest) {
        BaseModelInterface<EBMKCRABusinessNumberAddResponse> callback = new BaseModelInterface<EBMKCRABusinessNumberAddResponse>() {
            @Override
            public void onTaskSuccess(Call<EBMKCRABusinessNumberAddResponse> call, Response<EBMKCRABusinessNumberAddResponse> response) {

                // Whatever body() returns is forwarded without a check; Retrofit returns null
                // there for an unsuccessful response, so the listener must cope with a null
                // argument.
                craBusinessNumberListModelListener.onAddBusinessNumberSuccess(response.body());
            }


            @Override
            public void onTaskFailed(String message, ErrorObj error) {
                craBusinessNumberListModelListener.onAddBusinessNumberFailed(message, error);
            }
        };
        // Only the extended properties, customer id, transaction id and item of the caller's
        // object are passed into the request that is sent.
        EBMKCRABusinessNumberAddRequest request = new EBMKCRABusinessNumberAddRequest(
                craAddBusinessNumberModelRequest.getExtendedProperties(),
                craAddBusinessNumberModelRequest.getCustomerId(),
                craAddBusinessNumberModelRequest.getTransactionId(),
                craAddBusinessNumberModelRequest.getItem());


        Call<EBMKCRABusinessNumberAddResponse> call = NetworkService.getInstance().createCustomService(headers, showProgress, MobileApiInterface.class,null)
                .addBusinessNumber(request);
        executeTask(taskId, call, callback, EBMKCRABusinessNumberDeleteResponse.class);
    }

    public interface CRAAddBusinessNumberModelListener {
        void onAddBusinessNumberSuccess(EBMKCRABusinessNumberAddResponse response);

        void onAddBusinessNumberFailed(String message, ErrorObj error);
    }

}
