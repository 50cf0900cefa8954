package com.obledor.android.ebankitdemo.Private.transfers.addon.eTransfers.pendingTransactions;

import android.os.Bundle;

import com.obledor.android.addons.etransfers.presenters.etransfers.manageContacts.EtransfersManageContactsListPresenter;
import com.obledor.android.addons.etransfers.presenters.etransfers.pendingTransactions.EBMKInteracETransfersCancelPendingPresenter;
import com.obledor.android.addons.etransfers.request.EBMKFiterRequest;
import com.obledor.android.addons.etransfers.request.etransfers.EBMKInteracETransfersGetProfileInput;
import com.obledor.android.addons.etransfers.request.etransfers.pendngTransactions.EBMKInteracETransfersCancelPendingInput;
import com.obledor.android.addons.etransfers.response.etransfers.EBMKInteracETransfersGetProfile;
import com.obledor.android.addons.etransfers.response.etransfers.EBMKInteracETransfersManageProfile;
import com.obledor.android.addons.etransfers.response.etransfers.EBMKInteracETransfersNotifyMethods;
import com.obledor.android.addons.etransfers.response.etransfers.PendingTransactionItem;
import com.obledor.android.addons.etransfers.response.etransfers.manageContacts.EBMKInteracETransfersDeleteContact;
import com.obledor.android.addons.etransfers.response.etransfers.manageContacts.EBMKInteracETransfersDetailContact;
import com.obledor.android.addons.etransfers.response.etransfers.manageContacts.EBMKInteracETransfersGetContacts;
import com.obledor.android.addons.etransfers.response.etransfers.pendingTransactions.EBMKInteracETransfersCancelPendingResponse;
import com.obledor.android.addons.etransfers.views.etransfers.ManageProfileView;
import com.obledor.android.addons.etransfers.views.etransfers.manageContacts.EtransfersManageContactsListView;
import com.obledor.android.addons.etransfers.views.etransfers.manageContacts.EtransfersProfileStatusView;
import com.obledor.android.addons.etransfers.views.etransfers.pendingTransactions.EBMKInteracETransfersCancelPendingView;
import com.obledor.android.core.features.presenters.transactionWorkflow.objects.TransactionWorkflowObject;
import com.obledor.android.core.model.network.objects.generic.ContactDetailValue;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ObjectDetailValue;
import com.obledor.android.core.model.network.response.contents.ResponseContent;
import com.obledor.android.core.model.output.transactions.BaseTransactionOutput;
import com.obledor.android.ebankitdemo.Private.transfers.EtransfersBaseTransactionManagerFragment;
import com.obledor.android.ebankitdemo.Private.transfers.addon.eTransfers.EtransfersManageProfileManagerFragment;
import com.obledor.android.ebankitdemo.adapters.pendingTransactions.addons.PendingTransactionListAdapter;
import com.obledor.android.ebankitdemo.baseComponents.BaseFragment;
import com.obledor.android.ebankitdemo.components.bottomMenu.objects.EmailOperationObject;
import com.obledor.android.ebankitdemo.components.shortcuts.FloatingActionShortcutsManager;
import com.obledor.android.ebankitdemo.interfaces.ResponseManagerResult;
import com.obledor.android.ebankitdemo.navigation.constants.TransactionIDs;
import com.obledor.android.ebankitdemo.objects.PageData;
import com.obledor.android.ebankitdemo.utils.UmbracoUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import moxy.presenter.InjectPresenter;

/**
 * Contains the pending transfers' manager fragment, implementing all the required methods
 */
public class PendingTransactionsManagerFragment extends EtransfersBaseTransactionManagerFragment implements EBMKInteracETransfersCancelPendingView, ManageProfileView,EtransfersProfileStatusView,EtransfersManageContactsListView {

