/*
 * Passes the result of a PendingOperationsModel authorization request to the model's
 * executeAuthorizationListener, turning task success or failure into the matching listener call
 * with the response or error unchanged.
 */
package core;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.executeAuthorization.ResponseExecuteAuthorization;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Routes the results of PendingOperationsModel's request to its executeAuthorizationListener.
 */
public final class ExecuteAuthorizationTaskCallback implements BaseModel.BaseModelInterface<ResponseExecuteAuthorization> {

    /**
     * executeAuthorizationListener is read through the model on each result, so a listener set
     * after this handler is built is still called.
     */
    public final PendingOperationsModel model;

    public ExecuteAuthorizationTaskCallback(PendingOperationsModel model) {
        this.model = model;
    }

    @Override
    public void onTaskSuccess(Call<ResponseExecuteAuthorization> call, Response<ResponseExecuteAuthorization> response) {
        model.executeAuthorizationListener.onExecuteAuthorizationSuccess(response);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        model.executeAuthorizationListener.onExecuteAuthorizationFailed(message, errorObj);
    }
}
