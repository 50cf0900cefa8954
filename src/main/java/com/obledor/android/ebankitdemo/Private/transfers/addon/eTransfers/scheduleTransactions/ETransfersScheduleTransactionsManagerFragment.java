/*
 * Hosts the multi-page workflow for scheduled e-transfers: a main tab, then steps 1 to 4, which
 * list schedules and delete one. It also holds the state those pages share, such as the schedule
 * list, the filters, the selected item, the operation code, tab and profile flags, and the
 * listeners they register. The operation code chooses the transaction ID the workflow runs. Each
 * delete path reads the delete-schedule input back from the workflow presenter, adds its own
 * fields and hands it to deletePresenter. The delete callbacks then report either to the
 * simulation listener or to the result callback saved by the last execute, cart or
 * store-and-forward call. Profile lookups go through the contacts presenter, and their answers go
 * to the listener passed to getInteracProfile.
 */
package com.obledor.android.ebankitdemo.Private.transfers.addon.eTransfers.scheduleTransactions;

import android.os.Bundle;

import com.obledor.android.addons.etransfers.presenters.etransfers.manageContacts.EtransfersManageContactsListPresenter;
import com.obledor.android.addons.etransfers.presenters.etransfers.scheduledTransactions.ScheduledTransactionsDeletePresenter;
import com.obledor.android.addons.etransfers.request.EBMKFiterRequest;
import com.obledor.android.addons.etransfers.request.etransfers.EBMKInteracETransfersGetProfileInput;
import com.obledor.android.addons.etransfers.request.etransfers.scheduledTransactions.EBMKInteracETransfersDeleteScheduleInput;
import com.obledor.android.addons.etransfers.response.etransfers.EBMKInteracETransfersGetProfile;
import com.obledor.android.addons.etransfers.response.etransfers.InteracETransfersSchedulesItem;
import com.obledor.android.addons.etransfers.response.etransfers.manageContacts.EBMKInteracETransfersDeleteContact;
import com.obledor.android.addons.etransfers.response.etransfers.manageContacts.EBMKInteracETransfersDetailContact;
import com.obledor.android.addons.etransfers.response.etransfers.manageContacts.EBMKInteracETransfersGetContacts;
import com.obledor.android.addons.etransfers.response.etransfers.scheduledTransactions.EBMKInteracETransfersDeleteScheduleResponse;
import com.obledor.android.addons.etransfers.views.etransfers.manageContacts.EtransfersManageContactsListView;
import com.obledor.android.addons.etransfers.views.etransfers.manageContacts.EtransfersProfileStatusView;
import com.obledor.android.addons.etransfers.views.etransfers.scheduledTransactions.ScheduledTransactionsDeleteView;
import com.obledor.android.core.features.presenters.transactionWorkflow.objects.TransactionWorkflowObject;
import com.obledor.android.core.model.network.objects.generic.ContactDetailValue;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.output.transactions.BaseTransactionOutput;
import com.obledor.android.ebankitdemo.Private.transfers.EtransfersBaseTransactionManagerFragment;
import com.obledor.android.ebankitdemo.adapters.etransfers.addons.ScheduleTransactions.AddonsETransfersScheduleTransactionsListAdapter;
import com.obledor.android.ebankitdemo.baseComponents.BaseFragment;
import com.obledor.android.ebankitdemo.components.bottomMenu.objects.EmailOperationObject;
import com.obledor.android.ebankitdemo.components.shortcuts.FloatingActionShortcutsManager;
import com.obledor.android.ebankitdemo.interfaces.ResponseManagerResult;
import com.obledor.android.ebankitdemo.navigation.constants.TransactionIDs;
import com.obledor.android.ebankitdemo.objects.PageData;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import moxy.presenter.InjectPresenter;

public class ETransfersScheduleTransactionsManagerFragment extends EtransfersBaseTransactionManagerFragment implements EtransfersProfileStatusView, EtransfersManageContactsListView, ScheduledTransactionsDeleteView {