    /**
     * Both presenter fields are package-private rather than private because the presenters binder
     * in this package assigns them directly in its bind methods.
     */
    @InjectPresenter
    EBMKInteracETransfersCancelPendingPresenter ebmkInteracETransfersCancelPendingPresenter;
    @InjectPresenter
    EtransfersManageContactsListPresenter etransfersManageContactsListPresenter;

    /**
     * Package-private and without a default, so it is null until setFilterPageArgs is called.
     */
    PendingTransactionsDateFilterPageArgs filterPageArgs;
    /**
     * Selects the id returned by getTransactionId. 0 and 1 each map to their own id, and every
     * other value, negatives included, falls to the third.
     */
    private int operation;
    private PendingTransactionItem selectDetailsPendingTransaction;

    /**
     * Both lists start empty, so their getters return a non-null list until a caller sets null.
     */
    private List<ObjectDetailValue> historyDetails = new ArrayList<>();
    private List<EBMKFiterRequest> statusType = new ArrayList<>();

    /**
     * Stays null until setPendingTransactionItems is called, so callers must not assume an empty
     * list.
     */
    private List<PendingTransactionItem> pendingTransactionItems;
    private boolean hasProfile;
    private String entityId;
    private String statusTypeString;
    /**
     * Starts empty. getHashMapForSmsToken returns this same map, so whatever callers put in it is
     * what that method hands back.
     */
    private HashMap<String, String> hashMapForSMSToken = new HashMap<>();

    protected ArrayList<ResponseContent.ResponseContentResult> umbracoGroupContent; // page specific umbraco content

    /**
     * Set only by executeCancelPendingTransactionSimulation and cleared by the next cancel pending
     * callback, success or failure. It decides whether a success goes to the simulation interface
     * or to executeTransactionResult.
     */
    private boolean isSimulation;
    /**
     * Kept from the most recent add, edit, store or execute call and never cleared after a result,
     * so any later non-simulation response is also delivered to it.
     */
    private ResponseManagerResult executeTransactionResult;
    private OnCancelPendingTransactionsSimulationInterface onCancelPendingTransactionsSimulationInterface;
    private OnGetEtransfersContactsInterface onGetEtransfersContactsInterface;
    private EtransfersManageProfileManagerFragment.OnGetNotifyMethodsInterface onGetNotifyMethodsInterface;
    private EtransfersManageProfileManagerFragment.OnGetProfileInterface profileInterface;

    private PendingTransactionListAdapter adapter;

    private boolean requested_money = false; // boolean flag to specify which type of transfer (money requested)selected by the user
    private boolean sent_money = false; // boolean flag to specify which type of transfer (money sent)selected by the user

    private boolean notHaveInteracProfile = false;
    private boolean interacFail = false;
    Integer COMPONENT_TAG;


    private boolean isSearch;
    private boolean firstCall = true;
    private SearchClickListner SearchClickListner;

    public PendingTransactionListAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(PendingTransactionListAdapter adapter) {
        this.adapter = adapter;
    }

    public boolean isSearch() {
        return isSearch;
    }

    public void setSearch(boolean search) {
        isSearch = search;
    }

    /**
     * Override method used to get umbraco content when the fragment is created.
     *
     * @param savedInstanceState - the saved instance state
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getApplicationPage must be non-null here. Page data and its other data map may each be
        // absent, and then umbracoGroupContent stays null.
        PageData data = getApplicationPage().getPageData();
        if (data != null) {
            HashMap<String, Object> otherData = data.getOtherData();
            if (otherData != null) {
                // Unchecked cast, so the entry under this key must be a list of content results. A
                // missing key stores null, which getContentWithID treats as no content.
                setUmbracoGroupContent((ArrayList<ResponseContent.ResponseContentResult>) otherData.get("umbraco_content_tag"));
            }
        }
    }

    /**
     * Returns the transaction id
     *
     * @return transactionId
     */
    @Override
    public int getTransactionId() {
        // Example: operation 1 returns 2000094, while operation 5 returns 2000058, the same as
        // operation 2.
        return operation == RequestedMoneyFragment.CANCEL_PENDING_TRANSACTION_OPERATION_REQUESTED ? TransactionIDs.EBMK_ETRASNFERS_PENDING_TRANSACTIONS_CANCEL_REQUESTED
                : operation == SentMoneyFragment.CANCEL_PENDING_TRANSACTION_OPERATION_SEND ? TransactionIDs.EBMK_ETRASNFERS_PENDING_TRANSACTIONS_CANCEL
                : TransactionIDs.EBMK_ETRASNFERS_PENDING_TRANSACTIONS_SEND;
    }

