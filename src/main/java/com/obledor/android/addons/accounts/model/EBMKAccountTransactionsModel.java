/*
 * Requests a page or set of account transactions described by an EBMKAccountTransactionsRequest
 * and reports the result to a TransactionslListener. This class does not implement the callback
 * itself. Each getTransactions call builds an anonymous BaseModelInterface that forwards to the
 * listener field. That callback, the Call and the taskId then go to executeTask.
 */
package com.obledor.android.addons.accounts.model;

import com.obledor.android.addons.accounts.customNetwork.AccountsApiInterface;
import com.obledor.android.addons.accounts.requests.EBMKAccountTransactionsRequest;
import com.obledor.android.addons.accounts.response.EBMKAccountTransactionsResponse;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

public class EBMKAccountTransactionsModel extends BaseModel {
    /**
     * Shared by every callback created in getTransactions, so all requests from one model report
     * to this one listener.
     */
    private TransactionslListener transactionslListener;

    public EBMKAccountTransactionsModel(TransactionslListener transactionslListener) {
        this.transactionslListener = transactionslListener;
    }

    /**
     * The request object is handed to the API method as is, with no checks or changes here.
     */
    public void getTransactions(int taskId, EBMKAccountTransactionsRequest eBMKAccountTransactionsRequest) {
        // A new callback is made for each call. It does not carry the taskId, so a listener that
        // gets overlapping requests cannot tell their results apart from the arguments alone.
        BaseModelInterface<EBMKAccountTransactionsResponse> baseModelInterface =
                new BaseModelInterface<EBMKAccountTransactionsResponse>() {
                    @Override
                    public void onTaskSuccess(Call<EBMKAccountTransactionsResponse> call, Response<EBMKAccountTransactionsResponse> response) {
                        transactionslListener.onTransactionsGetSuccess(response);
                    }

                    @Override
                    public void onTaskFailed(String errorMessage, ErrorObj errorObj) {
                        transactionslListener.onTransactionsGetFailed(errorMessage, errorObj);
                    }
                };

        // Unlike the models that take header and showLoading parameters, this passes an empty
        // header map and false, so callers cannot set either for this request.
        AccountsApiInterface apiService = NetworkService.getInstance().createCustomService(new HashMap<String, String>(), false, AccountsApiInterface.class, null);
        Call<EBMKAccountTransactionsResponse> call = apiService.getTransactionDetails(eBMKAccountTransactionsRequest);
        executeTask(taskId, call, baseModelInterface, EBMKAccountTransactionsResponse.class);
    }


    public interface TransactionslListener {
        void onTransactionsGetSuccess(Response<EBMKAccountTransactionsResponse> response);

        void onTransactionsGetFailed(String errorMessage, ErrorObj errorObj);
    }

}
