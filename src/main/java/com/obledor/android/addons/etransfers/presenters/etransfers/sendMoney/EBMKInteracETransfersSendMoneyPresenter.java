/*
 * Runs the send-money call for a Moxy view, in the same shape as the edit presenter. Every action
 * takes the component tag from its input, creates a new model listening to this presenter, builds
 * a request, and calls getSendMoney with a string map and that request. The simulation,
 * credential, store-and-forward and cart actions differ only in their map entries. The stored tag
 * ties each call to its callbacks, where the model's pending-task check for that tag decides
 * whether loading is hidden before the response or error is forwarded.
 */
package com.obledor.android.addons.etransfers.presenters.etransfers.sendMoney;

import com.obledor.android.addons.etransfers.customNetwork.MobileCredentialsUtils;
import com.obledor.android.addons.etransfers.customNetwork.etransfers.sendMoney.EBMKInteracETransfersSendMoneyModel;
import com.obledor.android.addons.etransfers.request.etransfers.sendMoney.EBMKInteracETransfersSendMoneyInput;
import com.obledor.android.addons.etransfers.request.etransfers.sendMoney.EBMKInteracETransfersSendMoneyRequest;
import com.obledor.android.addons.etransfers.response.etransfers.sendMoney.EBMKInteracETransfersSendMoneyResponse;
import com.obledor.android.addons.etransfers.views.etransfers.sendMoney.EBMKInteracETransfersSendMoneyView;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.input.transactions.BaseTransactionInput;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.security.FetchSecretTask;
import com.obledor.android.core.utils.GlobalizationDateUtils;

import java.util.HashMap;

/**
 * Acts as the listener of each model built here, so every outcome arrives at the two callbacks at
 * the end.
 */
public class EBMKInteracETransfersSendMoneyPresenter extends BasePresenter<EBMKInteracETransfersSendMoneyView> implements EBMKInteracETransfersSendMoneyModel.EBMKInteracETransfersSendMoneyListener {
    EBMKInteracETransfersSendMoneyModel ebmkInteracETransfersSendMoneyModel;
    /**
     * Overwritten by each action and read in both callbacks, so with overlapping calls the
     * callbacks check the most recently stored tag.
     */
    private Integer componentTag;
    private EBMKInteracETransfersSendMoneyInput ebmkInteracETransfersSendMoneyInput;

    /**
     * The argument order is extended properties, item, transaction ID, customer ID. The edit
     * request instead takes customer ID second and item last, so these positional lists are not
     * interchangeable.
     */
    public EBMKInteracETransfersSendMoneyRequest buildRequestFromInput(EBMKInteracETransfersSendMoneyInput ebmkInteracETransfersSendMoneyInput){

        return new EBMKInteracETransfersSendMoneyRequest(
                ebmkInteracETransfersSendMoneyInput.getExtendedProperties(),
                ebmkInteracETransfersSendMoneyInput.getItem(),
                ebmkInteracETransfersSendMoneyInput.getTransactionId(),
                ebmkInteracETransfersSendMoneyInput.getCustomerId()
                );
    }

