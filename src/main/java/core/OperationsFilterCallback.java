/*
 * Forwards the result of an operations-filter request to OperationsModel's
 * operationsFilterListener: the tag and error on failure, and the unchecked response on success.
 */
package core;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.operations.ResponseOperationsList;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Callback handling for filtering the operations
 * input: response from server with {@link ResponseOperationsList}
 */
public final class OperationsFilterCallback implements BaseModel.BaseModelInterface<ResponseOperationsList> {

    /**
     * The listener is looked up through this model whenever a result arrives. Replacing it on the
     * model redirects later results, and a null listener at that moment throws.
     */
    public final OperationsModel model;

    public OperationsFilterCallback(OperationsModel model) {
        this.model = model;
    }

    @Override
    public void onTaskFailed(String tag, ErrorObj errorObj) {
        model.operationsFilterListener.onGetOperationsFilterFailed(tag, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponseOperationsList> call, Response<ResponseOperationsList> response) {
        model.operationsFilterListener.onGetOperationsFilterSuccess(response);
    }
}
