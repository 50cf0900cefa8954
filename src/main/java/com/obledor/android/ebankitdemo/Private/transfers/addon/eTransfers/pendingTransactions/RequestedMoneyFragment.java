/*
 * Shows pending requested Interac e-Transfer items inside a parent
 * PendingTransactionsManagerFragment, pages through them, and offers actions for each row.
 * onCreate links this fragment to the parent and sets a default date window. onCreateView builds
 * the recycler and adapter and then requests the first page and the status options. Each presenter
 * request returns through one of the View callbacks below, which update the shared item list, open
 * the cancel, edit or details screens, or pass history and status data to the parent. The list
 * field, pageIndex, hasMorePages and isRefreshing are the state shared between first load,
 * load-more and swipe refresh.
 */
package com.obledor.android.ebankitdemo.Private.transfers.addon.eTransfers.pendingTransactions;

import android.ebankit.com.uicomponents.alertView.EbkAlertButtonClickInterface;
import android.ebankit.com.uicomponents.alertView.EbkAlertButtonObject;
import android.ebankit.com.uicomponents.alertView.EbkAlertView;
import android.ebankit.com.uicomponents.dividers.SimpleDividerItemDecoration;
import android.ebankit.com.uicomponents.superRecyclerView.OnMoreListener;
import android.ebankit.com.uicomponents.superRecyclerView.SuperRecyclerView;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.obledor.android.addons.etransfers.presenters.etransfers.EBMKInteracETransfersGetStatusPresenter;
import com.obledor.android.addons.etransfers.presenters.etransfers.pendingTransactions.EBMKInteracETransfersGetPendingsDetailsRequestedPresenter;
import com.obledor.android.addons.etransfers.presenters.etransfers.pendingTransactions.EBMKInteracETransfersGetPendingsPresenter;
import com.obledor.android.addons.etransfers.presenters.etransfers.pendingTransactions.EBMKInteracETransfersPendingHistoryPresenter;
import com.obledor.android.addons.etransfers.presenters.etransfers.pendingTransactions.EBMKInteracETransfersRenotifyPendingPresenter;
import com.obledor.android.addons.etransfers.request.EBMKFiterRequest;
import com.obledor.android.addons.etransfers.request.etransfers.EBMKInteracETransfersGetStatusInput;
import com.obledor.android.addons.etransfers.request.etransfers.pendngTransactions.EBMKInteracETransfersGetPendingsDetailsInput;
import com.obledor.android.addons.etransfers.request.etransfers.pendngTransactions.EBMKInteracETransfersGetPendingsInput;
import com.obledor.android.addons.etransfers.request.etransfers.pendngTransactions.EBMKInteracETransfersPendingHistoryInput;
import com.obledor.android.addons.etransfers.request.etransfers.pendngTransactions.EBMKInteracETransfersRenotifyPendingInput;
import com.obledor.android.addons.etransfers.response.etransfers.EBMKInteracETransfersGetStatusResponse;
import com.obledor.android.addons.etransfers.response.etransfers.PendingTransactionItem;
import com.obledor.android.addons.etransfers.response.etransfers.pendingTransactions.EBMKInteracETransfersGetPendingsDetailsResponse;
import com.obledor.android.addons.etransfers.response.etransfers.pendingTransactions.EBMKInteracETransfersGetPendingsResponse;
import com.obledor.android.addons.etransfers.response.etransfers.pendingTransactions.EBMKInteracETransfersPendingHistoryResponse;
import com.obledor.android.addons.etransfers.response.etransfers.pendingTransactions.EBMKInteracETransfersRenotifyPendingResponse;
import com.obledor.android.addons.etransfers.views.EBMKInteracETransfersGetStatusView;
import com.obledor.android.addons.etransfers.views.etransfers.pendingTransactions.EBMKInteracETransfersGetPendingsDetailsView;
import com.obledor.android.addons.etransfers.views.etransfers.pendingTransactions.EBMKInteracETransfersGetPendingsView;
import com.obledor.android.addons.etransfers.views.etransfers.pendingTransactions.EBMKInteracETransfersPendingHistoryView;
import com.obledor.android.addons.etransfers.views.etransfers.pendingTransactions.EBMKInteracETransfersRenotifyPendingView;
import com.obledor.android.core.features.presenters.corporate.CorporateGroupsPresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ObjectDetailValue;
import com.obledor.android.core.utils.GlobalizationDateUtils;
import com.obledor.android.core.utils.collections.CollectionUtils;
import com.obledor.android.ebankitdemo.MobileApplicationClass;
import com.obledor.android.ebankitdemo.Private.genericDetails.EBMKGenericTransactionDetailObject;
import com.obledor.android.ebankitdemo.R;
import com.obledor.android.ebankitdemo.adapters.pendingTransactions.addons.PendingTransactionListAdapter;
import com.obledor.android.ebankitdemo.baseComponents.BaseFragment;
import com.obledor.android.ebankitdemo.components.bottomSheet.EbkBottomSheetDialog;
import com.obledor.android.ebankitdemo.components.stateView.ApplicationStatesUtils;
import com.obledor.android.ebankitdemo.controller.SuperRelativeLayout;
import com.obledor.android.ebankitdemo.navigation.constants.ApplicationPageTag;
import com.obledor.android.ebankitdemo.navigation.constants.TransactionIDs;
import com.obledor.android.ebankitdemo.objects.DetailItemList;
import com.obledor.android.ebankitdemo.objects.ListGroup;
import com.obledor.android.ebankitdemo.objects.PageData;
import com.obledor.android.ebankitdemo.objects.addons.AddonGenericDetailListGroupObject;
import com.obledor.android.ebankitdemo.objects.addons.AddonListGroup;
import com.obledor.android.ebankitdemo.utils.enums.TransactionFiltersEnum;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import moxy.presenter.InjectPresenter;

import org.apache.commons.lang3.StringUtils;
import org.joda.time.DateTime;

/**
 * Implements five presenter View interfaces, each receiving one service's success and failure
 * callbacks, plus the recycler's load-more and swipe-refresh listeners.
 */
