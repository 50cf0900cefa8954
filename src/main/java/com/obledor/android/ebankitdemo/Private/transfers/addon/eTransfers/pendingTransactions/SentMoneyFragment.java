/*
 * Shows the user's pending sent e-transfers in a paged, pull-to-refresh list and drives the
 * per-item actions: renotify, view details, view status history and cancel. Each action builds an
 * input object tagged with COMPONENT_TAG and hands it to one of five injected presenters. The
 * matching view callback then updates the list, shows a message, or passes data to the parent
 * PendingTransactionsManagerFragment and switches its page. The parent is shared state: it
 * supplies the entity id, search flags and picker arguments, and it receives the adapter, the
 * list, the history, the status types and the item to cancel. Paging rests on pageIndex, pageSize
 * and hasMorePages.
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
import com.obledor.android.ebankitdemo.objects.addons.AddonGenericDetailListGroupObject;
import com.obledor.android.ebankitdemo.objects.addons.AddonListGroup;
import com.obledor.android.ebankitdemo.utils.enums.TransactionFiltersEnum;

import java.util.ArrayList;
import java.util.List;

import moxy.presenter.InjectPresenter;

import org.apache.commons.lang3.StringUtils;
import org.joda.time.DateTime;

public class SentMoneyFragment extends BaseFragment implements EBMKInteracETransfersGetPendingsView,
        EBMKInteracETransfersGetPendingsDetailsView,
        EBMKInteracETransfersPendingHistoryView,
        EBMKInteracETransfersRenotifyPendingView,
        EBMKInteracETransfersGetStatusView,
        OnMoreListener,
        SwipeRefreshLayout.OnRefreshListener {

    /**
     * The class hash code is fixed for the life of the process. It tags every request built here
     * and is also copied into the parent in onCreate.
     */
    private static final Integer COMPONENT_TAG = SentMoneyFragment.class.hashCode();
    private PendingTransactionListAdapter adapter;
    private SuperRecyclerView recycler;

    /**
     * The item the last action applies to. Each item action reloads it from the adapter's current
     * position rather than trusting an older value.
     */
    private PendingTransactionItem selectDetailsPendingTransaction;
    private PendingTransactionsManagerFragment pendingTransactionsManagerFragment;

    /**
     * onCreateView hands this same list object to the first adapter, so appending to it in place
     * shows up in that adapter. onRefresh and a refresh response replace the object, and a new
     * adapter is then built in populateList.
     */
    private List<PendingTransactionItem> detailsPendingTransactions = new ArrayList<>();
    /**
     * Rebuilt on each history response from (action, date) pairs and passed to the parent for its
     * history page.
     */
    private List<ObjectDetailValue> historyDetails = new ArrayList<>();
    /**
     * Each entry pairs a status description with its id. It is handed to the parent for the filter
     * picker.
     */
    private List<EBMKFiterRequest> statusType = new ArrayList<>();

    /**
     * Default date range, set in onCreate to three months back from today's midnight through
     * 23:59:59.999 today. It is used when the parent has no picker arguments.
     */
    private DateTime startDateTime = null;
    private DateTime endDateTime = null;

    /**
     * With a page size of 20, page 1 holds items 1 to 20 and page 2 holds items 21 to 40, each
     * page requested as the list nears its end.
     */
    private int pageSize = 20;
    private int pageIndex = 1;

    /**
     * Copied from each non-empty pending response. onMoreAsked loads another page only while it is
     * true.
     */
    private boolean hasMorePages = false;
    /**
     * Set by onRefresh. The success callback then replaces the list instead of appending and
     * clears the flag.
     */
    private boolean isRefreshing = false;
    private boolean isCorporateGroup;
    /**
     * Recomputed from the selected item's roles each time the bottom sheet opens, and used to
     * decide which options it shows.
     */
    private boolean isRenotify = false;
    private boolean isCancel = false;
    private boolean isViewDetail = false;

    /**
     * Role ids matched case-insensitively against each role of the selected item.
     */
    private String canRenotify = "CanRenotify";
    private String canCancel = "CanCancel";
    private String canViewDetails = "CanViewDetail";

    /**
     * Operation code the parent receives before it switches to the cancel page.
     */
    public static final int CANCEL_PENDING_TRANSACTION_OPERATION_SEND = 1;
    private Integer operation = null;

    /**
     * Tells the details success callback to open the cancel page (true) rather than the generic
     * details page (false).
     */
    private boolean isCancelTransaction = false;

    /**
     * Kept in a field so each option's click handler can dismiss the sheet after starting its
     * action.
     */
    private EbkBottomSheetDialog bottomSheetDialog;

    /**
     * Moxy fills these five fields through SentMoneyFragment$$PresentersBinder, so they have no
     * access modifier.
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

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment is expected to sit inside a PendingTransactionsManagerFragment. The toolbar
        // setup below uses the parent with no null check.
        pendingTransactionsManagerFragment = (PendingTransactionsManagerFragment) getParentFragment();
        if (pendingTransactionsManagerFragment != null) {
            pendingTransactionsManagerFragment.setBaseView(this);
            pendingTransactionsManagerFragment.COMPONENT_TAG = COMPONENT_TAG;
        }

        // withTime(0,0,0,0) snaps to today's midnight before three months are subtracted, so the
        // range starts at the beginning of a day.
        startDateTime = new DateTime().withTime(0, 0, 0, 0)
                .minusMonths(3);
        endDateTime = new DateTime().withTime(23, 59, 59, 999);

        List<Integer> ids = new ArrayList<>();
        ids.add(R.id.action_search);
        // Only the search action is listed in the parent's toolbar.
        // updateToolbarMenuForExistingFragment applies that list to the menu already on screen.
        pendingTransactionsManagerFragment.getApplicationPage().getToolbarPageConfigs().setListMenuIds(ids);
        pendingTransactionsManagerFragment.updateToolbarMenuForExistingFragment();
        pendingTransactionsManagerFragment.getApplicationPage().getToolbarPageConfigs().setTitle(getString(R.string.pending_transactions_list_pending_eTransfers));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // rootView is assigned before super.onCreateView runs, and the recycler is looked up from
        // that inflated layout.
        rootView = (SuperRelativeLayout) inflater.inflate(R.layout.addon_pending_transactions_list_sent_money, container, false);
        super.onCreateView(inflater, container, savedInstanceState);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());

        recycler = rootView.findViewById(R.id.pending_transaction_list_rv);
        recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        recycler.addItemDecoration(new SimpleDividerItemDecoration(getActivity()));
        // Registers this fragment for onMoreAsked with a threshold of 10, and for onRefresh on
        // pull-down.
        recycler.setupMoreListener(this, 10);
        recycler.setRefreshListener(this);
        recycler.setRefreshingColorResources(R.color.main_color, R.color.main_color, R.color.main_color, R.color.main_color);
        // The adapter shares the detailsPendingTransactions list object and gets one listener for
        // the options sheet and one for opening details. The parent also gets a reference to it.
        adapter = new PendingTransactionListAdapter(detailsPendingTransactions,pendingTransactionsInterface(),clickToDetails());
        recycler.setAdapter(adapter);
        pendingTransactionsManagerFragment.setAdapter(adapter);
        recycler.setVisibility(View.VISIBLE);
        adapter.notifyDataSetChanged();

        isCorporateGroup = CorporateGroupsPresenter.isCorporateGroupUser();
        // Corporate-group users load the list only when the parent reports that this is not its
        // first call, that an Interac profile exists and that Interac has not failed. Other users
        // always load on view creation.
        if(isCorporateGroup){
            if(!pendingTransactionsManagerFragment.isFirstCall() &&
                    !pendingTransactionsManagerFragment.isNotHaveInteracProfile() &&
                    !pendingTransactionsManagerFragment.isInteracFail()){
                inputFilters();
                // Sends the status request for the picker after the pending-list request. It also
                // clears the shared list.
                callServicePopulatePicker();
            }
        }else{
            inputFilters();
            callServicePopulatePicker();
        }

        return rootView;
    }

    /**
     * A non-empty list gets a new adapter with stable ids, handed to both the recycler and the
     * parent. An empty list, or an adapter with zero items, hides the recycler and shows the
     * empty-list state view.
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
     * A plain tap on an item always opens the generic details, so the cancel flag is reset before
     * the details request is sent.
     */
    private PendingTransactionListAdapter.ListItemClickListener clickToDetails() {
        return new PendingTransactionListAdapter.ListItemClickListener() {
            @Override
            public void onListItemClick() {
                isCancelTransaction = false;
                callSentdDetails();
            }
        };
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        rootView.hideLoadingView();
    }

    //input SearchFilter
    public void inputFilters() {
        // The first load uses the DATE_START and DATE_END keys with the default range. getList
        // uses DATE_FROM and DATE_TO for later pages and searches.
        List<EBMKFiterRequest> requestFilters = new ArrayList<>();
        requestFilters.add(new EBMKFiterRequest(TransactionFiltersEnum.DATE_START.value(),
                GlobalizationDateUtils.convertDateTimeStringToServer(startDateTime)));
        requestFilters.add(new EBMKFiterRequest(TransactionFiltersEnum.DATE_END.value(),
                GlobalizationDateUtils.convertDateTimeStringToServer(endDateTime)));
        requestFilters.add(new EBMKFiterRequest(TransactionFiltersEnum.PAGE_SIZE.value(),
                String.valueOf(pageSize)));
        requestFilters.add(new EBMKFiterRequest(TransactionFiltersEnum.PAGE_INDEX.value(),
                String.valueOf(pageIndex)));
        if (pendingTransactionsManagerFragment.getEntityId() != null) {
            requestFilters.add(new EBMKFiterRequest(TransactionFiltersEnum.ENTITY_ID.value(),
                    pendingTransactionsManagerFragment.getEntityId()));
        }
        // The response arrives in onEBMKInteracETransfersGetPendingsSuccess or
        // onEBMKInteracETransfersGetPendingsFailed.
        callSentMoney(new EBMKInteracETransfersGetPendingsInput(COMPONENT_TAG, requestFilters, TransactionIDs.EBMK_ETRASNFERS_PENDING_TRANSACTIONS_SEND, null));
    }


    /**
     * Clears any state view first, then requests the page held in pageIndex. onMoreAsked
     * increments pageIndex before calling this, and onRefresh resets it to 1.
     */
    public void getPendingList() {
        cleanStateView();
        getList(COMPONENT_TAG, pageIndex, pageSize);
    }

    /**
     * The parameters hide the fields of the same names. There are three cases: picker arguments
     * with a status, which add a status filter; picker arguments without one; and no picker
     * arguments, which use the default three-month range. Every case sends page size, page index
     * and, if present, the entity id.
     */
    public void getList(int tag, int pageIndex, int pageSize) {
        List<EBMKFiterRequest> requestFilters = new ArrayList<>();
        if (pendingTransactionsManagerFragment.getFilterPageArgs() != null
                && pendingTransactionsManagerFragment.getStatusTypeString() != null) {
            // The picker's dates go through String.valueOf and are parsed back into DateTime
            // before being formatted for the server.
            DateTime startDateTimePicker = GlobalizationDateUtils.convertStringToDateTime(String.valueOf(pendingTransactionsManagerFragment.getFilterPageArgs().getStartDate()));
            DateTime endDateTimePicker = GlobalizationDateUtils.convertStringToDateTime(String.valueOf(pendingTransactionsManagerFragment.getFilterPageArgs().getEndDate()));
            requestFilters.add(new EBMKFiterRequest(TransactionFiltersEnum.DATE_FROM.value(),
                    GlobalizationDateUtils.convertDateTimeStringToServer(startDateTimePicker)));
            requestFilters.add(new EBMKFiterRequest(TransactionFiltersEnum.DATE_TO.value(),
                    GlobalizationDateUtils.convertDateTimeStringToServer(endDateTimePicker)));
            requestFilters.add(new EBMKFiterRequest(TransactionFiltersEnum.PAGE_SIZE.value(),
                    String.valueOf(pageSize)));
            requestFilters.add(new EBMKFiterRequest(TransactionFiltersEnum.PAGE_INDEX.value(),
                    String.valueOf(pageIndex)));
            // The status filter key comes from a string resource, not from TransactionFiltersEnum.
            requestFilters.add(new EBMKFiterRequest(getString(R.string.etransfer_history_status), pendingTransactionsManagerFragment.getStatusTypeString()));
            if (pendingTransactionsManagerFragment.getEntityId() != null) {
                requestFilters.add(new EBMKFiterRequest(TransactionFiltersEnum.ENTITY_ID.value(),
                        pendingTransactionsManagerFragment.getEntityId()));
            }
        } else if (pendingTransactionsManagerFragment.getFilterPageArgs() != null
                && pendingTransactionsManagerFragment.getStatusTypeString() == null) {
            DateTime startDateTimePicker = GlobalizationDateUtils.convertStringToDateTime(String.valueOf(pendingTransactionsManagerFragment.getFilterPageArgs().getStartDate()));
            DateTime endDateTimePicker = GlobalizationDateUtils.convertStringToDateTime(String.valueOf(pendingTransactionsManagerFragment.getFilterPageArgs().getEndDate()));
            requestFilters.add(new EBMKFiterRequest(TransactionFiltersEnum.DATE_FROM.value(),
                    GlobalizationDateUtils.convertDateTimeStringToServer(startDateTimePicker)));
            requestFilters.add(new EBMKFiterRequest(TransactionFiltersEnum.DATE_TO.value(),
                    GlobalizationDateUtils.convertDateTimeStringToServer(endDateTimePicker)));
            requestFilters.add(new EBMKFiterRequest(TransactionFiltersEnum.PAGE_SIZE.value(),
                    String.valueOf(pageSize)));
            requestFilters.add(new EBMKFiterRequest(TransactionFiltersEnum.PAGE_INDEX.value(),
                    String.valueOf(pageIndex)));
            if (pendingTransactionsManagerFragment.getEntityId() != null) {
                requestFilters.add(new EBMKFiterRequest(TransactionFiltersEnum.ENTITY_ID.value(),
                        pendingTransactionsManagerFragment.getEntityId()));
            }
        } else {
            requestFilters.add(new EBMKFiterRequest(TransactionFiltersEnum.DATE_FROM.value(),
                    GlobalizationDateUtils.convertDateTimeStringToServer(startDateTime)));
            requestFilters.add(new EBMKFiterRequest(TransactionFiltersEnum.DATE_TO.value(),
                    GlobalizationDateUtils.convertDateTimeStringToServer(endDateTime)));
            requestFilters.add(new EBMKFiterRequest(TransactionFiltersEnum.PAGE_SIZE.value(),
                    String.valueOf(pageSize)));
            requestFilters.add(new EBMKFiterRequest(TransactionFiltersEnum.PAGE_INDEX.value(),
                    String.valueOf(pageIndex)));
            if (pendingTransactionsManagerFragment.getEntityId() != null) {
                requestFilters.add(new EBMKFiterRequest(TransactionFiltersEnum.ENTITY_ID.value(),
                        pendingTransactionsManagerFragment.getEntityId()));
            }
        }
        callSentMoney(new EBMKInteracETransfersGetPendingsInput(tag, requestFilters, TransactionIDs.EBMK_ETRASNFERS_PENDING_TRANSACTIONS_SEND, null));
    }

    public void callSentMoney(EBMKInteracETransfersGetPendingsInput request) {
        // Moxy injects the presenter, so this call needs the fragment's presenters to be bound
        // already.
        ebmkInteracETransfersGetPendingsPresenter.buildRequestFromInput(request);
    }

    private PendingTransactionsInterface pendingTransactionsInterface() {
        return new PendingTransactionsInterface() {


            @Override
            public void clickBottomOptions() {
                // The sheet lists options in the order renotify, details, status history, cancel,
                // with each option present only if its flag is set. If no role matches, an empty
                // sheet is shown.
                List bottomSheetItems = new ArrayList<>();
                // the options depend only on the roles of the item selected now
                isRenotify = false;
                isCancel = false;
                isViewDetail = false;
                isCancelTransaction = false;
                selectDetailsPendingTransaction = adapter.getPendingTransactions().get(adapter.getPosition());
                for (int i = 0; i < selectDetailsPendingTransaction.getRoles().size(); i++) {
                    // A role turns on an option only when it both grants access and has a matching
                    // id. A later role with the same id cannot turn the option off again.
                    if (selectDetailsPendingTransaction.getRoles().get(i).getCanAccess() && selectDetailsPendingTransaction.getRoles().get(i).getRoleId().equalsIgnoreCase(canRenotify)) {
                        isRenotify = true;
                    }
                    if (selectDetailsPendingTransaction.getRoles().get(i).getCanAccess() && selectDetailsPendingTransaction.getRoles().get(i).getRoleId().equalsIgnoreCase(canCancel)) {
                        isCancel = true;
                    }
                    if (selectDetailsPendingTransaction.getRoles().get(i).getCanAccess() && selectDetailsPendingTransaction.getRoles().get(i).getRoleId().equalsIgnoreCase(canViewDetails)) {
                        isViewDetail = true;
                    }
                }
                if(isRenotify){
                    bottomSheetItems.add(new EbkBottomSheetDialog.BottomSheetItemObject(getString(R.string.pending_transactions_renotify_option), v -> {
                        showPopUpRenotify();
                        bottomSheetDialog.dismiss();
                    }));
                }
                if(isViewDetail){
                    bottomSheetItems.add(new EbkBottomSheetDialog.BottomSheetItemObject(getString(R.string.pending_transaction_details_pending_etransfers_details_buttom), v -> {
                        callSentdDetails();
                        bottomSheetDialog.dismiss();
                    }));
                    bottomSheetItems.add(new EbkBottomSheetDialog.BottomSheetItemObject(getString(R.string.pending_transactions_status_history), v -> {
                        callStatusHistory();
                        bottomSheetDialog.dismiss();
                    }));
                }
                if (isCancel) {
                    bottomSheetItems.add(new EbkBottomSheetDialog.BottomSheetItemObject(getString(R.string.pending_transactions_list_cancel), v -> {
                        // The details request is sent and the cancel flag is then set, so the
                        // details callback can route to the cancel page instead of the generic
                        // details page.
                        callSentdDetails();
                        isCancelTransaction = true;
                        bottomSheetDialog.dismiss();
                    }));
                }

                // A new sheet is built on every click. The field keeps only the most recent one.
                bottomSheetDialog = new EbkBottomSheetDialog(bottomSheetItems);
                bottomSheetDialog.show(getChildFragmentManager(),null);
            }
        };
    }

    private void showPopUpRenotify() {
        // The left button sends the renotify request and the right button only closes the dialog.
        // No request is made unless the user confirms.
        EbkAlertButtonClickInterface leftButtonListener = () -> {
            callRenotify();
        };

        EbkAlertButtonClickInterface rightButtonListener = () -> {
            closeBaseDialog();
        };

        showAlertWithTwoButtons(
                getString(R.string.pending_transactions_renotify),
                getString(R.string.pending_transactions_renotify_answer),
                new EbkAlertButtonObject(getResources().getString(R.string.pending_transactions_renotify_option), leftButtonListener),
                new EbkAlertButtonObject(getResources().getString(R.string.pending_transactions_cancel_btn), rightButtonListener),
                EbkAlertView.AlertType.WARNING.id(),
                true);
    }

    private void callRenotify() {
        // The item is read again from the adapter position at confirmation time, not from when the
        // sheet was opened.
        selectDetailsPendingTransaction = adapter.getPendingTransactions().get(adapter.getPosition());
        EBMKInteracETransfersRenotifyPendingInput input = new EBMKInteracETransfersRenotifyPendingInput(COMPONENT_TAG, null, TransactionIDs.EBMK_ETRASNFERS_PENDING_TRANSACTIONS_RENOTIFY, String.valueOf(selectDetailsPendingTransaction.getId()));
        ebmkInteracETransfersRenotifyPendingPresenter.buildRequestFromInput(input);
    }

    /**
     * Marks the flow as sent money (not requested money) in the parent, stores the item and the
     * operation code, then shows the parent's page 2.
     */
    private void gotoCancelScreenSentCancel(PendingTransactionItem pendingTransactionItem) {
        pendingTransactionsManagerFragment.setSelectDetailsPendingTransaction(pendingTransactionItem);
        pendingTransactionsManagerFragment.setSent_money(true);
        pendingTransactionsManagerFragment.setRequested_money(false);
        operation = CANCEL_PENDING_TRANSACTION_OPERATION_SEND;
        pendingTransactionsManagerFragment.setOperation(operation);
        pendingTransactionsManagerFragment.goToPage(2);
    }

    private void callSentdDetails() {
        selectDetailsPendingTransaction = adapter.getPendingTransactions().get(adapter.getPosition());
        // Sends the item id and the parent's entity id. The same request serves both the details
        // option and the cancel option.
        EBMKInteracETransfersGetPendingsDetailsInput input = new EBMKInteracETransfersGetPendingsDetailsInput(COMPONENT_TAG, null, TransactionIDs.EBMK_ETRASNFERS_PENDING_TRANSACTIONS_DETAILS, String.valueOf(selectDetailsPendingTransaction.getId()), pendingTransactionsManagerFragment.getEntityId());
        ebmkInteracETransfersGetPendingsDetailsRequestedPresenter.buildRequestFromInput(input);
    }

    private void gotoGenericDetailsScreen(EBMKInteracETransfersGetPendingsDetailsResponse.EBMKInteracETransfersGetPendingsDetailsResponseResult pendingsDetailsResponseResult) {
        // A null currency becomes an empty string. The amount and the converted groups are passed
        // on unchanged.
        AddonGenericDetailListGroupObject addonGenericDetailListGroupObject = new AddonGenericDetailListGroupObject
                ((pendingsDetailsResponseResult.getItem().getCurrency() != null) ? pendingsDetailsResponseResult.getItem().getCurrency() : "",
                        pendingsDetailsResponseResult.getItem().getAmount(),
                        getString(R.string.pending_transaction_details_pending_etransfers_details), TransactionIDs.EBMK_ETRASNFERS_PENDING_TRANSACTIONS_DETAILS, getListGroups(pendingsDetailsResponseResult));
        addonGenericDetailListGroupObject.setUmbracoContentResult(pendingTransactionsManagerFragment.getUmbracoContent());
        // Passes this fragment's class together with the generic details object to the details
        // page.
        EBMKGenericTransactionDetailObject genericTransactionDetailObject = new EBMKGenericTransactionDetailObject(addonGenericDetailListGroupObject,
                MobileApplicationClass.getInstance().getTopActivity().getResources().getString(R.string.pending_transaction_details_pending_etransfers_details),
                null, false, true,
                this.getClass());
        goToPage(ApplicationPageTag.ADDON_E_TRANSFERS_GENERIC_DETAILS_PAGE_TAG, genericTransactionDetailObject, EBMKGenericTransactionDetailObject.class);
    }

    /**
     * Copies each response group into an AddonListGroup field by field, with its items, and does
     * the same for sub-groups as plain ListGroup objects. Only one level of sub-groups is read.
     * Group order matches the response, so two response groups give two result groups.
     */
    private List<com.obledor.android.ebankitdemo.objects.ListGroup> getListGroups(EBMKInteracETransfersGetPendingsDetailsResponse.EBMKInteracETransfersGetPendingsDetailsResponseResult pendingsDetailsResponseResult) {
        List<com.obledor.android.ebankitdemo.objects.ListGroup> listGroups = new ArrayList<>();
        for (com.obledor.android.addons.etransfers.response.ListGroup listGroupAddon : pendingsDetailsResponseResult.getListGroups()) {
            AddonListGroup listGroup = new AddonListGroup();
            List<DetailItemList> detailItemLists = new ArrayList<>();
            List<com.obledor.android.ebankitdemo.objects.ListGroup> subListGroup = new ArrayList<>();
            listGroup.setGroupLabel(listGroupAddon.getGroupLabel());
            listGroup.setVisible(listGroupAddon.getVisible());
            listGroup.setOrder(listGroupAddon.getOrder());
            for (com.obledor.android.addons.etransfers.response.DetailItemList detailItemList : listGroupAddon.getDetailItemList()) {
                DetailItemList detailItemListAddon = new DetailItemList();
                detailItemListAddon.setCustomerId(detailItemList.getCustomerId());
                detailItemListAddon.setTransactionId(detailItemList.getTransactionId());
                detailItemListAddon.setTooltip(detailItemList.getTooltip());
                detailItemListAddon.setType(detailItemList.getType());
                detailItemListAddon.setOrder(detailItemList.getOrder());
                detailItemListAddon.setVisible(detailItemList.getVisible());
                detailItemListAddon.setValue(detailItemList.getValue());
                detailItemListAddon.setLabel(detailItemList.getLabel());
                detailItemLists.add(detailItemListAddon);
            }
            // A null sub-group list leaves setSubGroupDetailList uncalled, so that group keeps
            // whatever the new AddonListGroup holds by default.
            if (listGroupAddon.getSubGroupDetailItem() != null) {
                for (com.obledor.android.addons.etransfers.response.ListGroup listGroupResponse : listGroupAddon.getSubGroupDetailItem()) {
                    com.obledor.android.ebankitdemo.objects.ListGroup listGroupGenericDetails = new com.obledor.android.ebankitdemo.objects.ListGroup();
                    List<DetailItemList> subDetailItemLists = new ArrayList<>();
                    listGroupGenericDetails.setGroupLabel(listGroupResponse.getGroupLabel());
                    listGroupGenericDetails.setVisible(listGroupResponse.getVisible());
                    listGroupGenericDetails.setOrder(listGroupResponse.getOrder());
                    for (com.obledor.android.addons.etransfers.response.DetailItemList detailItemListResponse : listGroupResponse.getDetailItemList()) {
                        DetailItemList subDetailItemListGenericDetails = new DetailItemList();
                        subDetailItemListGenericDetails.setCustomerId(detailItemListResponse.getCustomerId());
                        subDetailItemListGenericDetails.setTransactionId(detailItemListResponse.getTransactionId());
                        subDetailItemListGenericDetails.setTooltip(detailItemListResponse.getTooltip());
                        subDetailItemListGenericDetails.setType(detailItemListResponse.getType());
                        subDetailItemListGenericDetails.setOrder(detailItemListResponse.getOrder());
                        subDetailItemListGenericDetails.setVisible(detailItemListResponse.getVisible());
                        subDetailItemListGenericDetails.setValue(detailItemListResponse.getValue());
                        subDetailItemListGenericDetails.setLabel(detailItemListResponse.getLabel());
                        subDetailItemLists.add(subDetailItemListGenericDetails);
                    }
                    listGroupGenericDetails.setDetailItemList(subDetailItemLists);
                    subListGroup.add(listGroupGenericDetails);
                }
                listGroup.setSubGroupDetailList(subListGroup);
            }
            listGroup.setDetailItemList(detailItemLists);
            listGroups.add(listGroup);
        }
        return listGroups;
    }

    private void callStatusHistory() {
        selectDetailsPendingTransaction = adapter.getPendingTransactions().get(adapter.getPosition());
        // The transaction id is given here as a literal number, not through TransactionIDs like
        // the other requests.
        EBMKInteracETransfersPendingHistoryInput input = new EBMKInteracETransfersPendingHistoryInput(COMPONENT_TAG, null, 2000102, String.valueOf(selectDetailsPendingTransaction.getId()));
        ebmkInteracETransfersPendingHistoryPresenter.buildRequestFromInput(input);
    }

    public void clearList() {
        detailsPendingTransactions.clear();
    }

    @Override
    public void onEtransfersPendingHistorySuccess(EBMKInteracETransfersPendingHistoryResponse response) {
        // The list is cleared even if the response turns out empty. In that case nothing is passed
        // to the parent and no page change happens.
        historyDetails.clear();
        if (response != null && response.getResult().getCollection() != null && !response.getResult().getCollection().isEmpty()) {
            for (int i = 0; i < response.getResult().getCollection().size(); i++) {
                String detailHistoryAction = response.getResult().getCollection().get(i).getHistoryAction();
                String detailHistoryDate = response.getResult().getCollection().get(i).getHistoryDate();
                ObjectDetailValue objectDetailValue = new ObjectDetailValue(detailHistoryAction, detailHistoryDate);
                historyDetails.add(objectDetailValue);
            }
            pendingTransactionsManagerFragment.setHistoryDetails(historyDetails);
            // Page 1 of the parent shows the history. The cancel flow uses page 2.
            pendingTransactionsManagerFragment.goToPage(1);
        }
    }

    @Override
    public void onEtransfersPendingHistoryFailed(String errorMessage, ErrorObj error) {
        showDialogTopErrorMessageNoTitle(errorMessage);
    }

    @Override
    public void onEBMKInteracETransfersGetPendingsSuccess(EBMKInteracETransfersGetPendingsResponse pendingsResponse) {
        // The parent is told the sent-money list is active before the response is checked.
        pendingTransactionsManagerFragment.setSent_money(true);
        // A response counts as data only when it has a result, a non-empty collection and a
        // non-null hasMorePages. Anything else goes to the empty or end-of-list branch below.
        if (pendingsResponse.getResult() != null && !pendingsResponse.getResult().getCollection().isEmpty() && pendingsResponse.getResult().getHasMorePages() != null) {
            if (detailsPendingTransactions != null && isRefreshing) {
                detailsPendingTransactions.clear();
            }
            // On a refresh, the response's collection object itself becomes the list and is passed
            // to the parent.
            if (detailsPendingTransactions == null || isRefreshing) {
                detailsPendingTransactions = pendingsResponse.getResult().getCollection();
                pendingTransactionsManagerFragment.setPendingTransactionItems(detailsPendingTransactions);
            } else {
                if (pendingsResponse.getResult().getCollection() != null) {
                    // The first page of a search with picker arguments restarts paging at index 1.
                    if (pendingTransactionsManagerFragment.isSearch() && pendingTransactionsManagerFragment.getFilterPageArgs() != null && detailsPendingTransactions.isEmpty()) {
                        pageIndex = 1;
                        cleanStateView();
                    }
                    pendingTransactionsManagerFragment.setPendingTransactionItems(detailsPendingTransactions);
                    // Appends in place to the list the current adapter was given. With 20 items
                    // shown and 20 more returned, the list reaches 40 and the recycler is
                    // refreshed.
                    detailsPendingTransactions.addAll(pendingsResponse.getResult().getCollection());
                    adapter.notifyDataSetChanged();
                    recycler.setVisibility(View.VISIBLE);
                    cleanStateView();
                }
            }
            hasMorePages = pendingsResponse.getResult().getHasMorePages();

            // Outside a refresh a notify is enough. On a refresh the flag is cleared, the old
            // adapter is cleared, the more-spinner is hidden and populateList builds an adapter
            // over the new list.
            if (adapter != null && !isRefreshing) {
                adapter.notifyDataSetChanged();
            } else {
                isRefreshing = false;
                if (adapter != null) {
                    adapter.clear();
                    adapter.notifyDataSetChanged();
                }
                recycler.hideMoreProgress();
                populateList();
            }
        } else {
            // With nothing shown yet, the recycler is hidden and the empty-history state appears.
            // With items already shown, an empty page only stops the more-spinner, and
            // hasMorePages keeps its last value.
            if (CollectionUtils.isEmpty(detailsPendingTransactions)) {
                recycler.setVisibility(View.GONE);
                showStateView(ApplicationStatesUtils.getEtransfersPendingHistoryTransactions());
            } else {
                recycler.hideMoreProgress();
            }
        }
    }

    @Override
    public void onEBMKInteracETransfersGetPendingsFailed(String errorMessage, ErrorObj errorObj) {
        // Corporate-group users get an in-page error state in place of the list. Other users get a
        // top error message and keep the list.
        if(isCorporateGroup){
            recycler.setVisibility(View.GONE);
            showErrorState(R.string.error_generic_server_error_message, null);
        }else{
            showDialogTopErrorMessage(errorMessage);
        }
    }

    @Override
    public void onEBMKInteracETransfersGetPendingsDetailsViewSuccess(EBMKInteracETransfersGetPendingsDetailsResponse pendingsDetailsResponse) {
        if (pendingsDetailsResponse != null) {
            // The flag set by the sheet's cancel option or reset by a plain tap decides whether
            // the item goes to the cancel page or the details page.
            if(isCancelTransaction){
                gotoCancelScreenSentCancel(pendingsDetailsResponse.getResult().getItem());
            }else{
                gotoGenericDetailsScreen(pendingsDetailsResponse.getResult());
            }
        }
    }

    @Override
    public void onEBMKInteracETransfersGetPendingsDetailsViewFailed(String errorMessage, ErrorObj errorObj) {
        showDialogTopErrorMessageNoTitle(errorMessage);
    }

    @Override
    public void onBMKInteracETransfersRenotifyPendingSuccess(EBMKInteracETransfersRenotifyPendingResponse pendingResponse) {
        if (pendingResponse != null) {
            // Shows the first server message if it is non-empty. Otherwise a success message is
            // shown with an empty string.
            if (CollectionUtils.isNotEmpty(pendingResponse.getMessages()) && StringUtils.isNoneEmpty(pendingResponse.getMessages().get(0).getMessage())) {
                showDialogTopSuccessMessage(pendingResponse.getMessages().get(0).getMessage());
            } else {
                showDialogTopSuccessMessage("");
            }
        }
    }

    @Override
    public void onBMKInteracETransfersRenotifyPendingFailed(String errorMessage, ErrorObj errorObj) {
        showDialogTopErrorMessageNoTitle(errorMessage);
    }

    /**
     * Clears the shared list, then requests statuses with the same date, page and entity filters
     * as inputFilters. The reply arrives in onETransfersGetStatusSuccess.
     */
    public void callServicePopulatePicker() {
        detailsPendingTransactions.clear();
        List<EBMKFiterRequest> requestFilters = new ArrayList<>();
        requestFilters.add(new EBMKFiterRequest(TransactionFiltersEnum.DATE_START.value(),
                GlobalizationDateUtils.convertDateTimeStringToServer(startDateTime)));
        requestFilters.add(new EBMKFiterRequest(TransactionFiltersEnum.DATE_END.value(),
                GlobalizationDateUtils.convertDateTimeStringToServer(endDateTime)));
        requestFilters.add(new EBMKFiterRequest(TransactionFiltersEnum.PAGE_SIZE.value(),
                String.valueOf(pageSize)));
        requestFilters.add(new EBMKFiterRequest(TransactionFiltersEnum.PAGE_INDEX.value(),
                String.valueOf(pageIndex)));
        if (pendingTransactionsManagerFragment.getEntityId() != null) {
            requestFilters.add(new EBMKFiterRequest(TransactionFiltersEnum.ENTITY_ID.value(),
                    pendingTransactionsManagerFragment.getEntityId()));
        }
        EBMKInteracETransfersGetStatusInput interacETransfersGetPendingsInput = new EBMKInteracETransfersGetStatusInput(COMPONENT_TAG, requestFilters, TransactionIDs.EBMK_ETRASNFERS_PENDING_TRANSACTIONS_SEND, null);
        ebmkInteracETransfersGetStatusPresenter.buildRequestFromInput(interacETransfersGetPendingsInput);
    }

    @Override
    public void onETransfersGetStatusSuccess(EBMKInteracETransfersGetStatusResponse response) {
        // Adds one entry per status, keyed by description with the id as value, to the existing
        // statusType entries. It then hands the whole list to the parent.
        if (response != null && response.getResult().getCollection() != null && !response.getResult().getCollection().isEmpty()) {
            for (int i = 0; i < response.getResult().getCollection().size(); i++) {
                String typeStatus = response.getResult().getCollection().get(i).getStatusDescription();
                String typeId = response.getResult().getCollection().get(i).getStatusId();
                EBMKFiterRequest eBMKFiterRequest = new EBMKFiterRequest(typeStatus, typeId);
                statusType.add(eBMKFiterRequest);
            }
            pendingTransactionsManagerFragment.setStatusType(statusType);
        }
    }

    @Override
    public void onETransfersGetStatusFailed(String errorMessage, ErrorObj errorObj) {
        showDialogTopErrorMessageNoTitle(errorMessage);
    }

    /**
     * Each request asks for the next page, so the index advances 1, 2, 3 and so on. When no
     * more pages remain, only the spinner is hidden.
     */
    @Override
    public void onMoreAsked(int overallItemsCount, int itemsBeforeMore, int maxLastPosition) {
        if (hasMorePages) {
            pageIndex++;
            // getPendingList reads the incremented pageIndex, and the success callback appends the
            // new page.
            getPendingList();
        } else {
            recycler.hideMoreProgress();
        }
    }

    /**
     * isRefreshing marks this as a refresh for the success callback. Clearing hasMorePages stops
     * onMoreAsked from loading until the response arrives.
     */
    @Override
    public void onRefresh() {
        isRefreshing = true;
        pageIndex = 1;
        hasMorePages = false;
        // A new list object is assigned instead of clearing the old one, so the current adapter
        // keeps its items until the refresh response builds a new adapter.
        detailsPendingTransactions = new ArrayList<>();
        getPendingList();
    }

    @Override
    public void showLoading() {
        super.showLoading();
        // Both the base loading indicator and the layout's own loading view are shown. hideLoading
        // removes both.
        rootView.showLoadingView();
    }

    /**
     * Lets the parent redraw the list after it changes items that the adapter shares.
     */
    public void notifyDataset() {
        adapter.notifyDataSetChanged();
    }

    /**
     * Hides the list, shows the no-profile state with an action that opens profile creation, and
     * empties the parent's toolbar menu so search is no longer offered.
     */
    public void showStateErrorProfile() {
        recycler.setVisibility(View.GONE);
        showStateView(ApplicationStatesUtils.getEtransfersNoProfileErrorView(this::goToCreateProfile));
        pendingTransactionsManagerFragment.getApplicationPage().getToolbarPageConfigs().setListMenuIds(new ArrayList<>());
        pendingTransactionsManagerFragment.updateToolbarMenuForExistingFragment();
    }

    private void goToCreateProfile() {
        // The pending-transactions page tag is passed as the argument of the profile page.
        goToPage(ApplicationPageTag.ADDON_E_TRANSFERS_INTERACT_PROFILE_TAG, ApplicationPageTag.ADDON_E_TRANSFERS_PENDING_TRANSACTIONS_TAG, ApplicationPageTag.class);
    }

    /**
     * Same toolbar reset as showStateErrorProfile, but shows the generic server error state
     * instead.
     */
    public void showGenericError() {
        recycler.setVisibility(View.GONE);
        showErrorState(R.string.error_generic_server_error_message, null);
        pendingTransactionsManagerFragment.getApplicationPage().getToolbarPageConfigs().setListMenuIds(new ArrayList<>());
        pendingTransactionsManagerFragment.updateToolbarMenuForExistingFragment();
    }

}
