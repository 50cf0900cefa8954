/*
 * Lists stopped cheques, fetches a stopped cheque's detail and cancels a stop, passing each result
 * to the view. Every request method stores the input's component tag, creates a new model with
 * this presenter as listener, shows loading only when the model has no pending task for that tag,
 * and calls the model. The list and detail reads send no extra headers. Cancellation builds its
 * request through buildRequestFromImput and sends a header map chosen by mode. The model answers
 * through six callbacks, a success and a failure for each operation. Each one hides loading once
 * no task for the stored tag is pending, then forwards the result to the view state.
 */
package com.obledor.android.addons.cheques.presenters;

import com.obledor.android.addons.cheques.customNetwork.MobileCredentialsUtils;
import com.obledor.android.addons.cheques.customNetwork.StopChequesListModel;
import com.obledor.android.addons.cheques.request.EBMKCancelStopChequeRequest;
import com.obledor.android.addons.cheques.request.EBMKCancelStopChequesInput;
import com.obledor.android.addons.cheques.request.EBMKGetStopChequeDetailInput;
import com.obledor.android.addons.cheques.request.EBMKGetStopChequeDetailRequest;
import com.obledor.android.addons.cheques.request.EBMKGetStopChequesListInput;
import com.obledor.android.addons.cheques.request.EBMKGetStopChequesListRequest;
import com.obledor.android.addons.cheques.response.EBMKCancelStopCheque;
import com.obledor.android.addons.cheques.response.EBMKGetStopChequeDetail;
import com.obledor.android.addons.cheques.response.EBMKGetStopChequesList;
import com.obledor.android.addons.cheques.views.StopChequesListView;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.security.FetchSecretTask;
import com.obledor.android.core.utils.GlobalizationDateUtils;

import java.util.HashMap;

public class StopChequesListPresenter extends BasePresenter<StopChequesListView> implements StopChequesListModel.StopChequesModelListener {

    /**
     * Every request method replaces this with a new model, so only the latest model is kept.
     */
    StopChequesListModel stopChequesListModel;
    private EBMKCancelStopChequesInput ebmkCancelStopChequesInput;
    /**
     * Written at the start of each request method and read by all six callbacks. A newer request
     * overwrites it, so the callbacks check the latest request's tag.
     */
    private Integer componentTag;

    public void getStopChequesList(EBMKGetStopChequesListInput input) {
        componentTag = input.getComponentTag();
        // Loading is shown before the model is created and only when no task for this tag is
        // outstanding. Overlapping requests on one tag therefore show a single indicator.
        if (!StopChequesListModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }
        stopChequesListModel = new StopChequesListModel(this);
        // The list request carries the extended properties, filters, transaction id and customer
        // id straight from the input.
        EBMKGetStopChequesListRequest request = new EBMKGetStopChequesListRequest(input.getExtendedProperties(), input.getFilters(), input.getTransactionId(), input.getCustomerId());
        stopChequesListModel.getStopCheques(input.getComponentTag(), request);
    }

    public void getStopChequesDetails(EBMKGetStopChequeDetailInput input) {
        componentTag = input.getComponentTag();
        // The detail request names the cheque by its id, alongside the same context fields.
        EBMKGetStopChequeDetailRequest request = new EBMKGetStopChequeDetailRequest(input.getExtendedProperties(),
                input.getChequeId(), input.getTransactionId(), input.getCustomerId());
        if (!StopChequesListModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }
        stopChequesListModel = new StopChequesListModel(this);

        stopChequesListModel.getStopChequesDetails(componentTag, request);
    }


    /**
     * Cancels with only the simulation header, for example ITSAPP-ISSIMULATION "false". Unlike the
     * credentialed variant, it adds no favourite-id header.
     */
    public void makeCancelStopChequeWithoutCredentials(EBMKCancelStopChequesInput input, boolean isSimulation) {
        componentTag = input.getComponentTag();
        stopChequesListModel = new StopChequesListModel(this);
        EBMKCancelStopChequeRequest request = buildRequestFromImput(input);
        if (!StopChequesListModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }
        HashMap<String, String> extraHeaders = new HashMap<>();
        extraHeaders.put("ITSAPP-ISSIMULATION", String.valueOf(isSimulation));
        stopChequesListModel.makeCancelStopCheque(componentTag, false, extraHeaders, request);
    }

    public void makeCancelStopChequeWithCredentials(EBMKCancelStopChequesInput input, boolean isSimulation) {
        componentTag = input.getComponentTag();
        stopChequesListModel = new StopChequesListModel(this);
        // The token is encrypted and trimmed first. MobileCredentialsUtils builds the base headers
        // from it and the credential type, and the simulation header and any non-empty
        // favourite-id header are added on top.
        String token = FetchSecretTask.encryptPasswordInteractionID(input.getTokenValue()).trim();
        EBMKCancelStopChequeRequest request = buildRequestFromImput(input);
        if (!StopChequesListModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }
        HashMap<String, String> extraHeaders = MobileCredentialsUtils.getExtraHeaders(input.getCredentialType(), token);
        extraHeaders.put("ITSAPP-ISSIMULATION", String.valueOf(isSimulation));

        if (input.getFavoriteId() != null && !input.getFavoriteId().isEmpty()) {
            extraHeaders.put("ITSAPP-FAVID", input.getFavoriteId());
        }
        stopChequesListModel.makeCancelStopCheque(componentTag, false, extraHeaders, request);
    }

