/*
 * Turns an EBMKWiresSubmitInput into an EBMKWiresSubmitRequest and sends it through a new
 * WireTransferSubmitModel. The extra header map depends on the flow: plain or credential-backed
 * submission, store-and-forward, add to cart, or cart edit. Every entry point stores the input's
 * componentTag and creates the model with this presenter as listener. It shows loading only when
 * the model reports no pending task for that tag, then builds the headers and calls submitWires.
 * The model answers through onSubmitWiresSuccess or onSubmitWiresFailed, which apply a
 * pending-task check before hiding loading and then forward the result to the view state.
 */
package com.obledor.android.addons.wires.presenters;

import com.obledor.android.addons.wires.customNetwork.MobileCredentialsUtils;
import com.obledor.android.addons.wires.customNetwork.WireTransferModel;
import com.obledor.android.addons.wires.customNetwork.WireTransferSubmitModel;
import com.obledor.android.addons.wires.request.EBMKWiresSubmitInput;
import com.obledor.android.addons.wires.request.EBMKWiresSubmitRequest;
import com.obledor.android.addons.wires.response.EBMKWiresSubmitResponse;
import com.obledor.android.addons.wires.views.WireTransferSubmitView;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.input.transactions.BaseTransactionInput;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.security.FetchSecretTask;
import com.obledor.android.core.utils.GlobalizationDateUtils;

import java.util.HashMap;

public class WireTransferSubmitPresenter extends BasePresenter<WireTransferSubmitView> implements WireTransferSubmitModel.WireTransferSubmitModelListener {

    private EBMKWiresSubmitRequest ebmkWiresSubmitRequest;
    /**
     * Replaced by a new model on every request, with this presenter as its listener.
     */
    private WireTransferSubmitModel wireTransferSubmitModel;
    /**
     * Tag of the most recent request; each entry point overwrites it and both callbacks read it,
     * so with overlapping calls the callbacks check whichever tag was stored last.
     */
    private Integer componentTag;
    private EBMKWiresSubmitInput ebmkWiresSubmitInput;

