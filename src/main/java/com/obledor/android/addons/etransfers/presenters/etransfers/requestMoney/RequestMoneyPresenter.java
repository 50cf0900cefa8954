/*
 * Submits a money request through the model in five variants and reports the outcome to the view.
 * Each entry point records the component tag, builds a request from the input, shows loading
 * unless the model has pending tasks for the tag, and creates a new model bound to this presenter.
 * It then calls executeRequestMoney with a header map that marks the variant: simulation with
 * optional favorite, the same with credential headers, store-and-forward, add to cart, or edit
 * cart. onRequestMoneySuccess and onRequestMoneyFailed hide loading only once no tasks remain for
 * the tag, then pass the result on.
 */
package com.obledor.android.addons.etransfers.presenters.etransfers.requestMoney;

import com.obledor.android.addons.etransfers.customNetwork.MobileCredentialsUtils;
import com.obledor.android.addons.etransfers.customNetwork.etransfers.requestMoney.RequestMoneyModel;
import com.obledor.android.addons.etransfers.request.etransfers.requestMoney.EBMKInteracETransfersRequestMoneyInput;
import com.obledor.android.addons.etransfers.request.etransfers.requestMoney.EBMKInteracETransfersRequestMoneyRequest;
import com.obledor.android.addons.etransfers.response.etransfers.requestMoney.EBMKInteracETransfersRequestMoneyResponse;
import com.obledor.android.addons.etransfers.views.etransfers.requestMoney.RequestMoneyView;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.security.FetchSecretTask;
import com.obledor.android.core.utils.GlobalizationDateUtils;

import java.util.HashMap;

public class RequestMoneyPresenter extends BasePresenter<RequestMoneyView> implements RequestMoneyModel.RequestMoneyModelListener {
    private EBMKInteracETransfersRequestMoneyInput ebmkInteracETransfersRequestMoneyInput;
    private RequestMoneyModel requestMoneyModel;
    /**
     * Every entry point overwrites this, and both callbacks read it to decide whether loading can
     * be hidden.
     */
    private Integer componentTag;

    @Override
    public void onRequestMoneySuccess(EBMKInteracETransfersRequestMoneyResponse response) {
        if (!RequestMoneyModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }

        getViewState().onRequestMoneySuccess(response);
    }

    @Override
    public void onRequestMoneyFailed(String message, ErrorObj error) {
        if (!RequestMoneyModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }

        getViewState().onRequestMoneyFailed(message, error);
    }

    public EBMKInteracETransfersRequestMoneyInput getEbmkInteracETransfersRequestMoneyInput() {
        return ebmkInteracETransfersRequestMoneyInput;
    }

    public void setEbmkInteracETransfersRequestMoneyInput(EBMKInteracETransfersRequestMoneyInput ebmkInteracETransfersRequestMoneyInput) {
        this.ebmkInteracETransfersRequestMoneyInput = ebmkInteracETransfersRequestMoneyInput;
    }

    /**
     * One builder for all entry points: extended properties, customer id, transaction id and item
     * are copied into the request.
     */
    private EBMKInteracETransfersRequestMoneyRequest buildRequestFromInput(EBMKInteracETransfersRequestMoneyInput input) {
        return new EBMKInteracETransfersRequestMoneyRequest(input.getExtendedProperties(), input.getCustomerId(), input.getTransactionId(), input.getItem());
    }

    public HashMap<String, String> buildBillPaymentTransactionAuthenticationHashMap() {
        return new HashMap<>();
    }

