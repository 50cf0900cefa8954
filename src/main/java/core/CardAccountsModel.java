/*
 * Extends the details model with a transactions request, so one instance can serve both the
 * details listener inherited from CardAccountDetailsModel and a transactions listener.
 * getCardAccountTransactions builds a RequestCardTransactions from the card number, date range and
 * page, merges in the input's extra headers, and runs the call through executeTask once
 * NetworkService supplies the api. CardAccountTransactionsTaskHandler carries the result back and
 * reads cardAccountTransactionsListener only when the result arrives.
 */
package core;

import com.obledor.android.core.model.input.cardAccount.CardAccountTransactionsInput;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.request.cardTransactions.RequestCardTransactions;
import com.obledor.android.core.model.network.response.cards.ResponseCardAccountDetail;
import com.obledor.android.core.model.network.response.transactions.ResponseGenericTransactions;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Card account details (from CardAccountDetailsModel) and the card account's transactions.
 */
public final class CardAccountsModel extends CardAccountDetailsModel {

    public CardAccountTransactionsListener cardAccountTransactionsListener;

    /**
     * Sets only the details listener; transactions requests need the two-listener constructor or a
     * later assignment to cardAccountTransactionsListener.
     */
    public CardAccountsModel(CardAccountDetailsListener cardAccountDetailsListener) {
        this.cardAccountDetailsListener = cardAccountDetailsListener;
    }

    public CardAccountsModel(CardAccountDetailsListener cardAccountDetailsListener, CardAccountTransactionsListener cardAccountTransactionsListener) {
        this.cardAccountDetailsListener = cardAccountDetailsListener;
        this.cardAccountTransactionsListener = cardAccountTransactionsListener;
    }

    public void getCardAccountTransactions(CardAccountTransactionsInput input) {
        BaseModelInterface<ResponseGenericTransactions> handler = new CardAccountTransactionsTaskHandler(this);
        // The same request type that CardTransactionsModel sends, though the response here is read
        // as ResponseGenericTransactions.
        RequestCardTransactions request = new RequestCardTransactions(input.getExtendedProperties(), input.getCardNumber(), input.getDateFrom(), input.getDateTo(), input.getPageIndex(), input.getPageSize());
        HashMap<String, String> headers = mergeHeaders(null, input.getCustomExtraHeaders());
        // The request and handler exist before this lambda, so it only issues the call; true sits
        // where ChangeCreditLimitTask passes its enableCache argument.
        NetworkService.getInstance().createWithCallback(headers, true, api -> {
            Call<ResponseGenericTransactions> call = api.getCardAccountTransactions(request);
            executeTask(input.getComponentTag(), call, handler);
        });
    }

    public interface CardAccountDetailsListener {
        void onGetCardAccountDetailsSuccess(Response<ResponseCardAccountDetail> response);

        void onGetCardAccountDetailsFailed(String message, ErrorObj error);
    }

    public interface CardAccountTransactionsListener {
        void onGetCardAccountTransactionsSuccess(Response<ResponseGenericTransactions> response);

        void onGetCardAccountTransactionsFailed(String message, ErrorObj error);
    }
}
