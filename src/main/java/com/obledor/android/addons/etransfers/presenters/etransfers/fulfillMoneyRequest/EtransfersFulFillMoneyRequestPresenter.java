/*
 * Drives the fulfil-money-request screen by turning view input into request objects and handing
 * them to FulFillMoneyRequestModel. Each public entry point follows the same steps. It records the
 * component tag and builds a request from the input. It shows loading unless the model already has
 * pending tasks for that tag, creates a fresh model with this presenter as its listener, and
 * starts one call. The model reports back through the listener callbacks, which hide loading once
 * no tasks remain for the last recorded tag and then pass the result to the view state. The fulfil
 * variants differ only in their extra headers: simulation and favourite flags, credential headers,
 * store-and-forward data or cart markers.
 */
package com.obledor.android.addons.etransfers.presenters.etransfers.fulfillMoneyRequest;

import com.obledor.android.addons.etransfers.customNetwork.MobileCredentialsUtils;
import com.obledor.android.addons.etransfers.customNetwork.etransfers.fulfillMoneyRequest.FulFillMoneyRequestModel;
import com.obledor.android.addons.etransfers.request.etransfers.EBMKInteracETransfersGetProfileInput;
import com.obledor.android.addons.etransfers.request.etransfers.EBMKInteracETransfersGetProfileRequest;
import com.obledor.android.addons.etransfers.request.fulFillMoneyRequest.EBMKInteracETransfersFulfillIncomingInput;
import com.obledor.android.addons.etransfers.request.fulFillMoneyRequest.EBMKInteracETransfersFulfillIncomingRequest;
import com.obledor.android.addons.etransfers.request.fulFillMoneyRequest.GetFulFillMoneyRequestInput;
import com.obledor.android.addons.etransfers.request.fulFillMoneyRequest.GetFulFillMoneyRequestRequest;
import com.obledor.android.addons.etransfers.response.etransfers.EBMKInteracETransfersGetProfile;
import com.obledor.android.addons.etransfers.response.fulfillMoneyRequest.EBMKInteracETransfersFulfillIncoming;
import com.obledor.android.addons.etransfers.response.fulfillMoneyRequest.EBMKInteracETransfersGetFulfillIncoming;
import com.obledor.android.addons.etransfers.views.etransfers.fulfillRequestMoney.FulfillRequestMoneyView;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.input.transactions.BaseTransactionInput;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.security.FetchSecretTask;
import com.obledor.android.core.utils.GlobalizationDateUtils;

import java.util.HashMap;

public class EtransfersFulFillMoneyRequestPresenter extends BasePresenter<FulfillRequestMoneyView> implements FulFillMoneyRequestModel.FulfillMoneyRequestListener {


    /**
     * Each entry point replaces this with a new instance, so it only refers to the model of the
     * most recent call; results come back through the listener methods, not through this field.
     */
    private FulFillMoneyRequestModel fulFillMoneyRequestModel;
    /**
     * Holds the tag of the most recent call, and every callback checks pending tasks against it,
     * so each new call changes the tag that later callbacks use.
     */
    private Integer componentTag;
    private EBMKInteracETransfersFulfillIncomingInput transfersFulfillIncomingInput;

    public EtransfersFulFillMoneyRequestPresenter() {

    }

    /**
     * Looks up an existing money request; the tag is stored first so the pending-task check here
     * and in the later callback use the same value.
     */
    public void getFulFillMoneyRequest(GetFulFillMoneyRequestInput transfersInput) {

        componentTag = transfersInput.getComponentTag();

        GetFulFillMoneyRequestRequest transfersRequest = buildRequestFromImput(transfersInput);

        // Loading is shown only when no task is already pending for this tag, so overlapping calls
        // on one tag show it once; the callbacks hide it on the mirror condition.
        if (!FulFillMoneyRequestModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }

        fulFillMoneyRequestModel = new FulFillMoneyRequestModel(this);
        fulFillMoneyRequestModel.getFulFillMoneyRequest(componentTag, transfersRequest);
    }

    /**
     * Starts the profile lookup with the tag alone, whereas getInteracProfile passes the model a
     * request built from its input.
     */
    public void getINTERACProfile(Integer componentTag) {

        this.componentTag = componentTag;

        if (!FulFillMoneyRequestModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }

        fulFillMoneyRequestModel = new FulFillMoneyRequestModel(this);
        fulFillMoneyRequestModel.getINTERACProfile(componentTag);

    }

    public void getInteracProfile(Integer componentTag, EBMKInteracETransfersGetProfileInput input) {

        this.componentTag = componentTag;

        if (!FulFillMoneyRequestModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }

        // The six input values are passed positionally, so their order must match the
        // constructor's parameter order.
        EBMKInteracETransfersGetProfileRequest transfersRequest =
                new EBMKInteracETransfersGetProfileRequest(
                        input.getCustomerMetadata(),
                        input.getEntityName(),
                        input.getEntityId(),
                        input.getCustomerId(),
                        input.getTransactionId(),
                        input.getItem());

        fulFillMoneyRequestModel = new FulFillMoneyRequestModel(this);
        fulFillMoneyRequestModel.getInteracProfile(componentTag, transfersRequest);

    }

