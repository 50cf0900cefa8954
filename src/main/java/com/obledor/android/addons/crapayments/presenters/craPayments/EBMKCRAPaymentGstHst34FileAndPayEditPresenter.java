/*
 * Sends file-and-pay update requests through EBMKCRAPaymentGstHst34FileAndPayUpdateModel and
 * passes each result to the bound view. Every action method stores the input's component tag and
 * creates a new model with this presenter as listener. It then shows loading unless a task is
 * pending for that tag, builds the request, fills headers for its mode (simulation, credentials,
 * cart, cart edit or store-and-forward) and calls update34FileandPay. The two listener callbacks
 * hide loading once nothing is pending for the stored tag and forward the result to the view.
 */
package com.obledor.android.addons.crapayments.presenters.craPayments;

import com.obledor.android.addons.crapayments.customNetwork.MobileCredentialsUtils;
import com.obledor.android.addons.crapayments.customNetwork.craPayments.EBMKCRAPaymentGstHst34FileAndPayUpdateModel;
import com.obledor.android.addons.crapayments.request.craPayments.EBMKCRAPaymentGstHst34FileAndPayEditInput;
import com.obledor.android.addons.crapayments.request.craPayments.EBMKCRAPaymentGstHst34FileAndPayEditRequest;
import com.obledor.android.addons.crapayments.response.craPayments.EBMKCRAPaymentGstHst34FileAndPayEditResponse;
import com.obledor.android.addons.crapayments.views.craPayments.EBMKCRAPaymentGstHst34FileAndPayEditView;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.security.FetchSecretTask;
import com.obledor.android.core.utils.GlobalizationDateUtils;

import java.util.HashMap;

import moxy.InjectViewState;

@InjectViewState
public class EBMKCRAPaymentGstHst34FileAndPayEditPresenter extends BasePresenter<EBMKCRAPaymentGstHst34FileAndPayEditView> implements EBMKCRAPaymentGstHst34FileAndPayUpdateModel.EBMKCRAPaymentGstHst34FileAndPayUpdateModelListener {

    /**
     * Each action method replaces this, so it refers to the model of the latest call.
     */
    private EBMKCRAPaymentGstHst34FileAndPayUpdateModel ebmkcraPaymentGstHst34FileAndPayUpdateModel;
    /**
     * Shared between the action methods that write it and the callbacks that read it. A callback
     * for an older call is therefore checked against the most recent tag.
     */
    private Integer componentTag;
    /**
     * Held only for the getter and setter below; the action methods take their input as a
     * parameter instead.
     */
    private EBMKCRAPaymentGstHst34FileAndPayEditInput ebmkcraPaymentGstHst34FileAndPayEditInput;

    /**
     * Builds the request from four input fields: extended properties, customer id, transaction id
     * and item. The tag, token and header values stay out of the request body.
     */
    public EBMKCRAPaymentGstHst34FileAndPayEditRequest buildRequestFromInput(EBMKCRAPaymentGstHst34FileAndPayEditInput ebmkcraPaymentGstHst34FileAndPayEditInput) {
        return new EBMKCRAPaymentGstHst34FileAndPayEditRequest(
                ebmkcraPaymentGstHst34FileAndPayEditInput.getExtendedProperties(),
                ebmkcraPaymentGstHst34FileAndPayEditInput.getCustomerid(),
                ebmkcraPaymentGstHst34FileAndPayEditInput.getTransactionid(),
                ebmkcraPaymentGstHst34FileAndPayEditInput.getItem());
    }

    /**
     * The simulation flag is the only header here, sent as the text "true" or "false".
     */
    public void updateCRAPaymentsWithoutCredentials(EBMKCRAPaymentGstHst34FileAndPayEditInput craPaymentsInput, boolean isSimulation) {
        componentTag = craPaymentsInput.getComponentTag();
        ebmkcraPaymentGstHst34FileAndPayUpdateModel = new EBMKCRAPaymentGstHst34FileAndPayUpdateModel(this);
        EBMKCRAPaymentGstHst34FileAndPayEditRequest updateCRAPayment34FileandPayRequest = buildRequestFromInput(craPaymentsInput);
        // Without braces, only showLoading depends on this check. The header map and the update
        // call below run whether or not a task is pending.
        if (!EBMKCRAPaymentGstHst34FileAndPayUpdateModel.existPendingTasks(componentTag))
            getViewState().showLoading();
        HashMap<String, String> headers = new HashMap<>();
        headers.put("ITSAPP-ISSIMULATION", String.valueOf(isSimulation));
        ebmkcraPaymentGstHst34FileAndPayUpdateModel.update34FileandPay(componentTag, false, headers, updateCRAPayment34FileandPayRequest);
    }

