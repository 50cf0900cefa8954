/*
 * Carries the result of the pending-operations count request back to the UI side: the request's
 * network task reports to this object, which forwards a success with the whole Retrofit response,
 * or a failure with its message and ErrorObj, to the pendingCountListener of the model it was made
 * with.
 */
package core;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.operations.pendingOperations.ResponseGetOperationsCount;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Routes the results of PendingOperationsModel's request to its pendingCountListener.
 */
public final class PendingOperationsCountTaskCallback implements BaseModel.BaseModelInterface<ResponseGetOperationsCount> {

    /**
     * Kept so the listener is looked up on the model only when the result arrives.
     */
    public final PendingOperationsModel model;

    public PendingOperationsCountTaskCallback(PendingOperationsModel model) {
        this.model = model;
    }

    @Override
    public void onTaskSuccess(Call<ResponseGetOperationsCount> call, Response<ResponseGetOperationsCount> response) {
        // Reads pendingCountListener at delivery time, not at construction, so the model must have
        // it set before the response comes back.
        model.pendingCountListener.onGetPendingOperationsCountSuccess(response);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        model.pendingCountListener.onGetPendingOperationsCountFailed(message, errorObj);
    }
}
