/*
 * Removes a business number: the delete input is copied into an EBMKCRABusinessNumberDeleteRequest
 * and sent with a header map to a fresh CRADeleteBusinessNumberModel. The map comes from one of
 * five entry points: plain, with credentials, store and forward, cart add or cart edit. The model
 * answers through the two listener callbacks, which forward the result to the view. Every entry
 * point saves the component tag in a shared field first, and loading is shown or hidden only when
 * the model reports no pending tasks for that tag.
 */
package com.obledor.android.addons.crapayments.presenters.businessNumber;

import com.obledor.android.addons.crapayments.customNetwork.MobileCredentialsUtils;
import com.obledor.android.addons.crapayments.customNetwork.businessNumber.CRADeleteBusinessNumberModel;
import com.obledor.android.addons.crapayments.request.businessNumber.EBMKCRABusinessNumberDeleteInput;
import com.obledor.android.addons.crapayments.request.businessNumber.EBMKCRABusinessNumberDeleteRequest;
import com.obledor.android.addons.crapayments.response.businessNumber.EBMKCRABusinessNumberDeleteResponse;
import com.obledor.android.addons.crapayments.views.businessNumber.CRADeleteBusinessNumberView;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.security.FetchSecretTask;
import com.obledor.android.core.utils.GlobalizationDateUtils;

import java.util.HashMap;

import moxy.InjectViewState;

@InjectViewState
public class CRADeleteBusinessNumberPresenter extends BasePresenter<CRADeleteBusinessNumberView> implements CRADeleteBusinessNumberModel.CRADeleteBusinessNumberModelListener {

    /**
     * A new model replaces this one on every request, each built with this presenter as its
     * listener.
     */
    private CRADeleteBusinessNumberModel deleteBusinessNumberModel;
    private EBMKCRABusinessNumberDeleteInput ebmkcraBusinessNumberDeleteInput;
    /**
     * Holds the latest request's tag only; both callbacks read it, so if requests with different
     * tags overlap, the pending check uses the tag set last.
     */
    private Integer componentTag;

    public CRADeleteBusinessNumberPresenter() {}

