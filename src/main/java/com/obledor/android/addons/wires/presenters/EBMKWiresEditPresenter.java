/*
 * Submits a wire edit in five ways: without credentials, with credentials, to store-and-forward,
 * to the cart, and as a change to a cart entry. Each way records the component tag, builds a new
 * model, and shows loading if nothing is pending for that tag. It then fills a header map for its
 * case and calls editWires with the same request built by buildRequestFromImput. The ways differ
 * only in their headers. Both callbacks hide loading once no task is pending for the recorded tag,
 * then pass the result to the view.
 */
package com.obledor.android.addons.wires.presenters;

import com.obledor.android.addons.wires.customNetwork.EBMKWiresEditModel;
import com.obledor.android.addons.wires.customNetwork.MobileCredentialsUtils;
import com.obledor.android.addons.wires.request.EBMKWiresEditInput;
import com.obledor.android.addons.wires.request.EBMKWiresEditRequest;
import com.obledor.android.addons.wires.response.EBMKWiresEditResponse;
import com.obledor.android.addons.wires.views.EBMKWiresEditView;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.input.transactions.BaseTransactionInput;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.security.FetchSecretTask;
import com.obledor.android.core.utils.GlobalizationDateUtils;

import java.util.HashMap;

import moxy.InjectViewState;

@InjectViewState
public class EBMKWiresEditPresenter extends BasePresenter<EBMKWiresEditView> implements EBMKWiresEditModel.WireTransferEditModelListener {

    /**
     * The latest submission sets it, and both callbacks read it; a new submission replaces the tag
     * an older callback will check.
     */
    private Integer componentTag;
    private EBMKWiresEditInput ebmkWiresEditInput;
    private EBMKWiresEditRequest ebmkWiresEditRequest;
    private EBMKWiresEditModel ebmkWiresEditModel;

    /**
     * Sends the edit with only the simulation flag and an optional favorite id as headers.
     * isSimulation true gives ITSAPP-ISSIMULATION "true".
     */
    public void submitWiresWithoutCredentials(EBMKWiresEditInput ebmkWiresEditInput, boolean isSimulation) {
        componentTag = ebmkWiresEditInput.getComponentTag();
        EBMKWiresEditRequest request = buildRequestFromImput(ebmkWiresEditInput);
        this.ebmkWiresEditModel = new EBMKWiresEditModel(this);

        if (!EBMKWiresEditModel.existPendingTasks(componentTag))
            getViewState().showLoading();

        HashMap<String, String> extraHeaders = new HashMap<>();
        extraHeaders.put("ITSAPP-ISSIMULATION", String.valueOf(isSimulation));

        // The favorite header is added only for a non-null, non-empty id; an empty string sends no
        // ITSAPP-FAVID at all.
        if (ebmkWiresEditInput.getFavoriteId() != null && !ebmkWiresEditInput.getFavoriteId().isEmpty()) {
            extraHeaders.put("ITSAPP-FAVID", ebmkWiresEditInput.getFavoriteId());
        }

        ebmkWiresEditModel.editWires(componentTag, false, extraHeaders, request);
    }

    /**
     * Queues the edit for store-and-forward. The input must be an EBMKWiresEditInput, because it
     * is cast before the request is built.
     */
    public void addToStoreAndForward(BaseTransactionInput ebmkWiresEditInput) {
        componentTag = ebmkWiresEditInput.getComponentTag();
        this.ebmkWiresEditModel = new EBMKWiresEditModel(this);

        if (!EBMKWiresEditModel.existPendingTasks(componentTag))
            getViewState().showLoading();

        HashMap<String, String> extraHeaders = new HashMap<>();
        extraHeaders.put("ITSAPP-SF", "true");
        extraHeaders.put("ITSAPP-OPERID", ebmkWiresEditInput.getOperationId());
        // ITSAPP-SFDATE is sent only when a date is set, converted with GlobalizationDateUtils; a
        // null date leaves the header out.
        if (ebmkWiresEditInput.getStoreAndForwardDate() != null)
            extraHeaders.put("ITSAPP-SFDATE", GlobalizationDateUtils.convertDateStringToServer(ebmkWiresEditInput.getStoreAndForwardDate()));

        //Request
        EBMKWiresEditRequest request = buildRequestFromImput((EBMKWiresEditInput)ebmkWiresEditInput);
        // The header map goes to editWires while the flag is false; every submission path here
        // does the same.
        ebmkWiresEditModel.editWires(componentTag, false, extraHeaders, request);
    }

