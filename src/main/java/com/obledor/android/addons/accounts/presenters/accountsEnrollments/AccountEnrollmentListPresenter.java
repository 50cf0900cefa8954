/*
 * Drives the account enrollment list screen: it loads the list, loads one enrollment's details,
 * and cancels an enrollment in several ways. Every cancel variant sends the same delete request
 * and differs only in its extra headers. Each public action stores the input's component tag,
 * builds a request, creates a new model with this presenter as listener, shows loading unless the
 * model reports a pending task for the tag, and starts the call. The callbacks hide loading only
 * when nothing is pending for the latest stored tag, then pass on the response or error to the
 * matching view-state method.
 */
package com.obledor.android.addons.accounts.presenters.accountsEnrollments;

import com.obledor.android.addons.accounts.customNetwork.MobileCredentialsUtils;
import com.obledor.android.addons.accounts.model.accountsEnrollments.AccountEnrollmentListModel;
import com.obledor.android.addons.accounts.requests.accountsEnrollments.AccountEnrollmentDeleteInput;
import com.obledor.android.addons.accounts.requests.accountsEnrollments.AccountEnrollmentDeleteRequest;
import com.obledor.android.addons.accounts.requests.accountsEnrollments.AccountEnrollmentDetailsInput;
import com.obledor.android.addons.accounts.requests.accountsEnrollments.AccountEnrollmentDetailsRequest;
import com.obledor.android.addons.accounts.requests.accountsEnrollments.AccountEnrollmentListInput;
import com.obledor.android.addons.accounts.requests.accountsEnrollments.AccountEnrollmentListRequest;
import com.obledor.android.addons.accounts.response.accountEnrollments.AccountEnrollmentDeleteResponse;
import com.obledor.android.addons.accounts.response.accountEnrollments.AccountEnrollmentDetailsResponse;
import com.obledor.android.addons.accounts.response.accountEnrollments.AccountEnrollmentListResponse;
import com.obledor.android.addons.accounts.views.accountEnrollments.AccountEnrollmentListView;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.security.FetchSecretTask;
import com.obledor.android.core.utils.GlobalizationDateUtils;

import java.util.HashMap;

public class AccountEnrollmentListPresenter extends BasePresenter<AccountEnrollmentListView> implements AccountEnrollmentListModel.AccountEnrollmentListListener {

    private AccountEnrollmentListModel accountEnrollmentListModel;
    private AccountEnrollmentDeleteInput accountEnrollmentDeleteInput;
    /**
     * Tag of the most recent action, shared by all callbacks. If a later action uses another tag,
     * the pending-task check for an earlier call's callback uses that later tag.
     */
    private Integer componentTag;

    public void getAccountEnrollmentList(AccountEnrollmentListInput accountEnrollmentListInput) {
        componentTag = accountEnrollmentListInput.getComponentTag();

        // Loading appears only when the model reports no task pending for this tag, so a repeat
        // load on a busy tag leaves the indicator unchanged.
        if (!AccountEnrollmentListModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }
        accountEnrollmentListModel = new AccountEnrollmentListModel(this);

        AccountEnrollmentListRequest request = new AccountEnrollmentListRequest(accountEnrollmentListInput.getExtendedProperties(),
                accountEnrollmentListInput.getFilterInputsList(),
                accountEnrollmentListInput.getTransactionId(),
                accountEnrollmentListInput.getCustomerId()
        );

        // The list call passes false and no header map. The delete variants below pass a header
        // map instead.
        accountEnrollmentListModel.getListAccountEnrollment(accountEnrollmentListInput.getComponentTag(), false, null, request);

    }

