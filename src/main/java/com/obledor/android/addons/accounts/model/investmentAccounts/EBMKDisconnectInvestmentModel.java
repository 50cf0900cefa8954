/*
 * Sends a request to disconnect an investment account and passes the outcome to one listener. A
 * caller builds the model with a listener, then calls disconnectInvestment with a task id and a
 * request. The model builds a Retrofit call and gives it to the inherited executeTask together
 * with an anonymous callback, and that callback hands success or failure on to the listener.
 */
package com.obledor.android.addons.accounts.model.investmentAccounts;

import com.obledor.android.addons.accounts.customNetwork.AccountsApiInterface;
import com.obledor.android.addons.accounts.requests.investmentAccounts.EBMKDisconnectInvestmentRequest;
import com.obledor.android.addons.accounts.response.investmentAccounts.EBMKDisconnectInvestmentResponse;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import retrofit2.Call;
import retrofit2.Response;

public class EBMKDisconnectInvestmentModel extends BaseModel {

    /**
     * Assigned only in the constructor and never checked for null, so a null listener throws a
     * NullPointerException as soon as either callback fires.
     */
    private EBMKDisconnectInvestmentModelListener ebmkDisconnectInvestmentModelListener;

    public interface EBMKDisconnectInvestmentModelListener {
        void onDisconnectInvestmentSuccess(EBMKDisconnectInvestmentResponse operationData);

        void onDisconnectInvestmentFailed(String message, ErrorObj error);

    }

    public EBMKDisconnectInvestmentModel(EBMKDisconnectInvestmentModelListener ebmkDisconnectInvestmentModelListener) {
        this.ebmkDisconnectInvestmentModelListener = ebmkDisconnectInvestmentModelListener;
    }

    /**
     * Returns immediately; the result arrives later through the listener, and taskId is handed to
     * executeTask unchanged.
     */
    public void disconnectInvestment(int taskId, EBMKDisconnectInvestmentRequest ebmkDisconnectInvestmentRequest) {
        BaseModel.BaseModelInterface<EBMKDisconnectInvestmentResponse> baseModelInterface = new BaseModel.BaseModelInterface<EBMKDisconnectInvestmentResponse>() {
            @Override
            public void onTaskSuccess(Call<EBMKDisconnectInvestmentResponse> call, Response<EBMKDisconnectInvestmentResponse> response) {
                // The body is forwarded without a check, so a null body reaches the listener as
                // null.
                ebmkDisconnectInvestmentModelListener.onDisconnectInvestmentSuccess(response.body());
            }

            @Override
            public void onTaskFailed(String message, ErrorObj error) {
                ebmkDisconnectInvestmentModelListener.onDisconnectInvestmentFailed(message, error);
            }
        };
        // The null and false arguments take the places that the transaction model fills with its
        // headers map and its new-user token flag, so this call sends neither.
        executeTask(taskId, NetworkService.getInstance().createCustomService(null, false, AccountsApiInterface.class, null).disconnectInvestmentAccount(ebmkDisconnectInvestmentRequest), baseModelInterface);
    }
}
