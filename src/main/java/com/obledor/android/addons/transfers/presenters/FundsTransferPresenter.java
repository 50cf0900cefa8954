/*
 * Turns transfer input objects into execute or edit requests, adds request headers to them, and
 * sends them through FundsTransferModel, then reports the results to the Moxy view state. Each
 * send method records the input's component tag, creates a new model with this presenter as its
 * listener, and shows loading unless tasks for that tag are already pending. It then picks headers
 * by mode: plain, credential-based, store-and-forward, or cart. The four listener callbacks hide
 * loading only when no tasks remain for the last recorded tag, and then pass the result or error
 * to the view. Inputs stored through the setters are used only by the authentication map builder.
 */
package com.obledor.android.addons.transfers.presenters;

import com.obledor.android.addons.transfers.customNetwork.FundsTransferModel;
import com.obledor.android.addons.transfers.customNetwork.MobileCredentialsUtils;
import com.obledor.android.addons.transfers.request.EBMKEditTransferInput;
import com.obledor.android.addons.transfers.request.EBMKEditTransferRequest;
import com.obledor.android.addons.transfers.request.EBMKExecuteTransferInput;
import com.obledor.android.addons.transfers.request.EBMKExecuteTransferRequest;
import com.obledor.android.addons.transfers.response.EBMKEditTransfer;
import com.obledor.android.addons.transfers.response.EBMKExecuteTransfer;
import com.obledor.android.addons.transfers.views.FundsTransferView;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.input.transactions.BaseTransactionInput;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.security.FetchSecretTask;
import com.obledor.android.core.utils.GlobalizationDateUtils;

import java.util.HashMap;

public class FundsTransferPresenter extends BasePresenter<FundsTransferView> implements FundsTransferModel.TransferFundsModelListener {

    private FundsTransferModel fundsTransferModel;
    /**
     * Every send method overwrites this tag and the callbacks read it, so with overlapping
     * requests the pending-task check uses the tag sent most recently.
     */
    private Integer componentTag;

    /**
     * These two inputs are set only through their setters, never by the send methods, and
     * buildOwnAccountTransferTransactionAuthenticationHashMap reads the execute input first.
     */
    private EBMKExecuteTransferInput ebmkExecuteTransferInput;
    private EBMKEditTransferInput ebmkEditTransferInput;

    public FundsTransferPresenter() {
    }

    /**
     * Copies the execute input field by field into the request's positional constructor, so the
     * order must match that constructor's parameters; transferType is passed last.
     */
    private EBMKExecuteTransferRequest buildRequestFromImput(EBMKExecuteTransferInput ebmkExecuteTransferInput) {

        return new EBMKExecuteTransferRequest(
                ebmkExecuteTransferInput.getExtendedProperties()
                , ebmkExecuteTransferInput.getDebitAccountNumber()
                , ebmkExecuteTransferInput.getCreditAccountNumber()
                , ebmkExecuteTransferInput.getAmount()
                , ebmkExecuteTransferInput.getCurrency()
                , ebmkExecuteTransferInput.getMemo()
                , ebmkExecuteTransferInput.getIsUrgentTransfer()
                , ebmkExecuteTransferInput.getTransferDate()
                , ebmkExecuteTransferInput.getIsOwnAccountTransfer()
                , ebmkExecuteTransferInput.getMembername()
                , ebmkExecuteTransferInput.getExchangeRateValue()
                , ebmkExecuteTransferInput.getProposedConvertedAmount()
                , ebmkExecuteTransferInput.getIsToNotify()
                , ebmkExecuteTransferInput.getEmail()
                , ebmkExecuteTransferInput.getScheduleDetail()
                , ebmkExecuteTransferInput.getTransactionId()
                , ebmkExecuteTransferInput.getCustomerId()
                , ebmkExecuteTransferInput.getTransferType());
    }

