/*
 * Lists business numbers by one request and routes the result to a listener given at construction.
 * listBusinessNumber copies five values from the input object into a list request. It gets the
 * call from a MobileApiInterface service created with the caller's headers and progress flag, and
 * passes the call, the callback and the expected response class to executeTask from BaseModel. The
 * anonymous callback is the only link back: it calls the listener's success method with the
 * response body, or its failure method with the message and error.
 */
package com.obledor.android.addons.crapayments.customNetwork.businessNumber;

import com.obledor.android.addons.crapayments.customNetwork.MobileApiInterface;
import com.obledor.android.addons.crapayments.request.businessNumber.EBMKCRABusinessNumberListInput;
import com.obledor.android.addons.crapayments.request.businessNumber.EBMKCRABusinessNumberListRequest;
import com.obledor.android.addons.crapayments.response.businessNumber.EBMKCRABusinessNumberListResponse;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

public class CRABusinessNumberListModel extends BaseModel {

    private CRABusinessNumberListModelListener craBusinessNumberListModelListener;

    public CRABusinessNumberListModel(CRABusinessNumberListModelListener craBusinessNumberListModelListener) {
        this.craBusinessNumberListModelListener = craBusinessNumberListModelListener;
    }

    public void listBusinessNumber(Integer taskId, boolean showProgress,
                                   HashMap<String, String> headers, EBMKCRABusinessNumberListInput craBusinessNumberListModelInput) {

        BaseModelInterface<EBMKCRABusinessNumberListResponse> callback = new BaseModelInterface<EBMKCRABusinessNumberListResponse>() {
            @Override
            public void onTaskSuccess(Call<EBMKCRABusinessNumberListResponse> call, Response<EBMKCRABusinessNumberListResponse> response) {

                craBusinessNumberListModelListener.onGetListBusinessNumberSuccess(response.body());
            }

            @Override
            public void onTaskFailed(String message, ErrorObj error) {
                craBusinessNumberListModelListener.onGetListBusinessNumberFailed(message, error);
            }
        };
        // The constructor takes extended properties, filters, payee name value, transaction id and
        // customer id in that order. A new field on the input must be added both here and at the
        // matching constructor position, or it is never sent.
        EBMKCRABusinessNumberListRequest request = new EBMKCRABusinessNumberListRequest(
                craBusinessNumberListModelInput.getExtendedProperties(),
                craBusinessNumberListModelInput.getFilters(),
                craBusinessNumberListModelInput.getPayeeNameValue(),
                craBusinessNumberListModelInput.getTransactionId(),
                craBusinessNumberListModelInput.getCustomerId());

        Call<EBMKCRABusinessNumberListResponse> call = NetworkService.getInstance().createCustomService(headers, showProgress, MobileApiInterface.class,null)
                .listBusinessNumbers(request);
        executeTask(taskId, call, callback, EBMKCRABusinessNumberListResponse.class);
    }

    /**
     * Implemented by the caller to receive either the list response body or the failure message
     * and error object, as forwarded by the callback above.
     */
    public interface CRABusinessNumberListModelListener {
        void onGetListBusinessNumberSuccess(EBMKCRABusinessNumberListResponse response);

        void onGetListBusinessNumberFailed(String message, ErrorObj error);
    }

}