    /**
     * The map holds only the simulation flag, which String.valueOf renders as "true" or "false".
     */
    public void makeEtransferSendMoneyWithoutCredentials(EBMKInteracETransfersSendMoneyInput ebmkInteracETransfersSendMoneyInput,boolean isSimulation){
        componentTag = ebmkInteracETransfersSendMoneyInput.getComponentTag();
        ebmkInteracETransfersSendMoneyModel = new EBMKInteracETransfersSendMoneyModel(this);
        EBMKInteracETransfersSendMoneyRequest ebmkInteracETransfersSendMoneyRequest = buildRequestFromInput(ebmkInteracETransfersSendMoneyInput);
        // If the model already reports a pending task for this tag, showLoading is not called
        // again; hiding is left to the callbacks.
        if (!EBMKInteracETransfersSendMoneyModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("ITSAPP-ISSIMULATION", String.valueOf(isSimulation));
        ebmkInteracETransfersSendMoneyModel.getSendMoney(componentTag, false,hashMap,ebmkInteracETransfersSendMoneyRequest);
    }

    /**
     * Store-and-forward variant. It always sets the flag and the operation ID, storing null as is,
     * and adds the converted date only when one is set.
     */
    public void addToStoreAndForward(EBMKInteracETransfersSendMoneyInput ebmkInteracETransfersSendMoneyInput) {
        componentTag = ebmkInteracETransfersSendMoneyInput.getComponentTag();
        EBMKInteracETransfersSendMoneyRequest ebmkInteracETransfersSendMoneyRequest = buildRequestFromInput(ebmkInteracETransfersSendMoneyInput);
        ebmkInteracETransfersSendMoneyModel = new EBMKInteracETransfersSendMoneyModel(this);
        if (!EBMKInteracETransfersSendMoneyModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("ITSAPP-SF", "true");
        hashMap.put("ITSAPP-OPERID", ebmkInteracETransfersSendMoneyInput.getOperationId());
        if (ebmkInteracETransfersSendMoneyInput.getStoreAndForwardDate() != null) {
            hashMap.put("ITSAPP-SFDATE", GlobalizationDateUtils.convertDateStringToServer(ebmkInteracETransfersSendMoneyInput.getStoreAndForwardDate()));
        }
        ebmkInteracETransfersSendMoneyModel.getSendMoney(componentTag, false, hashMap, ebmkInteracETransfersSendMoneyRequest);
    }

    /**
     * Encrypts and trims the input's token. That string and the credential type feed
     * MobileCredentialsUtils.getExtraHeaders, and the returned map then receives the simulation
     * flag and, if present, the favorite ID.
     */
    public void makeEtransferSendMoneyWithCredentials(EBMKInteracETransfersSendMoneyInput ebmkInteracETransfersSendMoneyInput, boolean isSimulation) {
        componentTag = ebmkInteracETransfersSendMoneyInput.getComponentTag();
        ebmkInteracETransfersSendMoneyModel = new EBMKInteracETransfersSendMoneyModel(this);
        // Runs before showLoading, so an exception here leaves the view untouched for this call.
        String encryptedToken = FetchSecretTask.encryptPasswordInteractionID(ebmkInteracETransfersSendMoneyInput.getTokenValue()).trim();
        EBMKInteracETransfersSendMoneyRequest ebmkInteracETransfersSendMoneyRequest = buildRequestFromInput(ebmkInteracETransfersSendMoneyInput);
        if (!EBMKInteracETransfersSendMoneyModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }
        HashMap<String, String> hashMap = MobileCredentialsUtils.getExtraHeaders(ebmkInteracETransfersSendMoneyInput.getCredentialType(), encryptedToken);
        hashMap.put("ITSAPP-ISSIMULATION", String.valueOf(isSimulation));
        // Both checks are needed: null is skipped before isEmpty is called on it, and an empty ID
        // is left out rather than sent.
        if (ebmkInteracETransfersSendMoneyInput.getFavoriteId() != null && !ebmkInteracETransfersSendMoneyInput.getFavoriteId().isEmpty()) {
            hashMap.put("ITSAPP-FAVID", ebmkInteracETransfersSendMoneyInput.getFavoriteId());
        }
        ebmkInteracETransfersSendMoneyModel.getSendMoney(componentTag, false, hashMap, ebmkInteracETransfersSendMoneyRequest);
    }

    /**
     * This method, the next one, buildCEtransfersSendMoneyHashMap and
     * buildSendMoneyAuthenticationHashMap each return a new empty map per call.
     */
    public HashMap<String, String> buildOwnAccountTransferTransactionAuthenticationSMSHashMap() {
        return new HashMap<>();
    }

    public HashMap<String, String> buildOwnAccountTransferTransactionAuthenticationHashMap() {
        return new HashMap<>();
    }

    /**
     * Cart add, where the map holds only the cart entry. The cast below requires the input to be
     * an EBMKInteracETransfersSendMoneyInput; any other BaseTransactionInput throws
     * ClassCastException.
     */
    public void addToCart(BaseTransactionInput baseTransactionInput) {
        componentTag = baseTransactionInput.getComponentTag();
        ebmkInteracETransfersSendMoneyModel = new EBMKInteracETransfersSendMoneyModel(this);
        if (!EBMKInteracETransfersSendMoneyModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("ITSAPP-CART", "2");
        EBMKInteracETransfersSendMoneyRequest ebmkInteracETransfersSendMoneyRequest = buildRequestFromInput((EBMKInteracETransfersSendMoneyInput) baseTransactionInput);
        ebmkInteracETransfersSendMoneyModel.getSendMoney(componentTag, false, hashMap, ebmkInteracETransfersSendMoneyRequest);
    }

    /**
     * Works like addToCart, but also stores getEditCartId under the cart ID key, null included.
     */
    public void editCart(BaseTransactionInput baseTransactionInput) {
        componentTag = baseTransactionInput.getComponentTag();
        ebmkInteracETransfersSendMoneyModel = new EBMKInteracETransfersSendMoneyModel(this);
        if (!EBMKInteracETransfersSendMoneyModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("ITSAPP-CART", "2");
        hashMap.put("ITSAPP-CARTID", baseTransactionInput.getEditCartId());
        EBMKInteracETransfersSendMoneyRequest ebmkInteracETransfersSendMoneyRequest = buildRequestFromInput((EBMKInteracETransfersSendMoneyInput) baseTransactionInput);
        ebmkInteracETransfersSendMoneyModel.getSendMoney(componentTag, false, hashMap, ebmkInteracETransfersSendMoneyRequest);
    }

    public EBMKInteracETransfersSendMoneyInput getEbmkInteracETransfersSendMoneyInput() {
        return ebmkInteracETransfersSendMoneyInput;
    }

    public void setEbmkInteracETransfersSendMoneyInput(EBMKInteracETransfersSendMoneyInput ebmkInteracETransfersSendMoneyInput) {
        this.ebmkInteracETransfersSendMoneyInput = ebmkInteracETransfersSendMoneyInput;
    }

    public HashMap<String, String> buildCEtransfersSendMoneyHashMap() {
        return new HashMap<>();
    }

    public HashMap<String, String> buildSendMoneyAuthenticationHashMap() {
        return new HashMap<>();
    }

    /**
     * hideLoading is skipped while the model still reports a pending task for the stored tag; the
     * response is forwarded either way.
     */
    @Override
    public void onEBMKInteracETransfersSendMoneySuccess(EBMKInteracETransfersSendMoneyResponse ebmkInteracETransfersSendMoneyResponse) {
        if (!EBMKInteracETransfersSendMoneyModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        getViewState().onEBMKInteracETransfersSendMoneySuccess(ebmkInteracETransfersSendMoneyResponse);
    }

    /**
     * Failure mirrors success: the same guarded hide, then the message and error pass to the view
     * unchanged.
     */
    @Override
    public void onEBMKInteracETransfersSendMoneyFailed(String message, ErrorObj error) {
        if (!EBMKInteracETransfersSendMoneyModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        getViewState().onEBMKInteracETransfersSendMoneyFailed(message, error);
    }
}
