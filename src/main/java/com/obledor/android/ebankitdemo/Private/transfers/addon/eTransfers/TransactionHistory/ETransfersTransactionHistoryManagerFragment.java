/*
 * Hosts the e-transfer history pages and holds the state they share while the user moves between
 * them: the chosen operation, the selected history item, the entity id, filter lists and several
 * flags. The pages come from getPages in list, detail, status order, and they read the shared
 * state through this fragment's accessors; for example, the status page reads the operation,
 * entity id and history item. An Interac profile lookup runs in three steps: getInteracProfile
 * stores a callback and asks the injected presenter, then the presenter's success or failure view
 * method forwards the result to that stored callback. getTransactionId turns the current operation
 * into the transaction id used for history requests.
 */
package com.obledor.android.ebankitdemo.Private.transfers.addon.eTransfers.TransactionHistory;

import android.os.Bundle;

import com.obledor.android.addons.etransfers.presenters.etransfers.manageContacts.EtransfersManageContactsListPresenter;
import com.obledor.android.addons.etransfers.request.EBMKFiterRequest;
import com.obledor.android.addons.etransfers.request.etransfers.EBMKInteracETransfersGetProfileInput;
import com.obledor.android.addons.etransfers.response.etransfers.EBMKInteracETransfersGetProfile;
import com.obledor.android.addons.etransfers.response.etransfers.TransactionHistory.InteracETransfersHistoryItem;
import com.obledor.android.addons.etransfers.response.etransfers.manageContacts.EBMKInteracETransfersDeleteContact;
import com.obledor.android.addons.etransfers.response.etransfers.manageContacts.EBMKInteracETransfersDetailContact;
import com.obledor.android.addons.etransfers.response.etransfers.manageContacts.EBMKInteracETransfersGetContacts;
import com.obledor.android.addons.etransfers.views.etransfers.manageContacts.EtransfersManageContactsListView;
import com.obledor.android.addons.etransfers.views.etransfers.manageContacts.EtransfersProfileStatusView;
import com.obledor.android.core.features.presenters.transactionWorkflow.objects.TransactionWorkflowObject;
import com.obledor.android.core.model.network.objects.generic.ContactDetailValue;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.GenericItem;
import com.obledor.android.core.model.network.response.contents.ResponseContent;
import com.obledor.android.core.model.output.transactions.BaseTransactionOutput;
import com.obledor.android.ebankitdemo.Private.transfers.EtransfersBaseTransactionManagerFragment;
import com.obledor.android.ebankitdemo.adapters.etransfers.addons.TransactionHistoryAdapter;
import com.obledor.android.ebankitdemo.baseComponents.BaseFragment;
import com.obledor.android.ebankitdemo.components.shortcuts.FloatingActionShortcutsManager;
import com.obledor.android.ebankitdemo.interfaces.ResponseManagerResult;
import com.obledor.android.ebankitdemo.navigation.constants.TransactionIDs;
import com.obledor.android.ebankitdemo.objects.PageData;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import moxy.presenter.InjectPresenter;

public class ETransfersTransactionHistoryManagerFragment extends EtransfersBaseTransactionManagerFragment implements EtransfersProfileStatusView, EtransfersManageContactsListView {

    /**
     * Package-private so the binder in this package can assign it; Moxy fills it during binding,
     * so it must not be used before the fragment has been bound.
     */
    @InjectPresenter
    EtransfersManageContactsListPresenter etransfersManageContactsListPresenter;
    private boolean isSearch;
    private String statusTypeStr;
    /**
     * Starts as an empty list rather than null; setStatusType replaces the reference instead of
     * copying the contents.
     */
    private List<EBMKFiterRequest> statusType = new ArrayList<>();
    private List<GenericItem> transferMethod = new ArrayList<>();
    private String beneficiaryAccount;
    private List<InteracETransfersHistoryItem> historyItems = new ArrayList<>();
    private TransactionHistoryAdapter adapter;
    /**
     * Compared against the history-page operation constants in getTransactionId and by the status
     * page to choose which history request to send.
     */
    private int operation;
    private ETransfersTransactionsHistoryFilterPageArgs args;
    private Integer containerType;
    private String entityID;
    /**
     * These three flags start as false, false and true; this class only stores them and exposes
     * them through accessors.
     */
    private boolean notHaveInteracProfile = false;
    private boolean interacFail = false;
    private boolean firstCall = true;
    private InteracETransfersHistoryItem historyItem;
    /**
     * The field has the same simple name as its interface type, so in an expression such as
     * SearchClickListner.onSearchClicked() the name resolves to this field, not to the interface.
     */
    private SearchClickListner SearchClickListner;
    /**
     * Set by getInteracProfile, and read only by the two profile view callbacks below.
     */
    private OnGetEtransfersContactsInterface onGetEtransfersContactsInterface;

