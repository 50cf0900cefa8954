/*
 * Lists scheduled wires and deletes them. getWiresList sends an EBMKGetWiresListRequest built from
 * extended properties, filters, transaction id and customer id. Every other entry point turns an
 * EBMKWiresDeleteInput into an EBMKWiresDeleteRequest and calls deleteScheduleWire, with a header
 * map chosen by flow: plain, credential-backed, add to cart, cart edit or store-and-forward. Each
 * call overwrites componentTag and replaces wiresScheduledModel with a new model listening to this
 * presenter. The four callbacks hide loading only when WireTransferModel reports no pending task
 * for that tag, then forward the result to the view.
 */
package com.obledor.android.addons.wires.presenters;

import com.obledor.android.addons.wires.customNetwork.MobileCredentialsUtils;
import com.obledor.android.addons.wires.customNetwork.WireTransferModel;
import com.obledor.android.addons.wires.customNetwork.WireTransferSubmitModel;
import com.obledor.android.addons.wires.customNetwork.WiresScheduledModel;
import com.obledor.android.addons.wires.request.EBMKGetWiresListInput;
import com.obledor.android.addons.wires.request.EBMKGetWiresListRequest;
import com.obledor.android.addons.wires.request.EBMKWiresDeleteInput;
import com.obledor.android.addons.wires.request.EBMKWiresDeleteRequest;
import com.obledor.android.addons.wires.response.EBMKGetWiresListResponse;
import com.obledor.android.addons.wires.response.EBMKWiresDeleteResponse;
import com.obledor.android.addons.wires.views.WireScheduledView;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.input.transactions.BaseTransactionInput;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.security.FetchSecretTask;
import com.obledor.android.core.utils.GlobalizationDateUtils;

import java.util.HashMap;

public class WiresScheduledPresenter extends BasePresenter<WireScheduledView> implements WiresScheduledModel.WireScheduledModelListener {

    WiresScheduledModel wiresScheduledModel;
    /**
     * Last tag written by any entry point; all four callbacks read it, so list and delete replies
     * share this one value.
     */
    private Integer componentTag;
    private EBMKWiresDeleteInput ebmkWiresDeleteInput;

    public EBMKWiresDeleteInput getEbmkWiresDeleteInput() {
        return ebmkWiresDeleteInput;
    }

    public void setEbmkWiresDeleteInput(EBMKWiresDeleteInput ebmkWiresDeleteInput) {
        this.ebmkWiresDeleteInput = ebmkWiresDeleteInput;
    }

