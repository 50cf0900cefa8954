/*
 * Drives the scheduled CRA payments screen by listing, reading and deleting scheduled payments
 * through CRAScheduledPaymentsModel. Each public request method takes an input object and records
 * its component tag. It then creates a new model with this presenter as listener, shows loading,
 * and hands the model a request with a header map. The header map selects the mode: plain delete,
 * credentialed delete, store-and-forward, cart add or cart edit. The model answers through the
 * listener callbacks, which hide loading and pass the result or error on to the view state. The
 * componentTag field joins the two halves: every request overwrites it, and every callback checks
 * pending tasks against whatever tag was stored last.
 */
package com.obledor.android.addons.crapayments.presenters;

import com.obledor.android.addons.crapayments.customNetwork.CRAScheduledPaymentsModel;
import com.obledor.android.addons.crapayments.customNetwork.HeadersConstants;
import com.obledor.android.addons.crapayments.customNetwork.MobileCredentialsUtils;
import com.obledor.android.addons.crapayments.request.scheduledPayments.EBMKCRAPaymentGstHst34FileAndPayDeleteRequest;
import com.obledor.android.addons.crapayments.request.scheduledPayments.EBMKCRAScheduledGSTHST34DeleteInput;
import com.obledor.android.addons.crapayments.request.scheduledPayments.EBMKCRAScheduledPaymentsDeleteInput;
import com.obledor.android.addons.crapayments.request.scheduledPayments.EBMKCRAScheduledPaymentsDeleteRequest;
import com.obledor.android.addons.crapayments.request.scheduledPayments.EBMKCRAScheduledPaymentsDetailInput;
import com.obledor.android.addons.crapayments.request.scheduledPayments.EBMKCRAScheduledPaymentsDetailRequest;
import com.obledor.android.addons.crapayments.request.scheduledPayments.EBMKCRAScheduledPaymentsListInput;
import com.obledor.android.addons.crapayments.response.scheduledPayments.EBMKCRAPaymentGstHst34FileAndPayDeleteResponse;
import com.obledor.android.addons.crapayments.response.scheduledPayments.EBMKCRAScheduledPaymentsDeleteResponse;
import com.obledor.android.addons.crapayments.response.scheduledPayments.EBMKCRAScheduledPaymentsDetailResponse;
import com.obledor.android.addons.crapayments.response.scheduledPayments.EBMKCRAScheduledPaymentsGSTHST34DetailResponse;
import com.obledor.android.addons.crapayments.response.scheduledPayments.EBMKCRAScheduledPaymentsListResponse;
import com.obledor.android.addons.crapayments.views.CRAScheduledPaymentsView;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.security.FetchSecretTask;
import com.obledor.android.core.utils.GlobalizationDateUtils;

import java.util.HashMap;

public class CRAScheduledPaymentsPresenter extends BasePresenter<CRAScheduledPaymentsView> implements CRAScheduledPaymentsModel.CRAScheduledPaymentsModelListener {

    /**
     * Replaced by a new instance at the start of every request method, so it refers only to the
     * model of the most recent call; each earlier instance was also given this presenter as its
     * listener.
     */
    private CRAScheduledPaymentsModel craScheduledPaymentsModel;

    /**
     * Delete inputs are stored and read only through the getter and setter pairs below; the
     * request methods take their inputs as parameters instead.
     */
    private EBMKCRAScheduledPaymentsDeleteInput ebmkcraScheduledPaymentsDeleteInput;
    private EBMKCRAScheduledGSTHST34DeleteInput ebmkcraScheduledGSTHST34DeleteInput;

    /**
     * Tag of the most recent request, set first in each request method and read by every callback
     * when asking the model whether tasks are still pending; if requests with different tags
     * overlap, callbacks of the earlier one check the later tag.
     */
    private int componentTag;