    /**
     * Loading is hidden only if the model reports no pending task for componentTag; the response
     * reaches the view whether or not it was hidden.
     */
    @Override
    public void onDeleteBusinessNumberSuccess(EBMKCRABusinessNumberDeleteResponse response) {
        if (!CRADeleteBusinessNumberModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        getViewState().onDeleteBusinessNumberSuccess(response);
    }

    /**
     * Same pending check as the success callback, then the error message and object are passed
     * through unchanged.
     */
    @Override
    public void onDeleteBusinessNumberFailed(String errorMessage, ErrorObj errorObj) {
        if (!CRADeleteBusinessNumberModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        getViewState().onDeleteBusinessNumberFailed(errorMessage, errorObj);
    }

    /**
     * Accessor pair for an input kept on the presenter; none of the request methods below read or
     * write this field.
     */
    public EBMKCRABusinessNumberDeleteInput getEbmkcraBusinessNumberDeleteInput() {
        return ebmkcraBusinessNumberDeleteInput;
    }

    public void setEbmkcraBusinessNumberDeleteInput(EBMKCRABusinessNumberDeleteInput ebmkcraBusinessNumberDeleteInput) {
        this.ebmkcraBusinessNumberDeleteInput = ebmkcraBusinessNumberDeleteInput;
    }

    /**
     * The body takes six input fields, including id, entity id and customer metadata; the tag,
     * token, credential type, favorite id and cart or store-and-forward values are used outside
     * the body.
     */
    private EBMKCRABusinessNumberDeleteRequest buildRequestFromInput(EBMKCRABusinessNumberDeleteInput deleteInput) {
        return new EBMKCRABusinessNumberDeleteRequest(deleteInput.getExtendedProperties(), deleteInput.getCustomerId(), deleteInput.getTransactionId(), deleteInput.getId(), deleteInput.getEntityId(), deleteInput.getCustomerMetadata());
    }

    /**
     * Each call returns its own new empty HashMap, so callers can fill it without affecting one
     * another.
     */
    public HashMap<String, String> buildRemoveBusinessNumberAuthenticationHashMap(){
        return new HashMap<>();
    }

    /**
     * Sends no credential headers. ITSAPP-ISSIMULATION is always set from String.valueOf, giving
     * "true" or "false", and ITSAPP-FAVID is added only for a non-null, non-empty favorite id. A
     * null deleteInput throws NullPointerException at the first line.
     */
    public void deleteBusinessNumberWithoutCredentials(EBMKCRABusinessNumberDeleteInput deleteInput, boolean isIssimulation) {
        componentTag = deleteInput.getComponentTag();
        EBMKCRABusinessNumberDeleteRequest request = buildRequestFromInput(deleteInput);
        deleteBusinessNumberModel = new CRADeleteBusinessNumberModel(this);
        // Checked before the model call, so loading appears only when this tag has no pending task
        // yet and is not shown again for a request that overlaps one in progress.
        if (!CRADeleteBusinessNumberModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }
        HashMap<String, String> authData = new HashMap<>();
        authData.put("ITSAPP-ISSIMULATION", String.valueOf(isIssimulation));
        if (deleteInput.getFavoriteId() != null && !deleteInput.getFavoriteId().isEmpty()) {
            authData.put("ITSAPP-FAVID", deleteInput.getFavoriteId());
        }
        deleteBusinessNumberModel.removeBusinessNumber(componentTag, false, authData, request);
    }

    public void deleteBusinessNumberWithCredentials(EBMKCRABusinessNumberDeleteInput deleteInput, boolean isIssimulation) {
        componentTag = deleteInput.getComponentTag();
        EBMKCRABusinessNumberDeleteRequest request = buildRequestFromInput(deleteInput);
        deleteBusinessNumberModel = new CRADeleteBusinessNumberModel(this);
        // The token value is passed through FetchSecretTask.encryptPasswordInteractionID and
        // trimmed, then given to MobileCredentialsUtils with the credential type.
        String password = FetchSecretTask.encryptPasswordInteractionID(deleteInput.getTokenValue()).trim();
        if (!CRADeleteBusinessNumberModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }

        // This map is modified below, so getExtraHeaders must return a mutable map. A credential
        // header with the same key as the simulation or favorite entry would be replaced.
        HashMap<String, String> authData = MobileCredentialsUtils.getExtraHeaders(deleteInput.getCredentialType(), password);
        authData.put("ITSAPP-ISSIMULATION", String.valueOf(isIssimulation));
        if (deleteInput.getFavoriteId() != null && !deleteInput.getFavoriteId().isEmpty()) {
            authData.put("ITSAPP-FAVID", deleteInput.getFavoriteId());
        }
        deleteBusinessNumberModel.removeBusinessNumber(componentTag, false, authData, request);
    }

    /**
     * Store-and-forward headers: ITSAPP-SF is always "true" and ITSAPP-OPERID holds the operation
     * id, stored even when null since HashMap allows null values. Simulation and favorite headers
     * are not sent.
     */
    public void addToStoreAndForward(EBMKCRABusinessNumberDeleteInput deleteInput) {
        componentTag = deleteInput.getComponentTag();
        EBMKCRABusinessNumberDeleteRequest request = buildRequestFromInput(deleteInput);
        deleteBusinessNumberModel = new CRADeleteBusinessNumberModel(this);
        if (!CRADeleteBusinessNumberModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }
        HashMap<String, String> authData = new HashMap<>();
        authData.put("ITSAPP-SF", "true");
        authData.put("ITSAPP-OPERID", deleteInput.getOperationId());

        // ITSAPP-SFDATE is added only when a date is present, after GlobalizationDateUtils
        // converts it to the server format.
        if (deleteInput.getStoreAndForwardDate() != null) {
            String formattedDate = GlobalizationDateUtils.convertDateStringToServer(deleteInput.getStoreAndForwardDate());
            authData.put("ITSAPP-SFDATE", formattedDate);
        }
        deleteBusinessNumberModel.removeBusinessNumber(componentTag, false, authData, request);
    }

    /**
     * Only ITSAPP-CART with value "2" is sent; credentials, simulation and favorite headers are
     * left out.
     */
    public void addToCart(EBMKCRABusinessNumberDeleteInput deleteInput) {
        componentTag = deleteInput.getComponentTag();
        EBMKCRABusinessNumberDeleteRequest request = buildRequestFromInput(deleteInput);
        deleteBusinessNumberModel = new CRADeleteBusinessNumberModel(this);
        if (!CRADeleteBusinessNumberModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }
        HashMap<String, String> authData = new HashMap<>();
        authData.put("ITSAPP-CART", "2");
        deleteBusinessNumberModel.removeBusinessNumber(componentTag, false, authData, request);
    }

    /**
     * Adds ITSAPP-CARTID with the edit cart id to the same headers that addToCart sends.
     */
    public void editCart(EBMKCRABusinessNumberDeleteInput deleteInput) {
        componentTag = deleteInput.getComponentTag();
        EBMKCRABusinessNumberDeleteRequest request = buildRequestFromInput(deleteInput);
        deleteBusinessNumberModel = new CRADeleteBusinessNumberModel(this);
        if (!CRADeleteBusinessNumberModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }
        HashMap<String, String> authData = new HashMap<>();
        authData.put("ITSAPP-CART", "2");
        authData.put("ITSAPP-CARTID", deleteInput.getEditCartId());
        deleteBusinessNumberModel.removeBusinessNumber(componentTag, false, authData, request);
    }

}
