/*
 * Forwards the result of a consent-account transaction-detail request to a
 * ConsentAccountTransactionsModel's detailsListener. The request machinery calls onTaskSuccess or
 * onTaskFailed, and each passes its arguments on unchanged. The listener is read from the model
 * each time a result arrives, not stored when the handler is built.
 */
package core;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.openBanking.details.ResponseGetConsentAccountTransactionDetail;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Routes the results of ConsentAccountTransactionsModel's request to its detailsListener.
 */
public final class ConsentTransactionDetailsTaskHandler implements BaseModel.BaseModelInterface<ResponseGetConsentAccountTransactionDetail> {

    /**
     * The listener is looked up through this reference only when a result comes in, so
     * model.detailsListener must be set by then.
     */
    public final ConsentAccountTransactionsModel model;

    public ConsentTransactionDetailsTaskHandler(ConsentAccountTransactionsModel model) {
        this.model = model;
    }

    @Override
    public void onTaskSuccess(Call<ResponseGetConsentAccountTransactionDetail> call, Response<ResponseGetConsentAccountTransactionDetail> response) {
        // The Call is dropped and only the Response is passed on, with no check of its status or
        // body here.
        model.detailsListener.onGetConsentAccountTransactionDetailsSuccess(response);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        model.detailsListener.onGetConsentAccountTransactionDetailsFailed(message, errorObj);
    }
}
