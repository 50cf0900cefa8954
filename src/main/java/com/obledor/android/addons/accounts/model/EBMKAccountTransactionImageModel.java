/*
 * Fetches cheque images for one transaction hash reference and reports the result to a
 * ChequeImageListener. The model itself acts as the callback for executeTask. getChequeImages
 * creates the service and the Call. onTaskSuccess and onTaskFailed relay the outcome to the
 * listener stored at construction, without changing it.
 */
package com.obledor.android.addons.accounts.model;

import com.obledor.android.addons.accounts.customNetwork.AccountsApiInterface;
import com.obledor.android.addons.accounts.response.EBMKAccountTransactionImageResponse;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

public class EBMKAccountTransactionImageModel extends BaseModel implements BaseModel.BaseModelInterface<EBMKAccountTransactionImageResponse> {

    /**
     * Set only in the constructor and called directly by both callbacks, so it must be non-null
     * before any request is made.
     */
    private ChequeImageListener chequeImageListener;

    public EBMKAccountTransactionImageModel(ChequeImageListener chequeImageListener) {
        this.chequeImageListener = chequeImageListener;
    }

    /**
     * Each call builds a fresh service from the caller's header map and showLoading flag.
     * hashReference is the only request argument.
     */
    public void getChequeImages(Integer taskId, boolean showLoading, HashMap<String, String> header, String hashReference) {

        AccountsApiInterface apiService =
                NetworkService.getInstance().createCustomService(header, showLoading, AccountsApiInterface.class, null);

        // The Call is only created here; executeTask decides how it is sent.
        Call<EBMKAccountTransactionImageResponse> accountDetailsCall = apiService.getTransactionsImage(hashReference);

        executeTask(taskId, accountDetailsCall, this, EBMKAccountTransactionImageResponse.class);
    }

    @Override
    public void onTaskSuccess(Call<EBMKAccountTransactionImageResponse> call, Response<EBMKAccountTransactionImageResponse> response) {
        chequeImageListener.onChequeImageGetSuccess(response);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        // The failure message and ErrorObj are forwarded exactly as executeTask supplied them.
        chequeImageListener.onAChequeImageGetFailed(message, errorObj);
    }

    public interface ChequeImageListener {
        void onChequeImageGetSuccess(Response<EBMKAccountTransactionImageResponse> response);

        void onAChequeImageGetFailed(String errorMessage, ErrorObj errorObj);
    }
}
