/*
 * Turns cheque-image upload inputs into network requests and passes the results to the view. Each
 * public request method stores the input's component tag and copies the input into a request
 * through buildRequestFromImput. It then creates a new model with this presenter as listener and
 * shows loading only when the model has no pending task for that tag. Finally it sends the request
 * with a header map that marks the mode: simulation, credentials, cart, cart edit or
 * store-and-forward. The model answers through the two listener callbacks, which hide loading once
 * no task for the stored tag is pending and then pass the response or error on.
 */
package com.obledor.android.addons.cheques.presenters;

import com.obledor.android.addons.cheques.customNetwork.EBMKUploadChequeImageSubmissionModel;
import com.obledor.android.addons.cheques.customNetwork.MobileCredentialsUtils;
import com.obledor.android.addons.cheques.request.ChequeImage;
import com.obledor.android.addons.cheques.request.EBMKUploadChequeImageSubmissionInput;
import com.obledor.android.addons.cheques.request.EBMKUploadChequeImageSubmissionRequest;
import com.obledor.android.addons.cheques.response.EBMKUploadChequeImageSubmissionResponse;
import com.obledor.android.addons.cheques.views.EBMKUploadChequeImageSubmissionView;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.input.transactions.BaseTransactionInput;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.security.FetchSecretTask;
import com.obledor.android.core.utils.GlobalizationDateUtils;

import java.util.HashMap;

public class EBMKUploadChequeImageSubmissionPresenter extends BasePresenter<EBMKUploadChequeImageSubmissionView> implements EBMKUploadChequeImageSubmissionModel.UploadChequeImageSubmissionListener {

    private final static String TAG = "EBMKUploadChequeImageSubmissionPresenter";

    /**
     * Every request method replaces this with a new model, so it only ever refers to the model of
     * the latest request.
     */
    EBMKUploadChequeImageSubmissionModel ebmkUploadChequeImageSubmissionModel;
    private EBMKUploadChequeImageSubmissionInput ebmkUploadChequeImageSubmissionInput;
    /**
     * Each request method sets this first, and both callbacks read it for the pending-task check.
     * A later request overwrites it before an earlier one has answered.
     */
    private Integer componentTag;

    public void makeUploadChequesWithoutCredentials(EBMKUploadChequeImageSubmissionInput input, boolean isSimulation) {
        componentTag = input.getComponentTag();
        EBMKUploadChequeImageSubmissionRequest request = buildRequestFromImput(input);
        ebmkUploadChequeImageSubmissionModel = new EBMKUploadChequeImageSubmissionModel(this);
        // This check runs before the new request starts. Loading appears only when no task for
        // this tag is outstanding, so a second upload on the same tag leaves the existing
        // indicator alone.
        if (!EBMKUploadChequeImageSubmissionModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }
        HashMap<String, String> extraHeaders = new HashMap<>();
        // String.valueOf gives "true" or "false". The favourite-id header is added only for a
        // non-null, non-empty id, so an empty id adds nothing.
        extraHeaders.put("ITSAPP-ISSIMULATION", String.valueOf(isSimulation));
        if (input.getFavoriteId() != null && !input.getFavoriteId().isEmpty())
            extraHeaders.put("ITSAPP-FAVID", input.getFavoriteId());

        ebmkUploadChequeImageSubmissionModel.makeUploadChequeImageSubmission(componentTag, false, extraHeaders, request);
    }

    /**
     * Sends the upload with store-and-forward headers: SF set to "true", the operation id, and a
     * server-format date when one is given. The input must be an
     * EBMKUploadChequeImageSubmissionInput, or the cast below throws ClassCastException.
     */
    public void addToStoreAndForward(BaseTransactionInput input) {
        componentTag = input.getComponentTag();
        ebmkUploadChequeImageSubmissionModel = new EBMKUploadChequeImageSubmissionModel(this);
        if (!EBMKUploadChequeImageSubmissionModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }
        HashMap<String, String> extraHeaders = new HashMap<>();
        extraHeaders.put("ITSAPP-SF", "true");
        extraHeaders.put("ITSAPP-OPERID", input.getOperationId());
        if (input.getStoreAndForwardDate() != null) {
            extraHeaders.put("ITSAPP-SFDATE", GlobalizationDateUtils.convertDateStringToServer(input.getStoreAndForwardDate()));
        }
        EBMKUploadChequeImageSubmissionRequest request = buildRequestFromImput((EBMKUploadChequeImageSubmissionInput) input);
        ebmkUploadChequeImageSubmissionModel.makeUploadChequeImageSubmission(componentTag, false, extraHeaders, request);
    }

    public void makeUploadChequesWithCredentials(EBMKUploadChequeImageSubmissionInput input, boolean isSimulation) {
        componentTag = input.getComponentTag();
        EBMKUploadChequeImageSubmissionRequest request = buildRequestFromImput(input);
        ebmkUploadChequeImageSubmissionModel = new EBMKUploadChequeImageSubmissionModel(this);
        // The token value is encrypted and trimmed. MobileCredentialsUtils then turns it and the
        // credential type into the base header map, which then gets the simulation and
        // favourite-id headers.
        String token = FetchSecretTask.encryptPasswordInteractionID(input.getTokenValue()).trim();
        if (!EBMKUploadChequeImageSubmissionModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }
        HashMap<String, String> extraHeaders = MobileCredentialsUtils.getExtraHeaders(input.getCredentialType(), token);
        extraHeaders.put("ITSAPP-ISSIMULATION", String.valueOf(isSimulation));
        if (input.getFavoriteId() != null && !input.getFavoriteId().isEmpty())
            extraHeaders.put("ITSAPP-FAVID", input.getFavoriteId());

        ebmkUploadChequeImageSubmissionModel.makeUploadChequeImageSubmission(componentTag, false, extraHeaders, request);
    }

