/*
 * Sends a search request built from an input object and passes the result to the listener given at
 * construction. makeSearch wraps the listener in a BaseModelInterface callback and copies the
 * input's four fields into a new request. It then gets a service from the NetworkService singleton
 * with the caller's headers and server flag, and hands the makeSearchCanadaPost call and the
 * response class to executeTask.
 */
package com.obledor.android.addons.wires.customNetwork;

import com.obledor.android.addons.wires.request.EBMKCanadaPostSearchInput;
import com.obledor.android.addons.wires.request.EBMKCanadaPostSearchRequest;
import com.obledor.android.addons.wires.response.EBMKCanadaPostSearchResponse;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

public class CanadaPostSearchModel extends BaseModel {

    /**
     * Stored without a null check and called directly by both callbacks.
     */
    private SearchModelListener searchModelListener;

    public interface SearchModelListener {
        void onSearchSuccess(EBMKCanadaPostSearchResponse response);

        void onSearchFailed(String message, ErrorObj errorObj);
    }

    public CanadaPostSearchModel(SearchModelListener searchModelListener) {
        this.searchModelListener = searchModelListener;
    }


    public void makeSearch(Integer requestCode, boolean isSecondServer, HashMap<String, String> headers, EBMKCanadaPostSearchInput canadaPostSearchInput) {

        BaseModelInterface<EBMKCanadaPostSearchResponse> callback = new BaseModelInterface<EBMKCanadaPostSearchResponse>() {
            @Override
            public void onTaskSuccess(Call<EBMKCanadaPostSearchResponse> call, Response<EBMKCanadaPostSearchResponse> response) {
                // The raw body is forwarded, so a null body arrives at onSearchSuccess as null.
                searchModelListener.onSearchSuccess(response.body());
            }

            @Override
            public void onTaskFailed(String errorMessage, ErrorObj errorObj) {
                searchModelListener.onSearchFailed(errorMessage, errorObj);
            }
        };

        // Argument order follows the request constructor: extended properties, customer id,
        // transaction id, item. The input must be non-null, since its getters are called directly.
        EBMKCanadaPostSearchRequest request = new EBMKCanadaPostSearchRequest(
                canadaPostSearchInput.getExtendedProperties(),
                canadaPostSearchInput.getCustomerId(),
                canadaPostSearchInput.getTransactionId(),
                canadaPostSearchInput.getItem());

        NetworkService networkService = NetworkService.getInstance();
        MobileApiInterface apiInterface = networkService.createCustomService(headers, isSecondServer, MobileApiInterface.class, null);

        Call<EBMKCanadaPostSearchResponse> call = apiInterface.makeSearchCanadaPost(request);
        executeTask(requestCode, call, callback, EBMKCanadaPostSearchResponse.class);
    }

}
