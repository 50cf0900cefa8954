/*
 * Deletes a business number with one network request and reports the result to a listener.
 * removeBusinessNumber takes a delete request from the caller and rebuilds it from six of its
 * values. It then creates a MobileApiInterface service with the caller's headers and progress
 * flag, and passes the deleteBusinessNumber call with a forwarding callback to the inherited
 * executeTask. Success hands the response body to the listener; failure hands it the message and
 * error object.
 */
package com.obledor.android.addons.crapayments.customNetwork.businessNumber;

import com.obledor.android.addons.crapayments.customNetwork.MobileApiInterface;
import com.obledor.android.addons.crapayments.request.businessNumber.EBMKCRABusinessNumberDeleteRequest;
import com.obledor.android.addons.crapayments.response.businessNumber.EBMKCRABusinessNumberDeleteResponse;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

public class CRADeleteBusinessNumberModel extends BaseModel {

    /**
     * Holds the delete listener despite its name; it is set only in the constructor and read by
     * both callback methods, with no null check.
     */
    private CRADeleteBusinessNumberModelListener craBusinessNumberListModelListener;

    public CRADeleteBusinessNumberModel(CRADeleteBusinessNumberModelListener craBusinessNumberListModelListener) {
        this.craBusinessNumberListModelListener = craBusinessNumberListModelListener;
    }


    public void removeBusinessNumber(Integer taskId, boolean showProgress,
                                     HashMap<String, String> headers, EBMKCRABusinessNumberDeleteRequest deleteRequest) {

        BaseModelInterface<EBMKCRABusinessNumberDeleteResponse> callback = new BaseModelInterface<EBMKCRABusinessNumberDeleteResponse>() {
            @Override
            public void onTaskSuccess(Call<EBMKCRABusinessNumberDeleteResponse> call, Response<EBMKCRABusinessNumberDeleteResponse> response) {
                craBusinessNumberListModelListener.onDeleteBusinessNumberSuccess(response.body());
            }

            @Override
            public void onTaskFailed(String message, ErrorObj error) {
                craBusinessNumberListModelListener.onDeleteBusinessNumberFailed(message, error);
            }
        };

        // A new request is built instead of sending the caller's object, so only extended
        // properties, customer id, transaction id, id, entity id and customer metadata are carried
        // over. Adding a field to the request class means updating this constructor call too.
        EBMKCRABusinessNumberDeleteRequest delete = new EBMKCRABusinessNumberDeleteRequest(
                deleteRequest.getExtendedProperties(),
                deleteRequest.getCustomerId(),
                deleteRequest.getTransactionId(),
                deleteRequest.getId(),
                deleteRequest.getEntityId(),
                deleteRequest.getCustomerMetadata());


        Call<EBMKCRABusinessNumberDeleteResponse> call = NetworkService.getInstance().createCustomService(headers, showProgress, MobileApiInterface.class,null)
                .deleteBusinessNumber(delete);
        executeTask(taskId, call, callback, EBMKCRABusinessNumberDeleteResponse.class);
    }

    public interface CRADeleteBusinessNumberModelListener {
        void onDeleteBusinessNumberSuccess(EBMKCRABusinessNumberDeleteResponse response);

        void onDeleteBusinessNumberFailed(String message, ErrorObj error);
    }

}