    /**
     * Every callback follows one pattern: hide loading only when existPendingTasks reports nothing
     * left for the current tag, so another task under the same tag keeps loading visible, then
     * forward the result unchanged to the view state.
     */
    @Override
    public void onGetListScheduledPaymentSuccess(EBMKCRAScheduledPaymentsListResponse result) {
        if (!CRAScheduledPaymentsModel.existPendingTasks(componentTag)){
            getViewState().hideLoading();
        }
        getViewState().onGetListScheduledPaymentSuccess(result);
    }

    /**
     * Failures hide loading under the same rule as successes and pass the message string and
     * ErrorObj through untouched; nothing is retried here.
     */
    @Override
    public void onGetListScheduledPaymentFailed(String exception, ErrorObj errorObj) {
        if (!CRAScheduledPaymentsModel.existPendingTasks(componentTag)){
            getViewState().hideLoading();
        }
        getViewState().onGetListScheduledPaymentFailed(exception,errorObj);
    }

    @Override
    public void onGetDetailsScheduledPaymentSuccess(EBMKCRAScheduledPaymentsDetailResponse result) {
        if (!CRAScheduledPaymentsModel.existPendingTasks(componentTag)){
            getViewState().hideLoading();
        }
        getViewState().onGetDetailsScheduledPaymentSuccess(result);
    }

    @Override
    public void onGetDetailsScheduledPaymentFailed(String exception, ErrorObj errorObj) {
        if (!CRAScheduledPaymentsModel.existPendingTasks(componentTag)){
            getViewState().hideLoading();
        }
        getViewState().onGetDetailsScheduledPaymentFailed(exception,errorObj);
    }

    /**
     * Counterpart of the generic detail callback for the GST/HST 34 detail response type, with the
     * same hide-then-forward rule.
     */
    @Override
    public void onGetDetailsGSTHST34ScheduledPaymentSuccess(EBMKCRAScheduledPaymentsGSTHST34DetailResponse result) {
        if (!CRAScheduledPaymentsModel.existPendingTasks(componentTag)){
            getViewState().hideLoading();
        }
        getViewState().onGetDetailsGSTHST34ScheduledPaymentSuccess(result);
    }

    @Override
    public void onGetDetailsGSTHST34ScheduledPaymentFailed(String exception, ErrorObj errorObj) {
        if (!CRAScheduledPaymentsModel.existPendingTasks(componentTag)){
            getViewState().hideLoading();
        }
        getViewState().onGetDetailsGSTHST34ScheduledPaymentFailed(exception,errorObj);
    }

    @Override
    public void onDeleteScheduledPaymentSuccess(EBMKCRAScheduledPaymentsDeleteResponse result) {
        if (!CRAScheduledPaymentsModel.existPendingTasks(componentTag)){
            getViewState().hideLoading();
        }
        getViewState().onDeleteScheduledPaymentSuccess(result);
    }

    @Override
    public void onDeleteScheduledPaymentFailed(String exception, ErrorObj errorObj) {
        if (!CRAScheduledPaymentsModel.existPendingTasks(componentTag)){
            getViewState().hideLoading();
        }
        getViewState().onDeleteScheduledPaymentFailed(exception,errorObj);
    }

