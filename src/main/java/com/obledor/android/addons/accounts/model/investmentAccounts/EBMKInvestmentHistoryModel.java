/*
 * Fetches investment history and passes it to one listener. The constructor stores the listener,
 * and getInvestmentHistory builds a Retrofit call to the getInvestmentHistory endpoint. It passes
 * the call to the inherited executeTask with an anonymous callback, which relays the body on
 * success, or the message and ErrorObj on failure.
 */
package com.obledor.android.addons.accounts.model.investmentAccounts;

import com.obledor.android.addons.accounts.customNetwork.AccountsApiInterface;
import com.obledor.android.addons.accounts.requests.investmentAccounts.EBMKInvestmentHistoryRequest;
import com.obledor.android.addons.accounts.response.investmentAccounts.EBMKInvestmentHistoryResponse;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import retrofit2.Call;
import retrofit2.Response;

public class EBMKInvestmentHistoryModel extends BaseModel {

    /**
     * Set only through the constructor; a null value makes both callbacks throw a
     * NullPointerException.
     */
    private EBMKInvestmentHistoryModelListener ebmkInvestmentHistoryModelListener;

    public interface EBMKInvestmentHistoryModelListener {

        void onGetInvestmentHistorySuccess(EBMKInvestmentHistoryResponse ebmkInvestmentHistoryResponse);

        void onGetInvestmentHistoryFailed(String message, ErrorObj errorObj);

    }

    public EBMKInvestmentHistoryModel(EBMKInvestmentHistoryModelListener ebmkInvestmentHistoryModelListener) {
        this.ebmkInvestmentHistoryModelListener = ebmkInvestmentHistoryModelListener;
    }

    /**
     * The history arrives through the listener, not as a return value.
     */
    public void getInvestmentHistory(int taskId, EBMKInvestmentHistoryRequest ebmkInvestmentHistoryRequest) {
        BaseModel.BaseModelInterface<EBMKInvestmentHistoryResponse> baseModelInterface = new BaseModel.BaseModelInterface<EBMKInvestmentHistoryResponse>() {
            @Override
            public void onTaskSuccess(Call<EBMKInvestmentHistoryResponse> call, Response<EBMKInvestmentHistoryResponse> response) {
                // The body is forwarded without a check; listeners see null if body() is null.
                ebmkInvestmentHistoryModelListener.onGetInvestmentHistorySuccess(response.body());
            }

            @Override
            public void onTaskFailed(String message, ErrorObj errorObj) {
                // The message and ErrorObj reach the listener exactly as executeTask reported
                // them.
                ebmkInvestmentHistoryModelListener.onGetInvestmentHistoryFailed(message, errorObj);

            }
        };
        // This uses the same default service settings as the other models here: null headers and
        // false for the new-user token flag.
        executeTask(taskId, NetworkService.getInstance().createCustomService(null, false, AccountsApiInterface.class, null).getInvestmentHistory(ebmkInvestmentHistoryRequest), baseModelInterface);
    }
}
