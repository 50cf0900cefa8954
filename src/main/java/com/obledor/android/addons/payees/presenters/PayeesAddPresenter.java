/*
 * Drives the add-payee flow for PayeesAddView. Each entry point takes an EBMKAddPayeeInput,
 * records its component tag and builds the same EBMKAddPayeesRequest. It then creates a fresh
 * PayeesAddModel with this presenter as listener and sends the request with its own set of extra
 * headers. The variants cover a plain add, an add with encrypted credential headers, a
 * store-and-forward add, adding to a cart and editing a cart entry. Loading is shown before the
 * call and hidden in either callback only when no other task for the tag is pending.
 */
package com.obledor.android.addons.payees.presenters;

import com.obledor.android.addons.payees.customNetwork.HeadersConstants;
import com.obledor.android.addons.payees.customNetwork.MobileCredentailsUtils;
import com.obledor.android.addons.payees.customNetwork.PayeesAddModel;
import com.obledor.android.addons.payees.request.EBMKAddPayeeInput;
import com.obledor.android.addons.payees.request.EBMKAddPayeesRequest;
import com.obledor.android.addons.payees.response.EBMKAddPayeeResponse;
import com.obledor.android.addons.payees.views.PayeesAddView;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.security.FetchSecretTask;
import com.obledor.android.core.utils.GlobalizationDateUtils;

import java.util.HashMap;

public class PayeesAddPresenter extends BasePresenter<PayeesAddView> implements PayeesAddModel.PayeeAddModelListener {

    /**
     * Tag of the most recent request; each entry point overwrites it, and the callbacks use it to
     * decide whether loading can be hidden.
     */
    private Integer componentTag;
    /**
     * Set only through setEbmkAddPayeeInput. The entry points take their input as a parameter and
     * never store it here, yet both map builders read from this field.
     */
    private EBMKAddPayeeInput ebmkAddPayeeInput;
    /**
     * Replaced by a new model on each entry point, so the callbacks query whichever model was
     * created last.
     */
    private PayeesAddModel payeesAddModel;

    public EBMKAddPayeeInput getEbmkAddPayeeInput() {
        return ebmkAddPayeeInput;
    }

    public void setEbmkAddPayeeInput(EBMKAddPayeeInput ebmkAddPayeeInput) {
        this.ebmkAddPayeeInput = ebmkAddPayeeInput;
    }

    @Override
    public void onAddPayeeSuccess(EBMKAddPayeeResponse response) {
        // Loading stays visible while other tasks under the same tag are pending, so parallel
        // requests on one component don't hide it early. The view is told the outcome either way.
        if (!payeesAddModel.existPendingTasks(componentTag))
            getViewState().hideLoading();
        getViewState().onAddPayeeSuccess(response);
    }

    @Override
    public void onAddPayeeFailed(String e, ErrorObj errorObj) {
        // Same rule as the success path: loading is hidden only after the last pending task for
        // the tag, and the error text and ErrorObj are passed on unchanged.
        if (!payeesAddModel.existPendingTasks(componentTag))
            getViewState().hideLoading();
        getViewState().onAddPayeeFailed(e, errorObj);
    }

    /**
     * checkSession is not used to build the service. It is sent as the ITSAPP-ISSIMULATION header
     * value ("true" or "false"), while the model is called with false.
     */
    public void makePayeeWithoutCredentials(EBMKAddPayeeInput ebmkAddPayeeInput, boolean checkSession) {
        this.componentTag = ebmkAddPayeeInput.getComponentTag();
        EBMKAddPayeesRequest ebmkAddPayeesRequest = buildRequestFromImput(ebmkAddPayeeInput);
        payeesAddModel = new PayeesAddModel(this);

        // The check runs before this request is handed to the model, so the request itself is not
        // counted.
        if (!payeesAddModel.existPendingTasks(componentTag))
            getViewState().showLoading();

        HashMap<String, String> extraHeaders = new HashMap<>();
        extraHeaders.put("ITSAPP-ISSIMULATION", String.valueOf(checkSession));
        // The favourite-id header is added only for a non-null, non-empty id; an empty string
        // counts as absent.
        if (ebmkAddPayeeInput.getFavoriteId() != null && !ebmkAddPayeeInput.getFavoriteId().isEmpty())
            extraHeaders.put("ITSAPP-FAVID", ebmkAddPayeeInput.getFavoriteId());

        payeesAddModel.addPayeeToService(componentTag, false, extraHeaders, ebmkAddPayeesRequest);
    }

    public void makePayeeFundsWithCredentials(EBMKAddPayeeInput ebmkAddPayeeInput, boolean checkSession) {
        this.componentTag = ebmkAddPayeeInput.getComponentTag();
        EBMKAddPayeesRequest ebmkAddPayeesRequest = buildRequestFromImput(ebmkAddPayeeInput);
        payeesAddModel = new PayeesAddModel(this);
        // The token is encrypted and trimmed first; the encrypted value feeds the credential
        // headers built below.
        final String encryptedInteractionID = FetchSecretTask.encryptPasswordInteractionID(ebmkAddPayeeInput.getTokenValue()).trim();

        if (!payeesAddModel.existPendingTasks(componentTag))
            getViewState().showLoading();

        // The credential map is extended in place. The simulation and favourite headers go on top
        // of it and would overwrite any entry with the same name.
        HashMap<String, String> extraHeaders = MobileCredentailsUtils.getExtraHeaders(ebmkAddPayeeInput.getCredentialType(), encryptedInteractionID);
        extraHeaders.put("ITSAPP-ISSIMULATION", String.valueOf(checkSession));
        if (ebmkAddPayeeInput.getFavoriteId() != null && !ebmkAddPayeeInput.getFavoriteId().isEmpty())
            extraHeaders.put("ITSAPP-FAVID", ebmkAddPayeeInput.getFavoriteId());

        payeesAddModel.addPayeeToService(componentTag, false, extraHeaders, ebmkAddPayeesRequest);
    }