    /**
     * List and delete callbacks follow one rule: hide loading when WireTransferModel reports no
     * pending task for componentTag, then forward the response or the correlation id and error.
     */
    @Override
    public void onGetListSuccess(EBMKGetWiresListResponse res) {
        if (!WireTransferModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        getViewState().onGetListSuccess(res);
    }

    @Override
    public void onGetListFailed(String correlationId,ErrorObj errorObj) {
        if (!WireTransferModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }

        getViewState().onGetListFailed(correlationId,errorObj);
    }

    @Override
    public void onDeleteScheduleItemSuccess(EBMKWiresDeleteResponse res) {
        if (!WireTransferModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        getViewState().onDeleteScheduleItemSuccess(res);
    }

    @Override
    public void onDeleteScheduleItemFailed(String correlationId,ErrorObj errorObj) {
        if (!WireTransferModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        getViewState().onDeleteScheduleItemFailed(correlationId,errorObj);
    }

    public void getWiresList(EBMKGetWiresListInput input) {
        componentTag = input.getComponentTag();
        wiresScheduledModel = new WiresScheduledModel(this);

        // Reads the tag from the input again; it equals the componentTag set just above.
        if (!WiresScheduledModel.existPendingTasks(input.getComponentTag())) {
            getViewState().showLoading();
        }

        // Argument order is extended properties, filters, transaction id, customer id.
        EBMKGetWiresListRequest ebmkGetWiresListRequest = new
                EBMKGetWiresListRequest(input.getExtendedProperties(), input.getFilters(), input.getTransactionId(),
                input.getCustomerId());
        wiresScheduledModel.getScheduledWiredList(componentTag, false, null, ebmkGetWiresListRequest);
    }

    /**
     * Copies the customer id, transaction id, extended properties, id and wire transfer list item
     * into a new delete request. The component tag, token, favorite id and cart fields stay on the
     * input.
     */
    private EBMKWiresDeleteRequest buildRequestFromImput(EBMKWiresDeleteInput input){

        EBMKWiresDeleteRequest request = new EBMKWiresDeleteRequest();
        request.setCustomerId(input.getCustomerId());
        request.setTransactionId(input.getTransactionId());
        request.setExtendedProperties(input.getExtendedProperties());
        request.setId(input.getId());
        request.setWireTransferListItem(input.getWireTransferListItem());
        return request;
    }

    /**
     * Deletes without credential headers: ITSAPP-ISSIMULATION holds String.valueOf(isSimulation),
     * so false becomes "false". ITSAPP-FAVID is added only for a non-null, non-empty favorite id.
     */
    public void deleteWiresWithoutCredentials(EBMKWiresDeleteInput input,boolean isSimulation) {
        componentTag = input.getComponentTag();
        EBMKWiresDeleteRequest request = buildRequestFromImput(input);
        wiresScheduledModel = new WiresScheduledModel(this);

        if (!WireTransferSubmitModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }

        HashMap<String, String> extraHeaders = new HashMap<>();
        extraHeaders.put("ITSAPP-ISSIMULATION", String.valueOf(isSimulation));
        if(input.getFavoriteId()!=null && !input.getFavoriteId().isEmpty()){
            extraHeaders.put("ITSAPP-FAVID", input.getFavoriteId());
        }
        wiresScheduledModel.deleteScheduleWire(componentTag, false, extraHeaders, request);
    }

    /**
     * Credential-backed delete: the encrypted, trimmed token and the credential type go to
     * MobileCredentialsUtils, and the simulation and favorite entries are added to the map it
     * returns.
     */
    public void deleteWiresWithCredentials(EBMKWiresDeleteInput input,boolean isSimulation) {
        componentTag = input.getComponentTag();
        EBMKWiresDeleteRequest request = buildRequestFromImput(input);
        wiresScheduledModel = new WiresScheduledModel(this);

        String tokenValue = input.getTokenValue();

        // A null from encryption throws on trim before loading is shown or the model is called.
        String encPassword = FetchSecretTask.encryptPasswordInteractionID(tokenValue).trim();

        if (!WireTransferSubmitModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }
        HashMap<String, String> extraHeaders = MobileCredentialsUtils.getExtraHeaders(input.getCredentialType(), encPassword);
        extraHeaders.put("ITSAPP-ISSIMULATION", String.valueOf(isSimulation));
        if(input.getFavoriteId()!=null && !input.getFavoriteId().isEmpty()){
            extraHeaders.put("ITSAPP-FAVID", input.getFavoriteId());
        }
        wiresScheduledModel.deleteScheduleWire(componentTag, false, extraHeaders, request);
    }

    /**
     * Returns a new empty map on each call.
     */
    public HashMap<String, String> buildOwnAccountTransferTransactionAuthenticationHashMap() {
        return new HashMap<>();
    }


    /**
     * Cart entry for a delete. It casts the input to EBMKWiresDeleteInput, so any other
     * BaseTransactionInput throws ClassCastException before a request exists. The only header sent
     * is ITSAPP-CART set to "2".
     */
    public void addToCart(BaseTransactionInput baseTransactionInput){
        componentTag = baseTransactionInput.getComponentTag();
        EBMKWiresDeleteRequest request = buildRequestFromImput((EBMKWiresDeleteInput) baseTransactionInput);
        wiresScheduledModel = new WiresScheduledModel(this);

        if (!WiresScheduledModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }

        HashMap<String, String> extraHeaders = new HashMap<>();
        extraHeaders.put("ITSAPP-CART","2");
        wiresScheduledModel.deleteScheduleWire(componentTag, false, extraHeaders, request);
    }

    /**
     * As addToCart, plus ITSAPP-CARTID from getEditCartId; here the cast happens after loading is
     * shown and the headers are built.
     */
    public void editCart(BaseTransactionInput baseTransactionInput){
        componentTag = baseTransactionInput.getComponentTag();
        wiresScheduledModel = new WiresScheduledModel(this);

        if (!WireTransferSubmitModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }

        HashMap<String, String> extraHeaders = new HashMap<>();
        extraHeaders.put("ITSAPP-CART","2");
        extraHeaders.put("ITSAPP-CARTID",baseTransactionInput.getEditCartId());

        EBMKWiresDeleteRequest request = buildRequestFromImput((EBMKWiresDeleteInput) baseTransactionInput);

        wiresScheduledModel.deleteScheduleWire(componentTag, false, extraHeaders, request);
    }

    /**
     * Store-and-forward delete: ITSAPP-SF is "true" and ITSAPP-OPERID carries the operation id.
     * ITSAPP-SFDATE appears only when a date is set, converted by
     * GlobalizationDateUtils.convertDateStringToServer. No simulation or favorite header is added.
     */
    public void addToStoreAndForward(BaseTransactionInput baseTransactionInput){
        componentTag = baseTransactionInput.getComponentTag();
        EBMKWiresDeleteRequest request = buildRequestFromImput((EBMKWiresDeleteInput) baseTransactionInput);
        wiresScheduledModel = new WiresScheduledModel(this);

        if (!WireTransferSubmitModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }

        HashMap<String, String> extraHeaders = new HashMap<>();
        extraHeaders.put("ITSAPP-SF","true");
        extraHeaders.put("ITSAPP-OPERID",baseTransactionInput.getOperationId());
        if(baseTransactionInput.getStoreAndForwardDate()!=null){
            extraHeaders.put("ITSAPP-SFDATE", GlobalizationDateUtils.convertDateStringToServer(baseTransactionInput.getStoreAndForwardDate()));
        }
        wiresScheduledModel.deleteScheduleWire(componentTag, false, extraHeaders, request);
    }
}