    /**
     * GST/HST 34 delete results carry the file-and-pay delete response type, matching the request
     * built by buildRequestFromInputFileAndPay.
     */
    @Override
    public void onDeleteScheduledGSTHST34PaymentSuccess(EBMKCRAPaymentGstHst34FileAndPayDeleteResponse result) {
        if (!CRAScheduledPaymentsModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        getViewState().onDeleteScheduledGSTHST34PaymentSuccess(result);
    }

    @Override
    public void onDeleteScheduledGSTHST34PaymentFailed(String exception, ErrorObj errorObj) {
        if (!CRAScheduledPaymentsModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        getViewState().onDeleteScheduledGSTHST34PaymentFailed(exception, errorObj);
    }

    /**
     * Lists scheduled payments with null headers and false as the second model argument, which
     * every model call in this class passes. The tag is stored before the pending-task check
     * because that check reads the field.
     */
    public void listCRAScheduledPayments(EBMKCRAScheduledPaymentsListInput input) {
        this.componentTag = input.getComponentTag();
        craScheduledPaymentsModel = new CRAScheduledPaymentsModel(this);
        // Loading is shown only when no task is pending for this tag; otherwise showLoading is
        // skipped, and the callbacks hide loading once nothing remains pending.
        if (!CRAScheduledPaymentsModel.existPendingTasks(componentTag)){
            getViewState().showLoading();
        }
        craScheduledPaymentsModel.listScheduledPayments(componentTag,false, null, input);
    }

    /**
     * Generic detail lookup; the input object itself goes to the model, unlike
     * getScheduledGSTHST34Details, which first copies fields into a request.
     */
    public void detailOfCRAScheduledPayment(EBMKCRAScheduledPaymentsDetailInput input) {
        this.componentTag = input.getComponentTag();
        craScheduledPaymentsModel = new CRAScheduledPaymentsModel(this);
        if (!CRAScheduledPaymentsModel.existPendingTasks(componentTag)){
            getViewState().showLoading();
        }
        craScheduledPaymentsModel.detailScheduledPayments(componentTag,false, null, input);
    }

    public EBMKCRAScheduledPaymentsDeleteInput getEbmkcraScheduledPaymentsDeleteInput() {
        return ebmkcraScheduledPaymentsDeleteInput;
    }

    public void setEbmkcraScheduledPaymentsDeleteInput(EBMKCRAScheduledPaymentsDeleteInput ebmkcraScheduledPaymentsDeleteInput) {
        this.ebmkcraScheduledPaymentsDeleteInput = ebmkcraScheduledPaymentsDeleteInput;
    }

    public EBMKCRAScheduledGSTHST34DeleteInput getEbmkcraScheduledGSTHST34DeleteInput() {
        return ebmkcraScheduledGSTHST34DeleteInput;
    }

    public void setEbmkcraScheduledGSTHST34DeleteInput(EBMKCRAScheduledGSTHST34DeleteInput ebmkcraScheduledGSTHST34DeleteInput) {
        this.ebmkcraScheduledGSTHST34DeleteInput = ebmkcraScheduledGSTHST34DeleteInput;
    }

    /**
     * Copies five fields into the request constructor in the order extended properties, customer
     * id, transaction id, id, entity id; the positional order must match that constructor.
     */
    private EBMKCRAScheduledPaymentsDeleteRequest buildRequestFromInput(EBMKCRAScheduledPaymentsDeleteInput input){
        return new EBMKCRAScheduledPaymentsDeleteRequest(
                input.getExtendedProperties(),
                input.getCustomerid(),
                input.getTransactionid(),
                input.getId(),
                input.getEntityId()
        );
    }

    /**
     * File-and-pay variant with seven fields. It adds customer metadata and item, and places
     * entity id before id, the reverse of the plain delete request.
     */
    private EBMKCRAPaymentGstHst34FileAndPayDeleteRequest buildRequestFromInputFileAndPay(EBMKCRAScheduledGSTHST34DeleteInput input){
        return new EBMKCRAPaymentGstHst34FileAndPayDeleteRequest(
                input.getExtendedProperties(),
                input.getCustomermetadata(),
                input.getCustomerid(),
                input.getTransactionid(),
                input.getItem(),
                input.getEntityid(),
                input.getId()
        );
    }

    /**
     * Returns a new, empty map on every call; nothing is added to it here.
     */
    public HashMap<String, String> buildRemovePaymentAuthenticationHashMap(){
        return new HashMap<>();
    }

    /**
     * Delete without credentials: the headers hold only the simulation flag and, when present, the
     * favorite id.
     */
    public void deleteCRAScheduledPaymentWithoutCredentials(EBMKCRAScheduledPaymentsDeleteInput input, boolean useCache) {
        this.componentTag = input.getComponentTag();
        EBMKCRAScheduledPaymentsDeleteRequest request = buildRequestFromInput(input);
        craScheduledPaymentsModel = new CRAScheduledPaymentsModel(this);
        if (!CRAScheduledPaymentsModel.existPendingTasks(componentTag)){
            getViewState().showLoading();
        }
        HashMap<String, String> headers = new HashMap<>();
        // useCache is sent as the text of the boolean, for example true becomes "true" and false
        // becomes "false".
        headers.put("ITSAPP-ISSIMULATION", String.valueOf(useCache));
        String favoriteTxt = input.getFavoriteId();
        // The favorite header is skipped for both null and empty ids, so ITSAPP-FAVID never
        // carries an empty value.
        if (favoriteTxt != null && !favoriteTxt.isEmpty()) {
            headers.put("ITSAPP-FAVID", input.getFavoriteId());
        }
        craScheduledPaymentsModel.removeScheduledPayment(componentTag,false, headers, request);
    }

    /**
     * GST/HST 34 delete without credentials sends only the simulation flag; unlike the plain
     * variant it never adds ITSAPP-FAVID.
     */
    public void deleteCRAScheduledGSTHST34PaymentWithoutCredentials(EBMKCRAScheduledGSTHST34DeleteInput input, boolean useCache) {
        this.componentTag = input.getComponentTag();
        EBMKCRAPaymentGstHst34FileAndPayDeleteRequest request = buildRequestFromInputFileAndPay(input);
        craScheduledPaymentsModel = new CRAScheduledPaymentsModel(this);
        if (!CRAScheduledPaymentsModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }
        HashMap<String, String> headers = new HashMap<>();
        headers.put("ITSAPP-ISSIMULATION", String.valueOf(useCache));
        craScheduledPaymentsModel.deleteGSTHST34ScheduledPayments(componentTag, false, headers, request);
    }

    /**
     * Credentialed delete: the token is encrypted and trimmed before the pending-task check, then
     * the credential type and encrypted code seed the header map.
     */
    public void deleteCRAScheduledPaymentWithCredentials(EBMKCRAScheduledPaymentsDeleteInput input, boolean useCache) {
        this.componentTag = input.getComponentTag();
        EBMKCRAScheduledPaymentsDeleteRequest request = buildRequestFromInput(input);
        craScheduledPaymentsModel = new CRAScheduledPaymentsModel(this);
        String encryptioncode = FetchSecretTask.encryptPasswordInteractionID(input.getTokenValue()).trim();
        if (!CRAScheduledPaymentsModel.existPendingTasks(componentTag)){
            getViewState().showLoading();
        }
        // The map returned by getExtraHeaders is written to right afterwards, so it must be
        // mutable. The simulation and favorite headers go on top of whatever credential headers it
        // holds and replace any entry under the same key.
        HashMap<String, String> headers = MobileCredentialsUtils.getExtraHeaders(input.getCredentialType(), encryptioncode);
        headers.put("ITSAPP-ISSIMULATION", String.valueOf(useCache));
        String favoriteTxt = input.getFavoriteId();
        if (favoriteTxt != null && !favoriteTxt.isEmpty()){
            headers.put("ITSAPP-FAVID", input.getFavoriteId());
        }
        craScheduledPaymentsModel.removeScheduledPayment(componentTag,false, headers, request);
    }

    /**
     * Same credential flow as the plain credentialed delete, but the request comes from
     * buildRequestFromInputFileAndPay and goes to deleteGSTHST34ScheduledPayments; this variant
     * does add the favorite id.
     */
    public void deleteCRAScheduledGSTHST34PaymentWithCredentials(EBMKCRAScheduledGSTHST34DeleteInput input, boolean useCache) {
        this.componentTag = input.getComponentTag();
        EBMKCRAPaymentGstHst34FileAndPayDeleteRequest request = buildRequestFromInputFileAndPay(input);
        craScheduledPaymentsModel = new CRAScheduledPaymentsModel(this);
        String encryptioncode = FetchSecretTask.encryptPasswordInteractionID(input.getTokenValue()).trim();
        if (!CRAScheduledPaymentsModel.existPendingTasks(componentTag)){
            getViewState().showLoading();
        }
        HashMap<String, String> headers = MobileCredentialsUtils.getExtraHeaders(input.getCredentialType(), encryptioncode);
        headers.put("ITSAPP-ISSIMULATION", String.valueOf(useCache));
        String favoriteTxt = input.getFavoriteId();
        if (favoriteTxt != null && !favoriteTxt.isEmpty()){
            headers.put("ITSAPP-FAVID", input.getFavoriteId());
        }
        craScheduledPaymentsModel.deleteGSTHST34ScheduledPayments(componentTag, false, headers, request);
    }

    /**
     * Store-and-forward for a GST/HST 34 delete builds the same request as an immediate delete.
     * Only the headers mark it, and no simulation or credential headers are sent.
     */
    public void addToStoreAndForward(EBMKCRAScheduledGSTHST34DeleteInput input) {
        this.componentTag = input.getComponentTag();
        EBMKCRAPaymentGstHst34FileAndPayDeleteRequest request = buildRequestFromInputFileAndPay(input);
        craScheduledPaymentsModel = new CRAScheduledPaymentsModel(this);

        if (!CRAScheduledPaymentsModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }
        HashMap<String, String> headers = new HashMap<>();
        // String.valueOf(true) yields the text "true", so this flag is always sent as "true".
        headers.put("ITSAPP-SF", String.valueOf(true));
        headers.put("ITSAPP-OPERID", input.getOperationId());
        // The date header is added only for a non-null date, converted to server format by
        // GlobalizationDateUtils; an empty date string is not filtered out and still reaches the
        // converter.
        if (input.getStoreAndForwardDate() != null) {
            headers.put("ITSAPP-SFDATE", GlobalizationDateUtils.convertDateStringToServer(input.getStoreAndForwardDate()));
        }

        craScheduledPaymentsModel.deleteGSTHST34ScheduledPayments(componentTag, false, headers, request);
    }

    /**
     * Overload for the plain delete input, routed to removeScheduledPayment; Java picks between
     * the two overloads by the argument's static type.
     */
    public void addToStoreAndForward(EBMKCRAScheduledPaymentsDeleteInput input) {
        this.componentTag = input.getComponentTag();
        EBMKCRAScheduledPaymentsDeleteRequest request = buildRequestFromInput(input);
        craScheduledPaymentsModel = new CRAScheduledPaymentsModel(this);

        if (!CRAScheduledPaymentsModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }
        HashMap<String, String> headers = new HashMap<>();
        headers.put("ITSAPP-SF", String.valueOf(true));
        headers.put("ITSAPP-OPERID", input.getOperationId());
        if (input.getStoreAndForwardDate() != null) {
            headers.put("ITSAPP-SFDATE", GlobalizationDateUtils.convertDateStringToServer(input.getStoreAndForwardDate()));
        }

        craScheduledPaymentsModel.removeScheduledPayment(componentTag, false, headers, request);
    }

    /**
     * Cart mode sends the delete request with ITSAPP-CART set to the shared default constant and
     * no other headers.
     */
    public void addToCart(EBMKCRAScheduledGSTHST34DeleteInput input) {
        this.componentTag = input.getComponentTag();
        EBMKCRAPaymentGstHst34FileAndPayDeleteRequest request = buildRequestFromInputFileAndPay(input);
        craScheduledPaymentsModel = new CRAScheduledPaymentsModel(this);

        if (!CRAScheduledPaymentsModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }
        HashMap<String, String> headers = new HashMap<>();
        headers.put("ITSAPP-CART", HeadersConstants.HEADER_APP_CART_DEFAULT_VALUE);

        craScheduledPaymentsModel.deleteGSTHST34ScheduledPayments(componentTag, false, headers, request);
    }

    /**
     * Plain delete counterpart of the GST/HST 34 cart overload, with the same single cart header.
     */
    public void addToCart(EBMKCRAScheduledPaymentsDeleteInput input) {
        this.componentTag = input.getComponentTag();
        EBMKCRAScheduledPaymentsDeleteRequest request = buildRequestFromInput(input);
        craScheduledPaymentsModel = new CRAScheduledPaymentsModel(this);

        if (!CRAScheduledPaymentsModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }
        HashMap<String, String> headers = new HashMap<>();
        headers.put("ITSAPP-CART", HeadersConstants.HEADER_APP_CART_DEFAULT_VALUE);

        craScheduledPaymentsModel.removeScheduledPayment(componentTag, false, headers, request);
    }

    /**
     * Editing a cart adds ITSAPP-CARTID with the input's edit cart id; unlike the favorite id, it
     * is put without a null or empty check.
     */
    public void editCart(EBMKCRAScheduledGSTHST34DeleteInput input) {
        this.componentTag = input.getComponentTag();
        EBMKCRAPaymentGstHst34FileAndPayDeleteRequest request = buildRequestFromInputFileAndPay(input);
        craScheduledPaymentsModel = new CRAScheduledPaymentsModel(this);

        if (!CRAScheduledPaymentsModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }
        HashMap<String, String> headers = new HashMap<>();
        headers.put("ITSAPP-CART", HeadersConstants.HEADER_APP_CART_DEFAULT_VALUE);
        headers.put("ITSAPP-CARTID", input.getEditCartId());

        craScheduledPaymentsModel.deleteGSTHST34ScheduledPayments(componentTag, false, headers, request);
    }

    /**
     * Plain delete counterpart of the GST/HST 34 cart edit, routed to removeScheduledPayment.
     */
    public void editCart(EBMKCRAScheduledPaymentsDeleteInput input) {
        this.componentTag = input.getComponentTag();
        EBMKCRAScheduledPaymentsDeleteRequest request = buildRequestFromInput(input);
        craScheduledPaymentsModel = new CRAScheduledPaymentsModel(this);

        if (!CRAScheduledPaymentsModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }
        HashMap<String, String> headers = new HashMap<>();
        headers.put("ITSAPP-CART", HeadersConstants.HEADER_APP_CART_DEFAULT_VALUE);
        headers.put("ITSAPP-CARTID", input.getEditCartId());

        craScheduledPaymentsModel.removeScheduledPayment(componentTag, false, headers, request);
    }

    /**
     * Takes the tag as a separate argument instead of reading it from the input; the parameter
     * shadows the field, so the stored field and the pending-task check both use the argument.
     */
    public void getScheduledGSTHST34Details(int componentTag, EBMKCRAScheduledPaymentsDetailInput input) {
        this.componentTag = componentTag;
        craScheduledPaymentsModel = new CRAScheduledPaymentsModel(this);

        if (!CRAScheduledPaymentsModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }

        // Built after the loading check, from six input fields in the order extended properties,
        // customer id, transaction id, id, customer metadata, entity id.
        EBMKCRAScheduledPaymentsDetailRequest request = new EBMKCRAScheduledPaymentsDetailRequest(
                input.getExtendedProperties(),
                input.getCustomerId(),
                input.getTransactionId(),
                input.getId(),
                input.getCustomerMetadata(),
                input.getEntityId()
        );

        // Sent with null headers, like the list and generic detail calls, and routed to the
        // GST/HST 34 detail method of the model.
        craScheduledPaymentsModel.detailGSTHST34ScheduledPayments(componentTag, false, null, request);
    }
}
