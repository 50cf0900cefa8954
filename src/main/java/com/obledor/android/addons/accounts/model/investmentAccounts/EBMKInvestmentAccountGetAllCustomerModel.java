/*
 * Fetches investment accounts through the API's getInvestmentAccountsPicker endpoint and passes
 * the result to a single listener. The constructor stores the listener, and getInvestmentAccounts
 * builds the call and hands it to the inherited executeTask with a callback. That callback
 * forwards either the response body or the failure message and ErrorObj, unchanged. This class
 * does no caching or parsing of its own.
 */
package com.obledor.android.addons.accounts.model.investmentAccounts;

import com.obledor.android.addons.accounts.customNetwork.AccountsApiInterface;
import com.obledor.android.addons.accounts.requests.investmentAccounts.EBMKInvestmentAccountGetAllCustomerRequest;
import com.obledor.android.addons.accounts.response.investmentAccounts.EBMKInvestmentAccountGetAllCustomerResponse;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import retrofit2.Call;
import retrofit2.Response;

public class EBMKInvestmentAccountGetAllCustomerModel extends BaseModel {

    /**
     * Read by the callback when it fires, not when the callback is created; only the constructor
     * sets it, and there is no null guard.
     */
    private EBMKInvestmentAccountGetAllCustomerModelListener ebmkInvestmentAccountGetAllCustomerModelListener;

    /**
     * Implementers get either the response object or a message paired with an ErrorObj, matching
     * the callback's two methods.
     */
    public interface EBMKInvestmentAccountGetAllCustomerModelListener {

        void onGetInvestmentAccountGetAllCustomerSuccess(EBMKInvestmentAccountGetAllCustomerResponse ebmkInvestmentAccountGetAllCustomerResponse);

        void onGetInvestmentAccountGetAllCustomerFailed(String message, ErrorObj errorObj);

    }

    public EBMKInvestmentAccountGetAllCustomerModel(EBMKInvestmentAccountGetAllCustomerModelListener ebmkInvestmentAccountGetAllCustomerModelListener) {
        this.ebmkInvestmentAccountGetAllCustomerModelListener = ebmkInvestmentAccountGetAllCustomerModelListener;
    }

    /**
     * This shares its name with the method in EBMKInvestmentAccountsModel but uses a different
     * request type and a different endpoint, getInvestmentAccountsPicker, so the two are not
     * interchangeable.
     */
    public void getInvestmentAccounts(int taskId, EBMKInvestmentAccountGetAllCustomerRequest investmentAccountGetAllCustomerRequest) {
        BaseModel.BaseModelInterface<EBMKInvestmentAccountGetAllCustomerResponse> baseModelInterface = new BaseModel.BaseModelInterface<EBMKInvestmentAccountGetAllCustomerResponse>() {
            @Override
            public void onTaskSuccess(Call<EBMKInvestmentAccountGetAllCustomerResponse> call, Response<EBMKInvestmentAccountGetAllCustomerResponse> response) {
                // response.body() is passed on as is; a null body arrives at the listener as null.
                ebmkInvestmentAccountGetAllCustomerModelListener.onGetInvestmentAccountGetAllCustomerSuccess(response.body());
            }

            @Override
            public void onTaskFailed(String message, ErrorObj errorObj) {
                ebmkInvestmentAccountGetAllCustomerModelListener.onGetInvestmentAccountGetAllCustomerFailed(message, errorObj);
            }
        };
        // No extra headers and false for the new-user token flag, the same defaults the other
        // models here use.
        executeTask(taskId, NetworkService.getInstance().createCustomService(null, false, AccountsApiInterface.class, null).getInvestmentAccountsPicker(investmentAccountGetAllCustomerRequest), baseModelInterface);
    }
}