    /**
     * All six callbacks share one pattern: hide loading only when the model reports no pending
     * tasks for componentTag, then forward the response, or the message and error, to the view
     * state unchanged.
     */
    @Override
    public void onFulFillMoneyRequestSuccess(EBMKInteracETransfersFulfillIncoming transfersResponse) {

        if (!FulFillMoneyRequestModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        getViewState().onFulFillMoneyRequestSuccess(transfersResponse);
    }

    @Override
    public void onFulFillMoneyRequestFailed(String message, ErrorObj error) {

        if (!FulFillMoneyRequestModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }

        getViewState().onFulFillMoneyRequestFailed(message, error);

    }

    @Override
    public void onGetProfileSuccess(EBMKInteracETransfersGetProfile profileResponse) {
        if (!FulFillMoneyRequestModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        getViewState().onGetProfileSuccess(profileResponse);

    }

    @Override
    public void onGetProfileFailed(String message, ErrorObj error) {
        if (!FulFillMoneyRequestModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }

        getViewState().onGetProfileFailed(message, error);

    }

    @Override
    public void onGetFulFillMoneyRequestSuccess(EBMKInteracETransfersGetFulfillIncoming transfersResponse) {

        if (!FulFillMoneyRequestModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        getViewState().onGetFulFillMoneyRequestSuccess(transfersResponse);

    }

    @Override
    public void onGetFulFillMoneyRequestFailed(String message, ErrorObj error) {
        if (!FulFillMoneyRequestModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }

        getViewState().onGetFulFillMoneyRequestFailed(message, error);
    }

    /**
     * Fulfils the request without credential headers; isSimulation travels as the text "true" or
     * "false" produced by String.valueOf.
     */
    public void makeFulFillMoneyRequestWithoutCredentials(
            EBMKInteracETransfersFulfillIncomingInput transfersInput,
            boolean isSimulation) {
        componentTag = transfersInput.getComponentTag();

        EBMKInteracETransfersFulfillIncomingRequest fulfillRequest = buildRequestFromImput(transfersInput);

        fulFillMoneyRequestModel = new FulFillMoneyRequestModel(this);

        if (!FulFillMoneyRequestModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }

        HashMap<String, String> extraHeader = new HashMap<>();

        extraHeader.put("ITSAPP-ISSIMULATION", String.valueOf(isSimulation));

        // The favourite header is added only for a non-null, non-empty id, so an empty id is
        // treated the same as a missing one.
        if (transfersInput.getFavoriteId() != null && !transfersInput.getFavoriteId().isEmpty()) {
            extraHeader.put("ITSAPP-FAVID", transfersInput.getFavoriteId());
        }

        fulFillMoneyRequestModel.makeFulFillMoneyRequest(componentTag, false, extraHeader, fulfillRequest);
    }

    /**
     * Queues the fulfilment for store-and-forward by marking it with ITSAPP-SF, passing the
     * operation id, and adding the date converted to server format only when one is set.
     */
    public void addToStoreAndForward(BaseTransactionInput baseTransactionInput) {

        componentTag = baseTransactionInput.getComponentTag();

        fulFillMoneyRequestModel = new FulFillMoneyRequestModel(this);

        if (!FulFillMoneyRequestModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }

        HashMap<String, String> extraHeader = new HashMap<>();
        extraHeader.put("ITSAPP-SF", "true");
        extraHeader.put("ITSAPP-OPERID", baseTransactionInput.getOperationId());
        if (baseTransactionInput.getStoreAndForwardDate() != null) {
            extraHeader.put("ITSAPP-SFDATE", GlobalizationDateUtils.convertDateStringToServer(baseTransactionInput.getStoreAndForwardDate()));
        }

        // The input must be an EBMKInteracETransfersFulfillIncomingInput at run time, otherwise
        // this cast throws ClassCastException and no request is sent.
        EBMKInteracETransfersFulfillIncomingInput transfersInput = (EBMKInteracETransfersFulfillIncomingInput) baseTransactionInput;
        EBMKInteracETransfersFulfillIncomingRequest fulfillRequest = buildRequestFromImput(transfersInput);

        fulFillMoneyRequestModel.makeFulFillMoneyRequest(componentTag, false, extraHeader, fulfillRequest);
    }

    /**
     * Works like the no-credentials path but starts from the headers MobileCredentialsUtils builds
     * from the credential type and the encrypted token, then adds the simulation and favourite
     * headers to that same map.
     */
    public void makeFulFillMoneyRequestWithCredentials(
            EBMKInteracETransfersFulfillIncomingInput transfersInput,
            boolean isSimulation) {
        componentTag = transfersInput.getComponentTag();

        EBMKInteracETransfersFulfillIncomingRequest fulfillRequest = buildRequestFromImput(transfersInput);

        fulFillMoneyRequestModel = new FulFillMoneyRequestModel(this);

        // The token is encrypted and trimmed before it is placed into the credential headers.
        String secretTask = FetchSecretTask.encryptPasswordInteractionID(transfersInput.getTokenValue()).trim();

        if (!FulFillMoneyRequestModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }

        HashMap<String, String> extraHeader = MobileCredentialsUtils.
                getExtraHeaders(transfersInput.getCredentialType(), secretTask);

        // This writes into the map returned by getExtraHeaders, so that map must accept new
        // entries.
        extraHeader.put("ITSAPP-ISSIMULATION", String.valueOf(isSimulation));

        if (transfersInput.getFavoriteId() != null && !transfersInput.getFavoriteId().isEmpty()) {
            extraHeader.put("ITSAPP-FAVID", transfersInput.getFavoriteId());
        }

        fulFillMoneyRequestModel.makeFulFillMoneyRequest(componentTag, false, extraHeader, fulfillRequest);
    }

    /**
     * Returns a new, empty map on every call.
     */
    public HashMap<String, String> buildFundsTranferSMSHashMap() {
        return new HashMap<>();
    }


    public HashMap<String, String> buildTransactionAuthenticationHashMap() {
        return new HashMap<>();
    }

    /**
     * Adds the fulfilment to the cart with ITSAPP-CART set to "2" and no other headers; the input
     * must be the fulfil input type, as the cast below requires.
     */
    public void addToCart(BaseTransactionInput baseTransactionInput) {
        componentTag = baseTransactionInput.getComponentTag();

        fulFillMoneyRequestModel = new FulFillMoneyRequestModel(this);

        if (!FulFillMoneyRequestModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }

        HashMap<String, String> extraHeader = new HashMap<>();

        extraHeader.put("ITSAPP-CART", "2");

        EBMKInteracETransfersFulfillIncomingInput transfersInput = (EBMKInteracETransfersFulfillIncomingInput) baseTransactionInput;
        EBMKInteracETransfersFulfillIncomingRequest transfersRquest = buildRequestFromImput(transfersInput);


        fulFillMoneyRequestModel.makeFulFillMoneyRequest(componentTag, false, extraHeader, transfersRquest);

    }

    /**
     * Updates an existing cart entry: it sends the same ITSAPP-CART value as addToCart plus
     * ITSAPP-CARTID taken from the input's edit cart id.
     */
    public void editCart(EBMKInteracETransfersFulfillIncomingInput transfersInput) {
        componentTag = transfersInput.getComponentTag();

        fulFillMoneyRequestModel = new FulFillMoneyRequestModel(this);

        if (!FulFillMoneyRequestModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }

        HashMap<String, String> extraHeader = new HashMap<>();

        extraHeader.put("ITSAPP-CART", "2");
        extraHeader.put("ITSAPP-CARTID", transfersInput.getEditCartId());

        EBMKInteracETransfersFulfillIncomingRequest topupRquest = buildRequestFromImput(transfersInput);

        fulFillMoneyRequestModel.makeFulFillMoneyRequest(componentTag, false, extraHeader, topupRquest);

    }

    /**
     * Copies the customer id, transaction id, money request item and extended properties; other
     * input fields, such as the tag, favourite id or token, reach the server only through the
     * headers the callers build, if at all.
     */
    private EBMKInteracETransfersFulfillIncomingRequest buildRequestFromImput(EBMKInteracETransfersFulfillIncomingInput transfersInput) {
        EBMKInteracETransfersFulfillIncomingRequest transfersRequest = new EBMKInteracETransfersFulfillIncomingRequest();

        transfersRequest.setCustomerId(transfersInput.getCustomerId());
        transfersRequest.setTransactionId(transfersInput.getTransactionId());
        transfersRequest.setMoneyRequestItem(transfersInput.getMoneyRequestItem());
        transfersRequest.setExtendedProperties(transfersInput.getExtendedProperties());

        return transfersRequest;
    }

    /**
     * Overload for the lookup call: it copies the customer id, transaction id, request id and
     * extended properties into a new GetFulFillMoneyRequestRequest.
     */
    private GetFulFillMoneyRequestRequest buildRequestFromImput(GetFulFillMoneyRequestInput input) {
        GetFulFillMoneyRequestRequest request = new GetFulFillMoneyRequestRequest();

        request.setCustomerId(input.getCustomerId());
        request.setTransactionId(input.getTransactionId());
        request.setId(input.getId());
        request.setExtendedProperties(input.getExtendedProperties());

        return request;
    }

    /**
     * Plain accessors for a stored fulfil input; none of the request paths in this class read this
     * field.
     */
    public EBMKInteracETransfersFulfillIncomingInput getTransfersFulfillIncomingInput() {
        return transfersFulfillIncomingInput;
    }

    public void setTransfersFulfillIncomingInput(EBMKInteracETransfersFulfillIncomingInput transfersFulfillIncomingInput) {
        this.transfersFulfillIncomingInput = transfersFulfillIncomingInput;
    }
}
