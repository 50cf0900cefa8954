/*
 * Sends delete requests for a scheduled e-transfer and reports their outcome to the delete view.
 * Each of the five public send methods records the input's component tag, copies the input's
 * fields into a request, makes a new model with this presenter as listener and calls
 * deleteScheduleTransaction; they differ only in the extra headers sent. The model answers through
 * the success or failure callback, which forwards the result to the view. Loading is shown and
 * hidden only when no other task for the stored tag is pending, so overlapping calls with one tag
 * share one indicator.
 */
package com.obledor.android.addons.etransfers.presenters.etransfers.scheduledTransactions;

import com.obledor.android.addons.etransfers.customNetwork.MobileCredentialsUtils;
import com.obledor.android.addons.etransfers.customNetwork.etransfers.scheduledTransactions.ScheduledTransactionsDeleteModel;
import com.obledor.android.addons.etransfers.request.etransfers.scheduledTransactions.EBMKInteracETransfersDeleteScheduleInput;
import com.obledor.android.addons.etransfers.request.etransfers.scheduledTransactions.EBMKInteracETransfersDeleteScheduleRequest;
import com.obledor.android.addons.etransfers.response.etransfers.scheduledTransactions.EBMKInteracETransfersDeleteScheduleResponse;
import com.obledor.android.addons.etransfers.views.etransfers.scheduledTransactions.ScheduledTransactionsDeleteView;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.security.FetchSecretTask;
import com.obledor.android.core.utils.GlobalizationDateUtils;

import java.util.HashMap;

public class ScheduledTransactionsDeletePresenter extends BasePresenter<ScheduledTransactionsDeleteView> implements ScheduledTransactionsDeleteModel.ScheduledTransactionsDeleteModelListener {

    private ScheduledTransactionsDeleteModel scheduledTransactionsDeleteModel;
    /**
     * Set by every send method before dispatch and read by both callbacks, so with requests on
     * different tags in flight the callbacks check whichever tag was set last.
     */
    private Integer componentTag;
    private EBMKInteracETransfersDeleteScheduleInput ebmkInteracETransfersDeleteScheduleInput;


