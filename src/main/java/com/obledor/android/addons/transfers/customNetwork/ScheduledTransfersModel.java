/*
 * Loads the scheduled transfers, loads one transfer's detail, and deletes a transfer, reporting
 * each outcome to the listener given at construction. Each method pairs a callback with a Retrofit
 * call and hands both, with a task id, to executeTask. The callback forwards success or failure to
 * the matching listener method. The list and detail requests are built with a null headers map and
 * the simulation flag off, while delete takes the caller's headers and flag. List and detail
 * success pass on getResult() from the body, whereas delete passes the whole body.
 */
package com.obledor.android.addons.transfers.customNetwork;

import com.obledor.android.addons.transfers.request.EBMKGetScheduleTransfersRequest;
import com.obledor.android.addons.transfers.response.EBMKDeleteTransfer;
import com.obledor.android.addons.transfers.response.EBMKScheduleTransfers;
import com.obledor.android.addons.transfers.response.EBMKTransferDetail;
import com.obledor.android.addons.transfers.response.ScheduledTransfer;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

public class ScheduledTransfersModel extends BaseModel {

    public interface ScheduledTransfersModelListener {
        void onGetScheduledTransfersSuccess(EBMKScheduleTransfers.EBMKGetScheduleTransfersResult transfersResult);

        void onGetScheduledTransfersFailed(String message, ErrorObj error);

        void onCancelScheduledTransfersSuccess(EBMKDeleteTransfer transfer);

        void onCancelScheduledTransfersFailed(String message, ErrorObj error);

        void onGetScheduledTransfersDetailSuccess(EBMKTransferDetail.EBMKTransferDetailResult scheduledTransferDetail);

        void onGetScheduledTransfersDetailFailed(String message, ErrorObj error);
    }

    /**
     * Set once in the constructor and read by every callback, so a null listener fails only when a
     * callback fires.
     */
    private ScheduledTransfersModelListener scheduledTransfersModelListener;

    public ScheduledTransfersModel(ScheduledTransfersModelListener scheduledTransfersModelListener) {
        this.scheduledTransfersModelListener = scheduledTransfersModelListener;
    }

    /**
     * taskId is a primitive int here, so callers cannot pass null, unlike the Integer id that
     * makeDeleteTransfer takes.
     */
    public void getScheduledTransfers(int taskId, EBMKGetScheduleTransfersRequest requestBody) {

        BaseModelInterface<EBMKScheduleTransfers> baseModelInterface = new BaseModelInterface<EBMKScheduleTransfers>() {
            @Override
            public void onTaskSuccess(Call<EBMKScheduleTransfers> call, Response<EBMKScheduleTransfers> response) {
                // getResult() is called on the body directly, so the body must be non-null when
                // this callback runs.
                scheduledTransfersModelListener.onGetScheduledTransfersSuccess(response.body().getResult());
            }

            @Override
            public void onTaskFailed(String errorMessage, ErrorObj errorObj) {
                scheduledTransfersModelListener.onGetScheduledTransfersFailed(errorMessage, errorObj);
            }
        };

        // Passes a null headers map and the simulation flag off, so list requests never depend on
        // caller credentials.
        Call<EBMKScheduleTransfers> request = NetworkService.getInstance().createCustomService(null, false, MobileApiInterface.class, null).getScheduleTransfers(requestBody);
        executeTask(taskId, request, baseModelInterface, ScheduledTransfer.class);
    }

    public void getScheduledTransfersDetails(int taskId, String transferId) {

        BaseModelInterface<EBMKTransferDetail> baseModelInterface = new BaseModelInterface<EBMKTransferDetail>() {
            @Override
            public void onTaskSuccess(Call<EBMKTransferDetail> call, Response<EBMKTransferDetail> response) {
                // Only the inner result reaches the listener, which matches the
                // EBMKTransferDetailResult type the listener declares.
                scheduledTransfersModelListener.onGetScheduledTransfersDetailSuccess(response.body().getResult());
            }

            @Override
            public void onTaskFailed(String errorMessage, ErrorObj errorObj) {
                scheduledTransfersModelListener.onGetScheduledTransfersDetailFailed(errorMessage, errorObj);
            }
        };

        Call<EBMKTransferDetail> request = NetworkService.getInstance().createCustomService(null, false, MobileApiInterface.class, null).getTransferDetail(transferId);
        executeTask(taskId, request, baseModelInterface, EBMKTransferDetail.class);
    }

    /**
     * Unlike the two reads, delete takes the caller's headers and simulation flag, as
     * FundsTransferModel does for execute and edit.
     */
    public void makeDeleteTransfer(Integer id, boolean isSimulation, HashMap<String, String> extraHeaders, String transferId) {

        BaseModelInterface<EBMKDeleteTransfer> baseModelInterface = new BaseModelInterface<EBMKDeleteTransfer>() {
            @Override
            public void onTaskSuccess(Call<EBMKDeleteTransfer> call, Response<EBMKDeleteTransfer> response) {
                scheduledTransfersModelListener.onCancelScheduledTransfersSuccess(response.body());
            }

            @Override
            public void onTaskFailed(String errorMessage, ErrorObj errorObj) {
                scheduledTransfersModelListener.onCancelScheduledTransfersFailed(errorMessage, errorObj);
            }
        };

        // The transfer id becomes the last segment of the delete path, and on success the response
        // body is handed to the listener whole.
        Call<EBMKDeleteTransfer> request = NetworkService.getInstance().createCustomService(extraHeaders, isSimulation, MobileApiInterface.class, null).doDeleteTransfer(transferId);
        executeTask(id, request, baseModelInterface, EBMKDeleteTransfer.class);
    }
}