    /**
     * Implemented method used to add an etransfer pending transaction to the cart
     *
     * @param componentTag             - The component tag
     * @param workflowObject           - The workflow object
     * @param executeTransactionResult - The execute transaction result interface (success, fail)
     */
    @Override
    public void addToCart(Integer componentTag, TransactionWorkflowObject workflowObject, ResponseManagerResult executeTransactionResult) {
        // Every workflow entry point stores the result callback first, so the presenter's response
        // can be routed back to this caller.
        this.executeTransactionResult = executeTransactionResult;
        // Marks a cart flow. getFloatingButtonOptions then returns null, so a cart entry gets no
        // share shortcuts.
        isAddOrEditCartTransaction = true;
        // The workflow presenter must already hold a cancel pending input. Any other input type
        // fails this cast with a ClassCastException.
        EBMKInteracETransfersCancelPendingInput input = (EBMKInteracETransfersCancelPendingInput) getTransactionWorkflowPresenter().getTransactionInput();
        input.setComponentTag(componentTag);
        // Writes the updated input back to the workflow presenter before the presenter call. Later
        // reads, such as the authentication hash map, then see the component tag.
        setEBMKDeleteStopAFTInput(input);
        //continue to use presenter
        ebmkInteracETransfersCancelPendingPresenter.addToCart(input);
    }

    /**
     * Implemented method used to edit an etransfer cart transaction
     *
     * @param componentTag             - The component tag
     * @param workflowObject           - The workflow object
     * @param executeTransactionResult - The execute transaction result interface (success, fail)
     */
    @Override
    public void editCart(Integer componentTag, TransactionWorkflowObject workflowObject, ResponseManagerResult executeTransactionResult) {
        this.executeTransactionResult = executeTransactionResult;
        isAddOrEditCartTransaction = true;
        EBMKInteracETransfersCancelPendingInput input = (EBMKInteracETransfersCancelPendingInput) getTransactionWorkflowPresenter().getTransactionInput();
        input.setComponentTag(componentTag);
        // Only the edit path sets the cart id, which tells the presenter which cart entry to
        // change.
        input.setEditCartId(getCartId());
        setEBMKDeleteStopAFTInput(input);
        //continue to use presenter
        ebmkInteracETransfersCancelPendingPresenter.editCart(input);
    }

    /**
     * Implemented method used to save an etransfer cart transaction for later
     *
     * @param componentTag             - The component tag
     * @param workflowObject           - The workflow object
     * @param executeTransactionResult - The execute transaction result interface (success, fail)
     */
    @Override
    public void addToStoreAndForward(Integer componentTag, TransactionWorkflowObject workflowObject, Date storeAndForwardDate, ResponseManagerResult executeTransactionResult) {
        this.executeTransactionResult = executeTransactionResult;
        isAddOrEditCartTransaction = false;
        EBMKInteracETransfersCancelPendingInput input = (EBMKInteracETransfersCancelPendingInput) getTransactionWorkflowPresenter().getTransactionInput();
        input.setComponentTag(componentTag);
        // Store and forward takes the operation id and the scheduled date from the workflow, not
        // the favorite id used by the execute paths.
        input.setOperationId(workflowObject.getOperationId());
        input.setStoreAndForwardDate(storeAndForwardDate);
        setEBMKDeleteStopAFTInput(input);
        //continue to use presenter
        ebmkInteracETransfersCancelPendingPresenter.addToStoreAndForward(input);
    }

