/*
 * Fetches the details of one scheduled e-Transfer and returns the outcome to the listener given at
 * construction. getTransactionHistoryDetails wraps that listener in a BaseModel callback and
 * builds the call through NetworkService with the caller's headers and loading flag. It hands the
 * call to executeTask under the caller's task id. Unlike the request-money models, it sends the
 * caller's request object directly instead of copying it. Success passes the response body on;
 * failure passes the message and error object.
 */
package com.obledor.android.addons.etransfers.customNetwork.etransfers.scheduledTransactions;

import com.obledor.android.addons.etransfers.customNetwork.MobileApiInterface;
import com.obledor.android.addons.etransfers.request.etransfers.scheduledTransactions.EBMKInteracETransfersDetailSchedulesRequest;
import com.obledor.android.addons.etransfers.response.etransfers.TransactionHistory.EBMKInteracETransfersDetailHistoryResponse;
import com.obledor.android.addons.etransfers.response.etransfers.scheduledTransactions.EBMKInteracETransfersDetailSchedulesResponse;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

public class ScheduleTransactionDetailModel extends BaseModel {

    /**
     * Held for the lifetime of the model and used only inside the callback created per request.
     */
    private ScheduleTransactionDetailModelListener scheduleTransactionDetailModelListener;

    public ScheduleTransactionDetailModel(ScheduleTransactionDetailModelListener scheduleTransactionDetailModelListener){
        this.scheduleTransactionDetailModelListener = scheduleTransactionDetailModelListener;
    }

    public interface ScheduleTransactionDetailModelListener {
        void onScheduleTransactionDetailSuccess(EBMKInteracETransfersDetailSchedulesResponse result);

        void onScheduleTransactionDetailFailed(String message, ErrorObj rawErrorObj);
    }

    /**
     * Each call creates its own callback, so several requests can be outstanding with different
     * task ids while all results go to the same listener.
     */
    public void getTransactionHistoryDetails(final Integer idTask, boolean showLoad, HashMap<String,String> headers, EBMKInteracETransfersDetailSchedulesRequest requestBody){
        BaseModel.BaseModelInterface scheduleTransactionListener = new BaseModel.BaseModelInterface<EBMKInteracETransfersDetailSchedulesResponse>() {

            @Override
            public void onTaskSuccess(Call<EBMKInteracETransfersDetailSchedulesResponse> call, Response<EBMKInteracETransfersDetailSchedulesResponse> response) {
                // The listener receives response.body() unchanged, so it must itself cope with a
                // null body.
                ScheduleTransactionDetailModel.this.scheduleTransactionDetailModelListener.onScheduleTransactionDetailSuccess(response.body());
            }

            @Override
            public void onTaskFailed(String apiErrorMessage, ErrorObj apiError) {
                ScheduleTransactionDetailModel.this.scheduleTransactionDetailModelListener.onScheduleTransactionDetailFailed(apiErrorMessage, apiError);
            }
        };


        // The caller's requestBody goes to the service as is; any later change the caller makes to
        // that object is not isolated from this call.
        Call<EBMKInteracETransfersDetailSchedulesResponse> call = NetworkService.getInstance()
                .createCustomService(headers, showLoad, MobileApiInterface.class, null)
                .getETransfersScheduleTransacrionsDetails(requestBody);
        // The task id, call and callback are handed to the inherited executeTask, which is the
        // only place in this class the request is started.
        executeTask(idTask, call, scheduleTransactionListener, EBMKInteracETransfersDetailHistoryResponse.class);

    }


}
