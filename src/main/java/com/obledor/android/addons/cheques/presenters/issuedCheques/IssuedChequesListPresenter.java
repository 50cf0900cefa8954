/*
 * Drives the issued-cheques list screen. Each request method records the input's component tag and
 * shows the loader when the model has no task pending for that tag. It then builds a fresh
 * IssuedChequesListModel with this presenter as listener and starts one call. The model answers
 * through the listener methods, which hide the loader once no task is pending for the stored tag
 * and then forward the result or error to the view state. The cancel, cart and store-and-forward
 * paths all send an EBMKCancelIssuedChequesRequest through makeDeleteIssuedCheque and differ only
 * in the header map they attach.
 */
package com.obledor.android.addons.cheques.presenters.issuedCheques;

import com.obledor.android.addons.cheques.customNetwork.MobileCredentialsUtils;
import com.obledor.android.addons.cheques.customNetwork.issuedCheques.IssuedChequesListModel;
import com.obledor.android.addons.cheques.request.issuedCheques.EBMKCancelIssuedChequesInput;
import com.obledor.android.addons.cheques.request.issuedCheques.EBMKCancelIssuedChequesRequest;
import com.obledor.android.addons.cheques.request.issuedCheques.EBMKGetIssuedChequesDetailInput;
import com.obledor.android.addons.cheques.request.issuedCheques.EBMKGetIssuedChequesDetailRequest;
import com.obledor.android.addons.cheques.request.issuedCheques.EBMKGetIssuedChequesListInput;
import com.obledor.android.addons.cheques.request.issuedCheques.EBMKGetIssuedChequesListRequest;
import com.obledor.android.addons.cheques.response.issuedCheques.EBMKCancelIssuedCheques;
import com.obledor.android.addons.cheques.response.issuedCheques.EBMKGetIssuedChequesDetail;
import com.obledor.android.addons.cheques.response.issuedCheques.EBMKGetIssuedChequesList;
import com.obledor.android.addons.cheques.response.issuedCheques.EBMKIssuedChequeHistory;
import com.obledor.android.addons.cheques.views.issuedCheques.IssuedChequesListView;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.security.FetchSecretTask;
import com.obledor.android.core.utils.GlobalizationDateUtils;

import java.util.HashMap;

public class IssuedChequesListPresenter extends BasePresenter<IssuedChequesListView> implements IssuedChequesListModel.IssuedChequesModelListener {

    /**
     * Replaced by a new model on every request, so it holds the model created for the latest call
     * only.
     */
    IssuedChequesListModel issuedChequesListModel;

    /**
     * Tag of the most recent request. Every callback checks pending tasks against this value, not
     * against the tag of the request that answered. If requests with different tags overlap, they
     * share whichever tag was set last. It stays null until a request method first runs.
     */
    private Integer componentTag;

    /**
     * Reached only through its getter and setter; the request methods take their input as a
     * parameter and do not read this field.
     */
    private EBMKCancelIssuedChequesInput ebmkCancelIssuedChequesInput;

    public IssuedChequesListPresenter() {
    }

    /**
     * Loads the list. The pending-task check runs before the new model starts its call, so the
     * loader is shown only when nothing was already running under this tag. For example, a second
     * list request made while the first is still pending skips showLoading.
     */
    public void getIssuedChequesList(EBMKGetIssuedChequesListInput input) {
        componentTag = input.getComponentTag();
        if (!IssuedChequesListModel.existPendingTasks(input.getComponentTag())) {
            getViewState().showLoading();
        }
        issuedChequesListModel = new IssuedChequesListModel(this);
        // Copies extended properties, filter list, transaction id and customer id into the
        // request; the component tag goes to the model as a separate argument.
        EBMKGetIssuedChequesListRequest request = new EBMKGetIssuedChequesListRequest(input.getExtendedProperties(),input.getFilterInputsList(), input.getTransactionId(), input.getCustomerId());
        issuedChequesListModel.getIssuedCheques(input.getComponentTag(), request);
    }

    public void getIssuedChequesDetails(EBMKGetIssuedChequesDetailInput input) {
        componentTag = input.getComponentTag();
        // The detail request carries the cheque id plus transaction and customer ids; the loader
        // check below uses the componentTag field just set.
        EBMKGetIssuedChequesDetailRequest request = new EBMKGetIssuedChequesDetailRequest(input.getIssuedChequeId(), input.getTransactionId(), input.getCustomerId());
        if (!IssuedChequesListModel.existPendingTasks(componentTag))
            getViewState().showLoading();
        issuedChequesListModel = new IssuedChequesListModel(this);
        issuedChequesListModel.getIssuedChequesDetails(componentTag, request);
    }

    /**
     * Takes the tag and cheque id directly rather than an input object, and hands the id straight
     * to the model without building a request.
     */
    public void getIssuedChequesHistory(int componentTag, String issuedChequeId){
        this.componentTag = componentTag;
        if (!IssuedChequesListModel.existPendingTasks(componentTag))
            getViewState().showLoading();
        issuedChequesListModel = new IssuedChequesListModel(this);
        issuedChequesListModel.getIssuedChequeHistory(componentTag,issuedChequeId);
    }

