/*
 * Fetches transaction screen details for one hash reference and reports them to a
 * TransactionsDetailslListener. The model is its own callback for executeTask. Unlike the other
 * models here, its success path unwraps the body to its result object before calling the listener.
 * Failures are forwarded unchanged.
 */
package com.obledor.android.addons.accounts.model;

import com.obledor.android.addons.accounts.customNetwork.AccountsApiInterface;
import com.obledor.android.addons.accounts.response.BMKAccountDetailResponse;
import com.obledor.android.addons.accounts.response.TransactionsDetailsResponse;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

public class TransactionDetailsModel extends BaseModel implements BaseModel.BaseModelInterface<TransactionsDetailsResponse> {

    /**
     * Set only by the constructor. Both callbacks use it directly, so it must not be null.
     */
    private TransactionsDetailslListener transactionsDetailslListener;

    public TransactionDetailsModel(TransactionsDetailslListener transactionsDetailslListener) {
        this.transactionsDetailslListener = transactionsDetailslListener;
    }

    /**
     * Builds a service from the caller's header map and showLoading flag, then passes the Call for
     * hashReference to executeTask.
     */
    public void getTransactionDetails(Integer taskId, boolean showLoading, HashMap<String, String> header, String hashReference) {

        AccountsApiInterface apiService =
                NetworkService.getInstance().createCustomService(header, showLoading, AccountsApiInterface.class, null);

        Call<TransactionsDetailsResponse> transactionsDetailsCall = apiService.getTransactionsScreenDetails(hashReference);

        executeTask(taskId, transactionsDetailsCall, this, BMKAccountDetailResponse.class);
    }

    @Override
    public void onTaskSuccess(Call<TransactionsDetailsResponse> call, Response<TransactionsDetailsResponse> response) {
        // The listener receives only the result object from the body. The Response's status and
        // headers are not passed on.
        transactionsDetailslListener.onAccountDetailsGetSuccess(response.body().getResult());
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        transactionsDetailslListener.onAccountDetailsGetFailed(message, errorObj);
    }

    /**
     * The success method takes the unwrapped TransactionsDetailsResponseResult, not a Response, so
     * implementers never see the HTTP response.
     */
    public interface TransactionsDetailslListener {
        void onAccountDetailsGetSuccess(TransactionsDetailsResponse.TransactionsDetailsResponseResult response);

        void onAccountDetailsGetFailed(String errorMessage, ErrorObj errorObj);
    }
}
