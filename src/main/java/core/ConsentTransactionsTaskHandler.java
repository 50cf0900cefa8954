/*
 * Forwards the result of a consent-account transactions request to a
 * ConsentAccountTransactionsModel's transactionsListener. Success passes on the Response, and
 * failure passes on the message and ErrorObj. Both calls read the listener from the model when
 * they run.
 */
package core;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.openBanking.details.ResponseGetConsentAccountTransactions;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Routes the results of ConsentAccountTransactionsModel's request to its transactionsListener.
 */
public final class ConsentTransactionsTaskHandler implements BaseModel.BaseModelInterface<ResponseGetConsentAccountTransactions> {

    /**
     * transactionsListener is read through this reference at callback time, so it must be set on
     * the model before a result arrives.
     */
    public final ConsentAccountTransactionsModel model;

    public ConsentTransactionsTaskHandler(ConsentAccountTransactionsModel model) {
        this.model = model;
    }

    @Override
    public void onTaskSuccess(Call<ResponseGetConsentAccountTransactions> call, Response<ResponseGetConsentAccountTransactions> response) {
        // The Call argument is ignored, and the Response goes on exactly as received.
        model.transactionsListener.onGetConsentAccountTransactionsSuccess(response);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        model.transactionsListener.onGetConsentAccountTransactionsFailed(message, errorObj);
    }
}
