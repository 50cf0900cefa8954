/*
 * Sends e-statement preference changes to the server through EBMKEStatementPreferencesModel and
 * reports the outcome to the view. Each public entry point records the input's component tag and
 * builds a request from the preference list, customer id and transaction id. It then picks headers
 * for its flow (plain, with credentials, cart, edit cart or store-and-forward) and hands both to a
 * new model that has this presenter as listener. The model answers through the two callbacks,
 * which forward the body or the error to the view. Loading is shown and hidden only when no tasks
 * are pending for the tag, so overlapping requests share one indicator.
 */
package com.obledor.android.addons.estatements.presenters;

import com.obledor.android.addons.estatements.customNetwork.MobileCredentialsUtils;
import com.obledor.android.addons.estatements.model.EBMKEStatementPreferencesModel;
import com.obledor.android.addons.estatements.requests.EBMKEStatementPreferencesInput;
import com.obledor.android.addons.estatements.requests.EBMKEStatementPreferencesRequest;
import com.obledor.android.addons.estatements.response.EBMKEStatementPreferencesResponse;
import com.obledor.android.addons.estatements.views.EBMKEStatementPreferencesView;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.input.transactions.BaseTransactionInput;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.security.FetchSecretTask;
import com.obledor.android.core.utils.GlobalizationDateUtils;

import java.util.HashMap;

import retrofit2.Response;

public class EBMKEStatementPreferencesPresenter extends BasePresenter<EBMKEStatementPreferencesView> implements EBMKEStatementPreferencesModel.EstatementsPreferencesListListener {

    /**
     * Replaced by a new model on every request, so it refers only to the latest call's model.
     */
    private EBMKEStatementPreferencesModel statementPreferencesExecute;
    /**
     * Tag of the most recent request. Both callbacks check pending tasks against this value, so a
     * later call changes the tag that an earlier response is checked with.
     */
    private Integer componentTag;
    /**
     * Kept only for callers through the getter and setter; none of the request methods read it.
     */
    private EBMKEStatementPreferencesInput ebmkeStatementPreferencesInput;

