/*
 * Passes a cart transactions task's Response, or its message and ErrorObj, unchanged to
 * CartTransactionsModel's transactions listener.
 */
package core;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.cart.ResponseCartTransactions;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Routes the results of CartTransactionsModel's request to its transactionsListener.
 */
public final class CartTransactionsCallback implements BaseModel.BaseModelInterface<ResponseCartTransactions> {

    /**
     * The model is kept instead of the listener, so transactionsListener is looked up on each
     * result and must be non-null by then.
     */
    public final CartTransactionsModel model;

    public CartTransactionsCallback(CartTransactionsModel model) {
        this.model = model;
    }

    @Override
    public void onTaskSuccess(Call<ResponseCartTransactions> call, Response<ResponseCartTransactions> response) {
        model.transactionsListener.onGetCartTransactionsSuccess(response);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        model.transactionsListener.onGetCartTransactionsFailed(message, errorObj);
    }
}
