/*
 * Loads the details of one investment account and passes the result to a listener. The listener is
 * given once at construction, and getInvestmentAccountDetails builds a Retrofit call to the
 * getInvestmentDetail endpoint and passes it to the inherited executeTask. An anonymous callback
 * links the two, turning executeTask's success and failure into the listener's two methods.
 */
package com.obledor.android.addons.accounts.model.investmentAccounts;

import com.obledor.android.addons.accounts.customNetwork.AccountsApiInterface;
import com.obledor.android.addons.accounts.requests.investmentAccounts.EBMKInvestmentAccountDetailsRequest;
import com.obledor.android.addons.accounts.response.investmentAccounts.EBMKInvestmentAccountDetailsResponse;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import retrofit2.Call;
import retrofit2.Response;

public class EBMKInvestmentAccountsDetailModel extends BaseModel {

    /**
     * Only the constructor sets this; if it is null, the first callback throws a
     * NullPointerException.
     */
    private EBMKInvestmentAccountsDetailModelListener ebmkInvestmentAccountsDetailModelListener;

    public interface EBMKInvestmentAccountsDetailModelListener {

        void onGetInvestmentAccountDetailsSuccess(EBMKInvestmentAccountDetailsResponse ebmkInvestmentAccountDetailsResponse);

        void onGetInvestmentAccountDetailFailed(String message, ErrorObj errorObj);

    }

    public EBMKInvestmentAccountsDetailModel(EBMKInvestmentAccountsDetailModelListener ebmkInvestmentAccountsDetailModelListener) {
        this.ebmkInvestmentAccountsDetailModelListener = ebmkInvestmentAccountsDetailModelListener;
    }

    /**
     * The details come back through the listener and not as a return value; taskId goes to
     * executeTask unchanged.
     */
    public void getInvestmentAccountDetails(int taskId, EBMKInvestmentAccountDetailsRequest ebmkInvestmentAccountDetailsRequest) {
        BaseModel.BaseModelInterface<EBMKInvestmentAccountDetailsResponse> baseModelInterface = new BaseModel.BaseModelInterface<EBMKInvestmentAccountDetailsResponse>() {
            @Override
            public void onTaskSuccess(Call<EBMKInvestmentAccountDetailsResponse> call, Response<EBMKInvestmentAccountDetailsResponse> response) {
                // The body is handed over without inspection, so listeners should handle a null
                // body.
                ebmkInvestmentAccountsDetailModelListener.onGetInvestmentAccountDetailsSuccess(response.body());
            }

            @Override
            public void onTaskFailed(String message, ErrorObj errorObj) {
                // The message and ErrorObj are forwarded as received; nothing is logged or
                // translated here.
                ebmkInvestmentAccountsDetailModelListener.onGetInvestmentAccountDetailFailed(message, errorObj);
            }
        };
        // Both the headers argument and the new-user token flag are left empty, unlike the
        // transaction model, which lets callers supply them.
        executeTask(taskId, NetworkService.getInstance().createCustomService(null, false, AccountsApiInterface.class, null).getInvestmentDetail(ebmkInvestmentAccountDetailsRequest), baseModelInterface);
    }
}
