/*
 * Sends the file-and-pay request and passes its outcome to the view. Five entry points cover
 * direct submission, submission with credentials, store-and-forward, add to cart and edit cart.
 * Each one saves the input's component tag, creates a new model with this presenter as its
 * listener and builds the request from the input. It then fills a header map for its own case and
 * calls get34FileandPay. The model answers through the two listener callbacks, which forward the
 * response or error to the view. The componentTag field links an entry point to the callbacks that
 * follow: the loading indicator is shown or hidden only when the model's static existPendingTasks
 * check reports nothing pending for that tag.
 */
package com.obledor.android.addons.crapayments.presenters.craPayments;

import com.obledor.android.addons.crapayments.customNetwork.HeadersConstants;
import com.obledor.android.addons.crapayments.customNetwork.MobileCredentialsUtils;
import com.obledor.android.addons.crapayments.customNetwork.craPayments.EBMKCRAPaymentGstHst34FileAndPayModel;
import com.obledor.android.addons.crapayments.request.craPayments.EBMKCRAPaymentGstHst34FileAndPayInput;
import com.obledor.android.addons.crapayments.request.craPayments.EBMKCRAPaymentGstHst34FileAndPayRequest;
import com.obledor.android.addons.crapayments.request.craPayments.EBMKCRAPaymentGstHst34FileOnlyInput;
import com.obledor.android.addons.crapayments.response.craPayments.EBMKCRAPaymentGstHst34FileAndPayResponse;
import com.obledor.android.addons.crapayments.views.craPayments.EBMKCRAPaymentGstHst34FileAndPayView;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.input.transactions.BaseTransactionInput;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.security.FetchSecretTask;
import com.obledor.android.core.utils.GlobalizationDateUtils;

import java.util.HashMap;

