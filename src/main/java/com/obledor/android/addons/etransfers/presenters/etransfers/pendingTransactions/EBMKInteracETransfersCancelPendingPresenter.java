/*
 * Sends a cancel request for a pending e-transfer through EBMKInteracETransfersCancelPendingModel
 * and passes the result to the view. Five entry points differ mainly in the headers they send: a
 * simulation flag alone, credential headers with the simulation flag and an optional favorite id,
 * store-and-forward headers, or cart headers for adding or editing. Each one stores the input's
 * component tag, creates a new model with this presenter as listener, maps the input with
 * buildRequestFromInput and shows loading when nothing is pending for the tag. It then calls
 * makeCancelPending with false as its second argument. Both callbacks hide loading only when
 * nothing is pending for the stored tag, then forward to the view.
 */
package com.obledor.android.addons.etransfers.presenters.etransfers.pendingTransactions;

import com.obledor.android.addons.etransfers.customNetwork.MobileCredentialsUtils;
import com.obledor.android.addons.etransfers.customNetwork.etransfers.pendingTransactions.EBMKInteracETransfersCancelPendingModel;
import com.obledor.android.addons.etransfers.request.etransfers.pendngTransactions.EBMKInteracETransfersCancelPendingInput;
import com.obledor.android.addons.etransfers.request.etransfers.pendngTransactions.EBMKInteracETransfersCancelPendingRequest;
import com.obledor.android.addons.etransfers.response.etransfers.pendingTransactions.EBMKInteracETransfersCancelPendingResponse;
import com.obledor.android.addons.etransfers.views.etransfers.pendingTransactions.EBMKInteracETransfersCancelPendingView;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.input.transactions.BaseTransactionInput;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.security.FetchSecretTask;
import com.obledor.android.core.utils.GlobalizationDateUtils;

import java.util.HashMap;

public class EBMKInteracETransfersCancelPendingPresenter extends BasePresenter<EBMKInteracETransfersCancelPendingView> implements EBMKInteracETransfersCancelPendingModel.EBMKInteracETransfersCancelPendingener {

    /**
     * Replaced by a new model on every request method call; unlike the other fields it is
     * package-private.
     */
    EBMKInteracETransfersCancelPendingModel ebmkInteracETransfersCancelPendingModel;

    /**
     * Held only for the getter and setter; the request methods take their input as a parameter and
     * never read this field.
     */
    private EBMKInteracETransfersCancelPendingInput ebmkInteracETransfersCancelPendingInput;

    /**
     * Set by every request method from the input's tag and read by both callbacks to decide
     * whether to hide loading.
     */
    private Integer componentTag;


    /**
     * Passes the input's values to the request constructor in its positional order: extended
     * properties, customer id, transaction id, message, id, send, entity id and customer metadata.
     * A null input throws NullPointerException on the first getter.
     */
    public EBMKInteracETransfersCancelPendingRequest buildRequestFromInput(EBMKInteracETransfersCancelPendingInput ebmkInteracETransfersCancelPendingInput) {
        return new EBMKInteracETransfersCancelPendingRequest(
                ebmkInteracETransfersCancelPendingInput.getExtendedProperties(),
                ebmkInteracETransfersCancelPendingInput.getCustomerId(),
                ebmkInteracETransfersCancelPendingInput.getTransactionId(),
                ebmkInteracETransfersCancelPendingInput.getMessage(),
                ebmkInteracETransfersCancelPendingInput.getId(),
                ebmkInteracETransfersCancelPendingInput.getSend(),
                ebmkInteracETransfersCancelPendingInput.getEntityId(),
                ebmkInteracETransfersCancelPendingInput.getCustomerMetaData()
        );
    }

