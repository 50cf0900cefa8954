/*
 * Turns caller inputs into request objects and header maps, hands them to
 * EtransfersIncomingTransfersModel, and relays each model callback to the IncomingTransfersView
 * state. Every public call first runs startTask, which records the component tag, shows loading
 * unless tasks for that tag are already pending, and builds a fresh model with this presenter as
 * listener. Each callback hides loading only once the model reports nothing pending for the last
 * recorded tag, then forwards the result unchanged. At most one of the accept and decline inputs
 * is kept, and the authentication header map is derived from whichever was set last.
 */
package com.obledor.android.addons.etransfers.presenters.etransfers.incomingTransfers;

import com.obledor.android.addons.etransfers.customNetwork.MobileCredentialsUtils;
import com.obledor.android.addons.etransfers.customNetwork.etransfers.incomingTransfers.EtransfersIncomingTransfersModel;
import com.obledor.android.addons.etransfers.request.etransfers.EBMKInteracETransfersGetProfileInput;
import com.obledor.android.addons.etransfers.request.etransfers.EBMKInteracETransfersGetProfileRequest;
import com.obledor.android.addons.etransfers.request.etransfers.incomingTransfers.EBMKEtransfersIncomingTransferAcceptInput;
import com.obledor.android.addons.etransfers.request.etransfers.incomingTransfers.EBMKEtransfersIncomingTransferAcceptRequest;
import com.obledor.android.addons.etransfers.request.etransfers.incomingTransfers.EBMKEtransfersIncomingTransferDeclineInput;
import com.obledor.android.addons.etransfers.request.etransfers.incomingTransfers.EBMKEtransfersIncomingTransferDeclineRequest;
import com.obledor.android.addons.etransfers.request.etransfers.incomingTransfers.EBMKEtransfersIncomingTransferReceiveInput;
import com.obledor.android.addons.etransfers.request.etransfers.incomingTransfers.EBMKEtransfersIncomingTransferReceiveRequest;
import com.obledor.android.addons.etransfers.response.etransfers.EBMKInteracETransfersGetProfile;
import com.obledor.android.addons.etransfers.response.etransfers.incomingTransfers.EBMKEtransfersIncomingTransferAccept;
import com.obledor.android.addons.etransfers.response.etransfers.incomingTransfers.EBMKEtransfersIncomingTransferAuthorize;
import com.obledor.android.addons.etransfers.response.etransfers.incomingTransfers.EBMKEtransfersIncomingTransferDecline;
import com.obledor.android.addons.etransfers.response.etransfers.incomingTransfers.EBMKEtransfersIncomingTransferReceive;
import com.obledor.android.addons.etransfers.views.etransfers.incomingTransfers.IncomingTransfersView;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.security.FetchSecretTask;
import com.obledor.android.core.utils.GlobalizationDateUtils;

import java.util.HashMap;

/**
 * Presenter for receiving an incoming e-Transfer: reads the profile and the transfer, then accepts
 * or declines it, directly, with credentials, into the cart or by store and forward. Loading is
 * shown and hidden per component tag, as in the other e-Transfer presenters.
 */
public class EtransfersIncomingTransfersPresenter extends BasePresenter<IncomingTransfersView> implements EtransfersIncomingTransfersModel.IncomingTransfersListener {

    /**
     * Replaced by startTask on every call and null before the first one; every public method runs
     * startTask before touching it.
     */
    private EtransfersIncomingTransfersModel incomingTransfersModel;
    /**
     * Tag of the most recent call; every callback checks pending tasks against it.
     */
    private Integer componentTag;
    /**
     * At most one of this and transferDeclineInput is non-null, because each setter clears the
     * other.
     */
    private EBMKEtransfersIncomingTransferAcceptInput incomingTransferAcceptInput;
    private EBMKEtransfersIncomingTransferDeclineInput transferDeclineInput;

    public void setIncomingTransferAcceptInput(EBMKEtransfersIncomingTransferAcceptInput incomingTransferAcceptInput) {
        this.incomingTransferAcceptInput = incomingTransferAcceptInput;
        this.transferDeclineInput = null;
    }

    public void setTransferDeclineInput(EBMKEtransfersIncomingTransferDeclineInput transferDeclineInput) {
        this.transferDeclineInput = transferDeclineInput;
        this.incomingTransferAcceptInput = null;
    }

