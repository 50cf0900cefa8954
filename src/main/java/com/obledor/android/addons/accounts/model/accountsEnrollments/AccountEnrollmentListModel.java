/*
 * Sends three kinds of account enrollment requests (list, details and delete) and reports each
 * outcome to a single listener given at construction. Each method builds an anonymous callback
 * that maps success to the listener's matching success method with the response body and failure
 * to its matching failed method with the URL and ErrorObj. It then builds a Retrofit call through
 * NetworkService's custom service for AccountsApiInterface and passes the call, callback and a
 * response class to the inherited executeTask. The list and delete methods forward caller-supplied
 * headers and the custom-service flag, while the details method always uses an empty header map
 * and false.
 */
package com.obledor.android.addons.accounts.model.accountsEnrollments;

import com.obledor.android.addons.accounts.customNetwork.AccountsApiInterface;
import com.obledor.android.addons.accounts.requests.accountsEnrollments.AccountEnrollmentDeleteRequest;
import com.obledor.android.addons.accounts.requests.accountsEnrollments.AccountEnrollmentDetailsRequest;
import com.obledor.android.addons.accounts.requests.accountsEnrollments.AccountEnrollmentListRequest;
import com.obledor.android.addons.accounts.response.accountEnrollments.AccountEnrollmentDeleteResponse;
import com.obledor.android.addons.accounts.response.accountEnrollments.AccountEnrollmentDetailsResponse;
import com.obledor.android.addons.accounts.response.accountEnrollments.AccountEnrollmentListResponse;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

public class AccountEnrollmentListModel extends BaseModel {

    /**
     * Shared by all three requests; the callbacks dereference it without a null check, so it must
     * be non-null whenever any result arrives.
     */
    private AccountEnrollmentListListener accountEnrollmentListListener;

    public AccountEnrollmentListModel(AccountEnrollmentListListener accountEnrollmentListListener) {
        this.accountEnrollmentListListener = accountEnrollmentListListener;
    }

    /**
     * Caller controls both headers and the customService flag, which go straight into
     * createCustomService; taskId is a boxed Integer and is forwarded unchanged.
     */
    public void getListAccountEnrollment(Integer taskId, boolean customService, HashMap<String, String> headers,
                                         AccountEnrollmentListRequest accountEnrollmentListRequest) {
        BaseModelInterface<AccountEnrollmentListResponse> callback = new BaseModelInterface<AccountEnrollmentListResponse>() {
            @Override
            public void onTaskSuccess(Call<AccountEnrollmentListResponse> call, Response<AccountEnrollmentListResponse> response) {
                // The response body reaches the listener exactly as returned, without a null
                // check.
                accountEnrollmentListListener.onAccountEnrollmentListSuccess(response.body());
            }

            @Override
            public void onTaskFailed(String url, ErrorObj errorObj) {
                accountEnrollmentListListener.onAccountEnrollmentListFailed(url, errorObj);
            }
        };

        // Only builds the Retrofit Call; nothing is sent until executeTask acts on it.
        Call<AccountEnrollmentListResponse> getAccountEnrollmentList = NetworkService.getInstance().createCustomService(headers, customService, AccountsApiInterface.class, null)
                .getAccountEnrollmentList(accountEnrollmentListRequest);

        executeTask(taskId, getAccountEnrollmentList, callback, AccountEnrollmentListResponse.class);
    }

    /**
     * Unlike the list and delete methods, the caller cannot supply headers or the custom flag
     * here, and taskId is a primitive int that is boxed when passed on.
     */
    public void getAccountEnrollmentDetails(int taskId, AccountEnrollmentDetailsRequest accountEnrollmentDetailsRequest) {
        BaseModelInterface<AccountEnrollmentDetailsResponse> callback = new BaseModelInterface<AccountEnrollmentDetailsResponse>() {
            @Override
            public void onTaskSuccess(Call<AccountEnrollmentDetailsResponse> call, Response<AccountEnrollmentDetailsResponse> response) {
                accountEnrollmentListListener.onAccountEnrollmentDetailSuccess(response.body());
            }

            @Override
            public void onTaskFailed(String url, ErrorObj errorObj) {
                accountEnrollmentListListener.onAccountEnrollmentDetailFailed(url, errorObj);
            }
        };

        // A fresh empty map rather than null, so this request always passes a non-null header map
        // with no entries to createCustomService.
        HashMap<String, String> headers = new HashMap<>();
        Call<AccountEnrollmentDetailsResponse> accountEnrollmentDetails = NetworkService.getInstance().createCustomService(headers, false, AccountsApiInterface.class, null)
                .getAccountEnrollmentDetails(accountEnrollmentDetailsRequest);

        // Hands the details call and its callback to the inherited executeTask; results come back
        // through onAccountEnrollmentDetailSuccess or onAccountEnrollmentDetailFailed.
        executeTask(taskId, accountEnrollmentDetails, callback, AccountEnrollmentListResponse.class);
    }

    /**
     * Same shape as getListAccountEnrollment: headers and customService come from the caller, and
     * the outcome goes to the delete pair of listener methods.
     */
    public void makeDeleteAccountEnrollment(Integer taskId, boolean customService, HashMap<String, String> headers,
                                            AccountEnrollmentDeleteRequest accountEnrollmentDeleteRequest) {
        BaseModelInterface<AccountEnrollmentDeleteResponse> callback = new BaseModelInterface<AccountEnrollmentDeleteResponse>() {
            @Override
            public void onTaskSuccess(Call<AccountEnrollmentDeleteResponse> call, Response<AccountEnrollmentDeleteResponse> response) {
                accountEnrollmentListListener.onAccountEnrollmentDeleteSuccess(response.body());
            }

            @Override
            public void onTaskFailed(String url, ErrorObj errorObj) {
                accountEnrollmentListListener.onAccountEnrollmentDeleteFailed(url, errorObj);
            }
        };

        // The delete request object goes to getAccountEnrollmentDelete as the call's argument; the
        // call stays unsent until executeTask runs it.
        Call<AccountEnrollmentDeleteResponse> accountEnrollmentDelete = NetworkService.getInstance().createCustomService(headers, customService, AccountsApiInterface.class, null)
                .getAccountEnrollmentDelete(accountEnrollmentDeleteRequest);

        executeTask(taskId, accountEnrollmentDelete, callback, AccountEnrollmentDeleteResponse.class);
    }

    /**
     * Six methods in success/failure pairs, one pair per request method; each request reports
     * through only its own pair, so an implementer can tell list, details and delete outcomes
     * apart.
     */
    public interface AccountEnrollmentListListener {
        void onAccountEnrollmentListSuccess(AccountEnrollmentListResponse accountEnrollmentListResponse);

        void onAccountEnrollmentListFailed(String url, ErrorObj errorObj);

        void onAccountEnrollmentDetailSuccess(AccountEnrollmentDetailsResponse accountEnrollmentDetailsResponse);

        void onAccountEnrollmentDetailFailed(String url, ErrorObj errorObj);

        void onAccountEnrollmentDeleteSuccess(AccountEnrollmentDeleteResponse accountEnrollmentDeleteResponse);

        void onAccountEnrollmentDeleteFailed(String url, ErrorObj errorObj);
    }

}
