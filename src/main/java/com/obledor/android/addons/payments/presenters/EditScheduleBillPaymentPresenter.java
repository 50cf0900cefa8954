/*
 * Drives editing of a scheduled payment for EditPaymentView. Each action stores the input's
 * component tag, converts the input to an EBMKEditPaymentRequest, creates a new
 * SchedulePaymentsEditModel with this presenter as listener, and calls editPayment with a
 * mode-specific string map. Results come back through onEditScheduledPaymentsSuccess or
 * onEditScheduledPaymentsFailed and are forwarded to the view. Showing and hiding the loader both
 * depend on SchedulePaymentsEditModel.existPendingTasks for the most recently stored tag.
 */
package com.obledor.android.addons.payments.presenters;

import com.obledor.android.addons.payments.customNetwork.MobileCredentailsUtils;
import com.obledor.android.addons.payments.customNetwork.SchedulePaymentsEditModel;
import com.obledor.android.addons.payments.request.EBMKEditPaymentInput;
import com.obledor.android.addons.payments.request.EBMKEditPaymentRequest;
import com.obledor.android.addons.payments.response.EBMKEditPaymentResponse;
import com.obledor.android.addons.payments.views.EditPaymentView;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.security.FetchSecretTask;
import com.obledor.android.core.utils.GlobalizationDateUtils;

import java.util.HashMap;

public class EditScheduleBillPaymentPresenter extends BasePresenter<EditPaymentView> implements SchedulePaymentsEditModel.EditScheduledPaymentsModelListener {

    private SchedulePaymentsEditModel schedulePaymentsEditModel;
    private EBMKEditPaymentInput ebmkEditPaymentInput;
    /**
     * Written by each action and read by both callbacks, so the pending-task check uses whichever
     * tag was stored last.
     */
    private Integer componentTag;

    public EBMKEditPaymentInput getEbmkEditPaymentInput() {
        return ebmkEditPaymentInput;
    }

    public void setEbmkEditPaymentInput(EBMKEditPaymentInput ebmkEditPaymentInput) {
        this.ebmkEditPaymentInput = ebmkEditPaymentInput;
    }