    /**
     * Built from the input set last: an accepted transfer is signed for the account it is
     * deposited into; a decline moves no money and signs nothing.
     */
    public HashMap<String, String> buildTransactionAuthenticationHashMap() {
        // Starts empty and is returned empty when the decline input was set last or neither was
        // set.
        HashMap<String, String> headers = new HashMap<>();
        if (incomingTransferAcceptInput != null) {
            // A null account number is still stored under AccountId, as HashMap accepts null
            // values.
            headers.put("AccountId", incomingTransferAcceptInput.getAccountNumber());
        }
        return headers;
    }

    /**
     * Must run before the model is used: it records the tag that hideLoadingWhenDone later checks
     * and builds the model that the caller invokes next.
     */
    private void startTask(Integer componentTag) {
        this.componentTag = componentTag;
        // The check runs before the new request is queued, so loading shows only for the first
        // outstanding task of a tag; a second call with the same tag while one is pending leaves
        // the spinner as it is.
        if (!EtransfersIncomingTransfersModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }
        // A fresh model for each call, with this presenter as the listener for its results.
        incomingTransfersModel = new EtransfersIncomingTransfersModel(this);
    }

    public void getINTERACProfile(Integer componentTag) {
        startTask(componentTag);
        incomingTransfersModel.getINTERACProfile(componentTag);
    }

    /**
     * Unlike getINTERACProfile, this sends a profile request built from the caller's input.
     */
    public void getInteracProfile(Integer componentTag, EBMKInteracETransfersGetProfileInput input) {
        // The input must not be null: startTask has already run, possibly showing loading, before
        // its getters are read.
        startTask(componentTag);
        EBMKInteracETransfersGetProfileRequest request = new EBMKInteracETransfersGetProfileRequest(input.getCustomerMetadata(),
                input.getEntityName(), input.getEntityId(), input.getCustomerId(), input.getTransactionId(), input.getItem());
        incomingTransfersModel.getInteracProfile(componentTag, request);
    }

    public void getIncomingTransfer(EBMKEtransfersIncomingTransferReceiveInput input) {
        // startTask stores the input's tag in the field, so the model below receives that same
        // value through componentTag.
        startTask(input.getComponentTag());
        EBMKEtransfersIncomingTransferReceiveRequest request = new EBMKEtransfersIncomingTransferReceiveRequest(input.getExtendedProperties(),
                input.getPaymentId(), input.getTransactionId(), input.getCustomerId(), input.getEntityId());
        incomingTransfersModel.getReceiveIncomingTransfer(componentTag, request);
    }

    /**
     * The headers carry only the simulation flag and, when present, the favorite id; the body
     * comes from buildRequestFromInput.
     */
    public void makeAcceptTransferWithoutCredentials(EBMKEtransfersIncomingTransferAcceptInput input, boolean isSimulation) {
        startTask(input.getComponentTag());
        HashMap<String, String> headers = new HashMap<>();
        // String.valueOf gives "true" or "false".
        headers.put("ITSAPP-ISSIMULATION", String.valueOf(isSimulation));
        // Null and empty favorite ids both leave the header out, so an empty id is never sent.
        if (input.getFavoriteId() != null && !input.getFavoriteId().isEmpty()) {
            headers.put("ITSAPP-FAVID", input.getFavoriteId());
        }
        incomingTransfersModel.makeAcceptEtransfer(componentTag, false, headers, buildRequestFromInput(input));
    }

    /**
     * Sends the same headers as the call without credentials, plus those MobileCredentialsUtils
     * derives from the credential type and the encrypted token.
     */
    public void makeAcceptTransferWithCredentials(EBMKEtransfersIncomingTransferAcceptInput input, boolean isSimulation) {
        startTask(input.getComponentTag());
        // Trimmed after encryption, so leading or trailing whitespace in the encrypted text is not
        // sent.
        String token = FetchSecretTask.encryptPasswordInteractionID(input.getTokenValue()).trim();
        HashMap<String, String> headers = MobileCredentialsUtils.getExtraHeaders(input.getCredentialType(), token);
        // These keys are put after the credential headers, so a like-named key returned by
        // getExtraHeaders would be overwritten.
        headers.put("ITSAPP-ISSIMULATION", String.valueOf(isSimulation));
        if (input.getFavoriteId() != null && !input.getFavoriteId().isEmpty()) {
            headers.put("ITSAPP-FAVID", input.getFavoriteId());
        }
        incomingTransfersModel.makeAcceptEtransfer(componentTag, false, headers, buildRequestFromInput(input));
    }

