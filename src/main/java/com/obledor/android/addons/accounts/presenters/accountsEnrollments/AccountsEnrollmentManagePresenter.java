/*
 * Runs the account-enrollment add and edit screen. It turns a transaction input into an
 * AccountEnrollmentManageRequest, picks the request headers for the chosen mode, and hands the
 * request to a new AccountsEnrollmentManageModel. The modes are plain, with credentials, cart,
 * edited cart and store-and-forward. It also fetches the decision-cheque and matching-type lists.
 * The model answers through the listener methods at the end, and each of them passes the result or
 * error to the view. Every entry method overwrites the shared componentTag, so every callback
 * checks the tag of the most recent request.
 */
package com.obledor.android.addons.accounts.presenters.accountsEnrollments;

import com.obledor.android.addons.accounts.customNetwork.MobileCredentialsUtils;
import com.obledor.android.addons.accounts.model.accountsEnrollments.AccountsEnrollmentManageModel;
import com.obledor.android.addons.accounts.requests.accountsEnrollments.AccountEnrollmentAddInput;
import com.obledor.android.addons.accounts.requests.accountsEnrollments.AccountEnrollmentEditInput;
import com.obledor.android.addons.accounts.requests.accountsEnrollments.AccountEnrollmentManageRequest;
import com.obledor.android.addons.accounts.response.accountEnrollments.AccountEnrollmentManageResponse;
import com.obledor.android.addons.accounts.response.accountEnrollments.DefaultDecisionsResponse;
import com.obledor.android.addons.accounts.response.accountEnrollments.MatchingTypesResponse;
import com.obledor.android.addons.accounts.views.accountEnrollments.AccountsEnrollmentManageView;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.input.transactions.BaseTransactionInput;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.security.FetchSecretTask;
import com.obledor.android.core.utils.GlobalizationDateUtils;

import java.util.HashMap;

public class AccountsEnrollmentManagePresenter extends BasePresenter<AccountsEnrollmentManageView> implements AccountsEnrollmentManageModel.AccountsEnrollmentAddListener {

    /**
     * Tag of the most recent request. Each entry method sets it, and each callback reads it to
     * decide whether to hide the loading indicator.
     */
    private Integer componentTag;
    /**
     * Replaced by a fresh model, with this presenter as its listener, in every request method.
     */
    private AccountsEnrollmentManageModel accountsEnrollmentManageModel;

    private AccountEnrollmentAddInput accountEnrollmentAddInput;
    private AccountEnrollmentEditInput accountEnrollmentEditInput;

    public void setAccountEnrollmentAddInput(AccountEnrollmentAddInput accountEnrollmentAddInput) {
        this.accountEnrollmentAddInput = accountEnrollmentAddInput;
    }

    public void setAccountEnrollmentEditInput(AccountEnrollmentEditInput accountEnrollmentEditInput) {
        this.accountEnrollmentEditInput = accountEnrollmentEditInput;
    }

    /**
     * Stores the tag and shows loading unless the model already has a pending task for it. It then
     * asks a new model for the default cheque decisions, and the answer comes back through
     * onGetDecisionChequesSuccess or onGetDecisionChequesFailed.
     */
    public void getDecisionCheques(Integer componentTag) {
        this.componentTag = componentTag;
        // The check runs before the model call, so the new request itself cannot count as pending
        // here; only earlier tasks on this tag can suppress the indicator.
        if (!AccountsEnrollmentManageModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }

        accountsEnrollmentManageModel = new AccountsEnrollmentManageModel(this);
        accountsEnrollmentManageModel.getDecisionCheque(componentTag);
    }

    /**
     * Same flow as getDecisionCheques, answered through onGetMatchingTypesSuccess or
     * onGetMatchingTypesFailed.
     */
    public void getMatchingTypes(Integer componentTag) {
        this.componentTag = componentTag;
        if (!AccountsEnrollmentManageModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }

        accountsEnrollmentManageModel = new AccountsEnrollmentManageModel(this);
        accountsEnrollmentManageModel.getMatchingTypes(componentTag);
    }

    /**
     * Copies the extended properties, customer id, transaction id and item into one request type.
     * Both branches build the same shape, and any BaseTransactionInput that is neither Add nor
     * Edit yields null.
     */
    private AccountEnrollmentManageRequest buildRequestFromImput(BaseTransactionInput input) {
        if (input instanceof AccountEnrollmentAddInput) {
            AccountEnrollmentAddInput accountEnrollmentAddInput = (AccountEnrollmentAddInput) input;
            return new AccountEnrollmentManageRequest(input.getExtendedProperties(),
                    accountEnrollmentAddInput.getCustomerId(),
                    accountEnrollmentAddInput.getTransactionId(),
                    accountEnrollmentAddInput.getItem());
        } else if (input instanceof AccountEnrollmentEditInput) {
            AccountEnrollmentEditInput accountEnrollmentEditInput = (AccountEnrollmentEditInput) input;
            return new AccountEnrollmentManageRequest(input.getExtendedProperties(),
                    accountEnrollmentEditInput.getCustomerId(),
                    accountEnrollmentEditInput.getTransactionId(),
                    accountEnrollmentEditInput.getItem());
        }

        return null;
    }

