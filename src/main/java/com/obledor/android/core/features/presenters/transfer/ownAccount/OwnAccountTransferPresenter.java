/*
 * Sends transfers between the user's own accounts through OwnAccountTransferExecutionModel. Each
 * public entry point differs only in the headers it builds before the shared execute step: a cart
 * flag, a cart flag with the cart id, a store-and-forward flag with the operation id and date, or
 * the favourite id with the credential type and encrypted token. execute rejects a null input
 * through the view, records the tag and shows loading, and both callbacks hide the indicator
 * before forwarding the outcome. The two map builders read the input stored by
 * setOwnAccountTransferInput, not the one passed to execute, so that setter must be called first.
 */
package com.obledor.android.core.features.presenters.transfer.ownAccount;

import com.obledor.android.core.R;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.features.views.transfer.ownAccount.OwnAccountTransferView;
import com.obledor.android.core.model.input.transfers.OwnAccountTransferInput;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.transfer.ResponseGenericTransfer;
import com.obledor.android.core.model.output.transactions.BaseTransactionOutput;
import com.obledor.android.core.security.FetchSecretTask;
import com.obledor.android.core.utils.GlobalizationDateUtils;

import core.MapUtils;
import core.OwnAccountTransferExecutionModel;
import core.ResourcesHelper;

import java.util.HashMap;

import retrofit2.Response;

/**
 * Presenter for transfers between the user's own accounts (cart, store-and-forward, cart edit,
 * direct with or without credentials), as OtherBankTransferPresenter does for other banks.
 */
public class OwnAccountTransferPresenter<T extends OwnAccountTransferView> extends BasePresenter<T> implements OwnAccountTransferExecutionModel.OwnAccountTransferCallback {

    /**
     * The tag of the latest request, against which the callbacks check pending tasks.
     */
    private Integer componentTag;
    /**
     * Set only through setOwnAccountTransferInput; only the two map builders read it.
     */
    private OwnAccountTransferInput ownAccountTransferInput;

    public void addToCart(OwnAccountTransferInput input) {
        // Only the cart header is sent; no favourite or credential headers are added.
        execute(input, MapUtils.createSingleEntryMap("ITSAPP-CART", "2"));
    }

    public void editCart(OwnAccountTransferInput input) {
        HashMap<String, String> headers = MapUtils.createSingleEntryMap("ITSAPP-CART", "2");
        // For a null input the id header is skipped, and execute then reports the error.
        if (input != null) {
            headers.put("ITSAPP-CARTID", input.getEditCartId());
        }
        execute(input, headers);
    }

    public void addToStoreAndForward(OwnAccountTransferInput input) {
        HashMap<String, String> headers = MapUtils.createSingleEntryMap("ITSAPP-SF", "true");
        if (input != null) {
            headers.put("ITSAPP-OPERID", input.getOperationId());
            // The date header is added only when a date is set, in the server's date format.
            if (input.getStoreAndForwardDate() != null) {
                headers.put("ITSAPP-SFDATE", GlobalizationDateUtils.convertDateTimeStringToServer(input.getStoreAndForwardDate()));
            }
        }
        execute(input, headers);
    }

    public void makeOwnAccountTransfer(OwnAccountTransferInput input) {
        // Starts from the favourite header, or from an empty map, then adds the credential type
        // and the token, encrypted and trimmed of surrounding whitespace.
        HashMap<String, String> headers = favouriteHeader(input);
        if (input != null) {
            headers.put("OBLEDOR-ACCESSCODETYPE", input.getCredentialType());
            headers.put("ITSAPP-TOKEN", FetchSecretTask.encryptPasswordInteractionID(input.getTokenValue()).trim());
        }
        execute(input, headers);
    }

    public void makeOwnAccountTransferWithoutCredentials(OwnAccountTransferInput input) {
        // Only the favourite header, if any, is sent; no credential type or token.
        execute(input, favouriteHeader(input));
    }

    /**
     * The stored input must be non-null, because its getters are called directly; the keys are
     * fixed position labels.
     */
    public HashMap<String, String> buildOwnAccountTransferSMSHashMap() {
        HashMap<String, String> labels = new HashMap<>();
        labels.put("2", ownAccountTransferInput.getDestinationAccountNumber());
        labels.put("5", ownAccountTransferInput.getAmount());
        labels.put("6", ownAccountTransferInput.getCurrency());
        return labels;
    }

    /**
     * Same precondition as above; the keys are the field names, and the values come from the
     * stored input.
     */
    public HashMap<String, String> buildOwnAccountTransferTransactionAuthenticationHashMap() {
        HashMap<String, String> values = new HashMap<>();
        values.put("AccountNumber", ownAccountTransferInput.getAccountNumber());
        values.put("DestinationAccountNumber", ownAccountTransferInput.getDestinationAccountNumber());
        values.put("Amount", ownAccountTransferInput.getAmount());
        values.put("Currency", ownAccountTransferInput.getCurrency());
        return values;
    }

    public void setOwnAccountTransferInput(OwnAccountTransferInput ownAccountTransferInput) {
        this.ownAccountTransferInput = ownAccountTransferInput;
    }

    private static HashMap<String, String> favouriteHeader(OwnAccountTransferInput input) {
        HashMap<String, String> headers = new HashMap<>();
        // A null or empty favourite id gives an empty map, so no favourite header is sent.
        if (input != null && input.getFavoriteId() != null && !input.getFavoriteId().isEmpty()) {
            headers.put("ITSAPP-FAVID", input.getFavoriteId());
        }
        return headers;
    }

    /**
     * A null input fails through the view with a locally built error, and nothing is sent.
     */
    private void execute(OwnAccountTransferInput input, HashMap<String, String> headers) {
        if (input == null) {
            String message = ResourcesHelper.getResources().getString(R.string.error_invalid_presenter_input);
            // The same message reaches the view both as text and inside the error, which is built
            // with the code "5".
            getViewState().onOwnAccountTransferFailed(message, new ErrorObj("5", null, message, null, false));
            return;
        }
        // The tag is recorded before the check, so the callbacks test the same tag.
        componentTag = input.getComponentTag();
        if (!BaseModel.existPendingTasks(componentTag))
            getViewState().showLoading();
        new OwnAccountTransferExecutionModel(this).execute(headers, input);
    }

    @Override
    public void onOwnAccountTransferSuccess(Response<ResponseGenericTransfer> response) {
        if (!BaseModel.existPendingTasks(componentTag))
            getViewState().hideLoading();
        // A null body reaches the view as a null output, not as an empty one.
        getViewState().onOwnAccountTransferSuccess(response.body() != null ? new BaseTransactionOutput(response.body()) : null);
    }

    @Override
    public void onOwnAccountTransferFailed(String message, ErrorObj error) {
        if (!BaseModel.existPendingTasks(componentTag))
            getViewState().hideLoading();
        getViewState().onOwnAccountTransferFailed(message, error);
    }
}
