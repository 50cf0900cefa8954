/*
 * Submits stop AFT requests for the create-stop-AFT screen in five modes: plain, with credentials,
 * store-and-forward, add to cart and edit cart. Each mode stores the component tag, shows loading
 * unless CreateStopAFTModel has pending tasks for it, builds mode-specific headers, builds the
 * request from the input's stop item, customer id and transaction id, and calls makeCreateStopAFT
 * on a fresh model with this presenter as listener. The two listener callbacks hide loading once
 * no tasks remain for the stored tag and pass the result or error to the view.
 */
package com.obledor.android.addons.transfers.presenters.aft;

import com.obledor.android.addons.transfers.customNetwork.HeadersConstants;
import com.obledor.android.addons.transfers.customNetwork.MobileCredentialsUtils;
import com.obledor.android.addons.transfers.customNetwork.aft.CreateStopAFTModel;
import com.obledor.android.addons.transfers.request.aft.EBMKCreateStopAFTInput;
import com.obledor.android.addons.transfers.request.aft.EBMKCreateStopAFTRequest;
import com.obledor.android.addons.transfers.response.aft.EBMKCreateStopAFT;
import com.obledor.android.addons.transfers.views.aft.CreateStopAFTView;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.input.transactions.BaseTransactionInput;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.security.FetchSecretTask;
import com.obledor.android.core.utils.GlobalizationDateUtils;

import java.util.HashMap;

