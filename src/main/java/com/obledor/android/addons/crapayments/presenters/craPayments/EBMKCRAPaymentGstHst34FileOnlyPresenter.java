/*
 * Sends the file-only request and reports its outcome to EBMKCRAPaymentsGstHst34FileOnlyView. The
 * five entry points match the file-and-pay flow: direct, with credentials, store-and-forward, add
 * to cart and edit cart. Each one saves the component tag, creates a new
 * EBMKCRAPaymentGstHst34FileOnlyModel with this presenter as listener, and builds the request. It
 * then fills the headers and calls get34FileandOnly. The model's two listener callbacks hide the
 * loading indicator and pass the response or error to the view. Both showing and hiding depend on
 * the static existPendingTasks check for the tag stored in componentTag.
 */
package com.obledor.android.addons.crapayments.presenters.craPayments;

import com.obledor.android.addons.crapayments.customNetwork.HeadersConstants;
import com.obledor.android.addons.crapayments.customNetwork.MobileCredentialsUtils;
import com.obledor.android.addons.crapayments.customNetwork.craPayments.EBMKCRAPaymentGstHst34FileOnlyModel;
import com.obledor.android.addons.crapayments.request.craPayments.EBMKCRAPaymentGstHst34FileOnlyInput;
import com.obledor.android.addons.crapayments.request.craPayments.EBMKCRAPaymentGstHst34FileOnlyRequest;
import com.obledor.android.addons.crapayments.response.craPayments.EBMKCRAPaymentGstHst34FileOnlyResponse;
import com.obledor.android.addons.crapayments.views.craPayments.EBMKCRAPaymentsGstHst34FileOnlyView;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.input.transactions.BaseTransactionInput;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.security.FetchSecretTask;
import com.obledor.android.core.utils.GlobalizationDateUtils;

import java.util.HashMap;