    /**
     * Sends an add or edit with only the simulation header; for example, isSimulation true gives
     * ITSAPP-ISSIMULATION = "true". The input's concrete type picks the model method, and every
     * path passes the same false flag.
     */
    public void makeManageAccountEnrollmentWithoutCredentials(BaseTransactionInput input, boolean isSimulation) {
        componentTag = input.getComponentTag();
        accountsEnrollmentManageModel = new AccountsEnrollmentManageModel(this);
        AccountEnrollmentManageRequest accountEnrollmentManageRequest = buildRequestFromImput(input);
        if (!AccountsEnrollmentManageModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }
        HashMap<String, String> headers = new HashMap<>();
        headers.put("ITSAPP-ISSIMULATION", String.valueOf(isSimulation));

        // Only Add and Edit inputs reach a model call; any other input type sends nothing.
        if (input instanceof AccountEnrollmentAddInput) {
            accountsEnrollmentManageModel.makeAddAccountEnrollment(componentTag, false, headers, accountEnrollmentManageRequest);
        } else if (input instanceof AccountEnrollmentEditInput) {
            accountsEnrollmentManageModel.makeEditAccountEnrollment(componentTag, false, headers, accountEnrollmentManageRequest);
        }

    }

    /**
     * Returns a new, empty map on each call; no entries are put into it here.
     */
    public HashMap<String, String> buildManageAccountEnrollmentSMSHashMap() {
        return new HashMap<>();
    }

    /**
     * Like the method above, this returns a new empty map on each call.
     */
    public HashMap<String, String> buildManageAccountEnrollmentTransactionAuthenticationHashMap() {
        return new HashMap<>();
    }

    /**
     * Like the variant without credentials, except that it first encrypts and trims the input's
     * token value. MobileCredentialsUtils then builds the starting header map from the credential
     * type and that encrypted code.
     */
    public void makeManageAccountEnrollmentWithCredentials(BaseTransactionInput input, boolean isSimulation) {
        componentTag = input.getComponentTag();
        accountsEnrollmentManageModel = new AccountsEnrollmentManageModel(this);
        String fetchedCodeEncrypted = FetchSecretTask.encryptPasswordInteractionID(input.getTokenValue()).trim();
        AccountEnrollmentManageRequest accountEnrollmentManageRequest = buildRequestFromImput(input);
        if (!AccountsEnrollmentManageModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }
        HashMap<String, String> headers;
        headers = MobileCredentialsUtils.getExtraHeaders(input.getCredentialType(), fetchedCodeEncrypted);
        // Put into the map that getExtraHeaders returned, so that map has to accept further
        // entries.
        headers.put("ITSAPP-ISSIMULATION", String.valueOf(isSimulation));
        // The favorite id header is sent only for an id that is both non-null and non-empty; an
        // empty string is skipped just like null.
        if (input.getFavoriteId() != null && !input.getFavoriteId().isEmpty()) {
            headers.put("ITSAPP-FAVID", input.getFavoriteId());
        }
        if (input instanceof AccountEnrollmentAddInput) {
            accountsEnrollmentManageModel.makeAddAccountEnrollment(componentTag, false, headers, accountEnrollmentManageRequest);
        } else if (input instanceof AccountEnrollmentEditInput) {
            accountsEnrollmentManageModel.makeEditAccountEnrollment(componentTag, false, headers, accountEnrollmentManageRequest);
        }

    }


    /**
     * Sends the add or edit with ITSAPP-CART = "2" as its only header, so no simulation or
     * credential headers go with it.
     */
    public void addToCart(BaseTransactionInput input) {
        this.componentTag = input.getComponentTag();
        accountsEnrollmentManageModel = new AccountsEnrollmentManageModel(this);
        AccountEnrollmentManageRequest accountEnrollmentManageRequest = buildRequestFromImput(input);

        if (!AccountsEnrollmentManageModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }
        HashMap<String, String> headers = new HashMap<>();
        headers.put("ITSAPP-CART", "2");

        if (input instanceof AccountEnrollmentAddInput) {
            accountsEnrollmentManageModel.makeAddAccountEnrollment(componentTag, false, headers, accountEnrollmentManageRequest);
        } else if (input instanceof AccountEnrollmentEditInput) {
            accountsEnrollmentManageModel.makeEditAccountEnrollment(componentTag, false, headers, accountEnrollmentManageRequest);
        }

    }

