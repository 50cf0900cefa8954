/*
 * Drives the scheduled bill payment screens by turning view inputs into network requests and
 * routing the answers back to the view. Each public action records the caller's componentTag and
 * builds a request from the input. It shows loading unless the model already has a task pending
 * for that tag, then passes the request and any extra HTTP headers to a ScheduledPaymentsModel.
 * The model answers through the listener callbacks, which hide loading once no task remains for
 * the last recorded tag and forward the payload to the view state. The delete, cart and
 * store-and-forward actions all call makeDeletePayment with the same request shape and differ only
 * in the headers they attach.
 */
package com.obledor.android.addons.payments.presenters;

import com.obledor.android.addons.payments.customNetwork.MobileCredentialsUtils;
import com.obledor.android.addons.payments.customNetwork.ScheduledPaymentsModel;
import com.obledor.android.addons.payments.request.EBMKDeletePaymentRequest;
import com.obledor.android.addons.payments.request.EBMKDeletePaymentsInput;
import com.obledor.android.addons.payments.request.EBMKGetSchedulePaymentsInput;
import com.obledor.android.addons.payments.request.EBMKGetSchedulePaymentsRequest;
import com.obledor.android.addons.payments.response.EBMKDeletePaymentResponse;
import com.obledor.android.addons.payments.response.EBMKGetSchedulePayments;
import com.obledor.android.addons.payments.response.EBMKPaymentDetail;
import com.obledor.android.addons.payments.views.ScheduledPaymentsView;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.security.FetchSecretTask;
import com.obledor.android.core.utils.GlobalizationDateUtils;

import java.util.HashMap;

public class ScheduledBillPaymentsPresenter extends BasePresenter<ScheduledPaymentsView> implements ScheduledPaymentsModel.ScheduledPaymentsModelListener {

    /**
     * Replaced by a new model at the start of every action except getScheduledDetails, which uses
     * a model it does not keep; no callback reads this field.
     */
    ScheduledPaymentsModel scheduledPaymentsModel;
    /**
     * Tag of the most recent request; every callback checks pending tasks for this value, so if a
     * request with another tag starts before the first one answers, the first callback tests the
     * newer tag.
     */
    private Integer componentTag;
    /**
     * Only stored and returned through the accessors at the end of the class; no request built
     * here reads it.
     */
    private EBMKDeletePaymentsInput ebmkDeletePaymentsInput;


    /**
     * Loads the scheduled payment list; the answer arrives in onGetScheduledPaymentsSuccess or
     * onGetScheduledPaymentsFailed.
     */
    public void getScheduledPayments(EBMKGetSchedulePaymentsInput ebmkGetSchedulePaymentsInput) {
        componentTag = ebmkGetSchedulePaymentsInput.getComponentTag();
        // Loading is shown only when the model has no task pending for this tag, so a second
        // request for the same tag while one is in flight does not show it again.
        if (!ScheduledPaymentsModel.existPendingTasks(componentTag))
            getViewState().showLoading();

        scheduledPaymentsModel = new ScheduledPaymentsModel(this);
        // The body copies extended properties, filter inputs, transaction id and customer id; the
        // component tag is not part of it and goes to the model as a separate argument.
        EBMKGetSchedulePaymentsRequest ebmkGetSchedulePaymentsRequest = new EBMKGetSchedulePaymentsRequest(
                ebmkGetSchedulePaymentsInput.getExtendedProperties(),
                ebmkGetSchedulePaymentsInput.getFiterInputs(),
                ebmkGetSchedulePaymentsInput.getTransactionId(),
                ebmkGetSchedulePaymentsInput.getCustomerId()
        );
        scheduledPaymentsModel.getScheduledPayments(ebmkGetSchedulePaymentsInput.getComponentTag(), ebmkGetSchedulePaymentsRequest);
    }

    /**
     * Fetches one scheduled payment by id; the answer arrives in the detail callbacks.
     */
    public void getScheduledDetails(Integer componentTag, String scheduledPaymentId) {
        this.componentTag = componentTag;
        if (!ScheduledPaymentsModel.existPendingTasks(componentTag))
            getViewState().showLoading();

        // This model is not stored in scheduledPaymentsModel, so the field still holds the model
        // from the previous action.
        new ScheduledPaymentsModel(this).getScheduledPaymentsDetails(componentTag, scheduledPaymentId);
    }


