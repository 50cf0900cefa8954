/*
 * Carries the result of the pending-operations list request back to the UI side: the network task
 * reports here, and a success with the whole Retrofit response, or a failure with its message and
 * ErrorObj, is forwarded to the model's pendingOperationsListener.
 */
package core;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.operations.pendingOperations.ResponseGetOperations;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Routes the results of PendingOperationsModel's request to its pendingOperationsListener.
 */
public final class PendingOperationsTaskCallback implements BaseModel.BaseModelInterface<ResponseGetOperations> {

    public final PendingOperationsModel model;

    public PendingOperationsTaskCallback(PendingOperationsModel model) {
        this.model = model;
    }

    @Override
    public void onTaskSuccess(Call<ResponseGetOperations> call, Response<ResponseGetOperations> response) {
        // The listener is read from the model when the result comes in, so whatever the field
        // holds at that moment gets the call.
        model.pendingOperationsListener.onGetPendingOperationsSuccess(response);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        model.pendingOperationsListener.onGetPendingOperationsFailed(message, errorObj);
    }
}
