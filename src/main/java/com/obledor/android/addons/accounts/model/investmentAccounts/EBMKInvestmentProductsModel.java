/*
 * Wraps the investment products request in a Retrofit call on AccountsApiInterface and passes it,
 * with the caller's component tag and a callback adapter, to the inherited executeTask. The
 * adapter turns BaseModel's generic success and failure callbacks into the two methods of the
 * listener given to the constructor, so a caller builds the model once with its listener and then
 * calls getInvestmentProducts.
 */
package com.obledor.android.addons.accounts.model.investmentAccounts;

import com.obledor.android.addons.accounts.customNetwork.AccountsApiInterface;
import com.obledor.android.addons.accounts.requests.investmentAccounts.EBMKInvestmentProductsRequest;
import com.obledor.android.addons.accounts.response.investmentAccounts.EBMKInvestmentProductsResponse;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import retrofit2.Call;
import retrofit2.Response;

public class EBMKInvestmentProductsModel extends BaseModel {

    /**
     * Receives every result of this model; it is set once in the constructor and never
     * null-checked, so a null listener fails when the first callback arrives.
     */
    private EBMKInvestmentProductsModelListener ebmkInvestmentProductsModelListener;

    public EBMKInvestmentProductsModel(EBMKInvestmentProductsModelListener ebmkInvestmentProductsModelListener) {
        this.ebmkInvestmentProductsModelListener = ebmkInvestmentProductsModelListener;
    }

    public interface EBMKInvestmentProductsModelListener {
        void onGetInvestmentProductsSuccess(EBMKInvestmentProductsResponse ebmkInvestmentProductsResponse);

        void onGetInvestmentProductsFailed(String message, ErrorObj error);
    }

    /**
     * Sends the getInvestmentProducts call; componentTag is handed to executeTask together with
     * that call.
     */
    public void getInvestmentProducts(int componentTag, EBMKInvestmentProductsRequest ebmkInvestmentProductsRequest) {
        BaseModel.BaseModelInterface model = new BaseModel.BaseModelInterface<EBMKInvestmentProductsResponse>() {

            @Override
            public void onTaskSuccess(Call<EBMKInvestmentProductsResponse> call, Response<EBMKInvestmentProductsResponse> response) {
                // Only the parsed body is passed on; the Call and the rest of the Response are
                // dropped, and body() is forwarded even when null.
                ebmkInvestmentProductsModelListener.onGetInvestmentProductsSuccess(response.body());
            }

            @Override
            public void onTaskFailed(String responseMessage, ErrorObj errorObj) {
                ebmkInvestmentProductsModelListener.onGetInvestmentProductsFailed(responseMessage, errorObj);
            }
        };

        executeTask(componentTag, NetworkService.getInstance().createCustomService(
                null, false, AccountsApiInterface.class, null).getInvestmentProducts(ebmkInvestmentProductsRequest), model);
    }
}