    /**
     * The operation id header is always written, and the date header is written only when a
     * store-and-forward date is present.
     */
    public void addToStoreAndForward(EBMKCRAPaymentGstHst34FileAndPayEditInput ebmkcraPaymentGstHst34FileAndPayEditInput) {
        componentTag = ebmkcraPaymentGstHst34FileAndPayEditInput.getComponentTag();
        EBMKCRAPaymentGstHst34FileAndPayEditRequest updateCRAPayment34FileandPayRequest = buildRequestFromInput(ebmkcraPaymentGstHst34FileAndPayEditInput);
        ebmkcraPaymentGstHst34FileAndPayUpdateModel = new EBMKCRAPaymentGstHst34FileAndPayUpdateModel(this);
        if (!EBMKCRAPaymentGstHst34FileAndPayUpdateModel.existPendingTasks(componentTag))
            getViewState().showLoading();
        HashMap<String, String> headers = new HashMap<>();
        headers.put("ITSAPP-SF", "true");
        headers.put("ITSAPP-OPERID", ebmkcraPaymentGstHst34FileAndPayEditInput.getOperationId());
        if (ebmkcraPaymentGstHst34FileAndPayEditInput.getStoreAndForwardDate() != null) {
            // The date string is converted to the server format before being sent.
            headers.put("ITSAPP-SFDATE", GlobalizationDateUtils.convertDateStringToServer(ebmkcraPaymentGstHst34FileAndPayEditInput.getStoreAndForwardDate()));
        }
        ebmkcraPaymentGstHst34FileAndPayUpdateModel.update34FileandPay(componentTag, false, headers, updateCRAPayment34FileandPayRequest);
    }

    /**
     * The header map is seeded by MobileCredentialsUtils from the credential type and processed
     * token, and the simulation and favorite headers are then added to it.
     */
    public void updateCRAPaymentsWithCredentials(EBMKCRAPaymentGstHst34FileAndPayEditInput craPaymentsInput, boolean isSimulation) {
        componentTag = craPaymentsInput.getComponentTag();
        ebmkcraPaymentGstHst34FileAndPayUpdateModel = new EBMKCRAPaymentGstHst34FileAndPayUpdateModel(this);
        String token = craPaymentsInput.getTokenValue();
        // The raw token goes through FetchSecretTask.encryptPasswordInteractionID and is trimmed
        // before being used for the headers.
        token = FetchSecretTask.encryptPasswordInteractionID(token).trim();
        EBMKCRAPaymentGstHst34FileAndPayEditRequest updateCRAPayment34FileandPayRequest = buildRequestFromInput(craPaymentsInput);
        if (!EBMKCRAPaymentGstHst34FileAndPayUpdateModel.existPendingTasks(componentTag))
            getViewState().showLoading();
        HashMap<String, String> headers = MobileCredentialsUtils.getExtraHeaders(craPaymentsInput.getCredentialType(), token);
        headers.put("ITSAPP-ISSIMULATION", String.valueOf(isSimulation));
        // A null or empty favorite id leaves the ITSAPP-FAVID header out.
        if (craPaymentsInput.getFavoriteId() != null && !craPaymentsInput.getFavoriteId().isEmpty()) {
            headers.put("ITSAPP-FAVID", craPaymentsInput.getFavoriteId());
        }
        ebmkcraPaymentGstHst34FileAndPayUpdateModel.update34FileandPay(componentTag, false, headers, updateCRAPayment34FileandPayRequest);
    }

    /**
     * Returns a new empty mutable map on each call; this presenter neither fills nor reads it.
     */
    public HashMap<String, String> buildCRAPaymentsAuthenticationHashMap() {
        return new HashMap<>();
    }