    /**
     * Implemented method used to execute an etransfer pending transaction using a favorite without credentials
     *
     * @param componentTag             - The component tag
     * @param workflowObject           - The workflow object
     * @param executeTransactionResult - The execute transaction result interface (success, fail)
     */
    @Override
    public void executeTransactionWithoutCredentials(Integer componentTag, TransactionWorkflowObject workflowObject, ResponseManagerResult executeTransactionResult) {
        this.executeTransactionResult = executeTransactionResult;
        isAddOrEditCartTransaction = false;
        EBMKInteracETransfersCancelPendingInput input = (EBMKInteracETransfersCancelPendingInput) getTransactionWorkflowPresenter().getTransactionInput();
        input.setComponentTag(componentTag);
        // Sets the favorite id from the workflow object. The presenter call below passes false,
        // matching isSimulation being unset. executeCancelPendingTransactionSimulation is the only
        // caller that passes true.
        input.setFavoriteId(workflowObject.getFavoriteId());
        setEBMKDeleteStopAFTInput(input);
        //continue to use presenter
        ebmkInteracETransfersCancelPendingPresenter.makeEtransferCancelPendingTransactionsWithoutCredentials(input, false);
    }

    /**
     * Implemented method used to execute an etransfer pending transaction using a favorite with credentials
     *
     * @param componentTag             - The component tag
     * @param credentialType           - Type of credential to use with the bank service call (password or OTP)
     * @param tokenValue               - The token value
     * @param workflowObject           - The workflow object
     * @param executeTransactionResult - The execute transaction result interface (success, fail)
     */
    @Override
    public void executeTransactionWithCredentials(Integer componentTag, String credentialType, String
            tokenValue, TransactionWorkflowObject workflowObject, ResponseManagerResult executeTransactionResult) {
        this.executeTransactionResult = executeTransactionResult;
        isAddOrEditCartTransaction = false;
        EBMKInteracETransfersCancelPendingInput input = (EBMKInteracETransfersCancelPendingInput) getTransactionWorkflowPresenter().getTransactionInput();
        input.setComponentTag(componentTag);
        // Credential type and token are set only on this path. The without-credentials path leaves
        // whatever the stored input already held.
        input.setCredentialType(credentialType);
        input.setTokenValue(tokenValue);
        input.setFavoriteId(workflowObject.getFavoriteId());
        setEBMKDeleteStopAFTInput(input);
        //continue to use presenter
        ebmkInteracETransfersCancelPendingPresenter.makeEtransferCancelPendingTransactionsWithCredentials(input, false);
    }

    /**
     * Sets the cancel pending transaction input on the transaction workflow presenter
     *
     * @param input - the cancel pending transaction input
     */
    public void setEBMKDeleteStopAFTInput(EBMKInteracETransfersCancelPendingInput input) {
        // Has the same effect as setEBMKInteracETransfersCancelPendingInput, since both replace
        // the workflow presenter's input.
        getTransactionWorkflowPresenter().setTransactionInput(input);
    }

    /**
     * Method used to get the hashmap for SMS token
     *
     * @return SMS Token hashmap
     */
    @Override
    public HashMap<String, String> getHashMapForSmsToken() {
        // Syncs the presenter with the workflow input before returning. The returned map is this
        // fragment's own field, not one built by the presenter.
        ebmkInteracETransfersCancelPendingPresenter.setEbmkInteracETransfersCancelPendingInput((EBMKInteracETransfersCancelPendingInput) getTransactionWorkflowPresenter().getTransactionInput());
        return getHashMapForSMSToken();
    }

