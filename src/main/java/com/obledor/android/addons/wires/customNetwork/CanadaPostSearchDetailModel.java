/*
 * Sends a search-detail request through a MobileApiInterface service and passes the outcome to the
 * one listener given at construction. Each overload wraps the listener in a BaseModelInterface
 * callback and gets a service from the NetworkService singleton using the caller's headers and
 * server flag. It then builds the call with makeSearchDetailCanadaPost and hands it, with the
 * response class, to executeTask. The two overloads differ only in whether the caller passes a
 * ready request or an input object that is copied into one.
 */
package com.obledor.android.addons.wires.customNetwork;

import com.obledor.android.addons.wires.request.EBMKCanadaPostSearchDetailInput;
import com.obledor.android.addons.wires.request.EBMKCanadaPostSearchDetailRequest;
import com.obledor.android.addons.wires.response.EBMKCanadaPostSearchDetailResponse;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

public class CanadaPostSearchDetailModel extends BaseModel {

    /**
     * Set once by the constructor and read by every callback without a null check, so it must be
     * non-null before any result arrives.
     */
    private SearchDetailModelListener searchModelListener;

    /**
     * The callbacks below pass success the raw response body, and pass failure the message and
     * error object unchanged.
     */
    public interface SearchDetailModelListener {
        void onSearchDetailSuccess(EBMKCanadaPostSearchDetailResponse response);

        void onSearchDetailFailed(String message, ErrorObj errorObj);
    }

    public CanadaPostSearchDetailModel(SearchDetailModelListener searchModelListener) {
        this.searchModelListener = searchModelListener;
    }


    /**
     * Request overload: the request is sent exactly as given, with no copying or validation.
     */
    public void makeSearchDetail(Integer requestCode, boolean isSecondServer, HashMap<String, String> headers, EBMKCanadaPostSearchDetailRequest request) {

        BaseModelInterface<EBMKCanadaPostSearchDetailResponse> callback = new BaseModelInterface<EBMKCanadaPostSearchDetailResponse>() {
            @Override
            public void onTaskSuccess(Call<EBMKCanadaPostSearchDetailResponse> call, Response<EBMKCanadaPostSearchDetailResponse> response) {
                // body() is forwarded unchanged, so a null body reaches the listener as null.
                searchModelListener.onSearchDetailSuccess(response.body());
            }

            @Override
            public void onTaskFailed(String errorMessage, ErrorObj errorObj) {
                searchModelListener.onSearchDetailFailed(errorMessage, errorObj);
            }
        };

        NetworkService networkService = NetworkService.getInstance();
        // A new service is created on every call rather than cached, so these headers and this
        // isSecondServer value apply to this request only; the last argument is always null.
        MobileApiInterface apiInterface = networkService.createCustomService(headers, isSecondServer, MobileApiInterface.class, null);

        Call<EBMKCanadaPostSearchDetailResponse> call = apiInterface.makeSearchDetailCanadaPost(request);
        executeTask(requestCode, call, callback, EBMKCanadaPostSearchDetailResponse.class);
    }


    public void makeSearchDetail(Integer requestCode, boolean isSecondServer, HashMap<String, String> headers, EBMKCanadaPostSearchDetailInput canadaPostSearchDetailInput) {

        BaseModelInterface<EBMKCanadaPostSearchDetailResponse> callback = new BaseModelInterface<EBMKCanadaPostSearchDetailResponse>() {
            @Override
            public void onTaskSuccess(Call<EBMKCanadaPostSearchDetailResponse> call, Response<EBMKCanadaPostSearchDetailResponse> response) {
                searchModelListener.onSearchDetailSuccess(response.body());
            }

            @Override
            public void onTaskFailed(String errorMessage, ErrorObj errorObj) {
                searchModelListener.onSearchDetailFailed(errorMessage, errorObj);
            }
        };

        // Copies the four input fields by position, so the order must match the request
        // constructor: extended properties, customer id, transaction id, item.
        EBMKCanadaPostSearchDetailRequest request = new EBMKCanadaPostSearchDetailRequest(
                canadaPostSearchDetailInput.getExtendedProperties(),
                canadaPostSearchDetailInput.getCustomerId(),
                canadaPostSearchDetailInput.getTransactionId(),
                canadaPostSearchDetailInput.getItem());

        NetworkService networkService = NetworkService.getInstance();
        MobileApiInterface apiInterface = networkService.createCustomService(headers, isSecondServer, MobileApiInterface.class, null);

        Call<EBMKCanadaPostSearchDetailResponse> call = apiInterface.makeSearchDetailCanadaPost(request);
        executeTask(requestCode, call, callback, EBMKCanadaPostSearchDetailResponse.class);
    }

}