    /**
     * The schedule list shared by the pages; it starts empty, and setSchedulesItemList replaces
     * the list itself rather than its contents.
     */
    private List<InteracETransfersSchedulesItem> schedulesItemList = new ArrayList<>();
    private AddonsETransfersScheduleTransactionsListAdapter adapter;
    private boolean isSearch;
    protected Integer COMPONENT_TAG;
    /**
     * The status filter entries chosen on the filter pages; it starts as an empty list.
     */
    private List<EBMKFiterRequest> statusType = new ArrayList<>();
    private String statusTypeStr;
    private EBMKInteracETransfersDeleteScheduleInput ebmkInteracETransfersDeleteScheduleInput;
    private ETransfersScheduleTransactionFilterPageArgs args;
    /**
     * Holds the operation code that getTransactionId compares against the send, request and delete
     * constants of the tab and step-1 pages.
     */
    private int operation;
    private InteracETransfersSchedulesItem interacETransfersSchedulesItem;
    /**
     * Holds the result callback from the most recent execute, cart or store-and-forward call,
     * which the delete callbacks below answer.
     */
    private ResponseManagerResult<Object> executeTransactionResult;
    /**
     * Set by removeScheduledTransaction and cleared by the first delete callback that follows, so
     * the flag covers one response only.
     */
    private boolean isSimulation;

    public List<InteracETransfersSchedulesItem> getSchedulesItemList() {
        return schedulesItemList;
    }

    public void setSchedulesItemList(List<InteracETransfersSchedulesItem> schedulesItemList) {
        this.schedulesItemList = schedulesItemList;
    }

    public AddonsETransfersScheduleTransactionsListAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(AddonsETransfersScheduleTransactionsListAdapter adapter) {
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

    public EBMKInteracETransfersDeleteScheduleInput getebmkInteracETransfersDeleteScheduleInput() {
        return ebmkInteracETransfersDeleteScheduleInput;
    }

    /**
     * Writes the input into the workflow presenter, where every delete path and both
     * authentication map methods read it back.
     */
    public void setebmkInteracETransfersDeleteScheduleInput(EBMKInteracETransfersDeleteScheduleInput ebmkInteracETransfersDeleteScheduleInput) {
        getTransactionWorkflowPresenter().setTransactionInput(ebmkInteracETransfersDeleteScheduleInput);
    }

    public ETransfersScheduleTransactionFilterPageArgs getArgs() {
        return args;
    }

    public void setArgs(ETransfersScheduleTransactionFilterPageArgs args) {
        this.args = args;
    }

    @Override
    public int getTransactionId() {
        if (operation == ETransfersScheduleTransactionsMainTabFragment.SEND_MONEY_OPERATION)
            return TransactionIDs.EBMK_GET_SCHEDULE_TRANSACTION_TRANSACTIONID;
        else if (operation == ETransfersScheduleTransactionsMainTabFragment.REQUEST_MONEY_OPERATION)
            return TransactionIDs.EBMK_GET_SCHEDULE_TRANSACTION_REQUEST_TRANSACTIONID;
        else if (operation == ETransfersScheduleTransactionsStep1Fragment.OPERATION_DELETE_TRANSACTION_SEND)
            return TransactionIDs.EBMK_GET_SCHEDULE_TRANSACTION_SEND_DELETE;
        else if (operation == ETransfersScheduleTransactionsStep1Fragment.OPERATION_DELETE_TRANSACTION_REQUEST)
            return TransactionIDs.EBMK_GET_SCHEDULE_TRANSACTION_REQUEST_DELETE;

        return TransactionIDs.EBMK_GET_SCHEDULE_TRANSACTION_TRANSACTIONID;
    }

    public int getOperation() {
        return operation;
    }

    public void setOperation(int operation) {
        this.operation = operation;
    }

    @Override
    public String getTransactionTag() {
        return null;
    }

    public InteracETransfersSchedulesItem getInteracETransfersSchedulesItem() {
        return interacETransfersSchedulesItem;
    }

    public void setInteracETransfersSchedulesItem(InteracETransfersSchedulesItem interacETransfersSchedulesItem) {
        this.interacETransfersSchedulesItem = interacETransfersSchedulesItem;
    }

    public List<EBMKFiterRequest> getStatusType() {
        return statusType;
    }

    public void setStatusType(List<EBMKFiterRequest> statusType) {
        this.statusType = statusType;
    }

    /**
     * Lets a page get the profile lookup result, because the presenter callbacks arrive on this
     * fragment and not on the page.
     */
    public interface OnGetEtransfersContactsInterface {
        void OnGetProfileInterfaceSuccess(EBMKInteracETransfersGetProfile eBMKInteracETransfersGetProfile);

        void OnGetProfileInterfaceFail(String message, ErrorObj error);
    }

    private OnGetEtransfersContactsInterface onGetEtransfersContactsInterface;

    /**
     * The parameter COMPONENT_TAG hides the field of the same name, so the field is neither read
     * nor written here.
     */
    public void getInteracProfile(Integer COMPONENT_TAG, OnGetEtransfersContactsInterface
            onGetEtransfersContactsInterface, EBMKInteracETransfersGetProfileInput ebmkInteracETransfersGetProfileInput) {
        // The listener is stored before the request goes out, because onGetProfileSuccess and
        // onGetProfileFailed call it without a null check.
        this.onGetEtransfersContactsInterface = onGetEtransfersContactsInterface;
        // If the caller supplies an input, getINTERACProfile sends it; if not, getInteracProfile
        // runs with only the tag.
        if (ebmkInteracETransfersGetProfileInput != null)
            etransfersManageContactsListPresenter.getINTERACProfile(COMPONENT_TAG, ebmkInteracETransfersGetProfileInput);
        else
            etransfersManageContactsListPresenter.getInteracProfile(COMPONENT_TAG);
    }

    /**
     * Moxy fills both presenter fields through the presenters binder, so they are package-visible
     * and not private.
     */
    @InjectPresenter
    EtransfersManageContactsListPresenter etransfersManageContactsListPresenter;
    @InjectPresenter
    ScheduledTransactionsDeletePresenter deletePresenter;

    @Override
    public void executeTransactionWithoutCredentials(Integer componentTag, TransactionWorkflowObject transactionWorkflowObject, ResponseManagerResult executeTransactionResult) {
        // The flag is cleared so that getFloatingButtonOptions builds the share buttons for the
        // result.
        isAddOrEditCartTransaction = false;
        this.executeTransactionResult = executeTransactionResult;
        EBMKInteracETransfersDeleteScheduleInput input = (EBMKInteracETransfersDeleteScheduleInput) getTransactionWorkflowPresenter().getTransactionInput();
        input.setComponentTag(componentTag);
        input.setFavoriteId(transactionWorkflowObject.getFavoriteId());
        setebmkInteracETransfersDeleteScheduleInput(input);
        deletePresenter.eTransfersDeleteScheduleWithoutCredentials(input, false);
    }

    @Override
    public void executeTransactionWithCredentials(Integer componentTag, String credentialType, String tokenValue, TransactionWorkflowObject transactionWorkflowObject, ResponseManagerResult executeTransactionResult) {
        this.executeTransactionResult = executeTransactionResult;
        isAddOrEditCartTransaction = false;
        EBMKInteracETransfersDeleteScheduleInput input = (EBMKInteracETransfersDeleteScheduleInput) getTransactionWorkflowPresenter().getTransactionInput();
        input.setComponentTag(componentTag);
        input.setCredentialType(credentialType);
        input.setTokenValue(tokenValue);
        input.setFavoriteId(transactionWorkflowObject.getFavoriteId());
        setebmkInteracETransfersDeleteScheduleInput(input);
        deletePresenter.eTransfersDeleteScheduleWithCredentials(input, false);
    }

    @Override
    public void addToCart(Integer componentTag, TransactionWorkflowObject transactionWorkflowObject, ResponseManagerResult executeTransactionResult) {
        this.executeTransactionResult = executeTransactionResult;
        isAddOrEditCartTransaction = true;
        EBMKInteracETransfersDeleteScheduleInput input = (EBMKInteracETransfersDeleteScheduleInput) getTransactionWorkflowPresenter().getTransactionInput();
        input.setComponentTag(componentTag);
        setebmkInteracETransfersDeleteScheduleInput(input);
        deletePresenter.addToCart(input);
    }

    @Override
    public void editCart(Integer componentTag, TransactionWorkflowObject transactionWorkflowObject, ResponseManagerResult executeTransactionResult) {
        this.executeTransactionResult = executeTransactionResult;
        isAddOrEditCartTransaction = true;
        EBMKInteracETransfersDeleteScheduleInput input = (EBMKInteracETransfersDeleteScheduleInput) getTransactionWorkflowPresenter().getTransactionInput();
        input.setComponentTag(componentTag);
        input.setEditCartId(getCartId());
        setebmkInteracETransfersDeleteScheduleInput(input);
        deletePresenter.editCart(input);
    }

    @Override
    public void addToStoreAndForward(Integer componentTag, TransactionWorkflowObject transactionWorkflowObject, Date date, ResponseManagerResult executeTransactionResult) {
        this.executeTransactionResult = executeTransactionResult;
        isAddOrEditCartTransaction = false;
        EBMKInteracETransfersDeleteScheduleInput input = (EBMKInteracETransfersDeleteScheduleInput) getTransactionWorkflowPresenter().getTransactionInput();
        input.setComponentTag(componentTag);
        input.setOperationId(transactionWorkflowObject.getOperationId());
        input.setStoreAndForwardDate(date);
        setebmkInteracETransfersDeleteScheduleInput(input);
        deletePresenter.addToStoreAndForward(input);
    }

    @Override
    public void showLoading() {
        if (baseView != null)
            baseView.showLoading();
    }

    @Override
    public void hideLoading() {
        if (baseView != null)
            baseView.hideLoading();
    }

    private HashMap<String, String> hashMapForSMSToken = new HashMap<>();

    @Override
    public HashMap<String, String> getHashMapForSmsToken() {
        EBMKInteracETransfersDeleteScheduleInput input = (EBMKInteracETransfersDeleteScheduleInput) getTransactionWorkflowPresenter().getTransactionInput();
        deletePresenter.setEbmkInteracETransfersDeleteScheduleInput(input);
        return getHashMapForSMSToken();
    }


    public HashMap<String, String> getHashMapForSMSToken() {
        return hashMapForSMSToken;
    }

    public void setHashMapForSMSToken(HashMap<String, String> hashMapForSMSToken) {
        this.hashMapForSMSToken = hashMapForSMSToken;
    }

    @Override
    public HashMap<String, String> getHashMapForTransactionAuthentication() {
        if (getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKInteracETransfersDeleteScheduleInput) {
            EBMKInteracETransfersDeleteScheduleInput input = (EBMKInteracETransfersDeleteScheduleInput) getTransactionWorkflowPresenter().getTransactionInput();
            deletePresenter.setEbmkInteracETransfersDeleteScheduleInput(input);
            return deletePresenter.buildScheduledTransactionsDeleteAuthenticationHashMap();
        }
        return null;
    }


    @Override
    public FloatingActionShortcutsManager getFloatingButtonOptions() {
        if (isAddOrEditCartTransaction) {
            return null;
        } else {
            ArrayList<FloatingActionShortcutsManager.BottomBarButtonType> arrayList = new ArrayList<>();
            arrayList.add(FloatingActionShortcutsManager.BottomBarButtonType.SharePDF);
            arrayList.add(FloatingActionShortcutsManager.BottomBarButtonType.ShareEmail);
            arrayList.add(FloatingActionShortcutsManager.BottomBarButtonType.ShareSystem);
            String operationId = getTransactionWorkflowPresenter().getTransactionOutput().getOperationId();
            EmailOperationObject emailOperationObject = new EmailOperationObject(null, operationId);
            return FloatingActionShortcutsManager.newInstance(
                    new FloatingActionShortcutsManager.GeneralShortcutsPageArgs(
                            arrayList,
                            FloatingActionShortcutsManager.BottomBarPDFType.OperationPDF,
                            FloatingActionShortcutsManager.BottomBarEmailType.OperationEmail,
                            operationId,
                            null,
                            null,
                            emailOperationObject,
                            null,
                            null,
                            null
                    )
            );
        }
    }

    @Override
    public List<Class<? extends BaseFragment>> getPages() {
        ArrayList<Class<? extends BaseFragment>> classes = new ArrayList<>();
        classes.add(ETransfersScheduleTransactionsMainTabFragment.class);
        classes.add(ETransfersScheduleTransactionsStep1Fragment.class);
        classes.add(ETransfersScheduleTransactionsStep2Fragment.class);
        classes.add(ETransfersScheduleTransactionsStep3Fragment.class);
        classes.add(ETransfersScheduleTransactionsStep4Fragment.class);
        return classes;

    }


    @Override
    public void onGetEtransferContactsSuccess(EBMKInteracETransfersGetContacts ebmkInteracETransfersGetContacts) {

    }

    @Override
    public void onGetEtransferContactsFailed(String message, ErrorObj error) {
    }

    @Override
    public void onGetProfileSuccess(EBMKInteracETransfersGetProfile ebmkInteracETransfersGetProfile) {
        onGetEtransfersContactsInterface.OnGetProfileInterfaceSuccess(ebmkInteracETransfersGetProfile);
    }

    @Override
    public void onGetProfileFailed(String message, ErrorObj error) {
        onGetEtransfersContactsInterface.OnGetProfileInterfaceFail(message, error);
    }

    @Override
    public void onGetEtransferContactsDetailSuccess(EBMKInteracETransfersDetailContact ebmkInteracETransfersDetailContact) {

    }

    @Override
    public void onGetEtransferContactsDetailFailed(String message, ErrorObj error) {

    }

    @Override
    public void onDeleteEtransferContactSuccess(EBMKInteracETransfersDeleteContact ebmkInteracETransfersDeleteContact) {

    }

    @Override
    public void onDeleteEtransferContactFailed(String message, ErrorObj error) {

    }

    @Override
    public void setTransactionInput(List<ContactDetailValue> detailValues) {

    }


    /**
     * Callback for a trial delete started by callServiceSimulation, which reports the response or
     * the error and a flag asking the page to reset its UI.
     */
    public interface OnDeleteScheduledTransactionSimulationInterface {
        void OnDeleteScheduledTransactionSimulationInterfaceSuccess(EBMKInteracETransfersDeleteScheduleResponse ebmkInteracETransfersDeleteScheduleResponse);

        void OnDeleteScheduledTransactionSimulationInterfaceFail(boolean resetUIOnError, String errorDescription, ErrorObj errorObj);
    }

    private OnDeleteScheduledTransactionSimulationInterface onDeleteScheduledTransactionSimulationInterface;

    @Override
    public void onScheduleTransactionDeleteSuccess(EBMKInteracETransfersDeleteScheduleResponse ebmkInteracETransfersDeleteScheduleResponse) {
        if (isSimulation) {
            isSimulation = false;
            if (ebmkInteracETransfersDeleteScheduleResponse.getResult().getSuccess()) {
                onDeleteScheduledTransactionSimulationInterface.OnDeleteScheduledTransactionSimulationInterfaceSuccess(ebmkInteracETransfersDeleteScheduleResponse);
            } else {
                onDeleteScheduledTransactionSimulationInterface.OnDeleteScheduledTransactionSimulationInterfaceFail(true, ebmkInteracETransfersDeleteScheduleResponse.getResult().getMessage(), null);
            }
        } else if (executeTransactionResult != null) {
            BaseTransactionOutput baseTransactionOutput = new BaseTransactionOutput(ebmkInteracETransfersDeleteScheduleResponse);
            executeTransactionResult.onInterfaceResultSuccess(baseTransactionOutput);
        }
    }

    @Override
    public void onScheduleTransactionDeleteFailed(String message, ErrorObj error) {
        if (isSimulation) {
            isSimulation = false;
            onDeleteScheduledTransactionSimulationInterface.OnDeleteScheduledTransactionSimulationInterfaceFail(true, message, error);
        } else if (executeTransactionResult != null) {
            executeTransactionResult.onInterfaceResultFailed(message, error);
        }
    }

    public void removeScheduledTransaction() {
        // The flag is set before the type check. When the input is not a delete-schedule input, no
        // request is sent and the flag stays set until the next delete callback.
        isSimulation = true;
        if (getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKInteracETransfersDeleteScheduleInput) {
            EBMKInteracETransfersDeleteScheduleInput input = (EBMKInteracETransfersDeleteScheduleInput) getTransactionWorkflowPresenter().getTransactionInput();
            deletePresenter.eTransfersDeleteScheduleWithoutCredentials(input, true);
        }
    }

    public void callServiceSimulation(OnDeleteScheduledTransactionSimulationInterface onDeleteScheduledTransactionSimulationInterface) {
        // The listener is stored before the request goes out, because the delete callbacks call it
        // without a null check.
        this.onDeleteScheduledTransactionSimulationInterface = onDeleteScheduledTransactionSimulationInterface;
        removeScheduledTransaction();
    }

    private SearchClickListner searchClickListner;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PageData pageData = getApplicationPage().getPageData();
        if (pageData != null) {
            HashMap<String, Object> others = pageData.getOtherData();
            if (others != null) {
                setUmbracoGroupContent((ArrayList) others.get("umbraco_content_tag"));
            }
        }
    }