    /**
     * Which addToCart runs is chosen at compile time from the declared input type; this one sends
     * an accept with the cart header and no simulation or credential headers.
     */
    public void addToCart(EBMKEtransfersIncomingTransferAcceptInput input) {
        startTask(input.getComponentTag());
        HashMap<String, String> headers = new HashMap<>();
        headers.put("ITSAPP-CART", "2");
        // Only a null edit cart id leaves the header out; unlike the favorite id, an empty string
        // is still sent.
        if (input.getEditCartId() != null) {
            headers.put("ITSAPP-CARTID", input.getEditCartId());
        }
        incomingTransfersModel.makeAcceptEtransfer(componentTag, false, headers, buildRequestFromInput(input));
    }

    /**
     * Sends an accept marked for store and forward with the operation id; the date header is added
     * only when a date is set.
     */
    public void addToStoreAndForward(EBMKEtransfersIncomingTransferAcceptInput input) {
        startTask(input.getComponentTag());
        HashMap<String, String> headers = new HashMap<>();
        headers.put("ITSAPP-SF", "true");
        // Put even when the operation id is null, since HashMap takes null values.
        headers.put("ITSAPP-OPERID", input.getOperationId());
        if (input.getStoreAndForwardDate() != null) {
            // GlobalizationDateUtils converts the stored date string to the server format before
            // it is sent.
            headers.put("ITSAPP-SFDATE", GlobalizationDateUtils.convertDateStringToServer(input.getStoreAndForwardDate()));
        }
        incomingTransfersModel.makeAcceptEtransfer(componentTag, false, headers, buildRequestFromInput(input));
    }

    /**
     * Mirrors makeAcceptTransferWithoutCredentials but sends the decline request through
     * makeDeclineEtransfer.
     */
    public void makeDeclineTransferWithoutCredentials(EBMKEtransfersIncomingTransferDeclineInput input, boolean isSimulation) {
        startTask(input.getComponentTag());
        HashMap<String, String> headers = new HashMap<>();
        headers.put("ITSAPP-ISSIMULATION", String.valueOf(isSimulation));
        if (input.getFavoriteId() != null && !input.getFavoriteId().isEmpty()) {
            headers.put("ITSAPP-FAVID", input.getFavoriteId());
        }
        incomingTransfersModel.makeDeclineEtransfer(componentTag, false, headers, buildRequestFromInput(input));
    }

    /**
     * Mirrors the accept with credentials, including the encryption and trim of the token, but
     * sends a decline.
     */
    public void makeDeclineTransferWithCredentials(EBMKEtransfersIncomingTransferDeclineInput input, boolean isSimulation) {
        startTask(input.getComponentTag());
        String token = FetchSecretTask.encryptPasswordInteractionID(input.getTokenValue()).trim();
        HashMap<String, String> headers = MobileCredentialsUtils.getExtraHeaders(input.getCredentialType(), token);
        headers.put("ITSAPP-ISSIMULATION", String.valueOf(isSimulation));
        if (input.getFavoriteId() != null && !input.getFavoriteId().isEmpty()) {
            headers.put("ITSAPP-FAVID", input.getFavoriteId());
        }
        incomingTransfersModel.makeDeclineEtransfer(componentTag, false, headers, buildRequestFromInput(input));
    }

    /**
     * Cart variant for declines, with the same header rules as the accept overload.
     */
    public void addToCart(EBMKEtransfersIncomingTransferDeclineInput input) {
        startTask(input.getComponentTag());
        HashMap<String, String> headers = new HashMap<>();
        headers.put("ITSAPP-CART", "2");
        if (input.getEditCartId() != null) {
            headers.put("ITSAPP-CARTID", input.getEditCartId());
        }
        incomingTransfersModel.makeDeclineEtransfer(componentTag, false, headers, buildRequestFromInput(input));
    }