    public void addToStoreAndForward(EBMKAddPayeeInput ebmkAddPayeeInput) {
        this.componentTag = ebmkAddPayeeInput.getComponentTag();
        EBMKAddPayeesRequest ebmkAddPayeesRequest = buildRequestFromImput(ebmkAddPayeeInput);
        payeesAddModel = new PayeesAddModel(this);

        if (!payeesAddModel.existPendingTasks(componentTag))
            getViewState().showLoading();

        HashMap<String, String> extraHeaders = new HashMap<>();
        // Store-and-forward adds send no simulation or favourite headers. They mark the request
        // with ITSAPP-SF set to "true" and carry the operation id.
        extraHeaders.put("ITSAPP-SF", String.valueOf(true));
        extraHeaders.put("ITSAPP-OPERID", ebmkAddPayeeInput.getOperationId());

        // The date header is sent only when a date is set, converted to the server format;
        // otherwise it is left out.
        if (ebmkAddPayeeInput.getStoreAndForwardDate() != null) {
            extraHeaders.put("ITSAPP-SFDATE", GlobalizationDateUtils.convertDateStringToServer(ebmkAddPayeeInput.getStoreAndForwardDate()));
        }

        payeesAddModel.addPayeeToService(componentTag, false, extraHeaders, ebmkAddPayeesRequest);
    }

    /**
     * Requires setEbmkAddPayeeInput to have been called, because it reads the held input rather
     * than the one last passed to an entry point. A null input field gives a null map value.
     */
    public HashMap<String, String> buildPayeeTransactionAuthenticationHashMap() {
        HashMap<String, String> transactionAuthData = new HashMap<>();
        transactionAuthData.put("PayeeName", ebmkAddPayeeInput.getPayeeName());
        transactionAuthData.put("PayeeAccountNumber", ebmkAddPayeeInput.getPayeeAccountNumber());
        transactionAuthData.put("Description", ebmkAddPayeeInput.getPayeeDescription());
        return transactionAuthData;
    }

    /**
     * Shared by every entry point, so all variants send the same body and differ only in headers.
     * Values are passed positionally in the constructor's order.
     */
    private EBMKAddPayeesRequest buildRequestFromImput(EBMKAddPayeeInput ebmkAddPayeeInput) {
        return new EBMKAddPayeesRequest(ebmkAddPayeeInput.getExtendedProperties(),
                ebmkAddPayeeInput.getCustomerId(),
                ebmkAddPayeeInput.getTransactionId(),
                ebmkAddPayeeInput.getCreatedBy(),
                ebmkAddPayeeInput.getMembership(),
                ebmkAddPayeeInput.getCustomerAccountNumber(),
                ebmkAddPayeeInput.getPayeeDescription(),
                ebmkAddPayeeInput.getPayeeName(),
                ebmkAddPayeeInput.getPayeeAccountNumber(),
                ebmkAddPayeeInput.getId(),
                ebmkAddPayeeInput.getEntityId(),
                ebmkAddPayeeInput.getEntityName());
    }

    public void addToCart(EBMKAddPayeeInput ebmkAddPayeeInput) {
        this.componentTag = ebmkAddPayeeInput.getComponentTag();
        EBMKAddPayeesRequest ebmkAddPayeesRequest = buildRequestFromImput(ebmkAddPayeeInput);
        payeesAddModel = new PayeesAddModel(this);

        if (!payeesAddModel.existPendingTasks(componentTag))
            getViewState().showLoading();

        HashMap<String, String> extraHeaders = new HashMap<>();
        // Cart requests carry only the cart header with its default constant, with no simulation
        // or favourite headers.
        extraHeaders.put("ITSAPP-CART", HeadersConstants.HEADER_APP_CART_DEFAULT_VALUE);

        payeesAddModel.addPayeeToService(componentTag, false, extraHeaders, ebmkAddPayeesRequest);
    }

    public void editCart(EBMKAddPayeeInput ebmkAddPayeeInput) {
        this.componentTag = ebmkAddPayeeInput.getComponentTag();
        EBMKAddPayeesRequest ebmkAddPayeesRequest = buildRequestFromImput(ebmkAddPayeeInput);
        payeesAddModel = new PayeesAddModel(this);

        if (!payeesAddModel.existPendingTasks(componentTag))
            getViewState().showLoading();

        HashMap<String, String> extraHeaders = new HashMap<>();
        extraHeaders.put("ITSAPP-CART", HeadersConstants.HEADER_APP_CART_DEFAULT_VALUE);
        // Editing differs from adding to the cart only by the ITSAPP-CARTID header naming the cart
        // entry to change.
        extraHeaders.put("ITSAPP-CARTID", ebmkAddPayeeInput.getEditCartId());

        payeesAddModel.addPayeeToService(componentTag, false, extraHeaders, ebmkAddPayeesRequest);
    }

    /**
     * Holds the same three values as the transaction authentication map, keyed by the strings "2",
     * "5" and "6" instead of names. It also reads the field set by setEbmkAddPayeeInput.
     */
    public HashMap<String, String> buildAppPayeeSMSHashMap() {
        HashMap<String, String> authData = new HashMap<>();
        authData.put("2", ebmkAddPayeeInput.getPayeeName());
        authData.put("5", ebmkAddPayeeInput.getPayeeAccountNumber());
        authData.put("6", ebmkAddPayeeInput.getPayeeDescription());
        return authData;
    }
}