    /**
     * Method used to get the hashmap for etransfer pending transactions authentication, built by the cancel pending presenter
     *
     * @return Etransfer authentication hashmap
     */
    @Override
    public HashMap<String, String> getHashMapForTransactionAuthentication() {
        // The presenter builds the map from its own input, so it is refreshed from the workflow
        // input first. Otherwise it would use a stale or null input.
        ebmkInteracETransfersCancelPendingPresenter.setEbmkInteracETransfersCancelPendingInput((EBMKInteracETransfersCancelPendingInput) getTransactionWorkflowPresenter().getTransactionInput());
        return ebmkInteracETransfersCancelPendingPresenter.buildCancelPendingTransactionsAuthenticationHashMap();
    }

    /**
     * Method used to get the etransfer cancel pending transaction tag, none is used here
     *
     * @return null
     */
    @Override
    public String getTransactionTag() {
        return null;
    }

    /**
     * Method that returns the etransfer pending transfer's floating button's options
     *
     * @return the options to be used in the etransfer pending transfer
     */
    @Override
    public FloatingActionShortcutsManager getFloatingButtonOptions() {
        // Cart flows get no floating shortcuts. Only the other flows build the share buttons
        // below.
        if (isAddOrEditCartTransaction) {
            return null;
        } else {
            ArrayList<FloatingActionShortcutsManager.BottomBarButtonType> buttons = new ArrayList<>();
            buttons.add(FloatingActionShortcutsManager.BottomBarButtonType.SharePDF);
            buttons.add(FloatingActionShortcutsManager.BottomBarButtonType.ShareEmail);
            buttons.add(FloatingActionShortcutsManager.BottomBarButtonType.ShareSystem);

            // Requires a transaction output to exist already. Its operation id feeds both the PDF
            // share and the email share.
            String operationId = getTransactionWorkflowPresenter().getTransactionOutput().getOperationId();
            EmailOperationObject emailOperationObject = new EmailOperationObject(null, operationId);

            return FloatingActionShortcutsManager.newInstance(new FloatingActionShortcutsManager.GeneralShortcutsPageArgs(buttons,
                    FloatingActionShortcutsManager.BottomBarPDFType.OperationPDF,
                    FloatingActionShortcutsManager.BottomBarEmailType.OperationEmail,
                    operationId,
                    null,
                    null,
                    emailOperationObject,
                    null,
                    null,
                    null));

        }
    }

    /**
     * Starts a pending etransfer transaction cancel simulation
     *
     * @param onCancelPendingTransactionsSimulationInterface - the interface that indicates the result of the service call
     */
    public void callServiceSimulation(OnCancelPendingTransactionsSimulationInterface onCancelPendingTransactionsSimulationInterface) {
        // Stored before the call so the success callback has a simulation interface to report to.
        this.onCancelPendingTransactionsSimulationInterface = onCancelPendingTransactionsSimulationInterface;
        executeCancelPendingTransactionSimulation();
    }

    /**
     * Method used to get all the fragments used in the etransfer pending transactions module flow
     *
     * @return the fragments used in the etransfer pending transactions module flow
     */
    @Override
    public List<Class<? extends BaseFragment>> getPages() {
        List<Class<? extends BaseFragment>> list = new ArrayList<>();
        // A new list is built on each call, so callers may change it without affecting later
        // calls.
        list.add(PendingTransactionListFragment.class);
        list.add(HistoryListFragment.class);
        list.add(CancelPendingTransactionFragment.class);
        list.add(CancelPendingTransactionStep2Fragment.class);
        list.add(CancelPendingTransactionStep3Fragment.class);
        list.add(CancelPendingTransactionStep4Fragment.class);

        return list;
    }

    /**
     * handles the search action
     */
    @Override
    protected void handleSearchSelect() {
        // With no listener registered, the search action does nothing.
        if (SearchClickListner != null){
            SearchClickListner.onSearchClicked();
        }
    }

    /**
     * Replaces any previous listener, and passing null turns search handling off.
     */
    public void setSearchClickListner(SearchClickListner searchClickListner) {
        SearchClickListner = searchClickListner;
    }

