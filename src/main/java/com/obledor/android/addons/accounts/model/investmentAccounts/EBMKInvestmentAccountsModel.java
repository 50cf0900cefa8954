/*
 * Fetches investment accounts through the API's getInvestmentAccounts endpoint and passes them to
 * one listener. The constructor stores the listener, and getInvestmentAccounts builds the Retrofit
 * call and gives it to the inherited executeTask together with an anonymous callback. That
 * callback forwards the body on success, and the message and ErrorObj on failure.
 */
package com.obledor.android.addons.accounts.model.investmentAccounts;

import com.obledor.android.addons.accounts.customNetwork.AccountsApiInterface;
import com.obledor.android.addons.accounts.requests.investmentAccounts.EBMKInvestmentAccountsRequest;
import com.obledor.android.addons.accounts.response.investmentAccounts.EBMKInvestmentAccountsResponse;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import retrofit2.Call;
import retrofit2.Response;

public class EBMKInvestmentAccountsModel extends BaseModel {

    /**
     * Set once in the constructor and never checked, so it must not be null when the task
     * completes.
     */
    private EBMKInvestmentAccountsModelListener ebmkInvestmentAccountsModelListener;

    public interface EBMKInvestmentAccountsModelListener {

        void onGetInvestmentAccountsSuccess(EBMKInvestmentAccountsResponse ebmkInvestmentAccountsResponse);

        void onGetInvestmentAccountsFailed(String message, ErrorObj errorObj);

    }

    public EBMKInvestmentAccountsModel(EBMKInvestmentAccountsModelListener ebmkInvestmentAccountsModelListener) {
        this.ebmkInvestmentAccountsModelListener = ebmkInvestmentAccountsModelListener;
    }

    /**
     * The result is delivered through the listener; the method itself returns as soon as
     * executeTask has the call.
     */
    public void getInvestmentAccounts(int taskId, EBMKInvestmentAccountsRequest ebmkInvestmentAccountsRequest) {
        BaseModel.BaseModelInterface<EBMKInvestmentAccountsResponse> baseModelInterface = new BaseModel.BaseModelInterface<EBMKInvestmentAccountsResponse>() {
            @Override
            public void onTaskSuccess(Call<EBMKInvestmentAccountsResponse> call, Response<EBMKInvestmentAccountsResponse> response) {
                // The body is forwarded without a null check.
                ebmkInvestmentAccountsModelListener.onGetInvestmentAccountsSuccess(response.body());
            }

            @Override
            public void onTaskFailed(String message, ErrorObj errorObj) {
                ebmkInvestmentAccountsModelListener.onGetInvestmentAccountsFailed(message, errorObj);
            }
        };
        // Uses null headers and false for the new-user token flag, the same defaults as most
        // models here.
        executeTask(taskId, NetworkService.getInstance().createCustomService(null, false, AccountsApiInterface.class, null).getInvestmentAccounts(ebmkInvestmentAccountsRequest), baseModelInterface);
    }
}