public class EBMKCRAPaymentGstHst34FileOnlyPresenter
        extends BasePresenter<EBMKCRAPaymentsGstHst34FileOnlyView>
        implements EBMKCRAPaymentGstHst34FileOnlyModel.EBMKCRAPaymentGstHst34FileOnlyModelListener {

    /**
     * Rebuilt on every entry point call, so only the latest model is kept.
     */
    private EBMKCRAPaymentGstHst34FileOnlyModel ebmkcraPaymentGstHst34FileOnlyModel;
    private EBMKCRAPaymentGstHst34FileOnlyInput ebmkcraPaymentGstHst34FileOnlyInput;
    /**
     * Set by each entry point before the request starts and read later by the callbacks. An
     * overlapping request replaces the tag the callbacks check.
     */
    private Integer componentTag;

    /**
     * Casts to the file-only input type, so any other BaseTransactionInput subclass throws
     * ClassCastException. The extended properties, customer id, transaction id and item are passed
     * to the request in that order.
     */
    public EBMKCRAPaymentGstHst34FileOnlyRequest buildRequestFromInput(BaseTransactionInput input) {
        EBMKCRAPaymentGstHst34FileOnlyInput inputFinal = (EBMKCRAPaymentGstHst34FileOnlyInput) input;
        return new EBMKCRAPaymentGstHst34FileOnlyRequest(inputFinal.getExtendedProperties(),
                inputFinal.getCustomerId(),
                inputFinal.getTransactionId(),
                inputFinal.getItem());
    }

    /**
     * Direct submission whose only header is the simulation flag, given as "true" or "false".
     */
    public void makeCRAPaymentsWithoutCredentials(BaseTransactionInput input, boolean isSimulation) {
        componentTag = input.getComponentTag();
        ebmkcraPaymentGstHst34FileOnlyModel = new EBMKCRAPaymentGstHst34FileOnlyModel(this);
        EBMKCRAPaymentGstHst34FileOnlyRequest ebmkcraPaymentGstHst34FileOnlyRequest = buildRequestFromInput(input);
        // Checked before the model call, so loading appears only when the tag has no work already
        // pending.
        if (!EBMKCRAPaymentGstHst34FileOnlyModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }
        HashMap<String, String> authenticationHashMap = new HashMap<>();
        authenticationHashMap.put("ITSAPP-ISSIMULATION", String.valueOf(isSimulation));
        ebmkcraPaymentGstHst34FileOnlyModel.get34FileandOnly(componentTag, false, authenticationHashMap, ebmkcraPaymentGstHst34FileOnlyRequest);
    }

    /**
     * Store-and-forward submission. The request is built before the model is created, which does
     * not change the result because the model is not used until the call.
     */
    public void addToStoreAndForward(BaseTransactionInput input) {
        componentTag = input.getComponentTag();
        EBMKCRAPaymentGstHst34FileOnlyRequest ebmkcraPaymentGstHst34FileOnlyRequest = buildRequestFromInput(input);
        ebmkcraPaymentGstHst34FileOnlyModel = new EBMKCRAPaymentGstHst34FileOnlyModel(this);

        if (!EBMKCRAPaymentGstHst34FileOnlyModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }

        HashMap<String, String> authenticationHashMap = new HashMap<>();
        // Sends the store-and-forward marker as "true" together with the operation id. No
        // simulation flag is sent on this path.
        authenticationHashMap.put("ITSAPP-SF", String.valueOf(true));
        authenticationHashMap.put("ITSAPP-OPERID", input.getOperationId());
        // The date header is added only when a date is present. It is converted to the server
        // format first.
        if (input.getStoreAndForwardDate() != null)
            authenticationHashMap.put("ITSAPP-SFDATE", GlobalizationDateUtils.convertDateStringToServer(input.getStoreAndForwardDate()));

        ebmkcraPaymentGstHst34FileOnlyModel.get34FileandOnly(componentTag, false, authenticationHashMap, ebmkcraPaymentGstHst34FileOnlyRequest);
    }

    /**
     * Credentialed submission. The encrypted, trimmed token is what reaches the header builder,
     * not the raw token value.
     */
    public void makeCRAPaymentsWithCredentials(BaseTransactionInput input, boolean isSimulation) {
        componentTag = input.getComponentTag();
        ebmkcraPaymentGstHst34FileOnlyModel = new EBMKCRAPaymentGstHst34FileOnlyModel(this);
        String encryptedToken = FetchSecretTask.encryptPasswordInteractionID(input.getTokenValue()).trim();
        EBMKCRAPaymentGstHst34FileOnlyRequest ebmkcraPaymentGstHst34FileOnlyRequest = buildRequestFromInput(input);
        if (!EBMKCRAPaymentGstHst34FileOnlyModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }
        // Begins with the headers MobileCredentialsUtils returns for the credential type and
        // encrypted token. Adding the simulation flag afterwards replaces any ITSAPP-ISSIMULATION
        // entry already there.
        HashMap<String, String> authenticationHashMap = MobileCredentialsUtils.getExtraHeaders(input.getCredentialType(), encryptedToken);
        authenticationHashMap.put("ITSAPP-ISSIMULATION", String.valueOf(isSimulation));
        // An empty or null favorite id leaves out ITSAPP-FAVID entirely.
        if (input.getFavoriteId() != null && !input.getFavoriteId().isEmpty()) {
            authenticationHashMap.put("ITSAPP-FAVID", input.getFavoriteId());
        }
        ebmkcraPaymentGstHst34FileOnlyModel.get34FileandOnly(componentTag, false, authenticationHashMap, ebmkcraPaymentGstHst34FileOnlyRequest);
    }

    /**
     * Returns a new, empty map on each call.
     */
    public HashMap<String, String> buildCRAPaymentsAuthenticationHashMap() {
        return new HashMap<>();
    }

    /**
     * Add-to-cart submission with just the default cart header. It sends no simulation flag or
     * credentials.
     */
    public void addToCart(BaseTransactionInput input) {
        componentTag = input.getComponentTag();
        ebmkcraPaymentGstHst34FileOnlyModel = new EBMKCRAPaymentGstHst34FileOnlyModel(this);
        if (!EBMKCRAPaymentGstHst34FileOnlyModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }
        HashMap<String, String> authenticationHashMap = new HashMap<>();
        authenticationHashMap.put("ITSAPP-CART", HeadersConstants.HEADER_APP_CART_DEFAULT_VALUE);
        EBMKCRAPaymentGstHst34FileOnlyRequest ebmkcraPaymentGstHst34FileOnlyRequest = buildRequestFromInput(input);
        ebmkcraPaymentGstHst34FileOnlyModel.get34FileandOnly(componentTag, false, authenticationHashMap, ebmkcraPaymentGstHst34FileOnlyRequest);
    }

    /**
     * Edit-cart submission with the cart header plus the edit cart id as ITSAPP-CARTID. A null id
     * is still stored, because HashMap accepts null values.
     */
    public void editCart(BaseTransactionInput input) {
        componentTag = input.getComponentTag();
        ebmkcraPaymentGstHst34FileOnlyModel = new EBMKCRAPaymentGstHst34FileOnlyModel(this);
        if (!EBMKCRAPaymentGstHst34FileOnlyModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }
        HashMap<String, String> authenticationHashMap = new HashMap<>();
        authenticationHashMap.put("ITSAPP-CART", HeadersConstants.HEADER_APP_CART_DEFAULT_VALUE);
        authenticationHashMap.put("ITSAPP-CARTID", input.getEditCartId());
        EBMKCRAPaymentGstHst34FileOnlyRequest ebmkcraPaymentGstHst34FileOnlyRequest = buildRequestFromInput(input);
        ebmkcraPaymentGstHst34FileOnlyModel.get34FileandOnly(componentTag, false, authenticationHashMap, ebmkcraPaymentGstHst34FileOnlyRequest);
    }

    /**
     * Stores the given input in its field.
     */
    public void setEBMKCRAPaymentGstHst34FileOnlyInput(EBMKCRAPaymentGstHst34FileOnlyInput ebmkcraPaymentGstHst34FileOnlyInput) {
        this.ebmkcraPaymentGstHst34FileOnlyInput = ebmkcraPaymentGstHst34FileOnlyInput;
    }

    /**
     * Hides the indicator only once no task is pending for the latest tag, then always forwards
     * the response.
     */
    @Override
    public void onCRAPaymentGstHst34FileOnlyListenerSuccess(EBMKCRAPaymentGstHst34FileOnlyResponse ebmkcraPaymentGstHst34FileOnlyResponse) {
        if (!EBMKCRAPaymentGstHst34FileOnlyModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        getViewState().onEBMKCRAPaymentGstHst34FileOnlySuccess(ebmkcraPaymentGstHst34FileOnlyResponse);
    }

    /**
     * Passes the failure message and ErrorObj to the view unchanged. The indicator is hidden only
     * when the tag has nothing pending.
     */
    @Override
    public void onCRAPaymentGstHst34FileOnlyListenerFailed(String message, ErrorObj data) {
        if (!EBMKCRAPaymentGstHst34FileOnlyModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        getViewState().onEBMKCRAPaymentGstHst34FileOnlyFailed(message, data);
    }
}
