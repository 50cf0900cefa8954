/*
 * Deletes a scheduled e-Transfer through the mobile API and reports the outcome to a listener
 * given at construction. deleteScheduleTransaction wraps that listener in a BaseModel callback and
 * builds the call with the caller's headers and loading flag. It passes the caller's request
 * object straight to the API method and runs the call through executeTask under the given task id.
 * Success forwards the response body; failure forwards the API message and error object.
 */
package com.obledor.android.addons.etransfers.customNetwork.etransfers.scheduledTransactions;

import com.obledor.android.addons.etransfers.customNetwork.MobileApiInterface;
import com.obledor.android.addons.etransfers.request.etransfers.scheduledTransactions.EBMKInteracETransfersDeleteScheduleRequest;
import com.obledor.android.addons.etransfers.response.autodeposits.EBMKInteracETransfersDeleteAutoDepositResponse;
import com.obledor.android.addons.etransfers.response.etransfers.scheduledTransactions.EBMKInteracETransfersDeleteScheduleResponse;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

public class ScheduledTransactionsDeleteModel extends BaseModel {

    /**
     * Public, so other code can replace the listener after construction; the callback reads
     * whatever value the field holds when a result arrives.
     */
    public ScheduledTransactionsDeleteModelListener scheduledTransactionsDeleteListener;

    public ScheduledTransactionsDeleteModel(ScheduledTransactionsDeleteModelListener scheduledTransactionsDeleteListener) {
        this.scheduledTransactionsDeleteListener = scheduledTransactionsDeleteListener;
    }

    public interface ScheduledTransactionsDeleteModelListener {
        void onScheduledTransactionsDeleteSuccess(EBMKInteracETransfersDeleteScheduleResponse result);

        void onScheduledTransactionsDeleteFailed(String message, ErrorObj rawErrorObj);

    }

    /**
     * Each invocation builds a fresh callback; the shared field is the only state between calls.
     */
    public void deleteScheduleTransaction(final Integer idTask, boolean showLoad, HashMap<String, String> headers, EBMKInteracETransfersDeleteScheduleRequest body) {
        BaseModel.BaseModelInterface deleteScheduleListener = new BaseModel.BaseModelInterface<EBMKInteracETransfersDeleteScheduleResponse>() {

            @Override
            public void onTaskSuccess(Call<EBMKInteracETransfersDeleteScheduleResponse> call, Response<EBMKInteracETransfersDeleteScheduleResponse> response) {
                // Forwards response.body() without inspecting it; the listener must handle a null
                // body.
                ScheduledTransactionsDeleteModel.this.scheduledTransactionsDeleteListener.onScheduledTransactionsDeleteSuccess(response.body());
            }

            @Override
            public void onTaskFailed(String apiErrorMessage, ErrorObj apiError) {
                // Both the readable message and the raw error object are passed on, so the
                // listener can choose between them.
                ScheduledTransactionsDeleteModel.this.scheduledTransactionsDeleteListener.onScheduledTransactionsDeleteFailed(apiErrorMessage, apiError);
            }
        };

        // The caller's body is sent directly, with no copy made beforehand.
        Call<EBMKInteracETransfersDeleteScheduleResponse> call = NetworkService.getInstance()
                .createCustomService(headers, showLoad, MobileApiInterface.class, null)
                .deleteETransfersScheduleTransacrion(body);
        // The task id, call and callback are passed to the inherited executeTask; nothing else in
        // this class starts the request.
        executeTask(idTask, call, deleteScheduleListener, EBMKInteracETransfersDeleteAutoDepositResponse.class);
    }
}
