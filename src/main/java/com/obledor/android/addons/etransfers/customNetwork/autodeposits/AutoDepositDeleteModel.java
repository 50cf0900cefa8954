/*
 * Sends a request to delete an auto-deposit and passes the outcome to a listener given at
 * construction. deleteAutoDeposit builds a callback and creates a Retrofit Call from
 * MobileApiInterface through NetworkService, using the caller's headers and checkSession flag. It
 * then hands both to BaseModel.executeTask under the given task id. On success the listener gets
 * the whole response body, and on failure the code and ErrorObj pass through unchanged.
 */
package com.obledor.android.addons.etransfers.customNetwork.autodeposits;

import com.obledor.android.addons.etransfers.customNetwork.MobileApiInterface;
import com.obledor.android.addons.etransfers.request.autodeposits.EBMKInteracETransfersDeleteAutoDepositRequest;
import com.obledor.android.addons.etransfers.response.autodeposits.EBMKInteracETransfersDeleteAutoDepositResponse;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

public class AutoDepositDeleteModel extends BaseModel {

    /**
     * This field is public, and the callbacks read it when they fire rather than when the request
     * starts. Reassigning it therefore redirects the result of a call already in flight, and it
     * must be non-null by the time a result arrives.
     */
    public AutoDepositDeleteListener autoDepositDeleteListener;

    public AutoDepositDeleteModel(AutoDepositDeleteListener autoDepositDeleteListener) {
        this.autoDepositDeleteListener = autoDepositDeleteListener;
    }

    public void deleteAutoDeposit(Integer taskId, boolean checkSession, HashMap<String, String> customHeaders,  EBMKInteracETransfersDeleteAutoDepositRequest autoDepositRequest) {
        BaseModelInterface<EBMKInteracETransfersDeleteAutoDepositResponse> callback = new BaseModelInterface<EBMKInteracETransfersDeleteAutoDepositResponse>() {
            @Override
            public void onTaskSuccess(Call<EBMKInteracETransfersDeleteAutoDepositResponse> call, Response<EBMKInteracETransfersDeleteAutoDepositResponse> response) {
                // The listener gets the full response envelope here, not an inner result as the
                // details model passes.
                autoDepositDeleteListener.onAutoDepositDeleteSuccess(response.body());
            }

            @Override
            public void onTaskFailed(String code, ErrorObj error) {
                autoDepositDeleteListener.onAutoDepositDeleteFailed(code, error);
            }
        };

        Call<EBMKInteracETransfersDeleteAutoDepositResponse> deleteAutoDeposit = NetworkService.getInstance()
                .createCustomService(customHeaders, checkSession, MobileApiInterface.class, null)
                .deleteAutoDeposit(autoDepositRequest);
        executeTask(taskId, deleteAutoDeposit, callback, EBMKInteracETransfersDeleteAutoDepositResponse.class);
    }

    public interface AutoDepositDeleteListener {
        void onAutoDepositDeleteSuccess(EBMKInteracETransfersDeleteAutoDepositResponse object);

        void onAutoDepositDeleteFailed(String code, ErrorObj errorObj);
    }
}
