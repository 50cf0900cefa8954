/*
 * Forwards the loan-account transactions outcome unchanged: the whole Response on success, without
 * the Call, or the message and ErrorObj on failure.
 */
package core;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.transactions.ResponseGenericTransactions;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Routes the result of LoansAccountsModel.getLoansAccountTransactions to its transactionsListener.
 */
public final class LoansAccountTransactionsTaskHandler implements BaseModel.BaseModelInterface<ResponseGenericTransactions> {

    /**
     * transactionsListener is read from the model at delivery time. Only the
     * LoansAccountTransactionsListener constructor sets it, so other instances leave it null.
     */
    public final LoansAccountsModel model;

    public LoansAccountTransactionsTaskHandler(LoansAccountsModel model) {
        this.model = model;
    }

    @Override
    public void onTaskSuccess(Call<ResponseGenericTransactions> call, Response<ResponseGenericTransactions> response) {
        model.transactionsListener.onLoansAccountTransactionsSuccess(response);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        model.transactionsListener.onLoansAccountTransactionsFailed(message, errorObj);
    }
}
