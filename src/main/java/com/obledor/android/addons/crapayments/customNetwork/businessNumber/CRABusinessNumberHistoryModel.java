/*
 * Fetches the history of business numbers through one network call and hands the result to a
 * listener. listBusinessNumberHistory turns the caller's input object into a request and asks
 * NetworkService for a MobileApiInterface service set up with the given headers and progress flag.
 * It gives the resulting Retrofit call, a callback and the response class to the inherited
 * executeTask. The callback only forwards: success passes the response body and failure passes the
 * message and error object, each to the listener supplied at construction.
 */
package com.obledor.android.addons.crapayments.customNetwork.businessNumber;

import com.obledor.android.addons.crapayments.customNetwork.MobileApiInterface;
import com.obledor.android.addons.crapayments.request.businessNumber.EBMKCRABusinessNumberHistoryInput;
import com.obledor.android.addons.crapayments.request.businessNumber.EBMKCRABusinessNumberHistoryRequest;
import com.obledor.android.addons.crapayments.response.businessNumber.EBMKCRABusinessNumberHistoryResponse;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

public class CRABusinessNumberHistoryModel extends BaseModel {

    private CRABusinessNumberHistoryListener craBusinessNumberHistoryListener;

    public CRABusinessNumberHistoryModel(CRABusinessNumberHistoryListener craBusinessNumberHistoryListener) {
        this.craBusinessNumberHistoryListener = craBusinessNumberHistoryListener;
    }

    public void listBusinessNumberHistory(Integer taskId, boolean showProgress,
                                          HashMap<String, String> headers, EBMKCRABusinessNumberHistoryInput craBusinessNumberHistoryInput) {

        BaseModelInterface<EBMKCRABusinessNumberHistoryResponse> callback = new BaseModelInterface<EBMKCRABusinessNumberHistoryResponse>() {
            @Override
            public void onTaskSuccess(Call<EBMKCRABusinessNumberHistoryResponse> call, Response<EBMKCRABusinessNumberHistoryResponse> response) {
                // The value of body() is forwarded unchecked; Retrofit returns null there when the
                // response was not successful, so the listener sees whatever the call produced.
                craBusinessNumberHistoryListener.onGetBusinessNumberHistorySuccess(response.body());
            }

            @Override
            public void onTaskFailed(String message, ErrorObj error) {
                craBusinessNumberHistoryListener.onGetBusinessNumberHistoryFailed(message, error);
            }
        };

        // The input type differs from the request type. This copies extended properties, filters,
        // transaction id and customer id across, in that constructor order, and sends nothing else
        // from the input.
        EBMKCRABusinessNumberHistoryRequest list = new EBMKCRABusinessNumberHistoryRequest(
                craBusinessNumberHistoryInput.getExtendedProperties(),
                craBusinessNumberHistoryInput.getFilters(),
                craBusinessNumberHistoryInput.getTransactionId(),
                craBusinessNumberHistoryInput.getCustomerId());
        Call<EBMKCRABusinessNumberHistoryResponse> businessNumberHistoryList = NetworkService.getInstance().createCustomService(headers, showProgress, MobileApiInterface.class,null).getBusinessNumberHistoryList(list);
        executeTask(taskId, businessNumberHistoryList, callback, EBMKCRABusinessNumberHistoryResponse.class);
    }

    public interface CRABusinessNumberHistoryListener {
        void onGetBusinessNumberHistorySuccess(EBMKCRABusinessNumberHistoryResponse response);

        void onGetBusinessNumberHistoryFailed(String message, ErrorObj error);
    }

}
