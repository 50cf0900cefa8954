/*
 * Runs the Interac e-Transfer payment identifier transaction: it supplies the four-page flow,
 * prepares requests for execution, cart, store-and-forward and simulation, and routes each
 * presenter result back to its caller. Every request path reads the workflow presenter's
 * transaction input as a payment identifier input and adds the values that path needs. It then
 * writes the input back and calls the payment identifier presenter, which answers through the view
 * methods of this class. The isSimulation flag decides whether that answer goes to the simulation
 * callback or to the stored transaction result. The lookup lists and the profile query are relayed
 * in the same way, through callback fields set just before each request.
 */
package com.obledor.android.ebankitdemo.Private.transfers.addon.eTransfers.paymentIdentifier;

import com.obledor.android.addons.etransfers.presenters.etransfers.manageContacts.EtransfersManageContactsListPresenter;
import com.obledor.android.addons.etransfers.presenters.etransfers.paymentIdentifier.EBMKInteracETransfersBusinessTypesListPresenter;
import com.obledor.android.addons.etransfers.presenters.etransfers.paymentIdentifier.EBMKInteracETransfersMerchantCategListPresenter;
import com.obledor.android.addons.etransfers.presenters.etransfers.paymentIdentifier.EBMKInteracETransfersPaymentIdentifierPresenter;
import com.obledor.android.addons.etransfers.presenters.etransfers.paymentIdentifier.EBMKInteracETransfersProvinceIncorListPresenter;
import com.obledor.android.addons.etransfers.request.etransfers.EBMKInteracETransfersGetProfileInput;
import com.obledor.android.addons.etransfers.request.etransfers.paymentIdentifier.EBMKInteracETransfersPaymentIdentifierInput;
import com.obledor.android.addons.etransfers.response.etransfers.EBMKInteracETransfersGetProfile;
import com.obledor.android.addons.etransfers.response.etransfers.manageContacts.EBMKInteracETransfersDeleteContact;
import com.obledor.android.addons.etransfers.response.etransfers.manageContacts.EBMKInteracETransfersDetailContact;
import com.obledor.android.addons.etransfers.response.etransfers.manageContacts.EBMKInteracETransfersGetContacts;
import com.obledor.android.addons.etransfers.response.etransfers.paymentIdentifier.EBMKInteracETransfersBusinessTypesListResponse;
import com.obledor.android.addons.etransfers.response.etransfers.paymentIdentifier.EBMKInteracETransfersMerchantCategListResponse;
import com.obledor.android.addons.etransfers.response.etransfers.paymentIdentifier.EBMKInteracETransfersPaymentIdentifierResponse;
import com.obledor.android.addons.etransfers.response.etransfers.paymentIdentifier.EBMKInteracETransfersProvinceIncorListResponse;
import com.obledor.android.addons.etransfers.views.etransfers.manageContacts.EtransfersManageContactsListView;
import com.obledor.android.addons.etransfers.views.etransfers.paymentIdentifier.EBMKInteracETransfersBusinessTypesListView;
import com.obledor.android.addons.etransfers.views.etransfers.paymentIdentifier.EBMKInteracETransfersMerchantCategListView;
import com.obledor.android.addons.etransfers.views.etransfers.paymentIdentifier.EBMKInteracETransfersPaymentIdentifierView;
import com.obledor.android.addons.etransfers.views.etransfers.paymentIdentifier.EBMKInteracETransfersProvinceIncorListView;
import com.obledor.android.core.features.presenters.transactionWorkflow.objects.TransactionWorkflowObject;
import com.obledor.android.core.model.network.objects.generic.ContactDetailValue;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.output.transactions.BaseTransactionOutput;
import com.obledor.android.ebankitdemo.Private.transactions.BaseTransactionStep3Fragment;
import com.obledor.android.ebankitdemo.Private.transfers.EtransfersBaseTransactionManagerFragment;
import com.obledor.android.ebankitdemo.baseComponents.BaseFragment;
import com.obledor.android.ebankitdemo.components.bottomMenu.objects.EmailOperationObject;
import com.obledor.android.ebankitdemo.components.shortcuts.FloatingActionShortcutsManager;
import com.obledor.android.ebankitdemo.interfaces.ResponseManagerResult;
import com.obledor.android.ebankitdemo.navigation.constants.TransactionIDs;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import moxy.presenter.InjectPresenter;