    public void addToCart(EBMKCancelStopChequesInput input) {
        componentTag = input.getComponentTag();
        stopChequesListModel = new StopChequesListModel(this);
        EBMKCancelStopChequeRequest request = buildRequestFromImput(input);
        if (!StopChequesListModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }
        HashMap<String, String> extraHeaders = new HashMap<>();
        // Cart mode sends ITSAPP-CART "2" and no simulation flag. editCart sends the same value
        // plus ITSAPP-CARTID with the input's edit cart id.
        extraHeaders.put("ITSAPP-CART", "2");
        stopChequesListModel.makeCancelStopCheque(componentTag, false, extraHeaders, request);
    }

    public void editCart(EBMKCancelStopChequesInput input) {
        componentTag = input.getComponentTag();
        EBMKCancelStopChequeRequest request = buildRequestFromImput(input);
        stopChequesListModel = new StopChequesListModel(this);
        if (!StopChequesListModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }
        HashMap<String, String> extraHeaders = new HashMap<>();
        extraHeaders.put("ITSAPP-CART", "2");
        extraHeaders.put("ITSAPP-CARTID", input.getEditCartId());
        stopChequesListModel.makeCancelStopCheque(componentTag, false, extraHeaders, request);
    }

    /**
     * Store-and-forward sends SF "true" with the operation id. The date is converted to server
     * format and added only when it is non-null.
     */
    public void addToStoreAndForward(EBMKCancelStopChequesInput input) {
        componentTag = input.getComponentTag();
        EBMKCancelStopChequeRequest request = buildRequestFromImput(input);
        stopChequesListModel = new StopChequesListModel(this);
        if (!StopChequesListModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }
        HashMap<String, String> extraHeaders = new HashMap<>();
        extraHeaders.put("ITSAPP-SF", "true");
        extraHeaders.put("ITSAPP-OPERID", input.getOperationId());
        if (input.getStoreAndForwardDate() != null) {
            extraHeaders.put("ITSAPP-SFDATE", GlobalizationDateUtils.convertDateStringToServer(input.getStoreAndForwardDate()));
        }
        stopChequesListModel.makeCancelStopCheque(componentTag, false, extraHeaders, request);
    }

    /**
     * Both builders return a new empty map on every call.
     */
    public HashMap<String, String> buildDeleteTranferSMSHashMap() {
        return new HashMap<>();
    }

    public HashMap<String, String> buildCancelStopChequeTransactionAuthenticationHashMap() {
        return new HashMap<>();
    }

    /**
     * Every callback follows the same rule: hide loading when the stored tag has no pending task,
     * then forward the result to the matching view method.
     */
    @Override
    public void onGetStopChequesSuccess(EBMKGetStopChequesList response) {
        if (!StopChequesListModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        getViewState().onGetStopChequesSuccess(response);
    }

    @Override
    public void onGetStopChequesFailed(String operationTypeId, ErrorObj errorObj) {
        if (!StopChequesListModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        getViewState().onGetStopChequesFailed(operationTypeId, errorObj);
    }

    /**
     * Cancel results from every mode arrive here, because plain, credentialed, cart, cart-edit and
     * store-and-forward cancels all call makeCancelStopCheque.
     */
    @Override
    public void onCancelStopChequesSuccess(EBMKCancelStopCheque response) {
        if (!StopChequesListModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        getViewState().onCancelStopChequeSuccess(response);
    }

    @Override
    public void onCancelStopChequesFailed(String operationTypeId, ErrorObj errorObj) {
        if (!StopChequesListModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        getViewState().onCancelStopChequeFailed(operationTypeId, errorObj);
    }

    /**
     * Detail results go to the view's onGetStopChequeDetailSuccess and onGetStopChequeDetailFailed
     * methods.
     */
    @Override
    public void onGetStopChequesDetailSuccess(EBMKGetStopChequeDetail response) {
        if (!StopChequesListModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        
        getViewState().onGetStopChequeDetailSuccess(response);
    }

    @Override
    public void onGetStopChequesDetailFailed(String operationTypeId, ErrorObj errorObj) {
        if (!StopChequesListModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        
        getViewState().onGetStopChequeDetailFailed(operationTypeId, errorObj);
    }

    /**
     * Accessors for an input kept on behalf of callers. The cancel methods take their input as a
     * parameter instead.
     */
    public EBMKCancelStopChequesInput getEbmkCancelStopChequesInput() {
        return ebmkCancelStopChequesInput;
    }

    public void setEbmkCancelStopChequesInput(EBMKCancelStopChequesInput ebmkCancelStopChequesInput) {
        this.ebmkCancelStopChequesInput = ebmkCancelStopChequesInput;
    }

    /**
     * Copies only the cheque id, transaction id, customer id and extended properties. The
     * credential type, token, favourite id, cart id and store-and-forward values travel in the
     * headers instead.
     */
    private EBMKCancelStopChequeRequest buildRequestFromImput(EBMKCancelStopChequesInput input) {
        EBMKCancelStopChequeRequest request = new EBMKCancelStopChequeRequest();
        request.setId(input.getId());
        request.setTransactionId(input.getTransactionId());
        request.setCustomerId(input.getCustomerId());
        request.setExtendedProperties(input.getExtendedProperties());
        return request;
    }
}