    @Override
    protected void handleSearchSelect() {
        if (searchClickListner != null) {
            searchClickListner.onSearchClicked();
        }
    }

    /**
     * Package-private, so only pages in this package can register for search clicks.
     */
    interface SearchClickListner {
        void onSearchClicked();
    }

    public void setSearchClickListner(SearchClickListner searchClickListner) {
        this.searchClickListner = searchClickListner;
    }

    /**
     * The selected tab index, which pages save and read back; it defaults to 0.
     */
    private int tabPosition;

    public int getTabPosition() {
        return tabPosition;
    }

    public void setTabPosition(int tabPosition) {
        this.tabPosition = tabPosition;
    }

    private String entityId;

    public String getEntityId() {
        return entityId;
    }

    public void setEntityId(String entityId) {
        this.entityId = entityId;
    }

    /**
     * False until a page records that no profile was found.
     */
    private boolean notHaveInteracProfile = false;

    public boolean isNotHaveInteracProfile() {
        return notHaveInteracProfile;
    }

    public void setNotHaveInteracProfile(boolean notHaveInteracProfile) {
        this.notHaveInteracProfile = notHaveInteracProfile;
    }

    /**
     * False until a page records that the profile lookup failed.
     */
    private boolean interacFail = false;

    public boolean isInteracFail() {
        return interacFail;
    }

    public void setInteracFail(boolean interacFail) {
        this.interacFail = interacFail;
    }

    /**
     * Starts true and changes only through setFirstCall, so pages can tell a first load from a
     * later one.
     */
    private boolean firstCall = true;

    public boolean isFirstCall() {
        return firstCall;
    }

    public void setFirstCall(boolean firstCall) {
        this.firstCall = firstCall;
    }

    /**
     * False until a page records a tab switch through setTabChanged.
     */
    private boolean tabChanged = false;

    public boolean isTabChanged() {
        return tabChanged;
    }

    public void setTabChanged(boolean tabChanged) {
        this.tabChanged = tabChanged;
    }


}