    /**
     * Loads one enrollment's details by customer, transaction and enrollment id. The result comes
     * back through onAccountEnrollmentDetailSuccess or onAccountEnrollmentDetailFailed.
     */
    public void getAccountEnrollmentDetails(AccountEnrollmentDetailsInput accountEnrollmentDetailsInput) {
        componentTag = accountEnrollmentDetailsInput.getComponentTag();
        AccountEnrollmentDetailsRequest request = new AccountEnrollmentDetailsRequest(
                accountEnrollmentDetailsInput.getExtendedProperties(),
                accountEnrollmentDetailsInput.getCustomerId(),
                accountEnrollmentDetailsInput.getTransactionId(),
                accountEnrollmentDetailsInput.getAccountEnrollmentId()
        );

        if (!AccountEnrollmentListModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }
        // Details use the same model type as the list, and a new instance replaces the one from
        // any earlier action.
        accountEnrollmentListModel = new AccountEnrollmentListModel(this);
        accountEnrollmentListModel.getAccountEnrollmentDetails(componentTag, request);
    }

    public void setAccountEnrollmentDeleteInput(AccountEnrollmentDeleteInput accountEnrollmentDeleteInput) {
        this.accountEnrollmentDeleteInput = accountEnrollmentDeleteInput;
    }

    /**
     * Used by every cancel variant to put the input's extended properties, customer id,
     * transaction id and id into the delete request body. Only the headers differ between the
     * variants.
     */
    private AccountEnrollmentDeleteRequest buildRequestFromImput(AccountEnrollmentDeleteInput input) {

        AccountEnrollmentDeleteRequest request = new AccountEnrollmentDeleteRequest(
                input.getExtendedProperties(),
                input.getCustomerId(),
                input.getTransactionId(),
                input.getId()
        );

        request.setExtendedProperties(input.getExtendedProperties());

        return request;
    }

    /**
     * The only extra header is the simulation flag, sent as the text of the boolean. For example,
     * isSimulation true gives "true".
     */
    public void makeDeleteAccountEnrollmentWithoutCredentials(AccountEnrollmentDeleteInput input, boolean isSimulation) {
        componentTag = input.getComponentTag();
        accountEnrollmentListModel = new AccountEnrollmentListModel(this);

        AccountEnrollmentDeleteRequest request = buildRequestFromImput(input);
        if (!AccountEnrollmentListModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }
        HashMap<String, String> headers = new HashMap<>();
        headers.put("ITSAPP-ISSIMULATION", String.valueOf(isSimulation));

        accountEnrollmentListModel.makeDeleteAccountEnrollment(componentTag, false, headers, request);
    }

    public HashMap<String, String> buildCancelAccountEnrollmentSMSHashMap() {
        return new HashMap<>();
    }

    public HashMap<String, String> buildCancelAccountEnrollmentTransactionAuthenticationHashMap() {
        return new HashMap<>();
    }

    /**
     * The token value is encrypted and trimmed. MobileCredentialsUtils then turns the credential
     * type and the encrypted value into the base header map, which gets the simulation flag and,
     * when present, the favorite id.
     */
    public void makeCancelAccountEntollmentWithCredentials(AccountEnrollmentDeleteInput input, boolean isSimulation) {
        componentTag = input.getComponentTag();
        accountEnrollmentListModel = new AccountEnrollmentListModel(this);
        String encryptedPassword = FetchSecretTask.encryptPasswordInteractionID(input.getTokenValue()).trim();

        AccountEnrollmentDeleteRequest request = buildRequestFromImput(input);
        if (!AccountEnrollmentListModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }

        // getExtraHeaders must return a map that accepts put, since the next lines add entries to
        // it.
        HashMap<String, String> headers = MobileCredentialsUtils.getExtraHeaders(input.getCredentialType(), encryptedPassword);
        headers.put("ITSAPP-ISSIMULATION", String.valueOf(isSimulation));
        // The favorite id is sent only when it is non-null and non-empty, so "" adds no header.
        if (input.getFavoriteId() != null && !input.getFavoriteId().isEmpty())
            headers.put("ITSAPP-FAVID", input.getFavoriteId());

        accountEnrollmentListModel.makeDeleteAccountEnrollment(componentTag, false, headers, request);

    }