    /**
     * Loading is hidden only once no task for componentTag is pending, but the response is
     * forwarded every time, even while the indicator stays up.
     */
    @Override
    public void onScheduledTransactionsDeleteSuccess(EBMKInteracETransfersDeleteScheduleResponse ebmkInteracETransfersDeleteScheduleResponse) {
        if (!ScheduledTransactionsDeleteModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        getViewState().onScheduleTransactionDeleteSuccess(ebmkInteracETransfersDeleteScheduleResponse);
    }

    /**
     * Same rule as the success path; the message and ErrorObj go to the view as received.
     */
    @Override
    public void onScheduledTransactionsDeleteFailed(String message, ErrorObj code) {
        if (!ScheduledTransactionsDeleteModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        getViewState().onScheduleTransactionDeleteFailed(message, code);
    }

    public EBMKInteracETransfersDeleteScheduleInput getEbmkInteracETransfersDeleteScheduleInput() {
        return ebmkInteracETransfersDeleteScheduleInput;
    }

    public void setEbmkInteracETransfersDeleteScheduleInput(EBMKInteracETransfersDeleteScheduleInput ebmkInteracETransfersDeleteScheduleInput) {
        this.ebmkInteracETransfersDeleteScheduleInput = ebmkInteracETransfersDeleteScheduleInput;
    }

    /**
     * Copies six input fields in constructor order; favorite id, token, operation id and cart id
     * are not part of the request and travel only as headers.
     */
    private EBMKInteracETransfersDeleteScheduleRequest buildRequestFromInput(EBMKInteracETransfersDeleteScheduleInput ebmkInteracETransfersDeleteScheduleInput) {
        return new EBMKInteracETransfersDeleteScheduleRequest(
                ebmkInteracETransfersDeleteScheduleInput.getExtendedProperties(),
                ebmkInteracETransfersDeleteScheduleInput.getCustomerId(),
                ebmkInteracETransfersDeleteScheduleInput.getTransactionId(),
                ebmkInteracETransfersDeleteScheduleInput.getItem(),
                ebmkInteracETransfersDeleteScheduleInput.getId(),
                ebmkInteracETransfersDeleteScheduleInput.getEntityId());
    }

    public HashMap<String, String> buildScheduledTransactionsDeleteAuthenticationHashMap() {
        return new HashMap<>();
    }

    public void eTransfersDeleteScheduleWithoutCredentials(EBMKInteracETransfersDeleteScheduleInput ebmkInteracETransfersDeleteScheduleInput, boolean isSimulation) {
        componentTag = ebmkInteracETransfersDeleteScheduleInput.getComponentTag();
        EBMKInteracETransfersDeleteScheduleRequest ebmkInteracETransfersDeleteScheduleRequest = buildRequestFromInput(ebmkInteracETransfersDeleteScheduleInput);
        // A fresh model per call, constructed with this presenter so it can report back through
        // the listener callbacks.
        scheduledTransactionsDeleteModel = new ScheduledTransactionsDeleteModel(this);

        // Checked before deleteScheduleTransaction runs, so the new request is not yet counted;
        // loading appears only when no earlier task with this tag is pending.
        if (!ScheduledTransactionsDeleteModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }

        HashMap<String, String> map = new HashMap<>();
        // String.valueOf gives "true" or "false", e.g. isSimulation true sends
        // ITSAPP-ISSIMULATION: true; a null or empty favorite id leaves ITSAPP-FAVID out.
        map.put("ITSAPP-ISSIMULATION", String.valueOf(isSimulation));
        if(ebmkInteracETransfersDeleteScheduleInput.getFavoriteId() != null && !ebmkInteracETransfersDeleteScheduleInput.getFavoriteId().isEmpty()){
            map.put("ITSAPP-FAVID", ebmkInteracETransfersDeleteScheduleInput.getFavoriteId());
        }
        // The result comes back later through one of the two callbacks above, not as a return
        // value.
        scheduledTransactionsDeleteModel.deleteScheduleTransaction(componentTag, false, map, ebmkInteracETransfersDeleteScheduleRequest);
    }

    /**
     * Differs from the call without credentials only in starting from the headers
     * MobileCredentialsUtils builds for the credential type and encrypted token.
     */
    public void eTransfersDeleteScheduleWithCredentials(EBMKInteracETransfersDeleteScheduleInput ebmkInteracETransfersDeleteScheduleInput, boolean isSimulation) {
        componentTag = ebmkInteracETransfersDeleteScheduleInput.getComponentTag();
        EBMKInteracETransfersDeleteScheduleRequest ebmkInteracETransfersDeleteScheduleRequest = buildRequestFromInput(ebmkInteracETransfersDeleteScheduleInput);
        scheduledTransactionsDeleteModel = new ScheduledTransactionsDeleteModel(this);

        // The token is encrypted and trimmed before becoming a header value; trim needs a non-null
        // result.
        String encryptPassword = FetchSecretTask.encryptPasswordInteractionID(
                ebmkInteracETransfersDeleteScheduleInput.getTokenValue()).trim();

        if (!ScheduledTransactionsDeleteModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }

        HashMap<String, String> extraHeaders = MobileCredentialsUtils.getExtraHeaders(ebmkInteracETransfersDeleteScheduleInput.getCredentialType(), encryptPassword);
        // Put after the credential headers, so these two replace any same-named entry from
        // getExtraHeaders; the returned map must accept put.
        extraHeaders.put("ITSAPP-ISSIMULATION", String.valueOf(isSimulation));
        if(ebmkInteracETransfersDeleteScheduleInput.getFavoriteId() != null && !ebmkInteracETransfersDeleteScheduleInput.getFavoriteId().isEmpty()){
            extraHeaders.put("ITSAPP-FAVID", ebmkInteracETransfersDeleteScheduleInput.getFavoriteId());
        }
        scheduledTransactionsDeleteModel.deleteScheduleTransaction(componentTag, false, extraHeaders, ebmkInteracETransfersDeleteScheduleRequest);
    }

    /**
     * Sends the delete with store-and-forward headers instead of simulation or favorite headers.
     */
    public void addToStoreAndForward(EBMKInteracETransfersDeleteScheduleInput ebmkInteracETransfersDeleteScheduleInput){
        componentTag = ebmkInteracETransfersDeleteScheduleInput.getComponentTag();
        EBMKInteracETransfersDeleteScheduleRequest ebmkInteracETransfersDeleteScheduleRequest = buildRequestFromInput(ebmkInteracETransfersDeleteScheduleInput);
        scheduledTransactionsDeleteModel = new ScheduledTransactionsDeleteModel(this);

        if (!ScheduledTransactionsDeleteModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }

        HashMap<String, String> extraHeaders = new HashMap<>();
        // Marks the delete as store-and-forward and passes the operation id; HashMap stores a null
        // id as a null entry rather than rejecting it.
        extraHeaders.put("ITSAPP-SF", "true");
        extraHeaders.put("ITSAPP-OPERID", ebmkInteracETransfersDeleteScheduleInput.getOperationId());
        // Without a date ITSAPP-SFDATE is omitted; otherwise the date string is rewritten into the
        // server format first.
        if(ebmkInteracETransfersDeleteScheduleInput.getStoreAndForwardDate() != null){
            extraHeaders.put("ITSAPP-SFDATE", GlobalizationDateUtils.convertDateStringToServer(ebmkInteracETransfersDeleteScheduleInput.getStoreAndForwardDate()));
        }
        scheduledTransactionsDeleteModel.deleteScheduleTransaction(componentTag, false, extraHeaders, ebmkInteracETransfersDeleteScheduleRequest);
    }

    /**
     * Only ITSAPP-CART "2" is sent; no simulation, favorite or credential headers are added.
     */
    public void addToCart(EBMKInteracETransfersDeleteScheduleInput ebmkInteracETransfersDeleteScheduleInput){
        componentTag = ebmkInteracETransfersDeleteScheduleInput.getComponentTag();
        EBMKInteracETransfersDeleteScheduleRequest ebmkInteracETransfersDeleteScheduleRequest = buildRequestFromInput(ebmkInteracETransfersDeleteScheduleInput);
        scheduledTransactionsDeleteModel = new ScheduledTransactionsDeleteModel(this);

        if (!ScheduledTransactionsDeleteModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }

        HashMap<String, String> extraHeaders = new HashMap<>();
        extraHeaders.put("ITSAPP-CART", "2");
        scheduledTransactionsDeleteModel.deleteScheduleTransaction(componentTag, false, extraHeaders, ebmkInteracETransfersDeleteScheduleRequest);
    }

    /**
     * Same as addToCart, plus ITSAPP-CARTID carrying the input's edit cart id.
     */
    public void editCart(EBMKInteracETransfersDeleteScheduleInput ebmkInteracETransfersDeleteScheduleInput){
        componentTag = ebmkInteracETransfersDeleteScheduleInput.getComponentTag();
        EBMKInteracETransfersDeleteScheduleRequest ebmkInteracETransfersDeleteScheduleRequest = buildRequestFromInput(ebmkInteracETransfersDeleteScheduleInput);
        scheduledTransactionsDeleteModel = new ScheduledTransactionsDeleteModel(this);

        if (!ScheduledTransactionsDeleteModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }

        HashMap<String, String> extraHeaders = new HashMap<>();
        extraHeaders.put("ITSAPP-CART", "2");
        extraHeaders.put("ITSAPP-CARTID", ebmkInteracETransfersDeleteScheduleInput.getEditCartId());
        scheduledTransactionsDeleteModel.deleteScheduleTransaction(componentTag, false, extraHeaders, ebmkInteracETransfersDeleteScheduleRequest);
    }
}
