/*
 * Fetches investment account data with a transaction request and passes it to one listener. Unlike
 * the sibling models, getInvestmentAccount lets the caller choose the headers and the new-user
 * token flag used to create the service. The call is built first and then handed to the inherited
 * executeTask with an anonymous callback. That callback forwards the response body or the failure
 * to the listener.
 */
package com.obledor.android.addons.accounts.model.investmentAccounts;

import com.obledor.android.addons.accounts.customNetwork.AccountsApiInterface;
import com.obledor.android.addons.accounts.requests.investmentAccounts.EBMKInvestmentAccountsTransactionRequest;
import com.obledor.android.addons.accounts.response.investmentAccounts.EBMKInvestmentAccountsTransactionResponse;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

public class EBMKInvestmentAccountsTransactionModel extends BaseModel {

    /**
     * Only the constructor sets this; a null listener would fail with a NullPointerException when
     * a callback fires.
     */
    private EBMKInvestmentAccountsTransactionListener ebmkInvestmentAccountsTransactionListener;

    public interface EBMKInvestmentAccountsTransactionListener {

        void onInvestmentAccountsTransactionResponseSucess(EBMKInvestmentAccountsTransactionResponse ebmkInvestmentAccountsTransactionResponse);

        void onInvestmentAccountsTransactionResponseFailed(String message, ErrorObj errorObj);

    }

    public EBMKInvestmentAccountsTransactionModel(EBMKInvestmentAccountsTransactionListener ebmkInvestmentAccountsTransactionListener) {
        this.ebmkInvestmentAccountsTransactionListener = ebmkInvestmentAccountsTransactionListener;
    }

    /**
     * taskId is a boxed Integer, so passing null throws a NullPointerException at intValue()
     * before executeTask is reached. headers and useTokenNewUserAuthToken are passed straight
     * through to createCustomService.
     */
    public void getInvestmentAccount(Integer taskId, boolean useTokenNewUserAuthToken, HashMap<String, String> headers, EBMKInvestmentAccountsTransactionRequest ebmkInvestmentAccountsTransactionRequest) {
        BaseModel.BaseModelInterface<EBMKInvestmentAccountsTransactionResponse> baseModelInterface = new BaseModel.BaseModelInterface<EBMKInvestmentAccountsTransactionResponse>() {
            @Override
            public void onTaskSuccess(Call<EBMKInvestmentAccountsTransactionResponse> call, Response<EBMKInvestmentAccountsTransactionResponse> response) {
                // The body is passed on as is, so a null body shows up as null in the listener.
                ebmkInvestmentAccountsTransactionListener.onInvestmentAccountsTransactionResponseSucess(response.body());
            }

            @Override
            public void onTaskFailed(String message, ErrorObj errorObj) {
                ebmkInvestmentAccountsTransactionListener.onInvestmentAccountsTransactionResponseFailed(message, errorObj);
            }
        };
        // Calls getInvestmentAccounts with the transaction request; its result is a call typed for
        // the transaction response, not for EBMKInvestmentAccountsResponse.
        Call<EBMKInvestmentAccountsTransactionResponse> investmentAccountsLink = NetworkService.getInstance().createCustomService(headers, useTokenNewUserAuthToken, AccountsApiInterface.class, null).getInvestmentAccounts(ebmkInvestmentAccountsTransactionRequest);
        // The Integer is unboxed here, because executeTask takes an int task id.
        executeTask(taskId.intValue(), investmentAccountsLink, baseModelInterface);
    }

}
