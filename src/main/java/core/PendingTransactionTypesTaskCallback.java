/*
 * Carries the result of the pending transaction types request back to the UI side: the network
 * task reports here, and a success with the whole Retrofit response, or a failure with its message
 * and ErrorObj, is forwarded to the model's transactionTypesListener.
 */
package core;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.operations.ResponseTransactionTypes;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Routes the results of PendingOperationsModel's request to its transactionTypesListener.
 */
public final class PendingTransactionTypesTaskCallback implements BaseModel.BaseModelInterface<ResponseTransactionTypes> {

    public final PendingOperationsModel model;

    public PendingTransactionTypesTaskCallback(PendingOperationsModel model) {
        this.model = model;
    }

    @Override
    public void onTaskSuccess(Call<ResponseTransactionTypes> call, Response<ResponseTransactionTypes> response) {
        // The listener is read from the model when the result comes in, not when this handler is
        // built, so it must be set by then.
        model.transactionTypesListener.onGetPendingTransactionTypesSuccess(response);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        model.transactionTypesListener.onGetPendingTransactionTypesFailed(message, errorObj);
    }
}
