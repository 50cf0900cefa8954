/*
 * Shows a paged list of e-transfer history rows for one operation chosen by the parent manager
 * fragment (send, request or received money), and opens details or status history for a chosen
 * row. The first load starts in onCreateView: received money first fetches transfer methods from a
 * generic table, and that call's success handler then calls inputFilters, while other operations
 * call inputFilters directly. Later pages and refreshes go through getList, which takes dates,
 * status and transfer method from the manager's search args when it has them. Every history
 * response lands in onTransactionHistoryGetSuccess, which either appends to historyItemList or
 * replaces it. The fragment shares that list, the adapter and the selected row with the manager,
 * so the manager must be the parent fragment before onCreateView runs.
 */
package com.obledor.android.ebankitdemo.Private.transfers.addon.eTransfers.TransactionHistory;

import android.ebankit.com.uicomponents.dividers.SimpleDividerItemDecoration;
import android.ebankit.com.uicomponents.pickerView.adapters.PickerAdapterItem;
import android.ebankit.com.uicomponents.superRecyclerView.OnMoreListener;
import android.ebankit.com.uicomponents.superRecyclerView.SuperRecyclerView;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.obledor.android.addons.etransfers.presenters.etransfers.EBMKInteracETransfersGetStatusPresenter;
import com.obledor.android.addons.etransfers.presenters.etransfers.TransactionHistory.TransactionHistoryDetailPresenter;
import com.obledor.android.addons.etransfers.presenters.etransfers.TransactionHistory.TransactionHistoryPresenter;
import com.obledor.android.addons.etransfers.request.EBMKFiterRequest;
import com.obledor.android.addons.etransfers.request.etransfers.EBMKInteracETransfersGetStatusInput;
import com.obledor.android.addons.etransfers.request.etransfers.TransactionHistory.EBMKInteracETransfersDetailHistoryInput;
import com.obledor.android.addons.etransfers.request.etransfers.TransactionHistory.EBMKInteracETransfersGetHistoryInput;
import com.obledor.android.addons.etransfers.response.etransfers.EBMKInteracETransfersGetStatusResponse;
import com.obledor.android.addons.etransfers.response.etransfers.TransactionHistory.EBMKInteracETransfersDetailHistoryResponse;
import com.obledor.android.addons.etransfers.response.etransfers.TransactionHistory.EBMKInteracETransfersGetHistoryResponse;
import com.obledor.android.addons.etransfers.response.etransfers.TransactionHistory.InteracETransfersHistoryHistoryItem;
import com.obledor.android.addons.etransfers.response.etransfers.TransactionHistory.InteracETransfersHistoryItem;
import com.obledor.android.addons.etransfers.views.EBMKInteracETransfersGetStatusView;
import com.obledor.android.addons.etransfers.views.etransfers.transactionHistory.TransactionHistoryDetailView;
import com.obledor.android.addons.etransfers.views.etransfers.transactionHistory.TransactionHistoryView;
import com.obledor.android.core.features.presenters.corporate.CorporateGroupsPresenter;
import com.obledor.android.core.model.database.SessionInformation;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.GenericItem;
import com.obledor.android.core.model.network.objects.transactionConfiguration.TransactionConfigurationItem;
import com.obledor.android.core.utils.GlobalizationDateUtils;
import com.obledor.android.core.utils.collections.CollectionUtils;
import com.obledor.android.ebankitdemo.MobileApplicationClass;
import com.obledor.android.ebankitdemo.Private.genericDetails.EBMKGenericTransactionDetailObject;
import com.obledor.android.ebankitdemo.R;
import com.obledor.android.ebankitdemo.adapters.etransfers.addons.TransactionHistoryAdapter;
import com.obledor.android.ebankitdemo.baseComponents.BaseFragment;
import com.obledor.android.ebankitdemo.components.bottomSheet.EbkBottomSheetDialog;
import com.obledor.android.ebankitdemo.components.stateView.ApplicationStatesUtils;
import com.obledor.android.ebankitdemo.controller.SuperRelativeLayout;
import com.obledor.android.ebankitdemo.customNetwork.genericTable.EBMKGetGenericTableItems;
import com.obledor.android.ebankitdemo.customNetwork.genericTable.GenericTableModel;
import com.obledor.android.ebankitdemo.customNetwork.genericTable.GenericTablePresenter;
import com.obledor.android.ebankitdemo.customNetwork.genericTable.GenericTableView;
import com.obledor.android.ebankitdemo.navigation.constants.ApplicationPageTag;
import com.obledor.android.ebankitdemo.navigation.constants.TransactionIDs;
import com.obledor.android.ebankitdemo.objects.DetailItemList;
import com.obledor.android.ebankitdemo.objects.ListGroup;
import com.obledor.android.ebankitdemo.objects.addons.AddonGenericDetailListGroupObject;
import com.obledor.android.ebankitdemo.objects.addons.AddonListGroup;
import com.obledor.android.ebankitdemo.utils.enums.TransactionFiltersEnum;

import java.util.ArrayList;
import java.util.List;

import moxy.presenter.InjectPresenter;

import org.joda.time.DateTime;

/**
 * Implements the callback views of the four bound presenters plus the list's pull-to-refresh and
 * load-more listeners; each callback below reacts to one result.
 */