    /**
     * Hides the loading indicator only when the model reports no pending tasks for the tag. It
     * then always passes response.body() to the view as is, without a null check.
     */
    @Override
    public void onEstatementPreferencesGetSuccess(Response<EBMKEStatementPreferencesResponse> response) {
        if (!EBMKEStatementPreferencesModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        getViewState().onEBMKEStatementPreferencesSuccess(response.body());
    }

    /**
     * Follows the same loading rule as the success path; the reference id and error object reach
     * the view unchanged.
     */
    @Override
    public void onEstatementPreferencesGetFailed(String refId, ErrorObj error) {
        if (!EBMKEStatementPreferencesModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        getViewState().onEBMKEStatementPreferencesFailed(refId, error);
    }

    /**
     * Sends the change without credential headers. Loading is shown before the call unless tasks
     * for the tag are already pending, which matches the check in the callbacks.
     */
    public void makeStatementPreferencesWithoutCredentials(EBMKEStatementPreferencesInput input, boolean isSimulatato) {
        componentTag = input.getComponentTag();
        EBMKEStatementPreferencesRequest request = buildRequestFromImput(input);
        statementPreferencesExecute = new EBMKEStatementPreferencesModel(this);
        if (!EBMKEStatementPreferencesModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }
        HashMap<String, String> headers = new HashMap<>();
        // The flag is sent as text: true becomes "true" and false becomes "false".
        headers.put("ITSAPP-ISSIMULATION", String.valueOf(isSimulatato));

        // The favorite id header is added only for a non-null, non-empty id, so an empty string
        // sends no header.
        if ((input.getFavoriteId() != null) && (!input.getFavoriteId().isEmpty()))
            headers.put("ITSAPP-FAVID", input.getFavoriteId());

        statementPreferencesExecute.getEstatementsPreferencesExecute(componentTag, false, headers, request);
    }

    /**
     * Queues the change for later sending. The store-and-forward flag and the operation id are
     * always set, and a date header is added only when the input carries a date.
     */
    public void addToStoreAndForward(BaseTransactionInput input) {

        componentTag = input.getComponentTag();
        statementPreferencesExecute = new EBMKEStatementPreferencesModel(this);

        if (!EBMKEStatementPreferencesModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }

        HashMap<String, String> headers = new HashMap<>();
        headers.put("ITSAPP-SF", "true");
        headers.put("ITSAPP-OPERID", input.getOperationId());

        // The date string is converted by GlobalizationDateUtils before it is put into the header.
        if (input.getStoreAndForwardDate() != null) {
            headers.put("ITSAPP-SFDATE", GlobalizationDateUtils.convertDateStringToServer(input.getStoreAndForwardDate()));
        }
        // The input must really be an EBMKEStatementPreferencesInput, or this cast throws
        // ClassCastException.
        EBMKEStatementPreferencesRequest request = buildRequestFromImput((EBMKEStatementPreferencesInput) input);
        statementPreferencesExecute.getEstatementsPreferencesExecute(componentTag, false, headers, request);
    }

    /**
     * Like the plain variant, but authenticated. The token value is encrypted and trimmed, and
     * MobileCredentialsUtils builds the base header map from the credential type and the encrypted
     * token.
     */
    public void makeStatementPreferencesWithCredentials(EBMKEStatementPreferencesInput input, boolean isSimulatato) {
        componentTag = input.getComponentTag();
        EBMKEStatementPreferencesRequest request = buildRequestFromImput(input);
        statementPreferencesExecute = new EBMKEStatementPreferencesModel(this);
        String encryptedTokenValue = FetchSecretTask.encryptPasswordInteractionID(input.getTokenValue()).trim();
        if (!EBMKEStatementPreferencesModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }

        HashMap<String, String> header = MobileCredentialsUtils.getExtraHeaders(input.getCredentialType(), encryptedTokenValue);
        // The simulation and favorite headers are added to the map returned by getExtraHeaders, so
        // that map must be mutable. The same rules apply as in the plain variant.
        header.put("ITSAPP-ISSIMULATION", String.valueOf(isSimulatato));
        if ((input.getFavoriteId() != null) && (!input.getFavoriteId().isEmpty()))
            header.put("ITSAPP-FAVID", input.getFavoriteId());

        statementPreferencesExecute.getEstatementsPreferencesExecute(componentTag, false, header, request);
    }

    /**
     * Returns a new empty map on each call, so a caller can fill it without affecting other
     * callers.
     */
    public HashMap<String, String> buildFundsTranferSMSHashMap() {
        return new HashMap<>();
    }

    public EBMKEStatementPreferencesInput getEBMKEStatementPreferencesInput() {
        return ebmkeStatementPreferencesInput;
    }

    public void setEBMKEStatementPreferencesInput(EBMKEStatementPreferencesInput ebmkeStatementPreferencesInput) {
        this.ebmkeStatementPreferencesInput = ebmkeStatementPreferencesInput;
    }

    /**
     * Likewise returns a fresh empty map per call.
     */
    public HashMap<String, String> buildOwnAccountTransferTransactionAuthenticationHashMap() {
        return new HashMap<>();
    }

    /**
     * Adds the change to a cart, sending only the cart header with value "2". The cast requires an
     * EBMKEStatementPreferencesInput.
     */
    public void addToCart(BaseTransactionInput input) {
        componentTag = input.getComponentTag();
        statementPreferencesExecute = new EBMKEStatementPreferencesModel(this);

        if (!EBMKEStatementPreferencesModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }
        HashMap<String, String> headers = new HashMap<>();
        headers.put("ITSAPP-CART", "2");

        EBMKEStatementPreferencesRequest request = buildRequestFromImput((EBMKEStatementPreferencesInput) input);
        statementPreferencesExecute.getEstatementsPreferencesExecute(componentTag, false, headers, request);
    }

    /**
     * Same as addToCart, plus a header with the id of the cart entry being edited, taken from the
     * input.
     */
    public void editCart(BaseTransactionInput input) {
        componentTag = input.getComponentTag();
        statementPreferencesExecute = new EBMKEStatementPreferencesModel(this);

        if (!EBMKEStatementPreferencesModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }

        HashMap<String, String> headers = new HashMap<>();
        headers.put("ITSAPP-CART", "2");
        headers.put("ITSAPP-CARTID", input.getEditCartId());

        EBMKEStatementPreferencesRequest request = buildRequestFromImput((EBMKEStatementPreferencesInput) input);
        statementPreferencesExecute.getEstatementsPreferencesExecute(componentTag, false, headers, request);
    }

    /**
     * Copies only the preference list, customer id and transaction id. Favorite id, token and
     * operation data travel in headers instead, and the component tag goes to the model call
     * separately.
     */
    private EBMKEStatementPreferencesRequest buildRequestFromImput(EBMKEStatementPreferencesInput input) {
        EBMKEStatementPreferencesRequest request = new EBMKEStatementPreferencesRequest();
        request.setEStatementPreferenceList(input.geteStatementPreferenceList());
        request.setCustomerId(input.getCustomerId());
        request.setTransactionId(input.getTransactionId());
        return request;
    }
}
