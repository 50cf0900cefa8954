/*
 * Builds stop-cheque requests from transaction input and sends them through CreateStopChequeModel
 * in four ways: a plain request, a request carrying encrypted credentials, a store-and-forward
 * request, and a cart add or edit. Each entry method records the input's component tag and creates
 * a new model bound to this presenter as its listener. It shows loading if no task is pending for
 * that tag, fills a header map, and calls makeCreateStopCheque with simulation set to false. The
 * model answers through two callbacks, which hide loading once no task for the tag remains pending
 * and forward the result to the view.
 */
package com.obledor.android.addons.cheques.presenters;

import com.obledor.android.addons.cheques.customNetwork.CreateStopChequeModel;
import com.obledor.android.addons.cheques.customNetwork.MobileCredentialsUtils;
import com.obledor.android.addons.cheques.request.EBMKCreateStopChequeRequest;
import com.obledor.android.addons.cheques.request.EBMKCreateStopChequesInput;
import com.obledor.android.addons.cheques.response.EBMKCreateStopCheque;
import com.obledor.android.addons.cheques.views.CreateStopChequeView;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.input.transactions.BaseTransactionInput;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.security.FetchSecretTask;
import com.obledor.android.core.utils.GlobalizationDateUtils;

import java.util.HashMap;

public class CreateStopChequesPresenter extends BasePresenter<CreateStopChequeView> implements CreateStopChequeModel.CreateStopChequeModelListener {

    private CreateStopChequeModel createStopChequeModel;
    /**
     * Held only through the getter and setter below, and none of the request methods reads it.
     */
    private EBMKCreateStopChequesInput ebmkCreateStopChequeInput;
    /**
     * Each entry method overwrites this and both callbacks read it, so a callback checks pending
     * tasks under the tag of the most recent request.
     */
    private Integer componentTag;