    /**
     * Cart mode sends only the cart header, with no credentials or simulation flag. Loading is
     * decided before the request is built, but the update call still receives the same request.
     */
    public void addToCart(EBMKCRAPaymentGstHst34FileAndPayEditInput EBMKCRAPaymentGstHst34FileAndPayEditInput) {
        componentTag = EBMKCRAPaymentGstHst34FileAndPayEditInput.getComponentTag();
        ebmkcraPaymentGstHst34FileAndPayUpdateModel = new EBMKCRAPaymentGstHst34FileAndPayUpdateModel(this);
        if (!EBMKCRAPaymentGstHst34FileAndPayUpdateModel.existPendingTasks(componentTag))
            getViewState().showLoading();

        HashMap<String, String> headers = new HashMap<>();
        headers.put("ITSAPP-CART", "2");

        EBMKCRAPaymentGstHst34FileAndPayEditRequest ebmkcraPaymentGstHst34FileAndPayEditRequest =
                buildRequestFromInput(EBMKCRAPaymentGstHst34FileAndPayEditInput);

        ebmkcraPaymentGstHst34FileAndPayUpdateModel.update34FileandPay(componentTag, false, headers, ebmkcraPaymentGstHst34FileAndPayEditRequest);
    }

    /**
     * Same as addToCart, with the extra ITSAPP-CARTID header carrying the edit cart id from the
     * input.
     */
    public void editCart(EBMKCRAPaymentGstHst34FileAndPayEditInput EBMKCRAPaymentGstHst34FileAndPayEditInput) {
        componentTag = EBMKCRAPaymentGstHst34FileAndPayEditInput.getComponentTag();
        ebmkcraPaymentGstHst34FileAndPayUpdateModel = new EBMKCRAPaymentGstHst34FileAndPayUpdateModel(this);
        if (!EBMKCRAPaymentGstHst34FileAndPayUpdateModel.existPendingTasks(componentTag))
            getViewState().showLoading();

        HashMap<String, String> headers = new HashMap<>();
        headers.put("ITSAPP-CART", "2");
        headers.put("ITSAPP-CARTID", EBMKCRAPaymentGstHst34FileAndPayEditInput.getEditCartId());

        EBMKCRAPaymentGstHst34FileAndPayEditRequest ebmkcraPaymentGstHst34FileAndPayEditRequest =
                buildRequestFromInput(EBMKCRAPaymentGstHst34FileAndPayEditInput);

        ebmkcraPaymentGstHst34FileAndPayUpdateModel.update34FileandPay(componentTag, false, headers, ebmkcraPaymentGstHst34FileAndPayEditRequest);
    }

    public EBMKCRAPaymentGstHst34FileAndPayEditInput getEbmkcraPaymentGstHst34FileAndPayEditInput() {
        return ebmkcraPaymentGstHst34FileAndPayEditInput;
    }

    public void setEbmkcraPaymentGstHst34FileAndPayEditInput(EBMKCRAPaymentGstHst34FileAndPayEditInput ebmkcraPaymentGstHst34FileAndPayEditInput) {
        this.ebmkcraPaymentGstHst34FileAndPayEditInput = ebmkcraPaymentGstHst34FileAndPayEditInput;
    }

    @Override
    public void onEBMKCRAPaymentGstHst34FileAndPayEditSuccess(EBMKCRAPaymentGstHst34FileAndPayEditResponse ebmkcraPaymentGstHst34FileAndPayEditResponse) {
        // If a task is still pending for the stored tag, loading stays visible; the response is
        // passed to the view in every case.
        if (!EBMKCRAPaymentGstHst34FileAndPayUpdateModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        getViewState().onEBMKCRAPaymentGstHst34FileAndPayEditSuccess(ebmkcraPaymentGstHst34FileAndPayEditResponse);
    }

    @Override
    public void onEBMKCRAPaymentGstHst34FileAndPayEditFailed(String errorMessage, ErrorObj errorObj) {
        // Failures use the same loading rule, then hand the message and ErrorObj to the view.
        if (!EBMKCRAPaymentGstHst34FileAndPayUpdateModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        getViewState().onEBMKCRAPaymentGstHst34FileAndPayEditFailed(errorMessage, errorObj);
    }

}