    /**
     * The edit variant takes the same fields plus transferId in second position, and it has no
     * transferType.
     */
    private EBMKEditTransferRequest buildRequestFromImput(EBMKEditTransferInput ebmkEditTransferInput) {

        return new EBMKEditTransferRequest(
                ebmkEditTransferInput.getExtendedProperties()
                , ebmkEditTransferInput.getTransferId()
                , ebmkEditTransferInput.getDebitAccountNumber()
                , ebmkEditTransferInput.getCreditAccountNumber()
                , ebmkEditTransferInput.getAmount()
                , ebmkEditTransferInput.getCurrency()
                , ebmkEditTransferInput.getMemo()
                , ebmkEditTransferInput.getIsUrgentTransfer()
                , ebmkEditTransferInput.getTransferDate()
                , ebmkEditTransferInput.getIsOwnAccountTransfer()
                , ebmkEditTransferInput.getMembername()
                , ebmkEditTransferInput.getExchangeRateValue()
                , ebmkEditTransferInput.getProposedConvertedAmount()
                , ebmkEditTransferInput.getIsToNotify()
                , ebmkEditTransferInput.getEmail()
                , ebmkEditTransferInput.getScheduleDetail()
                , ebmkEditTransferInput.getTransactionId()
                , ebmkEditTransferInput.getCustomerId());
    }

