/*
 * Loads the list of auto-deposits and reports it to a listener given at construction.
 * getAutoDepositsList first copies the caller's input object into the request type the API
 * expects. It then creates a Retrofit Call from MobileApiInterface through NetworkService with the
 * caller's headers and checkSession flag, and runs it through BaseModel.executeTask with a
 * callback under the task id. On success the whole list response is forwarded, and on failure the
 * code and ErrorObj are forwarded.
 */
package com.obledor.android.addons.etransfers.customNetwork.autodeposits;

import com.obledor.android.addons.etransfers.customNetwork.MobileApiInterface;
import com.obledor.android.addons.etransfers.request.autodeposits.EBMKInteracETransfersAutoDepositListInput;
import com.obledor.android.addons.etransfers.request.autodeposits.EBMKInteracETransfersAutoDepositListRequest;
import com.obledor.android.addons.etransfers.response.autodeposits.EBMKInteracETransfersAutoDepositListResponse;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

public class AutoDepositsModel extends BaseModel {

    /**
     * This field is set once in the constructor and used by both callback paths. It must be
     * non-null before any result arrives.
     */
    private AutoDepositsModelListener autoDepositsModelListener;

    public AutoDepositsModel(AutoDepositsModelListener autoDepositsModelListener) {
        this.autoDepositsModelListener = autoDepositsModelListener;
    }

    public void getAutoDepositsList(Integer taskId, boolean checkSession, HashMap<String, String> customHeaders,
                                    EBMKInteracETransfersAutoDepositListInput input) {

        BaseModelInterface<EBMKInteracETransfersAutoDepositListResponse> callback = new BaseModelInterface<EBMKInteracETransfersAutoDepositListResponse>() {
            @Override
            public void onTaskSuccess(Call<EBMKInteracETransfersAutoDepositListResponse> call, Response<EBMKInteracETransfersAutoDepositListResponse> response) {
                autoDepositsModelListener.onGetAutoDepositListSuccess(response.body());
            }

            @Override
            public void onTaskFailed(String code, ErrorObj error) {
                autoDepositsModelListener.onGetAutoDepositListFailed(code, error);
            }
        };
        // The input is converted into the request by copying four fields in constructor order:
        // extended properties, input, transaction id, then customer id. The input itself must not
        // be null, because its getters are called directly.
        EBMKInteracETransfersAutoDepositListRequest data = new EBMKInteracETransfersAutoDepositListRequest(
                input.getExtendedProperties(),
                input.getInput(),
                input.getTransactionId(),
                input.getCustomerId()
        );
        Call<EBMKInteracETransfersAutoDepositListResponse> getAutoDepositsListCall = NetworkService.getInstance()
                .createCustomService(customHeaders, checkSession, MobileApiInterface.class, null)
                .getAutoDepositsList(data);
        executeTask(taskId, getAutoDepositsListCall, callback, EBMKInteracETransfersAutoDepositListResponse.class);
    }

    public interface AutoDepositsModelListener {
        void onGetAutoDepositListSuccess(EBMKInteracETransfersAutoDepositListResponse autoDepositList);

        void onGetAutoDepositListFailed(String code, ErrorObj errorObj);
    }
}
