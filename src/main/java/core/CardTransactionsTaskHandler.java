/*
 * Forwards both outcomes of a card transactions task unchanged to CardTransactionsModel's
 * listener: the whole Response on success, the message and ErrorObj on failure.
 */
package core;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.cardTransactions.ResponseCardTransactions;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Routes the result of CardTransactionsModel.getCardTransactions to its listener.
 */
public final class CardTransactionsTaskHandler implements BaseModel.BaseModelInterface<ResponseCardTransactions> {

    /**
     * The model is kept rather than the listener, so a listener assigned after the task starts
     * still receives the result.
     */
    public final CardTransactionsModel model;

    public CardTransactionsTaskHandler(CardTransactionsModel model) {
        this.model = model;
    }

    @Override
    public void onTaskSuccess(Call<ResponseCardTransactions> call, Response<ResponseCardTransactions> response) {
        model.listener.onGetCardTransactionsSuccess(response);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        model.listener.onGetCardTransactionsFailed(message, errorObj);
    }
}
