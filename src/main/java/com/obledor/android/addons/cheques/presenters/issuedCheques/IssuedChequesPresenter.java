/*
 * Drives adding and editing an issued cheque. Each action method stores the input's component tag,
 * creates a fresh AddIssuedChequeModel with this presenter as listener, shows the loader when no
 * task is pending for that tag, and attaches a header map. buildRequestFromImput turns the input
 * into an add or edit request by its runtime type. The same instanceof test then picks
 * makeAddIssuedCheque or makeEditIssuedCheque. Results return through four listener methods, which
 * hide the loader once nothing is pending for the stored tag and then forward to the view state.
 */
package com.obledor.android.addons.cheques.presenters.issuedCheques;

import com.obledor.android.addons.cheques.customNetwork.MobileCredentialsUtils;
import com.obledor.android.addons.cheques.customNetwork.issuedCheques.AddIssuedChequeModel;
import com.obledor.android.addons.cheques.request.issuedCheques.EBMKAddIssuedChequeInput;
import com.obledor.android.addons.cheques.request.issuedCheques.EBMKAddIssuedChequeRequest;
import com.obledor.android.addons.cheques.request.issuedCheques.EBMKEditIssuedChequesInput;
import com.obledor.android.addons.cheques.request.issuedCheques.EBMKEditIssuedChequesRequest;
import com.obledor.android.addons.cheques.response.issuedCheques.EBMKAddIssuedCheque;
import com.obledor.android.addons.cheques.response.issuedCheques.EBMKEditIssuedCheque;
import com.obledor.android.addons.cheques.views.issuedCheques.AddIssuedChequeView;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.input.transactions.BaseTransactionInput;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.obledor.android.core.security.FetchSecretTask;
import com.obledor.android.core.utils.GlobalizationDateUtils;

import java.util.HashMap;

public class IssuedChequesPresenter extends BasePresenter<AddIssuedChequeView> implements AddIssuedChequeModel.IssuedChequeModelListener {

    /**
     * Replaced on every action, so it holds the model created for the latest call.
     */
    private AddIssuedChequeModel addIssuedChequeModel;
    /**
     * Tag of the latest action, and null before any. The callbacks test pending tasks against it,
     * so when actions on different tags overlap, the last tag set decides when the loader hides.
     */
    private Integer componentTag;

    public IssuedChequesPresenter() {
    }

    /*
     * Add Issued Cheque and Edit Issued Cheque
     * */

    @Override
    public void onAddIssuedChequeSuccess(EBMKAddIssuedCheque response) {
        // Hides the loader first and then delivers the response; the other three callbacks keep
        // the same order and the same pending-task rule.
        if (!AddIssuedChequeModel.existPendingTasks(componentTag))
            getViewState().hideLoading();

        getViewState().onAddIssuedChequeSuccess(response);
    }

    @Override
    public void onAddIssuedChequeFailed(String message, ErrorObj errorObj) {
        if (!AddIssuedChequeModel.existPendingTasks(componentTag))
            getViewState().hideLoading();

        getViewState().onAddIssuedChequeFailed(message, errorObj);
    }

    @Override
    public void onEditIssuedChequeSuccess(EBMKEditIssuedCheque response) {
        if (!AddIssuedChequeModel.existPendingTasks(componentTag))
            getViewState().hideLoading();

        getViewState().onEditIssuedChequeSuccess(response);
    }

    @Override
    public void onEditIssuedChequeFailed(String message, ErrorObj errorObj) {
        if (!AddIssuedChequeModel.existPendingTasks(componentTag))
            getViewState().hideLoading();

        getViewState().onEditIssuedChequeFailed(message, errorObj);
    }

    /**
     * make the action of add or edit an issued cheque without mobile credentials
     * @param baseTransactionInput
     * @param isSimulation
     */
    public void makeAddIssuedChequesWithoutCredentials(BaseTransactionInput baseTransactionInput, boolean isSimulation) {
        // The request is built before the model exists because it depends only on the input.
        this.componentTag = baseTransactionInput.getComponentTag();
        RequestObject ebmkRequest = buildRequestFromImput(baseTransactionInput);
        addIssuedChequeModel = new AddIssuedChequeModel(this);
        if (!AddIssuedChequeModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }
        HashMap<String, String> transactionAuthenticationHashMap = new HashMap<>();
        // The simulation flag is sent as text, so false becomes "false". The favourite id follows
        // only when it is non-null and non-empty.
        transactionAuthenticationHashMap.put("ITSAPP-ISSIMULATION", String.valueOf(isSimulation));
        if (baseTransactionInput.getFavoriteId() != null && !baseTransactionInput.getFavoriteId().isEmpty()) {
            transactionAuthenticationHashMap.put("ITSAPP-FAVID", baseTransactionInput.getFavoriteId());
        }
        // Add inputs go to makeAddIssuedCheque and every other input takes the edit call. An input
        // that is neither add nor edit therefore sends the null from buildRequestFromImput.
        if (baseTransactionInput instanceof EBMKAddIssuedChequeInput) {
            addIssuedChequeModel.makeAddIssuedCheque(componentTag,false,transactionAuthenticationHashMap, (EBMKAddIssuedChequeRequest) ebmkRequest);
        }else {
            addIssuedChequeModel.makeEditIssuedCheque(componentTag,false,transactionAuthenticationHashMap, (EBMKEditIssuedChequesRequest) ebmkRequest);
        }
    }

