/*
 * Sends payment-identifier requests for Interac e-Transfers in several modes and relays the
 * results to the view. Each request method records the input's component tag and shows a loading
 * indicator only when no tasks are pending for that tag. It then builds the body with
 * buildRequestFromInput and a header map that marks the mode: simulation and favorite,
 * credentials, store-and-forward, add to cart or edit cart. Body and headers go to a new model
 * that calls this presenter back. Both callbacks use the stored tag to decide whether to hide the
 * indicator before forwarding to the view state.
 */
package com.obledor.android.addons.etransfers.presenters.etransfers.paymentIdentifier;

import com.obledor.android.addons.etransfers.customNetwork.MobileCredentialsUtils;
import com.obledor.android.addons.etransfers.customNetwork.paymentIdentifier.EBMKInteracETransfersPaymentIdentifierModel;
import com.obledor.android.addons.etransfers.request.etransfers.paymentIdentifier.EBMKInteracETransfersPaymentIdentifierInput;
import com.obledor.android.addons.etransfers.request.etransfers.paymentIdentifier.EBMKInteracETransfersPaymentIdentifierRequest;
import com.obledor.android.addons.etransfers.response.etransfers.paymentIdentifier.EBMKInteracETransfersPaymentIdentifierResponse;
import com.obledor.android.addons.etransfers.views.etransfers.paymentIdentifier.EBMKInteracETransfersPaymentIdentifierView;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.input.transactions.BaseTransactionInput;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.security.FetchSecretTask;
import com.obledor.android.core.utils.GlobalizationDateUtils;

import java.util.HashMap;

import moxy.InjectViewState;

@InjectViewState
public class EBMKInteracETransfersPaymentIdentifierPresenter extends BasePresenter<EBMKInteracETransfersPaymentIdentifierView> implements EBMKInteracETransfersPaymentIdentifierModel.EBMKInteracETransfersPaymentIdentifierModelListener {

    private EBMKInteracETransfersPaymentIdentifierInput ebmkInteracETransfersPaymentIdentifierInput;
    private EBMKInteracETransfersPaymentIdentifierModel ebmkInteracETransfersPaymentIdentifierModel;
    /**
     * Set by every request method from its input and read by both callbacks, so the callbacks use
     * the tag of the latest request.
     */
    private Integer componentTag;

    /**
     * Request without credentials. Example: isSimulation true and favorite id "F1" give
     * ITSAPP-ISSIMULATION="true" and ITSAPP-FAVID="F1"; with a null or empty favorite id only the
     * simulation header is sent.
     */
    public void makePaymentIdenfierWithoutCredentials(EBMKInteracETransfersPaymentIdentifierInput inputModel, boolean isSimulation) {
        this.componentTag = inputModel.getComponentTag();
        EBMKInteracETransfersPaymentIdentifierRequest paymentIdentifierRequest = buildRequestFromInput(inputModel);
        ebmkInteracETransfersPaymentIdentifierModel = new EBMKInteracETransfersPaymentIdentifierModel(this);
        boolean pendingTasks = EBMKInteracETransfersPaymentIdentifierModel.existPendingTasks(componentTag);

        if (!pendingTasks) {
            getViewState().showLoading();
        }

        HashMap<String, String> headers = new HashMap<>();
        headers.put("ITSAPP-ISSIMULATION", String.valueOf(isSimulation));

        if (inputModel.getFavoriteId() != null && !inputModel.getFavoriteId().isEmpty()) {
            headers.put("ITSAPP-FAVID", inputModel.getFavoriteId());
        }

        ebmkInteracETransfersPaymentIdentifierModel.getPaymentIdentifier(componentTag, false, headers, paymentIdentifierRequest);
    }