    /**
     * Store and forward for declines, with the same header rules as the accept overload.
     */
    public void addToStoreAndForward(EBMKEtransfersIncomingTransferDeclineInput input) {
        startTask(input.getComponentTag());
        HashMap<String, String> headers = new HashMap<>();
        headers.put("ITSAPP-SF", "true");
        headers.put("ITSAPP-OPERID", input.getOperationId());
        if (input.getStoreAndForwardDate() != null) {
            headers.put("ITSAPP-SFDATE", GlobalizationDateUtils.convertDateStringToServer(input.getStoreAndForwardDate()));
        }
        incomingTransfersModel.makeDeclineEtransfer(componentTag, false, headers, buildRequestFromInput(input));
    }

    /**
     * Builds a new request from the input's getters on each call, so direct, cart and store and
     * forward sends of one input share a body and differ only in headers.
     */
    private EBMKEtransfersIncomingTransferAcceptRequest buildRequestFromInput(EBMKEtransfersIncomingTransferAcceptInput input) {
        return new EBMKEtransfersIncomingTransferAcceptRequest(input.getExtendedProperties(), input.getPaymentId(), input.getAnswer(),
                input.getMessage(), input.getAccountNumber(), input.getTransactionId(), input.getCustomerId(), input.getEntityId(),
                input.getEntityName(), input.getCustomerMetadata());
    }

    /**
     * Passes message before answer, the reverse of the accept builder; any change here has to
     * follow the decline request constructor's parameter order.
     */
    private EBMKEtransfersIncomingTransferDeclineRequest buildRequestFromInput(EBMKEtransfersIncomingTransferDeclineInput input) {
        return new EBMKEtransfersIncomingTransferDeclineRequest(input.getExtendedProperties(), input.getPaymentId(), input.getMessage(),
                input.getAnswer(), input.getTransactionId(), input.getCustomerId(), input.getEntityId(), input.getEntityName(),
                input.getCustomerMetadata());
    }

    /**
     * Reads the field, so it checks the tag of the latest call, even when the callback belongs to
     * an earlier call with a different tag.
     */
    private void hideLoadingWhenDone() {
        if (!EtransfersIncomingTransfersModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
    }

    /**
     * Every callback hides loading first, then passes the response or the message and error to the
     * view state without altering them.
     */
    @Override
    public void onGetProfileSuccess(EBMKInteracETransfersGetProfile response) {
        hideLoadingWhenDone();
        getViewState().onGetProfileSuccess(response);
    }

    @Override
    public void onGetProfileFailed(String message, ErrorObj errorObj) {
        hideLoadingWhenDone();
        getViewState().onGetProfileFailed(message, errorObj);
    }

    @Override
    public void onGetIncomingTransferSuccess(EBMKEtransfersIncomingTransferReceive response) {
        hideLoadingWhenDone();
        getViewState().onGetIncomingTransferSuccess(response);
    }

    @Override
    public void onGetIncomingTransferFailed(String message, ErrorObj errorObj) {
        hideLoadingWhenDone();
        getViewState().onGetIncomingTransferFailed(message, errorObj);
    }

    @Override
    public void onAuthorizeTransferSuccess(EBMKEtransfersIncomingTransferAuthorize response) {
        hideLoadingWhenDone();
        getViewState().onAuthorizeTransferSuccess(response);
    }

    @Override
    public void onAuthorizeTransferFailed(String message, ErrorObj errorObj) {
        hideLoadingWhenDone();
        getViewState().onAuthorizeTransferFailed(message, errorObj);
    }

    @Override
    public void onAcceptTransferSuccess(EBMKEtransfersIncomingTransferAccept response) {
        hideLoadingWhenDone();
        getViewState().onAcceptTransferSuccess(response);
    }

    @Override
    public void onAcceptTransferFailed(String message, ErrorObj errorObj) {
        hideLoadingWhenDone();
        getViewState().onAcceptTransferFailed(message, errorObj);
    }

    @Override
    public void onDeclineTransferSuccess(EBMKEtransfersIncomingTransferDecline response) {
        hideLoadingWhenDone();
        getViewState().onDeclineTransferSuccess(response);
    }

    @Override
    public void onDeclineTransferFailed(String message, ErrorObj errorObj) {
        hideLoadingWhenDone();
        getViewState().onDeclineTransferFailed(message, errorObj);
    }
}