public class ETransfersTransactionHistoryFragment
        extends BaseFragment
        implements TransactionHistoryView,
        TransactionHistoryDetailView,
        EBMKInteracETransfersGetStatusView,
        SwipeRefreshLayout.OnRefreshListener,
        OnMoreListener,
        GenericTableView {

    public static final int DAYS_DEFAULT_FROM = 30;
    public static final int SEND_MONEY_OPERATION_DETAIL = 3;

    /**
     * Taken from this class's hash code, and sent with inputFilters, the status request, the
     * detail request, the generic table call and the default getList path.
     */
    protected static final Integer COMPONENT_TAG = ETransfersTransactionHistoryFragment.class.hashCode();

    /**
     * The presenter fields are package-private so the presenters binder in this package can assign
     * them before they are used.
     */
    @InjectPresenter
    TransactionHistoryPresenter presenter;

    @InjectPresenter
    TransactionHistoryDetailPresenter presenterDetail;

    @InjectPresenter
    EBMKInteracETransfersGetStatusPresenter statusPresenter;

    @InjectPresenter
    GenericTablePresenter genericTablePresenter;

    InteracETransfersHistoryHistoryItem historyHistoryItem;

    /**
     * The row picked from the adapter by goToDetailsPage or goToStatusPage;
     * callOperationDetailsService reads its history id.
     */
    InteracETransfersHistoryItem item;
    private SuperRecyclerView sendmoneyRv;
    private ETransfersTransactionHistoryManagerFragment managerFragment;
    private TransactionHistoryAdapter adapter;
    private EbkBottomSheetDialog bottomSheetDialog;
    private SuperRelativeLayout rootView;

    /**
     * Rows shown so far, passed to each adapter built here and to the manager; onRefresh and a
     * refresh response replace the list object rather than clearing it.
     */
    public List<InteracETransfersHistoryItem> historyItemList = new ArrayList<>();

    /**
     * The default range, set in onCreate only when a manager exists: from 00:00:00.000 three
     * months before today to 23:59:59.999 today.
     */
    private DateTime startDateTime = null;
    private DateTime endDateTime = null;

    private String startDate = null;
    private String endDate = null;
    private String status = null;

    /**
     * Sent as PAGE_SIZE and PAGE_INDEX. The index is 1-based and goes back to 1 on refresh and
     * after a search response.
     */
    private int pageSize = 20;
    private int pageIndex = 1;

    /**
     * Copied from each non-empty response; onMoreAsked only asks for another page while it is
     * true.
     */
    private boolean hasMorePages = false;
    /**
     * Set by onRefresh and cleared once a non-empty response has rebuilt the adapter.
     */
    private boolean isRefreshing = false;
    /**
     * Stays null until the generic table call succeeds, and no TRANSFER_METHOD filter is sent
     * while it is null.
     */
    private List<GenericItem> transferMethods;
    /**
     * Status options as title and id pairs; each status success appends to this list before
     * handing it to the manager.
     */
    private List<EBMKFiterRequest> statusType = new ArrayList<>();

    private TextView messageReceiveMoney;
    private boolean isCorporateGroup;

    /**
     * The last history request built by inputFilters or getList.
     */
    private EBMKInteracETransfersGetHistoryInput input;

    /**
     * Registers this fragment with the manager, limits the toolbar to the search action and sets
     * the default date range. With no parent manager none of this happens, and the dates stay
     * null.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The parent fragment is cast straight to the manager type, so this fragment is meant to
        // sit inside that manager.
        managerFragment = (ETransfersTransactionHistoryManagerFragment) getParentFragment();

        if (managerFragment != null) {
            managerFragment.setBaseView(this);

            List<Integer> listMenuIds = new ArrayList<>();
            listMenuIds.add(R.id.action_search);
            managerFragment.getApplicationPage().getToolbarPageConfigs().setListMenuIds(listMenuIds);

            managerFragment.updateToolbarMenuForExistingFragment();

            startDateTime = new DateTime().withTime(0, 0, 0, 0).minusMonths(3);
            endDateTime = new DateTime().withTime(23, 59, 59, 999);
        }
    }

    /**
     * Builds the list view, starts the first history load, asks for the status list and attaches
     * an adapter over the current rows.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The root is inflated before super.onCreateView and kept as a SuperRelativeLayout, which
        // showLoading, hideLoading and updateMessageReceiveMoney rely on.
        rootView = (SuperRelativeLayout) inflater.inflate(R.layout.addons_history_send_money_fragment, container, false);
        super.onCreateView(inflater, container, savedInstanceState);

        applicationPage = managerFragment.getApplicationPage();
        sendmoneyRv = rootView.findViewById(R.id.send_money_srv);
        // Read once here. It decides the load gating below, the ENTITY_ID filter and how history
        // failures are shown.
        isCorporateGroup = CorporateGroupsPresenter.isCorporateGroupUser();
        sendmoneyRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        sendmoneyRv.addItemDecoration(new SimpleDividerItemDecoration(getActivity()));
        sendmoneyRv.setupMoreListener(this, 10);
        sendmoneyRv.setRefreshListener(this);
        sendmoneyRv.setRefreshingColorResources(R.color.main_color, R.color.main_color, R.color.main_color, R.color.main_color);

        updateMessageReceiveMoney();

        // Corporate users load only when the manager reports that this is not the first call, that
        // a profile exists and that no failure flag is set; other users always load here.
        if (isCorporateGroup) {
            if (!managerFragment.isFirstCall() && !managerFragment.isNotHaveInteracProfile() && !managerFragment.isInteracFail()) {
                // Received money needs transfer methods before its first page, so it fetches them
                // and onGetGenericTablesResultSuccess then calls inputFilters.
                if (managerFragment.getOperation() == AddonTransactionHistoryFragment.RECEIVED_MONEY_OPERATION) {
                    callGenericTableContent();
                } else inputFilters();
            }
        } else {
            if (managerFragment.getOperation() == AddonTransactionHistoryFragment.RECEIVED_MONEY_OPERATION) {
                callGenericTableContent();
            } else inputFilters();
        }

        // The status request carries only the default date range, without paging, entity or
        // transfer-method filters.
        List<EBMKFiterRequest> filters = new ArrayList<>();
        filters.add(new EBMKFiterRequest(TransactionFiltersEnum.DATE_FROM.value(), GlobalizationDateUtils.convertDateTimeStringToServer(startDateTime)));
        filters.add(new EBMKFiterRequest(TransactionFiltersEnum.DATE_TO.value(), GlobalizationDateUtils.convertDateTimeStringToServer(endDateTime)));

        EBMKInteracETransfersGetStatusInput inputFilterStatus = new EBMKInteracETransfersGetStatusInput(COMPONENT_TAG, filters, managerFragment.getTransactionId(), null);
        statusPresenter.buildRequestFromInput(inputFilterStatus);

        // historyItemList is usually still empty at this point, and its rows arrive in
        // onTransactionHistoryGetSuccess. The manager gets this same adapter instance.
        adapter = new TransactionHistoryAdapter(getActivity(),
                R.layout.addons_adapter_transactions_history,
                historyItemList,
                transactionHistoryInterface(), clickToDetails());
        sendmoneyRv.setAdapter(adapter);
        managerFragment.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        return rootView;
    }

    /**
     * Acts only for received money: it shows the info message, with the manager's beneficiary
     * account put into the text when one is set and the plain message otherwise. For other
     * operations the message view is not touched.
     */
    public void updateMessageReceiveMoney() {
        if (managerFragment.getOperation() == AddonTransactionHistoryFragment.RECEIVED_MONEY_OPERATION) {
            messageReceiveMoney = rootView.findViewById(R.id.message_receive_money);
            messageReceiveMoney.setVisibility(View.VISIBLE);

            if (managerFragment.getBeneficiaryAccount() != null)
                messageReceiveMoney.setText(getString(R.string.etransfer_history_receive_message_account_number, managerFragment.getBeneficiaryAccount()));
            else
                messageReceiveMoney.setText(getString(R.string.etransfer_history_receive_message));
        }
    }

    /**
     * Loads a page with the default dates under COMPONENT_TAG, ignoring any search args, after
     * clearing the shown rows. Example: with pageIndex 1 it sends DATE_FROM, DATE_TO, PAGE_SIZE 20
     * and PAGE_INDEX 1. It also adds TRANSFER_METHOD for received money and ENTITY_ID for a
     * corporate user whose manager has an entity id.
     */
    public void inputFilters() {
        historyItemList.clear();
        List<EBMKFiterRequest> filters = new ArrayList<>();
        filters.add(new EBMKFiterRequest(TransactionFiltersEnum.DATE_FROM.value(), GlobalizationDateUtils.convertDateTimeStringToServer(startDateTime)));
        filters.add(new EBMKFiterRequest(TransactionFiltersEnum.DATE_TO.value(), GlobalizationDateUtils.convertDateTimeStringToServer(endDateTime)));
        filters.add(new EBMKFiterRequest(TransactionFiltersEnum.PAGE_SIZE.value(), String.valueOf(pageSize)));
        filters.add(new EBMKFiterRequest(TransactionFiltersEnum.PAGE_INDEX.value(), String.valueOf(pageIndex)));

        // The transfer-method filter is added here and in getList.
        if (managerFragment.getOperation() == AddonTransactionHistoryFragment.RECEIVED_MONEY_OPERATION && transferMethods != null)
            filters.add(new EBMKFiterRequest(TransactionFiltersEnum.TRANSFER_METHOD.value(), transferMethods.get(0).getEntityId()));

        // Added only for corporate users, and only when the manager has an entity id.
        if (isCorporateGroup && managerFragment.getEntityID() != null)
            filters.add(new EBMKFiterRequest(TransactionFiltersEnum.ENTITY_ID.value(), managerFragment.getEntityID()));

        input = new EBMKInteracETransfersGetHistoryInput(COMPONENT_TAG, null, filters,
                managerFragment.getTransactionId(), null);
        presenter.getTransactionHistoryList(input);
    }

    /**
     * The row click listener opens details for the adapter's current position, like the details
     * entry of the bottom sheet.
     */
    private TransactionHistoryAdapter.ListItemClickListener clickToDetails() {
        return new TransactionHistoryAdapter.ListItemClickListener() {
            @Override
            public void onListItemClick() {
                goToDetailsPage();
            }
        };
    }

    /**
     * Shows the base loading state and also the root layout's own loading view; hideLoading undoes
     * both.
     */
    @Override
    public void showLoading() {
        super.showLoading();
        rootView.showLoadingView();
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        rootView.hideLoadingView();
    }

    /**
     * Builds a new adapter over historyItemList with stable ids and gives it to the list and to
     * the manager. With null or empty rows nothing changes, so the previous adapter stays.
     */
    public void setupList() {
        if (historyItemList != null && !historyItemList.isEmpty()) {
            sendmoneyRv.setVisibility(View.VISIBLE);
            adapter = new TransactionHistoryAdapter(getActivity(),
                    R.layout.addons_adapter_transactions_history,
                    historyItemList,
                    transactionHistoryInterface(), clickToDetails());
            adapter.setHasStableIds(true);
            sendmoneyRv.setAdapter(adapter);
            managerFragment.setAdapter(adapter);
        }
    }

    /**
     * Requests page index with size pageSize under tag req, with filters from one of three
     * sources: search args with a status, search args without one, or the default range when the
     * manager has no args. Example: onMoreAsked after page 1 calls getList(COMPONENT_TAG, 2, 20),
     * which with no args sends the default dates, PAGE_SIZE 20 and PAGE_INDEX 2.
     */
    public void getList(int req, int index, int pageSize) {
        List<EBMKFiterRequest> filters = new ArrayList<>();

        // The args' start and end values are turned into strings, parsed into DateTime and then
        // formatted for the server the same way as the defaults.
        if (managerFragment.getArgs() != null && managerFragment.getStatusTypeStr() != null) {
            DateTime startTime = GlobalizationDateUtils.convertStringToDateTime(String.valueOf(managerFragment.getArgs().getStartDate()));
            DateTime endTime = GlobalizationDateUtils.convertStringToDateTime(String.valueOf(managerFragment.getArgs().getEndDate()));

            filters.add(new EBMKFiterRequest(TransactionFiltersEnum.DATE_FROM.value(), GlobalizationDateUtils.convertDateTimeStringToServer(startTime)));
            filters.add(new EBMKFiterRequest(TransactionFiltersEnum.DATE_TO.value(), GlobalizationDateUtils.convertDateTimeStringToServer(endTime)));
            filters.add(new EBMKFiterRequest(TransactionFiltersEnum.PAGE_SIZE.value(), String.valueOf(pageSize)));
            filters.add(new EBMKFiterRequest(TransactionFiltersEnum.PAGE_INDEX.value(), String.valueOf(index)));
            // The status filter's key is the etransfer_history_status string resource rather than
            // a TransactionFiltersEnum value, and its value is the manager's status string.
            filters.add(new EBMKFiterRequest(getString(R.string.etransfer_history_status), managerFragment.getStatusTypeStr()));

            if (isCorporateGroup && managerFragment.getEntityID() != null)
                filters.add(new EBMKFiterRequest(TransactionFiltersEnum.ENTITY_ID.value(), managerFragment.getEntityID()));

        } else if (managerFragment.getArgs() != null && managerFragment.getStatusTypeStr() == null) {
            DateTime startTime = GlobalizationDateUtils.convertStringToDateTime(String.valueOf(managerFragment.getArgs().getStartDate()));
            DateTime endTime = GlobalizationDateUtils.convertStringToDateTime(String.valueOf(managerFragment.getArgs().getEndDate()));

            filters.add(new EBMKFiterRequest(TransactionFiltersEnum.DATE_FROM.value(), GlobalizationDateUtils.convertDateTimeStringToServer(startTime)));
            filters.add(new EBMKFiterRequest(TransactionFiltersEnum.DATE_TO.value(), GlobalizationDateUtils.convertDateTimeStringToServer(endTime)));
            filters.add(new EBMKFiterRequest(TransactionFiltersEnum.PAGE_SIZE.value(), String.valueOf(pageSize)));
            filters.add(new EBMKFiterRequest(TransactionFiltersEnum.PAGE_INDEX.value(), String.valueOf(index)));

            if (isCorporateGroup && managerFragment.getEntityID() != null)
                filters.add(new EBMKFiterRequest(TransactionFiltersEnum.ENTITY_ID.value(), managerFragment.getEntityID()));

        } else {
            // With no search args the default range set in onCreate is used, but the page index
            // comes from the index argument.
            filters.add(new EBMKFiterRequest(TransactionFiltersEnum.DATE_FROM.value(), GlobalizationDateUtils.convertDateTimeStringToServer(startDateTime)));
            filters.add(new EBMKFiterRequest(TransactionFiltersEnum.DATE_TO.value(), GlobalizationDateUtils.convertDateTimeStringToServer(endDateTime)));
            filters.add(new EBMKFiterRequest(TransactionFiltersEnum.PAGE_SIZE.value(), String.valueOf(pageSize)));
            filters.add(new EBMKFiterRequest(TransactionFiltersEnum.PAGE_INDEX.value(), String.valueOf(index)));

            if (isCorporateGroup && managerFragment.getEntityID() != null)
                filters.add(new EBMKFiterRequest(TransactionFiltersEnum.ENTITY_ID.value(), managerFragment.getEntityID()));
        }

        // A search's picked transfer method is kept; otherwise the first one, as in inputFilters.
        if (managerFragment.getOperation() == AddonTransactionHistoryFragment.RECEIVED_MONEY_OPERATION && transferMethods != null)
            filters.add(new EBMKFiterRequest(TransactionFiltersEnum.TRANSFER_METHOD.value(), managerFragment.getArgs() != null && managerFragment.getArgs().getTransferMethod() != null
                    ? managerFragment.getArgs().getTransferMethod() : transferMethods.get(0).getEntityId()));

        // The tag comes from the req argument, whereas inputFilters always uses COMPONENT_TAG.
        input = new EBMKInteracETransfersGetHistoryInput(req, null, filters,
                managerFragment.getTransactionId(), null);
        presenter.getTransactionHistoryList(input);
    }

    /**
     * Sends a request built elsewhere as it is; no paging field, flag or row list changes here.
     */
    public void callService(EBMKInteracETransfersGetHistoryInput input) {
        presenter.getTransactionHistoryList(input);
    }

    /**
     * The action the adapter calls for a row's options. It shows a bottom sheet with a details
     * entry, plus a status history entry for each session transaction configuration whose contact
     * transaction id matches the fixed id for the current operation. Null configurations give only
     * the details entry.
     */
    private TransactionHistoryInterface transactionHistoryInterface() {
        return () -> {
            List<TransactionConfigurationItem> transactionConfigs =
                    SessionInformation.getSingleton().getTransactionConfigurationItems();

            List<EbkBottomSheetDialog.BottomSheetItemObject> bottomSheetDialogItems =
                    new ArrayList<>();
            bottomSheetDialogItems.add(
                    new EbkBottomSheetDialog.BottomSheetItemObject(getString(R.string.etransfer_history_details), view -> {
                        goToDetailsPage();
                        bottomSheetDialog.dismiss();
                    }));
            for (TransactionConfigurationItem config : transactionConfigs != null ? transactionConfigs : new ArrayList<TransactionConfigurationItem>()) {
                // Send and request compare against fixed numeric ids, and received compares
                // against TransactionIDs.EBMK_GET_RECEIVED_HISTORY_HISTORY_TRANSACTION.
                if ((managerFragment.getOperation() == AddonTransactionHistoryFragment.SEND_MONEY_OPERATION && config.getContactTransactionID().equals(2000102)) ||
                        (managerFragment.getOperation() == AddonTransactionHistoryFragment.REQUEST_MONEY_OPERATION && config.getContactTransactionID().equals(2000113))
                        || (managerFragment.getOperation() == AddonTransactionHistoryFragment.RECEIVED_MONEY_OPERATION && config.getContactTransactionID().equals(TransactionIDs.EBMK_GET_RECEIVED_HISTORY_HISTORY_TRANSACTION))) {

                    bottomSheetDialogItems.add(
                            new EbkBottomSheetDialog.BottomSheetItemObject(getString(R.string.etransfer_history_status_history_option), view -> {
                                goToStatusPage();
                                bottomSheetDialog.dismiss();
                            }));
                }
            }

            bottomSheetDialog = new EbkBottomSheetDialog(bottomSheetDialogItems);
            bottomSheetDialog.show(getChildFragmentManager(), null);
        };
    }

    /**
     * Reads the row at the adapter's current position, stores it in the manager and moves the
     * manager to page 2, then sets the toolbar title when applicationPage is set.
     */
    public void goToStatusPage() {
        item = adapter.getHistoryItemsList().get(adapter.getPosition());
        managerFragment.setHistoryItem(item);
        managerFragment.goToPage(2);

        if (applicationPage != null)
            applicationPage.getToolbarPageConfigs().setCustomTitle(getString(R.string.etransfer_history_status_history_title));
    }

    /**
     * Stores the selected row and asks for its details; the screen opens only later, in
     * onTransactionHistoryDetailSuccess.
     */
    public void goToDetailsPage() {
        item = adapter.getHistoryItemsList().get(adapter.getPosition());
        callOperationDetailsService();
    }

    /**
     * Picks the detail transaction id and the container tag from the operation: send, request or
     * received. The request carries the manager's entity id and the row's history id, and any
     * other operation sends nothing.
     */
    private void callOperationDetailsService() {
        if (managerFragment.getOperation() == AddonTransactionHistoryFragment.SEND_MONEY_OPERATION) {
            EBMKInteracETransfersDetailHistoryInput inputDetails =
                    new EBMKInteracETransfersDetailHistoryInput(null, null, null, null,
                            TransactionIDs.EBMK_GET_HISTORY_DETAIL_TRANSACTION, managerFragment.getEntityID(),
                            item.getHistoryId());
            presenterDetail.getTransactionHistoryDetails(COMPONENT_TAG, inputDetails);
            managerFragment.setContainerType(AddonTransactionHistoryFragment.SEND_MONEY_TAG);
        }
        if (managerFragment.getOperation() == AddonTransactionHistoryFragment.REQUEST_MONEY_OPERATION) {
            EBMKInteracETransfersDetailHistoryInput inputDetails =
                    new EBMKInteracETransfersDetailHistoryInput(null, null, null, null,
                            TransactionIDs.EBMK_GET_REQUEST_DETAIL_TRANSACTION, managerFragment.getEntityID(),
                            item.getHistoryId());
            presenterDetail.getTransactionHistoryDetails(COMPONENT_TAG, inputDetails);
            managerFragment.setContainerType(AddonTransactionHistoryFragment.REQUEST_MONEY_TAG);
        }
        if (managerFragment.getOperation() == AddonTransactionHistoryFragment.RECEIVED_MONEY_OPERATION) {
            EBMKInteracETransfersDetailHistoryInput inputDetails =
                    new EBMKInteracETransfersDetailHistoryInput(null, null, null, null,
                            TransactionIDs.EBMK_GET_RECEIVED_DETAIL_TRANSACTION, managerFragment.getEntityID(),
                            item.getHistoryId());
            presenterDetail.getTransactionHistoryDetails(COMPONENT_TAG, inputDetails);
            managerFragment.setContainerType(AddonTransactionHistoryFragment.RECEIVED_MONEY_TAG);
        }
    }

    /**
     * Handles every history page. A usable response needs a result, a hasMorePages value and a
     * non-empty row list.
     */
    @Override
    public void onTransactionHistoryGetSuccess(EBMKInteracETransfersGetHistoryResponse response) {
        if (response != null && response.getResult() != null && response.getResult().getHasMorePages() != null
                && response.getResult().getInteracETransfersHistoryItemList() != null && !response.getResult().getInteracETransfersHistoryItemList().isEmpty()) {
            // The list is emptied before either branch only for a search's own response. A
            // load-more appends to the rows already shown.
            if (historyItemList != null && managerFragment.isSearch() && managerFragment.getArgs() != null) {
                historyItemList.clear();
            }
            // After onRefresh the field takes the response's own list object, and the manager
            // receives that same object.
            if (historyItemList == null || isRefreshing) {
                historyItemList = response.getResult().getInteracETransfersHistoryItemList();
                managerFragment.setHistoryItems(historyItemList);
            } else {
                if (response.getResult().getInteracETransfersHistoryItemList() != null) {
                    // A search with args resets paging to page 1, once: later load-more pages
                    // advance from there.
                    if (managerFragment.isSearch() && managerFragment.getArgs() != null) {
                        pageIndex = 1;
                        managerFragment.setSearch(false);
                        cleanStateView();
                    }
                    // The manager is handed the list object before the new rows are appended to
                    // that same object.
                    managerFragment.setHistoryItems(historyItemList);
                    this.historyItemList.addAll(response.getResult().getInteracETransfersHistoryItemList());
                    sendmoneyRv.setVisibility(View.VISIBLE);
                    cleanStateView();
                }
            }

            // Example: a page with hasMorePages true lets the next onMoreAsked fetch page 2, while
            // false makes onMoreAsked only hide the spinner.
            hasMorePages = response.getResult().getHasMorePages();
            // On a first response or a refresh the flag is reset, the old adapter is emptied and
            // setupList builds a new one over the current rows; otherwise the existing adapter is
            // notified.
            if (adapter == null || isRefreshing) {
                isRefreshing = false;
                if (adapter != null) {
                    adapter.clear();
                    adapter.notifyDataSetChanged();
                }
                sendmoneyRv.hideMoreProgress();
                setupList();
            } else {
                adapter.notifyDataSetChanged();
            }
        } else {
            // For an empty or incomplete response with no rows shown, the list hides and the
            // warning state appears. With rows already shown, the response is taken as the end of
            // paging and only the spinner stops.
            if (CollectionUtils.isEmpty(historyItemList)) {
                sendmoneyRv.setVisibility(View.GONE);
                showStateView(ApplicationStatesUtils.getEtransfersHistoryWarningProfile());
            } else {
                sendmoneyRv.hideMoreProgress();
            }
        }
    }

    /**
     * Non-corporate users see the warning state and a top error message with the server text;
     * corporate users get the list hidden and a generic error state without that text.
     */
    @Override
    public void onTransactionHistoryGetFailed(String message, ErrorObj error) {
        if (!isCorporateGroup) {
            showStateView(ApplicationStatesUtils.getEtransfersHistoryWarningProfile());
            showDialogTopErrorMessage(message);
        } else {
            sendmoneyRv.setVisibility(View.GONE);
            showErrorState(R.string.error_generic_server_error_message, null);
        }
    }

    /**
     * Clears any state view and requests the current pageIndex with pageSize under COMPONENT_TAG,
     * and getList then applies any search args.
     */
    public void getTransactionHistoryList() {
        cleanStateView();
        getList(COMPONENT_TAG, pageIndex, pageSize);
    }

    /**
     * Each load-more advances pageIndex 1, 2, 3 and so on.
     */
    @Override
    public void onMoreAsked(int overallItemsCount, int itemsBeforeMore, int maxLastVisiblePosition) {
        if (hasMorePages) {
            pageIndex++;
            getTransactionHistoryList();
        } else {
            // With no more pages only the spinner is hidden, so pageIndex does not advance.
            sendmoneyRv.hideMoreProgress();
        }
    }

    /**
     * With isRefreshing set, the success handler adopts the response list. Clearing hasMorePages
     * blocks load-more until that response arrives.
     */
    @Override
    public void onRefresh() {
        isRefreshing = true;
        pageIndex = 1;
        hasMorePages = false;
        // A new list is used instead of clear(), so the list object already handed to the manager
        // and the current adapter is not emptied here.
        historyItemList = new ArrayList<>();
        getTransactionHistoryList();
    }

    /**
     * A detail result goes straight to the generic details screen.
     */
    @Override
    public void onTransactionHistoryDetailSuccess(EBMKInteracETransfersDetailHistoryResponse.GetHistoryDetailResult getHistoryDetailResult) {
        gotoGenericDetailsScreen(getHistoryDetailResult);
    }

    /**
     * On a detail failure only the top message shows, and the list is left as it is.
     */
    @Override
    public void onTransactionHistoryDetailFailed(String errorMessage, ErrorObj error) {
        showDialogTopErrorMessage(errorMessage);
    }

    /**
     * Wraps the converted detail groups in an addon detail object titled
     * etransfer_history_details_title, with the detail transaction id that matches the operation.
     * It adds the manager's content result, then opens the generic details page with that object
     * and this class.
     */
    private void gotoGenericDetailsScreen(EBMKInteracETransfersDetailHistoryResponse.GetHistoryDetailResult getHistoryDetailResult) {
        AddonGenericDetailListGroupObject addonObject = null;

        if (managerFragment.getOperation() == AddonTransactionHistoryFragment.SEND_MONEY_OPERATION) {
            addonObject =
                    new AddonGenericDetailListGroupObject(getResources()
                            .getString(R.string.etransfer_history_details_title), null,
                            getResources()
                                    .getString(R.string.etransfer_history_details_title),
                            TransactionIDs.EBMK_GET_HISTORY_DETAIL_TRANSACTION
                            , getListGroups
                            (getHistoryDetailResult));
        }
        if (managerFragment.getOperation() == AddonTransactionHistoryFragment.REQUEST_MONEY_OPERATION) {
            addonObject =
                    new AddonGenericDetailListGroupObject(getResources()
                            .getString(R.string.etransfer_history_details_title), null,
                            getResources()
                                    .getString(R.string.etransfer_history_details_title),
                            TransactionIDs.EBMK_GET_REQUEST_DETAIL_TRANSACTION
                            , getListGroups
                            (getHistoryDetailResult));
        }
        if (managerFragment.getOperation() == AddonTransactionHistoryFragment.RECEIVED_MONEY_OPERATION) {
            addonObject =
                    new AddonGenericDetailListGroupObject(getResources()
                            .getString(R.string.etransfer_history_details_title), null,
                            getResources()
                                    .getString(R.string.etransfer_history_details_title),
                            TransactionIDs.EBMK_GET_RECEIVED_DETAIL_TRANSACTION
                            , getListGroups
                            (getHistoryDetailResult));
        }

        if(addonObject!= null)
            addonObject.setUmbracoContentResult(managerFragment.getUmbracoContent());

        // The title here is read through the application's top activity resources rather than this
        // fragment's own.
        EBMKGenericTransactionDetailObject ebmkGenericTransactionDetailObject = new EBMKGenericTransactionDetailObject(addonObject, MobileApplicationClass.getInstance().getTopActivity().getResources().getString(R.string.etransfer_history_details_title),
                null, false, true, this.getClass());
        goToPage(ApplicationPageTag.ADDON_E_TRANSFERS_GENERIC_DETAILS_PAGE_TAG, ebmkGenericTransactionDetailObject, EBMKGenericTransactionDetailObject.class);
    }

    /**
     * Copies the response groups into app ListGroup objects: each group keeps its label,
     * visibility and order, its items are copied field by field, and its sub groups are copied one
     * level down. Example: a group with 3 items and 1 sub group of 2 items becomes an
     * AddonListGroup with 3 DetailItemList entries and one sub ListGroup holding 2.
     */
    private List<ListGroup> getListGroups(EBMKInteracETransfersDetailHistoryResponse.GetHistoryDetailResult getHistoryDetailResult) {
        List<com.obledor.android.ebankitdemo.objects.ListGroup> listGroupsList = new ArrayList<>();

        for (com.obledor.android.addons.etransfers.response.ListGroup listGroup : getHistoryDetailResult.getListGroups()) {
            // Top-level groups become AddonListGroup. Sub groups are built as plain ListGroup with
            // only their items copied, so deeper sub groups are not carried over.
            AddonListGroup listGroupTemp = new AddonListGroup();
            List<DetailItemList> detailItemList = new ArrayList<>();
            List<com.obledor.android.ebankitdemo.objects.ListGroup> subGroupDetailList = new ArrayList<>();

            listGroupTemp.setGroupLabel(listGroup.getGroupLabel());
            listGroupTemp.setVisible(listGroup.getVisible());
            listGroupTemp.setOrder(listGroup.getOrder());

            for (com.obledor.android.addons.etransfers.response.DetailItemList detailItemListTemp : listGroup.getDetailItemList()) {
                DetailItemList detailItemListObject = new DetailItemList();

                detailItemListObject.setCustomerId(detailItemListTemp.getCustomerId());
                detailItemListObject.setTransactionId(detailItemListTemp.getTransactionId());
                detailItemListObject.setTooltip(detailItemListTemp.getTooltip());
                detailItemListObject.setType(detailItemListTemp.getType());
                detailItemListObject.setOrder(detailItemListTemp.getOrder());
                detailItemListObject.setVisible(detailItemListTemp.getVisible());
                detailItemListObject.setValue(detailItemListTemp.getValue());
                detailItemListObject.setLabel(detailItemListTemp.getLabel());

                detailItemList.add(detailItemListObject);
            }

            // The sub group list is set only when the response has one.
            if (listGroup.getSubGroupDetailItem() != null) {
                for (com.obledor.android.addons.etransfers.response.ListGroup additionalListGroup : listGroup.getSubGroupDetailItem()) {
                    ListGroup additionalListGroupTemp = new ListGroup();
                    List<DetailItemList> newDetailItemList = new ArrayList<>();

                    additionalListGroupTemp.setGroupLabel(additionalListGroup.getGroupLabel());
                    additionalListGroupTemp.setVisible(additionalListGroup.getVisible());
                    additionalListGroupTemp.setOrder(additionalListGroup.getOrder());

                    for (com.obledor.android.addons.etransfers.response.DetailItemList detailItem : additionalListGroup.getDetailItemList()) {
                        DetailItemList additionalDetailItemObject = new DetailItemList();
                        additionalDetailItemObject.setCustomerId(detailItem.getCustomerId());
                        additionalDetailItemObject.setTransactionId(detailItem.getTransactionId());
                        additionalDetailItemObject.setTooltip(detailItem.getTooltip());
                        additionalDetailItemObject.setType(detailItem.getType());
                        additionalDetailItemObject.setOrder(detailItem.getOrder());
                        additionalDetailItemObject.setVisible(detailItem.getVisible());
                        additionalDetailItemObject.setValue(detailItem.getValue());
                        additionalDetailItemObject.setLabel(detailItem.getLabel());

                        newDetailItemList.add(additionalDetailItemObject);
                    }

                    additionalListGroupTemp.setDetailItemList(newDetailItemList);
                    subGroupDetailList.add(additionalListGroupTemp);
                }
                listGroupTemp.setSubGroupDetailList(subGroupDetailList);
            }

            // The item list is always set, after the sub groups, even when it is empty.
            listGroupTemp.setDetailItemList(detailItemList);

            listGroupsList.add(listGroupTemp);
        }
        return listGroupsList;
    }

    /**
     * Each status becomes a filter pair with the description as key and the status id as value,
     * appended to statusType, and the manager then gets the whole list. A null response or an
     * empty collection leaves both unchanged.
     */
    @Override
    public void onETransfersGetStatusSuccess(EBMKInteracETransfersGetStatusResponse response) {
        if (response != null && response.getResult().getCollection() != null && !response.getResult().getCollection().isEmpty()) {
            for (int i = 0; i < response.getResult().getCollection().size(); i++) {
                String statusTypeTitle = response.getResult().getCollection().get(i).getStatusDescription();
                String statusId = response.getResult().getCollection().get(i).getStatusId();
                statusType.add(new EBMKFiterRequest(statusTypeTitle, statusId));
            }

            managerFragment.setStatusType(statusType);
        }
    }

    /**
     * A status failure only shows the top message, so the status list stays as it was.
     */
    @Override
    public void onETransfersGetStatusFailed(String message, ErrorObj error) {
        showDialogTopErrorMessage(message);
    }

    /**
     * Asks for the transfer-method table. The result arrives in onGetGenericTablesResultSuccess,
     * which starts the history load.
     */
    public void callGenericTableContent() {
        genericTablePresenter.getGenericTables(COMPONENT_TAG, GenericTableModel.GenericTables.TRANSFER_METHOD.getTableType());
    }

    /**
     * Stores the transfer methods and hands them to the manager even when they are null, then
     * loads the first page through inputFilters, which uses the first method's entity id.
     */
    @Override
    public void onGetGenericTablesResultSuccess(EBMKGetGenericTableItems items) {
        transferMethods = items.getResult().getItems();

        if (transferMethods != null) {
            List<PickerAdapterItem> transferMethod = new ArrayList<>();

            for (int i = 0; i < transferMethods.size(); i++) {
                transferMethod.add(new PickerAdapterItem(transferMethods.get(i).getDisplay()));
            }
        }

        managerFragment.setTransferMethod(transferMethods);
        inputFilters();
    }

    /**
     * On failure the history load is not started, and only the top message shows.
     */
    @Override
    public void onGetGenericTablesResultFailed(String message, ErrorObj error) {
        showDialogTopErrorMessage(message);
    }

    /**
     * Replaces the list with the no-profile state, whose action opens profile creation. It also
     * empties the toolbar menu ids, which removes the search action set in onCreate.
     */
    public void showStateErrorProfile() {
        sendmoneyRv.setVisibility(View.GONE);
        showStateView(ApplicationStatesUtils.getEtransfersNoProfileErrorView(this::goToCreateProfile));
        managerFragment.getApplicationPage().getToolbarPageConfigs().setListMenuIds(new ArrayList<>());
        managerFragment.updateToolbarMenuForExistingFragment();
    }

    /**
     * Opens the profile page and passes the history main page tag as its argument.
     */
    private void goToCreateProfile() {
        goToPage(ApplicationPageTag.ADDON_E_TRANSFERS_INTERACT_PROFILE_TAG,
                (ApplicationPageTag.ADDON_E_TRANSFERS_TRANSACTION_HISTORY_MAIN_TAG),
                ApplicationPageTag.class);
    }

    /**
     * Works like showStateErrorProfile, but shows the generic server error state with no action.
     */
    public void showGenericError() {
        sendmoneyRv.setVisibility(View.GONE);
        showErrorState(R.string.error_generic_server_error_message, null);
        managerFragment.getApplicationPage().getToolbarPageConfigs().setListMenuIds(new ArrayList<>());
        managerFragment.updateToolbarMenuForExistingFragment();
    }
}