    /**
     * add request to store and forward
     * @param baseTransactionInput
     */
    public void addToStoreAndForward(BaseTransactionInput baseTransactionInput) {
        // Store-and-forward sends no simulation or favourite header; ITSAPP-SF is "true" and
        // ITSAPP-OPERID carries the operation id.
        this.componentTag = baseTransactionInput.getComponentTag();

        addIssuedChequeModel = new AddIssuedChequeModel(this);

        if (!AddIssuedChequeModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }

        HashMap<String, String> transactionAuthenticationHashMap = new HashMap<>();
        transactionAuthenticationHashMap.put("ITSAPP-SF", "true");
        transactionAuthenticationHashMap.put("ITSAPP-OPERID", baseTransactionInput.getOperationId());
        // The date is sent only when set, after conversion by convertDateStringToServer; otherwise
        // ITSAPP-SFDATE is absent.
        if(baseTransactionInput.getStoreAndForwardDate() != null)
            transactionAuthenticationHashMap.put("ITSAPP-SFDATE",GlobalizationDateUtils.convertDateStringToServer(baseTransactionInput.getStoreAndForwardDate()));

        // The request is built after the headers here; the order has no effect because the request
        // reads only the input.
        RequestObject ebmkRequest = buildRequestFromImput(baseTransactionInput);

        if (baseTransactionInput instanceof EBMKAddIssuedChequeInput) {
            addIssuedChequeModel.makeAddIssuedCheque(componentTag,false,transactionAuthenticationHashMap, (EBMKAddIssuedChequeRequest) ebmkRequest);
        }else {
            addIssuedChequeModel.makeEditIssuedCheque(componentTag,false,transactionAuthenticationHashMap, (EBMKEditIssuedChequesRequest) ebmkRequest);
        }
    }

    /**
     * make add or edit an issued cheque with mobile credentials
     * @param baseTransactionInput
     * @param isSimulation
     */
    public void makeAddIssuedChequesWithCredentials(BaseTransactionInput baseTransactionInput, boolean isSimulation) {
        this.componentTag = baseTransactionInput.getComponentTag();
        RequestObject ebmkRequest =  buildRequestFromImput(baseTransactionInput);
        addIssuedChequeModel = new AddIssuedChequeModel(this);
        // The token is encrypted and trimmed synchronously before the loader is shown, then passed
        // with the credential type to getExtraHeaders.
        String tokenEnc = FetchSecretTask.encryptPasswordInteractionID(baseTransactionInput.getTokenValue()).trim();
        if (!AddIssuedChequeModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }
        // Transaction authentication
        HashMap<String, String> transactionAuthenticationHashMap = MobileCredentialsUtils.getExtraHeaders(
                baseTransactionInput.getCredentialType(), tokenEnc);
        // The flag joins the credential headers in the map returned by getExtraHeaders.
        transactionAuthenticationHashMap.put("ITSAPP-ISSIMULATION", String.valueOf(isSimulation));
        if (baseTransactionInput.getFavoriteId() != null && !baseTransactionInput.getFavoriteId().isEmpty()) {
            transactionAuthenticationHashMap.put("ITSAPP-FAVID", baseTransactionInput.getFavoriteId());
        }
        if(baseTransactionInput instanceof EBMKAddIssuedChequeInput){
            addIssuedChequeModel.makeAddIssuedCheque(componentTag,false,transactionAuthenticationHashMap, (EBMKAddIssuedChequeRequest) ebmkRequest);
        }else {
            addIssuedChequeModel.makeEditIssuedCheque(componentTag,false,transactionAuthenticationHashMap, (EBMKEditIssuedChequesRequest) ebmkRequest);
        }
    }

    /**
     * Returns a new, empty, mutable map on each call.
     */
    public HashMap<String, String> buildAddIssuedChequeTransactionAuthenticationHashMap() {
        return new HashMap<>();
    }

