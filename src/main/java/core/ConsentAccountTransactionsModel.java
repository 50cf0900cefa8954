/*
 * Fetches open-banking consent account transactions over the network, either as a list or as one
 * transaction's detail. Each constructor sets exactly one of the two listener fields, so an
 * instance must only be used with the method that matches the listener it was given. Both methods
 * build a request from the input and pass the input's extra headers through a(null, ...). Inside
 * the NetworkService callback, each runs its call via executeTask with a task handler that holds
 * this model.
 */
package core;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.input.openBanking.details.GetConsentAccountTransactionDetailsInput;
import com.obledor.android.core.model.input.openBanking.details.GetConsentAccountTransactionsInput;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.request.openBanking.details.RequestGetConsentAccountTransactionDetail;
import com.obledor.android.core.model.network.request.openBanking.details.RequestGetConsentAccountTransactions;
import com.obledor.android.core.model.network.response.openBanking.details.ResponseGetConsentAccountTransactionDetail;
import com.obledor.android.core.model.network.response.openBanking.details.ResponseGetConsentAccountTransactions;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

public final class ConsentAccountTransactionsModel extends BaseModel {

    /**
     * Set only by the details constructor and null when the instance was built with a
     * ConsentAccountTransactionsListener; not final, so it can be assigned later.
     */
    public ConsentAccountTransactionDetailsListener detailsListener;
    /**
     * Set only by the list constructor and null when the instance was built with a
     * ConsentAccountTransactionDetailsListener; also not final.
     */
    public ConsentAccountTransactionsListener transactionsListener;

    public interface ConsentAccountTransactionDetailsListener {
        void onGetConsentAccountTransactionDetailsSuccess(Response<ResponseGetConsentAccountTransactionDetail> response);

        void onGetConsentAccountTransactionDetailsFailed(String errorMessage, ErrorObj errorObj);
    }

    public interface ConsentAccountTransactionsListener {
        void onGetConsentAccountTransactionsSuccess(Response<ResponseGetConsentAccountTransactions> response);

        void onGetConsentAccountTransactionsFailed(String errorMessage, ErrorObj errorObj);
    }

    /**
     * The overload is chosen by the argument's static type, so an object implementing both
     * listener interfaces needs a cast, or the call will not compile as ambiguous.
     */
    public ConsentAccountTransactionsModel(ConsentAccountTransactionDetailsListener listener) {
        this.detailsListener = listener;
    }

    public ConsentAccountTransactionsModel(ConsentAccountTransactionsListener listener) {
        this.transactionsListener = listener;
    }

    /**
     * Sends the token, account, transaction id, request id, consent id and bank data as positional
     * constructor arguments, so their order must follow
     * RequestGetConsentAccountTransactionDetail's constructor.
     */
    public final void getConsentAccountTransactionDetails(final GetConsentAccountTransactionDetailsInput input) {
        BaseModelInterface<ResponseGetConsentAccountTransactionDetail> bmi =
                new ConsentTransactionDetailsTaskHandler(this);

        final RequestGetConsentAccountTransactionDetail request = new RequestGetConsentAccountTransactionDetail(
                input.getExtendedProperties(),
                input.getToken(),
                input.getAccount(),
                input.getTransactionId(),
                input.getRequestId(),
                input.getConsentId(),
                input.getBankId(),
                input.getBankName()
        );

        // This method takes no caller headers, so null is passed alongside the input's extra
        // headers.
        HashMap<String, String> customHeaders = a(null, input.getCustomExtraHeaders());

        // Uses the same false flag as the list method; the call exists only once the API arrives
        // in the callback.
        NetworkService.getInstance().createWithCallback(customHeaders, false, api -> {
            Call<ResponseGetConsentAccountTransactionDetail> call = api.a(request);
            executeTask(input.getComponentTag(), call, bmi);
        });
    }

    /**
     * Same flow as the details method, except that the request carries account transaction
     * parameters in place of transaction and request ids, and the handler is
     * ConsentTransactionsTaskHandler.
     */
    public final void getConsentAccountTransactions(final GetConsentAccountTransactionsInput input) {
        BaseModelInterface<ResponseGetConsentAccountTransactions> bmi = new ConsentTransactionsTaskHandler(this);

        final RequestGetConsentAccountTransactions request = new RequestGetConsentAccountTransactions(
                input.getExtendedProperties(),
                input.getToken(),
                input.getAccount(),
                input.getConsentId(),
                input.getAccountTransactionParameters(),
                input.getBankId(),
                input.getBankName()
        );

        HashMap<String, String> customHeaders = a(null, input.getCustomExtraHeaders());

        NetworkService.getInstance().createWithCallback(customHeaders, false, api -> {
            Call<ResponseGetConsentAccountTransactions> call = api.a(request);
            executeTask(input.getComponentTag(), call, bmi);
        });
    }
}
