/*
 * Forwards an operation authorize detail result to the authorizeDetailListener of the
 * PendingOperationsModel it holds. Success passes the whole response, and failure passes the
 * message and error, both unchanged.
 */
package core;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.operations.operationAuthorizeDetail.ResponseOperationAuthorizeDetail;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Routes the results of PendingOperationsModel's request to its authorizeDetailListener.
 */
public final class OperationAuthorizeDetailTaskCallback implements BaseModel.BaseModelInterface<ResponseOperationAuthorizeDetail> {

    public final PendingOperationsModel model;

    public OperationAuthorizeDetailTaskCallback(PendingOperationsModel model) {
        this.model = model;
    }

    @Override
    public void onTaskSuccess(Call<ResponseOperationAuthorizeDetail> call, Response<ResponseOperationAuthorizeDetail> response) {
        // authorizeDetailListener is read when the result arrives, not when the handler is built,
        // so it must be set by then or this throws.
        model.authorizeDetailListener.onGetOperationAuthorizeDetailSuccess(response);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        model.authorizeDetailListener.onGetOperationAuthorizeDetailFailed(message, errorObj);
    }
}
