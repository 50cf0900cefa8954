/*
 * Submits investment-account transactions in five modes: plain, with mobile credentials,
 * store-and-forward, add to cart and edit cart. Each mode builds an
 * EBMKInvestmentAccountsTransactionRequest from the input and creates a new
 * EBMKInvestmentAccountsTransactionModel with this presenter as the listener. It then calls
 * getInvestmentAccount with the component tag, false and a header map built for that mode. The
 * listener callbacks forward the response or the error to the view state. Each entry point stores
 * the input's component tag in a shared field and shows loading only when existPendingTasks
 * returns false for that tag; the callbacks apply the same check before hiding it.
 */
package com.obledor.android.addons.accounts.presenters.investmentAccounts;

import com.obledor.android.addons.accounts.customNetwork.MobileCredentialsUtils;
import com.obledor.android.addons.accounts.model.investmentAccounts.EBMKInvestmentAccountsTransactionModel;
import com.obledor.android.addons.accounts.requests.investmentAccounts.EBMKInvestmentAccountsTransactionInput;
import com.obledor.android.addons.accounts.requests.investmentAccounts.EBMKInvestmentAccountsTransactionRequest;
import com.obledor.android.addons.accounts.response.investmentAccounts.EBMKInvestmentAccountsTransactionResponse;
import com.obledor.android.addons.accounts.views.investmentAccounts.EBMKInvestmentAccountsTransactionView;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.input.transactions.BaseTransactionInput;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.security.FetchSecretTask;
import com.obledor.android.core.utils.GlobalizationDateUtils;

import java.util.HashMap;

public class EBMKInvestmentAccountsTransactionPresenter extends BasePresenter<EBMKInvestmentAccountsTransactionView> implements EBMKInvestmentAccountsTransactionModel.EBMKInvestmentAccountsTransactionListener {

    private EBMKInvestmentAccountsTransactionModel ebmkInvestmentAccountsTransactionModel;
    /**
     * Set by each sending method and read in both callbacks, so a reply is checked against the
     * most recently set tag.
     */
    private Integer componentTag;
    /**
     * Touched only by the getter and setter. The sending methods read their own input argument
     * instead, and in the two make methods that parameter shadows this field's name.
     */
    private EBMKInvestmentAccountsTransactionInput ebmkInvestmentAccountsTransactionInput;