    @Override
    public void onCreateStopChequeSuccess(EBMKCreateStopCheque createStopCheque) {
        // Loading is hidden only when no other task with this tag is still pending, and the result
        // reaches the view in either case.
        if (!CreateStopChequeModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        getViewState().onCreateStopChequeSuccess(createStopCheque);
    }

    @Override
    public void onCreateStopChequeFailed(String s, ErrorObj errorObj) {
        if (!CreateStopChequeModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        getViewState().onCreateStopChequeFailed(s, errorObj);
    }

    /**
     * Simulation travels as a header here, so makeCreateStopCheque itself receives false.
     */
    public void makeStopChequesWithoutCredentials(EBMKCreateStopChequesInput ebmkCreateStopChequesInput, boolean isTransactionSimulation) {
        this.componentTag = ebmkCreateStopChequesInput.getComponentTag();
        EBMKCreateStopChequeRequest ebmkCreateStopChequeRequest = buildRequestFromImput(ebmkCreateStopChequesInput);
        createStopChequeModel = new CreateStopChequeModel(this);

        if (!CreateStopChequeModel.existPendingTasks(componentTag))
            getViewState().showLoading();
        HashMap<String, String> extraHeaders = new HashMap<>();
        // The boolean is sent as text, so a simulation sends the value "true".
        extraHeaders.put("ITSAPP-ISSIMULATION", String.valueOf(isTransactionSimulation));

        // A null or empty favorite id adds no header, so an id of "" leaves the map holding only
        // the simulation entry.
        if (ebmkCreateStopChequesInput.getFavoriteId() != null && !ebmkCreateStopChequesInput.getFavoriteId().isEmpty()) {
            extraHeaders.put("ITSAPP-FAVID", ebmkCreateStopChequesInput.getFavoriteId());
        }
        createStopChequeModel.makeCreateStopCheque(componentTag, false,
                extraHeaders, ebmkCreateStopChequeRequest);
    }

    /**
     * The input is cast to EBMKCreateStopChequesInput before the request is built, so any other
     * subtype throws ClassCastException.
     */
    public void addToStoreAndForward(BaseTransactionInput ebmkInput) {
        this.componentTag = ebmkInput.getComponentTag();
        createStopChequeModel = new CreateStopChequeModel(this);

        if (!CreateStopChequeModel.existPendingTasks(componentTag))
            getViewState().showLoading();
        HashMap<String, String> extraHeaders = new HashMap<>();
        extraHeaders.put("ITSAPP-SF", "true");
        extraHeaders.put("ITSAPP-OPERID", ebmkInput.getOperationId());

        // The date header is added only when a date is set, after conversion by
        // GlobalizationDateUtils.convertDateStringToServer.
        if (ebmkInput.getStoreAndForwardDate() != null) {
            extraHeaders.put("ITSAPP-SFDATE", GlobalizationDateUtils.convertDateStringToServer(ebmkInput.getStoreAndForwardDate()));
        }

        EBMKCreateStopChequeRequest storeAndForwardRequest = buildRequestFromImput((EBMKCreateStopChequesInput)ebmkInput);

        createStopChequeModel.makeCreateStopCheque(componentTag, false, extraHeaders, storeAndForwardRequest);
    }

    public void makeStopChequesWithCredentials(EBMKCreateStopChequesInput ebmkCreateStopChequesInput, boolean isTransactionSimulation) {
        this.componentTag = ebmkCreateStopChequesInput.getComponentTag();

        EBMKCreateStopChequeRequest ebmkCreateStopChequeRequest = buildRequestFromImput(ebmkCreateStopChequesInput);

        createStopChequeModel = new CreateStopChequeModel(this);

        // The token value is encrypted and trimmed, and MobileCredentialsUtils then builds the
        // credential headers for the input's credential type.
        String tokenEncripted = FetchSecretTask.encryptPasswordInteractionID(ebmkCreateStopChequesInput.getTokenValue()).trim();

        if (!CreateStopChequeModel.existPendingTasks(componentTag))
            getViewState().showLoading();
        HashMap<String, String> extraHeaders = MobileCredentialsUtils.getExtraHeaders(ebmkCreateStopChequesInput.getCredentialType(), tokenEncripted);
        // The simulation and favorite headers are added on top of the credential headers returned
        // above.
        extraHeaders.put("ITSAPP-ISSIMULATION", String.valueOf(isTransactionSimulation));

        if (ebmkCreateStopChequesInput.getFavoriteId() != null && !ebmkCreateStopChequesInput.getFavoriteId().isEmpty()) {
            extraHeaders.put("ITSAPP-FAVID", ebmkCreateStopChequesInput.getFavoriteId());
        }
        createStopChequeModel.makeCreateStopCheque(componentTag, false, extraHeaders, ebmkCreateStopChequeRequest);
    }

    /**
     * Returns a new empty map on every call.
     */
    public HashMap<String, String> buildFundsTranferSMSHashMap() {
        return new HashMap<>();
    }

    public EBMKCreateStopChequesInput getEBMKCreateStopChequesInput() {
        return ebmkCreateStopChequeInput;
    }

    public void setEBMKCreateStopChequesInput(EBMKCreateStopChequesInput ebmkCreateStopChequesInput) {
        this.ebmkCreateStopChequeInput = ebmkCreateStopChequesInput;
    }

    public HashMap<String, String> buildOwnAccountTransferTransactionAuthenticationHashMap() {
        return new HashMap<>();
    }

    /**
     * Sends only the cart header, and the input must be an EBMKCreateStopChequesInput because of
     * the cast below.
     */
    public void addToCart(BaseTransactionInput transactionInput) {
        this.componentTag = transactionInput.getComponentTag();
        createStopChequeModel = new CreateStopChequeModel(this);

        if (!CreateStopChequeModel.existPendingTasks(componentTag))
            getViewState().showLoading();
        HashMap<String, String> extraHeaders = new HashMap<>();
        extraHeaders.put("ITSAPP-CART", "2");
        EBMKCreateStopChequeRequest chequesRequest = buildRequestFromImput((EBMKCreateStopChequesInput) transactionInput);

        createStopChequeModel.makeCreateStopCheque(componentTag, false, extraHeaders, chequesRequest);
    }


    /**
     * Sends the same cart header as addToCart, plus the id of the cart entry being edited.
     */
    public void editCart(BaseTransactionInput transactionInput) {
        this.componentTag = transactionInput.getComponentTag();
        createStopChequeModel = new CreateStopChequeModel(this);

        if (!CreateStopChequeModel.existPendingTasks(componentTag))
            getViewState().showLoading();
        HashMap<String, String> extraHeaders = new HashMap<>();
        extraHeaders.put("ITSAPP-CART", "2");
        extraHeaders.put("ITSAPP-CARTID", transactionInput.getEditCartId());
        EBMKCreateStopChequeRequest chequesRequest = buildRequestFromImput((EBMKCreateStopChequesInput) transactionInput);

        createStopChequeModel.makeCreateStopCheque(componentTag, false, extraHeaders, chequesRequest);
    }

    /** request builder */

    private EBMKCreateStopChequeRequest buildRequestFromImput(EBMKCreateStopChequesInput ebmkCreateStopChequesInput) {
        // Copies only the item, customer id, transaction id and extended properties from the
        // input, while every other setting travels in the headers.
        EBMKCreateStopChequeRequest ebmkCreateStopChequeRequest = new EBMKCreateStopChequeRequest();
        ebmkCreateStopChequeRequest.setItem(ebmkCreateStopChequesInput.getItem());
        ebmkCreateStopChequeRequest.setCustomerId(ebmkCreateStopChequesInput.getCustomerId());
        ebmkCreateStopChequeRequest.setTransactionId(ebmkCreateStopChequesInput.getTransactionId());
        ebmkCreateStopChequeRequest.setExtendedProperties(ebmkCreateStopChequesInput.getExtendedProperties());
        return ebmkCreateStopChequeRequest;
    }
}