    @Override
    public void onEBMKInteracETransfersCancelPendingSucess(EBMKInteracETransfersCancelPendingResponse response) {

        // Loading stays visible while the model still reports other tasks pending for the same
        // tag.
        if (!EBMKInteracETransfersCancelPendingModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        getViewState().onEBMKInteracETransfersCancelPendingViewSuccess(response);
    }

    @Override
    public void onEBMKInteracETransfersCancelPendingFailed(String message, ErrorObj errorObj) {

        if (!EBMKInteracETransfersCancelPendingModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        getViewState().onEBMKInteracETransfersCancelPendingViewFailed(message, errorObj);

    }

    /**
     * Sends the cancel with no credential headers; the caller's simulation choice is the only
     * header in the map.
     */
    public void makeEtransferCancelPendingTransactionsWithoutCredentials(EBMKInteracETransfersCancelPendingInput ebmkInteracETransfersCancelPendingInput, boolean isSimulation) {
        componentTag = ebmkInteracETransfersCancelPendingInput.getComponentTag();
        ebmkInteracETransfersCancelPendingModel = new EBMKInteracETransfersCancelPendingModel(this);
        EBMKInteracETransfersCancelPendingRequest inputRequest = buildRequestFromInput(ebmkInteracETransfersCancelPendingInput);

        if (!EBMKInteracETransfersCancelPendingModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }

        HashMap<String, String> authenticationHeadersMap = new HashMap<>();
        // String.valueOf turns the flag into "true" or "false", the text form the header carries.
        authenticationHeadersMap.put("ITSAPP-ISSIMULATION", String.valueOf(isSimulation));
        ebmkInteracETransfersCancelPendingModel.makeCancelPending(componentTag, false, authenticationHeadersMap, inputRequest);
    }

    /**
     * Queues the cancel for store-and-forward. The input must be an
     * EBMKInteracETransfersCancelPendingInput at runtime, or the cast below throws
     * ClassCastException.
     */
    public void addToStoreAndForward(BaseTransactionInput input) {
        componentTag = input.getComponentTag();
        ebmkInteracETransfersCancelPendingModel = new EBMKInteracETransfersCancelPendingModel(this);

        if (!EBMKInteracETransfersCancelPendingModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }

        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("ITSAPP-SF", "true");
        // HashMap accepts null values, so a null operation id is still put under this key.
        hashMap.put("ITSAPP-OPERID", input.getOperationId());
        // The scheduled date is optional: when present it is converted with
        // GlobalizationDateUtils.convertDateStringToServer, otherwise the header is left out.
        if (input.getStoreAndForwardDate() != null) {
            hashMap.put("ITSAPP-SFDATE", GlobalizationDateUtils.convertDateStringToServer(input.getStoreAndForwardDate()));
        }

        EBMKInteracETransfersCancelPendingRequest inputRequest = buildRequestFromInput((EBMKInteracETransfersCancelPendingInput) input);
        ebmkInteracETransfersCancelPendingModel.makeCancelPending(componentTag, false, hashMap, inputRequest);
    }

    /**
     * Sends the cancel with credential headers. These are built from the input's credential type
     * and its token, after the token is passed through
     * FetchSecretTask.encryptPasswordInteractionID and trimmed of surrounding whitespace.
     */
    public void makeEtransferCancelPendingTransactionsWithCredentials(final EBMKInteracETransfersCancelPendingInput ebmkInteracETransfersCancelPendingInput, boolean isSimulation) {
        this.componentTag = ebmkInteracETransfersCancelPendingInput.getComponentTag();
        ebmkInteracETransfersCancelPendingModel = new EBMKInteracETransfersCancelPendingModel(this);
        String secret = FetchSecretTask.encryptPasswordInteractionID(ebmkInteracETransfersCancelPendingInput.getTokenValue()).trim();
        EBMKInteracETransfersCancelPendingRequest inputRequest = buildRequestFromInput(ebmkInteracETransfersCancelPendingInput);

        if (!EBMKInteracETransfersCancelPendingModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }

        // The map returned by MobileCredentialsUtils.getExtraHeaders is written to afterwards, so
        // it must be mutable. The simulation flag replaces any value it already holds under that
        // key.
        HashMap<String, String> authenticationHeadersMap = MobileCredentialsUtils.getExtraHeaders(ebmkInteracETransfersCancelPendingInput.getCredentialType(), secret);
        authenticationHeadersMap.put("ITSAPP-ISSIMULATION", String.valueOf(isSimulation));
        // The favorite id header is added only for a non-null, non-empty id: for example "" is
        // skipped and "7" is sent as ITSAPP-FAVID.
        if (ebmkInteracETransfersCancelPendingInput.getFavoriteId() != null && !ebmkInteracETransfersCancelPendingInput.getFavoriteId().isEmpty()) {
            authenticationHeadersMap.put("ITSAPP-FAVID", ebmkInteracETransfersCancelPendingInput.getFavoriteId());
        }

        ebmkInteracETransfersCancelPendingModel.makeCancelPending(componentTag, false, authenticationHeadersMap, inputRequest);
    }


    public HashMap<String, String> buildOwnAccountTransferTransactionAuthenticationSMSHashMap() {
        return new HashMap<>();
    }

    public HashMap<String, String> buildOwnAccountTransferTransactionAuthenticationHashMap() {
        return new HashMap<>();
    }

    /**
     * Adds the cancel to a cart; like addToStoreAndForward, it needs an
     * EBMKInteracETransfersCancelPendingInput at runtime for the cast below.
     */
    public void addToCart(BaseTransactionInput input) {
        componentTag = input.getComponentTag();
        ebmkInteracETransfersCancelPendingModel = new EBMKInteracETransfersCancelPendingModel(this);
        if (!EBMKInteracETransfersCancelPendingModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }

        HashMap<String, String> hashMap = new HashMap<>();
        // addToCart and editCart send the same ITSAPP-CART value; only editCart also adds the cart
        // id.
        hashMap.put("ITSAPP-CART", "2");

        EBMKInteracETransfersCancelPendingRequest inputRequest = buildRequestFromInput((EBMKInteracETransfersCancelPendingInput) input);
        ebmkInteracETransfersCancelPendingModel.makeCancelPending(componentTag, false, hashMap, inputRequest);
    }

    public void editCart(BaseTransactionInput input) {
        componentTag = input.getComponentTag();
        ebmkInteracETransfersCancelPendingModel = new EBMKInteracETransfersCancelPendingModel(this);
        if (!EBMKInteracETransfersCancelPendingModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }

        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("ITSAPP-CART", "2");
        // The id of the cart entry being edited comes from the input; a null id is still put into
        // the map.
        hashMap.put("ITSAPP-CARTID", input.getEditCartId());

        EBMKInteracETransfersCancelPendingRequest inputRequest = buildRequestFromInput((EBMKInteracETransfersCancelPendingInput) input);
        ebmkInteracETransfersCancelPendingModel.makeCancelPending(componentTag, false, hashMap, inputRequest);
    }

    public EBMKInteracETransfersCancelPendingInput getEbmkInteracETransfersCancelPendingInput() {
        return ebmkInteracETransfersCancelPendingInput;
    }

    public void setEbmkInteracETransfersCancelPendingInput(EBMKInteracETransfersCancelPendingInput ebmkInteracETransfersCancelPendingInput) {
        this.ebmkInteracETransfersCancelPendingInput = ebmkInteracETransfersCancelPendingInput;
    }

    public HashMap<String, String> buildCancelPendingTransactionsHashMap() {
        return new HashMap<>();
    }

    public HashMap<String, String> buildCancelPendingTransactionsAuthenticationHashMap() {
        return new HashMap<>();
    }
}
