/*
 * Sends account enrollment add and edit requests and two lookups, decision cheques and matching
 * types, and reports each outcome to one listener given at construction. Every method builds an
 * anonymous callback that sends the response body to the listener's matching success method and
 * the URL and ErrorObj to its matching failed method. It then obtains a Retrofit call from
 * NetworkService's custom service for AccountsApiInterface and passes the call, callback and a
 * response class to the inherited executeTask. Add and edit forward caller headers and the
 * custom-service flag, while both lookups take no request object and always use null headers and
 * false.
 */
package com.obledor.android.addons.accounts.model.accountsEnrollments;

import com.obledor.android.addons.accounts.customNetwork.AccountsApiInterface;
import com.obledor.android.addons.accounts.requests.accountsEnrollments.AccountEnrollmentManageRequest;
import com.obledor.android.addons.accounts.response.accountEnrollments.AccountEnrollmentManageResponse;
import com.obledor.android.addons.accounts.response.accountEnrollments.DefaultDecisionsResponse;
import com.obledor.android.addons.accounts.response.accountEnrollments.MatchingTypesResponse;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

public class AccountsEnrollmentManageModel extends BaseModel {

    /**
     * Receives every outcome of all four requests; the callbacks call it without a null check, so
     * it must be non-null when any result arrives.
     */
    private AccountsEnrollmentAddListener accountsEnrollmentAddListener;

    /**
     * Stores the listener as given; it is not replaced afterwards, since no setter exists in this
     * class.
     */
    public AccountsEnrollmentManageModel(AccountsEnrollmentAddListener accountsEnrollments) {
        this.accountsEnrollmentAddListener = accountsEnrollments;
    }

    /**
     * Headers and customService come from the caller and go unchanged to createCustomService; the
     * request object is sent as the argument of getAccountEnrollmentAdd.
     */
    public void makeAddAccountEnrollment(Integer taskId, boolean customService, HashMap<String, String> headers,
                                         AccountEnrollmentManageRequest accountEnrollmentManageRequest) {
        BaseModelInterface<AccountEnrollmentManageResponse> callback = new BaseModelInterface<AccountEnrollmentManageResponse>() {
            @Override
            public void onTaskSuccess(Call<AccountEnrollmentManageResponse> call, Response<AccountEnrollmentManageResponse> response) {
                // The body is forwarded as is, without a null check, to the add success method.
                accountsEnrollmentAddListener.onAccountEnrollmentAddSuccess(response.body());
            }

            @Override
            public void onTaskFailed(String url, ErrorObj errorObj) {
                accountsEnrollmentAddListener.onAccountEnrollmentAddFailed(url, errorObj);
            }
        };

        // Creating the Retrofit Call does not send the request; it only runs once executeTask acts
        // on it.
        Call<AccountEnrollmentManageResponse> accountEnrollmentAdd = NetworkService.getInstance().createCustomService(headers, customService, AccountsApiInterface.class, null)
                .getAccountEnrollmentAdd(accountEnrollmentManageRequest);

        executeTask(taskId, accountEnrollmentAdd, callback, AccountEnrollmentManageResponse.class);

    }

    /**
     * Takes the same request and response types as makeEditAccountEnrollment's sibling add method;
     * only the endpoint, getAccountEnrollmentEdit, and the pair of listener methods it reports to
     * differ.
     */
    public void makeEditAccountEnrollment(Integer taskId, boolean customService, HashMap<String, String> headers,
                                          AccountEnrollmentManageRequest accountEnrollmentManageRequest) {
        BaseModelInterface<AccountEnrollmentManageResponse> callback = new BaseModelInterface<AccountEnrollmentManageResponse>() {
            @Override
            public void onTaskSuccess(Call<AccountEnrollmentManageResponse> call, Response<AccountEnrollmentManageResponse> response) {
                accountsEnrollmentAddListener.onAccountEnrollmentEditSuccess(response.body());
            }

            @Override
            public void onTaskFailed(String url, ErrorObj errorObj) {
                accountsEnrollmentAddListener.onAccountEnrollmentEditFailed(url, errorObj);
            }
        };

        // Edit and add share AccountEnrollmentManageRequest, so the endpoint chosen here is the
        // only thing telling the two operations apart on the wire.
        Call<AccountEnrollmentManageResponse> accountEnrollmentEdit = NetworkService.getInstance().createCustomService(headers, customService, AccountsApiInterface.class, null)
                .getAccountEnrollmentEdit(accountEnrollmentManageRequest);

        executeTask(taskId, accountEnrollmentEdit, callback, AccountEnrollmentManageResponse.class);

    }

    /**
     * A parameterless lookup: the caller passes only a taskId, and the header map and custom flag
     * are fixed rather than configurable.
     */
    public void getDecisionCheque(int taskId) {
        BaseModelInterface<DefaultDecisionsResponse> callback = new BaseModelInterface<DefaultDecisionsResponse>() {
            @Override
            public void onTaskSuccess(Call<DefaultDecisionsResponse> call, Response<DefaultDecisionsResponse> response) {
                accountsEnrollmentAddListener.onGetDecisionChequesSuccess(response.body());
            }

            @Override
            public void onTaskFailed(String url, ErrorObj errorObj) {
                accountsEnrollmentAddListener.onGetDecisionChequesFailed(url, errorObj);
            }
        };

        // The call is built inline with null headers and false and handed straight to executeTask
        // together with the callback and DefaultDecisionsResponse.class.
        executeTask(taskId, NetworkService.getInstance().createCustomService(null, false, AccountsApiInterface.class, null)
                .getDecisionCheques(), callback, DefaultDecisionsResponse.class);
    }

    /**
     * Same pattern as getDecisionCheque: fixed null headers and false, no request object, and
     * results routed to the matching-types listener pair.
     */
    public void getMatchingTypes(int taskId) {
        BaseModelInterface<MatchingTypesResponse> callback = new BaseModelInterface<MatchingTypesResponse>() {
            @Override
            public void onTaskSuccess(Call<MatchingTypesResponse> call, Response<MatchingTypesResponse> response) {
                accountsEnrollmentAddListener.onGetMatchingTypesSuccess(response.body());
            }

            @Override
            public void onTaskFailed(String url, ErrorObj errorObj) {
                accountsEnrollmentAddListener.onGetMatchingTypesFailed(url, errorObj);
            }
        };

        // The call from getMatchingTypes is built inline and passed, with the callback and a
        // response class, to the inherited executeTask.
        executeTask(taskId, NetworkService.getInstance().createCustomService(null, false, AccountsApiInterface.class, null)
                .getMatchingTypes(), callback, DefaultDecisionsResponse.class);
    }

    /**
     * Eight methods in four success/failure pairs, one pair per request method; each request
     * reports only through its own pair, so add and edit outcomes stay distinct even though they
     * share response types.
     */
    public interface AccountsEnrollmentAddListener {
        void onAccountEnrollmentAddSuccess(AccountEnrollmentManageResponse accountEnrollmentManageResponse);

        void onAccountEnrollmentAddFailed(String url, ErrorObj errorObj);

        void onAccountEnrollmentEditSuccess(AccountEnrollmentManageResponse accountEnrollmentManageResponse);

        void onAccountEnrollmentEditFailed(String url, ErrorObj errorObj);

        void onGetDecisionChequesSuccess(DefaultDecisionsResponse defaultDecisionsResponse);

        void onGetDecisionChequesFailed(String url, ErrorObj errorObj);

        void onGetMatchingTypesSuccess(MatchingTypesResponse matchingTypesResponse);

        void onGetMatchingTypesFailed(String url, ErrorObj errorObj);
    }
}
