/*
 * Runs the edit-send-money call for a Moxy view. Each public action reads the component tag from
 * its input, creates a new model with this presenter as listener, builds a request, and passes a
 * string map plus the request to getEditSendMoney. The simulation, credential, store-and-forward
 * and cart actions differ only in the map entries they add. The componentTag field links a call to
 * its callbacks. There, the model's pending-task check for that tag decides whether loading is
 * hidden before the result or error is forwarded to the view.
 */
package com.obledor.android.addons.etransfers.presenters.etransfers.sendMoney;

import com.obledor.android.addons.etransfers.customNetwork.MobileCredentialsUtils;
import com.obledor.android.addons.etransfers.customNetwork.etransfers.sendMoney.EBMKInteracETransfersEditSendMoneyModel;
import com.obledor.android.addons.etransfers.request.etransfers.sendMoney.EBMKInteracETransfersEditSendMoneyInput;
import com.obledor.android.addons.etransfers.request.etransfers.sendMoney.EBMKInteracETransfersEditSendMoneyRequest;
import com.obledor.android.addons.etransfers.response.etransfers.sendMoney.EBMKInteracETransfersEditSendMoneyResponse;
import com.obledor.android.addons.etransfers.views.etransfers.sendMoney.EBMKInteracETransfersEditSendMoneyView;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.input.transactions.BaseTransactionInput;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.security.FetchSecretTask;
import com.obledor.android.core.utils.GlobalizationDateUtils;

import java.util.HashMap;

/**
 * Registered as the listener of every model it creates, so the two on...Success and on...Failed
 * overrides at the end receive each outcome of a call started here.
 */
public class EBMKInteracETransfersEditSendMoneyPresenter extends BasePresenter<EBMKInteracETransfersEditSendMoneyView> implements EBMKInteracETransfersEditSendMoneyModel.EBMKInteracETransfersEditSendMoneyListener {
    /**
     * Replaced by a new model, bound to this presenter, on every action; only the latest instance
     * stays referenced.
     */
    EBMKInteracETransfersEditSendMoneyModel ebmkInteracETransfersSendMoneyModel;
    /**
     * Set from the input at the start of every action and read again in both callbacks. A later
     * action overwrites it, so the callbacks check pending tasks for whichever tag was stored
     * last.
     */
    private Integer componentTag;
    private EBMKInteracETransfersEditSendMoneyInput ebmkInteracETransfersEditSendMoneyInput;

    /**
     * Copies four input values into a new request by position: extended properties, customer ID,
     * transaction ID, item. The send-money builder passes item second and customer ID last, so
     * arguments cannot be copied between the two builders without swapping values.
     */
    public EBMKInteracETransfersEditSendMoneyRequest buildRequestFromInput(EBMKInteracETransfersEditSendMoneyInput ebmkInteracETransfersEditSendMoneyInput){

        return new EBMKInteracETransfersEditSendMoneyRequest(
                ebmkInteracETransfersEditSendMoneyInput.getExtendedProperties(),
                ebmkInteracETransfersEditSendMoneyInput.getCustomerId(),
                ebmkInteracETransfersEditSendMoneyInput.getTransactionId(),
                ebmkInteracETransfersEditSendMoneyInput.getItem()
                );
    }