public class EBMKCRAPaymentGstHst34FileAndPayPresenter
        extends BasePresenter<EBMKCRAPaymentGstHst34FileAndPayView>
        implements EBMKCRAPaymentGstHst34FileAndPayModel.CRAPaymentGstHst34FileAndPayListener {

    /**
     * Replaced by every entry point, so it holds the model of the latest request only.
     */
    private EBMKCRAPaymentGstHst34FileAndPayModel ebmkcraPaymentGstHst34FileAndPayModel;
    private EBMKCRAPaymentGstHst34FileAndPayInput ebmkcraPaymentGstHst34FileAndPayInput;
    private EBMKCRAPaymentGstHst34FileOnlyInput ebmkcraPaymentGstHst34FileOnlyInput;
    /**
     * Written by each entry point and read by both callbacks. A second request started before the
     * first one answers moves the pending check in the callbacks to the newer tag.
     */
    private Integer componentTag;

    /**
     * Casts to the file-and-pay input type, so any other BaseTransactionInput subclass throws
     * ClassCastException here. The extended properties, customer id, transaction id and item are
     * copied into the request in that constructor order.
     */
    public EBMKCRAPaymentGstHst34FileAndPayRequest buildRequestFromInput(BaseTransactionInput input) {
        EBMKCRAPaymentGstHst34FileAndPayInput inputFinal = (EBMKCRAPaymentGstHst34FileAndPayInput) input;
        return new EBMKCRAPaymentGstHst34FileAndPayRequest(inputFinal.getExtendedProperties(),
                inputFinal.getCustomerId(),
                inputFinal.getTransactionId(),
                inputFinal.getItem());
    }

    /**
     * Direct submission with a single header: the simulation flag, sent as the string "true" or
     * "false".
     */
    public void makeCRAPaymentsWithoutCredentials(BaseTransactionInput input, boolean isSimulation) {
        componentTag = input.getComponentTag();
        ebmkcraPaymentGstHst34FileAndPayModel = new EBMKCRAPaymentGstHst34FileAndPayModel(this);
        EBMKCRAPaymentGstHst34FileAndPayRequest ebmkcraPaymentGstHst34FileAndPayRequest = buildRequestFromInput(input);
        // Runs before get34FileandPay, so the indicator is shown only if nothing is already
        // pending for this tag when the call starts.
        if (!EBMKCRAPaymentGstHst34FileAndPayModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }
        HashMap<String, String> authenticationHashMap = new HashMap<>();
        authenticationHashMap.put("ITSAPP-ISSIMULATION", String.valueOf(isSimulation));
        // The result comes back through onCRAPaymentGstHst34FileAndPayListenerSuccess or
        // onCRAPaymentGstHst34FileAndPayListenerFailed.
        ebmkcraPaymentGstHst34FileAndPayModel.get34FileandPay(componentTag, false, authenticationHashMap, ebmkcraPaymentGstHst34FileAndPayRequest);
    }

    /**
     * Store-and-forward submission. The request is built before the model here, unlike the other
     * entry points. Nothing reads the model before the call, so the order has no effect.
     */
    public void addToStoreAndForward(BaseTransactionInput input) {
        componentTag = input.getComponentTag();
        EBMKCRAPaymentGstHst34FileAndPayRequest ebmkcraPaymentGstHst34FileAndPayRequest = buildRequestFromInput(input);
        ebmkcraPaymentGstHst34FileAndPayModel = new EBMKCRAPaymentGstHst34FileAndPayModel(this);

        if (!EBMKCRAPaymentGstHst34FileAndPayModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }

        HashMap<String, String> authenticationHashMap = new HashMap<>();
        // Marks the call as store-and-forward with the string "true" and attaches the operation
        // id. No simulation flag is sent on this path.
        authenticationHashMap.put("ITSAPP-SF", String.valueOf(true));
        authenticationHashMap.put("ITSAPP-OPERID", input.getOperationId());
        // The date header is added only when a store-and-forward date is present. It is first
        // converted to the server's date format by GlobalizationDateUtils.
        if (input.getStoreAndForwardDate() != null)
            authenticationHashMap.put("ITSAPP-SFDATE", GlobalizationDateUtils.convertDateStringToServer(input.getStoreAndForwardDate()));

        ebmkcraPaymentGstHst34FileAndPayModel.get34FileandPay(componentTag, false, authenticationHashMap, ebmkcraPaymentGstHst34FileAndPayRequest);
    }

    /**
     * Submission that carries the user's credential. The token is encrypted with FetchSecretTask
     * and trimmed before it is placed in any header.
     */
    public void makeCRAPaymentsWithCredentials(BaseTransactionInput input, boolean isSimulation) {
        componentTag = input.getComponentTag();
        ebmkcraPaymentGstHst34FileAndPayModel = new EBMKCRAPaymentGstHst34FileAndPayModel(this);
        String encryptedToken = FetchSecretTask.encryptPasswordInteractionID(input.getTokenValue()).trim();
        EBMKCRAPaymentGstHst34FileAndPayRequest ebmkcraPaymentGstHst34FileAndPayRequest = buildRequestFromInput(input);
        if (!EBMKCRAPaymentGstHst34FileAndPayModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }
        // Starts from the credential headers that MobileCredentialsUtils builds for the credential
        // type and encrypted token. The simulation flag is then put on top and would overwrite an
        // ITSAPP-ISSIMULATION key already in that map.
        HashMap<String, String> authenticationHashMap = MobileCredentialsUtils.getExtraHeaders(input.getCredentialType(), encryptedToken);
        authenticationHashMap.put("ITSAPP-ISSIMULATION", String.valueOf(isSimulation));
        // The favorite id is sent only when it is non-null and non-empty. For example, an id of ""
        // adds no ITSAPP-FAVID header.
        if (input.getFavoriteId() != null && !input.getFavoriteId().isEmpty()) {
            authenticationHashMap.put("ITSAPP-FAVID", input.getFavoriteId());
        }
        ebmkcraPaymentGstHst34FileAndPayModel.get34FileandPay(componentTag, false, authenticationHashMap, ebmkcraPaymentGstHst34FileAndPayRequest);
    }

    /**
     * Returns a new, empty map on each call.
     */
    public HashMap<String, String> buildCRAPaymentsAuthenticationHashMap() {
        return new HashMap<>();
    }

    /**
     * Add-to-cart submission with only the cart header, set to
     * HeadersConstants.HEADER_APP_CART_DEFAULT_VALUE. It sends no simulation flag or credentials.
     * The request is built after the loading check.
     */
    public void addToCart(BaseTransactionInput input) {
        componentTag = input.getComponentTag();
        ebmkcraPaymentGstHst34FileAndPayModel = new EBMKCRAPaymentGstHst34FileAndPayModel(this);
        if (!EBMKCRAPaymentGstHst34FileAndPayModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }
        HashMap<String, String> authenticationHashMap = new HashMap<>();
        authenticationHashMap.put("ITSAPP-CART", HeadersConstants.HEADER_APP_CART_DEFAULT_VALUE);
        EBMKCRAPaymentGstHst34FileAndPayRequest ebmkcraPaymentGstHst34FileAndPayRequest = buildRequestFromInput(input);
        ebmkcraPaymentGstHst34FileAndPayModel.get34FileandPay(componentTag, false, authenticationHashMap, ebmkcraPaymentGstHst34FileAndPayRequest);
    }

    /**
     * Same as addToCart, with one extra header: ITSAPP-CARTID, taken from the input's edit cart
     * id. HashMap allows null values, so a null id is still put in the map.
     */
    public void editCart(BaseTransactionInput input) {
        componentTag = input.getComponentTag();
        ebmkcraPaymentGstHst34FileAndPayModel = new EBMKCRAPaymentGstHst34FileAndPayModel(this);
        if (!EBMKCRAPaymentGstHst34FileAndPayModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }
        HashMap<String, String> authenticationHashMap = new HashMap<>();
        authenticationHashMap.put("ITSAPP-CART", HeadersConstants.HEADER_APP_CART_DEFAULT_VALUE);
        authenticationHashMap.put("ITSAPP-CARTID", input.getEditCartId());
        EBMKCRAPaymentGstHst34FileAndPayRequest ebmkcraPaymentGstHst34FileAndPayRequest = buildRequestFromInput(input);
        ebmkcraPaymentGstHst34FileAndPayModel.get34FileandPay(componentTag, false, authenticationHashMap, ebmkcraPaymentGstHst34FileAndPayRequest);
    }

    /**
     * The indicator is hidden only if no task is left pending for the latest tag. The response is
     * forwarded to the view in every case.
     */
    @Override
    public void onCRAPaymentGstHst34FileAndPayListenerSuccess(EBMKCRAPaymentGstHst34FileAndPayResponse ebmkcraPaymentGstHst34FileAndPayResponse) {
        if (!EBMKCRAPaymentGstHst34FileAndPayModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        getViewState().onEBMKCRAPaymentGstHst34FileAndPaySuccess(ebmkcraPaymentGstHst34FileAndPayResponse);
    }

    /**
     * Mirrors the success callback. The message and ErrorObj reach the view unchanged, and the
     * indicator is hidden only when nothing is pending for the tag.
     */
    @Override
    public void onCRAPaymentGstHst34FileAndPayListenerFailed(String message, ErrorObj data) {
        if (!EBMKCRAPaymentGstHst34FileAndPayModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        getViewState().onEBMKCRAPaymentGstHst34FileAndPayFailed(message, data);
    }

    /**
     * Stores the given input in its field.
     */
    public void setEBMKCRAPaymentGstHst34FileAndPayInput(EBMKCRAPaymentGstHst34FileAndPayInput ebmkcraPaymentGstHst34FileAndPayInput) {
        this.ebmkcraPaymentGstHst34FileAndPayInput = ebmkcraPaymentGstHst34FileAndPayInput;
    }

    /**
     * Stores the given file-only input in its field.
     */
    public void setEBMKCRAPaymentGstHst34FileOnlyInput(EBMKCRAPaymentGstHst34FileOnlyInput ebmkcraPaymentGstHst34FileOnlyInput) {
        this.ebmkcraPaymentGstHst34FileOnlyInput = ebmkcraPaymentGstHst34FileOnlyInput;
    }
}