    /**
     * Cancels without mobile credentials. The only header is the simulation flag, so isSimulation
     * true gives ITSAPP-ISSIMULATION = "true". Unlike the credential path, no favourite id is
     * added.
     */
    public void makeCancelIssuedChequesWithoutCredentials(EBMKCancelIssuedChequesInput ebmkCancelIssuedChequesInput, boolean isSimulation) {
        componentTag = ebmkCancelIssuedChequesInput.getComponentTag();
        issuedChequesListModel = new IssuedChequesListModel(this);
        EBMKCancelIssuedChequesRequest ebmkCancelIssuedChequesRequest = buildRequestFromImput(ebmkCancelIssuedChequesInput);
        if (!IssuedChequesListModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }
        HashMap<String, String> transactionHashMap = new HashMap<>();
        transactionHashMap.put("ITSAPP-ISSIMULATION", String.valueOf(isSimulation));
        // All makeDeleteIssuedCheque calls in this class pass false as the second argument.
        issuedChequesListModel.makeDeleteIssuedCheque(componentTag,false,transactionHashMap, ebmkCancelIssuedChequesRequest);
    }

    public void makeCancelIssuedChequesWithCredentials(EBMKCancelIssuedChequesInput ebmkCancelIssuedChequesInput, boolean isSimulation) {
        componentTag = ebmkCancelIssuedChequesInput.getComponentTag();
        issuedChequesListModel = new IssuedChequesListModel(this);
        // The token is encrypted and then trimmed of surrounding whitespace before it enters the
        // credential headers; this happens before the loader is shown.
        String tokenEnc = FetchSecretTask.encryptPasswordInteractionID(ebmkCancelIssuedChequesInput.getTokenValue()).trim();
        EBMKCancelIssuedChequesRequest ebmkCancelIssuedChequesRequest = buildRequestFromImput(ebmkCancelIssuedChequesInput);
        if (!IssuedChequesListModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }
        // Transaction authentication
        HashMap<String, String> transactionAuthenticationHashMap = MobileCredentialsUtils.getExtraHeaders(
                ebmkCancelIssuedChequesInput.getCredentialType(), tokenEnc);
        // The simulation flag goes into the same map that getExtraHeaders returned, so credential
        // headers and flags travel together.
        transactionAuthenticationHashMap.put("ITSAPP-ISSIMULATION", String.valueOf(isSimulation));
        // The favourite id is sent only when present and non-empty; null or "" adds no
        // ITSAPP-FAVID header.
        if (ebmkCancelIssuedChequesInput.getFavoriteId() != null && !ebmkCancelIssuedChequesInput.getFavoriteId().isEmpty()) {
            transactionAuthenticationHashMap.put("ITSAPP-FAVID", ebmkCancelIssuedChequesInput.getFavoriteId());
        }
        issuedChequesListModel.makeDeleteIssuedCheque(componentTag, false, transactionAuthenticationHashMap, ebmkCancelIssuedChequesRequest);

    }

    /**
     * Sends the cancellation with ITSAPP-CART set to "2", through the same request builder and
     * delete call as a direct cancel, but without simulation or credential headers.
     */
    public void addToCart(EBMKCancelIssuedChequesInput ebmkCancelIssuedChequesInput) {
        componentTag = ebmkCancelIssuedChequesInput.getComponentTag();
        issuedChequesListModel = new IssuedChequesListModel(this);

        EBMKCancelIssuedChequesRequest ebmkCancelIssuedChequesRequest = buildRequestFromImput(ebmkCancelIssuedChequesInput);

        if (!IssuedChequesListModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }

        HashMap<String, String> transactionAuthenticationHashMap = new HashMap<>();
        transactionAuthenticationHashMap.put("ITSAPP-CART", "2");
        issuedChequesListModel.makeDeleteIssuedCheque(componentTag, false, transactionAuthenticationHashMap, ebmkCancelIssuedChequesRequest);
    }

    /**
     * Same as addToCart, plus an ITSAPP-CARTID header taken from getEditCartId.
     */
    public void editCart(EBMKCancelIssuedChequesInput ebmkCancelIssuedChequesInput) {
        componentTag = ebmkCancelIssuedChequesInput.getComponentTag();

        EBMKCancelIssuedChequesRequest ebmkCancelIssuedChequesRequest = buildRequestFromImput(ebmkCancelIssuedChequesInput);
        issuedChequesListModel = new IssuedChequesListModel(this);

        if (!IssuedChequesListModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }
        HashMap<String, String> transactionAuthenticationHashMap = new HashMap<>();
        transactionAuthenticationHashMap.put("ITSAPP-CART", "2");
        // The cart id is put as-is; HashMap accepts a null value here.
        transactionAuthenticationHashMap.put("ITSAPP-CARTID", ebmkCancelIssuedChequesInput.getEditCartId());

        issuedChequesListModel.makeDeleteIssuedCheque(componentTag, false, transactionAuthenticationHashMap, ebmkCancelIssuedChequesRequest);
    }

