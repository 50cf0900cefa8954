/*
 * Turns a business-number add input into an EBMKCRABusinessNumberAddRequest and pairs it with a
 * header map. The map is chosen by one of five entry points: plain, with credentials, store and
 * forward, new cart item or cart edit. Both go to a fresh CRAAddBusinessNumberModel, which reports
 * back through this presenter's listener callbacks. Each entry point saves the input's component
 * tag in a shared field and shows loading only if the model reports no pending tasks for that tag.
 * The callbacks make the same check before hiding loading, then forward the result or error to the
 * view.
 */
package com.obledor.android.addons.crapayments.presenters.businessNumber;

import com.obledor.android.addons.crapayments.customNetwork.MobileCredentialsUtils;
import com.obledor.android.addons.crapayments.customNetwork.businessNumber.CRAAddBusinessNumberModel;
import com.obledor.android.addons.crapayments.request.businessNumber.EBMKCRABusinessNumberAddInput;
import com.obledor.android.addons.crapayments.request.businessNumber.EBMKCRABusinessNumberAddRequest;
import com.obledor.android.addons.crapayments.response.businessNumber.EBMKCRABusinessNumberAddResponse;
import com.obledor.android.addons.crapayments.views.businessNumber.CRAAddBusinessNumberView;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.security.FetchSecretTask;
import com.obledor.android.core.utils.GlobalizationDateUtils;

import java.util.HashMap;

import moxy.InjectViewState;

@InjectViewState
public class CRAAddBusinessNumberPresenter extends BasePresenter<CRAAddBusinessNumberView> implements CRAAddBusinessNumberModel.CRAAddBusinessNumberModelListener {

    /**
     * Replaced by a new model on every request, and each model is built with this presenter as its
     * listener; only the latest instance is kept here.
     */
    private CRAAddBusinessNumberModel addBusinessNumberModel;
    private EBMKCRABusinessNumberAddInput ebmkcraBusinessNumberAddInput;
    /**
     * Tag of the most recent request, overwritten by every entry point. Both callbacks read it, so
     * when requests with different tags overlap, the pending-task check uses the last tag set, not
     * the tag of the request that answered.
     */
    private Integer componentTag;

    public CRAAddBusinessNumberPresenter() {}

