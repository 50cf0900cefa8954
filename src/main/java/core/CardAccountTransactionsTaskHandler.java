/*
 * Bridges executeTask's completion to CardAccountsModel: on success the Retrofit Response, on
 * failure the message and ErrorObj, each forwarded unchanged to the model's transactions listener.
 */
package core;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.transactions.ResponseGenericTransactions;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Routes the result of CardAccountsModel.getCardAccountTransactions to its cardAccountTransactionsListener.
 */
public final class CardAccountTransactionsTaskHandler implements BaseModel.BaseModelInterface<ResponseGenericTransactions> {

    /**
     * The listener is read through this field on every result, so it must be non-null then;
     * CardAccountsModel's one-argument constructor leaves it null.
     */
    public final CardAccountsModel model;

    public CardAccountTransactionsTaskHandler(CardAccountsModel model) {
        this.model = model;
    }

    @Override
    public void onTaskSuccess(Call<ResponseGenericTransactions> call, Response<ResponseGenericTransactions> response) {
        model.cardAccountTransactionsListener.onGetCardAccountTransactionsSuccess(response);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        model.cardAccountTransactionsListener.onGetCardAccountTransactionsFailed(message, errorObj);
    }
}
