/*
 * Submits an auto-deposit management request and reports the result to a listener given at
 * construction. manageAutoDeposit wraps the listener calls in a BaseModelInterface callback and
 * creates a Retrofit Call from MobileApiInterface through NetworkService with the caller's headers
 * and checkSession flag. It passes both to BaseModel.executeTask under the task id. On success the
 * whole response body is forwarded, and on failure the code and ErrorObj are forwarded.
 */
package com.obledor.android.addons.etransfers.customNetwork.autodeposits;

import com.obledor.android.addons.etransfers.customNetwork.MobileApiInterface;
import com.obledor.android.addons.etransfers.request.autodeposits.EBMKInteracETransfersManageAutoDepositRequest;
import com.obledor.android.addons.etransfers.response.autodeposits.EBMKInteracETransfersManageAutoDepositResponse;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

public class AutoDepositManageModel extends BaseModel {

    /**
     * This field is public, and the callbacks read it at the moment they run. Changing it after
     * manageAutoDeposit starts changes who receives that call's result, and it must not be null by
     * then.
     */
    public AutoDepositManageListener autoDepositManageListener;

    public AutoDepositManageModel(AutoDepositManageListener autoDepositManageListener) {
        this.autoDepositManageListener = autoDepositManageListener;
    }

    /**
     * The request object goes to the API as given; nothing here copies or checks it.
     */
    public void manageAutoDeposit(Integer taskId, boolean checkSession, HashMap<String, String> customHeaders, EBMKInteracETransfersManageAutoDepositRequest input) {
        BaseModelInterface<EBMKInteracETransfersManageAutoDepositResponse> callback = new BaseModelInterface<EBMKInteracETransfersManageAutoDepositResponse>() {
            @Override
            public void onTaskSuccess(Call<EBMKInteracETransfersManageAutoDepositResponse> call, Response<EBMKInteracETransfersManageAutoDepositResponse> response) {
                autoDepositManageListener.onAutoDepositManageSuccess(response.body());
            }

            @Override
            public void onTaskFailed(String code, ErrorObj error) {
                autoDepositManageListener.onAutoDepositManageFailed(code, error);
            }
        };

        Call<EBMKInteracETransfersManageAutoDepositResponse> manageAutoDeposit = NetworkService.getInstance()
                .createCustomService(customHeaders, checkSession, MobileApiInterface.class, null)
                .manageAutoDeposit(input);
        executeTask(taskId, manageAutoDeposit, callback, EBMKInteracETransfersManageAutoDepositResponse.class);
    }

    public interface AutoDepositManageListener {
        void onAutoDepositManageSuccess(EBMKInteracETransfersManageAutoDepositResponse object);
        void onAutoDepositManageFailed(String code, ErrorObj errorObj);
    }
}
