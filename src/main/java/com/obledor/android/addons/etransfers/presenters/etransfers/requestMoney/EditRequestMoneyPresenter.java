/*
 * Sends an edited money request to the model in five variants and reports the outcome to the view.
 * Each entry point stores the input's component tag and builds the same request from four input
 * fields. It shows loading when no tasks are pending, creates a new model with this presenter as
 * listener, and calls updateRequestMoney. The variants differ only in the header map they pass: a
 * simulation flag with optional favorite id, the same plus credential headers, store-and-forward
 * headers, or cart headers. The model answers through onUpdateRequestMoneySuccess or
 * onUpdateRequestMoneyFailed, which hide loading once nothing is pending for the tag and then
 * forward the result.
 */
package com.obledor.android.addons.etransfers.presenters.etransfers.requestMoney;

import com.obledor.android.addons.etransfers.customNetwork.MobileCredentialsUtils;
import com.obledor.android.addons.etransfers.customNetwork.etransfers.requestMoney.EditRequestMoneyModel;
import com.obledor.android.addons.etransfers.customNetwork.etransfers.requestMoney.RequestMoneyModel;
import com.obledor.android.addons.etransfers.request.etransfers.requestMoney.EBMKInteracETransfersEditRequestMoneyInput;
import com.obledor.android.addons.etransfers.request.etransfers.requestMoney.EBMKInteracETransfersEditRequestMoneyRequest;
import com.obledor.android.addons.etransfers.response.etransfers.requestMoney.EBMKInteracETransfersEditRequestMoneyResponse;
import com.obledor.android.addons.etransfers.views.etransfers.requestMoney.EditRequestMoneyView;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.security.FetchSecretTask;
import com.obledor.android.core.utils.GlobalizationDateUtils;

import java.util.HashMap;

public class EditRequestMoneyPresenter extends BasePresenter<EditRequestMoneyView> implements EditRequestMoneyModel.EditRequestMoneyModelListener {
    private EBMKInteracETransfersEditRequestMoneyInput ebmkInteracETransfersEditRequestMoneyInput;
    private EditRequestMoneyModel editRequestMoneyModel;
    /**
     * Overwritten by every entry point and read by both callbacks, so they use the most recently
     * stored tag.
     */
    private Integer componentTag;

    @Override
    public void onUpdateRequestMoneySuccess(EBMKInteracETransfersEditRequestMoneyResponse response) {
        if (!EditRequestMoneyModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }

        getViewState().onUpdateRequestMoneySuccess(response);
    }

    @Override
    public void onUpdateRequestMoneyFailed(String message, ErrorObj error) {
        if (!EditRequestMoneyModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }

        getViewState().onUpdateRequestMoneyFailed(message, error);
    }

    public EBMKInteracETransfersEditRequestMoneyInput getEbmkInteracETransfersEditRequestMoneyInput() {
        return ebmkInteracETransfersEditRequestMoneyInput;
    }

    public void setEbmkInteracETransfersEditRequestMoneyInput(EBMKInteracETransfersEditRequestMoneyInput ebmkInteracETransfersEditRequestMoneyInput) {
        this.ebmkInteracETransfersEditRequestMoneyInput = ebmkInteracETransfersEditRequestMoneyInput;
    }

    /**
     * All five entry points build their request here, so the body is the same whichever headers
     * are sent.
     */
    private EBMKInteracETransfersEditRequestMoneyRequest buildRequestFromInput(EBMKInteracETransfersEditRequestMoneyInput input) {
       return new EBMKInteracETransfersEditRequestMoneyRequest(input.getExtendedProperties(), input.getCustomerId(), input.getTransactionId(), input.getItem());
    }

    public HashMap<String, String> buildRequestMoneyAuthenticationHashMap() {
        return new HashMap<>();
    }