    /**
     * Implemented interface method used to get the result of an etransfer pending transaction
     *
     * @param ebmkDeleteStopAFTResponse - The cancel pending response object
     */
    @Override
    public void onEBMKInteracETransfersCancelPendingViewSuccess(EBMKInteracETransfersCancelPendingResponse ebmkDeleteStopAFTResponse) {
        // A simulation response is handled here only and never reaches executeTransactionResult.
        // The flag is cleared so the next response counts as a real one.
        if (isSimulation) {
            isSimulation = false;
            // The call can complete yet report failure in its result. That case goes to the
            // simulation fail callback with the result message and a null error object.
            if (ebmkDeleteStopAFTResponse.getResult().getSuccess()) {
                onCancelPendingTransactionsSimulationInterface.OnEBMKInteracETransfersCancelPendingSuccess(ebmkDeleteStopAFTResponse);
            } else {
                onCancelPendingTransactionsSimulationInterface.OnEBMKInteracETransfersCancelPendingFail(ebmkDeleteStopAFTResponse.getResult().getMessage(), null);
            }
        } else if (executeTransactionResult != null) {
            BaseTransactionOutput output = new BaseTransactionOutput(ebmkDeleteStopAFTResponse);
            executeTransactionResult.onInterfaceResultSuccess(output);
        }
    }

    /**
     * Implemented interface method used to get the result of an etransfer pending transaction
     *
     * @param message - The result message
     * @param error   - The result error object
     */
    @Override
    public void onEBMKInteracETransfersCancelPendingViewFailed(String message, ErrorObj error) {
        // A failed simulation clears the flag and goes to the simulation interface only. Other
        // failures go to executeTransactionResult when one is stored.
        if (isSimulation) {
            isSimulation = false;
            onCancelPendingTransactionsSimulationInterface.OnEBMKInteracETransfersCancelPendingFail(message, error);
            return;
        }

        if (executeTransactionResult != null) {
            executeTransactionResult.onInterfaceResultFailed(message, error);
        }
    }

    /**
     * Method used to make an etransfer get profile call
     *
     * @param componentTag                               - the component tag
     * @param onGetEtransfersContactsInterface           - the interface that indicates the result of the service call
     * @param EBMKInteracETransfersGetProfileInputObject - the interac etransfers get profile request object
     */
    public void getInteracProfile(Integer componentTag, OnGetEtransfersContactsInterface onGetEtransfersContactsInterface, EBMKInteracETransfersGetProfileInput EBMKInteracETransfersGetProfileInputObject) {
        // Stored first because both profile callbacks forward to it, so it must be set before any
        // profile response arrives.
        this.onGetEtransfersContactsInterface = onGetEtransfersContactsInterface;
        // A null request object selects the presenter call that takes only the component tag.
        if (EBMKInteracETransfersGetProfileInputObject != null) {
            etransfersManageContactsListPresenter.getINTERACProfile(componentTag, EBMKInteracETransfersGetProfileInputObject);
        } else {
            etransfersManageContactsListPresenter.getInteracProfile(componentTag);
        }
    }

    /**
     * Implemented method used to show loading
     */
    @Override
    public void showLoading() {
        super.showLoading();
    }

    /**
     * Implemented method used to hide loading
     */
    @Override
    public void hideLoading() {
        super.hideLoading();
    }

    /**
     * Implemented interface method used to get the result of an etransfer get profile call, forwards it to the
     * interface given in getInteracProfile
     *
     * @param ebmkInteracETransfersGetProfile - The ebmk interac etransfers get profile response object
     */
    @Override
    public void onGetProfileSuccess(EBMKInteracETransfersGetProfile ebmkInteracETransfersGetProfile) {
        onGetEtransfersContactsInterface.OnGetProfileInterfaceSuccess(ebmkInteracETransfersGetProfile);
    }

    /**
     * Implemented interface method used to get the result of an etransfer get profile call, forwards it to the
     * interface given in getInteracProfile
     *
     * @param message - The result message
     * @param error   - The result error object
     */
    @Override
    public void onGetProfileFailed(String message, ErrorObj error) {
        onGetEtransfersContactsInterface.OnGetProfileInterfaceFail(message, error);
    }

