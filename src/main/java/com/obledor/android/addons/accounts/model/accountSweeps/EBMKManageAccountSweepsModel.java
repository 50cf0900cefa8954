/*
 * Adds and edits account sweeps, reporting each result to an EBMKManageAccountSweepsListener. Both
 * public methods take the same request type, header map and showLoading flag. They differ only in
 * the API method called and the listener pair they report to. Each builds an anonymous
 * BaseModelInterface that forwards the parsed body on success, or the message and ErrorObj on
 * failure. It then hands the Call to executeTask.
 */
package com.obledor.android.addons.accounts.model.accountSweeps;

import com.obledor.android.addons.accounts.customNetwork.AccountsApiInterface;
import com.obledor.android.addons.accounts.requests.accountSweeps.EBMKManageAccountSweepsRequest;
import com.obledor.android.addons.accounts.response.accountSweeps.EBMKManageAccountSweepsResponse;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

public class EBMKManageAccountSweepsModel extends BaseModel {

    /**
     * Shared by the add and edit callbacks. Set once in the constructor and called directly, so it
     * must be non-null.
     */
    private EBMKManageAccountSweepsListener ebmkListAccountSweepsListener;

    public EBMKManageAccountSweepsModel(EBMKManageAccountSweepsListener ebmkListAccountSweepsListener) {
        this.ebmkListAccountSweepsListener = ebmkListAccountSweepsListener;
    }

    /**
     * A new service is built from the caller's header map and showLoading flag for each call. The
     * request object is sent unchanged to the add endpoint.
     */
    public void makeAddAccountSweeps(Integer taskId, boolean showLoading, HashMap<String, String> header, EBMKManageAccountSweepsRequest ebmkListAccountSweepsRequest) {
        // Created for this call only. It forwards to the add methods, so add results never reach
        // the edit callbacks.
        BaseModelInterface<EBMKManageAccountSweepsResponse> baseModelInterface =
                new BaseModelInterface<EBMKManageAccountSweepsResponse>() {
                    @Override
                    public void onTaskSuccess(Call<EBMKManageAccountSweepsResponse> call, Response<EBMKManageAccountSweepsResponse> response) {
                        // Only the parsed body is forwarded, not the Response status or headers.
                        ebmkListAccountSweepsListener.onAccountSweepsAddSuccess(response.body());
                    }

                    @Override
                    public void onTaskFailed(String errorMessage, ErrorObj errorObj) {
                        ebmkListAccountSweepsListener.onAccountSweepsAddFailed(errorMessage, errorObj);
                    }
                };

        // Built after the callback; no request is sent until executeTask receives the Call.
        AccountsApiInterface apiService =
                NetworkService.getInstance().createCustomService(header, showLoading, AccountsApiInterface.class, null);

        Call<EBMKManageAccountSweepsResponse> call = apiService.getAccountSweepsAdd(ebmkListAccountSweepsRequest);

        executeTask(taskId, call, baseModelInterface, EBMKManageAccountSweepsResponse.class);
    }

    /**
     * Takes the same request type as makeAddAccountSweeps. The API method called and the listener
     * pair notified are what make this an edit.
     */
    public void makeEditAccountSweeps(Integer taskId, boolean showLoading, HashMap<String, String> header, EBMKManageAccountSweepsRequest ebmkListAccountSweepsRequest) {
        // Routes results to the edit methods, keeping them apart from add results on the shared
        // listener.
        BaseModelInterface<EBMKManageAccountSweepsResponse> baseModelInterface =
                new BaseModelInterface<EBMKManageAccountSweepsResponse>() {
                    @Override
                    public void onTaskSuccess(Call<EBMKManageAccountSweepsResponse> call, Response<EBMKManageAccountSweepsResponse> response) {
                        // Passes the parsed response body to the edit success method.
                        ebmkListAccountSweepsListener.onAccountSweepsEditSuccess(response.body());
                    }

                    @Override
                    public void onTaskFailed(String errorMessage, ErrorObj errorObj) {
                        ebmkListAccountSweepsListener.onAccountSweepsEditFailed(errorMessage, errorObj);
                    }
                };

        // Uses the caller's header map and showLoading flag, like the add method.
        AccountsApiInterface apiService =
                NetworkService.getInstance().createCustomService(header, showLoading, AccountsApiInterface.class, null);
        Call<EBMKManageAccountSweepsResponse> call = apiService.getAccountSweepsEdit(ebmkListAccountSweepsRequest);

        executeTask(taskId, call, baseModelInterface, EBMKManageAccountSweepsResponse.class);
    }


    /**
     * Four callbacks, a success and a failure for each of add and edit. The taskId is not passed
     * to any of them.
     */
    public interface EBMKManageAccountSweepsListener {
        void onAccountSweepsAddSuccess(EBMKManageAccountSweepsResponse response);

        void onAccountSweepsAddFailed(String errorMessage, ErrorObj errorObj);

        void onAccountSweepsEditSuccess(EBMKManageAccountSweepsResponse response);

        void onAccountSweepsEditFailed(String errorMessage, ErrorObj errorObj);
    }

}
