/*
 * Sends funds-transfer execute and edit requests and reports each outcome to the listener given at
 * construction. Each method builds a callback that maps the base model's success or failure onto
 * the matching listener method. It then builds a Retrofit service from the caller's extra headers
 * and simulation flag, creates the call, and passes it with the task id to executeTask. On success
 * the raw response body is handed on with no result field unwrapped.
 */
package com.obledor.android.addons.transfers.customNetwork;

import com.obledor.android.addons.transfers.request.EBMKEditTransferRequest;
import com.obledor.android.addons.transfers.request.EBMKExecuteTransferRequest;
import com.obledor.android.addons.transfers.response.EBMKEditTransfer;
import com.obledor.android.addons.transfers.response.EBMKExecuteTransfer;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

public class FundsTransferModel extends BaseModel {

    public interface TransferFundsModelListener {
        void onTransferFundsSuccess(EBMKExecuteTransfer transfer);

        void onTransferFundsFailed(String message, ErrorObj error);

        void onEditTransferFundsSuccess(EBMKEditTransfer transfer);

        void onEditTransferFundsFailed(String message, ErrorObj error);
    }

    /**
     * Set once in the constructor and dereferenced by every callback, so it must be non-null
     * before any callback fires.
     */
    private TransferFundsModelListener transferFundsModelListener;

    public FundsTransferModel(TransferFundsModelListener transferFundsModelListener) {
        this.transferFundsModelListener = transferFundsModelListener;
    }

    /**
     * extraHeaders and isSimulation go straight to createCustomService, and the id goes unchanged
     * to executeTask.
     */
    public void makeCustomTransfer(Integer id, boolean isSimulation, HashMap<String, String> extraHeaders, EBMKExecuteTransferRequest requestBody) {

        BaseModelInterface<EBMKExecuteTransfer> baseModelInterface = new BaseModelInterface<EBMKExecuteTransfer>() {
            @Override
            public void onTaskSuccess(Call<EBMKExecuteTransfer> call, Response<EBMKExecuteTransfer> response) {
                transferFundsModelListener.onTransferFundsSuccess(response.body());
            }

            @Override
            public void onTaskFailed(String errorMessage, ErrorObj errorObj) {
                transferFundsModelListener.onTransferFundsFailed(errorMessage, errorObj);
            }
        };

        // Because the service is built here for each call, every transfer carries its own headers
        // and simulation flag.
        Call<EBMKExecuteTransfer> request = NetworkService.getInstance().createCustomService(extraHeaders, isSimulation, MobileApiInterface.class, null).doFundsTransfer(requestBody);
        executeTask(id, request, baseModelInterface, EBMKExecuteTransfer.class);
    }

    /**
     * Mirrors makeCustomTransfer step for step. It differs only in the request and response types,
     * the update endpoint and the edit listener methods.
     */
    public void makeEditCustomTransfer(Integer id, boolean isSimulation, HashMap<String, String> extraHeaders, EBMKEditTransferRequest requestBody) {

        BaseModelInterface<EBMKEditTransfer> baseModelInterface = new BaseModelInterface<EBMKEditTransfer>() {
            @Override
            public void onTaskSuccess(Call<EBMKEditTransfer> call, Response<EBMKEditTransfer> response) {
                transferFundsModelListener.onEditTransferFundsSuccess(response.body());
            }

            @Override
            public void onTaskFailed(String errorMessage, ErrorObj errorObj) {
                transferFundsModelListener.onEditTransferFundsFailed(errorMessage, errorObj);
            }
        };

        Call<EBMKEditTransfer> request = NetworkService.getInstance().createCustomService(extraHeaders, isSimulation, MobileApiInterface.class, null).doEditFundsTransfer(requestBody);
        executeTask(id, request, baseModelInterface, EBMKEditTransfer.class);
    }
}
