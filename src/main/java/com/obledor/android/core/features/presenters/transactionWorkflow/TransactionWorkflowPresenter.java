/*
 * Holds the state that a transaction's workflow steps share, and runs its two requests: the
 * transaction configuration and the sending of a one-time code. The plain setters and getters let
 * one step store the input, output, favourite, operation or cart item and a later step read it.
 * getTransactionConfiguration leads to onTransactionConfigurationSuccess, which resolves the
 * credential type that getCredentialType then returns. Both requests write the same componentTag,
 * and every callback hides the loading indicator through hideLoading before it tells the view.
 */
package com.obledor.android.core.features.presenters.transactionWorkflow;

import com.obledor.android.core.features.constants.CredentialType;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.features.views.transactionWorkflow.TransactionWorkflowView;
import com.obledor.android.core.model.input.transactionConfiguration.TransactionConfigurationInput;
import com.obledor.android.core.model.input.transactionWorkflow.SendOtpTokenInput;
import com.obledor.android.core.model.input.transactions.BaseTransactionInput;
import com.obledor.android.core.model.network.objects.cart.CartTransactionItem;
import com.obledor.android.core.model.input.favorites.FavouriteInput;
import com.obledor.android.core.model.network.objects.favourites.Favourite;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.operations.Operation;
import com.obledor.android.core.model.network.response.securityTokens.ResponseSendOtpToken;
import com.obledor.android.core.model.network.response.transationConfiguration.ResponseAllTransactionConfiguration;
import com.obledor.android.core.model.output.transactions.BaseTransactionOutput;

import core.SendOtpTokenModel;
import core.TransactionConfigurationModel;
import retrofit2.Response;

/**
 * What a transaction's workflow holds while its steps run: the input the first step builds (or the
 * favourite, reused operation or cart item it starts from), the output of its execution, and the
 * credential the transaction asks for, which it requests from the transaction configuration; it
 * sends the one-time code when that credential is one.
 */
public class TransactionWorkflowPresenter<T extends TransactionWorkflowView> extends BasePresenter<T> implements
        TransactionConfigurationModel.TransactionConfigurationCallback, SendOtpTokenModel.SendOtpTokenListener {

    /**
     * Nothing in this class reads these five; they are only stored and returned for the workflow's
     * steps.
     */
    private BaseTransactionInput transactionInput;
    private BaseTransactionOutput transactionOutput;
    private Favourite favourite;
    private Operation operation;
    private CartTransactionItem cartTransactionItem;
    private CredentialType credentialType;
    /**
     * Tag of whichever of the two requests started last; hideLoading checks pending tasks against
     * it.
     */
    private Integer componentTag;

    public BaseTransactionInput getTransactionInput() {
        return transactionInput;
    }

    public void setTransactionInput(BaseTransactionInput transactionInput) {
        this.transactionInput = transactionInput;
    }

    public BaseTransactionOutput getTransactionOutput() {
        return transactionOutput;
    }

    public void setTransactionOutput(BaseTransactionOutput transactionOutput) {
        this.transactionOutput = transactionOutput;
    }

    /**
     * The favourite the workflow was started from, as the steps read it, or null.
     */
    public FavouriteInput getFavourite() {
        // Each call builds a new FavouriteInput from the stored Favourite; when no favourite is
        // stored, the result is null.
        return favourite != null ? new FavouriteInput(favourite) : null;
    }

    public void setFavourite(Favourite favourite) {
        this.favourite = favourite;
    }

    public Operation getOperation() {
        return operation;
    }

    public void setOperation(Operation operation) {
        this.operation = operation;
    }

    public CartTransactionItem getCartTransactionItem() {
        return cartTransactionItem;
    }

    public void setCartTransactionItem(CartTransactionItem cartTransactionItem) {
        this.cartTransactionItem = cartTransactionItem;
    }

    /**
     * The credential the transaction asks for, or null before getTransactionConfiguration answered.
     */
    public CredentialType getCredentialType() {
        return credentialType;
    }

    /**
     * Asks which credential the input's transaction needs; the view hears it by its type id.
     */
    public void getTransactionConfiguration(TransactionConfigurationInput input) {
        // The tag is recorded before the loading check, so the callback checks against the same
        // tag.
        componentTag = input.getComponentTag();
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }
        new TransactionConfigurationModel(this).requestConfiguration(input);
    }

    /**
     * Asks the server to send the one-time code that authorises the input's transaction.
     */
    public void sendOtpToken(SendOtpTokenInput input) {
        // This overwrites the tag recorded by a configuration request that is still running.
        componentTag = input.getComponentTag();
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }
        new SendOtpTokenModel(this).requestSendOtpToken(input);
    }

    /**
     * Shared by all four callbacks: the indicator is hidden only when no task with the latest tag
     * is pending.
     */
    private void hideLoading() {
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
    }

    @Override
    public void onTransactionConfigurationSuccess(int credentialTypeId) {
        // Starting from UNKNOWN_AUTHENTICATION_TYPE means an id that no constant carries still
        // leaves a non-null credential. The loop does not stop at a match, so if two constants
        // shared an id, the later one would win.
        credentialType = CredentialType.UNKNOWN_AUTHENTICATION_TYPE;
        for (CredentialType type : CredentialType.values()) {
            if (type.getTypeId() == credentialTypeId) {
                credentialType = type;
            }
        }
        hideLoading();
        // The view receives the raw id; the resolved constant is available from getCredentialType.
        getViewState().onGetTransactionConfigurationSuccess(credentialTypeId);
    }

    @Override
    public void onTransactionConfigurationSuccess(Response<ResponseAllTransactionConfiguration> response) {
        // the type id the handler resolved from this response came first
    }

    @Override
    public void onTransactionConfigurationFailed(String message, ErrorObj error) {
        // The credential type keeps whatever value it had before; a failure does not reset it.
        hideLoading();
        getViewState().onGetTransactionConfigurationFailed(message, error);
    }

    @Override
    public void onSendOtpTokenSuccess(Response<ResponseSendOtpToken> response) {
        hideLoading();
        // A null response, body or result each give the view a null receiver rather than an
        // exception.
        ResponseSendOtpToken body = response != null ? response.body() : null;
        getViewState().onSendOtpTokenSuccess(body != null && body.getResult() != null ? body.getResult().getMaskedOtpReceiver() : null);
    }

    @Override
    public void onSendOtpTokenFailed(String message, ErrorObj error) {
        hideLoading();
        getViewState().onSendOtpTokenFailed(message, error);
    }
}
