/*
 * Adapts BaseModel's success and failure events to PendingOperationsModel's approveBulkListener,
 * reading that field when each event arrives, so it must be set before the request finishes.
 */
package core;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.generic.ResponseGeneric;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Routes the results of PendingOperationsModel's request to its approveBulkListener.
 */
public final class ApproveOperationsBulkTaskCallback implements BaseModel.BaseModelInterface<ResponseGeneric> {

    public final PendingOperationsModel model;

    public ApproveOperationsBulkTaskCallback(PendingOperationsModel model) {
        this.model = model;
    }

    @Override
    public void onTaskSuccess(Call<ResponseGeneric> call, Response<ResponseGeneric> response) {
        // The generic response is passed on unchanged, and nothing is stored.
        model.approveBulkListener.onApproveOperationsBulkSuccess(response);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        model.approveBulkListener.onApproveOperationsBulkFailed(message, errorObj);
    }
}
