/*
 * Builds a RequestCardTransactions from the input's card number, date range, page index and page
 * size, merges in the input's extra headers, and sends it through executeTask once NetworkService
 * supplies the api. CardTransactionsTaskHandler then routes the result to the listener given to
 * the constructor.
 */
package core;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.input.cardTransactions.CardTransactionsInput;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.request.cardTransactions.RequestCardTransactions;
import com.obledor.android.core.model.network.response.cardTransactions.ResponseCardTransactions;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Lists a card's transactions between two dates, a page at a time.
 */
public final class CardTransactionsModel extends BaseModel {

    /**
     * Public and not final, so it can be replaced; the handler reads it when the result arrives,
     * so a replacement made before then receives it.
     */
    public CardTransactionsListener listener;

    public CardTransactionsModel(CardTransactionsListener listener) {
        this.listener = listener;
    }

    public void getCardTransactions(CardTransactionsInput input) {
        BaseModelInterface<ResponseCardTransactions> handler = new CardTransactionsTaskHandler(this);
        RequestCardTransactions request = new RequestCardTransactions(input.getExtendedProperties(), input.getCardNumber(), input.getDateFrom(), input.getDateTo(), input.getPageIndex(), input.getPageSize());
        HashMap<String, String> headers = mergeHeaders(null, input.getCustomExtraHeaders());
        NetworkService.getInstance().createWithCallback(headers, true, api -> {
            Call<ResponseCardTransactions> call = api.getCardTransactions(request);
            // The input's component tag travels with the call into executeTask, as in every model
            // in this package.
            executeTask(input.getComponentTag(), call, handler);
        });
    }

    public interface CardTransactionsListener {
        void onGetCardTransactionsSuccess(Response<ResponseCardTransactions> response);

        void onGetCardTransactionsFailed(String message, ErrorObj error);
    }
}
