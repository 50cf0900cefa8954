/*
 * Fetches the details of one auto-deposit and reports them to a listener given at construction.
 * getAutodepositDetails pairs a callback with a Retrofit Call built from MobileApiInterface
 * through NetworkService, using the caller's headers and checkSession flag. It runs the pair
 * through BaseModel.executeTask under the task id. On success only the DetailResult inside the
 * body reaches the listener, and on failure the code and ErrorObj pass through as received.
 */
package com.obledor.android.addons.etransfers.customNetwork.autodeposits;

import com.obledor.android.addons.etransfers.customNetwork.MobileApiInterface;
import com.obledor.android.addons.etransfers.request.autodeposits.EBMKInteracETransfersDetailAutoDepositRequest;
import com.obledor.android.addons.etransfers.response.autodeposits.EBMKInteracETransfersDetailAutoDepositResponse;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

public class AutoDepositDetailsModel extends BaseModel {

    /**
     * This field is set only in the constructor. Both callbacks dereference it directly, so a null
     * listener fails when a result arrives rather than at construction.
     */
    private AutoDepostiDetailsModelListener autoDepostiDetailsModelListener;

    public AutoDepositDetailsModel(AutoDepostiDetailsModelListener autoDepostiDetailsModelListener) {
        this.autoDepostiDetailsModelListener = autoDepostiDetailsModelListener;
    }

    public void getAutodepositDetails(Integer taskId, boolean checkSession, HashMap<String, String> customHeaders,
                                      EBMKInteracETransfersDetailAutoDepositRequest data) {

        BaseModelInterface<EBMKInteracETransfersDetailAutoDepositResponse> callback = new BaseModelInterface<EBMKInteracETransfersDetailAutoDepositResponse>() {
            @Override
            public void onTaskSuccess(Call<EBMKInteracETransfersDetailAutoDepositResponse> call, Response<EBMKInteracETransfersDetailAutoDepositResponse> response) {
                // The body is unwrapped with getResult, so the listener receives the DetailResult
                // and never the response envelope that the other auto-deposit models pass along.
                autoDepostiDetailsModelListener.onAutoDepostiDetailsSuccess(response.body().getResult());
            }

            @Override
            public void onTaskFailed(String code, ErrorObj error) {
                autoDepostiDetailsModelListener.onAutoDepostiDetailsFailed(code, error);
            }
        };

        // Creating the Call sends nothing by itself; the request goes out when executeTask runs
        // it.
        Call<EBMKInteracETransfersDetailAutoDepositResponse> autoDepositDetail = NetworkService.getInstance()
                .createCustomService(customHeaders, checkSession, MobileApiInterface.class, null)
                .getAutoDepositDetail(data);
        executeTask(taskId, autoDepositDetail, callback, EBMKInteracETransfersDetailAutoDepositResponse.class);
    }

    public interface AutoDepostiDetailsModelListener {
        void onAutoDepostiDetailsSuccess(EBMKInteracETransfersDetailAutoDepositResponse.DetailResult response);

        void onAutoDepostiDetailsFailed(String code, ErrorObj errorObj);
    }
}