    /**
     * Sends the update with a plain header map, without credential headers.
     */
    public void updateRequestMoneyWithoutCredentials(EBMKInteracETransfersEditRequestMoneyInput input, boolean isSimulation){

        componentTag = input.getComponentTag();
        EBMKInteracETransfersEditRequestMoneyRequest request = buildRequestFromInput(input);

        editRequestMoneyModel = new EditRequestMoneyModel(this);

        if (!EditRequestMoneyModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }

        HashMap<String, String> map = new HashMap<>();
        // The boolean becomes text, so passing true sends the value "true".
        map.put("ITSAPP-ISSIMULATION", String.valueOf(isSimulation));

        // Both null and "" leave the favorite header out; only a non-empty id is sent.
        if (input.getFavoriteId() != null && !input.getFavoriteId().isEmpty()) {
            map.put("ITSAPP-FAVID", input.getFavoriteId());
        }

        editRequestMoneyModel.updateRequestMoney(componentTag, false, map, request);
    }

    /**
     * Same headers as the plain variant, but the map begins with whatever
     * MobileCredentialsUtils.getExtraHeaders returns for the credential type and token.
     */
    public void updateRequestMoneyWithCredentials(EBMKInteracETransfersEditRequestMoneyInput input, boolean isSimulation){

        componentTag = input.getComponentTag();
        EBMKInteracETransfersEditRequestMoneyRequest request = buildRequestFromInput(input);
        editRequestMoneyModel = new EditRequestMoneyModel(this);

        // The input's token passes through FetchSecretTask.encryptPasswordInteractionID, and the
        // result is trimmed before it goes into the header map.
        String encryptedToken = FetchSecretTask.encryptPasswordInteractionID(input.getTokenValue()).trim();

        if (!RequestMoneyModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }

        HashMap<String, String> map = MobileCredentialsUtils.getExtraHeaders(input.getCredentialType(), encryptedToken);
        // These puts come after the credential headers, so a key that getExtraHeaders also
        // produced would be replaced by the value set here.
        map.put("ITSAPP-ISSIMULATION", String.valueOf(isSimulation));

        if (input.getFavoriteId() != null && !input.getFavoriteId().isEmpty()) {
            map.put("ITSAPP-FAVID", input.getFavoriteId());
        }

        editRequestMoneyModel.updateRequestMoney(componentTag, false, map, request);
    }

    /**
     * Queues the update as store-and-forward, with no simulation flag and no favorite id.
     */
    public void addToStoreAndForward(EBMKInteracETransfersEditRequestMoneyInput input){
        componentTag = input.getComponentTag();
        EBMKInteracETransfersEditRequestMoneyRequest request = buildRequestFromInput(input);

        editRequestMoneyModel = new EditRequestMoneyModel(this);
        if (!RequestMoneyModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }

        HashMap<String, String> map = new HashMap<>();
        map.put("ITSAPP-SF", "true");
        // This key is always put, even when the operation id is null, because HashMap accepts null
        // values.
        map.put("ITSAPP-OPERID", input.getOperationId());

        // The date header is added only when a date is set, converted to the server's format by
        // GlobalizationDateUtils.
        if (input.getStoreAndForwardDate() != null) {
            map.put("ITSAPP-SFDATE", GlobalizationDateUtils.convertDateStringToServer(input.getStoreAndForwardDate()));
        }

        editRequestMoneyModel.updateRequestMoney(componentTag, false, map, request);
    }

    /**
     * Sends the update with the cart header alone.
     */
    public void addToCart(EBMKInteracETransfersEditRequestMoneyInput input){
        componentTag = input.getComponentTag();
        EBMKInteracETransfersEditRequestMoneyRequest request = buildRequestFromInput(input);

        editRequestMoneyModel = new EditRequestMoneyModel(this);
        if (!RequestMoneyModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }

        HashMap<String, String> map = new HashMap<>();
        map.put("ITSAPP-CART", "2");

        editRequestMoneyModel.updateRequestMoney(componentTag, false, map, request);
    }

    /**
     * Like addToCart, plus the id of the cart entry being edited.
     */
    public void editCart(EBMKInteracETransfersEditRequestMoneyInput input){
        componentTag = input.getComponentTag();
        EBMKInteracETransfersEditRequestMoneyRequest request = buildRequestFromInput(input);

        editRequestMoneyModel = new EditRequestMoneyModel(this);
        if (!RequestMoneyModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }

        HashMap<String, String> map = new HashMap<>();
        map.put("ITSAPP-CART", "2");
        map.put("ITSAPP-CARTID", input.getEditCartId());

        editRequestMoneyModel.updateRequestMoney(componentTag, false, map, request);
    }
}