    /**
     * Sends the request in store-and-forward form: ITSAPP-SF "true" plus the operation id, with no
     * simulation or favorite header. The input must be an
     * EBMKInteracETransfersPaymentIdentifierInput because it is cast when the body is built; any
     * other BaseTransactionInput subtype throws ClassCastException.
     */
    public void addToStoreAndForward(BaseTransactionInput inputModel) {
        this.componentTag = inputModel.getComponentTag();
        ebmkInteracETransfersPaymentIdentifierModel = new EBMKInteracETransfersPaymentIdentifierModel(this);
        boolean pendingTasks = EBMKInteracETransfersPaymentIdentifierModel.existPendingTasks(componentTag);

        if (!pendingTasks) {
            getViewState().showLoading();
        }

        HashMap<String, String> headers = new HashMap<>();
        headers.put("ITSAPP-SF", "true");
        headers.put("ITSAPP-OPERID", inputModel.getOperationId());

        // The date header is added only when a date is set, after GlobalizationDateUtils converts
        // the date string to the server format.
        if (inputModel.getStoreAndForwardDate() != null)
        headers.put("ITSAPP-SFDATE", GlobalizationDateUtils.convertDateStringToServer(inputModel.getStoreAndForwardDate()));

        EBMKInteracETransfersPaymentIdentifierRequest paymentIdentifierRequest = buildRequestFromInput((EBMKInteracETransfersPaymentIdentifierInput) inputModel);

        ebmkInteracETransfersPaymentIdentifierModel.getPaymentIdentifier(componentTag, false, headers, paymentIdentifierRequest);
    }

    /**
     * Same flow as the credential-free method, except that the input's token is encrypted with
     * FetchSecretTask and trimmed, and MobileCredentialsUtils builds the base headers from the
     * credential type and that token. The simulation and favorite headers are put on top, so they
     * replace any same-named entry in that map.
     */
    public void makePaymentIdentifierRequestWithCredentials(EBMKInteracETransfersPaymentIdentifierInput inputModel, boolean isSimulation) {
        this.componentTag = inputModel.getComponentTag();
        EBMKInteracETransfersPaymentIdentifierRequest paymentIdentifierRequest = buildRequestFromInput(inputModel);
        ebmkInteracETransfersPaymentIdentifierModel = new EBMKInteracETransfersPaymentIdentifierModel(this);
        String encryptedSecretToken = FetchSecretTask.encryptPasswordInteractionID(inputModel.getTokenValue());
        // Trimmed so the token passed to MobileCredentialsUtils has no leading or trailing
        // whitespace.
        encryptedSecretToken = encryptedSecretToken.trim();
        boolean pendingTasks = EBMKInteracETransfersPaymentIdentifierModel.existPendingTasks(componentTag);

        if (!pendingTasks) {
            getViewState().showLoading();
        }
        HashMap<String, String> headers = MobileCredentialsUtils.getExtraHeaders(inputModel.getCredentialType(), encryptedSecretToken);
        headers.put("ITSAPP-ISSIMULATION", String.valueOf(isSimulation));

        if (inputModel.getFavoriteId() != null && !inputModel.getFavoriteId().isEmpty()) {
            headers.put("ITSAPP-FAVID", inputModel.getFavoriteId());
        }

        ebmkInteracETransfersPaymentIdentifierModel.getPaymentIdentifier(componentTag, false, headers, paymentIdentifierRequest);
    }

    public HashMap<String, String> buildPaymentIdentifierSMSHashMap() {
        return new HashMap<>();
    }

    public HashMap<String, String> buildTransactionAuthenticationHashMap() {
        return new HashMap<>();
    }