    public TransactionHistoryAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(TransactionHistoryAdapter adapter) {
        this.adapter = adapter;
    }

    public boolean isSearch() {
        return isSearch;
    }

    public void setSearch(boolean search) {
        isSearch = search;
    }

    public String getStatusTypeStr() {
        return statusTypeStr;
    }

    public void setStatusTypeStr(String statusTypeStr) {
        this.statusTypeStr = statusTypeStr;
    }

    @Override
    public void addToCart(Integer transactionId, TransactionWorkflowObject workflowObject, ResponseManagerResult<BaseTransactionOutput> callback) {

    }

    @Override
    public void addToStoreAndForward(Integer transactionId, TransactionWorkflowObject workflowObject, Date expirationDate, ResponseManagerResult<BaseTransactionOutput> callback) {

    }

    @Override
    public void editCart(Integer id, TransactionWorkflowObject workflowObject, ResponseManagerResult<BaseTransactionOutput> callback) {

    }

    @Override
    public void executeTransactionWithCredentials(Integer transactionId, String username, String password, TransactionWorkflowObject workflowObject, ResponseManagerResult<BaseTransactionOutput> callback) {

    }

    @Override
    public void executeTransactionWithoutCredentials(Integer transactionId, TransactionWorkflowObject workflowObject, ResponseManagerResult<BaseTransactionOutput> callback) {

    }

    @Override
    public FloatingActionShortcutsManager getFloatingButtonOptions() {
        return null;
    }

    @Override
    public String getTransactionTag() {
        return null;
    }

    /**
     * Returns the live list, not a copy; callers that change it change this fragment's state.
     */
    public List<InteracETransfersHistoryItem> getHistoryItems() {
        return historyItems;
    }

    public void setHistoryItems(List<InteracETransfersHistoryItem> historyItems) {
        this.historyItems = historyItems;
    }

    @Override
    public HashMap<String, String> getHashMapForSmsToken() {
        return null;
    }

    @Override
    public HashMap<String, String> getHashMapForTransactionAuthentication() {
        return null;
    }

    public int getOperation() {
        return operation;
    }

    public void setOperation(int operation) {
        this.operation = operation;
    }

    public List<EBMKFiterRequest> getStatusType() {
        return statusType;
    }

    public void setStatusType(List<EBMKFiterRequest> statusType) {
        this.statusType = statusType;
    }

    @Override
    public ArrayList<ResponseContent.ResponseContentResult> getUmbracoGroupContent() {
        // Reads and writes the content list inherited from the base class; onCreate fills it from
        // the page data.
        return umbracoGroupContent;
    }

    @Override
    public void setUmbracoGroupContent(ArrayList<ResponseContent.ResponseContentResult> umbracoGroupContent) {
        this.umbracoGroupContent = umbracoGroupContent;
    }

    public ETransfersTransactionsHistoryFilterPageArgs getArgs() {
        return args;
    }

    public void setArgs(ETransfersTransactionsHistoryFilterPageArgs id) {
        this.args = id;
    }

    public Integer getContainerType() {
        return containerType;
    }

    public void setContainerType(Integer containerType) {
        this.containerType = containerType;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Page data comes from the application page the base class exposes; it may be absent.
        PageData pageData = getApplicationPage().getPageData();

        // Both levels are null-checked; if either is missing, the inherited content list keeps its
        // current value, and a missing key stores null.
        if (pageData != null) {
            HashMap<String, Object> otherData = pageData.getOtherData();
            if (otherData != null)
                setUmbracoGroupContent((ArrayList<ResponseContent.ResponseContentResult>) otherData.get("umbraco_content_tag"));
        }
    }


    /**
     * The callback is saved before the request is sent so the asynchronous view callback can reach
     * it; a second call replaces it, so only the most recent caller gets the result.
     */
    public void getInteracProfile(Integer id, OnGetEtransfersContactsInterface onGetEtransfersContactsInterface, EBMKInteracETransfersGetProfileInput etransferProfileRequest) {
        this.onGetEtransfersContactsInterface = onGetEtransfersContactsInterface;
        // A non-null request object selects the presenter method that takes that input; otherwise
        // only the id is sent.
        if (etransferProfileRequest != null) {
            etransfersManageContactsListPresenter.getINTERACProfile(id, etransferProfileRequest);
        } else {
            etransfersManageContactsListPresenter.getInteracProfile(id);
        }
    }

