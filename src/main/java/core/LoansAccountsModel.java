/*
 * Requests a loan account's details or a page of its transactions, and reports to a listener
 * chosen by the constructor. Each method builds its request from input, merges the input's custom
 * headers with no extra ones, obtains the api from NetworkService with the cache flag on, and runs
 * the call through executeTask under the input's component tag. LoansAccountDetailsTaskHandler and
 * LoansAccountTransactionsTaskHandler then read detailsListener or transactionsListener from this
 * model.
 */
package core;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.input.loansAccounts.LoansAccountTransactionsInput;
import com.obledor.android.core.model.input.loansAccounts.LoansAccountsDetailsInput;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.request.loans.RequestLoansAccountDetails;
import com.obledor.android.core.model.network.request.transactions.RequestGenericTransactions;
import com.obledor.android.core.model.network.response.currentAccounts.ResponseGenericAccounts;
import com.obledor.android.core.model.network.response.loans.ResponseLoansAccountDetails;
import com.obledor.android.core.model.network.response.transactions.ResponseGenericTransactions;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

/**
 * The customer's loan accounts: one account's details and its transactions. LoansAccountsTaskCallback
 * routes the list of loan accounts to loansAccountsListener.
 */
public final class LoansAccountsModel extends BaseModel {

    /**
     * Each of the three constructors sets exactly one of these fields and leaves the other two
     * null, so one instance serves one kind of result.
     */
    public LoansAccountsListener loansAccountsListener;
    public LoansAccountDetailsListener detailsListener;
    public LoansAccountTransactionsListener transactionsListener;

    public LoansAccountsModel(LoansAccountsListener loansAccountsListener) {
        this.loansAccountsListener = loansAccountsListener;
    }

    public LoansAccountsModel(LoansAccountDetailsListener detailsListener) {
        this.detailsListener = detailsListener;
    }

    public LoansAccountsModel(LoansAccountTransactionsListener transactionsListener) {
        this.transactionsListener = transactionsListener;
    }

    public void getLoansAccountDetails(LoansAccountsDetailsInput input) {
        BaseModelInterface<ResponseLoansAccountDetails> handler = new LoansAccountDetailsTaskHandler(this);
        // Details are looked up by account number alone, plus the input's extended properties.
        RequestLoansAccountDetails request = new RequestLoansAccountDetails(input.getExtendedProperties(), input.getAccountNumber());
        HashMap<String, String> headers = mergeHeaders(null, input.getCustomExtraHeaders());
        NetworkService.getInstance().createWithCallback(headers, true, api -> {
            Call<ResponseLoansAccountDetails> call = api.getLoansAccountDetails(request);
            executeTask(input.getComponentTag(), call, handler);
        });
    }

    public void getLoansAccountTransactions(LoansAccountTransactionsInput input) {
        BaseModelInterface<ResponseGenericTransactions> handler = new LoansAccountTransactionsTaskHandler(this);
        // The second argument is always null here. The account number, the date range and the page
        // index and size come from input as given, with no range or order checks in this method.
        RequestGenericTransactions request = new RequestGenericTransactions(input.getExtendedProperties(), null, input.getAccountNumber(), input.getDateFrom(), input.getDateTo(), input.getPageIndex(), input.getPageSize());
        HashMap<String, String> headers = mergeHeaders(null, input.getCustomExtraHeaders());
        // Both lookups pass true as the cache flag.
        NetworkService.getInstance().createWithCallback(headers, true, api -> {
            Call<ResponseGenericTransactions> call = api.getLoansAccountTransactions(request);
            executeTask(input.getComponentTag(), call, handler);
        });
    }

    /**
     * Each listener pairs a success method that takes the full retrofit Response with a failure
     * method that takes a message and an ErrorObj, matching what the task handlers forward.
     */
    public interface LoansAccountsListener {
        void onGetLoansAccountsSuccess(Response<ResponseGenericAccounts> response);

        void onGetLoansAccountsFailed(String message, ErrorObj error);
    }

    public interface LoansAccountDetailsListener {
        void onGetLoansAccountDetailsSuccess(Response<ResponseLoansAccountDetails> response);

        void onGetLoansAccountDetailsFailed(String message, ErrorObj error);
    }

    public interface LoansAccountTransactionsListener {
        void onLoansAccountTransactionsSuccess(Response<ResponseGenericTransactions> response);

        void onLoansAccountTransactionsFailed(String message, ErrorObj error);
    }
}
