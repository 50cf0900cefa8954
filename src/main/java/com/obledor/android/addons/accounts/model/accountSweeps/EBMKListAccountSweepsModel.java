/*
 * Lists, fetches details for, and deletes account sweeps, reporting all three through one
 * EBMKListAccountSweepsListener. Each public method builds its own anonymous BaseModelInterface
 * that routes to a distinct success and failure pair on the listener. It then creates a service
 * and passes the API Call, the callback and the taskId to executeTask. The list and delete methods
 * take caller headers and a showLoading flag. The details method uses an empty header map and
 * false. Success callbacks pass only the parsed body, not the Retrofit Response.
 */
package com.obledor.android.addons.accounts.model.accountSweeps;

import com.obledor.android.addons.accounts.customNetwork.AccountsApiInterface;
import com.obledor.android.addons.accounts.requests.accountSweeps.EBMKDeleteAccountSweepsRequest;
import com.obledor.android.addons.accounts.requests.accountSweeps.EBMKDetailsAccountSweepsRequest;
import com.obledor.android.addons.accounts.requests.accountSweeps.EBMKListAccountSweepsRequest;
import com.obledor.android.addons.accounts.response.accountSweeps.EBMKDeleteAccountSweepResponse;
import com.obledor.android.addons.accounts.response.accountSweeps.EBMKDetailsAccountSweepsResponse;
import com.obledor.android.addons.accounts.response.accountSweeps.EBMKListAccountSweepsResponse;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

public class EBMKListAccountSweepsModel extends BaseModel {

    /**
     * One listener serves all three operations. Each operation reports to its own pair of methods,
     * so results are told apart by which method is called.
     */
    private EBMKListAccountSweepsListener ebmkListAccountSweepsListener;

    public EBMKListAccountSweepsModel(EBMKListAccountSweepsListener ebmkListAccountSweepsListener) {
        this.ebmkListAccountSweepsListener = ebmkListAccountSweepsListener;
    }

    /**
     * The header map and showLoading configure the service built for this call. The request object
     * is sent unchanged.
     */
    public void getListAccountSweeps(Integer taskId, boolean showLoading, HashMap<String, String> header, EBMKListAccountSweepsRequest ebmkListAccountSweepsRequest) {
        // Created per call and forwarding to the shared listener field. The taskId is not passed
        // to the listener.
        BaseModelInterface<EBMKListAccountSweepsResponse> baseModelInterface =
                new BaseModelInterface<EBMKListAccountSweepsResponse>() {
                    @Override
                    public void onTaskSuccess(Call<EBMKListAccountSweepsResponse> call, Response<EBMKListAccountSweepsResponse> response) {
                        // Only response.body() is forwarded; the status and headers stay behind.
                        ebmkListAccountSweepsListener.onEBMKListAccountSweepsSuccess(response.body());
                    }

                    @Override
                    public void onTaskFailed(String errorMessage, ErrorObj errorObj) {
                        ebmkListAccountSweepsListener.onEBMKListAccountSweepsFailed(errorMessage, errorObj);
                    }
                };


        // Built after the callback. Nothing is sent until executeTask receives the Call.
        AccountsApiInterface apiService =
                NetworkService.getInstance().createCustomService(header, showLoading, AccountsApiInterface.class, null);
        Call<EBMKListAccountSweepsResponse> call = apiService.getAccountSweepsList(ebmkListAccountSweepsRequest);
        executeTask(taskId, call, baseModelInterface, EBMKListAccountSweepsResponse.class);
    }

    /**
     * Takes a primitive int taskId and no header or loading parameters, unlike the two sibling
     * methods.
     */
    public void getAccountSweepsDetails(int taskId, EBMKDetailsAccountSweepsRequest ebmkDetailsAccountSweepsRequest) {
        BaseModelInterface<EBMKDetailsAccountSweepsResponse> baseModelInterface =
                new BaseModelInterface<EBMKDetailsAccountSweepsResponse>() {
                    @Override
                    public void onTaskSuccess(Call<EBMKDetailsAccountSweepsResponse> call, Response<EBMKDetailsAccountSweepsResponse> response) {
                        // Routes to the detail success method, so the listener can tell this
                        // result from a list result.
                        ebmkListAccountSweepsListener.onGetListAccountSweepsDetailSuccess(response.body());
                    }

                    @Override
                    public void onTaskFailed(String errorMessage, ErrorObj errorObj) {
                        ebmkListAccountSweepsListener.onGetListAccountSweepsDetailFailed(errorMessage, errorObj);
                    }
                };

        // An empty header map and showLoading false are fixed here, so callers cannot change
        // either for the details request.
        AccountsApiInterface apiService =
                NetworkService.getInstance().createCustomService(new HashMap<>(), false, AccountsApiInterface.class, null);
        // The Call is created inline and passed straight to executeTask.
        executeTask(taskId, apiService.getAccountSweepsListDetails(ebmkDetailsAccountSweepsRequest), baseModelInterface, EBMKDetailsAccountSweepsResponse.class);
    }

    /**
     * Like the list call, this takes the caller's header map and showLoading flag. The delete
     * request object is sent unchanged.
     */
    public void makeDeleteAccountSweeps(Integer taskId, boolean showLoading, HashMap<String, String> header, EBMKDeleteAccountSweepsRequest ebmkDeleteAccountSweepsRequest) {
        BaseModel.BaseModelInterface<EBMKDeleteAccountSweepResponse> baseModelInterface =
                new BaseModel.BaseModelInterface<EBMKDeleteAccountSweepResponse>() {
                    @Override
                    public void onTaskSuccess(Call<EBMKDeleteAccountSweepResponse> call, Response<EBMKDeleteAccountSweepResponse> response) {
                        // Forwards only the parsed delete response body to the delete success
                        // method.
                        ebmkListAccountSweepsListener.onAccountSweepsDeleteSuccess(response.body());
                    }

                    @Override
                    public void onTaskFailed(String errorMessage, ErrorObj errorObj) {
                        ebmkListAccountSweepsListener.onAccountSweepsDeleteFailed(errorMessage, errorObj);
                    }
                };

        AccountsApiInterface apiService =
                NetworkService.getInstance().createCustomService(header, showLoading, AccountsApiInterface.class, null);

        // The Call is only created here; executeTask sends it.
        Call<EBMKDeleteAccountSweepResponse> call = apiService.getAccountSweepsListDelete(ebmkDeleteAccountSweepsRequest);

        executeTask(taskId, call, baseModelInterface, EBMKDeleteAccountSweepResponse.class);
    }

    /**
     * Implementers must handle six callbacks, a success and a failure for each of list, details
     * and delete.
     */
    public interface EBMKListAccountSweepsListener {
        void onEBMKListAccountSweepsSuccess(EBMKListAccountSweepsResponse response);

        void onGetListAccountSweepsDetailSuccess(EBMKDetailsAccountSweepsResponse response);

        void onEBMKListAccountSweepsFailed(String errorMessage,ErrorObj errorObj);
        void onGetListAccountSweepsDetailFailed(String errorMessage, ErrorObj errorObj);

        void onAccountSweepsDeleteSuccess(EBMKDeleteAccountSweepResponse response);

        void onAccountSweepsDeleteFailed(String errorMessage, ErrorObj errorObj);
    }

}