    /**
     * Only the simulation flag goes into the map; String.valueOf turns isSimulation true into
     * "true" and false into "false".
     */
    public void makeEtransferEditSendMoneyWithoutCredentials(EBMKInteracETransfersEditSendMoneyInput ebmkInteracETransfersEditSendMoneyInput,boolean isSimulation){
        componentTag = ebmkInteracETransfersEditSendMoneyInput.getComponentTag();
        ebmkInteracETransfersSendMoneyModel = new EBMKInteracETransfersEditSendMoneyModel(this);
        EBMKInteracETransfersEditSendMoneyRequest ebmkInteracETransfersEditSendMoneyRequest = buildRequestFromInput(ebmkInteracETransfersEditSendMoneyInput);
        // showLoading is called only when the model reports no pending task for this tag, so a
        // call on a busy tag makes no second showLoading call. The matching hide is in the
        // callbacks.
        if (!EBMKInteracETransfersEditSendMoneyModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("ITSAPP-ISSIMULATION", String.valueOf(isSimulation));
        ebmkInteracETransfersSendMoneyModel.getEditSendMoney(componentTag, false,hashMap,ebmkInteracETransfersEditSendMoneyRequest);
    }

    /**
     * Store-and-forward variant. The map always carries the store-and-forward flag and the
     * operation ID, the latter even when null, since HashMap accepts null values.
     */
    public void addToStoreAndForward(EBMKInteracETransfersEditSendMoneyInput ebmkInteracETransfersEditSendMoneyInput) {

        componentTag = ebmkInteracETransfersEditSendMoneyInput.getComponentTag();
        EBMKInteracETransfersEditSendMoneyRequest ebmkInteracETransfersEditSendMoneyRequest = buildRequestFromInput(ebmkInteracETransfersEditSendMoneyInput);
        ebmkInteracETransfersSendMoneyModel = new EBMKInteracETransfersEditSendMoneyModel(this);
        if (!EBMKInteracETransfersEditSendMoneyModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("ITSAPP-SF", "true");
        hashMap.put("ITSAPP-OPERID", ebmkInteracETransfersEditSendMoneyInput.getOperationId());
        // The date entry is added only when a date is set, after conversion by
        // GlobalizationDateUtils.convertDateStringToServer; a null date leaves the key out.
        if (ebmkInteracETransfersEditSendMoneyInput.getStoreAndForwardDate() != null) {
            hashMap.put("ITSAPP-SFDATE", GlobalizationDateUtils.convertDateStringToServer(ebmkInteracETransfersEditSendMoneyInput.getStoreAndForwardDate()));
        }
        ebmkInteracETransfersSendMoneyModel.getEditSendMoney(componentTag, false, hashMap, ebmkInteracETransfersEditSendMoneyRequest);
    }

    /**
     * Sends the edit with credentials. The input's token is encrypted, the credential map comes
     * from MobileCredentialsUtils for the credential type, and the simulation and optional
     * favorite entries are added to that same map.
     */
    public void makeEtransferEditSendMoneyWithCredentials(EBMKInteracETransfersEditSendMoneyInput ebmkInteracETransfersEditSendMoneyInput, boolean isSimulation) {
        componentTag = ebmkInteracETransfersEditSendMoneyInput.getComponentTag();
        ebmkInteracETransfersSendMoneyModel = new EBMKInteracETransfersEditSendMoneyModel(this);
        // Encryption runs before showLoading, so if it throws, no loading indicator has been shown
        // for this call. The result is trimmed so surrounding whitespace does not reach the map.
        String encryptedToken = FetchSecretTask.encryptPasswordInteractionID(ebmkInteracETransfersEditSendMoneyInput.getTokenValue()).trim();
        EBMKInteracETransfersEditSendMoneyRequest ebmkInteracETransfersEditSendMoneyRequest = buildRequestFromInput(ebmkInteracETransfersEditSendMoneyInput);
        if (!EBMKInteracETransfersEditSendMoneyModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }
        // The simulation entry is put into the map returned by getExtraHeaders; an entry it
        // already held under the same key would be replaced.
        HashMap<String, String> hashMap = MobileCredentialsUtils.getExtraHeaders(ebmkInteracETransfersEditSendMoneyInput.getCredentialType(), encryptedToken);
        hashMap.put("ITSAPP-ISSIMULATION", String.valueOf(isSimulation));
        // The favorite ID is added only when it is non-null and non-empty; the null check must
        // come first so isEmpty is never called on null.
        if (ebmkInteracETransfersEditSendMoneyInput.getFavoriteId() != null && !ebmkInteracETransfersEditSendMoneyInput.getFavoriteId().isEmpty()) {
            hashMap.put("ITSAPP-FAVID", ebmkInteracETransfersEditSendMoneyInput.getFavoriteId());
        }
        ebmkInteracETransfersSendMoneyModel.getEditSendMoney(componentTag, false, hashMap, ebmkInteracETransfersEditSendMoneyRequest);
    }

    /**
     * Like the other build...HashMap methods here, returns a new empty map on every call, so each
     * caller gets its own map to fill.
     */
    public HashMap<String, String> buildOwnAccountTransferTransactionAuthenticationSMSHashMap() {
        return new HashMap<>();
    }

    public HashMap<String, String> buildOwnAccountTransferTransactionAuthenticationHashMap() {
        return new HashMap<>();
    }

    /**
     * Adds to the cart through the same edit call, with the cart entry as the map's only value.
     * The input must be an EBMKInteracETransfersEditSendMoneyInput, because the cast below throws
     * ClassCastException for any other BaseTransactionInput.
     */
    public void addToCart(BaseTransactionInput baseTransactionInput) {
        componentTag = baseTransactionInput.getComponentTag();
        ebmkInteracETransfersSendMoneyModel = new EBMKInteracETransfersEditSendMoneyModel(this);
        if (!EBMKInteracETransfersEditSendMoneyModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("ITSAPP-CART", "2");
        EBMKInteracETransfersEditSendMoneyRequest ebmkInteracETransfersEditSendMoneyRequest = buildRequestFromInput((EBMKInteracETransfersEditSendMoneyInput) baseTransactionInput);
        ebmkInteracETransfersSendMoneyModel.getEditSendMoney(componentTag, false, hashMap, ebmkInteracETransfersEditSendMoneyRequest);
    }

    /**
     * Same as addToCart, plus the value of getEditCartId stored under the cart ID key, null
     * included; the same cast requirement applies.
     */
    public void editCart(BaseTransactionInput baseTransactionInput) {
        componentTag = baseTransactionInput.getComponentTag();
        ebmkInteracETransfersSendMoneyModel = new EBMKInteracETransfersEditSendMoneyModel(this);
        if (!EBMKInteracETransfersEditSendMoneyModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("ITSAPP-CART", "2");
        hashMap.put("ITSAPP-CARTID", baseTransactionInput.getEditCartId());
        EBMKInteracETransfersEditSendMoneyRequest ebmkInteracETransfersEditSendMoneyRequest = buildRequestFromInput((EBMKInteracETransfersEditSendMoneyInput) baseTransactionInput);
        ebmkInteracETransfersSendMoneyModel.getEditSendMoney(componentTag, false, hashMap, ebmkInteracETransfersEditSendMoneyRequest);
    }

    public EBMKInteracETransfersEditSendMoneyInput getEbmkInteracETransfersSendMoneyInput() {
        return ebmkInteracETransfersEditSendMoneyInput;
    }

    public void setEbmkInteracETransfersSendMoneyInput(EBMKInteracETransfersEditSendMoneyInput ebmkInteracETransfersEditSendMoneyInput) {
        this.ebmkInteracETransfersEditSendMoneyInput = ebmkInteracETransfersEditSendMoneyInput;
    }

    public HashMap<String, String> buildCEtransfersSendMoneyHashMap() {
        return new HashMap<>();
    }

    public HashMap<String, String> buildEditSendMoneyAuthenticationHashMap() {
        return new HashMap<>();
    }

    /**
     * Hides loading only if the model reports no pending task for the stored tag, then always
     * forwards the response. While a task for that tag is still pending, the indicator stays
     * shown, yet each response still reaches the view.
     */
    @Override
    public void onEBMKInteracETransfersEditSendMoneySuccess(EBMKInteracETransfersEditSendMoneyResponse ebmkInteracETransfersEditSendMoneyResponse) {
        if (!EBMKInteracETransfersEditSendMoneyModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        getViewState().onEBMKInteracETransfersEditSendMoneySuccess(ebmkInteracETransfersEditSendMoneyResponse);
    }

    /**
     * Mirrors the success path: the same pending-task check guards hideLoading, and the message
     * and error go to the view unchanged.
     */
    @Override
    public void onEBMKInteracETransfersEditSendMoneyFailed(String message, ErrorObj error) {
        if (!EBMKInteracETransfersEditSendMoneyModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        getViewState().onEBMKInteracETransfersEditSendMoneyFailed(message, error);
    }
}
