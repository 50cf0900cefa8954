/*
 * Coordinates a multi-page request-money transaction: it holds state that the step pages set and
 * read, and it turns workflow actions (execute with or without credentials, add or edit cart,
 * store-and-forward) into presenter calls. For each action it checks the workflow's current
 * transaction input against the new-request and edit-request input types and calls the presenter
 * that handles that type. Presenter results come back through the view callbacks implemented here.
 * These pass a result either to the simulation listener, when executeRequestMoney has set
 * isSimulation, or to the ResponseManagerResult stored by the last workflow action. Contacts,
 * profile, generic-table and core-date lookups follow one pattern: register a listener, trigger
 * the presenter, then forward the matching callback to that listener.
 */
package com.obledor.android.ebankitdemo.Private.transfers.addon.eTransfers.requestMoney;

import android.os.Bundle;

import com.obledor.android.addons.etransfers.presenters.etransfers.manageContacts.EtransfersManageContactsListPresenter;
import com.obledor.android.addons.etransfers.presenters.etransfers.requestMoney.EditRequestMoneyPresenter;
import com.obledor.android.addons.etransfers.presenters.etransfers.requestMoney.RequestMoneyPresenter;
import com.obledor.android.addons.etransfers.request.etransfers.EBMKInteracETransfersGetProfileInput;
import com.obledor.android.addons.etransfers.request.etransfers.InteracETransfersRequestMoneyItem;
import com.obledor.android.addons.etransfers.request.etransfers.manageContacts.EBMKGetInteracContactsInput;
import com.obledor.android.addons.etransfers.request.etransfers.requestMoney.EBMKInteracETransfersEditRequestMoneyInput;
import com.obledor.android.addons.etransfers.request.etransfers.requestMoney.EBMKInteracETransfersRequestMoneyInput;
import com.obledor.android.addons.etransfers.response.etransfers.EBMKInteracETransfersContactTypes;
import com.obledor.android.addons.etransfers.response.etransfers.EBMKInteracETransfersGetProfile;
import com.obledor.android.addons.etransfers.response.etransfers.InteracETransfersSchedulesItem;
import com.obledor.android.addons.etransfers.response.etransfers.PendingTransactionItem;
import com.obledor.android.addons.etransfers.response.etransfers.manageContacts.EBMKInteracETransfersDeleteContact;
import com.obledor.android.addons.etransfers.response.etransfers.manageContacts.EBMKInteracETransfersDetailContact;
import com.obledor.android.addons.etransfers.response.etransfers.manageContacts.EBMKInteracETransfersGetContacts;
import com.obledor.android.addons.etransfers.response.etransfers.requestMoney.EBMKInteracETransfersEditRequestMoneyResponse;
import com.obledor.android.addons.etransfers.response.etransfers.requestMoney.EBMKInteracETransfersRequestMoneyResponse;
import com.obledor.android.addons.etransfers.views.etransfers.manageContacts.EtransfersManageContactsListView;
import com.obledor.android.addons.etransfers.views.etransfers.manageContacts.EtransfersProfileStatusView;
import com.obledor.android.addons.etransfers.views.etransfers.requestMoney.EditRequestMoneyView;
import com.obledor.android.addons.etransfers.views.etransfers.requestMoney.RequestMoneyView;
import com.obledor.android.core.features.presenters.transactionWorkflow.objects.TransactionWorkflowObject;
import com.obledor.android.core.model.network.objects.generic.ContactDetailValue;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.output.transactions.BaseTransactionOutput;
import com.obledor.android.ebankitdemo.Private.transfers.ETransferManagerFragment;
import com.obledor.android.ebankitdemo.baseComponents.BaseFragment;
import com.obledor.android.ebankitdemo.components.addons.payorpayee.PayorAndPayeeDetailsFragment;
import com.obledor.android.ebankitdemo.components.bottomMenu.objects.EmailOperationObject;
import com.obledor.android.ebankitdemo.components.bottomMenu.objects.InsertFavouriteObject;
import com.obledor.android.ebankitdemo.components.productChooser.ProductInfo;
import com.obledor.android.ebankitdemo.components.shortcuts.FloatingActionShortcutsManager;
import com.obledor.android.ebankitdemo.customNetwork.coreDate.CoreDate;
import com.obledor.android.ebankitdemo.customNetwork.coreDate.CoreDatePresenter;
import com.obledor.android.ebankitdemo.customNetwork.coreDate.CoreDateView;
import com.obledor.android.ebankitdemo.customNetwork.genericTable.EBMKGetGenericTableItems;
import com.obledor.android.ebankitdemo.customNetwork.genericTable.GenericTableModel;
import com.obledor.android.ebankitdemo.customNetwork.genericTable.GenericTablePresenter;
import com.obledor.android.ebankitdemo.customNetwork.genericTable.GenericTableView;
import com.obledor.android.ebankitdemo.interfaces.BeneficiaryAccountChooserInterface;
import com.obledor.android.ebankitdemo.interfaces.CoreDateInterface;
import com.obledor.android.ebankitdemo.interfaces.GenericTablesInterface;
import com.obledor.android.ebankitdemo.interfaces.ResponseManagerResult;
import com.obledor.android.ebankitdemo.navigation.constants.TransactionIDs;
import com.obledor.android.ebankitdemo.objects.PageData;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import moxy.presenter.InjectPresenter;

