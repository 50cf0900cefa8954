/*
 * Fetches investment securities the same way: getInvestmentSecurities builds the Retrofit call
 * from AccountsApiInterface for the given request and hands it to executeTask along with the
 * component tag and an adapter. The adapter forwards success as the response body and failure as
 * the message plus ErrorObj to the listener fixed at construction.
 */
package com.obledor.android.addons.accounts.model.investmentAccounts;

import com.obledor.android.addons.accounts.customNetwork.AccountsApiInterface;
import com.obledor.android.addons.accounts.requests.investmentAccounts.EBMKInvestmentSecuritiesRequest;
import com.obledor.android.addons.accounts.response.investmentAccounts.EBMKInvestmentSecuritiesResponse;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import retrofit2.Call;
import retrofit2.Response;

public class EBMKInvestmentSecuritiesModel extends BaseModel {
    private EBMKInvestmentSecuritiesModelListener ebmkInvestmentSecuritiesModelListener;

    public EBMKInvestmentSecuritiesModel(EBMKInvestmentSecuritiesModelListener ebmkInvestmentSecuritiesModelListener) {
        this.ebmkInvestmentSecuritiesModelListener = ebmkInvestmentSecuritiesModelListener;
    }

    public interface EBMKInvestmentSecuritiesModelListener {
        void onGetInvestmentSecuritiesSuccess(EBMKInvestmentSecuritiesResponse ebmkInvestmentSecuritiesResponse);

        void onGetInvestmentSecuritiesFailed(String message, ErrorObj error);
    }

    /**
     * Retrofit builds the Call here without sending it; executeTask decides when it runs and which
     * of the adapter's two callbacks fires, and the componentTag is handed over with it.
     */
    public void getInvestmentSecurities(int componentTag, EBMKInvestmentSecuritiesRequest ebmkInvestmentSecuritiesRequest) {
        BaseModel.BaseModelInterface model = new BaseModel.BaseModelInterface<EBMKInvestmentSecuritiesResponse>() {
            @Override
            public void onTaskSuccess(Call<EBMKInvestmentSecuritiesResponse> call, Response<EBMKInvestmentSecuritiesResponse> response) {
                ebmkInvestmentSecuritiesModelListener.onGetInvestmentSecuritiesSuccess(response.body());
            }

            @Override
            public void onTaskFailed(String responseMessage, ErrorObj errorObj) {
                // Failure details pass through untouched, so the listener sees BaseModel's message
                // and ErrorObj exactly as reported.
                ebmkInvestmentSecuritiesModelListener.onGetInvestmentSecuritiesFailed(responseMessage, errorObj);
            }
        };

        executeTask(componentTag, NetworkService.getInstance().createCustomService(
                null, false, AccountsApiInterface.class, null).getInvestmentSecurities(ebmkInvestmentSecuritiesRequest), model);

    }
}
