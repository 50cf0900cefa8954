/*
 * Loads one investment history detail and passes it to a listener. A caller constructs the model
 * with the listener, then calls getInvestmentHistoryDetail. That method builds a Retrofit call to
 * the getInvestmentHistoryDetail endpoint and gives it to the inherited executeTask along with an
 * anonymous callback. The callback translates success and failure into the listener's two methods.
 */
package com.obledor.android.addons.accounts.model.investmentAccounts;

import com.obledor.android.addons.accounts.customNetwork.AccountsApiInterface;
import com.obledor.android.addons.accounts.requests.investmentAccounts.EBMKInvestmentHistoryDetailRequest;
import com.obledor.android.addons.accounts.response.investmentAccounts.EBMKInvestmentHistoryDetailResponse;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import retrofit2.Call;
import retrofit2.Response;

public class EBMKInvestmentHistoryDetailModel extends BaseModel {
    /**
     * Read only inside the callback, so its value when the task finishes is what counts; there is
     * no null guard.
     */
    private EBMKInvestmentHistoryDetailModelistener ebmkInvestmentHistoryDetailModelistener;

    public interface EBMKInvestmentHistoryDetailModelistener {

        void onGetInvestmentHistoryDetailSuccess(EBMKInvestmentHistoryDetailResponse ebmkInvestmentHistoryDetailResponse);

        void onGetInvestmentHistoryDetailFailed(String message, ErrorObj errorObj);

    }

    public EBMKInvestmentHistoryDetailModel(EBMKInvestmentHistoryDetailModelistener ebmkInvestmentHistoryDetailModelistener) {
        this.ebmkInvestmentHistoryDetailModelistener = ebmkInvestmentHistoryDetailModelistener;
    }

    /**
     * Returns nothing; the result comes through the listener, and taskId goes to executeTask
     * unchanged.
     */
    public void getInvestmentHistoryDetail(int taskId, EBMKInvestmentHistoryDetailRequest ebmkInvestmentHistoryDetailRequest) {
        BaseModel.BaseModelInterface<EBMKInvestmentHistoryDetailResponse> baseModelInterface = new BaseModel.BaseModelInterface<EBMKInvestmentHistoryDetailResponse>() {
            @Override
            public void onTaskSuccess(Call<EBMKInvestmentHistoryDetailResponse> call, Response<EBMKInvestmentHistoryDetailResponse> response) {
                // response.body() is handed over as is, so a null body reaches the listener as
                // null.
                ebmkInvestmentHistoryDetailModelistener.onGetInvestmentHistoryDetailSuccess(response.body());
            }

            @Override
            public void onTaskFailed(String message, ErrorObj errorObj) {
                ebmkInvestmentHistoryDetailModelistener.onGetInvestmentHistoryDetailFailed(message, errorObj);
            }
        };
        // Null headers and false for the new-user token flag; only the transaction model exposes
        // these two settings.
        executeTask(taskId, NetworkService.getInstance().createCustomService(null, false, AccountsApiInterface.class, null).getInvestmentHistoryDetail(ebmkInvestmentHistoryDetailRequest), baseModelInterface);
    }
}
