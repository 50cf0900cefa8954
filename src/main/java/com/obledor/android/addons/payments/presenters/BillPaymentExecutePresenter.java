/*
 * Drives bill-payment execution for BillPaymentExecuteView. Each public action copies the
 * component tag from the input into a field, converts the input to an
 * EBMKExecuteBillPaymentRequest, builds a fresh BillPaymentAddModel with this presenter as
 * listener, and sends the request with a mode-specific string map. The model reports back through
 * onBillPaymentAddSuccess or onBillPaymentAddFailed, which forward the outcome to the view. The
 * loader is shown before a request, and hidden after a result, only when
 * BillPaymentAddModel.existPendingTasks returns false for the tag stored by the most recent
 * action.
 */
package com.obledor.android.addons.payments.presenters;

import com.obledor.android.addons.payments.customNetwork.BillPaymentAddModel;
import com.obledor.android.addons.payments.customNetwork.MobileCredentailsUtils;
import com.obledor.android.addons.payments.request.EBMKExecuteBillPaymentInput;
import com.obledor.android.addons.payments.request.EBMKExecuteBillPaymentRequest;
import com.obledor.android.addons.payments.response.EBMKExecutePaymentResponse;
import com.obledor.android.addons.payments.views.BillPaymentExecuteView;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.security.FetchSecretTask;
import com.obledor.android.core.utils.GlobalizationDateUtils;

import java.util.HashMap;

public class BillPaymentExecutePresenter extends BasePresenter<BillPaymentExecuteView> implements BillPaymentAddModel.BillPaymentAddModelListener {

    private BillPaymentAddModel billPaymentAddModel;
    private EBMKExecuteBillPaymentInput ebmkAddBillInput;
    /**
     * Overwritten by every action and read by both callbacks, so a result that arrives after a
     * later action with a different tag is checked against the newer tag.
     */
    private Integer componentTag;

