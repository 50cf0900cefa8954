/*
 * Drives the scheduled-transfers screen: each request method records the component tag, shows
 * loading unless a model reports pending tasks for that tag, builds request headers and hands the
 * call to a new ScheduledTransfersModel with this presenter as listener. The model reports back
 * through the six listener callbacks, which hide loading once no tasks remain pending for the
 * stored tag and pass the result or error on to the view state. The delete, cart and
 * store-and-forward actions all go through makeDeleteTransfer and differ only in the headers they
 * send. The two builder methods read the delete input, which must first be stored with
 * setEbmkDeleteTransferInput.
 */
package com.obledor.android.addons.transfers.presenters;

import com.obledor.android.addons.transfers.customNetwork.FundsTransferModel;
import com.obledor.android.addons.transfers.customNetwork.HeadersConstants;
import com.obledor.android.addons.transfers.customNetwork.MobileCredentialsUtils;
import com.obledor.android.addons.transfers.customNetwork.ScheduledTransfersModel;
import com.obledor.android.addons.transfers.request.EBMKDeleteTransferInput;
import com.obledor.android.addons.transfers.request.EBMKGetScheduleTransfersRequest;
import com.obledor.android.addons.transfers.request.ScheduleTransferInput;
import com.obledor.android.addons.transfers.response.EBMKDeleteTransfer;
import com.obledor.android.addons.transfers.response.EBMKScheduleTransfers;
import com.obledor.android.addons.transfers.response.EBMKTransferDetail;
import com.obledor.android.addons.transfers.views.ScheduledTransfersView;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.security.FetchSecretTask;
import com.obledor.android.core.utils.CurrencyUtils;
import com.obledor.android.core.utils.GlobalizationDateUtils;

import java.util.HashMap;