public class ETransfersRequestMoneyManagerFragment extends ETransferManagerFragment
        implements RequestMoneyView, BeneficiaryAccountChooserInterface, EtransfersProfileStatusView
        , EditRequestMoneyView, EtransfersManageContactsListView, GenericTableView, CoreDateView {


    /**
     * Passed as the component tag with the generic-table and core-date requests. It is protected
     * so subclasses can set it, and it stays null until something assigns it.
     */
    protected Integer COMPONENT_TAG;
    /**
     * The presenter fields are package-private and carry no initializer because the generated
     * binder assigns them directly when Moxy attaches the fragment.
     */
    @InjectPresenter
    RequestMoneyPresenter presenter;
    @InjectPresenter
    EditRequestMoneyPresenter editPresenter;
    @InjectPresenter
    EtransfersManageContactsListPresenter etransfersManageContactsListPresenter;
    @InjectPresenter
    GenericTablePresenter genericTablePresenter;
    @InjectPresenter
    CoreDatePresenter coreDatePresenter;
    /**
     * Selects the transaction id in getTransactionId and defaults to 0 until setOperation is
     * called.
     */
    private int operation;
    private InteracETransfersRequestMoneyItem item;
    private InteracETransfersSchedulesItem scheduledItemToLoad;
    private ProductInfo selectedBeneficiaryProduct;
    private BeneficiaryAccountChooserInterface beneficiaryAccountChooserInterface;
    /**
     * Starts as an empty map and is the exact map getHashMapForSmsToken returns for both input
     * types, so a caller that replaces it through the setter changes what the workflow receives.
     */
    private HashMap<String, String> hashMapForSMSToken = new HashMap<>();
    private EBMKInteracETransfersRequestMoneyInput ebmkInteracETransfersRequestMoneyInput;
    private EBMKInteracETransfersEditRequestMoneyInput ebmkInteracETransfersEditRequestMoneyInput;
    /**
     * Set only by executeRequestMoney and cleared by the first request or update callback. While
     * it is true, results go to onExecuteRequestMoneyInterface instead of
     * executeTransactionResult.
     */
    private boolean isSimulation;
    private String destinationAccountNumber;
    private OnExecuteRequestMoneyInterface onExecuteRequestMoneyInterface;
    private OnGetNotifyMethodsInterface onGetNotifyMethodsInterface;
    private OnGetEtransfersContactsInterface onGetEtransfersContactsInterface;
    private OnGetEtransfersContactsInterface onGetEtransfersProfileInterface;
    private GenericTablesInterface genericTablesInterface;
    private CoreDateInterface coreDateInterface;
    /**
     * Replaced by every workflow action (execute, cart, store-and-forward), so a response is
     * delivered to whichever action ran last.
     */
    private ResponseManagerResult<Object> executeTransactionResult;
    private PendingTransactionItem selectDetailsPendingTransaction;

    private InteracETransfersSchedulesItem interacETransfersSchedulesItem;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Takes the group-content list stored under a fixed key in the page's extra data. If the
        // page data or its map is missing, nothing is set. A missing key passes null, and a value
        // of another type would fail the raw ArrayList cast with ClassCastException.
        PageData pageData = getApplicationPage().getPageData();
        if (pageData != null) {
            HashMap<String, Object> otherData = pageData.getOtherData();
            if (otherData != null)
                setUmbracoGroupContent((ArrayList) otherData.get("umbraco_content_tag"));
        }
    }

    public int getOperation() {
        return operation;
    }

    public void setOperation(int operation) {
        this.operation = operation;
    }

    public InteracETransfersRequestMoneyItem getItem() {
        return item;
    }

    public void setItem(InteracETransfersRequestMoneyItem item) {
        this.item = item;
    }

    public InteracETransfersSchedulesItem getScheduledItemToLoad() {
        return scheduledItemToLoad;
    }

    public void setScheduledItemToLoad(InteracETransfersSchedulesItem scheduledItemToLoad) {
        this.scheduledItemToLoad = scheduledItemToLoad;
    }

    public ProductInfo getSelectedBeneficiaryProduct() {
        return selectedBeneficiaryProduct;
    }

    public void setSelectedBeneficiaryProduct(ProductInfo selectedBeneficiaryProduct) {
        this.selectedBeneficiaryProduct = selectedBeneficiaryProduct;
    }

    public BeneficiaryAccountChooserInterface getBeneficiaryAccountChooserInterface() {
        return beneficiaryAccountChooserInterface;
    }

    public void setBeneficiaryAccountChooserInterface(BeneficiaryAccountChooserInterface beneficiaryAccountChooserInterface) {
        this.beneficiaryAccountChooserInterface = beneficiaryAccountChooserInterface;
    }

    public HashMap<String, String> getHashMapForSMSToken() {
        return hashMapForSMSToken;
    }

    public void setHashMapForSMSToken(HashMap<String, String> hashMapForSMSToken) {
        this.hashMapForSMSToken = hashMapForSMSToken;
    }

    /**
     * The cast is unchecked, so this throws ClassCastException when the workflow currently holds
     * an edit input. Use the edit getter below in that case.
     */
    public EBMKInteracETransfersRequestMoneyInput getEbmkInteracETransfersRequestMoneyInput() {
        return (EBMKInteracETransfersRequestMoneyInput) getTransactionWorkflowPresenter().getTransactionInput();
    }

    /**
     * Writes into the workflow presenter's single input slot, replacing an edit input if one was
     * there.
     */
    public void setEbmkInteracETransfersRequestMoneyInput(EBMKInteracETransfersRequestMoneyInput ebmkInteracETransfersRequestMoneyInput) {
        getTransactionWorkflowPresenter().setTransactionInput(ebmkInteracETransfersRequestMoneyInput);
    }

    /**
     * Unlike the request getter, this checks the type first and returns null instead of throwing
     * when the current input is of another type.
     */
    public EBMKInteracETransfersEditRequestMoneyInput getEbmkInteracETransfersEditRequestMoneyInput() {
        return getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKInteracETransfersEditRequestMoneyInput
                ? (EBMKInteracETransfersEditRequestMoneyInput) getTransactionWorkflowPresenter().getTransactionInput() : null;
    }

    /**
     * Shares the workflow's input slot with the request setter, so only one of the two input kinds
     * is active at a time.
     */
    public void setEbmkInteracETransfersEditRequestMoneyInput(EBMKInteracETransfersEditRequestMoneyInput ebmkInteracETransfersEditRequestMoneyInput) {
        getTransactionWorkflowPresenter().setTransactionInput(ebmkInteracETransfersEditRequestMoneyInput);
    }

    public void setGenericTablesInterface(GenericTablesInterface genericTablesInterface) {
        this.genericTablesInterface = genericTablesInterface;
    }

    public void setCoreDateInterface(CoreDateInterface coreDateInterface) {
        this.coreDateInterface = coreDateInterface;
    }

    @Override
    public String getTransactionTag() {
        return null;
    }

    /**
     * The order of the checks matters. If two of these Step1 constants share a value,
     * the earlier branch wins. Any unmatched operation falls back to 2000140.
     */
    @Override
    public int getTransactionId() {
        // Example: after
        // setOperation(ETransfersRequestMoneyStep1Fragment.EBMK_EDIT_REQUEST_EDIT_RECURRING), this
        // returns E_TRANSFER_EDIT_REQUEST_MONEY_RECURRING, unless that constant equals one of the
        // five checked before it.
        if (operation == ETransfersRequestMoneyStep1Fragment.OPERATION_IMMEDIATE) {
            return TransactionIDs.E_TRANSFER_REQUEST_MONEY_IMMEDIATE;
        } else if (operation == ETransfersRequestMoneyStep1Fragment.OPERATION_SCHEDULED) {
            return TransactionIDs.E_TRANSFER_REQUEST_MONEY_SCHEDULED;
        } else if (operation == ETransfersRequestMoneyStep1Fragment.OPERATION_RECURRING) {
            return TransactionIDs.E_TRANSFER_REQUEST_MONEY_RECURRING;
        } else if (operation == ETransfersRequestMoneyStep1Fragment.EDIT_REQUEST) {
            return TransactionIDs.E_TRANSFER_EDIT_REQUEST_MONEY;
        } else if (operation == ETransfersRequestMoneyStep1Fragment.EBMK_EDIT_REQUEST_EDIT_IMMEDIATE) {
            return TransactionIDs.E_TRANSFER_EDIT_REQUEST_MONEY_IMMEDIATE;
        } else if (operation == ETransfersRequestMoneyStep1Fragment.EBMK_EDIT_REQUEST_EDIT_RECURRING) {
            return TransactionIDs.E_TRANSFER_EDIT_REQUEST_MONEY_RECURRING;
        } else if (operation == ETransfersRequestMoneyStep1Fragment.EBMK_EDIT_REQUEST_EDIT_SCHEDULE) {
            return TransactionIDs.E_TRANSFER_EDIT_REQUEST_MONEY_SCHEDULED;
        }
        return TransactionIDs.E_TRANSFER_REQUEST_MONEY;
    }

    @Override
    public ArrayList<Integer> getTransactionsIdsList() {
        // A new list is built on each call and holds only the three new-request ids (immediate,
        // scheduled, recurring).
        ArrayList<Integer> transactionIdList = new ArrayList<>();
        transactionIdList.add(TransactionIDs.E_TRANSFER_REQUEST_MONEY_IMMEDIATE);
        transactionIdList.add(TransactionIDs.E_TRANSFER_REQUEST_MONEY_SCHEDULED);
        transactionIdList.add(TransactionIDs.E_TRANSFER_REQUEST_MONEY_RECURRING);
        return transactionIdList;
    }

    @Override
    public void executeTransactionWithoutCredentials(Integer componentTag, TransactionWorkflowObject transactionWorkflowObject, ResponseManagerResult executeTransactionResult) {
        // Cleared so that getFloatingButtonOptions builds the share and favourite shortcuts after
        // a direct execution.
        isAddOrEditCartTransaction = false;
        // Stored before the presenter call because the asynchronous success or failure callback
        // reads this field to deliver the result.
        this.executeTransactionResult = executeTransactionResult;

        // The input is tested against each type in turn. If it is neither, no request is sent and
        // executeTransactionResult is never called back.
        if (getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKInteracETransfersRequestMoneyInput) {
            EBMKInteracETransfersRequestMoneyInput requestMoneyInput = (EBMKInteracETransfersRequestMoneyInput) getTransactionWorkflowPresenter().getTransactionInput();
            // The component tag and favourite id come from the workflow and are written onto the
            // input object itself before it is sent.
            requestMoneyInput.setComponentTag(componentTag);
            requestMoneyInput.setFavoriteId(transactionWorkflowObject.getFavoriteId());
            // Puts the same, now updated, object back into the workflow presenter's input slot.
            setEbmkInteracETransfersRequestMoneyInput(requestMoneyInput);
            // executeRequestMoney passes true here for its simulation run; the workflow path
            // passes false. The response arrives at onRequestMoneySuccess or onRequestMoneyFailed
            // with isSimulation unchanged by this method.
            presenter.executeRequestMoneyWithoutCredentials(requestMoneyInput, false);
        }
        if (getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKInteracETransfersEditRequestMoneyInput) {
            EBMKInteracETransfersEditRequestMoneyInput editRequestMoneyInput = (EBMKInteracETransfersEditRequestMoneyInput) getTransactionWorkflowPresenter().getTransactionInput();
            editRequestMoneyInput.setComponentTag(componentTag);
            editRequestMoneyInput.setFavoriteId(transactionWorkflowObject.getFavoriteId());
            setEbmkInteracETransfersEditRequestMoneyInput(editRequestMoneyInput);
            // The edit path mirrors the request path, and its response arrives at
            // onUpdateRequestMoneySuccess or onUpdateRequestMoneyFailed.
            editPresenter.updateRequestMoneyWithoutCredentials(editRequestMoneyInput, false);
        }
    }

    @Override
    public void executeTransactionWithCredentials(Integer componentTag, String credentialType, String token, TransactionWorkflowObject transactionWorkflowObject, ResponseManagerResult executeTransactionResult) {
        // Same routing as the credential-free path, except that the credential type and token are
        // also copied onto the input before sending.
        isAddOrEditCartTransaction = false;
        this.executeTransactionResult = executeTransactionResult;

        if (getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKInteracETransfersRequestMoneyInput) {
            EBMKInteracETransfersRequestMoneyInput requestMoneyInput = (EBMKInteracETransfersRequestMoneyInput) getTransactionWorkflowPresenter().getTransactionInput();
            requestMoneyInput.setComponentTag(componentTag);
            // The credential type and token travel on the input object, so the workflow's stored
            // input keeps them after this call.
            requestMoneyInput.setCredentialType(credentialType);
            requestMoneyInput.setTokenValue(token);
            requestMoneyInput.setFavoriteId(transactionWorkflowObject.getFavoriteId());
            setEbmkInteracETransfersRequestMoneyInput(requestMoneyInput);
            presenter.executeRequestMoneyWithCredentials(requestMoneyInput, false);
        }
        if (getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKInteracETransfersEditRequestMoneyInput) {
            EBMKInteracETransfersEditRequestMoneyInput editRequestMoneyInput = (EBMKInteracETransfersEditRequestMoneyInput) getTransactionWorkflowPresenter().getTransactionInput();
            editRequestMoneyInput.setComponentTag(componentTag);
            editRequestMoneyInput.setCredentialType(credentialType);
            editRequestMoneyInput.setTokenValue(token);
            editRequestMoneyInput.setFavoriteId(transactionWorkflowObject.getFavoriteId());
            setEbmkInteracETransfersEditRequestMoneyInput(editRequestMoneyInput);
            editPresenter.updateRequestMoneyWithCredentials(editRequestMoneyInput, false);
        }
    }

    @Override
    public void addToCart(Integer componentTag, TransactionWorkflowObject transactionWorkflowObject, ResponseManagerResult executeTransactionResult) {
        this.executeTransactionResult = executeTransactionResult;
        // Set so that getFloatingButtonOptions returns null after a cart action, which leaves no
        // shortcut bar.
        isAddOrEditCartTransaction = true;


        if (getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKInteracETransfersRequestMoneyInput) {
            EBMKInteracETransfersRequestMoneyInput requestMoneyInput = (EBMKInteracETransfersRequestMoneyInput) getTransactionWorkflowPresenter().getTransactionInput();
            // Only the component tag is set for the cart; the favourite id is not copied here.
            requestMoneyInput.setComponentTag(componentTag);
            setEbmkInteracETransfersRequestMoneyInput(requestMoneyInput);
            presenter.addToCart(requestMoneyInput);
        }
        if (getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKInteracETransfersEditRequestMoneyInput) {
            EBMKInteracETransfersEditRequestMoneyInput editRequestMoneyInput = (EBMKInteracETransfersEditRequestMoneyInput) getTransactionWorkflowPresenter().getTransactionInput();
            editRequestMoneyInput.setComponentTag(componentTag);
            setEbmkInteracETransfersEditRequestMoneyInput(editRequestMoneyInput);
            editPresenter.addToCart(editRequestMoneyInput);
        }

    }

    @Override
    public void editCart(Integer componentTag, TransactionWorkflowObject transactionWorkflowObject, ResponseManagerResult executeTransactionResult) {
        this.executeTransactionResult = executeTransactionResult;
        isAddOrEditCartTransaction = true;

        if (getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKInteracETransfersRequestMoneyInput) {
            EBMKInteracETransfersRequestMoneyInput requestMoneyInput = (EBMKInteracETransfersRequestMoneyInput) getTransactionWorkflowPresenter().getTransactionInput();
            requestMoneyInput.setComponentTag(componentTag);
            // getCartId supplies the id of the cart entry being edited, and it is attached to the
            // input before the presenter call.
            requestMoneyInput.setEditCartId(getCartId());
            setEbmkInteracETransfersRequestMoneyInput(requestMoneyInput);
            presenter.editCart(requestMoneyInput);
        }
        if (getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKInteracETransfersEditRequestMoneyInput) {
            EBMKInteracETransfersEditRequestMoneyInput editRequestMoneyInput = (EBMKInteracETransfersEditRequestMoneyInput) getTransactionWorkflowPresenter().getTransactionInput();
            // The edit input receives the same component tag and cart id as the request input
            // above before it is handed to editPresenter.
            editRequestMoneyInput.setComponentTag(componentTag);
            editRequestMoneyInput.setEditCartId(getCartId());
            setEbmkInteracETransfersEditRequestMoneyInput(editRequestMoneyInput);
            editPresenter.addToCart(editRequestMoneyInput);
        }

    }

    @Override
    public void addToStoreAndForward(Integer componentTag, TransactionWorkflowObject transactionWorkflowObject, Date date, ResponseManagerResult executeTransactionResult) {
        this.executeTransactionResult = executeTransactionResult;
        isAddOrEditCartTransaction = false;

        if (getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKInteracETransfersRequestMoneyInput) {
            EBMKInteracETransfersRequestMoneyInput requestMoneyInput = (EBMKInteracETransfersRequestMoneyInput) getTransactionWorkflowPresenter().getTransactionInput();
            requestMoneyInput.setComponentTag(componentTag);
            // Store-and-forward sets the workflow's operation id and the chosen date on the input,
            // in place of the favourite id used by the execute paths.
            requestMoneyInput.setOperationId(transactionWorkflowObject.getOperationId());
            requestMoneyInput.setStoreAndForwardDate(date);
            setEbmkInteracETransfersRequestMoneyInput(requestMoneyInput);
            presenter.addToStoreAndForward(requestMoneyInput);
        }
        if (getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKInteracETransfersEditRequestMoneyInput) {
            EBMKInteracETransfersEditRequestMoneyInput editRequestMoneyInput = (EBMKInteracETransfersEditRequestMoneyInput) getTransactionWorkflowPresenter().getTransactionInput();
            editRequestMoneyInput.setComponentTag(componentTag);
            editRequestMoneyInput.setOperationId(transactionWorkflowObject.getOperationId());
            editRequestMoneyInput.setStoreAndForwardDate(date);
            setEbmkInteracETransfersEditRequestMoneyInput(editRequestMoneyInput);
            editPresenter.addToStoreAndForward(editRequestMoneyInput);
        }
    }

    @Override
    public HashMap<String, String> getHashMapForSmsToken() {
        // Gives the current input to the presenter of matching type, then returns this fragment's
        // hashMapForSMSToken. The map is the same object for both types, and the result is null
        // when the input is neither type.
        if (getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKInteracETransfersRequestMoneyInput) {
            presenter.setEbmkInteracETransfersRequestMoneyInput((EBMKInteracETransfersRequestMoneyInput) getTransactionWorkflowPresenter().getTransactionInput());
            return getHashMapForSMSToken();
        }
        if (getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKInteracETransfersEditRequestMoneyInput) {
            editPresenter.setEbmkInteracETransfersEditRequestMoneyInput((EBMKInteracETransfersEditRequestMoneyInput) getTransactionWorkflowPresenter().getTransactionInput());
            return getHashMapForSMSToken();
        }
        return null;
    }

    @Override
    public HashMap<String, String> getHashMapForTransactionAuthentication() {

        // The presenter's input is set first because its build method produces the authentication
        // map from that input; with any other input type the result is null.
        if (getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKInteracETransfersRequestMoneyInput) {
            presenter.setEbmkInteracETransfersRequestMoneyInput((EBMKInteracETransfersRequestMoneyInput) getTransactionWorkflowPresenter().getTransactionInput());
            return presenter.buildBillPaymentTransactionAuthenticationHashMap();
        }
        if (getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKInteracETransfersEditRequestMoneyInput) {
            editPresenter.setEbmkInteracETransfersEditRequestMoneyInput((EBMKInteracETransfersEditRequestMoneyInput) getTransactionWorkflowPresenter().getTransactionInput());
            return editPresenter.buildRequestMoneyAuthenticationHashMap();
        }
        return null;
    }

    public void callGenericTableContent() {
        // Requests the recurring-frequency table. The result arrives in
        // onGetGenericTablesResultSuccess or onGetGenericTablesResultFailed, which dereference
        // genericTablesInterface without a null check, so setGenericTablesInterface must be called
        // first.
        genericTablePresenter.getGenericTables(COMPONENT_TAG, GenericTableModel.GenericTables.RECURRING_FREQUENCY_TABlE_ID.getTableType());
    }

    public void callCoreDate() {
        // The callback dereferences coreDateInterface without a null check, so
        // setCoreDateInterface must be called before this.
        coreDatePresenter.getCoreDate(COMPONENT_TAG);
    }

    @Override
    public FloatingActionShortcutsManager getFloatingButtonOptions() {
        // After addToCart or editCart there are no shortcuts.
        if (isAddOrEditCartTransaction) {
            return null;
        }

        // Every non-cart result gets these three share buttons; only the new-request branch below
        // adds a fourth one.
        ArrayList<FloatingActionShortcutsManager.BottomBarButtonType> shortcutButtons = new ArrayList<>();
        shortcutButtons.add(FloatingActionShortcutsManager.BottomBarButtonType.SharePDF);
        shortcutButtons.add(FloatingActionShortcutsManager.BottomBarButtonType.ShareEmail);
        shortcutButtons.add(FloatingActionShortcutsManager.BottomBarButtonType.ShareSystem);

        FloatingActionShortcutsManager.GeneralShortcutsPageArgs generalShortcutsPageArgs = null;

        // For a new request, AddFavourite is added and the favourite object carries the operation
        // id and destination account. The edit branch passes null in that position and adds no
        // favourite button.
        if (getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKInteracETransfersRequestMoneyInput) {
            shortcutButtons.add(FloatingActionShortcutsManager.BottomBarButtonType.AddFavourite);
            // Stores the destination account in a field as a side effect. This line and the next
            // need the input's item and the workflow's transaction output to exist, so this is
            // meant for after the transaction has produced output.
            destinationAccountNumber = ((EBMKInteracETransfersRequestMoneyInput) getTransactionWorkflowPresenter().getTransactionInput()).getItem().getAccountNumber();
            String operationId = getTransactionWorkflowPresenter().getTransactionOutput().getOperationId();
            InsertFavouriteObject insertFavouriteObject = new InsertFavouriteObject(operationId, true, false, destinationAccountNumber);
            EmailOperationObject emailOperationObject = new EmailOperationObject(null, operationId);
            generalShortcutsPageArgs = new FloatingActionShortcutsManager.GeneralShortcutsPageArgs(shortcutButtons, FloatingActionShortcutsManager.BottomBarPDFType.OperationPDF, FloatingActionShortcutsManager.BottomBarEmailType.OperationEmail
                    , operationId, null, null, emailOperationObject, null, insertFavouriteObject, null);
        }

        if (getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKInteracETransfersEditRequestMoneyInput) {
            destinationAccountNumber = ((EBMKInteracETransfersEditRequestMoneyInput) getTransactionWorkflowPresenter().getTransactionInput()).getItem().getAccountNumber();
            String operationId = getTransactionWorkflowPresenter().getTransactionOutput().getOperationId();
            EmailOperationObject emailOperationObject = new EmailOperationObject(null, operationId);
            generalShortcutsPageArgs = new FloatingActionShortcutsManager.GeneralShortcutsPageArgs(shortcutButtons, FloatingActionShortcutsManager.BottomBarPDFType.OperationPDF, FloatingActionShortcutsManager.BottomBarEmailType.OperationEmail
                    , operationId, null, null, emailOperationObject, null, null, null);
        }
        // When the input is neither type, the arguments stay null and newInstance receives null.
        return FloatingActionShortcutsManager.newInstance(generalShortcutsPageArgs);
    }

    @Override
    public void setTransactionInput(List<ContactDetailValue> contactDetailValueList) {
        // Replaces whatever input the workflow held, including an edit input, with a new request
        // input built from the contact list.
        getTransactionWorkflowPresenter().setTransactionInput(new EBMKInteracETransfersRequestMoneyInput(contactDetailValueList));
    }

    @Override
    public void showLoading() {
        // baseView may be absent, in which case the loading indicator calls are skipped.
        if (baseView != null)
            baseView.showLoading();
    }

    @Override
    public void hideLoading() {
        if (baseView != null)
            baseView.hideLoading();
    }

    public void executeRequestMoney() {
        // Set before the presenter call so the callback sends the response to
        // onExecuteRequestMoneyInterface and not to executeTransactionResult.
        isSimulation = true;
        if (getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKInteracETransfersRequestMoneyInput) {
            EBMKInteracETransfersRequestMoneyInput billPaymentInput = (EBMKInteracETransfersRequestMoneyInput) getTransactionWorkflowPresenter().getTransactionInput();
            // The true flag marks the simulation run, in contrast to the false passed by the
            // workflow execute methods.
            presenter.executeRequestMoneyWithoutCredentials(billPaymentInput, true);
        }
        if (getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKInteracETransfersEditRequestMoneyInput) {
            EBMKInteracETransfersEditRequestMoneyInput editRequestMoneyInput = (EBMKInteracETransfersEditRequestMoneyInput) getTransactionWorkflowPresenter().getTransactionInput();
            editPresenter.updateRequestMoneyWithoutCredentials(editRequestMoneyInput, true);
        }
    }

    public void callServiceSimulation(OnExecuteRequestMoneyInterface onExecuteRequestMoneyInterface) {
        // The listener is stored before executeRequestMoney runs because the success callback
        // dereferences it. Calling executeRequestMoney on its own would reuse any previous
        // listener.
        this.onExecuteRequestMoneyInterface = onExecuteRequestMoneyInterface;
        executeRequestMoney();
    }

    @Override
    public List<Class<? extends BaseFragment>> getPages() {
        ArrayList<Class<? extends BaseFragment>> pages = new ArrayList<>();
        // The list order is the page order: step 1, payor and payee details, then steps 2 to 4.
        pages.add(ETransfersRequestMoneyStep1Fragment.class);
        pages.add(PayorAndPayeeDetailsFragment.class);
        pages.add(ETransfersRequestMoneyStep2Fragment.class);
        pages.add(ETransfersRequestMoneyStep3Fragment.class);
        pages.add(ETransfersRequestMoneyStep4Fragment.class);

        return pages;
    }

    @Override
    public void onGetEtransferContactsSuccess(EBMKInteracETransfersGetContacts response) {
        // Dereferenced without a null check. It is the listener stored by getINTERACProfile or
        // getContactsList.
        onGetEtransfersContactsInterface.OnGetEtransfersContactsInterfaceSuccess(response);
    }

    @Override
    public void onGetEtransferContactsFailed(String message, ErrorObj error) {
        onGetEtransfersContactsInterface.OnGetEtransfersContactsInterfaceFail(message, error);
    }

    @Override
    public void onRequestMoneySuccess(EBMKInteracETransfersRequestMoneyResponse ebmkInteracETransfersRequestMoneyResponse) {

        // The flag is cleared before forwarding, so the next response goes to
        // executeTransactionResult unless a new simulation is started. Example: a response whose
        // result has getSuccess() false reaches OnExecuteRequestMoneyInterfaceFail(true, its
        // message, null).
        if (isSimulation) {
            isSimulation = false;
            if (ebmkInteracETransfersRequestMoneyResponse.getResult().getSuccess()) {
                onExecuteRequestMoneyInterface.OnExecuteRequestMoneyInterfaceSuccess(ebmkInteracETransfersRequestMoneyResponse);
            } else {
                onExecuteRequestMoneyInterface.OnExecuteRequestMoneyInterfaceFail(true, ebmkInteracETransfersRequestMoneyResponse.getResult().getMessage(), null);
            }
        } else if (executeTransactionResult != null) {
            // A real execution wraps the raw response in BaseTransactionOutput for the workflow.
            // If no workflow action has stored a result callback, the response is dropped.
            BaseTransactionOutput baseTransactionOutput = new BaseTransactionOutput(ebmkInteracETransfersRequestMoneyResponse);
            executeTransactionResult.onInterfaceResultSuccess(baseTransactionOutput);
        }
    }

    @Override
    public void onRequestMoneyFailed(String message, ErrorObj error) {
        // Not an else-if: after showing the simulation error dialog, the failure still goes to
        // executeTransactionResult when an earlier workflow action stored one.
        if (isSimulation) {
            isSimulation = false;
            showDialogTopErrorMessage(message);
        }
        if (executeTransactionResult != null) {
            executeTransactionResult.onInterfaceResultFailed(message, error);
        }
    }

    @Override
    public void onBeneficiaryAccountSelected(Object beneficiaryAccount) {
        // The beneficiary chooser listener is optional, so a selection with none registered is
        // ignored.
        if (beneficiaryAccountChooserInterface != null)
            beneficiaryAccountChooserInterface.onBeneficiaryAccountSelected(beneficiaryAccount);
    }

    /**
     * The contact detail and delete callbacks have empty bodies: this flow does not use those
     * results.
     */
    @Override
    public void onGetEtransferContactsDetailSuccess(EBMKInteracETransfersDetailContact ebmkInteracETransfersDetailContact) {

    }

    @Override
    public void onGetEtransferContactsDetailFailed(String message, ErrorObj errorObj) {

    }

    @Override
    public void onDeleteEtransferContactSuccess(EBMKInteracETransfersDeleteContact ebmkInteracETransfersDeleteContact) {
    }

    @Override
    public void onDeleteEtransferContactFailed(String message, ErrorObj errorObj) {

    }

    public void getContactsList(int itemsPerPage, int currentPage, int numberOfPages, OnGetEtransfersContactsInterface onGetEtransfersProfileInterface) {
        // The parameter is stored in onGetEtransfersContactsInterface, the same slot
        // getINTERACProfile uses. Whichever of the two was called last receives the contacts and
        // profile callbacks.
        this.onGetEtransfersContactsInterface = onGetEtransfersProfileInterface;
        // A new, empty contacts input is sent each time, and the three ints are passed on to the
        // presenter unchanged.
        etransfersManageContactsListPresenter.getEtransferContacts(itemsPerPage, currentPage, numberOfPages, new EBMKGetInteracContactsInput());
    }

    @Override
    public void onGetGenericTablesResultSuccess(EBMKGetGenericTableItems response) {
        genericTablesInterface.onGenericTablesSuccess(response);
    }

    @Override
    public void onGetGenericTablesResultFailed(String message, ErrorObj error) {
        genericTablesInterface.onGenericTablesFailed(message, error);
    }

    public void getINTERACProfile(Integer componentTag, OnGetEtransfersContactsInterface onGetEtransfersContactsInterface,
                                  EBMKInteracETransfersGetProfileInput body) {
        // The listener is stored before the request so the profile callbacks can reach it.
        this.onGetEtransfersContactsInterface = onGetEtransfersContactsInterface;

        // A supplied body selects the presenter's getINTERACProfile overload that takes it; null
        // selects getInteracProfile, which takes only the component tag.
        if (body != null)
            etransfersManageContactsListPresenter.getINTERACProfile(componentTag, body);
        else
            etransfersManageContactsListPresenter.getInteracProfile(componentTag);
    }

    @Override
    public void onGetCoreDateResultSuccess(CoreDate coreDate) {
        // coreDateInterface must have been set through setCoreDateInterface before callCoreDate,
        // since it is dereferenced here without a check.
        coreDateInterface.onCoreDateSuccess(coreDate);
    }

    @Override
    public void onGetCoreDateResultFailed(String message, ErrorObj error) {
        coreDateInterface.onCoreDateFailed(message, error);
    }

    /**
     * Listener for the simulation run. The Execute methods receive new-request results and the
     * Update methods receive edit results. The Fail methods are called with showDialog true and a
     * null error when the server result reports no success.
     */
    public interface OnExecuteRequestMoneyInterface {
        void OnExecuteRequestMoneyInterfaceSuccess(EBMKInteracETransfersRequestMoneyResponse ebmkInteracETransfersRequestMoneyResponse);

        void OnExecuteRequestMoneyInterfaceFail(boolean showDialog, String message, ErrorObj errorObj);

        void OnUpdateRequestMoneyInterfaceSuccess(EBMKInteracETransfersEditRequestMoneyResponse ebmkInteracETransfersEditRequestMoneyResponse);

        void OnUpdateRequestMoneyInterfaceFail(boolean showDialog, String message, ErrorObj errorObj);
    }

    /**
     * Profile results go to the same listener slot as contact results, which is set by
     * getINTERACProfile or getContactsList.
     */
    @Override
    public void onGetProfileSuccess(EBMKInteracETransfersGetProfile ebmkInteracETransfersGetProfile) {
        onGetEtransfersContactsInterface.OnGetProfileInterfaceSuccess(ebmkInteracETransfersGetProfile);
    }

    @Override
    public void onGetProfileFailed(String message, ErrorObj errorObj) {
        onGetEtransfersContactsInterface.OnGetProfileInterfaceFail(message, errorObj);
    }

    @Override
    public void onUpdateRequestMoneySuccess(EBMKInteracETransfersEditRequestMoneyResponse response) {
        // The edit counterpart of onRequestMoneySuccess. A simulation goes to the Update methods
        // of the simulation listener, and a real run is wrapped in BaseTransactionOutput for the
        // workflow.
        if (isSimulation) {
            isSimulation = false;
            if (response.getResult().getSuccess()) {
                onExecuteRequestMoneyInterface.OnUpdateRequestMoneyInterfaceSuccess(response);
            } else {
                onExecuteRequestMoneyInterface.OnUpdateRequestMoneyInterfaceFail(true, response.getResult().getMessage(), null);
            }
        } else if (executeTransactionResult != null) {
            BaseTransactionOutput baseTransactionOutput = new BaseTransactionOutput(response);
            executeTransactionResult.onInterfaceResultSuccess(baseTransactionOutput);
        }
    }

    @Override
    public void onUpdateRequestMoneyFailed(String message, ErrorObj errorObj) {
        // As with onRequestMoneyFailed, the simulation error dialog and the workflow failure
        // callback can both fire for one failure.
        if (isSimulation) {
            isSimulation = false;
            showDialogTopErrorMessage(message);
        }
        if (executeTransactionResult != null) {
            executeTransactionResult.onInterfaceResultFailed(message, errorObj);
        }
    }

    public PendingTransactionItem getSelectDetailsPendingTransaction() {
        return selectDetailsPendingTransaction;
    }

    public void setSelectDetailsPendingTransaction(PendingTransactionItem selectDetailsPendingTransaction) {
        this.selectDetailsPendingTransaction = selectDetailsPendingTransaction;
    }

    public InteracETransfersSchedulesItem getInteracETransfersSchedulesItem() {
        return interacETransfersSchedulesItem;
    }

    public void setInteracETransfersSchedulesItem(InteracETransfersSchedulesItem interacETransfersSchedulesItem) {
        this.interacETransfersSchedulesItem = interacETransfersSchedulesItem;
    }

    public interface OnGetNotifyMethodsInterface {
        void onGetContactTypesSuccess(EBMKInteracETransfersContactTypes ebmkInteracETransfersGetNotifyMethods);

        void onGetContactTypesFailed(String message, ErrorObj errorObj);
    }

    /**
     * One object receives both the contacts and the profile results, so an implementation must
     * handle all four methods even if it triggers only one of the two lookups.
     */
    public interface OnGetEtransfersContactsInterface {
        void OnGetEtransfersContactsInterfaceSuccess(EBMKInteracETransfersGetContacts ebmkInteracETransfersGetContacts);

        void OnGetEtransfersContactsInterfaceFail(String message, ErrorObj errorObj);

        void OnGetProfileInterfaceSuccess(EBMKInteracETransfersGetProfile getProfileResponse);

        void OnGetProfileInterfaceFail(String message, ErrorObj errorObj);
    }
}