    /**
     * add request to cart based on its type (add or edit)
     * @param baseTransactionInput
     */
    public void addToCart(BaseTransactionInput baseTransactionInput) {
        // Cart path: ITSAPP-CART is "2", with no simulation, favourite or credential header. The
        // loader check here calls BaseModel.existPendingTasks.
        this.componentTag = baseTransactionInput.getComponentTag();
        addIssuedChequeModel = new AddIssuedChequeModel(this);
        if (!BaseModel.existPendingTasks(componentTag))
            getViewState().showLoading();

        HashMap<String, String> transactionAuthenticationHashMap = new HashMap<>();
        transactionAuthenticationHashMap.put("ITSAPP-CART", "2");

        if (baseTransactionInput instanceof EBMKAddIssuedChequeInput) {
            // The cast matches the branch because buildRequestFromImput uses the same instanceof
            // test on the input.
            EBMKAddIssuedChequeRequest ebmkAddIssuedChequeRequest = (EBMKAddIssuedChequeRequest) buildRequestFromImput(baseTransactionInput);
            addIssuedChequeModel.makeAddIssuedCheque(componentTag, false, transactionAuthenticationHashMap, ebmkAddIssuedChequeRequest);
        }else {
            EBMKEditIssuedChequesRequest ebmkEditIssuedChequesRequest = (EBMKEditIssuedChequesRequest) buildRequestFromImput(baseTransactionInput);
            addIssuedChequeModel.makeEditIssuedCheque(componentTag, false, transactionAuthenticationHashMap, ebmkEditIssuedChequesRequest);
        }
    }

    /**
     * update request into its cart type
     * @param baseTransactionInput
     */
    public void editCart(BaseTransactionInput baseTransactionInput) {
        // Same as addToCart, plus an ITSAPP-CARTID header from getEditCartId.
        this.componentTag = baseTransactionInput.getComponentTag();
        addIssuedChequeModel = new AddIssuedChequeModel(this);
        if (!BaseModel.existPendingTasks(componentTag))
            getViewState().showLoading();

        HashMap<String, String> transactionAuthenticationHashMap = new HashMap<>();
        transactionAuthenticationHashMap.put("ITSAPP-CART", "2");

        // Put as-is, so a null cart id is stored as a null value.
        transactionAuthenticationHashMap.put("ITSAPP-CARTID", baseTransactionInput.getEditCartId());

        if (baseTransactionInput instanceof EBMKAddIssuedChequeInput) {
            EBMKAddIssuedChequeRequest ebmkAddIssuedChequeRequest = (EBMKAddIssuedChequeRequest) buildRequestFromImput(baseTransactionInput);
            addIssuedChequeModel.makeAddIssuedCheque(componentTag, false, transactionAuthenticationHashMap, ebmkAddIssuedChequeRequest);
        }else {
            EBMKEditIssuedChequesRequest ebmkEditIssuedChequesRequest = (EBMKEditIssuedChequesRequest) buildRequestFromImput(baseTransactionInput);
            addIssuedChequeModel.makeEditIssuedCheque(componentTag, false, transactionAuthenticationHashMap, ebmkEditIssuedChequesRequest);
        }
    }

    /**
     * build request depending on its type (add or edit)
     * @param baseTransactionInput
     * @return
     */
    private RequestObject buildRequestFromImput(BaseTransactionInput baseTransactionInput) {
        // Copies item, customer id and transaction id into the request class that matches the
        // input. For example, an EBMKEditIssuedChequesInput yields an
        // EBMKEditIssuedChequesRequest.
        if(baseTransactionInput instanceof  EBMKAddIssuedChequeInput){
            EBMKAddIssuedChequeRequest ebmkRequestAdd = new EBMKAddIssuedChequeRequest();
            EBMKAddIssuedChequeInput  ebmkAddIssuedChequeInput = (EBMKAddIssuedChequeInput) baseTransactionInput;
            ebmkRequestAdd.setItem(ebmkAddIssuedChequeInput.getItem());
            ebmkRequestAdd.setCustomerId(ebmkAddIssuedChequeInput.getCustomerId());
            ebmkRequestAdd.setTransactionId(ebmkAddIssuedChequeInput.getTransactionId());
            return ebmkRequestAdd;
        }else if(baseTransactionInput instanceof EBMKEditIssuedChequesInput){
            EBMKEditIssuedChequesRequest ebmkRequestEdit = new EBMKEditIssuedChequesRequest();
            EBMKEditIssuedChequesInput ebmkEditIssuedChequesInput = (EBMKEditIssuedChequesInput) baseTransactionInput;
            ebmkRequestEdit.setItem(ebmkEditIssuedChequesInput.getItem());
            ebmkRequestEdit.setCustomerId(ebmkEditIssuedChequesInput.getCustomerId());
            ebmkRequestEdit.setTransactionId(ebmkEditIssuedChequesInput.getTransactionId());
            return ebmkRequestEdit;
        }else{
            // Any other BaseTransactionInput yields null; the callers' edit branch casts that null
            // without error and passes it to makeEditIssuedCheque.
            return null;
        }
    }

}
