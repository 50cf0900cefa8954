/*
 * Fetches account details for one hash reference and passes the outcome to the listener given at
 * construction. The model is its own BaseModel callback. getAccountDetails builds a service and a
 * Call and hands both to executeTask together with this object. The result then arrives through
 * onTaskSuccess or onTaskFailed, which forward it unchanged to the listener.
 */
package com.obledor.android.addons.accounts.model;

import com.obledor.android.addons.accounts.customNetwork.AccountsApiInterface;
import com.obledor.android.addons.accounts.response.BMKAccountDetailResponse;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

public class BMKAccountDetailModel extends BaseModel implements BaseModel.BaseModelInterface<BMKAccountDetailResponse> {

    /**
     * Receives both outcomes. It is set once in the constructor and called without a null check,
     * so it must not be null.
     */
    private AccountDetailslListener accountModelListener;

    public BMKAccountDetailModel(AccountDetailslListener accountModelListener) {
           this.accountModelListener = accountModelListener;
       }

       /**
        * The header map and showLoading go straight to createCustomService, so each request builds
        * its own service from the caller's values. taskId is only passed on to executeTask.
        */
       public void getAccountDetails(Integer taskId, boolean showLoading, HashMap<String, String> header, String hashReference) {

           AccountsApiInterface apiService =
                   NetworkService.getInstance().createCustomService(header, showLoading, AccountsApiInterface.class, null);

           // Only the Call object is created here; sending it is left to executeTask.
           Call<BMKAccountDetailResponse> accountDetailsCall = apiService.getAccountDetails(hashReference);

           executeTask(taskId, accountDetailsCall, this, BMKAccountDetailResponse.class);
       }

       @Override
       public void onTaskSuccess(Call<BMKAccountDetailResponse> call, Response<BMKAccountDetailResponse> response) {
           // The whole Retrofit Response is passed on, so reading the status and body is left to
           // the listener.
           accountModelListener.onAccountDetailsGetSuccess(response);
       }

       @Override
       public void onTaskFailed(String message, ErrorObj errorObj) {
           accountModelListener.onAccountDetailsGetFailed(message, errorObj);
       }

    public interface AccountDetailslListener {
        void onAccountDetailsGetSuccess(Response<BMKAccountDetailResponse> response);

        void onAccountDetailsGetFailed(String errorMessage, ErrorObj errorObj);
    }
}
