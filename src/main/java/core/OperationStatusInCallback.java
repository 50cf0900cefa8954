/*
 * Routes the result of an operation-status request to OperationsModel's operationStatusInListener:
 * a failure passes its tag and error through, and a success passes the raw response. The listener
 * is read from the model each time a result arrives, so it must be set by then.
 */
package core;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.operations.ResponseOperationStatusIn;

import retrofit2.Call;
import retrofit2.Response;

public final class OperationStatusInCallback implements BaseModel.BaseModelInterface<ResponseOperationStatusIn> {

    public final OperationsModel model;

    public OperationStatusInCallback(OperationsModel model) {
        this.model = model;
    }

    @Override
    public void onTaskFailed(String tag, ErrorObj errorObj) {
        model.operationStatusInListener.onGetOperationStatusInFailed(tag, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponseOperationStatusIn> call, Response<ResponseOperationStatusIn> response) {
        model.operationStatusInListener.onGetOperationStatusInSuccess(response);
    }
}
