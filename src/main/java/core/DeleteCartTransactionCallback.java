/*
 * Forwards the outcome of a DeleteCartTransactionModel request to the model's listener, either as
 * the cart-process response or as a failure message with its ErrorObj.
 */
package core;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.cart.ResponseCartProcess;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Routes the results of DeleteCartTransactionModel's request to its listener.
 */
public final class DeleteCartTransactionCallback implements BaseModel.BaseModelInterface<ResponseCartProcess> {

    /**
     * The listener field is read on each result, so whatever the model holds at that moment
     * receives it.
     */
    public final DeleteCartTransactionModel model;

    public DeleteCartTransactionCallback(DeleteCartTransactionModel model) {
        this.model = model;
    }

    @Override
    public void onTaskSuccess(Call<ResponseCartProcess> call, Response<ResponseCartProcess> response) {
        model.listener.onDeleteCartTransactionSuccess(response);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        model.listener.onDeleteCartTransactionFailed(message, errorObj);
    }
}