    /**
     * Sends the cancellation with ITSAPP-SF set to "true" and ITSAPP-OPERID carrying the input's
     * operation id.
     */
    public void addToStoreAndForward(EBMKCancelIssuedChequesInput ebmkCancelIssuedChequesInput) {
        this.componentTag = ebmkCancelIssuedChequesInput.getComponentTag();

        EBMKCancelIssuedChequesRequest ebmkCancelIssuedChequesRequest = buildRequestFromImput(ebmkCancelIssuedChequesInput);

        issuedChequesListModel = new IssuedChequesListModel(this);

        if (!IssuedChequesListModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }

        HashMap<String, String> transactionAuthenticationHashMap = new HashMap<>();
        transactionAuthenticationHashMap.put("ITSAPP-SF", "true");
        transactionAuthenticationHashMap.put("ITSAPP-OPERID", ebmkCancelIssuedChequesInput.getOperationId());
        // The date header is added only when a date is set, after conversion by
        // convertDateStringToServer; without a date the request carries no ITSAPP-SFDATE.
        if(ebmkCancelIssuedChequesInput.getStoreAndForwardDate() != null)
            transactionAuthenticationHashMap.put("ITSAPP-SFDATE",GlobalizationDateUtils.convertDateStringToServer(ebmkCancelIssuedChequesInput.getStoreAndForwardDate()));

        issuedChequesListModel.makeDeleteIssuedCheque(componentTag, false, transactionAuthenticationHashMap, ebmkCancelIssuedChequesRequest);
    }

    /**
     * Each callback below follows the same order: hide the loader only if no task for componentTag
     * is still pending, then forward the payload to the matching view-state method.
     */
    @Override
    public void onGetIssuedChequeSuccess(EBMKGetIssuedChequesList output) {
        if (!IssuedChequesListModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }

        getViewState().onGetIssuedChequeSuccess(output);
    }

    /**
     * Failures keep the same loader rule, so the view gets the message and ErrorObj even while the
     * loader stays up for another pending task under the tag.
     */
    @Override
    public void onGetIssuedChequeFailed(String message, ErrorObj errorObj) {
        if (!IssuedChequesListModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }

        getViewState().onGetIssuedChequeFailed(message, errorObj);
    }

    /**
     * Answers every cancel, cart and store-and-forward request, since all of them go through
     * makeDeleteIssuedCheque.
     */
    @Override
    public void onDeleteIssuedChequeSuccess(EBMKCancelIssuedCheques ebmkCancelIssuedCheques) {
        if (!IssuedChequesListModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }

        getViewState().onDeleteIssuedChequeSuccess(ebmkCancelIssuedCheques);
    }

    @Override
    public void onDeleteIssuedChequeFailed(String message, ErrorObj errorObj) {
        if (!IssuedChequesListModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }

        getViewState().onDeleteIssuedChequeFailed(message, errorObj);
    }

    @Override
    public void onGetIssuedChequeDetailSuccess(EBMKGetIssuedChequesDetail output) {
        if (!IssuedChequesListModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }

        getViewState().onGetIssuedChequeDetailSuccess(output);
    }

    @Override
    public void onGetIssuedChequeDetailFailed(String message, ErrorObj errorObj) {
        if (!IssuedChequesListModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }

        getViewState().onGetIssuedChequeDetailFailed(message, errorObj);
    }

    /**
     * Answers getIssuedChequesHistory.
     */
    @Override
    public void onGetIssuedChequeHistorySuccess(EBMKIssuedChequeHistory response) {
        if (!IssuedChequesListModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }

        getViewState().onGetIssuedChequeHistorySuccess(response);
    }

    @Override
    public void onGetIssuedChequeHistoryFailed(String message, ErrorObj errorObj) {
        if (!IssuedChequesListModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }

        getViewState().onGetIssuedChequeHistoryFailed(message, errorObj);
    }

    public EBMKCancelIssuedChequesInput getEbmkCancelIssuedChequesInput() {
        return ebmkCancelIssuedChequesInput;
    }

    public void setEbmkCancelIssuedChequesInput(EBMKCancelIssuedChequesInput ebmkCancelIssuedChequesInput) {
        this.ebmkCancelIssuedChequesInput = ebmkCancelIssuedChequesInput;
    }

    /**
     * Copies only id, transaction id, customer id and extended properties. The token, credential
     * type, favourite id, cart id and store-and-forward data are read by the callers for headers
     * instead.
     */
    private EBMKCancelIssuedChequesRequest buildRequestFromImput(EBMKCancelIssuedChequesInput ebmkCancelIssuedChequesInput) {
        EBMKCancelIssuedChequesRequest ebmkRequest = new EBMKCancelIssuedChequesRequest();
        ebmkRequest.setId(ebmkCancelIssuedChequesInput.getId());
        ebmkRequest.setTransactionId(ebmkCancelIssuedChequesInput.getTransactionId());
        ebmkRequest.setCustomerId(ebmkCancelIssuedChequesInput.getCustomerId());
        ebmkRequest.setExtendedProperties(ebmkCancelIssuedChequesInput.getExtendedProperties());
        return ebmkRequest;
    }
}
