/*
 * Forwards the result of CurrentAccountsModel.fetchAccountTransactions to the model's
 * transactionsCallback. The Response or the failure details pass through as received.
 */
package core;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.transactions.ResponseGenericTransactions;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Routes the result of CurrentAccountsModel.fetchAccountTransactions to its transactionsCallback.
 */
public final class CurrentAccountTransactionsTaskHandler implements BaseModel.BaseModelInterface<ResponseGenericTransactions> {

    public final CurrentAccountsModel model;

    public CurrentAccountTransactionsTaskHandler(CurrentAccountsModel model) {
        this.model = model;
    }

    @Override
    public void onTaskSuccess(Call<ResponseGenericTransactions> call, Response<ResponseGenericTransactions> response) {
        // transactionsCallback is set only by the CurrentAccountsTransactionsCallback constructor.
        // With the other constructors it is null when this runs.
        model.transactionsCallback.onCurrentAccountTransactionsSuccess(response);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        model.transactionsCallback.onCurrentAccountTransactionsFailed(message, errorObj);
    }
}