    /**
     * Hides loading only when WireTransferModel reports no pending task for the stored
     * componentTag; the response reaches the view either way.
     */
    @Override
    public void onSubmitWiresSuccess(EBMKWiresSubmitResponse res) {
        if (!WireTransferModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        getViewState().onSubmitWiresSuccess(res);
    }

    /**
     * Same loading rule as the success path; the correlation id and error object go to the view
     * unchanged.
     */
    @Override
    public void onSubmitWiresFailed(String correlationId,ErrorObj errorObj) {
        if (!WireTransferModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        getViewState().onSubmitWiresFailed(correlationId,errorObj);
    }

    /**
     * Submits without credential headers: the map holds ITSAPP-ISSIMULATION as the string form of
     * isSimulation, so true becomes "true", plus ITSAPP-FAVID only when the input carries a
     * favorite id.
     */
    public void submitWiresWithoutCredentials(EBMKWiresSubmitInput ebmkWiresSubmitInput, boolean isSimulation) {

        this.componentTag = ebmkWiresSubmitInput.getComponentTag();
        EBMKWiresSubmitRequest ebmkWiresSubmitRequest = buildRequestFromImput(ebmkWiresSubmitInput);
        wireTransferSubmitModel = new WireTransferSubmitModel(this);

        if (!WireTransferSubmitModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }

        HashMap<String, String> extraHeaders = new HashMap<>();

        extraHeaders.put("ITSAPP-ISSIMULATION", String.valueOf(isSimulation));
        // A null or empty favorite id leaves ITSAPP-FAVID out, so only the simulation header is
        // sent.
        if(ebmkWiresSubmitInput.getFavoriteId()!=null && !ebmkWiresSubmitInput.getFavoriteId().isEmpty()){
            extraHeaders.put("ITSAPP-FAVID", ebmkWiresSubmitInput.getFavoriteId());
        }
        wireTransferSubmitModel.submitWires(componentTag, false, extraHeaders, ebmkWiresSubmitRequest);
    }

    /**
     * Sends the wire for store-and-forward: ITSAPP-SF is always "true", ITSAPP-OPERID carries the
     * operation id, and ITSAPP-SFDATE is added only when a store-and-forward date is set,
     * converted to server format by GlobalizationDateUtils. No simulation or favorite header is
     * sent on this path.
     */
    public void addToStoreAndForward(BaseTransactionInput input){
        this.componentTag = input.getComponentTag();
        wireTransferSubmitModel = new WireTransferSubmitModel(this);

        if (!WireTransferSubmitModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }

        HashMap<String, String> extraHeaders = new HashMap<>();
        extraHeaders.put("ITSAPP-SF","true");
        extraHeaders.put("ITSAPP-OPERID",input.getOperationId());
        if(input.getStoreAndForwardDate()!=null){
            extraHeaders.put("ITSAPP-SFDATE", GlobalizationDateUtils.convertDateStringToServer(input.getStoreAndForwardDate()));
        }

        // The input must be an EBMKWiresSubmitInput at runtime; any other BaseTransactionInput
        // throws ClassCastException here.
        EBMKWiresSubmitRequest ebmkWiresSubmitRequest = buildRequestFromImput((EBMKWiresSubmitInput)input);

        wireTransferSubmitModel.submitWires(componentTag, false, extraHeaders, ebmkWiresSubmitRequest);
    }

    /**
     * Credential-backed submission: the token value is encrypted by FetchSecretTask, trimmed, and
     * passed with the credential type to MobileCredentialsUtils. The header map it returns then
     * gets the same simulation and favorite entries as the path without credentials.
     */
    public void submitWiresWithCredentials(EBMKWiresSubmitInput input, boolean isSimulation) {
        componentTag = input.getComponentTag();
        EBMKWiresSubmitRequest ebmkWiresSubmitRequest = buildRequestFromImput(input);
        wireTransferSubmitModel = new WireTransferSubmitModel(this);

        String tokenValue = input.getTokenValue();

        // Runs before showLoading, so an exception from encryption, or a null result failing on
        // trim, stops the call before loading is shown or a request is sent.
        String encPassword = FetchSecretTask.encryptPasswordInteractionID(tokenValue).trim();

        if (!WireTransferSubmitModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }
        HashMap<String, String> extraHeaders = MobileCredentialsUtils.getExtraHeaders(input.getCredentialType(), encPassword);
        extraHeaders.put("ITSAPP-ISSIMULATION", String.valueOf(isSimulation));
        if(input.getFavoriteId()!=null && !input.getFavoriteId().isEmpty()){
            extraHeaders.put("ITSAPP-FAVID", input.getFavoriteId());
        }

        wireTransferSubmitModel.submitWires(componentTag, false, extraHeaders, ebmkWiresSubmitRequest);
    }

    /**
     * Returns a new empty map on every call; nothing is added to it here.
     */
    public HashMap<String, String> buildsubmitWiresSMSHashMap() {
        return new HashMap<>();
    }

    public EBMKWiresSubmitInput getEbmkWiresSubmitInput() {
        return ebmkWiresSubmitInput;
    }

    public void setEbmkWiresSubmitInput(EBMKWiresSubmitInput ebmkWiresSubmitInput) {
        this.ebmkWiresSubmitInput = ebmkWiresSubmitInput;
    }

    /**
     * Likewise returns a new empty map each time.
     */
    public HashMap<String, String> buildOwnAccountTransferTransactionAuthenticationHashMap() {
        return new HashMap<>();
    }

    /**
     * Adds the wire to the cart with one header, ITSAPP-CART set to the fixed value "2"; like
     * editCart and addToStoreAndForward, it casts the input to EBMKWiresSubmitInput.
     */
    public void addToCart(BaseTransactionInput baseTransactionInput){
        componentTag = baseTransactionInput.getComponentTag();
        wireTransferSubmitModel = new WireTransferSubmitModel(this);

        if (!WireTransferSubmitModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }

        HashMap<String, String> extraHeaders = new HashMap<>();
        extraHeaders.put("ITSAPP-CART","2");

        EBMKWiresSubmitRequest ebmkWiresSubmitRequest = buildRequestFromImput((EBMKWiresSubmitInput)baseTransactionInput);

        wireTransferSubmitModel.submitWires(componentTag, false, extraHeaders, ebmkWiresSubmitRequest);

    }

    /**
     * Same as addToCart, plus ITSAPP-CARTID taken from the input's getEditCartId.
     */
    public void editCart(BaseTransactionInput baseTransactionInput){
        componentTag = baseTransactionInput.getComponentTag();
        wireTransferSubmitModel = new WireTransferSubmitModel(this);

        if (!WireTransferSubmitModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }

        HashMap<String, String> extraHeaders = new HashMap<>();
        extraHeaders.put("ITSAPP-CART","2");
        extraHeaders.put("ITSAPP-CARTID",baseTransactionInput.getEditCartId());

        EBMKWiresSubmitRequest ebmkWiresSubmitRequest = buildRequestFromImput((EBMKWiresSubmitInput)baseTransactionInput);

        wireTransferSubmitModel.submitWires(componentTag, false, extraHeaders, ebmkWiresSubmitRequest);
    }

    /**
     * Copies ten fields one to one from the input into a new request: amount, converted amount,
     * customer and transaction ids, transfer type, destination country, currency, source account
     * number, process id and extended properties. Values pass through exactly as the getters
     * return them, with no check or default. The component tag, token and favorite id are not
     * copied.
     */
    private EBMKWiresSubmitRequest buildRequestFromImput(EBMKWiresSubmitInput input){
        EBMKWiresSubmitRequest ebmkWiresSubmitRequest = new EBMKWiresSubmitRequest();
        ebmkWiresSubmitRequest.setAmount(input.getAmount());
        ebmkWiresSubmitRequest.setAmountConverted(input.getAmountConverted());
        ebmkWiresSubmitRequest.setCustomerId(input.getCustomerId());
        ebmkWiresSubmitRequest.setTransactionId(input.getTransactionId());
        ebmkWiresSubmitRequest.setTransferType(input.getTransferType());
        ebmkWiresSubmitRequest.setDestinationCountry(input.getDestinationCountry());
        ebmkWiresSubmitRequest.setCurrency(input.getCurrency());
        ebmkWiresSubmitRequest.setSourceAccountNumber(input.getSourceAccountNumber());
        ebmkWiresSubmitRequest.setProcessId(input.getProcessId());
        ebmkWiresSubmitRequest.setExtendedProperties(input.getExtendedProperties());
        return ebmkWiresSubmitRequest;
    }
}
