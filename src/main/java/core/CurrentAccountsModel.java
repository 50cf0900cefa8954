/*
 * Reads the customer's current accounts: the list, one account's details, or a page of its
 * transactions. Each fetch builds its request from the input, merges the input's extra headers and
 * waits for NetworkService to supply the api. It then runs the call under the input's component
 * tag. A handler built around this model reads exactly one of the three callback fields. Each
 * constructor sets only one field, so an instance should run only the fetch matching the callback
 * it was given.
 */
package core;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.input.currentAccounts.CurrentAccountTransactionsInput;
import com.obledor.android.core.model.input.currentAccounts.CurrentAccountsDetailsInput;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.request.currentAccounts.RequestCurrentAccountDetails;
import com.obledor.android.core.model.network.request.generic.RequestEmpty;
import com.obledor.android.core.model.network.request.transactions.RequestGenericTransactions;
import com.obledor.android.core.model.network.response.currentAccounts.ResponseCurrentAccountDetails;
import com.obledor.android.core.model.network.response.currentAccounts.ResponseGenericAccounts;
import com.obledor.android.core.model.network.response.transactions.ResponseGenericTransactions;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

/**
 * The customer's current accounts: the list, one account's details and its transactions.
 */
public final class CurrentAccountsModel extends BaseModel {

    /**
     * Read by CurrentAccountsTaskHandler, and set only by the CurrentAccountsCallback constructor.
     */
    public CurrentAccountsCallback accountsCallback;
    /**
     * Read by CurrentAccountDetailsTaskHandler, and set only by the CurrentAccountsDetailsCallback
     * constructor.
     */
    public CurrentAccountsDetailsCallback detailsCallback;
    /**
     * Read by CurrentAccountTransactionsTaskHandler, and set only by the
     * CurrentAccountsTransactionsCallback constructor.
     */
    public CurrentAccountsTransactionsCallback transactionsCallback;

    /**
     * Java chooses among these three constructors by the argument's declared type. An object
     * implementing more than one of the callback interfaces needs a cast.
     */
    public CurrentAccountsModel(CurrentAccountsCallback accountsCallback) {
        this.accountsCallback = accountsCallback;
    }

    public CurrentAccountsModel(CurrentAccountsDetailsCallback detailsCallback) {
        this.detailsCallback = detailsCallback;
    }

    public CurrentAccountsModel(CurrentAccountsTransactionsCallback transactionsCallback) {
        this.transactionsCallback = transactionsCallback;
    }

    public void fetchCurrentAccounts(BaseInput input) {
        BaseModelInterface<ResponseGenericAccounts> handler = new CurrentAccountsTaskHandler(this);
        RequestEmpty request = new RequestEmpty(input.getExtendedProperties());
        HashMap<String, String> headers = mergeHeaders(null, input.getCustomExtraHeaders());
        NetworkService.getInstance().createWithCallback(headers, true, api -> {
            Call<ResponseGenericAccounts> call = api.getCurrentAccounts(request);
            executeTask(input.getComponentTag(), call, handler);
        });
    }

    /**
     * Delegates directly to fetchCurrentAccounts, so both names give the same request and result
     * path.
     */
    public void getCurrentAccounts(BaseInput input) {
        fetchCurrentAccounts(input);
    }

    public void fetchCurrentAccountDetails(CurrentAccountsDetailsInput input) {
        BaseModelInterface<ResponseCurrentAccountDetails> handler = new CurrentAccountDetailsTaskHandler(this);
        // The account is identified by input.getAccountNumber() alongside the extended properties.
        RequestCurrentAccountDetails request = new RequestCurrentAccountDetails(input.getExtendedProperties(), input.getAccountNumber());
        HashMap<String, String> headers = mergeHeaders(null, input.getCustomExtraHeaders());
        NetworkService.getInstance().createWithCallback(headers, true, api -> {
            Call<ResponseCurrentAccountDetails> call = api.getCurrentAccountDetails(request);
            executeTask(input.getComponentTag(), call, handler);
        });
    }

    public void fetchAccountTransactions(CurrentAccountTransactionsInput input) {
        BaseModelInterface<ResponseGenericTransactions> handler = new CurrentAccountTransactionsTaskHandler(this);
        // The second argument is null. The account number, date range, page index and page size
        // are then passed straight from the input in that order.
        RequestGenericTransactions request = new RequestGenericTransactions(input.getExtendedProperties(), null, input.getAccountNumber(), input.getDateFrom(), input.getDateTo(), input.getPageIndex(), input.getPageSize());
        HashMap<String, String> headers = mergeHeaders(null, input.getCustomExtraHeaders());
        // The second argument is true for all three fetches. The component tag is read only when
        // the lambda runs.
        NetworkService.getInstance().createWithCallback(headers, true, api -> {
            Call<ResponseGenericTransactions> call = api.getCurrentAccountTransactions(request);
            executeTask(input.getComponentTag(), call, handler);
        });
    }

    public interface CurrentAccountsCallback {
        void onGetCurrentAccountsSuccess(Response<ResponseGenericAccounts> response);

        void onGetCurrentAccountsFailed(String message, ErrorObj error);
    }

    public interface CurrentAccountsDetailsCallback {
        void onGetCurrentAccountDetailsSuccess(Response<ResponseCurrentAccountDetails> response);

        void onGetCurrentAccountDetailsFailed(String message, ErrorObj error);
    }

    public interface CurrentAccountsTransactionsCallback {
        void onCurrentAccountTransactionsSuccess(Response<ResponseGenericTransactions> response);

        void onCurrentAccountTransactionsFailed(String message, ErrorObj error);
    }
}