public class ScheduledTransfersPresenter extends BasePresenter<ScheduledTransfersView>
       implements ScheduledTransfersModel.ScheduledTransfersModelListener {

    /**
     * Tag of the most recent request; every callback checks pending tasks against it, so if a
     * second request with another tag starts before the first returns, the first callback tests
     * the newer tag.
     */
    private Integer componentTag;
    /**
     * Only set through the setter; both builder methods dereference it, so calling them before
     * setEbmkDeleteTransferInput throws a NullPointerException.
     */
    private EBMKDeleteTransferInput ebmkDeleteTransferInput;
    /**
     * Replaced by a new model on each request except getScheduledDetails, which uses a local
     * instance instead.
     */
    ScheduledTransfersModel scheduledTransfersModel;

    public void getScheduledTransfers(ScheduleTransferInput input) {
        componentTag = input.getComponentTag();
        // Loading is shown only when no task for this tag is already pending, so overlapping
        // requests on one component do not show it again.
        if (!ScheduledTransfersModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }

        scheduledTransfersModel = new ScheduledTransfersModel(this);
        // Copies extended properties, filters, transaction id and customer id from the input into
        // the request body; the component tag is passed to the model separately.
        EBMKGetScheduleTransfersRequest ebmkGetScheduleTransfersRequest = new EBMKGetScheduleTransfersRequest(input.getExtendedProperties(), input.getFilters(),
                input.getTransactionId() ,input.getCustomerId());
        scheduledTransfersModel.getScheduledTransfers(input.getComponentTag(), ebmkGetScheduleTransfersRequest);

    }

    public void getScheduledDetails(Integer componentTag, String transferId) {
        this.componentTag = componentTag;
        if (!ScheduledTransfersModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }

        // The model instance is not kept, but its callbacks still reach this presenter because it
        // is registered as the listener.
        new ScheduledTransfersModel(this).getScheduledTransfersDetails(componentTag, transferId);

    }

    public void makeDeleteTransferWithoutCredentials(EBMKDeleteTransferInput ebmkDeleteTransferInput, boolean isSimulation) {
        componentTag = ebmkDeleteTransferInput.getComponentTag();
        scheduledTransfersModel = new ScheduledTransfersModel(this);

        if (!ScheduledTransfersModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }

        HashMap<String, String> headers = new HashMap<>();
        // No credential headers are sent in this mode, only the simulation flag written as "true"
        // or "false".
        headers.put("ITSAPP-ISSIMULATION", String.valueOf(isSimulation));

        scheduledTransfersModel.makeDeleteTransfer(componentTag, false, headers, ebmkDeleteTransferInput.getTransferId());
    }

    public void makeDeleteTransferWithCredentials(EBMKDeleteTransferInput ebmkDeleteTransferInput, boolean isSimulation) {
        componentTag = ebmkDeleteTransferInput.getComponentTag();
        scheduledTransfersModel = new ScheduledTransfersModel(this);
        // The entered token value is encrypted and the result trimmed of surrounding whitespace
        // before it goes into the credential headers.
        String token = FetchSecretTask.encryptPasswordInteractionID(ebmkDeleteTransferInput.getTokenValue()).trim();

        if (!FundsTransferModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }

        // Credential headers come from the credential type and encrypted token; the simulation and
        // favourite headers are then added to that same map.
        HashMap<String, String> headers = MobileCredentialsUtils.getExtraHeaders(ebmkDeleteTransferInput.getCredentialType(), token);
        headers.put("ITSAPP-ISSIMULATION", String.valueOf(isSimulation));

        // The favourite id header is sent only for a non-null, non-empty id, so an empty string is
        // treated the same as no favourite.
        if (ebmkDeleteTransferInput.getFavoriteId() != null && !ebmkDeleteTransferInput.getFavoriteId().isEmpty()) {
            headers.put("ITSAPP-FAVID", ebmkDeleteTransferInput.getFavoriteId());
        }

        scheduledTransfersModel.makeDeleteTransfer(componentTag, false, headers, ebmkDeleteTransferInput.getTransferId());
    }


    public void addToCart(EBMKDeleteTransferInput ebmkDeleteTransferInput) {
        componentTag = ebmkDeleteTransferInput.getComponentTag();
        scheduledTransfersModel = new ScheduledTransfersModel(this);

        if (!ScheduledTransfersModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }

        HashMap<String, String> headers = new HashMap<>();
        // Cart mode sends only the default cart header value, with no simulation or credential
        // headers.
        headers.put("ITSAPP-CART", HeadersConstants.HEADER_APP_CART_DEFAULT_VALUE);

        scheduledTransfersModel.makeDeleteTransfer(componentTag, false, headers, ebmkDeleteTransferInput.getTransferId());

    }

    public void editCart(EBMKDeleteTransferInput ebmkDeleteTransferInput) {
        componentTag = ebmkDeleteTransferInput.getComponentTag();
        scheduledTransfersModel = new ScheduledTransfersModel(this);

        if (!ScheduledTransfersModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }

        HashMap<String, String> headers = new HashMap<>();
        headers.put("ITSAPP-CART", HeadersConstants.HEADER_APP_CART_DEFAULT_VALUE);
        // Unlike addToCart, this also sends the id of the existing cart being edited.
        headers.put("ITSAPP-CARTID", ebmkDeleteTransferInput.getEditCartId());

        scheduledTransfersModel.makeDeleteTransfer(componentTag, false, headers, ebmkDeleteTransferInput.getTransferId());

    }

    public void addToStoreAndForward(EBMKDeleteTransferInput ebmkDeleteTransferInput){
        componentTag = ebmkDeleteTransferInput.getComponentTag();
        scheduledTransfersModel = new ScheduledTransfersModel(this);

        if (!FundsTransferModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }

        HashMap<String, String> headers = new HashMap<>();
        // Store-and-forward sends the flag as "true" together with the operation id; the date
        // header is added only when a date is set, after conversion to the server date format.
        headers.put("ITSAPP-SF", String.valueOf(true));
        headers.put("ITSAPP-OPERID", ebmkDeleteTransferInput.getOperationId());

        if (ebmkDeleteTransferInput.getStoreAndForwardDate() != null){
            headers.put("ITSAPP-SFDATE", GlobalizationDateUtils.convertDateStringToServer(ebmkDeleteTransferInput.getStoreAndForwardDate()));
        }

        scheduledTransfersModel.makeDeleteTransfer(componentTag,false,headers, ebmkDeleteTransferInput.getTransferId());
    }

    /**
     * Returns a one-entry map whose key "4" holds the stored input's amount formatted for its
     * currency code without a currency symbol.
     */
    public HashMap<String,String> buildDeleteTranferSMSHashMap() {
        HashMap<String, String> sms = new HashMap<>();
        sms.put("4", CurrencyUtils.formatCurrencyWithoutSymbol(ebmkDeleteTransferInput.getAmount(),ebmkDeleteTransferInput.getCurrencyCode()));
        return sms;

    }

    public HashMap<String, String> buildDeleteTransferTransactionAuthenticationHashMap() {
        HashMap<String, String> transactionAuthentication = new HashMap<>();
        transactionAuthentication.put("AccountNumber", ebmkDeleteTransferInput.getTransferFrom());
        transactionAuthentication.put("DestinationAccountNumber", ebmkDeleteTransferInput.getTransferTo());
        // The amount goes through double and Double.toString, so 150 becomes "150.0" and 12000000
        // becomes "1.2E7".
        transactionAuthentication.put("Amount", Double.toString(ebmkDeleteTransferInput.getAmount().doubleValue()));
        transactionAuthentication.put("Currency", ebmkDeleteTransferInput.getCurrencyCode());

        return transactionAuthentication;

    }

    @Override
    public void onGetScheduledTransfersSuccess(EBMKScheduleTransfers.EBMKGetScheduleTransfersResult result) {
        // Loading is hidden only when the model has no further pending tasks for the last stored
        // tag; the result is forwarded to the view either way.
        if (!ScheduledTransfersModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }

        getViewState().onGetScheduledTransfersSuccess(result);
    }

    @Override
    public void onGetScheduledTransfersFailed(String errorMessage, ErrorObj errorObj) {
        if (!ScheduledTransfersModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }

        getViewState().onGetScheduledTransfersFailed(errorMessage, errorObj);
    }

    /**
     * Delete, cart and store-and-forward calls all complete here, since each goes through
     * makeDeleteTransfer; the view receives each of them as a delete success.
     */
    @Override
    public void onCancelScheduledTransfersSuccess(EBMKDeleteTransfer result) {
        if (!ScheduledTransfersModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }

        getViewState().onDeleteScheduledTransfersSuccess(result);
    }

    /**
     * The failure path for those same calls, including cart and store-and-forward; the error
     * message and error object reach the view unchanged.
     */
    @Override
    public void onCancelScheduledTransfersFailed(String errorMessage, ErrorObj errorObj) {
        if (!ScheduledTransfersModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }

        getViewState().onDeleteScheduledTransfersFailed(errorMessage, errorObj);
    }

    @Override
    public void onGetScheduledTransfersDetailSuccess(EBMKTransferDetail.EBMKTransferDetailResult result) {
        if (!ScheduledTransfersModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }

        getViewState().onGetScheduledTransfersDetailSuccess(result);
    }

    /**
     * Pairs with getScheduledDetails; loading is hidden under the same pending-task rule as the
     * other callbacks.
     */
    @Override
    public void onGetScheduledTransfersDetailFailed(String errorMessage, ErrorObj errorObj) {
        if (!ScheduledTransfersModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }

        getViewState().onGetScheduledTransfersDetailFailed(errorMessage, errorObj);
    }

    public EBMKDeleteTransferInput getEbmkDeleteTransferInput() { return ebmkDeleteTransferInput; }

    public void setEbmkDeleteTransferInput(EBMKDeleteTransferInput ebmkDeleteTransferInput) { this.ebmkDeleteTransferInput = ebmkDeleteTransferInput; }
}