    @Override
    public void onEditScheduledPaymentsSuccess(EBMKEditPaymentResponse response) {
        if (!SchedulePaymentsEditModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        // The view gets the response whether or not tasks are pending; only the loader waits for
        // them to finish.
        getViewState().onEditPaymentSuccess(response);
    }

    @Override
    public void onEditScheduledPaymentsFailed(String requestId, ErrorObj error) {
        if (!SchedulePaymentsEditModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        getViewState().onEditPaymentFailed(requestId, error);
    }

    /**
     * Only the extended properties, the customer, transaction and account ids, and the payment
     * object go into the request. The tag, favourite id, token and store-and-forward fields are
     * used only for the map or the presenter's state.
     */
    private EBMKEditPaymentRequest buildRequestFromImput(EBMKEditPaymentInput input) {
        return new EBMKEditPaymentRequest(input.getExtendedProperties(), input.getCustomerId(), input.getTransactionId(),
                input.getAccountId(), input.getPayment());
    }

    /**
     * Depends on setEbmkEditPaymentInput having stored an input whose payment is non-null;
     * otherwise it throws NullPointerException. The Payment entry holds the payee name, where the
     * bill-payment variant sends an Amount.
     */
    public HashMap<String, String> buildEditPaymentTransactionAuthenticationHashMap() {
        HashMap<String, String> transactionAuthenticationParameters = new HashMap<>();
        transactionAuthenticationParameters.put("AccountId", ebmkEditPaymentInput.getAccountId());
        transactionAuthenticationParameters.put("Payment", ebmkEditPaymentInput.getPayment().getPayeeName());
        return transactionAuthenticationParameters;
    }

    public void updatePaymentWithoutCredentials(EBMKEditPaymentInput input, boolean isSimulation) {
        this.componentTag = input.getComponentTag();
        EBMKEditPaymentRequest request = buildRequestFromImput(input);
        schedulePaymentsEditModel = new SchedulePaymentsEditModel(this);

        if (!SchedulePaymentsEditModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }

        HashMap<String, String> map = new HashMap<>();
        // Example: isSimulation false and a favourite id of "" give the single-entry map
        // {ITSAPP-ISSIMULATION=false}, because the empty id is skipped.
        map.put("ITSAPP-ISSIMULATION", String.valueOf(isSimulation));
        if (input.getFavoriteId() != null && !input.getFavoriteId().isEmpty()) {
            map.put("ITSAPP-FAVID", input.getFavoriteId());
        }
        schedulePaymentsEditModel.editPayment(componentTag, false, map, request);
    }

    public void updatePaymentWithCredentials(EBMKEditPaymentInput input, boolean isSimulation) {
        this.componentTag = input.getComponentTag();
        EBMKEditPaymentRequest request = buildRequestFromImput(input);
        schedulePaymentsEditModel = new SchedulePaymentsEditModel(this);

        // The token is encrypted by FetchSecretTask.encryptPasswordInteractionID and trimmed
        // before MobileCredentailsUtils.getExtraHeaders combines it with the credential type. The
        // returned map then receives the simulation and favourite entries.
        String cmpPass = FetchSecretTask.encryptPasswordInteractionID(input.getTokenValue()).trim();

        if (!SchedulePaymentsEditModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }
        HashMap<String, String> extraHeaders = MobileCredentailsUtils.getExtraHeaders(input.getCredentialType(), cmpPass);

        extraHeaders.put("ITSAPP-ISSIMULATION", String.valueOf(isSimulation));
        if (input.getFavoriteId() != null && !input.getFavoriteId().isEmpty()) {
            extraHeaders.put("ITSAPP-FAVID", input.getFavoriteId());
        }

        // False is passed as the credentials flag on this path as well, so the credentials travel
        // only inside the map.
        schedulePaymentsEditModel.editPayment(componentTag, false, extraHeaders, request);
    }

    public void addToStoreAndForward(EBMKEditPaymentInput input) {
        this.componentTag = input.getComponentTag();
        EBMKEditPaymentRequest request = buildRequestFromImput(input);
        schedulePaymentsEditModel = new SchedulePaymentsEditModel(this);

        if (!SchedulePaymentsEditModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }

        HashMap<String, String> map = new HashMap<>();
        // No simulation entry is sent in store-and-forward mode. ITSAPP-SFDATE appears only when a
        // date is set, after conversion by GlobalizationDateUtils.convertDateStringToServer.
        map.put("ITSAPP-SF", String.valueOf(true));
        map.put("ITSAPP-OPERID", input.getOperationId());
        if (input.getStoreAndForwardDate() != null) {
            String formattedDate = GlobalizationDateUtils.convertDateStringToServer(input.getStoreAndForwardDate());
            map.put("ITSAPP-SFDATE", formattedDate);
        }
        schedulePaymentsEditModel.editPayment(componentTag, false, map, request);
    }

    public void addToCart(EBMKEditPaymentInput input) {
        this.componentTag = input.getComponentTag();
        EBMKEditPaymentRequest request = buildRequestFromImput(input);
        schedulePaymentsEditModel = new SchedulePaymentsEditModel(this);

        if (!SchedulePaymentsEditModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }

        HashMap<String, String> map = new HashMap<>();
        map.put("ITSAPP-CART", "2");

        schedulePaymentsEditModel.editPayment(componentTag, false, map, request);
    }

    public void editCart(EBMKEditPaymentInput input) {
        this.componentTag = input.getComponentTag();
        EBMKEditPaymentRequest request = buildRequestFromImput(input);
        schedulePaymentsEditModel = new SchedulePaymentsEditModel(this);

        if (!SchedulePaymentsEditModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }

        HashMap<String, String> map = new HashMap<>();
        // Adds the cart id being edited to the same cart entry that addToCart sends. HashMap
        // accepts null values, so a null edit cart id is still put under ITSAPP-CARTID.
        map.put("ITSAPP-CART", "2");
        map.put("ITSAPP-CARTID", input.getEditCartId());

        schedulePaymentsEditModel.editPayment(componentTag, false, map, request);
    }
}