    @Override
    public void onBillPaymentAddSuccess(EBMKExecutePaymentResponse response) {
        // The view is told of the result even while other tasks remain pending; only hiding the
        // loader waits for them.
        if (!BillPaymentAddModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        getViewState().onBillPaymentAddSuccess(response);
    }

    @Override
    public void onBillPaymentAddFailed(String requestId, ErrorObj error) {
        if (!BillPaymentAddModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        getViewState().onBillPaymentAddFailed(requestId, error);
    }

    public EBMKExecuteBillPaymentInput getEbmkAddBillInput() {
        return ebmkAddBillInput;
    }

    public void setEbmkAddBillInput(EBMKExecuteBillPaymentInput ebmkAddBillInput) {
        this.ebmkAddBillInput = ebmkAddBillInput;
    }

    /**
     * Copies six fields into the request; the tag, favourite id, token, credential type, operation
     * id, dates and cart id from the input feed only the map or the presenter's state.
     */
    private EBMKExecuteBillPaymentRequest buildRequestFromImput(EBMKExecuteBillPaymentInput input) {
        return new EBMKExecuteBillPaymentRequest(input.getExtendedProperties(), input.getPaymentItems(),
                input.getAccountId(), input.getTransactionId(), input.getCustomerId(), input.getCurrencyCode());
    }

    /**
     * Reads the input stored by setEbmkAddBillInput rather than an argument, so that setter must
     * run first; with no input stored, the getters throw NullPointerException. The result is a
     * two-entry map keyed AccountId and Amount.
     */
    public HashMap<String, String> buildBillPaymentTransactionAuthenticationHashMap() {
        HashMap<String, String> transactionAuthenticationParameters = new HashMap<>();
        transactionAuthenticationParameters.put("AccountId", ebmkAddBillInput.getAccountId());
        transactionAuthenticationParameters.put("Amount", ebmkAddBillInput.getTotalAmount());
        return transactionAuthenticationParameters;
    }

    public void makeBillPaymentWithoutCredentials(EBMKExecuteBillPaymentInput input, boolean isSimulation) {
        this.componentTag = input.getComponentTag();
        EBMKExecuteBillPaymentRequest request = buildRequestFromImput(input);
        billPaymentAddModel = new BillPaymentAddModel(this);

        if (!BillPaymentAddModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }

        HashMap<String, String> map = new HashMap<>();
        // String.valueOf turns the flag into "true" or "false". The favourite id is added only
        // when it is non-null and non-empty, so an empty string leaves the key out.
        map.put("ITSAPP-ISSIMULATION", String.valueOf(isSimulation));
        if (input.getFavoriteId() != null && !input.getFavoriteId().isEmpty()) {
            map.put("ITSAPP-FAVID", input.getFavoriteId());
        }
        billPaymentAddModel.addBillPayment(componentTag, false, map, request);
    }

    public void makeBillPaymentWithCredentials(EBMKExecuteBillPaymentInput input, boolean isSimulation) {
        this.componentTag = input.getComponentTag();
        EBMKExecuteBillPaymentRequest request = buildRequestFromImput(input);
        billPaymentAddModel = new BillPaymentAddModel(this);

        // The token is passed through FetchSecretTask.encryptPasswordInteractionID and trimmed,
        // then handed with the credential type to MobileCredentailsUtils.getExtraHeaders. The map
        // that call returns is extended with the same simulation and favourite entries as the
        // credential-free path.
        String cmpPass = FetchSecretTask.encryptPasswordInteractionID(input.getTokenValue()).trim();

        if (!BillPaymentAddModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }
        HashMap<String, String> extraHeaders = MobileCredentailsUtils.getExtraHeaders(input.getCredentialType(), cmpPass);

        extraHeaders.put("ITSAPP-ISSIMULATION", String.valueOf(isSimulation));
        if (input.getFavoriteId() != null && !input.getFavoriteId().isEmpty()) {
            extraHeaders.put("ITSAPP-FAVID", input.getFavoriteId());
        }

        // The credentials flag is false on this path too, so the credential values reach the model
        // only through the map.
        billPaymentAddModel.addBillPayment(componentTag, false, extraHeaders, request);
    }

    public void addToStoreAndForward(EBMKExecuteBillPaymentInput input) {
        this.componentTag = input.getComponentTag();
        EBMKExecuteBillPaymentRequest request = buildRequestFromImput(input);
        billPaymentAddModel = new BillPaymentAddModel(this);

        if (!BillPaymentAddModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }

        HashMap<String, String> map = new HashMap<>();
        // Store-and-forward requests carry no simulation entry. The date entry is present only
        // when the input has a date, after conversion by
        // GlobalizationDateUtils.convertDateStringToServer.
        map.put("ITSAPP-SF", String.valueOf(true));
        map.put("ITSAPP-OPERID", input.getOperationId());
        if (input.getStoreAndForwardDate() != null) {
            String formattedDate = GlobalizationDateUtils.convertDateStringToServer(input.getStoreAndForwardDate());
            map.put("ITSAPP-SFDATE", formattedDate);
        }
        billPaymentAddModel.addBillPayment(componentTag, false, map, request);
    }

    public void addToCart(EBMKExecuteBillPaymentInput input) {
        this.componentTag = input.getComponentTag();
        EBMKExecuteBillPaymentRequest request = buildRequestFromImput(input);
        billPaymentAddModel = new BillPaymentAddModel(this);

        if (!BillPaymentAddModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }

        HashMap<String, String> map = new HashMap<>();
        // addToCart and editCart send the same cart entry; editCart differs only by adding
        // ITSAPP-CARTID with the input's edit cart id.
        map.put("ITSAPP-CART", "2");

        billPaymentAddModel.addBillPayment(componentTag, false, map, request);
    }

    public void editCart(EBMKExecuteBillPaymentInput input) {
        this.componentTag = input.getComponentTag();
        EBMKExecuteBillPaymentRequest request = buildRequestFromImput(input);
        billPaymentAddModel = new BillPaymentAddModel(this);

        if (!BillPaymentAddModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }

        HashMap<String, String> map = new HashMap<>();
        map.put("ITSAPP-CART", "2");
        map.put("ITSAPP-CARTID", input.getEditCartId());

        billPaymentAddModel.addBillPayment(componentTag, false, map, request);
    }
}