    /**
     * Plain submission: only the simulation flag and, if present, the favorite id go into the
     * headers.
     */
    public void executeRequestMoneyWithoutCredentials(EBMKInteracETransfersRequestMoneyInput input, boolean isSimulation){

        componentTag = input.getComponentTag();
        EBMKInteracETransfersRequestMoneyRequest request = buildRequestFromInput(input);

        requestMoneyModel = new RequestMoneyModel(this);

        if (!RequestMoneyModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }

        HashMap<String, String> map = new HashMap<>();
        // With isSimulation false the header is sent as "false"; it is present in both cases.
        map.put("ITSAPP-ISSIMULATION", String.valueOf(isSimulation));

        // A null or empty favorite id means no favorite header is sent.
        if (input.getFavoriteId() != null && !input.getFavoriteId().isEmpty()) {
            map.put("ITSAPP-FAVID", input.getFavoriteId());
        }

        requestMoneyModel.executeRequestMoney(componentTag, false, map, request);
    }

    /**
     * The header map is seeded from the credential type and the encrypted, trimmed token before
     * the simulation and favorite entries are added.
     */
    public void executeRequestMoneyWithCredentials(EBMKInteracETransfersRequestMoneyInput input, boolean isSimulation){

        componentTag = input.getComponentTag();
        EBMKInteracETransfersRequestMoneyRequest request = buildRequestFromInput(input);
        requestMoneyModel = new RequestMoneyModel(this);

        String encryptedToken = FetchSecretTask.encryptPasswordInteractionID(input.getTokenValue()).trim();

        if (!RequestMoneyModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }

        // Entries put afterwards replace any same-named key already in this map.
        HashMap<String, String> map = MobileCredentialsUtils.getExtraHeaders(input.getCredentialType(), encryptedToken);
        map.put("ITSAPP-ISSIMULATION", String.valueOf(isSimulation));

        if (input.getFavoriteId() != null && !input.getFavoriteId().isEmpty()) {
            map.put("ITSAPP-FAVID", input.getFavoriteId());
        }

        requestMoneyModel.executeRequestMoney(componentTag, false, map, request);
    }

    /**
     * Store-and-forward submission; the operation id entry is always put, while the date entry
     * appears only when a date is set.
     */
    public void addToStoreAndForward(EBMKInteracETransfersRequestMoneyInput input){
        componentTag = input.getComponentTag();

        EBMKInteracETransfersRequestMoneyRequest request = buildRequestFromInput(input);
        requestMoneyModel = new RequestMoneyModel(this);
        if (!RequestMoneyModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }

        HashMap<String, String> map = new HashMap<>();
        map.put("ITSAPP-SF", "true");
        map.put("ITSAPP-OPERID", input.getOperationId());

        if (input.getStoreAndForwardDate() != null) {
            // GlobalizationDateUtils converts the input date string to the server form before it
            // is sent.
            map.put("ITSAPP-SFDATE", GlobalizationDateUtils.convertDateStringToServer(input.getStoreAndForwardDate()));
        }

        requestMoneyModel.executeRequestMoney(componentTag, false, map, request);
    }

    /**
     * Only the cart header is set here; no simulation or favorite header is included.
     */
    public void addToCart(EBMKInteracETransfersRequestMoneyInput input){
        componentTag = input.getComponentTag();
        EBMKInteracETransfersRequestMoneyRequest request = buildRequestFromInput(input);

        requestMoneyModel = new RequestMoneyModel(this);
        if (!RequestMoneyModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }

        HashMap<String, String> map = new HashMap<>();
        map.put("ITSAPP-CART", "2");

        requestMoneyModel.executeRequestMoney(componentTag, false, map, request);
    }

    /**
     * Same as addToCart, plus the id of the cart entry being edited.
     */
    public void editCart(EBMKInteracETransfersRequestMoneyInput input){
        componentTag = input.getComponentTag();
        EBMKInteracETransfersRequestMoneyRequest request = buildRequestFromInput(input);

        requestMoneyModel = new RequestMoneyModel(this);
        if (!RequestMoneyModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }

        HashMap<String, String> map = new HashMap<>();
        map.put("ITSAPP-CART", "2");
        map.put("ITSAPP-CARTID", input.getEditCartId());

        requestMoneyModel.executeRequestMoney(componentTag, false, map, request);
    }
}