public class CreateStopAFTPresenter extends BasePresenter<CreateStopAFTView>
        implements CreateStopAFTModel.CreateStopAFTModelListener {

    /**
     * Replaced by a new instance on each request, so the field only ever holds the model of the
     * latest call.
     */
    private CreateStopAFTModel createStopAFTModel;
    /**
     * Held for callers through the getter and setter; the request methods do not read it and use
     * the input passed to them instead.
     */
    private EBMKCreateStopAFTInput ebmkCreateStopAFTInput;
    /**
     * Tag of the latest request, read by both callbacks for the pending-task check, so each
     * request method sets it before calling the model.
     */
    private Integer componentTag;

    @Override
    public void onCreateStopAFTSuccess(EBMKCreateStopAFT ebmkCreateStopAFTResult) {
        // Loading stays visible while other tasks for the same tag are still pending; the result
        // is forwarded regardless.
        if (!CreateStopAFTModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        getViewState().onCreateStopAFTSuccess(ebmkCreateStopAFTResult);
    }

    @Override
    public void onCreateStopAFTFailed(String errorMessage, ErrorObj error) {
        if (!CreateStopAFTModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        getViewState().onCreateStopAFTFailed(errorMessage, error);
    }

    public void makeStopAFTWithoutCredentials(EBMKCreateStopAFTInput input, boolean isSimulation) {
        componentTag = input.getComponentTag();
        EBMKCreateStopAFTRequest createStopAFTRequest = buildRequestFromImput(input);
        createStopAFTModel = new CreateStopAFTModel(this);

        if (!CreateStopAFTModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }

        HashMap<String, String> headers = new HashMap<>();
        headers.put("ITSAPP-ISSIMULATION", String.valueOf(isSimulation));

        // The favourite header is added only for a non-empty id; this mode sends no credential
        // headers.
        if (input.getFavoriteId() != null && !input.getFavoriteId().isEmpty()) {
            headers.put("ITSAPP-FAVID", input.getFavoriteId());
        }

        createStopAFTModel.makeCreateStopAFT(componentTag, false, headers, createStopAFTRequest);
    }

    /**
     * Takes the base input type but casts it to EBMKCreateStopAFTInput when building the request,
     * so callers must pass that subtype or get a ClassCastException.
     */
    public void addToStoreAndForward(BaseTransactionInput input) {
        componentTag = input.getComponentTag();
        createStopAFTModel = new CreateStopAFTModel(this);

        if (!CreateStopAFTModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }

        HashMap<String, String> headers = new HashMap<>();
        headers.put("ITSAPP-SF", String.valueOf(true));
        headers.put("ITSAPP-OPERID", input.getOperationId());

        // The date header is optional; when present, the input date string is converted to the
        // server format.
        if (input.getStoreAndForwardDate() != null) {
            headers.put("ITSAPP-SFDATE", GlobalizationDateUtils.convertDateStringToServer(input.getStoreAndForwardDate()));
        }

        EBMKCreateStopAFTRequest createStopAFTRequest = buildRequestFromImput((EBMKCreateStopAFTInput) input);

        createStopAFTModel.makeCreateStopAFT(componentTag, false, headers, createStopAFTRequest);
    }

    public void makeStopAFTWithCredentials(EBMKCreateStopAFTInput input, boolean isSimulation) {
        componentTag = input.getComponentTag();
        EBMKCreateStopAFTRequest createStopAFTRequest = buildRequestFromImput(input);
        createStopAFTModel = new CreateStopAFTModel(this);
        // The token value is encrypted and then trimmed before it becomes part of the credential
        // headers built from the credential type.
        String token = FetchSecretTask.encryptPasswordInteractionID(input.getTokenValue()).trim();

        if (!CreateStopAFTModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }

        HashMap<String, String> headers = MobileCredentialsUtils.getExtraHeaders(input.getCredentialType(), token);
        // Simulation and favourite headers are put on top of the credential headers, so the map
        // returned by getExtraHeaders must accept further entries.
        headers.put("ITSAPP-ISSIMULATION", String.valueOf(isSimulation));

        if (input.getFavoriteId() != null && !input.getFavoriteId().isEmpty()) {
            headers.put("ITSAPP-FAVID", input.getFavoriteId());
        }

        createStopAFTModel.makeCreateStopAFT(componentTag, false, headers, createStopAFTRequest);
    }

    /**
     * Returns a new empty map on each call, so no SMS values are supplied for this operation.
     */
    public HashMap<String, String> buildFundsTranferSMSHashMap() {
        return new HashMap<>();
    }

    public EBMKCreateStopAFTInput getEBMKCreateStopAFTInput() {
        return ebmkCreateStopAFTInput;
    }

    public void setEBMKCreateStopAFTInput(EBMKCreateStopAFTInput ebmkCreateStopAFTInput) {
        this.ebmkCreateStopAFTInput = ebmkCreateStopAFTInput;
    }

    /**
     * Also returns a new empty map, so no transaction authentication fields are provided.
     */
    public HashMap<String, String> buildOwnAccountTransferTransactionAuthenticationHashMap() {
        return new HashMap<>();
    }

    /**
     * Cart mode sends only the default cart header, with no simulation, favourite or credential
     * headers; the same cast rule as addToStoreAndForward applies.
     */
    public void addToCart(BaseTransactionInput input) {
        componentTag = input.getComponentTag();
        createStopAFTModel = new CreateStopAFTModel(this);

        if (!CreateStopAFTModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }

        HashMap<String, String> headers = new HashMap<>();
        headers.put("ITSAPP-CART", HeadersConstants.HEADER_APP_CART_DEFAULT_VALUE);
        EBMKCreateStopAFTRequest createStopAFTRequest = buildRequestFromImput((EBMKCreateStopAFTInput) input);

        createStopAFTModel.makeCreateStopAFT(componentTag, false, headers, createStopAFTRequest);

    }

    public void editCart(BaseTransactionInput input) {
        componentTag = input.getComponentTag();
        createStopAFTModel = new CreateStopAFTModel(this);

        if (!CreateStopAFTModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }

        HashMap<String, String> headers = new HashMap<>();
        headers.put("ITSAPP-CART", HeadersConstants.HEADER_APP_CART_DEFAULT_VALUE);
        // Edit mode adds the id of the cart being edited alongside the default cart header.
        headers.put("ITSAPP-CARTID", input.getEditCartId());

        EBMKCreateStopAFTRequest createStopAFTRequest = buildRequestFromImput((EBMKCreateStopAFTInput) input);

        createStopAFTModel.makeCreateStopAFT(componentTag, false, headers, createStopAFTRequest);

    }

    /**
     * Builds the request sent by the create stop AFT model from the given input.
     */
    private EBMKCreateStopAFTRequest buildRequestFromImput(EBMKCreateStopAFTInput input) {
        // Only the stop item, customer id and transaction id are copied into the body; the
        // favourite id and token are sent as headers by the calling methods.
        EBMKCreateStopAFTRequest createStopAFTRequest = new EBMKCreateStopAFTRequest();
        createStopAFTRequest.setStopAFTItem(input.getStopAFTItem());
        createStopAFTRequest.setCustomerId(input.getCustomerId());
        createStopAFTRequest.setTransactionId(input.getTransactionId());

        return createStopAFTRequest;
    }
}