    @Override
    public void onInvestmentAccountsTransactionResponseSucess(EBMKInvestmentAccountsTransactionResponse response) {
        if(!EBMKInvestmentAccountsTransactionModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        getViewState().onGetInvestmentAccountsTransactionSuccess(response);
    }

    @Override
    public void onInvestmentAccountsTransactionResponseFailed(String errorMessage, ErrorObj errorObj) {
        if(!EBMKInvestmentAccountsTransactionModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        getViewState().onGetInvestmentAccountsTransactionFailed(errorMessage,errorObj);
    }

    /**
     * Sends the transaction with no credential headers. String.valueOf turns isSimulation into the
     * ITSAPP-ISSIMULATION header value "true" or "false".
     */
    public void makeInvestmentAccountsWithoutCredentials(EBMKInvestmentAccountsTransactionInput ebmkInvestmentAccountsTransactionInput, boolean isSimulation){
        this.componentTag = ebmkInvestmentAccountsTransactionInput.getComponentTag();
        EBMKInvestmentAccountsTransactionRequest ebmkAppTransactionRequest = buildRequestFromImput(ebmkInvestmentAccountsTransactionInput);

        ebmkInvestmentAccountsTransactionModel =  new EBMKInvestmentAccountsTransactionModel(this);
        if(!EBMKInvestmentAccountsTransactionModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }

        HashMap<String, String> headerMap = new HashMap<>();
        headerMap.put("ITSAPP-ISSIMULATION", String.valueOf(isSimulation));

        // ITSAPP-FAVID is added only for a non-null, non-empty favorite id, so an empty string
        // sends no such header.
        if (ebmkInvestmentAccountsTransactionInput.getFavoriteId() != null && !ebmkInvestmentAccountsTransactionInput.getFavoriteId().isEmpty()) {
            headerMap.put("ITSAPP-FAVID", ebmkInvestmentAccountsTransactionInput.getFavoriteId());
        }

        ebmkInvestmentAccountsTransactionModel.getInvestmentAccount(componentTag,false,headerMap,ebmkAppTransactionRequest);
    }

    /**
     * Queues the transaction for store-and-forward. The input must be an
     * EBMKInvestmentAccountsTransactionInput, because it is cast before the request is built; any
     * other BaseTransactionInput throws ClassCastException, and by then showLoading may already
     * have run.
     */
    public void addToStoreAndForward(BaseTransactionInput input) {
        this.componentTag = input.getComponentTag();
        ebmkInvestmentAccountsTransactionModel =  new EBMKInvestmentAccountsTransactionModel(this);
        if(!EBMKInvestmentAccountsTransactionModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }

        HashMap<String, String> headerMap = new HashMap<>();
        headerMap.put("ITSAPP-SF","true");
        // The operation id is stored exactly as given; HashMap accepts a null value, so a missing
        // id still creates the key.
        headerMap.put("ITSAPP-OPERID",input.getOperationId());
        // The date header is added only when a store-and-forward date is set, and it is converted
        // with convertDateStringToServer before sending.
        if(input.getStoreAndForwardDate() != null) {
            headerMap.put("ITSAPP-SFDATE", GlobalizationDateUtils.convertDateStringToServer(input.getStoreAndForwardDate()));
        }

        EBMKInvestmentAccountsTransactionRequest request = buildRequestFromImput((EBMKInvestmentAccountsTransactionInput) input);
        ebmkInvestmentAccountsTransactionModel.getInvestmentAccount(componentTag,false,headerMap,request);
    }

    /**
     * Works like the plain send, except the token value goes through encryptPasswordInteractionID
     * and trim. The result is passed with the credential type to
     * MobileCredentialsUtils.getExtraHeaders, and the simulation and favorite headers are then
     * added to the map it returns.
     */
    public void makeInvestmentAccountsWithCredentials(EBMKInvestmentAccountsTransactionInput ebmkInvestmentAccountsTransactionInput, boolean isSimulation){
        componentTag = ebmkInvestmentAccountsTransactionInput.getComponentTag();
        EBMKInvestmentAccountsTransactionRequest ebmkAppTransactionRequest = buildRequestFromImput(ebmkInvestmentAccountsTransactionInput);

        ebmkInvestmentAccountsTransactionModel =  new EBMKInvestmentAccountsTransactionModel(this);
        String interactionId = FetchSecretTask.encryptPasswordInteractionID(ebmkInvestmentAccountsTransactionInput.getTokenValue()).trim();

        if(!EBMKInvestmentAccountsTransactionModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }
        HashMap<String, String> extraHeaders = MobileCredentialsUtils.getExtraHeaders(ebmkInvestmentAccountsTransactionInput.getCredentialType(), interactionId);
        extraHeaders.put("ITSAPP-ISSIMULATION", String.valueOf(isSimulation));

        if(ebmkInvestmentAccountsTransactionInput.getFavoriteId() != null
                && !ebmkInvestmentAccountsTransactionInput.getFavoriteId().isEmpty()) {
            extraHeaders.put("ITSAPP-FAVID", ebmkInvestmentAccountsTransactionInput.getFavoriteId());
        }

        ebmkInvestmentAccountsTransactionModel.getInvestmentAccount(componentTag,false,extraHeaders,ebmkAppTransactionRequest);
    }

    /**
     * Returns a new, empty map on each call.
     */
    public HashMap<String, String> buildInvestmentAccountsSMSHashMap() {
        return new HashMap<>();
    }

    public EBMKInvestmentAccountsTransactionInput getEBMKInvestmentAccountsTransactionInput() {
        return ebmkInvestmentAccountsTransactionInput;
    }

    public void setEBMKInvestmentAccountsTransactionInput(EBMKInvestmentAccountsTransactionInput ebmkInvestmentAccountsTransactionInput) {
        this.ebmkInvestmentAccountsTransactionInput = ebmkInvestmentAccountsTransactionInput;
    }

    /**
     * Also returns a new, empty map on each call.
     */
    public HashMap<String, String> buildInvestmentAccountsTransactionAuthenticationHashMap() {
        return new HashMap<>();
    }

    /**
     * Adds the transaction to the cart by sending ITSAPP-CART with the value "2". The same cast
     * requirement applies as in addToStoreAndForward.
     */
    public void addToCart(BaseTransactionInput input) {
        this.componentTag = input.getComponentTag();
        ebmkInvestmentAccountsTransactionModel =  new EBMKInvestmentAccountsTransactionModel(this);
        if(!EBMKInvestmentAccountsTransactionModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }

        HashMap<String, String> headerMap = new HashMap<>();
        headerMap.put("ITSAPP-CART","2");

        EBMKInvestmentAccountsTransactionRequest request = buildRequestFromImput((EBMKInvestmentAccountsTransactionInput) input);
        ebmkInvestmentAccountsTransactionModel.getInvestmentAccount(componentTag,false,headerMap,request);
    }

    /**
     * Same as addToCart, plus an ITSAPP-CARTID header taken from the input's edit cart id, which
     * is put even when it is null.
     */
    public void editCart(BaseTransactionInput input) {
        this.componentTag = input.getComponentTag();
        ebmkInvestmentAccountsTransactionModel =  new EBMKInvestmentAccountsTransactionModel(this);
        if(!EBMKInvestmentAccountsTransactionModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }

        HashMap<String, String> headerMap = new HashMap<>();
        headerMap.put("ITSAPP-CART","2");
        headerMap.put("ITSAPP-CARTID",input.getEditCartId());

        EBMKInvestmentAccountsTransactionRequest request = buildRequestFromImput((EBMKInvestmentAccountsTransactionInput) input);
        ebmkInvestmentAccountsTransactionModel.getInvestmentAccount(componentTag,false,headerMap,request);
    }

    /**
     * Shared by all five sending methods. It copies extended properties, customer id, transaction
     * id and item, in that positional order, into a new request.
     */
    private EBMKInvestmentAccountsTransactionRequest buildRequestFromImput(EBMKInvestmentAccountsTransactionInput input) {
        return new EBMKInvestmentAccountsTransactionRequest(
                input.getExtendedProperties(),
                input.getCustomerId(),
                input.getTransactionId(),
                input.getItem()
        );
    }

}
