/*
 * Fetches link data for investment accounts from the getLinkData endpoint and passes it to one
 * listener. The caller creates the model with the listener, then calls
 * getInvestmentAccountsLinkData. That method wraps the listener in an anonymous callback and gives
 * the callback and the Retrofit call to the inherited executeTask. Success forwards the response
 * body, and failure forwards the message and ErrorObj.
 */
package com.obledor.android.addons.accounts.model.investmentAccounts;

import com.obledor.android.addons.accounts.customNetwork.AccountsApiInterface;
import com.obledor.android.addons.accounts.requests.investmentAccounts.EBMKInvestmentAccountsLinkDataRequest;
import com.obledor.android.addons.accounts.response.investmentAccounts.EBMKInvestmentAccountsLinkDataResponse;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import retrofit2.Call;
import retrofit2.Response;

public class EBMKInvestmentAccountsLinkDataModel extends BaseModel {

    /**
     * Held for the model's lifetime and read only inside the callback; it has no null check.
     */
    private EBMKInvestmentAccountsLinkDataModelListener ebmkInvestmentAccountsLinkDataModelListener;

    public interface EBMKInvestmentAccountsLinkDataModelListener {
        void onGetInvestmentAccountsLinkDataSuccess(EBMKInvestmentAccountsLinkDataResponse ebmkInvestmentAccountsLinkDataResponse);

        void onGetInvestmentAccountsLinkDataFailed(String message, ErrorObj errorObj);
    }

    public EBMKInvestmentAccountsLinkDataModel(EBMKInvestmentAccountsLinkDataModelListener ebmkInvestmentAccountsLinkDataModelListener) {
        this.ebmkInvestmentAccountsLinkDataModelListener = ebmkInvestmentAccountsLinkDataModelListener;
    }

    /**
     * No value is returned; the result comes through the listener. taskId is passed to executeTask
     * as given.
     */
    public void getInvestmentAccountsLinkData(int taskId, EBMKInvestmentAccountsLinkDataRequest ebmkInvestmentAccountsLinkDataRequest) {
        BaseModel.BaseModelInterface<EBMKInvestmentAccountsLinkDataResponse> baseModelInterface = new BaseModel.BaseModelInterface<EBMKInvestmentAccountsLinkDataResponse>() {
            @Override
            public void onTaskSuccess(Call<EBMKInvestmentAccountsLinkDataResponse> call, Response<EBMKInvestmentAccountsLinkDataResponse> response) {
                // Whatever body() yields, including null, goes straight to the listener.
                ebmkInvestmentAccountsLinkDataModelListener.onGetInvestmentAccountsLinkDataSuccess(response.body());
            }

            @Override
            public void onTaskFailed(String message, ErrorObj errorObj) {
                // Failure details pass through untouched, so the listener sees the same message
                // and ErrorObj that executeTask reported.
                ebmkInvestmentAccountsLinkDataModelListener.onGetInvestmentAccountsLinkDataFailed(message, errorObj);
            }
        };
        // Built with null headers and false for the new-user token flag; only the transaction
        // model exposes these settings to callers.
        executeTask(taskId, NetworkService.getInstance().createCustomService(null, false, AccountsApiInterface.class, null).getLinkData(ebmkInvestmentAccountsLinkDataRequest), baseModelInterface);
    }
}