    /**
     * Loading is hidden only when the model reports no pending task left for componentTag, so the
     * indicator stays up while the model still counts work for that tag. The view gets the
     * response either way, after the hide check.
     */
    @Override
    public void onAddBusinessNumberSuccess(EBMKCRABusinessNumberAddResponse response) {
        if (!CRAAddBusinessNumberModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        getViewState().onAddBusinessNumberSuccess(response);
    }

    /**
     * Same pending-task check as the success path, then the message and error object go to the
     * view unchanged.
     */
    @Override
    public void onAddBusinessNumberFailed(String errorMessage, ErrorObj errorObj) {
        if (!CRAAddBusinessNumberModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        getViewState().onAddBusinessNumberFailed(errorMessage, errorObj);
    }

    /**
     * Accessor pair for an input kept on the presenter; the request methods below take their input
     * as a parameter and do not read or write this field.
     */
    public EBMKCRABusinessNumberAddInput getEbmkcraBusinessNumberAddInput() {
        return ebmkcraBusinessNumberAddInput;
    }

    public void setEbmkcraBusinessNumberAddInput(EBMKCRABusinessNumberAddInput ebmkcraBusinessNumberAddInput) {
        this.ebmkcraBusinessNumberAddInput = ebmkcraBusinessNumberAddInput;
    }

    /**
     * Copies four input fields into the request body. The tag, favorite id, token, credential type
     * and store-and-forward data are read separately by the entry points, into the tag field or
     * the header map.
     */
    private EBMKCRABusinessNumberAddRequest buildRequestFromInput(EBMKCRABusinessNumberAddInput addInput) {
        return new EBMKCRABusinessNumberAddRequest(addInput.getExtendedProperties(), addInput.getCustomerId(), addInput.getTransactionId(), addInput.getItem());
    }

    /**
     * Returns a new empty HashMap on every call, so each caller fills its own map without sharing
     * entries.
     */
    public HashMap<String, String> buildRemoveBusinessNumberAuthenticationHashMap(){
        return new HashMap<>();
    }

    /**
     * Sends no credential headers. ITSAPP-ISSIMULATION is always present as "true" or "false" from
     * String.valueOf, and ITSAPP-FAVID is added only when the favorite id is neither null nor
     * empty. A null addInput throws NullPointerException at the first line.
     */
    public void addBusinessNumberWithoutCredentials(EBMKCRABusinessNumberAddInput addInput, boolean isIssimulation) {
        componentTag = addInput.getComponentTag();
        EBMKCRABusinessNumberAddRequest request = buildRequestFromInput(addInput);
        addBusinessNumberModel = new CRAAddBusinessNumberModel(this);
        // The pending check runs before the model call below, and loading is shown only if nothing
        // is pending for this tag yet, so a second request on a busy tag does not show it again.
        if (!CRAAddBusinessNumberModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }
        HashMap<String, String> authData = new HashMap<>();
        authData.put("ITSAPP-ISSIMULATION", String.valueOf(isIssimulation));
        if (addInput.getFavoriteId() != null && !addInput.getFavoriteId().isEmpty()) {
            authData.put("ITSAPP-FAVID", addInput.getFavoriteId());
        }
        addBusinessNumberModel.addBusinessNumber(componentTag, false, authData, request);
    }

    public void addBusinessNumberWithCredentials(EBMKCRABusinessNumberAddInput addInput, boolean isIssimulation) {
        componentTag = addInput.getComponentTag();
        EBMKCRABusinessNumberAddRequest request = buildRequestFromInput(addInput);
        addBusinessNumberModel = new CRAAddBusinessNumberModel(this);
        // The token value goes through FetchSecretTask.encryptPasswordInteractionID and is trimmed
        // before it reaches MobileCredentialsUtils together with the credential type.
        String password = FetchSecretTask.encryptPasswordInteractionID(addInput.getTokenValue()).trim();
        if (!CRAAddBusinessNumberModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }

        // The returned map is written to below, so it must be mutable. The simulation flag and
        // favorite id go on top of the credential headers, replacing any entry already stored
        // under the same key.
        HashMap<String, String> authData = MobileCredentialsUtils.getExtraHeaders(addInput.getCredentialType(), password);
        authData.put("ITSAPP-ISSIMULATION", String.valueOf(isIssimulation));
        if (addInput.getFavoriteId() != null && !addInput.getFavoriteId().isEmpty()) {
            authData.put("ITSAPP-FAVID", addInput.getFavoriteId());
        }
        addBusinessNumberModel.addBusinessNumber(componentTag, false, authData, request);
    }

    /**
     * Marks the request for store and forward with ITSAPP-SF "true" and the operation id; HashMap
     * keeps a null operation id as a null value. No simulation or favorite header is sent on this
     * path.
     */
    public void addToStoreAndForward(EBMKCRABusinessNumberAddInput addInput) {
        componentTag = addInput.getComponentTag();
        EBMKCRABusinessNumberAddRequest request = buildRequestFromInput(addInput);
        addBusinessNumberModel = new CRAAddBusinessNumberModel(this);
        if (!CRAAddBusinessNumberModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }
        HashMap<String, String> authData = new HashMap<>();
        authData.put("ITSAPP-SF", "true");
        authData.put("ITSAPP-OPERID", addInput.getOperationId());

        // The date header is added only when a date is set, converted to the server format by
        // GlobalizationDateUtils; a null date leaves ITSAPP-SFDATE out.
        if (addInput.getStoreAndForwardDate() != null) {
            String formattedDate = GlobalizationDateUtils.convertDateStringToServer(addInput.getStoreAndForwardDate());
            authData.put("ITSAPP-SFDATE", formattedDate);
        }
        addBusinessNumberModel.addBusinessNumber(componentTag, false, authData, request);
    }

    /**
     * Sends only ITSAPP-CART with the value "2", with no simulation, favorite or credential
     * headers.
     */
    public void addToCart(EBMKCRABusinessNumberAddInput addInput) {
        componentTag = addInput.getComponentTag();
        EBMKCRABusinessNumberAddRequest request = buildRequestFromInput(addInput);
        addBusinessNumberModel = new CRAAddBusinessNumberModel(this);
        if (!CRAAddBusinessNumberModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }
        HashMap<String, String> authData = new HashMap<>();
        authData.put("ITSAPP-CART", "2");
        addBusinessNumberModel.addBusinessNumber(componentTag, false, authData, request);
    }

    /**
     * Builds the same map as addToCart plus ITSAPP-CARTID, which carries the id of the cart entry
     * being edited.
     */
    public void editCart(EBMKCRABusinessNumberAddInput addInput) {
        componentTag = addInput.getComponentTag();
        EBMKCRABusinessNumberAddRequest request = buildRequestFromInput(addInput);
        addBusinessNumberModel = new CRAAddBusinessNumberModel(this);
        if (!CRAAddBusinessNumberModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }
        HashMap<String, String> authData = new HashMap<>();
        authData.put("ITSAPP-CART", "2");
        authData.put("ITSAPP-CARTID", addInput.getEditCartId());
        addBusinessNumberModel.addBusinessNumber(componentTag, false, authData, request);
    }
}