    /**
     * Sends the request in cart form, with ITSAPP-CART "2" as the only header. As in
     * addToStoreAndForward, the input is cast to EBMKInteracETransfersPaymentIdentifierInput, so
     * other subtypes fail with ClassCastException.
     */
    public void addToCart(BaseTransactionInput inputModel) {
        this.componentTag = inputModel.getComponentTag();
        ebmkInteracETransfersPaymentIdentifierModel = new EBMKInteracETransfersPaymentIdentifierModel(this);
        boolean pendingTasks = EBMKInteracETransfersPaymentIdentifierModel.existPendingTasks(componentTag);

        if (!pendingTasks) {
            getViewState().showLoading();
        }

        HashMap<String, String> headers = new HashMap<>();
        headers.put("ITSAPP-CART", "2");
        EBMKInteracETransfersPaymentIdentifierRequest paymentIdentifierRequest = buildRequestFromInput((EBMKInteracETransfersPaymentIdentifierInput) inputModel);

        ebmkInteracETransfersPaymentIdentifierModel.getPaymentIdentifier(componentTag, false, headers, paymentIdentifierRequest);
    }

    /**
     * Same cart header as addToCart plus ITSAPP-CARTID carrying the input's edit cart id; it takes
     * the concrete input type, so no cast is needed.
     */
    public void editCart(EBMKInteracETransfersPaymentIdentifierInput inputModel) {
        this.componentTag = inputModel.getComponentTag();
        ebmkInteracETransfersPaymentIdentifierModel = new EBMKInteracETransfersPaymentIdentifierModel(this);
        boolean pendingTasks = EBMKInteracETransfersPaymentIdentifierModel.existPendingTasks(componentTag);

        if (!pendingTasks) {
            getViewState().showLoading();
        }

        HashMap<String, String> headers = new HashMap<>();
        headers.put("ITSAPP-CART", "2");
        headers.put("ITSAPP-CARTID", inputModel.getEditCartId());
        EBMKInteracETransfersPaymentIdentifierRequest paymentIdentifierRequest = buildRequestFromInput(inputModel);

        ebmkInteracETransfersPaymentIdentifierModel.getPaymentIdentifier(componentTag, false, headers, paymentIdentifierRequest);
    }


    /**
     * Copies only customer id, transaction id, item and extended properties into a new request.
     * Favorite id, token, credential type and store-and-forward data travel in headers instead, so
     * a new input field reaches the body only if it is copied here.
     */
    private EBMKInteracETransfersPaymentIdentifierRequest buildRequestFromInput(EBMKInteracETransfersPaymentIdentifierInput inputModel) {
        EBMKInteracETransfersPaymentIdentifierRequest requestObj = new EBMKInteracETransfersPaymentIdentifierRequest();
        requestObj.setCustomerId(inputModel.getCustomerId());
        requestObj.setTransactionId(inputModel.getTransactionId());
        requestObj.setItem(inputModel.getItem());
        requestObj.setExtendedProperties(inputModel.getExtendedProperties());
        return requestObj;
    }

    public EBMKInteracETransfersPaymentIdentifierInput getEBMKInteracETransfersPaymentIdentifierInput() {
        return ebmkInteracETransfersPaymentIdentifierInput;
    }

    public void setInteracETransfersPaymentIdentifierInput(EBMKInteracETransfersPaymentIdentifierInput ebmkInteracETransfersPaymentIdentifierInput) {
        this.ebmkInteracETransfersPaymentIdentifierInput = ebmkInteracETransfersPaymentIdentifierInput;
    }

    /**
     * The indicator is hidden only when no task for the stored tag is still pending, so it stays
     * up while another request for that tag runs; the response is forwarded either way.
     */
    @Override
    public void onEBMKInteracETransfersPaymentIdentifierSuccess(EBMKInteracETransfersPaymentIdentifierResponse responseObj) {
        if (!EBMKInteracETransfersPaymentIdentifierModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        getViewState().onEBMKInteracETransfersPaymentIdentifierSuccess(responseObj);
    }

    @Override
    public void onEBMKInteracETransfersPaymentIdentifierFailed(String message, ErrorObj error) {
        if (!EBMKInteracETransfersPaymentIdentifierModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        getViewState().onEBMKInteracETransfersPaymentIdentifierFailed(message, error);
    }
}