    /**
     * Method used to get the Umbraco content matching the given position
     *
     * @param ucpe - The Umbraco content position enum
     */
    @Override
    public ResponseContent.ResponseContentResult getContentWithID(UmbracoUtils.UmbracoContentPositionEnum ucpe) {
        // With no group content, no position can match.
        if (umbracoGroupContent == null)
            return null;
        else {
            for (ResponseContent.ResponseContentResult content : umbracoGroupContent) {
                // Compares the enum constant's name with the content id. The first match wins, and
                // ucpe must not be null.
                if (ucpe.name().equals(content.getContentId())) {
                    return content;
                }
            }
            return null;
        }
    }

    /**
     * Overrides the method that gets the Umbraco group content
     */
    @Override
    public ArrayList<ResponseContent.ResponseContentResult> getUmbracoGroupContent() {
        return umbracoGroupContent;
    }

    /**
     * Overrides the method that sets the Umbraco group content
     *
     * @param umbracoGroupContent - array with the umbraco content
     */
    @Override
    public void setUmbracoGroupContent(ArrayList<ResponseContent.ResponseContentResult> umbracoGroupContent) {
        this.umbracoGroupContent = umbracoGroupContent;
    }

    public PendingTransactionItem getSelectDetailsPendingTransaction() {
        return selectDetailsPendingTransaction;
    }

    public void setSelectDetailsPendingTransaction(PendingTransactionItem selectDetailsPendingTransaction) {
        this.selectDetailsPendingTransaction = selectDetailsPendingTransaction;
    }

    public void setEBMKInteracETransfersCancelPendingInput(EBMKInteracETransfersCancelPendingInput input) {
        getTransactionWorkflowPresenter().setTransactionInput(input);
    }

    /**
     * Executes the cancel pending transaction call as a simulation, using the current transaction input
     */
    public void executeCancelPendingTransactionSimulation() {
        // Set before the call so the response is routed to the simulation interface even if it
        // arrives synchronously.
        isSimulation = true;
        EBMKInteracETransfersCancelPendingInput input = (EBMKInteracETransfersCancelPendingInput) getTransactionWorkflowPresenter().getTransactionInput();
        // Uses the current workflow input unchanged, so set it with
        // setEBMKInteracETransfersCancelPendingInput beforehand. Use callServiceSimulation so an
        // interface is set to receive the success.
        ebmkInteracETransfersCancelPendingPresenter.makeEtransferCancelPendingTransactionsWithoutCredentials(input, true);
    }

    public boolean isRequested_money() {
        return requested_money;
    }

    public void setRequested_money(boolean requested_money) {
        this.requested_money = requested_money;
    }

    public boolean isSent_money() {
        return sent_money;
    }

    public void setSent_money(boolean sent_money) {
        this.sent_money = sent_money;
    }

    public boolean isHasProfile() {
        return hasProfile;
    }

    public void setHasProfile(boolean hasProfile) {
        this.hasProfile = hasProfile;
    }

    public List<ObjectDetailValue> getHistoryDetails() {
        return historyDetails;
    }

    public void setHistoryDetails(List<ObjectDetailValue> historyDetails) {
        this.historyDetails = historyDetails;
    }

    public List<EBMKFiterRequest> getStatusType() {
        return statusType;
    }

    public void setStatusType(List<EBMKFiterRequest> statusType) {
        this.statusType = statusType;
    }

    @Override
    public void setTransactionInput(List<ContactDetailValue> contactDetails) {

    }

    @Override
    public void onGetNotifyMethodsSuccess(EBMKInteracETransfersNotifyMethods ebmkInteracETransfersNotifyMethods) {

    }

    @Override
    public void onGetNotifyMethodsFailed(String message, ErrorObj error) {

    }