    public void makeDeletePaymentsWithoutCredentials(EBMKDeletePaymentsInput input, boolean isSimulation) {
        componentTag = input.getComponentTag();
        scheduledPaymentsModel = new ScheduledPaymentsModel(this);
        EBMKDeletePaymentRequest request = new EBMKDeletePaymentRequest(input.getExtendedProperties(), input.getCustomerId()
                , input.getTransactionId(), input.getPaymentId());

        if (!ScheduledPaymentsModel.existPendingTasks(componentTag))
            getViewState().showLoading();
        HashMap<String, String> additionalHeaders = new HashMap<>();
        // String.valueOf yields "true" or "false"; this is the only header sent on this path.
        additionalHeaders.put("ITSAPP-ISSIMULATION", String.valueOf(isSimulation));
        // Every delete-style action here passes false as the second argument and differs from the
        // others only in its header map.
        scheduledPaymentsModel.makeDeletePayment(componentTag, false, additionalHeaders, request);
    }

    public void makeDeletePaymentsWithCredentials(EBMKDeletePaymentsInput input, boolean isSimulation) {
        componentTag = input.getComponentTag();
        scheduledPaymentsModel = new ScheduledPaymentsModel(this);
        // trim() is applied to the encrypted token, so encryptPasswordInteractionID must not
        // return null here.
        String cipheredPass = FetchSecretTask.encryptPasswordInteractionID(input.getTokenValue()).trim();
        EBMKDeletePaymentRequest request = new EBMKDeletePaymentRequest(input.getExtendedProperties(), input.getCustomerId()
                , input.getTransactionId(), input.getPaymentId());
        if (!ScheduledPaymentsModel.existPendingTasks(componentTag))
            getViewState().showLoading();
        // The simulation flag and favorite id are put into the map that getExtraHeaders returns,
        // so that map must accept new entries.
        HashMap<String, String> extraHeaders = MobileCredentialsUtils.getExtraHeaders(input.getCredentialType(), cipheredPass);
        extraHeaders.put("ITSAPP-ISSIMULATION", String.valueOf(isSimulation));
        // The favorite header is skipped for a null or empty id; for example, "" sends no
        // ITSAPP-FAVID.
        if (input.getFavoriteId() != null && !input.getFavoriteId().isEmpty()) {
            extraHeaders.put("ITSAPP-FAVID", input.getFavoriteId());
        }
        scheduledPaymentsModel.makeDeletePayment(componentTag, false, extraHeaders, request);
    }


    /**
     * Sends the payment request with ITSAPP-CART set to the literal "2" as its only header, so no
     * simulation flag goes with it.
     */
    public void addToCart(EBMKDeletePaymentsInput input) {
        componentTag = input.getComponentTag();

        EBMKDeletePaymentRequest request = new EBMKDeletePaymentRequest(input.getExtendedProperties(), input.getCustomerId()
                , input.getTransactionId(), input.getPaymentId());
        scheduledPaymentsModel = new ScheduledPaymentsModel(this);
        if (!ScheduledPaymentsModel.existPendingTasks(componentTag))
            getViewState().showLoading();
        HashMap<String, String> additionalHeaders = new HashMap<>();
        additionalHeaders.put("ITSAPP-CART", "2");

        scheduledPaymentsModel.makeDeletePayment(componentTag, false, additionalHeaders, request);
    }


    /**
     * Builds the same request and cart header as addToCart and adds the cart id being edited.
     */
    public void editCart(EBMKDeletePaymentsInput input) {
        componentTag = input.getComponentTag();

        EBMKDeletePaymentRequest request = new EBMKDeletePaymentRequest(input.getExtendedProperties(), input.getCustomerId()
                , input.getTransactionId(), input.getPaymentId());
        scheduledPaymentsModel = new ScheduledPaymentsModel(this);
        if (!ScheduledPaymentsModel.existPendingTasks(componentTag))
            getViewState().showLoading();
        HashMap<String, String> additionalHeaders = new HashMap<>();
        additionalHeaders.put("ITSAPP-CART", "2");
        // HashMap accepts null values, so a null edit cart id is put into the map as it is.
        additionalHeaders.put("ITSAPP-CARTID", input.getEditCartId());

        scheduledPaymentsModel.makeDeletePayment(componentTag, false, additionalHeaders, request);
    }

