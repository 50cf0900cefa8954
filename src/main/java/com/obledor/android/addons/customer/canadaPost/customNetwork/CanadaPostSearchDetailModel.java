/*
 * Sends a Canada Post search-detail POST and hands the outcome to a listener supplied at
 * construction. Each makeSearchDetail overload builds an anonymous BaseModelInterface that
 * forwards the response body on success, or the message and ErrorObj on failure, to that listener.
 * It then gets a Call from a MobileApiInterface service made by NetworkService with the caller's
 * headers and simulation flag, and passes the call and callback to the inherited executeTask under
 * the caller's task id. The two overloads differ only in whether the request arrives ready or is
 * assembled from an input object.
 */
package com.obledor.android.addons.customer.canadaPost.customNetwork;

import com.obledor.android.addons.customer.canadaPost.request.EBMKCanadaPostSearchDetailInput;
import com.obledor.android.addons.customer.canadaPost.request.EBMKCanadaPostSearchDetailRequest;
import com.obledor.android.addons.customer.canadaPost.response.EBMKCanadaPostSearchDetailResponse;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

public class CanadaPostSearchDetailModel extends BaseModel {

    /**
     * Set once in the constructor and read only inside the callbacks, so a null listener fails
     * with a NullPointerException when a callback runs, not at construction.
     */
    private SearchDetailModelListener searchModelListener;

    public CanadaPostSearchDetailModel(SearchDetailModelListener searchModelListener) {
        this.searchModelListener = searchModelListener;
    }

    /**
     * Sends the caller's request object unchanged; taskId is not read here, only passed on to
     * executeTask together with the Call and callback.
     */
    public void makeSearchDetail(Integer taskId, boolean isSimulation, HashMap<String, String> extraHeaders, EBMKCanadaPostSearchDetailRequest ebmkSearchRequest) {
        BaseModelInterface<EBMKCanadaPostSearchDetailResponse> task = new BaseModelInterface<EBMKCanadaPostSearchDetailResponse>() {

            @Override
            public void onTaskSuccess(Call<EBMKCanadaPostSearchDetailResponse> call, Response<EBMKCanadaPostSearchDetailResponse> response) {
                // Retrofit's body() can be null, so listener code should not assume a populated
                // response.
                searchModelListener.onSearchDetailSuccess(response.body());
            }

            @Override
            public void onTaskFailed(String message, ErrorObj errorObj) {
                searchModelListener.onSearchDetailFailed(message, errorObj);
            }
        };

        Call<EBMKCanadaPostSearchDetailResponse> searchCall = NetworkService
                .getInstance()
                .createCustomService(extraHeaders, isSimulation, MobileApiInterface.class, null)
                .makeSearchDetailCanadaPost(ebmkSearchRequest);

        executeTask(taskId, searchCall, task, EBMKCanadaPostSearchDetailResponse.class);
    }

    /**
     * Builds the request from the input's extended properties, customer id, transaction id and
     * item, in that constructor order; a null input throws before any service or Call is created.
     */
    public void makeSearchDetail(Integer taskId, boolean isSimulation, HashMap<String, String> extraHeaders, EBMKCanadaPostSearchDetailInput ebmkSearchDetailRequest) {
        BaseModelInterface<EBMKCanadaPostSearchDetailResponse> task = new BaseModelInterface<EBMKCanadaPostSearchDetailResponse>() {

            @Override
            public void onTaskSuccess(Call<EBMKCanadaPostSearchDetailResponse> call, Response<EBMKCanadaPostSearchDetailResponse> response) {
                searchModelListener.onSearchDetailSuccess(response.body());
            }

            @Override
            public void onTaskFailed(String message, ErrorObj errorObj) {
                searchModelListener.onSearchDetailFailed(message, errorObj);
            }
        };

        // Argument positions must follow the request constructor, since it takes the four values
        // positionally.
        EBMKCanadaPostSearchDetailRequest request = new EBMKCanadaPostSearchDetailRequest(
                ebmkSearchDetailRequest.getExtendedProperties(),
                ebmkSearchDetailRequest.getCustomerId(),
                ebmkSearchDetailRequest.getTransactionId(),
                ebmkSearchDetailRequest.getItem()
        );

        Call<EBMKCanadaPostSearchDetailResponse> searchCall = NetworkService
                .getInstance()
                .createCustomService(extraHeaders, isSimulation, MobileApiInterface.class, null)
                .makeSearchDetailCanadaPost(request);

        executeTask(taskId, searchCall, task, EBMKCanadaPostSearchDetailResponse.class);
    }

    /**
     * Shared by both overloads, so the listener cannot tell which one produced a result except
     * through the task id the caller chose.
     */
    public interface SearchDetailModelListener {

        void onSearchDetailSuccess(EBMKCanadaPostSearchDetailResponse searchResponse);

        void onSearchDetailFailed(String message, ErrorObj errorObj);
    }
}