    @Override
    public void onTransferFundsSuccess(EBMKExecuteTransfer ebmkExecuteTransfer) {
        // Loading is hidden only when no other task for componentTag is still running, so the
        // indicator stays up across concurrent calls with the same tag; the view gets the result
        // either way.
        if (!FundsTransferModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        getViewState().onFundsTransferSuccess(ebmkExecuteTransfer);
    }

    @Override
    public void onTransferFundsFailed(String errorCode, ErrorObj errorObj) {
        if (!FundsTransferModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }

        getViewState().onFundsTransferFailed(errorCode, errorObj);
    }

    @Override
    public void onEditTransferFundsSuccess(EBMKEditTransfer ebmkExecuteTransfer) {
        if (!FundsTransferModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        getViewState().onEditFundsTransferSuccess(ebmkExecuteTransfer);
    }

    @Override
    public void onEditTransferFundsFailed(String errorCode, ErrorObj errorObj) {
        if (!FundsTransferModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }

        getViewState().onEditFundsTransferFailed(errorCode, errorObj);
    }

    //region makeTransfer
    public void makeTransferFundsWithoutCredentials(EBMKExecuteTransferInput ebmkExecuteTransferInput, boolean isSimulation) {
        // The tag is stored first because the callbacks for this request check pending tasks
        // against it.
        this.componentTag = ebmkExecuteTransferInput.getComponentTag();

        EBMKExecuteTransferRequest ebmkExecuteTransferRequest = buildRequestFromImput(ebmkExecuteTransferInput);

        fundsTransferModel = new FundsTransferModel(this);

        // The check runs before the new request starts, so loading is shown only when nothing for
        // this tag is already in flight.
        if (!FundsTransferModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }

        // Simulation is sent only as the ITSAPP-ISSIMULATION header; for example, isSimulation
        // true gives the value "true", while the model's own simulation argument below stays
        // false.
        HashMap<String, String> extraHeaders = new HashMap<>();
        extraHeaders.put("ITSAPP-ISSIMULATION", String.valueOf(isSimulation));
        // The favourite id header is added only for a non-null, non-empty id, so an empty string
        // adds no header.
        if (ebmkExecuteTransferInput.getFavoriteId() != null && !ebmkExecuteTransferInput.getFavoriteId().isEmpty()) {
            extraHeaders.put("ITSAPP-FAVID", ebmkExecuteTransferInput.getFavoriteId());
        }

        fundsTransferModel.makeCustomTransfer(componentTag, false, extraHeaders, ebmkExecuteTransferRequest);
    }

    /**
     * Follows the same steps as the execute path, but builds the edit request and sends it through
     * makeEditCustomTransfer.
     */
    public void makeEditTransferFundsWithoutCredentials(EBMKEditTransferInput ebmkEditTransferInput, boolean isSimulation) {
        this.componentTag = ebmkEditTransferInput.getComponentTag();

        EBMKEditTransferRequest ebmkEditTransferRequest = buildRequestFromImput(ebmkEditTransferInput);

        fundsTransferModel = new FundsTransferModel(this);

        if (!FundsTransferModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }

        HashMap<String, String> extraHeaders = new HashMap<>();
        extraHeaders.put("ITSAPP-ISSIMULATION", String.valueOf(isSimulation));
        if (ebmkEditTransferInput.getFavoriteId() != null && !ebmkEditTransferInput.getFavoriteId().isEmpty()) {
            extraHeaders.put("ITSAPP-FAVID", ebmkEditTransferInput.getFavoriteId());
        }

        fundsTransferModel.makeEditCustomTransfer(componentTag, false, extraHeaders, ebmkEditTransferRequest);
    }

    /**
     * Sends either request kind in store-and-forward mode: the headers carry ITSAPP-SF "true" and
     * the operation id, plus a server-formatted date when the input has one. No simulation or
     * favourite headers are added.
     */
    public void addToStoreAndForward(BaseTransactionInput input) {

        componentTag = input.getComponentTag();

        fundsTransferModel = new FundsTransferModel(this);

        if (!FundsTransferModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }

        HashMap<String, String> extraHeaders = new HashMap<>();
        extraHeaders.put("ITSAPP-SF", Boolean.toString(true));
        extraHeaders.put("ITSAPP-OPERID", input.getOperationId());
        if (input.getStoreAndForwardDate() != null) {
            extraHeaders.put("ITSAPP-SFDATE", GlobalizationDateUtils.convertDateStringToServer(input.getStoreAndForwardDate()));
        }

        // Only these two input types lead to a request; any other BaseTransactionInput subtype
        // sends nothing.
        if (input instanceof EBMKExecuteTransferInput) {
            EBMKExecuteTransferRequest ebmkExecuteTransferRequest = buildRequestFromImput(((EBMKExecuteTransferInput) input));
            fundsTransferModel.makeCustomTransfer(componentTag, false, extraHeaders, ebmkExecuteTransferRequest);
        } else if (input instanceof EBMKEditTransferInput) {
            EBMKEditTransferRequest ebmkEditTransferRequest = buildRequestFromImput(((EBMKEditTransferInput) input));
            fundsTransferModel.makeEditCustomTransfer(componentTag, false, extraHeaders, ebmkEditTransferRequest);
        }
    }
    //endregion

    //region makeTransfer

    public void makeTransferFundsWithCredentials(EBMKExecuteTransferInput ebmkExecuteTransferInput, boolean isSimulation) {
        this.componentTag = ebmkExecuteTransferInput.getComponentTag();
        EBMKExecuteTransferRequest ebmkExecuteTransferRequest = buildRequestFromImput(ebmkExecuteTransferInput);
        fundsTransferModel = new FundsTransferModel(this);
        // The token value is encrypted and trimmed before loading is shown, and the result feeds
        // the credential headers chosen by credential type.
        String interactionIdEncrypt = FetchSecretTask.encryptPasswordInteractionID(ebmkExecuteTransferInput.getTokenValue()).trim();

        if (!FundsTransferModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }


        // MobileCredentialsUtils supplies the base map, and the simulation and favourite headers
        // are put on top of it, replacing any entry with the same key.
        HashMap<String, String> extraHeaders = MobileCredentialsUtils.getExtraHeaders(ebmkExecuteTransferInput.getCredentialType(), interactionIdEncrypt);
        extraHeaders.put("ITSAPP-ISSIMULATION", String.valueOf(isSimulation));
        if (ebmkExecuteTransferInput.getFavoriteId() != null && !ebmkExecuteTransferInput.getFavoriteId().isEmpty()) {
            extraHeaders.put("ITSAPP-FAVID", ebmkExecuteTransferInput.getFavoriteId());
        }
        fundsTransferModel.makeCustomTransfer(componentTag, false, extraHeaders, ebmkExecuteTransferRequest);
    }

    public void makeEditTransferFundsWithCredentials(EBMKEditTransferInput ebmkEditTransferInput, boolean isSimulation) {
        this.componentTag = ebmkEditTransferInput.getComponentTag();

        EBMKEditTransferRequest ebmkEditTransferRequest = buildRequestFromImput(ebmkEditTransferInput);

        fundsTransferModel = new FundsTransferModel(this);

        // Same credential handling as the execute path: the encrypted, trimmed token goes with the
        // credential type into the base header map.
        String interactionIdEncrypt = FetchSecretTask.encryptPasswordInteractionID(ebmkEditTransferInput.getTokenValue()).trim();

        if (!FundsTransferModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }


        HashMap<String, String> extraHeaders = MobileCredentialsUtils.getExtraHeaders(ebmkEditTransferInput.getCredentialType(), interactionIdEncrypt);
        extraHeaders.put("ITSAPP-ISSIMULATION", String.valueOf(isSimulation));
        if (ebmkEditTransferInput.getFavoriteId() != null && !ebmkEditTransferInput.getFavoriteId().isEmpty()) {
            extraHeaders.put("ITSAPP-FAVID", ebmkEditTransferInput.getFavoriteId());
        }

        fundsTransferModel.makeEditCustomTransfer(componentTag, false, extraHeaders, ebmkEditTransferRequest);
    }
    //endregion

    public EBMKExecuteTransferInput getEBMKExecuteTransferInput() {
        return this.ebmkExecuteTransferInput;
    }

    public void setEBMKExecuteTransferInput(EBMKExecuteTransferInput input) {
        this.ebmkExecuteTransferInput = input;
    }

    /**
     * Builds four authentication entries from the stored execute input, or else from the stored
     * edit input, and returns null when neither is set, so callers must handle null. The amount is
     * formatted by Double.toString, so 150.5 becomes "150.5" and 10000000 becomes "1.0E7".
     */
    public HashMap<String, String> buildOwnAccountTransferTransactionAuthenticationHashMap() {

        HashMap<String, String> additionalInfo = new HashMap<>();
        if (ebmkExecuteTransferInput != null) {
            // debit account
            additionalInfo.put("AccountNumber", ebmkExecuteTransferInput.getDebitAccountNumber());
            // credit account
            additionalInfo.put("DestinationAccountNumber", ebmkExecuteTransferInput.getCreditAccountNumber());
            // amount
            additionalInfo.put("Amount", Double.toString(ebmkExecuteTransferInput.getAmount()));
            // currency
            additionalInfo.put("Currency", ebmkExecuteTransferInput.getCurrency());
            return additionalInfo;
        } else if (ebmkEditTransferInput != null) {
            // debit account
            additionalInfo.put("AccountNumber", ebmkEditTransferInput.getDebitAccountNumber());
            // credit account
            additionalInfo.put("DestinationAccountNumber", ebmkEditTransferInput.getCreditAccountNumber());
            // amount
            additionalInfo.put("Amount", Double.toString(ebmkEditTransferInput.getAmount()));
            // currency
            additionalInfo.put("Currency", ebmkEditTransferInput.getCurrency());
            return additionalInfo;
        }
        return null;
    }

    /**
     * Sends the request with only the ITSAPP-CART header set to "2", without simulation, favourite
     * or credential headers.
     */
    public void addToCart(BaseTransactionInput input) {
        componentTag = input.getComponentTag();
        fundsTransferModel = new FundsTransferModel(this);

        if (!FundsTransferModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }

        HashMap<String, String> extraHeaders = new HashMap<>();
        extraHeaders.put("ITSAPP-CART", "2");

        if (input instanceof EBMKExecuteTransferInput) {
            EBMKExecuteTransferRequest ebmkExecuteTransferRequest = buildRequestFromImput(((EBMKExecuteTransferInput) input));
            fundsTransferModel.makeCustomTransfer(componentTag, false, extraHeaders, ebmkExecuteTransferRequest);
        } else if (input instanceof EBMKEditTransferInput) {
            EBMKEditTransferRequest ebmkEditTransferRequest = buildRequestFromImput(((EBMKEditTransferInput) input));
            fundsTransferModel.makeEditCustomTransfer(componentTag, false, extraHeaders, ebmkEditTransferRequest);
        }
    }

    /**
     * Same as addToCart, but the ITSAPP-CARTID header also names the cart entry to change, taken
     * from the input's edit cart id.
     */
    public void editCart(BaseTransactionInput input) {
        componentTag = input.getComponentTag();
        fundsTransferModel = new FundsTransferModel(this);

        if (!FundsTransferModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }

        HashMap<String, String> extraHeaders = new HashMap<>();
        extraHeaders.put("ITSAPP-CART", "2");
        extraHeaders.put("ITSAPP-CARTID", input.getEditCartId());

        if (input instanceof EBMKExecuteTransferInput) {
            EBMKExecuteTransferRequest ebmkExecuteTransferRequest = buildRequestFromImput(((EBMKExecuteTransferInput) input));
            fundsTransferModel.makeCustomTransfer(componentTag, false, extraHeaders, ebmkExecuteTransferRequest);
        } else if (input instanceof EBMKEditTransferInput) {
            EBMKEditTransferRequest ebmkEditTransferRequest = buildRequestFromImput(((EBMKEditTransferInput) input));
            fundsTransferModel.makeEditCustomTransfer(componentTag, false, extraHeaders, ebmkEditTransferRequest);
        }
    }

    public EBMKEditTransferInput getEbmkEditTransferInput() {
        return ebmkEditTransferInput;
    }

    /**
     * The stored edit input is read only by the authentication map builder, and only when no
     * execute input is stored.
     */
    public void setEbmkEditTransferInput(EBMKEditTransferInput ebmkEditTransferInput) {
        this.ebmkEditTransferInput = ebmkEditTransferInput;
    }
}