    /**
     * Same as addToCart, plus ITSAPP-CARTID taken from the input's getEditCartId.
     */
    public void editCart(BaseTransactionInput input) {
        this.componentTag = input.getComponentTag();
        AccountEnrollmentManageRequest accountEnrollmentManageRequest = buildRequestFromImput(input);

        accountsEnrollmentManageModel = new AccountsEnrollmentManageModel(this);
        if (!AccountsEnrollmentManageModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }
        HashMap<String, String> headers = new HashMap<>();
        headers.put("ITSAPP-CART", "2");
        headers.put("ITSAPP-CARTID", input.getEditCartId());
        if (input instanceof AccountEnrollmentAddInput) {
            accountsEnrollmentManageModel.makeAddAccountEnrollment(componentTag, false, headers, accountEnrollmentManageRequest);
        } else if (input instanceof AccountEnrollmentEditInput) {
            accountsEnrollmentManageModel.makeEditAccountEnrollment(componentTag, false, headers, accountEnrollmentManageRequest);
        }

    }

    /**
     * Sends the add or edit with store-and-forward headers: ITSAPP-SF = "true" and the operation
     * id are always included.
     */
    public void addToStoreAndForward(BaseTransactionInput input) {
        this.componentTag = input.getComponentTag();
        AccountEnrollmentManageRequest accountEnrollmentManageRequest = buildRequestFromImput(input);
        accountsEnrollmentManageModel = new AccountsEnrollmentManageModel(this);

        if (!AccountsEnrollmentManageModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }
        HashMap<String, String> headers = new HashMap<>();
        headers.put("ITSAPP-SF", "true");
        headers.put("ITSAPP-OPERID", input.getOperationId());
        // The date header is added only when a date is set, after GlobalizationDateUtils converts
        // it to the server format.
        if (input.getStoreAndForwardDate() != null) {
            headers.put("ITSAPP-SFDATE", GlobalizationDateUtils.convertDateStringToServer(input.getStoreAndForwardDate()));
        }
        if (input instanceof AccountEnrollmentAddInput) {
            accountsEnrollmentManageModel.makeAddAccountEnrollment(componentTag, false, headers, accountEnrollmentManageRequest);
        } else if (input instanceof AccountEnrollmentEditInput) {
            accountsEnrollmentManageModel.makeEditAccountEnrollment(componentTag, false, headers, accountEnrollmentManageRequest);
        }

    }

    /**
     * Each listener method follows one pattern. It hides loading only when no task remains pending
     * for componentTag, then forwards the response or error to the matching view method.
     */
    @Override
    public void onAccountEnrollmentAddSuccess(AccountEnrollmentManageResponse accountEnrollmentManageResponse) {
        // Reads the tag of the latest request, so if another request has since replaced
        // componentTag, this check looks at that newer tag.
        if (!AccountsEnrollmentManageModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        getViewState().onGetAddAccountEnrollmentSuccess(accountEnrollmentManageResponse);
    }

    /**
     * Forwards to the view's oGetAddAccountEnrollmentFailed, the failure counterpart of
     * onGetAddAccountEnrollmentSuccess.
     */
    @Override
    public void onAccountEnrollmentAddFailed(String message, ErrorObj errorObj) {
        if (!AccountsEnrollmentManageModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        getViewState().oGetAddAccountEnrollmentFailed(message, errorObj);
    }

    @Override
    public void onAccountEnrollmentEditSuccess(AccountEnrollmentManageResponse accountEnrollmentManageResponse) {
        if (!AccountsEnrollmentManageModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        getViewState().onGetEditAccountEnrollmentSuccess(accountEnrollmentManageResponse);
    }

    @Override
    public void onAccountEnrollmentEditFailed(String message, ErrorObj errorObj) {
        if (!AccountsEnrollmentManageModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        getViewState().onGetEditAccountEnrollmentFailed(message, errorObj);
    }

    /**
     * Reached after getDecisionCheques; the view gets the response even while loading stays
     * visible for other pending tasks.
     */
    @Override
    public void onGetDecisionChequesSuccess(DefaultDecisionsResponse defaultDecisionsResponse) {
        if (!AccountsEnrollmentManageModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        getViewState().onGetDecisionChequesSuccess(defaultDecisionsResponse);
    }

    @Override
    public void onGetDecisionChequesFailed(String message, ErrorObj errorObj) {
        if (!AccountsEnrollmentManageModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        getViewState().onGetDecisionChequesFailed(message, errorObj);
    }

    @Override
    public void onGetMatchingTypesSuccess(MatchingTypesResponse matchingTypesResponse) {
        if (!AccountsEnrollmentManageModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        getViewState().onGetMatchingTypesSuccess(matchingTypesResponse);
    }

    /**
     * Reached after getMatchingTypes. The error is always forwarded, whether or not the indicator
     * was hidden.
     */
    @Override
    public void onGetMatchingTypesFailed(String message, ErrorObj errorObj) {
        if (!AccountsEnrollmentManageModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        getViewState().onGetMatchingTypesFailed(message, errorObj);
    }
}