public class PaymentIdentifierManagerFragment
        extends EtransfersBaseTransactionManagerFragment
        implements EBMKInteracETransfersBusinessTypesListView,
        EBMKInteracETransfersMerchantCategListView,
        EBMKInteracETransfersProvinceIncorListView,
        EBMKInteracETransfersPaymentIdentifierView,
        EtransfersManageContactsListView {

    protected Integer COMPONENT_TAG;
    OnInteracETransfersServicesInterface onInteracETransfersServicesInterface;
    OnGetEtransfersContactsInterface onGetEtransfersContactsInterface;
    @InjectPresenter
    EBMKInteracETransfersBusinessTypesListPresenter businessTypesListPresenter;
    @InjectPresenter
    EBMKInteracETransfersMerchantCategListPresenter merchantCategListPresenter;
    @InjectPresenter
    EBMKInteracETransfersProvinceIncorListPresenter provinceIncorListPresenter;
    @InjectPresenter
    EBMKInteracETransfersPaymentIdentifierPresenter paymentIdentifierPresenter;
    @InjectPresenter
    EtransfersManageContactsListPresenter etransfersManageContactsListPresenter;
    /**
     * Holds the callback for the current execute, cart or store-and-forward call. Each of those
     * entry points overwrites it, and every payment identifier response that is not a simulation
     * reports here.
     */
    private ResponseManagerResult<Object> executeTransactionResult;
    private String accountNumber;
    private HashMap<String, String> hashMapForSMSToken = new HashMap<>();
    /**
     * Set by executePaymentIdentifierSimulation and cleared by the next payment identifier
     * response, whether it succeeds or fails. While the flag is set, that response goes to the
     * simulation callback instead of executeTransactionResult.
     */
    private boolean isSimulation;
    private OnPaymentIdentifierSimulationInterface onPaymentIdentifierSimulationInterface;
    private OnGetProfileInterface profileInterface;

    @Override
    public String getTransactionTag() {
        return null;
    }

    @Override
    public void executeTransactionWithoutCredentials(Integer componentTag, TransactionWorkflowObject transactionWorkflowObject, ResponseManagerResult executeTransactionResult) {
        this.executeTransactionResult = executeTransactionResult;
        // Marks this as a run outside the cart, so that getFloatingButtonOptions offers the share
        // bar afterwards.
        isAddOrEditCartTransaction = false;

        // The cast assumes the workflow presenter holds a payment identifier input. Any other
        // input type throws ClassCastException.
        EBMKInteracETransfersPaymentIdentifierInput transactionInput = (EBMKInteracETransfersPaymentIdentifierInput) getTransactionWorkflowPresenter().getTransactionInput();
        transactionInput.setComponentTag(componentTag);
        transactionInput.setFavoriteId(transactionWorkflowObject.getFavoriteId());
        // Writes the updated input back as the workflow input before the request, so the request
        // and later reads such as the hash maps see the same fields.
        setEBMKInteracETransfersPaymentIdentifierResponseInput(transactionInput);
        // This call and the one in executePaymentIdentifierSimulation differ only in this flag:
        // false here, true there. The answer arrives in
        // onEBMKInteracETransfersPaymentIdentifierSuccess or
        // onEBMKInteracETransfersPaymentIdentifierFailed.
        paymentIdentifierPresenter.makePaymentIdenfierWithoutCredentials(transactionInput, false);

    }

    @Override
    public void executeTransactionWithCredentials(Integer componentTag, String authorizationType, String authorizationValue, TransactionWorkflowObject transactionWorkflowObject, ResponseManagerResult executeTransactionResult) {
        this.executeTransactionResult = executeTransactionResult;
        isAddOrEditCartTransaction = false;

        // Prepared the same way as the call without credentials. In addition, the authorization
        // type and value go onto the input as the credential type and token value.
        EBMKInteracETransfersPaymentIdentifierInput transactionInput = (EBMKInteracETransfersPaymentIdentifierInput) getTransactionWorkflowPresenter().getTransactionInput();
        transactionInput.setComponentTag(componentTag);
        transactionInput.setCredentialType(authorizationType);
        transactionInput.setTokenValue(authorizationValue);
        transactionInput.setFavoriteId(transactionWorkflowObject.getFavoriteId());
        setEBMKInteracETransfersPaymentIdentifierResponseInput(transactionInput);
        paymentIdentifierPresenter.makePaymentIdentifierRequestWithCredentials(transactionInput, false);

    }

    @Override
    public void addToCart(Integer componentTag, TransactionWorkflowObject transactionWorkflowObject, ResponseManagerResult executeTransactionResult) {
        this.executeTransactionResult = executeTransactionResult;
        // Cart flows set the flag that suppresses the share bar. Unlike direct execution, no
        // favorite id is copied onto the input.
        isAddOrEditCartTransaction = true;
        EBMKInteracETransfersPaymentIdentifierInput transactionInput = (EBMKInteracETransfersPaymentIdentifierInput) getTransactionWorkflowPresenter().getTransactionInput();
        transactionInput.setComponentTag(componentTag);
        setEBMKInteracETransfersPaymentIdentifierResponseInput(transactionInput);
        paymentIdentifierPresenter.addToCart(transactionInput);
    }

    @Override
    public void editCart(Integer componentTag, TransactionWorkflowObject transactionWorkflowObject, ResponseManagerResult executeTransactionResult) {
        this.executeTransactionResult = executeTransactionResult;
        // Editing a cart item is treated as a cart flow too, so no share bar follows it.
        isAddOrEditCartTransaction = true;
        EBMKInteracETransfersPaymentIdentifierInput transactionInput = (EBMKInteracETransfersPaymentIdentifierInput) getTransactionWorkflowPresenter().getTransactionInput();
        transactionInput.setComponentTag(componentTag);
        // The input is tagged with the cart id being edited before it is sent.
        transactionInput.setEditCartId(getCartId());
        setEBMKInteracETransfersPaymentIdentifierResponseInput(transactionInput);
        paymentIdentifierPresenter.editCart(transactionInput);
    }

    @Override
    public void addToStoreAndForward(Integer componentTag, TransactionWorkflowObject transactionWorkflowObject, Date date, ResponseManagerResult executeTransactionResult) {
        this.executeTransactionResult = executeTransactionResult;
        isAddOrEditCartTransaction = false;
        EBMKInteracETransfersPaymentIdentifierInput transactionInput = (EBMKInteracETransfersPaymentIdentifierInput) getTransactionWorkflowPresenter().getTransactionInput();
        transactionInput.setComponentTag(componentTag);
        // Store-and-forward puts the workflow's operation id and the chosen date on the input
        // instead of credentials. It counts as a run outside the cart, so the share bar is
        // offered.
        transactionInput.setOperationId(transactionWorkflowObject.getOperationId());
        transactionInput.setStoreAndForwardDate(date);
        setEBMKInteracETransfersPaymentIdentifierResponseInput(transactionInput);
        paymentIdentifierPresenter.addToStoreAndForward(transactionInput);
    }

    @Override
    public HashMap<String, String> getHashMapForSmsToken() {
        // The presenter is handed the current workflow input first, so the SMS map reflects the
        // input as it stands at this call.
        paymentIdentifierPresenter.setInteracETransfersPaymentIdentifierInput((EBMKInteracETransfersPaymentIdentifierInput) getTransactionWorkflowPresenter().getTransactionInput());
        return paymentIdentifierPresenter.buildPaymentIdentifierSMSHashMap();
    }

    @Override
    public HashMap<String, String> getHashMapForTransactionAuthentication() {
        // Same refresh of the presenter's input as for the SMS map, this time before the
        // authentication map is built.
        paymentIdentifierPresenter.setInteracETransfersPaymentIdentifierInput((EBMKInteracETransfersPaymentIdentifierInput) getTransactionWorkflowPresenter().getTransactionInput());
        return paymentIdentifierPresenter.buildTransactionAuthenticationHashMap();
    }

    @Override
    public int getTransactionId() {
        return TransactionIDs.EBMK_PAYMENT_IDENTIFIER;
    }

    @Override
    public FloatingActionShortcutsManager getFloatingButtonOptions() {

        // Cart runs get no share options. Null is returned before the operation id is read.
        if(isAddOrEditCartTransaction){
            return null;
        }

        List<FloatingActionShortcutsManager.BottomBarButtonType> actions = new ArrayList<>();
        actions.add(FloatingActionShortcutsManager.BottomBarButtonType.SharePDF);
        actions.add(FloatingActionShortcutsManager.BottomBarButtonType.ShareEmail);
        actions.add(FloatingActionShortcutsManager.BottomBarButtonType.ShareSystem);
        // The operation id from the transaction output keys both the PDF share and the email
        // share. This read needs the workflow output to be present.
        String operationId= getTransactionWorkflowPresenter().getTransactionOutput().getOperationId();
        EmailOperationObject emailOperationObject=new EmailOperationObject(null,operationId);
        return FloatingActionShortcutsManager.newInstance(new FloatingActionShortcutsManager.GeneralShortcutsPageArgs(actions, FloatingActionShortcutsManager.BottomBarPDFType.OperationPDF, FloatingActionShortcutsManager.BottomBarEmailType.OperationEmail,operationId,null,null,emailOperationObject,null,null,null));
    }

    @Override
    public List<Class<? extends BaseFragment>> getPages() {
        List<Class<? extends BaseFragment>> pages = new ArrayList<>();
        // The list order is the page order of the flow. The third page is the shared
        // BaseTransactionStep3Fragment rather than a page specific to payment identifiers.
        pages.add(PaymentIdentifierStep1Fragment.class);
        pages.add(PaymentIdentifierStep2Fragment.class);
        pages.add(BaseTransactionStep3Fragment.class);
        pages.add(PaymentIdentifierStep4Fragment.class);
        return pages;
    }

    @Override
    public void onInteracETransfersBusinessTypesListSuccess(EBMKInteracETransfersBusinessTypesListResponse response) {
        // All three lookup results go to the single shared onInteracETransfersServicesInterface,
        // which holds whichever callback the latest list request registered.
        onInteracETransfersServicesInterface.OnInteracETransfersBusinessTypesListSuccess(response);
    }

    @Override
    public void onInteracETransfersBusinessTypesListFailed(String message, ErrorObj errorObj) {
        onInteracETransfersServicesInterface.OnInteracETransfersBusinessTypesListFail(message, errorObj);
    }

    @Override
    public void onInteracETransfersMerchantCategListSuccess(EBMKInteracETransfersMerchantCategListResponse response) {
        onInteracETransfersServicesInterface.OnInteracETransfersMerchantCategListSuccess(response);
    }

    @Override
    public void onInteracETransfersMerchantCategListFailed(String message, ErrorObj errorObj) {
        onInteracETransfersServicesInterface.OnInteracETransfersMerchantCategListFail(message, errorObj);
    }

    @Override
    public void onInteracETransfersProvinceIncorListSuccess(EBMKInteracETransfersProvinceIncorListResponse response) {
        onInteracETransfersServicesInterface.OnInteracETransfersProvinceIncorListSuccess(response);
    }

    @Override
    public void onInteracETransfersProvinceIncorListFailed(String message, ErrorObj errorObj) {
        onInteracETransfersServicesInterface.OnInteracETransfersProvinceIncorListFail(message, errorObj);
    }

    @Override
    public void onEBMKInteracETransfersPaymentIdentifierSuccess(EBMKInteracETransfersPaymentIdentifierResponse result) {
        // The simulation check comes first and clears the flag before dispatching. The next
        // response, for example from a real execution, then falls through to
        // executeTransactionResult.
        if (isSimulation) {
            isSimulation = false;
            // A simulation response whose result does not report success becomes a simulation
            // failure. It is passed on with showDialog true, the result's message and no ErrorObj.
            if(result.getResult().getSuccess()) {
                onPaymentIdentifierSimulationInterface.OnOnPaymentIdentifierSimulationInterfaceSuccess(result);
            }else{
                onPaymentIdentifierSimulationInterface.OnOnPaymentIdentifierSimulationInterfaceFail(true,result.getResult().getMessage(),null);
            }
        } else if (executeTransactionResult != null) {
            // Wraps the raw response so the workflow receives it as a generic transaction output.
            BaseTransactionOutput baseTransactionOutput = new BaseTransactionOutput(result);
            executeTransactionResult.onInterfaceResultSuccess(baseTransactionOutput);
        }
    }

    @Override
    public void onEBMKInteracETransfersPaymentIdentifierFailed(String message, ErrorObj error) {
        // Failures use the same routing as successes: a pending simulation takes the failure and
        // clears the flag, otherwise the stored transaction callback receives it if one exists.
        if (isSimulation) {
            isSimulation = false;
            onPaymentIdentifierSimulationInterface.OnOnPaymentIdentifierSimulationInterfaceFail(true, message, error);
        } else if (executeTransactionResult != null) {
            executeTransactionResult.onInterfaceResultFailed(message, error);
        }
    }

    /**
     * Registers the callback before starting the request. Calling
     * executePaymentIdentifierSimulation on its own relies on a callback already set, because the
     * response handlers call it without a null check.
     */
    public void callServiceSimulation(OnPaymentIdentifierSimulationInterface onPaymentIdentifierSimulationInterface) {
        this.onPaymentIdentifierSimulationInterface = onPaymentIdentifierSimulationInterface;
        executePaymentIdentifierSimulation();
    }

    public void executePaymentIdentifierSimulation() {
        // The flag is set before the request is made, so the response is routed to the simulation
        // callback.
        isSimulation = true;
        EBMKInteracETransfersPaymentIdentifierInput transactionInput = (EBMKInteracETransfersPaymentIdentifierInput) getTransactionWorkflowPresenter().getTransactionInput();
        // Unlike the execute paths, the workflow input is sent as it is: no component tag or other
        // field is added, and it is not written back.
        paymentIdentifierPresenter.makePaymentIdenfierWithoutCredentials(transactionInput, true);
    }

    @Override
    public void onGetProfileSuccess(EBMKInteracETransfersGetProfile result) {
        // Profile results from the contacts presenter go to the callback that getInteracProfile
        // registered most recently.
        onGetEtransfersContactsInterface.OnGetProfileInterfaceSuccess(result);
    }

    @Override
    public void onGetProfileFailed(String message, ErrorObj error) {
        onGetEtransfersContactsInterface.OnGetProfileInterfaceFail(message, error);
    }

    /**
     * This fragment asks the contacts presenter only for the profile, so the contact list, detail
     * and delete callbacks here take no action.
     */
    @Override
    public void onGetEtransferContactsSuccess(EBMKInteracETransfersGetContacts result) {

    }

    @Override
    public void onGetEtransferContactsFailed(String message, ErrorObj errorObj) {

    }

    @Override
    public void onGetEtransferContactsDetailSuccess(EBMKInteracETransfersDetailContact result) {

    }

    @Override
    public void onGetEtransferContactsDetailFailed(String message, ErrorObj errorObj) {

    }

    @Override
    public void onDeleteEtransferContactSuccess(EBMKInteracETransfersDeleteContact result) {

    }

    @Override
    public void onDeleteEtransferContactFailed(String message, ErrorObj errorObj) {

    }

    @Override
    public void setTransactionInput(List<ContactDetailValue> contactDetailValues) {

    }

    public void getInteracETransfersBusinessTypesList(Integer identifierComponent,
                                                      OnInteracETransfersServicesInterface onInteracETransfersServicesInterface) {
        // Each lookup request replaces the shared callback. If two lookups are in flight, both
        // results reach the callback registered last.
        this.onInteracETransfersServicesInterface = onInteracETransfersServicesInterface;
        // The component identifier is passed to the presenter unchanged. The response comes back
        // through onInteracETransfersBusinessTypesListSuccess or its Failed counterpart.
        businessTypesListPresenter.getInteracETransfersBusinessTypesList(identifierComponent);
    }


    public void getInteracETransfersMerchantCategList(Integer identifierComponent,
                                                      OnInteracETransfersServicesInterface onInteracETransfersServicesInterface) {
        this.onInteracETransfersServicesInterface = onInteracETransfersServicesInterface;
        // Same callback replacement as the business types request; the result comes back through
        // the merchant category view methods.
        merchantCategListPresenter.getInteracETransfersMerchantCategList(identifierComponent);
    }


    public void getInteracETransfersProvinceIncorList(Integer identifierComponent,
                                                      OnInteracETransfersServicesInterface onInteracETransfersServicesInterface) {
        this.onInteracETransfersServicesInterface = onInteracETransfersServicesInterface;
        // Same callback replacement again; the result comes back through the province view
        // methods.
        provinceIncorListPresenter.getInteracETransfersProvinceIncorList(identifierComponent);
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }


    /**
     * Despite its name, this sets the workflow's transaction input, not a response. Every execute,
     * cart and store-and-forward path calls it before reaching the presenter.
     */
    public void setEBMKInteracETransfersPaymentIdentifierResponseInput(EBMKInteracETransfersPaymentIdentifierInput eBMKInteracETransfersPaymentIdentifierInput) {
        getTransactionWorkflowPresenter().setTransactionInput(eBMKInteracETransfersPaymentIdentifierInput);
    }

    public void setHashMapForSMSToken(HashMap<String, String> hashMapForSMSToken) {
        this.hashMapForSMSToken = hashMapForSMSToken;
    }

    /**
     * Receives the outcome of callServiceSimulation. Both places in this class that call the fail
     * method pass showDialog as true.
     */
    public interface OnPaymentIdentifierSimulationInterface {

        void OnOnPaymentIdentifierSimulationInterfaceSuccess(EBMKInteracETransfersPaymentIdentifierResponse result);

        void OnOnPaymentIdentifierSimulationInterfaceFail(boolean showDialog,String message, ErrorObj errorObj);

    }


    /**
     * One callback type serves the business type, merchant category and province lists, with a
     * success and a fail method for each.
     */
    public interface OnInteracETransfersServicesInterface {

        void OnInteracETransfersBusinessTypesListSuccess(EBMKInteracETransfersBusinessTypesListResponse result);

        void OnInteracETransfersBusinessTypesListFail(String message, ErrorObj errorObj);

        void OnInteracETransfersMerchantCategListSuccess(EBMKInteracETransfersMerchantCategListResponse result);

        void OnInteracETransfersMerchantCategListFail(String message, ErrorObj errorObj);

        void OnInteracETransfersProvinceIncorListSuccess(EBMKInteracETransfersProvinceIncorListResponse result);

        void OnInteracETransfersProvinceIncorListFail(String message, ErrorObj errorObj);

    }

    /**
     * Declares the same two methods as OnGetEtransfersContactsInterface. getInteracProfile takes
     * that other type.
     */
    public interface OnGetProfileInterface {

        void OnGetProfileInterfaceSuccess(EBMKInteracETransfersGetProfile result);

        void OnGetProfileInterfaceFail(String message, ErrorObj errorObj);

    }


    /**
     * Registers the callback, then asks the contacts presenter for the profile using a new, empty
     * input. The answer returns through onGetProfileSuccess or onGetProfileFailed.
     */
    public void getInteracProfile(Integer componentTag,
                                  OnGetEtransfersContactsInterface onGetEtransfersContactsInterface) {
        this.onGetEtransfersContactsInterface = onGetEtransfersContactsInterface;
        EBMKInteracETransfersGetProfileInput transactionInput = new EBMKInteracETransfersGetProfileInput();
        etransfersManageContactsListPresenter.getINTERACProfile(componentTag, transactionInput);
    }

    /**
     * This is the callback type that getInteracProfile stores. It carries only the profile
     * outcome, not contact list results.
     */
    public interface OnGetEtransfersContactsInterface {

        void OnGetProfileInterfaceSuccess(EBMKInteracETransfersGetProfile result);

        void OnGetProfileInterfaceFail(String message, ErrorObj errorObj);

    }

}
