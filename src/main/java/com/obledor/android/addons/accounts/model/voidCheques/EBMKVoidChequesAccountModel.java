/*
 * Requests the void cheques account data: getVoidChequesAccount wraps the request in an
 * AccountsApiInterface call and hands it to executeTask with the component tag and an adapter that
 * relays the outcome to the listener supplied at construction. Unlike the other models'
 * executeTask calls, this one also passes EBMKVoidChequesAccountResponse.class, selecting the
 * BaseModel overload that takes the expected response type.
 */
package com.obledor.android.addons.accounts.model.voidCheques;

import com.obledor.android.addons.accounts.customNetwork.AccountsApiInterface;
import com.obledor.android.addons.accounts.requests.voidCheques.EBMKVoidChequesAccountRequest;
import com.obledor.android.addons.accounts.response.voidCheques.EBMKVoidChequesAccountResponse;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import retrofit2.Call;
import retrofit2.Response;

public class EBMKVoidChequesAccountModel extends BaseModel {
    private EBMKVoidChequesAccountModelListener ebmkVoidChequesAccountModelListener;

    public EBMKVoidChequesAccountModel(EBMKVoidChequesAccountModelListener ebmkVoidChequesAccountModelListener) {
        this.ebmkVoidChequesAccountModelListener = ebmkVoidChequesAccountModelListener;
    }

    public interface EBMKVoidChequesAccountModelListener {
        /**
         * Called with the parsed response body, which may be null since the adapter does not check
         * it.
         */
        void onVoidChequesAccountSuccess(EBMKVoidChequesAccountResponse ebmkVoidChequesAccountResponse);

        void onVoidChequesAccountFailed(String message, ErrorObj error);
    }

    public void getVoidChequesAccount(int componentTag, EBMKVoidChequesAccountRequest voidChequesAccountRequest) {
        BaseModel.BaseModelInterface model = new BaseModel.BaseModelInterface<EBMKVoidChequesAccountResponse>() {
            @Override
            public void onTaskSuccess(Call<EBMKVoidChequesAccountResponse> call, Response<EBMKVoidChequesAccountResponse> response) {
                ebmkVoidChequesAccountModelListener.onVoidChequesAccountSuccess(response.body());
            }

            @Override
            public void onTaskFailed(String responseMessage, ErrorObj errorObj) {
                ebmkVoidChequesAccountModelListener.onVoidChequesAccountFailed(responseMessage, errorObj);
            }
        };

        // The trailing class argument names the same type the Call and the adapter are
        // parameterised with; keep the three in step when changing the response type.
        executeTask(componentTag, NetworkService.getInstance().createCustomService(null, false,
                AccountsApiInterface.class, null).getVoidChequesAccount(voidChequesAccountRequest), model, EBMKVoidChequesAccountResponse.class);
    }
}