    /**
     * Both builders return a new empty map on each call.
     */
    public HashMap<String, String> buildFundsTranferSMSHashMap() {
        return new HashMap<>();
    }

    public HashMap<String, String> buildOwnAccountTransferTransactionAuthenticationHashMap() {
        return new HashMap<>();
    }

    public void addToCart(BaseTransactionInput input) {
        componentTag = input.getComponentTag();
        ebmkUploadChequeImageSubmissionModel = new EBMKUploadChequeImageSubmissionModel(this);
        if (!EBMKUploadChequeImageSubmissionModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }
        HashMap<String, String> extraHeaders = new HashMap<>();
        // Cart mode sends "2" in ITSAPP-CART and no simulation flag. editCart below sends the same
        // header plus ITSAPP-CARTID with the edited cart id.
        extraHeaders.put("ITSAPP-CART", "2");
        EBMKUploadChequeImageSubmissionRequest request = buildRequestFromImput((EBMKUploadChequeImageSubmissionInput) input);
        ebmkUploadChequeImageSubmissionModel.makeUploadChequeImageSubmission(componentTag, false, extraHeaders, request);
    }

    public void editCart(BaseTransactionInput input) {
        componentTag = input.getComponentTag();
        ebmkUploadChequeImageSubmissionModel = new EBMKUploadChequeImageSubmissionModel(this);
        if (!EBMKUploadChequeImageSubmissionModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }
        HashMap<String, String> extraHeaders = new HashMap<>();
        extraHeaders.put("ITSAPP-CART", "2");
        extraHeaders.put("ITSAPP-CARTID", input.getEditCartId());
        EBMKUploadChequeImageSubmissionRequest request = buildRequestFromImput((EBMKUploadChequeImageSubmissionInput) input);
        ebmkUploadChequeImageSubmissionModel.makeUploadChequeImageSubmission(componentTag, false, extraHeaders, request);
    }

    /**
     * Copies the customer, transaction and extended properties, then the item's amount, currency,
     * account, extended properties and roles. input.getItem() and its cheque image must be
     * non-null, or a NullPointerException is thrown.
     */
    private EBMKUploadChequeImageSubmissionRequest buildRequestFromImput(EBMKUploadChequeImageSubmissionInput input) {
        EBMKUploadChequeImageSubmissionRequest request = new EBMKUploadChequeImageSubmissionRequest();
        request.setCustomerId(input.getCustomerId());
        request.setTransactionId(input.getTransactionId());
        request.setExtendedProperties(input.getExtendedProperties());
        EBMKUploadChequeImageSubmissionRequest.Item item = new EBMKUploadChequeImageSubmissionRequest.Item();
        item.setAmount(input.getItem().getAmount());
        item.setCurrency(input.getItem().getCurrency());
        item.setAccountNumber(input.getItem().getAccountNumber());
        item.setExtendedPropertiesList(input.getItem().getExtendedPropertiesList());
        item.setRoles(input.getItem().getRoles());
        // The new ChequeImage gets the back image first and the front image second, and its last
        // two arguments are null.
        ChequeImage chequeImage = new ChequeImage(input.getItem().getChequeImage().getBackImage(), input.getItem().getChequeImage().getFrontImage(), null, null);
        item.setChequeImage(chequeImage);
        request.setItem(item);
        return request;
    }

    /**
     * Hides loading only once the model reports no pending task for the stored tag, then always
     * passes the response on.
     */
    @Override
    public void onUploadChequeImageSubmissionSuccess(EBMKUploadChequeImageSubmissionResponse response) {
        if (!EBMKUploadChequeImageSubmissionModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        getViewState().onEBMKUploadChequeImageSubmissionSuccess(response);
    }

    /**
     * Uses the same pending-task check as the success path, then hands the operation type id and
     * error to the view.
     */
    @Override
    public void onUploadChequeImageSubmissionFailed(String operationTypeId, ErrorObj errorObj) {
        if (!EBMKUploadChequeImageSubmissionModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        getViewState().onEBMKUploadChequeImageSubmissionFailed(operationTypeId, errorObj);
    }

    /**
     * Accessors for an input held on behalf of callers. The request methods take their input as a
     * parameter instead.
     */
    public EBMKUploadChequeImageSubmissionInput getEbmkUploadChequeImageSubmissionInput() {
        return ebmkUploadChequeImageSubmissionInput;
    }

    public void setEbmkUploadChequeImageSubmissionInput(EBMKUploadChequeImageSubmissionInput ebmkUploadChequeImageSubmissionInput) {
        this.ebmkUploadChequeImageSubmissionInput = ebmkUploadChequeImageSubmissionInput;
    }

}