    /**
     * Sends the delete request with only the cart header, whose value is the fixed string "2",
     * through the same model call as the other cancel variants.
     */
    public void addToCart(AccountEnrollmentDeleteInput input) {
        componentTag = input.getComponentTag();
        accountEnrollmentListModel = new AccountEnrollmentListModel(this);
        AccountEnrollmentDeleteRequest request = buildRequestFromImput(input);
        if (!AccountEnrollmentListModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }
        HashMap<String, String> headers = new HashMap<>();
        headers.put("ITSAPP-CART", "2");

        accountEnrollmentListModel.makeDeleteAccountEnrollment(componentTag, false, headers, request);

    }

    /**
     * Same headers as addToCart, plus the input's edit cart id.
     */
    public void editCart(AccountEnrollmentDeleteInput input) {
        componentTag = input.getComponentTag();
        AccountEnrollmentDeleteRequest request = buildRequestFromImput(input);
        accountEnrollmentListModel = new AccountEnrollmentListModel(this);

        if (!AccountEnrollmentListModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }
        HashMap<String, String> headers = new HashMap<>();
        headers.put("ITSAPP-CART", "2");
        headers.put("ITSAPP-CARTID", input.getEditCartId());

        accountEnrollmentListModel.makeDeleteAccountEnrollment(componentTag, false, headers, request);
    }

    /**
     * Marks the delete request as store-and-forward through headers: a flag, the operation id and,
     * if given, a date.
     */
    public void addToStoreAndForward(AccountEnrollmentDeleteInput input) {
        componentTag = input.getComponentTag();

        AccountEnrollmentDeleteRequest request = buildRequestFromImput(input);
        accountEnrollmentListModel = new AccountEnrollmentListModel(this);

        if (!AccountEnrollmentListModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }

        HashMap<String, String> headers = new HashMap<>();
        headers.put("ITSAPP-SF", "true");
        headers.put("ITSAPP-OPERID", input.getOperationId());
        // The date is converted by GlobalizationDateUtils before sending. With no date the header
        // is left out, not sent empty.
        if (input.getStoreAndForwardDate() != null)
            headers.put("ITSAPP-SFDATE", GlobalizationDateUtils.convertDateStringToServer(input.getStoreAndForwardDate()));

        accountEnrollmentListModel.makeDeleteAccountEnrollment(componentTag, false, headers, request);
    }

    /**
     * Callbacks check pending tasks against the latest stored componentTag. Loading stays visible
     * while the model still reports work for that tag, for example when a list load finishes while
     * a delete on the same tag is pending.
     */
    @Override
    public void onAccountEnrollmentListSuccess(AccountEnrollmentListResponse response) {
        if (!AccountEnrollmentListModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        getViewState().onAccountEnrollmentListSuccess(response);
    }

    @Override
    public void onAccountEnrollmentListFailed(String message, ErrorObj errors) {
        if (!AccountEnrollmentListModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }

        getViewState().onAccountEnrollmentListFailed(message, errors);
    }

    @Override
    public void onAccountEnrollmentDeleteSuccess(AccountEnrollmentDeleteResponse response) {
        if (!AccountEnrollmentListModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        getViewState().onCancelAccountEnrollmentSuccess(response);
    }

    @Override
    public void onAccountEnrollmentDeleteFailed(String message, ErrorObj details) {
        if (!AccountEnrollmentListModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        getViewState().onCancelAccountEnrollmentFailed(message, details);
    }

    /**
     * Details follow the same loading rule as the list, because getAccountEnrollmentDetails shows
     * loading under the same tag check.
     */
    @Override
    public void onAccountEnrollmentDetailSuccess(AccountEnrollmentDetailsResponse response) {
        if (!AccountEnrollmentListModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        getViewState().onAccountEnrollmentDetailSuccess(response);
    }

    @Override
    public void onAccountEnrollmentDetailFailed(String message, ErrorObj details) {
        if (!AccountEnrollmentListModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        getViewState().onAccountEnrollmentDetailFailed(message, details);
    }
}
