/*
 * Sends a Canada Post address search POST and reports the result to a listener fixed at
 * construction. makeSearch converts the input object into a request and gets the Call from a
 * NetworkService custom MobileApiInterface service carrying the caller's headers and simulation
 * flag. It passes that Call, with a callback that forwards to the listener, to the inherited
 * executeTask.
 */
package com.obledor.android.addons.customer.canadaPost.customNetwork;

import com.obledor.android.addons.customer.canadaPost.request.EBMKCanadaPostSearchInput;
import com.obledor.android.addons.customer.canadaPost.request.EBMKCanadaPostSearchRequest;
import com.obledor.android.addons.customer.canadaPost.response.EBMKCanadaPostSearchResponse;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

public class CanadaPostSearchModel extends BaseModel {

    /**
     * Read only from the callbacks, so it must be set before any search completes.
     */
    private SearchModelListener searchModelListener;

    public CanadaPostSearchModel(SearchModelListener searchModelListener) {
        this.searchModelListener = searchModelListener;
    }

    /**
     * Copies the input's extended properties, customer id, transaction id and item into a new
     * request in that order; a null input throws NullPointerException before any network object is
     * built.
     */
    public void makeSearch(Integer taskId, boolean isSimulation, HashMap<String, String> extraHeaders, EBMKCanadaPostSearchInput ebmkSearchRequest) {
        BaseModelInterface<EBMKCanadaPostSearchResponse> task = new BaseModelInterface<EBMKCanadaPostSearchResponse>() {

            @Override
            public void onTaskSuccess(Call<EBMKCanadaPostSearchResponse> call, Response<EBMKCanadaPostSearchResponse> response) {
                // Forwards the body exactly as Retrofit returns it, which may be null.
                searchModelListener.onSearchSuccess(response.body());
            }

            @Override
            public void onTaskFailed(String message, ErrorObj errorObj) {
                searchModelListener.onSearchFailed(message, errorObj);
            }
        };

        EBMKCanadaPostSearchRequest request = new EBMKCanadaPostSearchRequest(
                ebmkSearchRequest.getExtendedProperties(),
                ebmkSearchRequest.getCustomerId(),
                ebmkSearchRequest.getTransactionId(),
                ebmkSearchRequest.getItem()
        );

        Call<EBMKCanadaPostSearchResponse> searchCall = NetworkService
                .getInstance()
                .createCustomService(extraHeaders, isSimulation, MobileApiInterface.class, null)
                .makeSearchCanadaPost(request);

        executeTask(taskId, searchCall, task, EBMKCanadaPostSearchResponse.class);
    }

    public interface SearchModelListener {

        void onSearchSuccess(EBMKCanadaPostSearchResponse searchResponse);

        void onSearchFailed(String message, ErrorObj errorObj);
    }
}