public class RequestedMoneyFragment extends BaseFragment implements EBMKInteracETransfersGetPendingsView,
        EBMKInteracETransfersGetPendingsDetailsView, EBMKInteracETransfersPendingHistoryView, EBMKInteracETransfersRenotifyPendingView, EBMKInteracETransfersGetStatusView, OnMoreListener, SwipeRefreshLayout.OnRefreshListener {

    protected static final int REQUEST_MONEY_OPERATION = 2;
    /**
     * Sent as the tag with every request input built here, and copied into the parent in onCreate.
     */
    private static final Integer COMPONENT_TAG = SentMoneyFragment.class.hashCode();
    /**
     * Key under which goToEditScreen puts the fetched item in the page params.
     */
    public static final String SELECT_DATA = "selectData";
    /**
     * Operation code stored in the parent by gotoCancelScreen and compared with the parent's
     * operation in goToEditScreen.
     */
    public static final int CANCEL_PENDING_TRANSACTION_OPERATION_REQUESTED = 0;

    private SuperRecyclerView recycler;
    private PendingTransactionListAdapter adapter;


    /**
     * Package-visible so the Moxy binder can assign it; the presenters are not set up by this
     * class.
     */
    @InjectPresenter
    EBMKInteracETransfersGetPendingsPresenter ebmkInteracETransfersGetPendingsPresenter;

    @InjectPresenter
    EBMKInteracETransfersGetPendingsDetailsRequestedPresenter ebmkInteracETransfersGetPendingsDetailsRequestedPresenter;

    @InjectPresenter
    EBMKInteracETransfersPendingHistoryPresenter ebmkInteracETransfersPendingHistoryPresenter;

    @InjectPresenter
    EBMKInteracETransfersRenotifyPendingPresenter ebmkInteracETransfersRenotifyPendingPresenter;

    @InjectPresenter
    EBMKInteracETransfersGetStatusPresenter ebmkInteracETransfersGetStatusPresenter;

    /**
     * Null until gotoCancelScreen sets it to CANCEL_PENDING_TRANSACTION_OPERATION_REQUESTED.
     */
    private Integer operation = null;
    /**
     * Read once in onCreateView. It decides whether the first load waits on the parent, how list
     * failures are shown, and whether detail requests carry the entity id.
     */
    private boolean isCorporateGroup;
    /**
     * The adapter and the parent both get this exact list instance, so in-place changes reach them
     * after notifyDataSetChanged. onRefresh gives it a new empty list until the refresh response
     * replaces it.
     */
    private List<PendingTransactionItem> detailsPendingTransactions = new ArrayList<>();
    /**
     * One instance reused for every history response: it is cleared, refilled and handed to the
     * parent.
     */
    private List<ObjectDetailValue> historyDetails = new ArrayList<>();
    /**
     * Built from the status response as description and id pairs and passed to the parent. It is
     * only appended to here, never cleared.
     */
    private List<EBMKFiterRequest>statusType = new ArrayList<>();
    private PendingTransactionsManagerFragment pendingTransactionsManagerFragment;
    /**
     * Re-read from the adapter's current position before each action request, so it follows the
     * row the user last acted on.
     */
    private PendingTransactionItem selectDetailsPendingTransaction;
    /**
     * Set in onCreate and used by inputFilters, callServicePopulatePicker and the unfiltered
     * branch of getList.
     */
    private DateTime startDateTime = null;
    private DateTime endDateTime = null;
    private EbkBottomSheetDialog bottomSheetDialog;
    /**
     * Sent as PAGE_SIZE in every list and status request.
     */
    private int pageSize = 20;
    /**
     * Starts at 1. A success response while it is 1 clears the list first; load-more increments it
     * and refresh sets it back to 1.
     */
    private int pageIndex = 1;
    /**
     * Copied from each usable list response and checked by onMoreAsked before it asks for the next
     * page.
     */
    private boolean hasMorePages = false;
    private boolean isRefreshing = false;
    /**
     * The four flags below are reset and recomputed from the selected row's roles each time its
     * options sheet opens.
     */
    private boolean isRenotify = false;
    private boolean isCancel = false;
    private boolean isViewDetail = false;
    private boolean isEdit = false;
    /**
     * Role ids compared case-insensitively with each role of the selected row in the options
     * sheet.
     */
    private String canRenotify = "CanRenotify";
    private String canCancel = "CanCancel";
    private String canViewDetails = "CanViewDetail";
    private String canEdit = "CanEdit";
    /**
     * True sends the detail response to the generic details page; false sends it to the cancel or
     * edit screen.
     */
    private boolean isDetailOptionSelected;
    /**
     * Set by the Cancel and Edit sheet options and read when the detail response arrives, to pick
     * between the two screens.
     */
    private boolean isCancelTransaction = false;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast assumes the parent fragment is a PendingTransactionsManagerFragment; any other
        // parent type throws ClassCastException.
        pendingTransactionsManagerFragment = (PendingTransactionsManagerFragment) getParentFragment();
        if (pendingTransactionsManagerFragment != null) {
            // The parent gets this fragment as its base view, and this fragment's tag becomes the
            // parent's COMPONENT_TAG.
            pendingTransactionsManagerFragment.setBaseView(this);
            pendingTransactionsManagerFragment.COMPONENT_TAG = RequestedMoneyFragment.COMPONENT_TAG;
        }

        // The window runs from 00:00:00.000 on the same calendar day three months back to
        // 23:59:59.999 today, so both end days are whole.
        startDateTime = DateTime.now().withTime(0, 0, 0, 0).minusMonths(3);
        endDateTime = DateTime.now().withTime(23, 59, 59, 999);

        // The toolbar shows only the search action; updateToolbarMenuForExistingFragment applies
        // the new list to the toolbar already on screen.
        List<Integer> menuIds = new ArrayList<>();
        menuIds.add(R.id.action_search);
        pendingTransactionsManagerFragment.getApplicationPage().getToolbarPageConfigs().setListMenuIds(menuIds);
        pendingTransactionsManagerFragment.updateToolbarMenuForExistingFragment();
        pendingTransactionsManagerFragment.getApplicationPage()
                .getToolbarPageConfigs().setTitle(getString(R.string.pending_transactions_list_pending_eTransfers));

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflated with attachToRoot false, so the returned view is added to the container by the
        // caller and not by the inflater.
        rootView = (SuperRelativeLayout) inflater.inflate(R.layout.addon_pending_transactions_list_sent_money, container, false);
        super.onCreateView(inflater, container, savedInstanceState);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        recycler = rootView.findViewById(R.id.pending_transaction_list_rv);
        recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        recycler.addItemDecoration(new SimpleDividerItemDecoration(getActivity()));
        // onMoreAsked below is the load-more callback, with 10 passed as the listener's threshold
        // argument.
        recycler.setupMoreListener(this, 10);
        recycler.setRefreshListener(this);
        recycler.setRefreshingColorResources(R.color.main_color,
                R.color.main_color,
                R.color.main_color,
                R.color.main_color);
        // This first adapter is also given to the parent, so both work on one adapter.
        // populateList replaces it later with a new adapter over the current list.
        adapter = new PendingTransactionListAdapter(detailsPendingTransactions, pendingTransactionsInterface(),clickToDetails());
        recycler.setAdapter(adapter);
        pendingTransactionsManagerFragment.setAdapter(adapter);
        recycler.setVisibility(View.VISIBLE);
        adapter.notifyDataSetChanged();

        // Corporate-group users load only when the parent's isFirstCall, isNotHaveInteracProfile
        // and isInteracFail all return false; other users load at once. inputFilters requests the
        // list and callServicePopulatePicker requests the status options.
        isCorporateGroup = CorporateGroupsPresenter.isCorporateGroupUser();
        if (isCorporateGroup){
            if (!pendingTransactionsManagerFragment.isFirstCall() && !pendingTransactionsManagerFragment.isNotHaveInteracProfile() && !pendingTransactionsManagerFragment.isInteracFail()){
                inputFilters();
                callServicePopulatePicker();
            }
        }else {
            inputFilters();
            callServicePopulatePicker();
        }
        return rootView;
    }

    /**
     * A row tap asks for full details of the item at the adapter's current position, like the
     * details option in the sheet.
     */
    private PendingTransactionListAdapter.ListItemClickListener clickToDetails(){
       return new PendingTransactionListAdapter.ListItemClickListener(){
            @Override
            public void onListItemClick() {
                callRequestedDetails(true);
            }
        };
    }

    /**
     * When the list has items, a new adapter with stable ids is built over it and handed to both
     * the recycler and the parent. When the list is null or empty, the existing adapter is kept,
     * and the empty state is shown if that adapter has no rows.
     */
    private void populateList() {
        if (detailsPendingTransactions != null && !detailsPendingTransactions.isEmpty()) {
            recycler.setVisibility(View.VISIBLE);
            adapter = new PendingTransactionListAdapter(detailsPendingTransactions, pendingTransactionsInterface(),clickToDetails());
            adapter.setHasStableIds(true);
            recycler.setAdapter(adapter);
            pendingTransactionsManagerFragment.setAdapter(adapter);
        }
        if (adapter == null || adapter.getItemCount() == 0) {
            recycler.setVisibility(View.GONE);
            showStateView(ApplicationStatesUtils.getEtransfersManageContactsEmptyList());
        }
    }

    /**
     * Builds the first-load request from the default window using DATE_START and DATE_END keys,
     * where getList uses DATE_FROM and DATE_TO. With the defaults it sends page size 20 and page
     * index 1, and ENTITY_ID only when the parent has one.
     */
    public void inputFilters() {

        List<EBMKFiterRequest> filters = new ArrayList<>();
        filters.add(new EBMKFiterRequest(TransactionFiltersEnum.DATE_START.value(), GlobalizationDateUtils.convertDateTimeStringToServer(startDateTime)));
        filters.add(new EBMKFiterRequest(TransactionFiltersEnum.DATE_END.value(), GlobalizationDateUtils.convertDateTimeStringToServer(endDateTime)));
        filters.add(new EBMKFiterRequest(TransactionFiltersEnum.PAGE_SIZE.value(), String.valueOf(pageSize)));
        filters.add(new EBMKFiterRequest(TransactionFiltersEnum.PAGE_INDEX.value(), String.valueOf(pageIndex)));

        if (pendingTransactionsManagerFragment.getEntityId() != null){
            filters.add(new EBMKFiterRequest(TransactionFiltersEnum.ENTITY_ID.value(), pendingTransactionsManagerFragment.getEntityId()));
        }
        EBMKInteracETransfersGetPendingsInput input = new EBMKInteracETransfersGetPendingsInput(COMPONENT_TAG, filters, TransactionIDs.EBMK_ETRASNFERS_PENDING_TRANSACTIONS_REQUESTED,null);
        callRequestedMoney(input);
    }

    /**
     * Clears any state view, then requests the page in pageIndex; load-more and refresh both come
     * through here.
     */
    public void getPendingList() {
        cleanStateView();
        getList(COMPONENT_TAG, pageIndex, pageSize);
    }

    /**
     * Three branches: filter args and a status string give the filter dates plus a status filter;
     * filter args without a status give the dates only; no filter args give the default window.
     * Every branch adds page size and index, and the entity id when the parent has one.
     */
    public void getList(int tag, int pageIndex, int pageSize) {

        List<EBMKFiterRequest> filters = new ArrayList<>();
        DateTime fromDate, toDate;
        if (pendingTransactionsManagerFragment.getFilterPageArgs() != null && pendingTransactionsManagerFragment.getStatusTypeString() != null){
            fromDate = GlobalizationDateUtils.convertStringToDateTime(String.valueOf(pendingTransactionsManagerFragment.getFilterPageArgs().getStartDate()));
            toDate = GlobalizationDateUtils.convertStringToDateTime(String.valueOf(pendingTransactionsManagerFragment.getFilterPageArgs().getEndDate()));
            filters.add(new EBMKFiterRequest(TransactionFiltersEnum.DATE_FROM.value(), GlobalizationDateUtils.convertDateTimeStringToServer(fromDate)));
            filters.add(new EBMKFiterRequest(TransactionFiltersEnum.DATE_TO.value(), GlobalizationDateUtils.convertDateTimeStringToServer(toDate)));
            filters.add(new EBMKFiterRequest(TransactionFiltersEnum.PAGE_SIZE.value(), String.valueOf(pageSize)));
            filters.add(new EBMKFiterRequest(TransactionFiltersEnum.PAGE_INDEX.value(), String.valueOf(pageIndex)));
            // The key of the status filter is a localized string resource, not a
            // TransactionFiltersEnum value.
            filters.add(new EBMKFiterRequest(getString(R.string.etransfer_history_status), pendingTransactionsManagerFragment.getStatusTypeString()));
            if (pendingTransactionsManagerFragment.getEntityId() != null){
                filters.add(new EBMKFiterRequest(TransactionFiltersEnum.ENTITY_ID.value(), pendingTransactionsManagerFragment.getEntityId()));
            }
        }else if (pendingTransactionsManagerFragment.getFilterPageArgs() != null && pendingTransactionsManagerFragment.getStatusTypeString() == null){
            fromDate = GlobalizationDateUtils.convertStringToDateTime(String.valueOf(pendingTransactionsManagerFragment.getFilterPageArgs().getStartDate()));
            toDate = GlobalizationDateUtils.convertStringToDateTime(String.valueOf(pendingTransactionsManagerFragment.getFilterPageArgs().getEndDate()));
            filters.add(new EBMKFiterRequest(TransactionFiltersEnum.DATE_FROM.value(), GlobalizationDateUtils.convertDateTimeStringToServer(fromDate)));
            filters.add(new EBMKFiterRequest(TransactionFiltersEnum.DATE_TO.value(), GlobalizationDateUtils.convertDateTimeStringToServer(toDate)));
            filters.add(new EBMKFiterRequest(TransactionFiltersEnum.PAGE_SIZE.value(), String.valueOf(pageSize)));
            filters.add(new EBMKFiterRequest(TransactionFiltersEnum.PAGE_INDEX.value(), String.valueOf(pageIndex)));
            if (pendingTransactionsManagerFragment.getEntityId() != null){
                filters.add(new EBMKFiterRequest(TransactionFiltersEnum.ENTITY_ID.value(), pendingTransactionsManagerFragment.getEntityId()));
            }
        }else{
            filters.add(new EBMKFiterRequest(TransactionFiltersEnum.DATE_FROM.value(), GlobalizationDateUtils.convertDateTimeStringToServer(startDateTime)));
            filters.add(new EBMKFiterRequest(TransactionFiltersEnum.DATE_TO.value(), GlobalizationDateUtils.convertDateTimeStringToServer(endDateTime)));
            filters.add(new EBMKFiterRequest(TransactionFiltersEnum.PAGE_SIZE.value(), String.valueOf(pageSize)));
            filters.add(new EBMKFiterRequest(TransactionFiltersEnum.PAGE_INDEX.value(), String.valueOf(pageIndex)));
            if (pendingTransactionsManagerFragment.getEntityId() != null){
                filters.add(new EBMKFiterRequest(TransactionFiltersEnum.ENTITY_ID.value(), pendingTransactionsManagerFragment.getEntityId()));
            }
        }

        // Uses the tag argument, so the request's tag is whatever the caller passes in.
        EBMKInteracETransfersGetPendingsInput input = new EBMKInteracETransfersGetPendingsInput(tag, filters, TransactionIDs.EBMK_ETRASNFERS_PENDING_TRANSACTIONS_REQUESTED,null);
        callRequestedMoney(input);
    }

    /**
     * All list loads go through here; the answer arrives in
     * onEBMKInteracETransfersGetPendingsSuccess or onEBMKInteracETransfersGetPendingsFailed.
     */
    public void callRequestedMoney(EBMKInteracETransfersGetPendingsInput input) {
        ebmkInteracETransfersGetPendingsPresenter.buildRequestFromInput(input);
    }


    /**
     * Empties the shared instance in place without notifying the adapter, so the caller must
     * refresh the view.
     */
    public void clearList() {
        detailsPendingTransactions.clear();
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        rootView.hideLoadingView();
    }

    @Override
    public void showLoading() {
        super.showLoading();
        rootView.showLoadingView();
    }

    @Override
    public void onEBMKInteracETransfersGetPendingsSuccess(EBMKInteracETransfersGetPendingsResponse pendingTransactionsResponse) {

        // Marks the parent as on the requested-money side before the outcome is known.
        pendingTransactionsManagerFragment.setRequested_money(true);
        if (pendingTransactionsResponse.getResult() != null && !pendingTransactionsResponse.getResult().getCollection().isEmpty() && pendingTransactionsResponse.getResult().getHasMorePages() != null) {
            if (detailsPendingTransactions != null && pageIndex == 1) {
                // The list is cleared only for the first page, so later pages are appended to the
                // shown rows.
                detailsPendingTransactions.clear();
            }
            // Normal path: the shared list is filled in place. Refresh path: the response's own
            // collection becomes the list.
            if (detailsPendingTransactions != null && !isRefreshing) {
                if (pendingTransactionsResponse.getResult().getCollection() != null) {
                    // The first page of a search with active filters restarts paging at page 1.
                    if(pendingTransactionsManagerFragment.isSearch() && pendingTransactionsManagerFragment.getFilterPageArgs() != null && detailsPendingTransactions.isEmpty()){
                        pageIndex = 1;
                        cleanStateView();
                    }
                    // The parent is given the list before addAll, but it holds the same instance,
                    // so it sees the added items.
                    pendingTransactionsManagerFragment.setPendingTransactionItems(detailsPendingTransactions);
                    detailsPendingTransactions.addAll(pendingTransactionsResponse.getResult().getCollection());
                    adapter.notifyDataSetChanged();
                    recycler.setVisibility(View.VISIBLE);
                    cleanStateView();
                }
            } else {
                // The field now points to the response's collection, which the current adapter
                // does not hold; populateList below builds an adapter over it.
                detailsPendingTransactions = pendingTransactionsResponse.getResult().getCollection();
                pendingTransactionsManagerFragment.setPendingTransactionItems(detailsPendingTransactions);
            }

            // The outer check ensured getHasMorePages is non-null, so unboxing it here does not
            // throw.
            hasMorePages = pendingTransactionsResponse.getResult().getHasMorePages();

            if (adapter != null && !isRefreshing) {
                adapter.notifyDataSetChanged();
            } else {
                // This is where a refresh ends: the flag is reset, the old adapter is emptied, the
                // spinner stops and populateList shows the new list.
                isRefreshing = false;
                if (adapter != null) {
                    adapter.clear();
                    adapter.notifyDataSetChanged();
                }
                recycler.hideMoreProgress();
                populateList();
            }
        } else if (CollectionUtils.isEmpty(detailsPendingTransactions)) {
            recycler.setVisibility(View.GONE);
            showStateView(ApplicationStatesUtils.getEtransfersPendingHistoryTransactions());
        } else {
            // Rows already listed stay in place; only the load-more spinner stops.
            recycler.hideMoreProgress();
        }
    }

    @Override
    public void onEBMKInteracETransfersGetPendingsFailed(String message, ErrorObj errorObj) {
        // Corporate-group users get a full-screen generic error in place of the list; other users
        // get a top dialog with the server message.
        if (isCorporateGroup){
            recycler.setVisibility(View.GONE);
            showErrorState(R.string.error_generic_server_error_message, null );
        }else{
            showDialogTopErrorMessage(message);
        }
    }

    /**
     * Returns the handler for a row's options. It reads the row at adapter.getPosition(), sets
     * four flags from the roles whose canAccess is true, and builds a sheet in this order:
     * renotify, details and status history, cancel, edit. Example: with CanCancel accessible and
     * CanEdit not, the sheet holds only Cancel.
     */
    private PendingTransactionsInterface pendingTransactionsInterface() {

        return () -> {
            List<EbkBottomSheetDialog.BottomSheetItemObject> itens = new ArrayList<>();
            selectDetailsPendingTransaction = adapter.getPendingTransactions().get(adapter.getPosition());
            // The options shown depend only on the roles of the selected transaction
            isRenotify = false;
            isCancel = false;
            isViewDetail = false;
            isEdit = false;
            // A role whose id matches but whose canAccess is false does not set its flag.
            for (int i = 0; i < selectDetailsPendingTransaction.getRoles().size(); i++) {
                if (selectDetailsPendingTransaction.getRoles().get(i).getCanAccess() && selectDetailsPendingTransaction.getRoles().get(i).getRoleId().equalsIgnoreCase(canRenotify))
                    isRenotify = true;
                if (selectDetailsPendingTransaction.getRoles().get(i).getCanAccess() && selectDetailsPendingTransaction.getRoles().get(i).getRoleId().equalsIgnoreCase(canCancel))
                    isCancel = true;
                if (selectDetailsPendingTransaction.getRoles().get(i).getCanAccess() && selectDetailsPendingTransaction.getRoles().get(i).getRoleId().equalsIgnoreCase(canViewDetails))
                    isViewDetail = true;
                if (selectDetailsPendingTransaction.getRoles().get(i).getCanAccess() && selectDetailsPendingTransaction.getRoles().get(i).getRoleId().equalsIgnoreCase(canEdit))
                    isEdit = true;
            }
            if (isRenotify) {
                itens.add(new EbkBottomSheetDialog.BottomSheetItemObject(getString(R.string.pending_transactions_renotify_option), view -> {
                    // Each option runs its action and then dismisses the sheet. bottomSheetDialog
                    // is assigned below, before the sheet is shown and can be clicked.
                    showPopUpRenotify();
                    bottomSheetDialog.dismiss();
                }));
            }
            if (isViewDetail) {
                // Details and status history are both offered under the single CanViewDetail role.
                itens.add(new EbkBottomSheetDialog.BottomSheetItemObject(getString(R.string.pending_transaction_details_pending_etransfers_details_buttom), view -> {
                    callRequestedDetails(true);
                    bottomSheetDialog.dismiss();
                }));
                itens.add(new EbkBottomSheetDialog.BottomSheetItemObject(getString(R.string.pending_transactions_status_history), view -> {
                    callStatusHistory();
                    bottomSheetDialog.dismiss();
                }));
            }
            if (isCancel) {
                itens.add(new EbkBottomSheetDialog.BottomSheetItemObject(getString(R.string.pending_transactions_list_cancel), view -> {
                    // Cancel and Edit both fetch details with isDetailOptionSelected false; this
                    // flag tells the response which screen to open.
                    isCancelTransaction = true;
                    callRequestedDetails(false);
                    bottomSheetDialog.dismiss();
                }));
            }
            if (isEdit) {
                itens.add(new EbkBottomSheetDialog.BottomSheetItemObject(getString(R.string.pending_transactions_list_edit), view -> {
                    isCancelTransaction = false;
                    callRequestedDetails(false);
                    bottomSheetDialog.dismiss();
                }));
            }
            // The sheet is shown even when no role grants access and the item list is empty.
            bottomSheetDialog = new EbkBottomSheetDialog(itens);
            bottomSheetDialog.show(getChildFragmentManager(), null);

        };
    }

    /**
     * The confirm button sends the renotify request; the other button only closes the dialog.
     */
    private void showPopUpRenotify() {
        EbkAlertButtonClickInterface renotifyCallback = () -> callRenotify();
        EbkAlertButtonClickInterface cancelCallback = this::closeBaseDialog;
        showAlertWithTwoButtons(getString(R.string.pending_transactions_renotify), getString(R.string.pending_transactions_renotify_answer),
                new EbkAlertButtonObject(getResources().getString(R.string.pending_transactions_renotify_option), renotifyCallback),
                new EbkAlertButtonObject(getResources().getString(R.string.pending_transactions_cancel_btn), cancelCallback)
                , EbkAlertView.AlertType.WARNING.id(), true);

    }

    /**
     * Requests the status history of the row at the adapter's current position, using a numeric
     * literal as the transaction id. The answer arrives in onEtransfersPendingHistorySuccess.
     */
    private void callStatusHistory() {
        selectDetailsPendingTransaction = adapter.getPendingTransactions().get(adapter.getPosition());
        EBMKInteracETransfersPendingHistoryInput input = new EBMKInteracETransfersPendingHistoryInput(COMPONENT_TAG, null, 2000113, String.valueOf(selectDetailsPendingTransaction.getId()));
        ebmkInteracETransfersPendingHistoryPresenter.buildRequestFromInput(input);
    }

    /**
     * The flag is stored for the success callback. A second call before the first response arrives
     * changes where that first response goes. Corporate-group users also send the parent's entity
     * id.
     */
    private void callRequestedDetails(boolean isDetailOptionSelected) {
        this.isDetailOptionSelected = isDetailOptionSelected;
        selectDetailsPendingTransaction = adapter.getPendingTransactions().get(adapter.getPosition());
        EBMKInteracETransfersGetPendingsDetailsInput input;
        if (isCorporateGroup){
            input = new EBMKInteracETransfersGetPendingsDetailsInput(COMPONENT_TAG, null, TransactionIDs.EBMK_ETRASNFERS_PENDING_TRANSACTIONS_DETAILS_IN, String.valueOf(selectDetailsPendingTransaction.getId()),pendingTransactionsManagerFragment.getEntityId());
        }else{
            input = new EBMKInteracETransfersGetPendingsDetailsInput(COMPONENT_TAG, null, TransactionIDs.EBMK_ETRASNFERS_PENDING_TRANSACTIONS_DETAILS_IN, String.valueOf(selectDetailsPendingTransaction.getId()), null);
        }
        ebmkInteracETransfersGetPendingsDetailsRequestedPresenter.buildRequestFromInput(input);
    }

    /**
     * The confirm popup carries no item, so the row is read from the adapter's position when the
     * user confirms.
     */
    private void callRenotify() {
        selectDetailsPendingTransaction = adapter.getPendingTransactions().get(adapter.getPosition());
        EBMKInteracETransfersRenotifyPendingInput input = new EBMKInteracETransfersRenotifyPendingInput(COMPONENT_TAG, null, TransactionIDs.EBMK_ETRASNFERS_PENDING_TRANSACTIONS_RENOTIFY_IN, String.valueOf(selectDetailsPendingTransaction.getId()));
        ebmkInteracETransfersRenotifyPendingPresenter.buildRequestFromInput(input);
    }

    /**
     * The item, operation 0 and the requested and sent flags are written to the parent before it
     * moves to its page 2.
     */
    private void gotoCancelScreen(PendingTransactionItem item) {
        pendingTransactionsManagerFragment.setSelectDetailsPendingTransaction(item);
        operation = CANCEL_PENDING_TRANSACTION_OPERATION_REQUESTED;
        pendingTransactionsManagerFragment.setOperation(operation);
        pendingTransactionsManagerFragment.setRequested_money(true);
        pendingTransactionsManagerFragment.setSent_money(false);
        pendingTransactionsManagerFragment.goToPage(2);
    }

    @Override
    public void onEBMKInteracETransfersGetPendingsDetailsViewSuccess(EBMKInteracETransfersGetPendingsDetailsResponse getPendingsDetailsResponse) {

        if (!isDetailOptionSelected){
            if (isCancelTransaction){
                gotoCancelScreen(getPendingsDetailsResponse.getResult().getItem());
            }else {
                goToEditScreen(getPendingsDetailsResponse.getResult().getItem());
            }
        }else {
            gotoGenericDetailsScreen(getPendingsDetailsResponse.getResult());
        }

    }

    /**
     * The edit-request page tag is used only when the parent's operation equals
     * CANCEL_PENDING_TRANSACTION_OPERATION_REQUESTED; any other value passes a null tag. The
     * fetched item goes in the params under SELECT_DATA.
     */
    private void goToEditScreen(PendingTransactionItem result) {
        selectDetailsPendingTransaction = adapter.getPendingTransactions().get(adapter.getPosition());
        ApplicationPageTag applicationPageTag = pendingTransactionsManagerFragment.getOperation()==CANCEL_PENDING_TRANSACTION_OPERATION_REQUESTED?ApplicationPageTag.ADDON_E_TRANSFERS_EDIT_REQUEST_MONEY_TAG:null;
        HashMap<String, Object> params = new HashMap<>();
        params.put(SELECT_DATA, result);
        PageData data = new PageData(null,null,null,null,params);
        goToPage(applicationPageTag, data, null, data);
    }

    @Override
    public void onEBMKInteracETransfersGetPendingsDetailsViewFailed(String message, ErrorObj errorObj) {
        showDialogTopErrorMessageNoTitle(message);
    }

    /**
     * A null currency becomes an empty string. The amount, title and converted groups fill the
     * detail object, which also carries the parent's content result, and the wrapper records this
     * class as its source.
     */
    private void gotoGenericDetailsScreen(EBMKInteracETransfersGetPendingsDetailsResponse.EBMKInteracETransfersGetPendingsDetailsResponseResult item) {

        AddonGenericDetailListGroupObject etransferObject;
        etransferObject = new AddonGenericDetailListGroupObject(
                item.getItem().getCurrency() != null ? item.getItem().getCurrency() : "",
                 item.getItem().getAmount(),
                getString(R.string.pending_transaction_details_pending_etransfers_details),
                TransactionIDs.EBMK_ETRASNFERS_PENDING_TRANSACTIONS_DETAILS_IN,
                getListGroups(item));

        etransferObject.setUmbracoContentResult(pendingTransactionsManagerFragment.getUmbracoContent());

        EBMKGenericTransactionDetailObject ebmkGenericTransactionDetailObject = new EBMKGenericTransactionDetailObject(
                etransferObject,
                MobileApplicationClass.getInstance().getTopActivity().getResources().getString(R.string.pending_transaction_details_pending_etransfers_details),
                null,
                false,
                true,
                getClass());
        goToPage(ApplicationPageTag.ADDON_E_TRANSFERS_GENERIC_DETAILS_PAGE_TAG, ebmkGenericTransactionDetailObject, EBMKGenericTransactionDetailObject.class);
    }

    /**
     * Copies the response's groups into AddonListGroup, ListGroup and DetailItemList objects, with
     * one level of subgroups. Example: two groups, the first with 3 items and one subgroup of 2
     * items, give two AddonListGroups; the first holds 3 items and one ListGroup of 2.
     */
    private List<ListGroup> getListGroups(EBMKInteracETransfersGetPendingsDetailsResponse.EBMKInteracETransfersGetPendingsDetailsResponseResult item) {

        List<ListGroup> listGroups = new ArrayList<>();

        for (int i = 0; i < item.getListGroups().size(); i++) {

            AddonListGroup group = new AddonListGroup();
            List<DetailItemList> detailItemLists = new ArrayList<>();
            List<ListGroup> subGroups = new ArrayList<>();
            group.setGroupLabel(item.getListGroups().get(i).getGroupLabel());
            group.setVisible(item.getListGroups().get(i).getVisible());
            group.setOrder(item.getListGroups().get(i).getOrder());
            for (int j = 0; j < item.getListGroups().get(i).getDetailItemList().size(); j++) {
                DetailItemList detailItemList = new DetailItemList();
                detailItemList.setCustomerId(item.getListGroups().get(i).getDetailItemList().get(j).getCustomerId());
                detailItemList.setTransactionId(item.getListGroups().get(i).getDetailItemList().get(j).getTransactionId());
                detailItemList.setTooltip(item.getListGroups().get(i).getDetailItemList().get(j).getTooltip());
                detailItemList.setType(item.getListGroups().get(i).getDetailItemList().get(j).getType());
                detailItemList.setOrder(item.getListGroups().get(i).getDetailItemList().get(j).getOrder());
                detailItemList.setVisible(item.getListGroups().get(i).getDetailItemList().get(j).getVisible());
                detailItemList.setValue(item.getListGroups().get(i).getDetailItemList().get(j).getValue());
                detailItemList.setLabel(item.getListGroups().get(i).getDetailItemList().get(j).getLabel());
                detailItemLists.add(detailItemList);
            }
            // Subgroups are copied only when the response's subgroup list is non-null; the group
            // and item lists are read without a null check.
            if (item.getListGroups().get(i).getSubGroupDetailItem() != null) {
                for (int a = 0; a < item.getListGroups().get(i).getSubGroupDetailItem().size(); a++) {
                    ListGroup listGroup = new ListGroup();
                    List<DetailItemList> subDetailItemLists = new ArrayList<>();
                    listGroup.setGroupLabel(item.getListGroups().get(i).getSubGroupDetailItem().get(a).getGroupLabel());
                    listGroup.setVisible(item.getListGroups().get(i).getSubGroupDetailItem().get(a).getVisible());
                    listGroup.setOrder(item.getListGroups().get(i).getSubGroupDetailItem().get(a).getOrder());
                    // Each subgroup keeps only its label, visibility, order and items; no deeper
                    // nesting is read.
                    for (int b = 0; b < item.getListGroups().get(i).getSubGroupDetailItem().get(a).getDetailItemList().size(); b++) {
                        DetailItemList subDetailItemList = new DetailItemList();
                        subDetailItemList.setCustomerId(item.getListGroups().get(i).getSubGroupDetailItem().get(a).getDetailItemList().get(b).getCustomerId());
                        subDetailItemList.setTransactionId(item.getListGroups().get(i).getSubGroupDetailItem().get(a).getDetailItemList().get(b).getTransactionId());
                        subDetailItemList.setTooltip(item.getListGroups().get(i).getSubGroupDetailItem().get(a).getDetailItemList().get(b).getTooltip());
                        subDetailItemList.setType(item.getListGroups().get(i).getSubGroupDetailItem().get(a).getDetailItemList().get(b).getType());
                        subDetailItemList.setOrder(item.getListGroups().get(i).getSubGroupDetailItem().get(a).getDetailItemList().get(b).getOrder());
                        subDetailItemList.setVisible(item.getListGroups().get(i).getSubGroupDetailItem().get(a).getDetailItemList().get(b).getVisible());
                        subDetailItemList.setValue(item.getListGroups().get(i).getSubGroupDetailItem().get(a).getDetailItemList().get(b).getValue());
                        subDetailItemList.setLabel(item.getListGroups().get(i).getSubGroupDetailItem().get(a).getDetailItemList().get(b).getLabel());
                        subDetailItemLists.add(subDetailItemList);
                    }
                    listGroup.setDetailItemList(subDetailItemLists);
                    subGroups.add(listGroup);
                }
                group.setSubGroupDetailList(subGroups);
            }
            group.setDetailItemList(detailItemLists);
            listGroups.add(group);
        }
        return listGroups;
    }

    @Override
    public void onEtransfersPendingHistorySuccess(EBMKInteracETransfersPendingHistoryResponse pendingHistoryResponse) {
        // Cleared first so each response replaces the earlier history instead of adding to it.
        historyDetails.clear();
        if (pendingHistoryResponse != null && pendingHistoryResponse.getResult().getCollection() != null && !pendingHistoryResponse.getResult().getCollection().isEmpty()) {
            for (int i = 0; i < pendingHistoryResponse.getResult().getCollection().size(); i++) {

                String historyAction = pendingHistoryResponse.getResult().getCollection().get(i).getHistoryAction();
                String historyDate = pendingHistoryResponse.getResult().getCollection().get(i).getHistoryDate();

                historyDetails.add(new ObjectDetailValue(historyAction, historyDate));
                // The same instance is handed over on every pass, so the parent ends up with the
                // full list.
                pendingTransactionsManagerFragment.setHistoryDetails(historyDetails);
            }
            // The parent moves to its next page only when at least one history entry arrived.
            pendingTransactionsManagerFragment.nextPage();
        }
    }

    @Override
    public void onEtransfersPendingHistoryFailed(String message, ErrorObj errorObj) {
        showDialogTopErrorMessageNoTitle(message);
    }

    @Override
    public void onBMKInteracETransfersRenotifyPendingSuccess(EBMKInteracETransfersRenotifyPendingResponse etransfersRenotifyPendingResponse) {

        // The first message's text is shown when it is present and non-empty; otherwise the
        // success banner shows an empty string. A null response shows nothing.
        if (etransfersRenotifyPendingResponse != null) {
            if (Boolean.TRUE.equals(CollectionUtils.isNotEmpty(etransfersRenotifyPendingResponse.getMessages())) && StringUtils.isNoneEmpty(etransfersRenotifyPendingResponse.getMessages().get(0).getMessage()))
                showDialogTopSuccessMessage(etransfersRenotifyPendingResponse.getMessages().get(0).getMessage());
            else
                showDialogTopSuccessMessage("");
        }
    }

    @Override
    public void onBMKInteracETransfersRenotifyPendingFailed(String message, ErrorObj errorObj) {
        showDialogTopErrorMessageNoTitle(message);
    }

    /**
     * Empties the shared list without notifying the adapter, then requests status options with the
     * same date window, paging and entity filters as inputFilters.
     */
    public void callServicePopulatePicker() {
        detailsPendingTransactions.clear();
        List<EBMKFiterRequest> filters = new ArrayList<>();

        filters.add(new EBMKFiterRequest(TransactionFiltersEnum.DATE_START.value(), GlobalizationDateUtils.convertDateTimeStringToServer(startDateTime)));
        filters.add(new EBMKFiterRequest(TransactionFiltersEnum.DATE_END.value(), GlobalizationDateUtils.convertDateTimeStringToServer(endDateTime)));
        filters.add(new EBMKFiterRequest(TransactionFiltersEnum.PAGE_SIZE.value(), String.valueOf(pageSize)));
        filters.add(new EBMKFiterRequest(TransactionFiltersEnum.PAGE_INDEX.value(), String.valueOf(pageIndex)));
        if (pendingTransactionsManagerFragment.getEntityId() != null){
            filters.add(new EBMKFiterRequest(TransactionFiltersEnum.ENTITY_ID.value(), pendingTransactionsManagerFragment.getEntityId()));
        }
        EBMKInteracETransfersGetStatusInput input = new EBMKInteracETransfersGetStatusInput(COMPONENT_TAG, filters, TransactionIDs.EBMK_ETRASNFERS_PENDING_TRANSACTIONS_REQUESTED,null);
        ebmkInteracETransfersGetStatusPresenter.buildRequestFromInput(input);
    }


    @Override
    public void onETransfersGetStatusSuccess(EBMKInteracETransfersGetStatusResponse etransfersResultStatusType) {

        // Each status becomes a description and id pair appended to statusType, and the whole list
        // then goes to the parent. An empty or null collection leaves the parent unchanged.
        if (etransfersResultStatusType != null && etransfersResultStatusType.getResult().getCollection() != null && !etransfersResultStatusType.getResult().getCollection().isEmpty()) {
            for (int i = 0; i < etransfersResultStatusType.getResult().getCollection().size(); i++) {
                String statusDescription = etransfersResultStatusType.getResult().getCollection().get(i).getStatusDescription();
                String statusId = etransfersResultStatusType.getResult().getCollection().get(i).getStatusId();
                statusType.add(new EBMKFiterRequest(statusDescription, statusId));
            }
            pendingTransactionsManagerFragment.setStatusType(statusType);
        }
    }

    @Override
    public void onETransfersGetStatusFailed(String message, ErrorObj errorObj) {
        showDialogTopErrorMessageNoTitle(message);
    }


    /**
     * The index advances by one on each call, for example from 2 to 3.
     */
    @Override
    public void onMoreAsked(int numberOfItems, int numberBeforeMore, int currentItemPos) {
        if (hasMorePages) {
            pageIndex = pageIndex + 1;
            getPendingList();
        } else {
            recycler.hideMoreProgress();
        }
    }

    @Override
    public void onRefresh() {
        // isRefreshing selects the refresh path in the list success handler.
        isRefreshing = true;
        pageIndex = 1;
        // Setting hasMorePages to false blocks load-more until the refresh response sets it again.
        hasMorePages = false;
        // Until the refresh response arrives this field is a new empty list.
        detailsPendingTransactions = new ArrayList<>();
        getPendingList();
    }


    /**
     * Replaces the list with a no-profile state whose action opens profile creation, and empties
     * the toolbar menu so search is hidden.
     */
    public void showStateErrorProfile() {
        recycler.setVisibility(View.GONE);
        showStateView(ApplicationStatesUtils.getEtransfersNoProfileErrorView(this::goToCreateProfile));
        pendingTransactionsManagerFragment.getApplicationPage().getToolbarPageConfigs().setListMenuIds(new ArrayList<>());
        pendingTransactionsManagerFragment.updateToolbarMenuForExistingFragment();
    }

    private void goToCreateProfile() {
        // Opens the profile page with the pending-transactions tag as its data, typed as
        // ApplicationPageTag.
        goToPage(ApplicationPageTag.ADDON_E_TRANSFERS_INTERACT_PROFILE_TAG, ApplicationPageTag.ADDON_E_TRANSFERS_PENDING_TRANSACTIONS_TAG, ApplicationPageTag.class);
    }

    /**
     * Replaces the list with a generic server-error state and empties the toolbar menu, as
     * showStateErrorProfile does.
     */
    public void showGenericError() {
        recycler.setVisibility(View.GONE);
        showErrorState(R.string.error_generic_server_error_message, null );
        pendingTransactionsManagerFragment.getApplicationPage().getToolbarPageConfigs().setListMenuIds(new ArrayList<>());
        pendingTransactionsManagerFragment.updateToolbarMenuForExistingFragment();
    }
}