    @Override
    public void onManageProfileSuccess(EBMKInteracETransfersManageProfile ebmkInteracETransfersManageProfile) {

    }

    @Override
    public void onManageProfileFailed(String message, ErrorObj error) {

    }

    @Override
    public void onGetEtransferContactsSuccess(EBMKInteracETransfersGetContacts contacts) {

    }

    @Override
    public void onGetEtransferContactsFailed(String message, ErrorObj error) {

    }

    @Override
    public void onDeleteEtransferContactSuccess(EBMKInteracETransfersDeleteContact deleteContact) {

    }

    @Override
    public void onDeleteEtransferContactFailed(String message, ErrorObj error) {

    }

    @Override
    public void onGetEtransferContactsDetailSuccess(EBMKInteracETransfersDetailContact detailContact) {

    }

    @Override
    public void onGetEtransferContactsDetailFailed(String message, ErrorObj error) {

    }

    /**
     * Cancel pending simulation interface
     */
    public interface OnCancelPendingTransactionsSimulationInterface {
        /**
         * Called only for simulation responses whose result reports success.
         */
        void OnEBMKInteracETransfersCancelPendingSuccess(EBMKInteracETransfersCancelPendingResponse ebmkDeleteStopAFTResponse);

        /**
         * This class calls it only for a failed simulation, passing the result message and a null
         * error when the result reports failure, or the service's message and error otherwise.
         */
        void OnEBMKInteracETransfersCancelPendingFail(String result, ErrorObj error);
    }

    /**
     * etransfer get profile interface
     */
    public interface OnGetEtransfersContactsInterface {
        void OnGetProfileInterfaceSuccess(EBMKInteracETransfersGetProfile ebmkInteracETransfersGetProfile);

        void OnGetProfileInterfaceFail(String message, ErrorObj error);
    }

    /**
     * Returns the live map, not a copy, so changes made by callers show up in later
     * getHashMapForSmsToken calls.
     */
    public HashMap<String, String> getHashMapForSMSToken() {
        return hashMapForSMSToken;
    }

    public void setHashMapForSMSToken(HashMap<String, String> hashMapForSMSToken) {
        this.hashMapForSMSToken = hashMapForSMSToken;
    }

    public PendingTransactionsDateFilterPageArgs getFilterPageArgs() {
        return filterPageArgs;
    }

    public void setFilterPageArgs(PendingTransactionsDateFilterPageArgs filterPageArgs) {
        this.filterPageArgs = filterPageArgs;
    }

    public int getOperation() {
        return operation;
    }

    public void setOperation(int operation) {
        this.operation = operation;
    }

    public String getStatusTypeString() {
        return statusTypeString;
    }

    public void setStatusTypeString(String statusTypeString) {
        this.statusTypeString = statusTypeString;
    }

    public List<PendingTransactionItem> getPendingTransactionItems() {
        return pendingTransactionItems;
    }

    public void setPendingTransactionItems(List<PendingTransactionItem> pendingTransactionItems) {
        this.pendingTransactionItems = pendingTransactionItems;
    }

    public String getEntityId() {
        return entityId;
    }

    public void setEntityId(String entityId) {
        this.entityId = entityId;
    }

    public boolean isNotHaveInteracProfile() {
        return notHaveInteracProfile;
    }

    public void setNotHaveInteracProfile(boolean notHaveInteracProfile) {
        this.notHaveInteracProfile = notHaveInteracProfile;
    }

    public boolean isInteracFail() {
        return interacFail;
    }

    public void setInteracFail(boolean interacFail) {
        this.interacFail = interacFail;
    }

    public boolean isFirstCall() {
        return firstCall;
    }

    public void setFirstCall(boolean firstCall) {
        this.firstCall = firstCall;
    }

    /**
     * Search Click listner interface
     */
    interface SearchClickListner {
        /**
         * The interface is package-private, so only classes in this package can implement a search
         * listener.
         */
        void onSearchClicked();
    }
}
