/*
 * Requests investment partners and passes the result to one listener. The caller creates the model
 * with the listener and then calls getInvestmentPartners. That method builds a Retrofit call to
 * the getInvestmentPartners endpoint and gives it to the inherited executeTask with an anonymous
 * callback. On success the callback forwards the response body, and on failure it forwards the
 * message and ErrorObj.
 */
package com.obledor.android.addons.accounts.model.investmentAccounts;

import com.obledor.android.addons.accounts.customNetwork.AccountsApiInterface;
import com.obledor.android.addons.accounts.requests.investmentAccounts.EBMKInvestmentPartnersRequest;
import com.obledor.android.addons.accounts.response.investmentAccounts.EBMKInvestmentPartnersResponse;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import retrofit2.Call;
import retrofit2.Response;

public class EBMKInvestmentPartnersModel extends BaseModel {
    /**
     * Assigned only by the constructor and never null-checked, so it must be non-null before the
     * task completes.
     */
    private EBMKInvestmentPartnersModelListener ebmkInvestmentPartnersModelListener;

    public interface EBMKInvestmentPartnersModelListener {
        void onGetInvestmentPartnersSuccess(EBMKInvestmentPartnersResponse ebmkInvestmentPartnersResponse);

        void onGetInvestmentPartnersFailed(String message, ErrorObj errorObj);

    }

    public EBMKInvestmentPartnersModel(EBMKInvestmentPartnersModelListener ebmkInvestmentPartnersModelListener) {
        this.ebmkInvestmentPartnersModelListener = ebmkInvestmentPartnersModelListener;
    }

    /**
     * Requests investment partners; results arrive through onGetInvestmentPartnersSuccess and
     * onGetInvestmentPartnersFailed.
     */
    public void getInvestmentPartners(int taskId, EBMKInvestmentPartnersRequest ebmkInvestmentPartnersRequest) {
        BaseModel.BaseModelInterface<EBMKInvestmentPartnersResponse> baseModelInterface = new BaseModel.BaseModelInterface<EBMKInvestmentPartnersResponse>() {
            @Override
            public void onTaskSuccess(Call<EBMKInvestmentPartnersResponse> call, Response<EBMKInvestmentPartnersResponse> response) {
                // The body is passed through unchanged, so a null body arrives as null.
                ebmkInvestmentPartnersModelListener.onGetInvestmentPartnersSuccess(response.body());
            }

            @Override
            public void onTaskFailed(String message, ErrorObj errorObj) {
                // No retry or mapping happens here; the failure goes straight to the listener.
                ebmkInvestmentPartnersModelListener.onGetInvestmentPartnersFailed(message, errorObj);
            }
        };
        // Service settings are null headers and false for the new-user token flag; taskId is
        // passed to executeTask unchanged.
        executeTask(taskId, NetworkService.getInstance().createCustomService(null, false, AccountsApiInterface.class, null).getInvestmentPartners(ebmkInvestmentPartnersRequest), baseModelInterface);
    }
}
