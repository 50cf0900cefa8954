/*
 * Sends an account enrollment history list request and reports the outcome to a listener given at
 * construction. getAccountEnrollmentListHistory first builds a callback that routes success to the
 * listener's success method with the response body, and failure to its failed method with the URL
 * and ErrorObj. It then builds a Retrofit call from AccountsApiInterface and hands the call, the
 * callback and the response class to the inherited executeTask.
 */
package com.obledor.android.addons.accounts.model.accountsEnrollments;

import com.obledor.android.addons.accounts.customNetwork.AccountsApiInterface;
import com.obledor.android.addons.accounts.requests.accountsEnrollments.AccountEnrollmentHistoryListRequest;
import com.obledor.android.addons.accounts.response.accountEnrollments.AccountEnrollmentHistoryListResponse;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import retrofit2.Call;
import retrofit2.Response;

public class AccountEnrollmentListHistoryModel extends BaseModel {

    /**
     * Set only in the constructor, and the sole receiver of results; both callbacks call it
     * without a null check, so it must be non-null by the time a result comes back.
     */
    private AccountEnrollmentListHistoryModelListener accountEnrollmentListHistoryModelListener;

    public AccountEnrollmentListHistoryModel(AccountEnrollmentListHistoryModelListener accountEnrollmentListHistoryModelListener) {
        this.accountEnrollmentListHistoryModelListener = accountEnrollmentListHistoryModelListener;
    }

    public void getAccountEnrollmentListHistory(Integer taskId,
                                                AccountEnrollmentHistoryListRequest accountEnrollmentHistoryListRequest) {
        // A new callback is built on each call, so concurrent requests each carry their own
        // routing to the shared listener.
        BaseModelInterface<AccountEnrollmentHistoryListResponse> callback = new BaseModelInterface<AccountEnrollmentHistoryListResponse>() {
            @Override
            public void onTaskSuccess(Call<AccountEnrollmentHistoryListResponse> call, Response<AccountEnrollmentHistoryListResponse> response) {
                // The body is handed on as Retrofit returns it, with no null check or unwrapping
                // here.
                accountEnrollmentListHistoryModelListener.onAccountEnrollmentListHistorySucess(response.body());
            }

            @Override
            public void onTaskFailed(String url, ErrorObj errorObj) {
                accountEnrollmentListHistoryModelListener.onAccountEnrollmentListHistoryFailed(url, errorObj);
            }
        };

        // Built with null headers and the custom flag false, so this request never takes caller
        // headers; creating a Retrofit Call does not send anything yet.
        Call<AccountEnrollmentHistoryListResponse> getAccountEnrollmentListHistory = NetworkService.getInstance().createCustomService(null, false, AccountsApiInterface.class, null)
                .getAccountEnrollmentHistoryList(accountEnrollmentHistoryListRequest);

        // taskId and the response class go unchanged to the inherited executeTask, which this
        // method relies on to run the call and invoke the callback.
        executeTask(taskId, getAccountEnrollmentListHistory, callback, AccountEnrollmentHistoryListResponse.class);
    }

    public interface AccountEnrollmentListHistoryModelListener {
        void onAccountEnrollmentListHistorySucess(AccountEnrollmentHistoryListResponse accountEnrollmentHistoryListResponse);

        void onAccountEnrollmentListHistoryFailed(String url, ErrorObj errorObj);
    }

}