    /**
     * Like submitWiresWithoutCredentials, but it starts from the headers that
     * MobileCredentialsUtils builds for the credential type and hashed token. The simulation and
     * favorite headers are then added to that map.
     */
    public void editWiresWithCredentials(EBMKWiresEditInput ebmkWiresEditInput, boolean isSimulation) {
        componentTag = ebmkWiresEditInput.getComponentTag();
        EBMKWiresEditRequest request = buildRequestFromImput(ebmkWiresEditInput);
        this.ebmkWiresEditModel = new EBMKWiresEditModel(this);

        // The token value is passed through FetchSecretTask.encryptPasswordInteractionID and
        // trimmed before it goes into the credential headers.
        String interactionIdHash = FetchSecretTask.encryptPasswordInteractionID(ebmkWiresEditInput.getTokenValue()).trim();

        if (!EBMKWiresEditModel.existPendingTasks(componentTag))
            getViewState().showLoading();

        HashMap<String, String> extraHeaders = MobileCredentialsUtils.getExtraHeaders(ebmkWiresEditInput.getCredentialType(), interactionIdHash);
        // The simulation flag is put after the credential headers are built, so it replaces any
        // ITSAPP-ISSIMULATION value that map already held.
        extraHeaders.put("ITSAPP-ISSIMULATION", String.valueOf(isSimulation));

        if (ebmkWiresEditInput.getFavoriteId() != null && !ebmkWiresEditInput.getFavoriteId().isEmpty()) {
            extraHeaders.put("ITSAPP-FAVID", ebmkWiresEditInput.getFavoriteId());
        }

        ebmkWiresEditModel.editWires(componentTag, false, extraHeaders, request);
    }

    /**
     * Returns a new empty map on each call; nothing in this presenter fills it.
     */
    public HashMap<String, String> buildeditWiresSMSHashMap() {
        return new HashMap<>();
    }

    public EBMKWiresEditInput getEBMKWiresEditInput() {
        return ebmkWiresEditInput;
    }

    public void setEBMKWiresEditInput(EBMKWiresEditInput ebmkWiresEditInput) {
        this.ebmkWiresEditInput = ebmkWiresEditInput;
    }

    /**
     * Also returns a new empty map on each call.
     */
    public HashMap<String, String> buildOwnAccountTransferTransactionAuthenticationHashMap() {
        return new HashMap<>();
    }

    /**
     * Adds the edit to the cart with ITSAPP-CART "2". As in addToStoreAndForward, the input must
     * be an EBMKWiresEditInput for the cast.
     */
    public void addToCart(BaseTransactionInput ebmkWiresEditInput) {
        componentTag = ebmkWiresEditInput.getComponentTag();
        this.ebmkWiresEditModel = new EBMKWiresEditModel(this);

        if (!EBMKWiresEditModel.existPendingTasks(componentTag))
            getViewState().showLoading();

        HashMap<String, String> extraHeaders = new HashMap<>();
        extraHeaders.put("ITSAPP-CART", "2");

        EBMKWiresEditRequest request = buildRequestFromImput((EBMKWiresEditInput)ebmkWiresEditInput);
        ebmkWiresEditModel.editWires(componentTag, false, extraHeaders, request);
    }

    /**
     * Sends the same cart header as addToCart, plus ITSAPP-CARTID taken from the input's edit cart
     * id.
     */
    public void editCart(BaseTransactionInput ebmkWiresEditInput) {
        componentTag = ebmkWiresEditInput.getComponentTag();
        this.ebmkWiresEditModel = new EBMKWiresEditModel(this);

        if (!EBMKWiresEditModel.existPendingTasks(componentTag))
            getViewState().showLoading();

        HashMap<String, String> extraHeaders = new HashMap<>();
        extraHeaders.put("ITSAPP-CART", "2");
        extraHeaders.put("ITSAPP-CARTID", ebmkWiresEditInput.getEditCartId());

        EBMKWiresEditRequest request = buildRequestFromImput((EBMKWiresEditInput)ebmkWiresEditInput);
        ebmkWiresEditModel.editWires(componentTag, false, extraHeaders, request);
    }

    /**
     * Copies only the customer id, transaction id, process id and extended properties into a new
     * request. Every submission path sends this same body and differs only in its headers.
     */
    private EBMKWiresEditRequest buildRequestFromImput(EBMKWiresEditInput ebmkWiresEditInput) {

        EBMKWiresEditRequest ebmkWiresEditRequest = new EBMKWiresEditRequest();
        ebmkWiresEditRequest.setCustomerId(ebmkWiresEditInput.getCustomerId());
        ebmkWiresEditRequest.setTransactionId(ebmkWiresEditInput.getTransactionId());
        ebmkWiresEditRequest.setProcessId(ebmkWiresEditInput.getProcessId());
        ebmkWiresEditRequest.setExtendedProperties(ebmkWiresEditInput.getExtendedProperties());

        return ebmkWiresEditRequest;

    }

    @Override
    public void onEditWiresSuccess(EBMKWiresEditResponse response) {
        // Loading is hidden only when existPendingTasks reports nothing left for the tag, so
        // overlapping submissions keep the indicator until the last one ends.
        if (!EBMKWiresEditModel.existPendingTasks(componentTag))
            getViewState().hideLoading();
        getViewState().onEBMKWiresEditSuccess(response);
    }

    @Override
    public void onEditWiresFailed(String message, ErrorObj errorObj) {
        if (!EBMKWiresEditModel.existPendingTasks(componentTag))
            getViewState().hideLoading();
        getViewState().onEBMKWiresEditFailed(message, errorObj);
    }
}