    /**
     * Marks the request as store-and-forward with ITSAPP-SF "true" and the operation id.
     */
    public void addToStoreAndForward(EBMKDeletePaymentsInput input) {
        componentTag = input.getComponentTag();
        EBMKDeletePaymentRequest request = new EBMKDeletePaymentRequest(input.getExtendedProperties(), input.getCustomerId()
                , input.getTransactionId(), input.getPaymentId());
        scheduledPaymentsModel = new ScheduledPaymentsModel(this);
        if (!ScheduledPaymentsModel.existPendingTasks(componentTag))
            getViewState().showLoading();
        HashMap<String, String> additionalHeaders = new HashMap<>();

        additionalHeaders.put("ITSAPP-SF", "true");
        additionalHeaders.put("ITSAPP-OPERID", input.getOperationId());
        // The date header is added only when a date is present, after GlobalizationDateUtils
        // converts it to the server's format.
        if (input.getStoreAndForwardDate() != null) {
            additionalHeaders.put("ITSAPP-SFDATE", GlobalizationDateUtils.convertDateStringToServer(input.getStoreAndForwardDate()));
        }

        scheduledPaymentsModel.makeDeletePayment(componentTag, false, additionalHeaders, request);

    }

    /**
     * Both builders return a new empty map on every call; nothing in this class fills or reads
     * them.
     */
    public HashMap<String, String> buildDeleteTranferSMSHashMap() {
        return new HashMap<>();
    }

    public HashMap<String, String> buildDeletePaymentsTransactionAuthenticationHashMap() {
        return new HashMap<>();
    }


    /**
     * All six callbacks follow one pattern: hide loading only when the model reports no task
     * pending for componentTag, then forward the payload unchanged to the view state.
     */
    @Override
    public void onGetScheduledPaymentsSuccess(EBMKGetSchedulePayments.EBMKGetSchedulePaymentsResult schedulePayments) {

        if (!ScheduledPaymentsModel.existPendingTasks(componentTag))
            getViewState().hideLoading();
        getViewState().onGetScheduledPaymentsSuccess(schedulePayments);
    }

    @Override
    public void onGetScheduledPaymentsFailed(String message, ErrorObj errorObj) {

        if (!ScheduledPaymentsModel.existPendingTasks(componentTag))
            getViewState().hideLoading();
        getViewState().onGetScheduledPaymentsFailed(message, errorObj);
    }

    /**
     * A successful cancel is forwarded to the view as onDeleteScheduledPaymentsSuccess.
     */
    @Override
    public void onCancelScheduledPaymentsSuccess(EBMKDeletePaymentResponse result) {
        if (!ScheduledPaymentsModel.existPendingTasks(componentTag))
            getViewState().hideLoading();

        getViewState().onDeleteScheduledPaymentsSuccess(result);
    }

    /**
     * A failed cancel reaches the view through onGetScheduledPaymentsFailed, the same method used
     * for a failed list load, so the view cannot tell the two apart by method.
     */
    @Override
    public void onCancelScheduledPaymentsFailed(String message, ErrorObj errorObj) {
        if (!ScheduledPaymentsModel.existPendingTasks(componentTag))
            getViewState().hideLoading();

        getViewState().onGetScheduledPaymentsFailed(message, errorObj);
    }


    @Override
    public void onGetScheduledPaymentsDetailSuccess(EBMKPaymentDetail scheduledPaymentDetail) {
        if (!ScheduledPaymentsModel.existPendingTasks(componentTag))
            getViewState().hideLoading();

        getViewState().onGetScheduledPaymentsDetailSuccess(scheduledPaymentDetail);
    }

    /**
     * Detail failures have their own view method, unlike cancel failures.
     */
    @Override
    public void onGetScheduledPaymentsDetailFailed(String message, ErrorObj errorObj) {
        if (!ScheduledPaymentsModel.existPendingTasks(componentTag))
            getViewState().hideLoading();

        getViewState().onGetScheduledPaymentsDetailFailed(message, errorObj);
    }


    /**
     * Plain accessors for ebmkDeletePaymentsInput; no request in this class uses the stored value.
     */
    public EBMKDeletePaymentsInput getEbmkDeletePaymentsInput() {
        return ebmkDeletePaymentsInput;
    }

    public void setEbmkDeletePaymentsInput(EBMKDeletePaymentsInput ebmkDeletePaymentsInput) {
        this.ebmkDeletePaymentsInput = ebmkDeletePaymentsInput;
    }

}