    @Override
    public void onGetProfileSuccess(EBMKInteracETransfersGetProfile response) {
        // Relies on getInteracProfile having set the callback before the presenter responds.
        onGetEtransfersContactsInterface.OnGetProfileInterfaceSuccess(response);
    }

    @Override
    public void onGetProfileFailed(String message, ErrorObj error) {
        onGetEtransfersContactsInterface.OnGetProfileInterfaceFail(message, error);
    }

    @Override
    public void setTransactionInput(List<ContactDetailValue> etransferProfileObj) {

    }

    /**
     * Checks the operation against the four constants in order and returns the first match; any
     * other value falls back to the same id as the send-money case. For example,
     * RECEIVED_MONEY_OPERATION gives EBMK_GET_RECEIVED_HISTORY_TRANSACTION.
     */
    @Override
    public int getTransactionId() {
        if (operation == AddonTransactionHistoryFragment.SEND_MONEY_OPERATION) {
            return TransactionIDs.EBMK_GET_HISTORY_TRANSACTION;
        } else if (operation == AddonTransactionHistoryFragment.RECEIVED_MONEY_OPERATION) {
            return TransactionIDs.EBMK_GET_RECEIVED_HISTORY_TRANSACTION;
        } else if (operation == AddonTransactionHistoryFragment.REQUEST_MONEY_OPERATION) {
            return TransactionIDs.EBMK_GET_REQUEST_HISTORY_TRANSACTION;
        } else if (operation == ETransfersTransactionHistoryFragment.SEND_MONEY_OPERATION_DETAIL) {
            return TransactionIDs.EBMK_GET_HISTORY_DETAIL_TRANSACTION;
        }
        return TransactionIDs.EBMK_GET_HISTORY_TRANSACTION;
    }

    @Override
    public void onGetEtransferContactsSuccess(EBMKInteracETransfersGetContacts response) {
    }

    @Override
    public void onGetEtransferContactsFailed(String message, ErrorObj error) {
    }

    @Override
    public void onGetEtransferContactsDetailSuccess(EBMKInteracETransfersDetailContact response) {
    }

    @Override
    public void onGetEtransferContactsDetailFailed(String message, ErrorObj error) {
    }

    @Override
    public void onDeleteEtransferContactSuccess(EBMKInteracETransfersDeleteContact response) {
    }

    @Override
    public void onDeleteEtransferContactFailed(String message, ErrorObj error) {

    }

    public InteracETransfersHistoryItem getHistoryItem() {
        return historyItem;
    }

    public void setHistoryItem(InteracETransfersHistoryItem historyItem) {
        this.historyItem = historyItem;
    }

    /**
     * Builds a new list on each call; the order fixes each page's position, with the list at index
     * 0, the detail at 1 and the status history at 2.
     */
    @Override
    public List<Class<? extends BaseFragment>> getPages() {
        List<Class<? extends BaseFragment>> pages = new ArrayList<>();
        pages.add(AddonTransactionHistoryFragment.class);
        pages.add(ETransfersTransactionHistoryFragment.class);
        pages.add(ETransfersTransactionHistoryStatusFragment.class);
        return pages;
    }

    @Override
    protected void handleSearchSelect() {
        // With no listener registered, selecting search does nothing.
        if (SearchClickListner != null) {
            SearchClickListner.onSearchClicked();
        }
    }


    public void setSearchClickListner(ETransfersTransactionHistoryManagerFragment.SearchClickListner SearchClickListner) {
        this.SearchClickListner = SearchClickListner;
    }

    /**
     * Package-private, so only classes in this package can implement it and pass it to
     * setSearchClickListner.
     */
    interface SearchClickListner {
        void onSearchClicked();
    }

    /**
     * Receives the outcome of getInteracProfile; exactly one of the two methods is called for each
     * presenter response that reaches this fragment.
     */
    public interface OnGetEtransfersContactsInterface {
        void OnGetProfileInterfaceSuccess(EBMKInteracETransfersGetProfile response);

        void OnGetProfileInterfaceFail(String message, ErrorObj error);
    }

    public String getBeneficiaryAccount() {
        return beneficiaryAccount;
    }

    public void setBeneficiaryAccount(String beneficiaryAccount) {
        this.beneficiaryAccount = beneficiaryAccount;
    }

    public List<GenericItem> getTransferMethod() {
        return transferMethod;
    }

    public void setTransferMethod(List<GenericItem> transferMethod) {
        this.transferMethod = transferMethod;
    }

    public String getEntityID() {
        return entityID;
    }

    public void setEntityID(String entityID) {
        this.entityID = entityID;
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
}
