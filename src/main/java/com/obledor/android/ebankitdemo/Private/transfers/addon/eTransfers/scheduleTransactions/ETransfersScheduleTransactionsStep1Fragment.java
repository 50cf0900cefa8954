/*
 * Shows a paged, pull-to-refresh list of scheduled e-transfers inside a parent
 * `ETransfersScheduleTransactionsManagerFragment`. That parent serves as the shared state hub: it
 * holds the operation code, tab position, entity id, search arguments, adapter and item list. View
 * creation builds a list request and a status request covering today through three months ahead,
 * and the list callback either replaces or appends pages. Each item's option sheet is built from
 * that item's roles. Edit fetches the schedule detail, then the contact detail, then opens the
 * edit page. Details fetches the detail and opens the generic details page. Cancel asks the
 * manager to simulate a delete, and on success moves it to its page 2. `onCreate` must find the
 * manager first, because the later methods use it without a null check.
 */
package com.obledor.android.ebankitdemo.Private.transfers.addon.eTransfers.scheduleTransactions;

import android.ebankit.com.uicomponents.dividers.SimpleDividerItemDecoration;
import android.ebankit.com.uicomponents.superRecyclerView.OnMoreListener;
import android.ebankit.com.uicomponents.superRecyclerView.SuperRecyclerView;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.obledor.android.addons.etransfers.presenters.etransfers.EBMKInteracETransfersGetStatusPresenter;
import com.obledor.android.addons.etransfers.presenters.etransfers.manageContacts.EtransfersManageContactsListPresenter;
import com.obledor.android.addons.etransfers.presenters.etransfers.scheduledTransactions.ScheduledTransactionsDetailPresenter;
import com.obledor.android.addons.etransfers.presenters.etransfers.scheduledTransactions.ScheduledTransactionsPresenter;
import com.obledor.android.addons.etransfers.request.EBMKFiterRequest;
import com.obledor.android.addons.etransfers.request.etransfers.EBMKInteracETransfersGetStatusInput;
import com.obledor.android.addons.etransfers.request.etransfers.manageContacts.EBMKInteracETransfersDetailContactInput;
import com.obledor.android.addons.etransfers.request.etransfers.scheduledTransactions.EBMKInteracETransfersDeleteScheduleInput;
import com.obledor.android.addons.etransfers.request.etransfers.scheduledTransactions.EBMKInteracETransfersDetailSchedulesInput;
import com.obledor.android.addons.etransfers.request.etransfers.scheduledTransactions.EBMKInteracETransfersGetSchedulesInput;
import com.obledor.android.addons.etransfers.response.etransfers.EBMKInteracETransfersGetProfile;
import com.obledor.android.addons.etransfers.response.etransfers.EBMKInteracETransfersGetStatusResponse;
import com.obledor.android.addons.etransfers.response.etransfers.InteracETransfersSchedulesItem;
import com.obledor.android.addons.etransfers.response.etransfers.manageContacts.EBMKInteracETransfersDeleteContact;
import com.obledor.android.addons.etransfers.response.etransfers.manageContacts.EBMKInteracETransfersDetailContact;
import com.obledor.android.addons.etransfers.response.etransfers.manageContacts.EBMKInteracETransfersGetContacts;
import com.obledor.android.addons.etransfers.response.etransfers.manageContacts.EtransferContact;
import com.obledor.android.addons.etransfers.response.etransfers.scheduledTransactions.EBMKInteracETransfersDeleteScheduleResponse;
import com.obledor.android.addons.etransfers.response.etransfers.scheduledTransactions.EBMKInteracETransfersDetailSchedulesResponse;
import com.obledor.android.addons.etransfers.response.etransfers.scheduledTransactions.EBMKInteracETransfersGetSchedulesResponse;
import com.obledor.android.addons.etransfers.util.ConvertUtils;
import com.obledor.android.addons.etransfers.views.EBMKInteracETransfersGetStatusView;
import com.obledor.android.addons.etransfers.views.etransfers.manageContacts.EtransfersManageContactsListView;
import com.obledor.android.addons.etransfers.views.etransfers.scheduledTransactions.ScheduledTransactionsDetailView;
import com.obledor.android.addons.etransfers.views.etransfers.scheduledTransactions.ScheduledTransactionsView;
import com.obledor.android.core.features.presenters.corporate.CorporateGroupsPresenter;
import com.obledor.android.core.features.presenters.transactionWorkflow.objects.TransactionWorkflowObject;
import com.obledor.android.core.model.input.transactions.BaseTransactionInput;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.utils.GlobalizationDateUtils;
import com.obledor.android.core.utils.collections.CollectionUtils;
import com.obledor.android.ebankitdemo.MobileApplicationClass;
import com.obledor.android.ebankitdemo.Private.genericDetails.EBMKGenericTransactionDetailObject;
import com.obledor.android.ebankitdemo.Private.transactions.BaseTransactionStep1Fragment;
import com.obledor.android.ebankitdemo.R;
import com.obledor.android.ebankitdemo.adapters.etransfers.addons.ScheduleTransactions.AddonsETransfersScheduleTransactionsListAdapter;
import com.obledor.android.ebankitdemo.components.bottomSheet.EbkBottomSheetDialog;
import com.obledor.android.ebankitdemo.components.bottomSheet.EbkBottomSheetDialog.BottomSheetItemObject;
import com.obledor.android.ebankitdemo.components.stateView.ApplicationStatesUtils;
import com.obledor.android.ebankitdemo.controller.SuperRelativeLayout;
import com.obledor.android.ebankitdemo.navigation.constants.ApplicationPageTag;
import com.obledor.android.ebankitdemo.navigation.constants.TransactionIDs;
import com.obledor.android.ebankitdemo.objects.DetailItemList;
import com.obledor.android.ebankitdemo.objects.ListGroup;
import com.obledor.android.ebankitdemo.objects.PageData;
import com.obledor.android.ebankitdemo.objects.addons.AddonGenericDetailListGroupObject;
import com.obledor.android.ebankitdemo.objects.addons.AddonListGroup;
import com.obledor.android.ebankitdemo.utils.FavouriteOperationsHelper;
import com.obledor.android.ebankitdemo.utils.enums.TransactionFiltersEnum;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import moxy.presenter.InjectPresenter;

import org.joda.time.DateTime;

public class ETransfersScheduleTransactionsStep1Fragment extends BaseTransactionStep1Fragment implements SwipeRefreshLayout.OnRefreshListener,
        OnMoreListener, ScheduledTransactionsView, ScheduledTransactionsDetailView,
        EBMKInteracETransfersGetStatusView, ETransfersScheduleTransactionsManagerFragment.OnDeleteScheduledTransactionSimulationInterface,
        EtransfersManageContactsListView {

    /**
     * Operation codes placed in the manager's operation slot once a cancel is chosen: 8 on the
     * send tab and 9 on the request tab. `OnDeleteScheduledTransactionSimulationInterfaceSuccess`
     * compares against them to pick the title.
     */
    public static final Integer OPERATION_DELETE_TRANSACTION_SEND = 8;
    public static final Integer OPERATION_DELETE_TRANSACTION_REQUEST = 9;
    /**
     * Key under which `goToEditScreen` puts the selected item into the page's extra parameters.
     */
    public static final String REQUEST_DATA = "requestData";
    /**
     * Parent fragment, set in `onCreate`; nearly every method reads or updates state on it.
     */
    ETransfersScheduleTransactionsManagerFragment managerFragment;
    private SuperRecyclerView scheduleTransactionsSrv;
    private SuperRelativeLayout rootView;
    private AddonsETransfersScheduleTransactionsListAdapter adapter;
    private EbkBottomSheetDialog bottomSheetDialog;
    /**
     * Backing list for the adapter, also handed to the manager. `onRefresh` sets it to null so the
     * next successful response replaces it instead of appending.
     */
    public List<InteracETransfersSchedulesItem> schedulesItems = new ArrayList<InteracETransfersSchedulesItem>();
    /**
     * Chooses what a detail response does: true opens the generic details page, false starts the
     * contact lookup that leads to the edit page.
     */
    private boolean isDetailOptionSelected;

    /**
     * Last list request sent; `getList` rebuilds it and `callServiceList` resends it.
     */
    private EBMKInteracETransfersGetSchedulesInput input;
    /**
     * Set once in `onCreate` and used by the first request and by `getList` when no search
     * arguments exist.
     */
    private DateTime startDateTime = null;
    private DateTime endDateTime = null;
    /**
     * Sent as string filters; with size 20, page 2 asks for the second block of 20 schedules.
     */
    private int pageSize = 20;
    private int pageIndex = 1;
    /**
     * Copied from the last non-empty response and checked by `onMoreAsked` before it asks for
     * another page.
     */
    private boolean hasMorePages = false;
    /**
     * Set by `onRefresh` so the next success replaces the list and rebuilds the adapter; the
     * success callback clears it again.
     */
    private boolean isRefreshing = false;
    private EBMKGenericTransactionDetailObject transactionDetailObject;
    /**
     * Item whose roles decide which options the sheet offers.
     */
    private InteracETransfersSchedulesItem itemRoles;

    private final String STATUS_ACTIVE = "Active";
    /**
     * Currency code given to the details page together with the item's amount.
     */
    private final String CURRENCY = "CAD";
    private boolean isCorporateGroup;
    /**
     * Schedule currently acted on, set when the sheet opens, in `goToDetailsPage` and in
     * `getContactDetailsForEdit`. The delete input, the details page and the workflow object all
     * read it.
     */
    private InteracETransfersSchedulesItem item;
    /**
     * Status filter options (description, id) rebuilt from the status response and passed to the
     * manager.
     */
    private List<EBMKFiterRequest> statusType = new ArrayList<EBMKFiterRequest>();
    /**
     * Carries only the date range, with no paging, and is reused whenever the status call repeats.
     */
    EBMKInteracETransfersGetStatusInput statusInput;
    /**
     * Permission flags, all reset to false each time an item's sheet is built.
     */
    private boolean isCanEdit = false;
    private boolean isCanViewDetails = false;
    private boolean isCanCancel = false;

    /**
     * Moxy fills these four fields through the companion `$$PresentersBinder` class.
     */
    @InjectPresenter
    ScheduledTransactionsPresenter presenter;
    @InjectPresenter
    ScheduledTransactionsDetailPresenter presenterDetail;
    @InjectPresenter
    EBMKInteracETransfersGetStatusPresenter statusPresenter;

    @InjectPresenter
    EtransfersManageContactsListPresenter etransfersManageContactsListPresenter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast throws ClassCastException if the parent is another fragment type. With no
        // parent the block below is skipped and the date range stays null.
        managerFragment = ((ETransfersScheduleTransactionsManagerFragment) getParentFragment());
        if (managerFragment != null) {
            // Registers this fragment with the manager and copies its component tag there, so both
            // use the same tag for requests.
            managerFragment.setBaseView(this);
            managerFragment.COMPONENT_TAG = COMPONENT_TAG;
            // Limits the toolbar to the search action; `updateToolbarMenuForExistingFragment`
            // applies the new id list.
            List<Integer> menuIds = new ArrayList<>();
            menuIds.add(R.id.action_search);
            managerFragment.getApplicationPage().getToolbarPageConfigs().setListMenuIds(menuIds);
            managerFragment.updateToolbarMenuForExistingFragment();

            // Range runs from 00:00:00.000 today to 23:59:59.999 on the same day three months
            // later. Joda's plusMonths clamps the day, so a start on day 31 ends on day 30 of a
            // 30-day month.
            startDateTime =  new DateTime().withTime(0, 0, 0, 0);
            endDateTime = new DateTime().withTime(23, 59, 59, 999).plusMonths(3);

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // `rootView` is kept for the loading and state views. `showLoading` and `hideLoading`
        // null-check it because they can run before this line.
        rootView = (SuperRelativeLayout) inflater.inflate(R.layout.addons_e_transfers_schedule_fragment_son, container,
                false);
        super.onCreateView(inflater, container, savedInstanceState);
        scheduleTransactionsSrv = (SuperRecyclerView) rootView.findViewById(R.id.tab_selected_scheduled_srv);
        scheduleTransactionsSrv.setLayoutManager(new LinearLayoutManager(getActivity()));
        scheduleTransactionsSrv.addItemDecoration(new SimpleDividerItemDecoration(getActivity()));
        // Scrolling near the end of the list calls back `onMoreAsked`.
        scheduleTransactionsSrv.setupMoreListener(this, 10);
        // A pull gesture calls `onRefresh`, which restarts from page 1.
        scheduleTransactionsSrv.setRefreshListener(this);
        scheduleTransactionsSrv.setRefreshingColorResources(R.color.main_color, R.color.main_color, R.color.main_color,
                R.color.main_color);
        // Read on each view creation. It decides whether entity ids go into detail and delete
        // requests and how list failures are shown.
        isCorporateGroup = CorporateGroupsPresenter.isCorporateGroupUser();

        // Request for the current page, using the `pageIndex` field rather than a fixed 1, within
        // the `onCreate` range.
        List<EBMKFiterRequest> filters = new ArrayList<>();
        filters.add(new EBMKFiterRequest(TransactionFiltersEnum.DATE_FROM.value(), GlobalizationDateUtils.convertDateTimeStringToServer(startDateTime)));
        filters.add(new EBMKFiterRequest(TransactionFiltersEnum.DATE_TO.value(), GlobalizationDateUtils.convertDateTimeStringToServer(endDateTime)));
        filters.add(new EBMKFiterRequest(TransactionFiltersEnum.PAGE_SIZE.value(), String.valueOf(pageSize)));
        filters.add(new EBMKFiterRequest(TransactionFiltersEnum.PAGE_INDEX.value(), String.valueOf(pageIndex)));
        // Adds the entity filter only when the manager has an entity id.
        if(managerFragment.getEntityId() != null){
            filters.add(new EBMKFiterRequest(TransactionFiltersEnum.ENTITY_ID.value(), managerFragment.getEntityId()));
        }

        input = new EBMKInteracETransfersGetSchedulesInput(COMPONENT_TAG, null, filters, managerFragment.getTransactionId(), null);

        // The status request needs only the date range, so it gets no page or entity filters.
        List<EBMKFiterRequest> filtersStatus = new ArrayList<>();
        filtersStatus.add(new EBMKFiterRequest(TransactionFiltersEnum.DATE_FROM.value(), GlobalizationDateUtils.convertDateTimeStringToServer(startDateTime)));
        filtersStatus.add(new EBMKFiterRequest(TransactionFiltersEnum.DATE_TO.value(), GlobalizationDateUtils.convertDateTimeStringToServer(endDateTime)));

        statusInput = new EBMKInteracETransfersGetStatusInput(COMPONENT_TAG, filtersStatus, managerFragment.getTransactionId(), null);

        // Corporate users load only when a profile exists. The first condition covers any call
        // after the first one when Interac has not failed and the tab has not changed. The second covers a tab switch, and it
        // clears the tab-changed flag so the next view creation does not reload for the same
        // switch. Other users always load.
        if (isCorporateGroup) {
            if(!managerFragment.isFirstCall() && !managerFragment.isNotHaveInteracProfile() && !managerFragment.isInteracFail() && !managerFragment.isTabChanged()) {
                presenter.getETransfersScheduledTransactionList(input);
                statusPresenter.buildRequestFromInput(statusInput);
            }
            if(!managerFragment.isNotHaveInteracProfile() && managerFragment.isTabChanged()){
                presenter.getETransfersScheduledTransactionList(input);
                statusPresenter.buildRequestFromInput(statusInput);
                managerFragment.setTabChanged(false);
            }
        } else {
            // Users outside corporate groups load both lists on every view creation, with none of
            // the manager's profile or tab checks.
            presenter.getETransfersScheduledTransactionList(input);
            statusPresenter.buildRequestFromInput(statusInput);
        }


        // The adapter wraps the same list object as `schedulesItems`, so pages appended later show
        // after `notifyDataSetChanged`. The manager receives the adapter too, and `setupList`
        // replaces it once data arrives.
        adapter = new AddonsETransfersScheduleTransactionsListAdapter(getActivity(), R.layout.addons_adapter_e_transfers_scheduled_main_layout, schedulesItems, transactionHistoryInterface(), clickToDetails());
        scheduleTransactionsSrv.setAdapter(adapter);
        managerFragment.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        return rootView;
    }

    /**
     * A row tap opens the details view directly, without checking the item's roles.
     */
    private AddonsETransfersScheduleTransactionsListAdapter.ListItemClickListener clickToDetails() {
        return () -> {
            goToDetailsPage(true);
        };
    }

    /**
     * Callback for an item's options action: it reads the item's roles, sets the operation for the
     * current tab, and shows a bottom sheet holding only the permitted actions.
     */
    private ETransfersScheduleTransactionsInterface transactionHistoryInterface() {
        return () -> {

            List<BottomSheetItemObject> itemOptionList = new ArrayList<>();
            // Both `item` and `itemRoles` are read at the adapter's current position. They refer
            // to the same schedule while the adapter wraps `schedulesItems`.
            item = adapter.getSchedulesItems().get(adapter.getPosition());
            // After `onRefresh` nulls the list and before the response arrives, no sheet is shown.
            if(schedulesItems != null){
                itemRoles = schedulesItems.get(adapter.getPosition());
                // Permissions are evaluated per selected item
                isCanEdit = false;
                isCanViewDetails = false;
                isCanCancel = false;
                // A role grants its flag only when `getCanAccess` is true, and role ids match
                // ignoring case; unknown ids are ignored. Example: roles [canEdit/true,
                // canCancel/false, CANVIEWDETAIL/true] enable edit and details but not cancel.
                for(int i = 0;i<itemRoles.getRoles().size();i++){
                    if(itemRoles.getRoles().get(i).getCanAccess() && itemRoles.getRoles().get(i).getRoleId().equalsIgnoreCase("canEdit")){
                        isCanEdit = true;
                    }
                    else if(itemRoles.getRoles().get(i).getCanAccess() && itemRoles.getRoles().get(i).getRoleId().equalsIgnoreCase("canViewDetail")){
                        isCanViewDetails = true;
                    }else if(itemRoles.getRoles().get(i).getCanAccess() && itemRoles.getRoles().get(i).getRoleId().equalsIgnoreCase("canCancel")){
                        isCanCancel = true;
                    }
                }
                // The operation picks the send or request service ids for the detail, edit and
                // details page calls. Tab positions matching neither constant leave the previous
                // operation unchanged.
                if (managerFragment.getTabPosition() == ETransfersScheduleTransactionsMainTabFragment.SEND_MONEY_TAG) {
                    managerFragment.setOperation(ETransfersScheduleTransactionsMainTabFragment.SEND_MONEY_OPERATION);
                } else if (managerFragment.getTabPosition() == ETransfersScheduleTransactionsMainTabFragment.REQUEST_MONEY_TAG) {
                    managerFragment.setOperation(ETransfersScheduleTransactionsMainTabFragment.REQUEST_MONEY_OPERATION);
                }

                // Options appear in the order edit, cancel, details. With no granted role the
                // sheet still opens, with an empty list.
                if (isCanEdit) {
                    itemOptionList.add(new BottomSheetItemObject(getString(R.string.etransfer_scheduledTransactions_edit_option), v -> {
                        goToDetailsPage(false);
                        bottomSheetDialog.dismiss();
                    }));
                }

                if (isCanCancel) {
                    itemOptionList.add(new BottomSheetItemObject(getString(R.string.etransfer_scheduledTransactions_cancel_option), v -> {
                        // The cancel choice replaces the send/request operation with a delete
                        // code; `onResume` restores the tab's operation later.
                        if (managerFragment.getTabPosition() == ETransfersScheduleTransactionsMainTabFragment.SEND_MONEY_TAG) {
                            managerFragment.setOperation(OPERATION_DELETE_TRANSACTION_SEND);
                        } else if (managerFragment.getTabPosition() == ETransfersScheduleTransactionsMainTabFragment.REQUEST_MONEY_TAG) {
                            managerFragment.setOperation(OPERATION_DELETE_TRANSACTION_REQUEST);
                        }

                        goToDeleteScene();
                        bottomSheetDialog.dismiss();
                    }));
                }

                if (isCanViewDetails) {
                    itemOptionList.add(new BottomSheetItemObject(getString(R.string.etransfer_scheduledTransactions_detail_option), v -> {
                        goToDetailsPage(true);
                        bottomSheetDialog.dismiss();
                    }));
                }

                // A new dialog is made for each tap, and the field keeps the latest one so the
                // option listeners can dismiss it.
                bottomSheetDialog = new EbkBottomSheetDialog(itemOptionList);
                bottomSheetDialog.show(getChildFragmentManager(), null);
            }
        };
    }

    private void goToEditScreen(InteracETransfersSchedulesItem item) {
        ApplicationPageTag operation = null;
        // Maps the current operation to the matching edit page; the selected item travels in the
        // extra parameters under `REQUEST_DATA`.
        switch (managerFragment.getOperation()) {
            case ETransfersScheduleTransactionsMainTabFragment.SEND_MONEY_OPERATION:
                operation = ApplicationPageTag.ADDON_E_TRANSFERS_EDIT_SEND_MONEY_TAG;
                break;
            case ETransfersScheduleTransactionsMainTabFragment.REQUEST_MONEY_OPERATION:
                operation = ApplicationPageTag.ADDON_E_TRANSFERS_EDIT_REQUEST_MONEY_TAG;
                break;
        }
        HashMap<String, Object> extraParams = new HashMap<String, Object>();
        extraParams.put(REQUEST_DATA, item);

        PageData pageData = new PageData(null, null, null,
                null, extraParams);
        goToPage(operation, pageData, null, pageData);
    }

    public void goToDeleteScene() {
        // Builds the delete input, stores it on the manager, and asks the manager to run the
        // simulation with this fragment as callback. The result comes back through the
        // `OnDeleteScheduledTransactionSimulationInterface` methods below.
        EBMKInteracETransfersDeleteScheduleInput ebmkInteracETransfersDeleteScheduleInput = generateDeleteScheduleTransactionInput();
        managerFragment.setebmkInteracETransfersDeleteScheduleInput(ebmkInteracETransfersDeleteScheduleInput);
        managerFragment.callServiceSimulation(this);
    }


    /**
     * Identifies the schedule by `item`'s id, which was set when the sheet opened. Corporate users
     * also send the manager's entity id; the extended properties and customer id are set to null.
     */
    private EBMKInteracETransfersDeleteScheduleInput generateDeleteScheduleTransactionInput() {
        EBMKInteracETransfersDeleteScheduleInput ebmkInteracETransfersDeleteScheduleInput = new EBMKInteracETransfersDeleteScheduleInput();
        ebmkInteracETransfersDeleteScheduleInput.setComponentTag(COMPONENT_TAG);
        ebmkInteracETransfersDeleteScheduleInput.setExtendedProperties(null);
        ebmkInteracETransfersDeleteScheduleInput.setCustomerId(null);
        ebmkInteracETransfersDeleteScheduleInput.setTransactionId(managerFragment.getTransactionId());
        ebmkInteracETransfersDeleteScheduleInput.setId(item.getId());
        if (isCorporateGroup) {
            ebmkInteracETransfersDeleteScheduleInput.setEntityId(managerFragment.getEntityId());
        }

        return ebmkInteracETransfersDeleteScheduleInput;
    }

    /**
     * Does nothing for a null or empty list, leaving the current adapter in place. Otherwise it
     * builds a new adapter with stable ids and installs it on both the view and the manager.
     */
    public void setupList() {
        if (schedulesItems != null && !schedulesItems.isEmpty()) {
            scheduleTransactionsSrv.setVisibility(View.VISIBLE);
            adapter = new AddonsETransfersScheduleTransactionsListAdapter(getActivity(), R.layout.addons_adapter_e_transfers_scheduled_main_layout, schedulesItems, transactionHistoryInterface(), clickToDetails());
            adapter.setHasStableIds(true);
            scheduleTransactionsSrv.setAdapter(adapter);
            managerFragment.setAdapter(adapter);

        }
    }


    public ETransfersScheduleTransactionsStep1Fragment() {

    }

    @Override
    public void showLoading() {
        super.showLoading();
        if (rootView != null) {
            rootView.showLoadingView();
        }
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        if (rootView != null) {
            rootView.hideLoadingView();
        }
    }

    @Override
    public void fillWithData(BaseTransactionInput input) {

    }

    /**
     * Callback of the SuperRecyclerView load-more mechanism.
     */
    @Override
    public void onMoreAsked(int overallItemsCount, int itemsBeforeMore, int maxLastVisiblePosition) {
        // A further page is requested only while the last response reported more pages. Otherwise
        // the loading footer is hidden. The first one after a search starts over from its page 1,
        // once: later ones advance from there.
        if (hasMorePages) {
            if(managerFragment.isSearch() && managerFragment.getArgs() != null){
                pageIndex = 1;
                managerFragment.setSearch(false);
            }
            // Example: with `pageIndex` at 5 and a search pending, the index is reset to 1 and
            // then incremented, so page 2 of the search results is requested.
            pageIndex++;
            getScheduleTransactionsList();
        } else {
            scheduleTransactionsSrv.hideMoreProgress();
        }
    }

    /**
     * Rebuilds the list request from the parameters given, which shadow the fields of the same
     * name, and sends only the list call, not the status call. With search arguments, the dates
     * come from those arguments, plus a status filter when the manager has a status string.
     * Without them, the dates from `onCreate` are used. Each branch adds page size, page index
     * and, if present, the entity id.
     */
    public void getList(int componentTag,int pageIndex,int pageSize){
        List<EBMKFiterRequest> filters = new ArrayList<>();
        if(managerFragment.getArgs() != null && managerFragment.getStatusTypeStr() != null){
            // Dates arrive as objects and are turned into text with `String.valueOf` before
            // parsing, so a null date becomes the text "null".
            DateTime startDateTime = GlobalizationDateUtils.convertStringToDateTime(String.valueOf(managerFragment.getArgs().getStartDate()));
            DateTime endDateTime = GlobalizationDateUtils.convertStringToDateTime(String.valueOf(managerFragment.getArgs().getEndDate()));
            filters.add(new EBMKFiterRequest(TransactionFiltersEnum.DATE_FROM.value(), GlobalizationDateUtils.convertDateTimeStringToServer(startDateTime)));
            filters.add(new EBMKFiterRequest(TransactionFiltersEnum.DATE_TO.value(), GlobalizationDateUtils.convertDateTimeStringToServer(endDateTime)));
            filters.add(new EBMKFiterRequest(TransactionFiltersEnum.PAGE_SIZE.value(), String.valueOf(pageSize)));
            filters.add(new EBMKFiterRequest(TransactionFiltersEnum.PAGE_INDEX.value(), String.valueOf(pageIndex)));
            // The filter's key is the value of a string resource; the manager supplies the status
            // value.
            filters.add(new EBMKFiterRequest(getString(R.string.etransfer_history_status),managerFragment.getStatusTypeStr()));
            if(managerFragment.getEntityId() != null){
                filters.add(new EBMKFiterRequest(TransactionFiltersEnum.ENTITY_ID.value(), managerFragment.getEntityId()));
            }
        }else if(managerFragment.getArgs() != null && managerFragment.getStatusTypeStr() == null){
            DateTime startDateTime = GlobalizationDateUtils.convertStringToDateTime(String.valueOf(managerFragment.getArgs().getStartDate()));
            DateTime endDateTime = GlobalizationDateUtils.convertStringToDateTime(String.valueOf(managerFragment.getArgs().getEndDate()));
            filters.add(new EBMKFiterRequest(TransactionFiltersEnum.DATE_FROM.value(), GlobalizationDateUtils.convertDateTimeStringToServer(startDateTime)));
            filters.add(new EBMKFiterRequest(TransactionFiltersEnum.DATE_TO.value(), GlobalizationDateUtils.convertDateTimeStringToServer(endDateTime)));
            filters.add(new EBMKFiterRequest(TransactionFiltersEnum.PAGE_SIZE.value(), String.valueOf(pageSize)));
            filters.add(new EBMKFiterRequest(TransactionFiltersEnum.PAGE_INDEX.value(), String.valueOf(pageIndex)));
            if(managerFragment.getEntityId() != null){
                filters.add(new EBMKFiterRequest(TransactionFiltersEnum.ENTITY_ID.value(), managerFragment.getEntityId()));
            }
        }

        else {
            filters.add(new EBMKFiterRequest(TransactionFiltersEnum.DATE_FROM.value(), GlobalizationDateUtils.convertDateTimeStringToServer(startDateTime)));
            filters.add(new EBMKFiterRequest(TransactionFiltersEnum.DATE_TO.value(), GlobalizationDateUtils.convertDateTimeStringToServer(endDateTime)));
            filters.add(new EBMKFiterRequest(TransactionFiltersEnum.PAGE_SIZE.value(), String.valueOf(pageSize)));
            filters.add(new EBMKFiterRequest(TransactionFiltersEnum.PAGE_INDEX.value(), String.valueOf(pageIndex)));
            if(managerFragment.getEntityId() != null){
                filters.add(new EBMKFiterRequest(TransactionFiltersEnum.ENTITY_ID.value(), managerFragment.getEntityId()));
            }
        }

        // The new request replaces the `input` field, so `callServiceList` resends this same page.
        input = new EBMKInteracETransfersGetSchedulesInput(componentTag, null, filters, managerFragment.getTransactionId(), null);
        presenter.getETransfersScheduledTransactionList(input);
    }

    /**
     * Sends the given request without storing it, and reloads the statuses with the stored
     * `statusInput`.
     */
    public void callService(EBMKInteracETransfersGetSchedulesInput input) {
        presenter.getETransfersScheduledTransactionList(input);
        statusPresenter.buildRequestFromInput(statusInput);
    }

    /**
     * The flag must be set before the request, because the detail callback reads it to choose
     * between the edit flow and the details page.
     */
    public void goToDetailsPage(boolean isDetailOptionSelected) {
        this.isDetailOptionSelected = isDetailOptionSelected;
        item = adapter.getSchedulesItems().get(adapter.getPosition());
        callOperationDetailsService();
    }

    /**
     * Only the send and request operation codes issue a request; each picks its own service id,
     * and corporate users add the manager's entity id.
     */
    private void callOperationDetailsService() {
        if (managerFragment.getOperation() == ETransfersScheduleTransactionsMainTabFragment.SEND_MONEY_OPERATION) {
            EBMKInteracETransfersDetailSchedulesInput ebmkInteracETransfersDetailSchedulesInput;
            if (isCorporateGroup) {
                ebmkInteracETransfersDetailSchedulesInput = new EBMKInteracETransfersDetailSchedulesInput(TransactionIDs.EBMK_GET_SCHEDULE_TRANSACTION_SEND_DETAIL, item.getId(), managerFragment.getEntityId());
            } else {
                ebmkInteracETransfersDetailSchedulesInput = new EBMKInteracETransfersDetailSchedulesInput(TransactionIDs.EBMK_GET_SCHEDULE_TRANSACTION_SEND_DETAIL, item.getId(), null);
            }

            presenterDetail.getScheduleTransactionDetails(COMPONENT_TAG, ebmkInteracETransfersDetailSchedulesInput);

        }
        if (managerFragment.getOperation() == ETransfersScheduleTransactionsMainTabFragment.REQUEST_MONEY_OPERATION) {
            EBMKInteracETransfersDetailSchedulesInput ebmkInteracETransfersDetailSchedulesInput;
            if (isCorporateGroup) {
                ebmkInteracETransfersDetailSchedulesInput = new EBMKInteracETransfersDetailSchedulesInput(TransactionIDs.EBMK_GET_SCHEDULE_TRANSACTION_REQUEST_DETAIL, item.getId(), managerFragment.getEntityId());
            } else {
                ebmkInteracETransfersDetailSchedulesInput = new EBMKInteracETransfersDetailSchedulesInput(TransactionIDs.EBMK_GET_SCHEDULE_TRANSACTION_REQUEST_DETAIL, item.getId(), null);
            }
            presenterDetail.getScheduleTransactionDetails(COMPONENT_TAG, ebmkInteracETransfersDetailSchedulesInput);

        }
    }

    /**
     * The amount shown comes from the list item, not from the detail response. The send and
     * request branches differ in service id, title and the fifth constructor argument (false vs
     * true). The title is read through the application's top activity resources.
     */
    private void gotoGenericDetailsScreen(EBMKInteracETransfersDetailSchedulesResponse detailSchedulesResponse) {
        if (managerFragment.getOperation() == ETransfersScheduleTransactionsMainTabFragment.SEND_MONEY_OPERATION) {
            AddonGenericDetailListGroupObject addonGenericDetailListGroupObject = new AddonGenericDetailListGroupObject(CURRENCY, item.getAmount(), null, TransactionIDs.EBMK_GET_SCHEDULE_TRANSACTION_SEND_DETAIL, getListGroups(detailSchedulesResponse.getResult()));
            addonGenericDetailListGroupObject.setUmbracoContentResult(managerFragment.getUmbracoContent());
            transactionDetailObject = new EBMKGenericTransactionDetailObject(addonGenericDetailListGroupObject, MobileApplicationClass.getInstance().getTopActivity().getResources().getString(R.string.etransfer_scheduledTransactions_sent_details_title), null, false, false, getClass());

        }
        if (managerFragment.getOperation() == ETransfersScheduleTransactionsMainTabFragment.REQUEST_MONEY_OPERATION) {
            AddonGenericDetailListGroupObject addonGenericDetailListGroupObject = new AddonGenericDetailListGroupObject(CURRENCY, item.getAmount(), null, TransactionIDs.EBMK_GET_SCHEDULE_TRANSACTION_REQUEST_DETAIL, getListGroups(detailSchedulesResponse.getResult()));
            addonGenericDetailListGroupObject.setUmbracoContentResult(managerFragment.getUmbracoContent());
            transactionDetailObject = new EBMKGenericTransactionDetailObject(addonGenericDetailListGroupObject, MobileApplicationClass.getInstance().getTopActivity().getResources().getString(R.string.etransfer_scheduledTransactions_request_details_title), null, false, true, getClass());
        }
        goToPage(ApplicationPageTag.ADDON_E_TRANSFERS_GENERIC_DETAILS_PAGE_TAG, transactionDetailObject, EBMKGenericTransactionDetailObject.class);
    }

    /**
     * Copies the add-on detail groups into the app's `ListGroup` model, keeping their order. Each
     * top-level group becomes an `AddonListGroup` with label, visibility, order and converted
     * items. Each item copies eight fields. Sub-groups are copied one level deep only. The group
     * list and each item list are iterated directly, so they must be non-null.
     */
    private List<ListGroup> getListGroups(EBMKInteracETransfersDetailSchedulesResponse.DetailsSchedulesList result) {
        List<ListGroup> genericDetailSchedulesListGroups = new ArrayList<>();
        List<com.obledor.android.addons.etransfers.response.ListGroup> listGroups = result.getListGroups();
        for (com.obledor.android.addons.etransfers.response.ListGroup list : listGroups) {

            AddonListGroup addonListGroup = new AddonListGroup();
            List<DetailItemList> detailsSchedulesDetailItemLists = new ArrayList<>();
            List<ListGroup> listGroupList = new ArrayList<ListGroup>();
            addonListGroup.setGroupLabel(list.getGroupLabel());
            addonListGroup.setVisible(list.getVisible());
            addonListGroup.setOrder(list.getOrder());

            for (com.obledor.android.addons.etransfers.response.DetailItemList detailItemList : list.getDetailItemList()) {
                DetailItemList detailsSchedulesDetailItemList = new DetailItemList();
                detailsSchedulesDetailItemList.setCustomerId(detailItemList.getCustomerId());
                detailsSchedulesDetailItemList.setTransactionId(detailItemList.getTransactionId());
                detailsSchedulesDetailItemList.setTooltip(detailItemList.getTooltip());
                detailsSchedulesDetailItemList.setType(detailItemList.getType());
                detailsSchedulesDetailItemList.setOrder(detailItemList.getOrder());
                detailsSchedulesDetailItemList.setVisible(detailItemList.getVisible());
                detailsSchedulesDetailItemList.setValue(detailItemList.getValue());
                detailsSchedulesDetailItemList.setLabel(detailItemList.getLabel());
                detailsSchedulesDetailItemLists.add(detailsSchedulesDetailItemList);

            }

            // `setSubGroupDetailList` is called only when the response has sub-groups; otherwise
            // it is left unset rather than set to an empty list.
            if (list.getSubGroupDetailItem() != null) {
                for (com.obledor.android.addons.etransfers.response.ListGroup listGroup : list.getSubGroupDetailItem()) {
                    ListGroup listGroupSubDetailsSchedulesModel = new ListGroup();
                    List<DetailItemList> detailItemListSubDetailsSchedules = new ArrayList<DetailItemList>();

                    listGroupSubDetailsSchedulesModel.setGroupLabel(listGroup.getGroupLabel());
                    listGroupSubDetailsSchedulesModel.setVisible(listGroup.getVisible());
                    listGroupSubDetailsSchedulesModel.setOrder(listGroup.getOrder());

                    for (com.obledor.android.addons.etransfers.response.DetailItemList items : listGroup.getDetailItemList()) {
                        DetailItemList detailItemListSchedules = new DetailItemList();
                        detailItemListSchedules.setCustomerId(items.getCustomerId());
                        detailItemListSchedules.setTransactionId(items.getTransactionId());
                        detailItemListSchedules.setTooltip(items.getTooltip());
                        detailItemListSchedules.setType(items.getType());
                        detailItemListSchedules.setOrder(items.getOrder());
                        detailItemListSchedules.setVisible(items.getVisible());
                        detailItemListSchedules.setValue(items.getValue());
                        detailItemListSchedules.setLabel(items.getLabel());
                        detailItemListSubDetailsSchedules.add(detailItemListSchedules);

                    }

                    listGroupSubDetailsSchedulesModel.setDetailItemList(detailItemListSubDetailsSchedules);
                    listGroupList.add(listGroupSubDetailsSchedulesModel);
                }
                addonListGroup.setSubGroupDetailList(listGroupList);
            }
            addonListGroup.setDetailItemList(detailsSchedulesDetailItemLists);
            genericDetailSchedulesListGroups.add(addonListGroup);


        }

        return genericDetailSchedulesListGroups;
    }

    /**
     * Clearing `hasMorePages` stops `onMoreAsked` from paging until the page-1 response comes in.
     * The null list and `isRefreshing` make that response replace the old items.
     */
    @Override
    public void onRefresh() {
        isRefreshing = true;
        pageIndex = 1;
        hasMorePages = false;
        schedulesItems = null;
        getScheduleTransactionsList();

    }


    /**
     * Example: a refresh returns 20 items with hasMorePages true, so the list is replaced, the
     * adapter is cleared and rebuilt by `setupList`, and `isRefreshing` is cleared. Scrolling then
     * asks for page 2. If that returns 5 items with false, the list grows to 25 and the adapter is
     * notified. The next `onMoreAsked` only hides the footer.
     */
    @Override
    public void onScheduledTransactionsSuccess(EBMKInteracETransfersGetSchedulesResponse response) {
        // A null result or hasMorePages value, or an empty page, takes the empty branch at the
        // bottom.
        if (response != null && response.getResult() != null && response.getResult().getHasMorePages() != null && !response.getResult().getCollection().isEmpty()) {
            if (schedulesItems == null || isRefreshing) {
                this.schedulesItems = response.getResult().getCollection();
                managerFragment.setSchedulesItemList(this.schedulesItems);
            } else {
                if (response.getResult().getCollection() != null) {
                    // When a search result arrives as an appended page, the index goes back to 1
                    // and the state view is cleared before the items are added.
                    if(managerFragment.isSearch() && managerFragment.getArgs() != null){
                        pageIndex = 1;
                        cleanStateView();
                    }
                    this.schedulesItems.addAll(response.getResult().getCollection());
                    managerFragment.setSchedulesItemList(this.schedulesItems);
                    scheduleTransactionsSrv.setVisibility(View.VISIBLE);
                    cleanStateView();
                }
            }

            hasMorePages = response.getResult().getHasMorePages();

            // Pages appended to an existing adapter only need a notify. A refresh, or a first load
            // with no adapter, gets a freshly built one.
            if (adapter != null && !isRefreshing) {
                adapter.notifyDataSetChanged();
            } else {
                isRefreshing = false;
                if (adapter != null) {
                    adapter.clear();
                    adapter.notifyDataSetChanged();
                }
                scheduleTransactionsSrv.hideMoreProgress();
                setupList();
            }
        } else {
            // If the list has nothing to show, it is hidden behind the empty-list state. If
            // earlier pages exist, an empty page just ends paging by hiding the footer.
            if (CollectionUtils.isEmpty(this.schedulesItems)) {
                scheduleTransactionsSrv.setVisibility(View.GONE);
                showStateView(ApplicationStatesUtils.getEtransfersScheduledEmptyList());
            } else {
                scheduleTransactionsSrv.hideMoreProgress();
            }
        }
    }

    @Override
    public void onScheduledTransactionsFailed(String message, ErrorObj errorObj) {
        // Hides the manage layout first. Corporate users then get the generic error state; others
        // get the server message plus the empty-list state.
        rootView.findViewById(R.id.e_transfers_list_schedule_manage_rl).setVisibility(View.GONE);
        if (isCorporateGroup) {
            showErrorState(R.string.error_generic_server_error_message, null);
        } else {
            showDialogTopErrorMessage(message);
            showStateView(ApplicationStatesUtils.getEtransfersScheduledEmptyList());
        }
    }

    /**
     * Synchronized on the fragment instance. It clears any state view and requests the current
     * `pageIndex` page with the current page size.
     */
    public synchronized void getScheduleTransactionsList() {
        cleanStateView();
        getList(COMPONENT_TAG, pageIndex, pageSize);
    }

    @Override
    public void onScheduleTransactionDetailSuccess(EBMKInteracETransfersDetailSchedulesResponse scheduledTransactionsDetailSuccessResponse) {
        if (!isDetailOptionSelected) {
            // The edit path still needs the contact's notification and security details, so it
            // fetches the contact before opening the edit page.
            getContactDetailsForEdit(COMPONENT_TAG, (scheduledTransactionsDetailSuccessResponse.getResult().getItem()));
        } else {
            gotoGenericDetailsScreen(scheduledTransactionsDetailSuccessResponse);
        }
    }

    @Override
    public void onScheduleTransactionDetailFailed(String message, ErrorObj errorObj) {
        showDialogTopErrorMessage(message);
    }

    @Override
    public void onETransfersGetStatusSuccess(EBMKInteracETransfersGetStatusResponse response) {
        // Rebuilds the options as (description, id) pairs in response order. An empty or null
        // collection leaves the previous options in place, while `getResult` is dereferenced
        // without a check.
        if (response != null && response.getResult().getCollection() != null && !response.getResult().getCollection().isEmpty()) {
            statusType = new ArrayList<EBMKFiterRequest>();
            for (int i = 0; i < response.getResult().getCollection().size(); i++) {
                String statusName = response.getResult().getCollection().get(i).getStatusDescription();
                String statusCode = response.getResult().getCollection().get(i).getStatusId();
                statusType.add(new EBMKFiterRequest(statusName, statusCode));
            }
            managerFragment.setStatusType(statusType);
        }
    }

    @Override
    public void onETransfersGetStatusFailed(String message, ErrorObj errorObj) {
        showDialogTopErrorMessage(message);
    }

    private ArrayList<Object> generateDetailsList(EBMKInteracETransfersDeleteScheduleResponse response) {
        // Converts the simulation's out-parameters into the rows shown on the confirmation step.
        return ConvertUtils.generateConfirmDetailsList(response.getResult().getOutParametersColletion());
    }


    @Override
    public void OnDeleteScheduledTransactionSimulationInterfaceSuccess(EBMKInteracETransfersDeleteScheduleResponse response) {
        // The SMS token labels are handed over before any branch runs, so they are set even when
        // the operation matches neither delete code.
        managerFragment.setHashMapForSMSToken(ConvertUtils.generateLabelsForSMS(response.getResult().getOutParametersColletion()));
        ArrayList<Object> generalOutObjectsDetailsLists = generateDetailsList(response);
        if (managerFragment.getOperation() == OPERATION_DELETE_TRANSACTION_REQUEST) {
            // The workflow carries the list item's amount as text, its currency, the confirmation
            // rows and the request-money delete title. The manager then moves to its page 2 and
            // the toolbar shows the same title.
            TransactionWorkflowObject transactionWorkflowObject = TransactionWorkflowObject.buildTransactionWorkflowObject(managerFragment.getTransactionId(), String.valueOf(item.getAmount()), item.getCurrency(), generalOutObjectsDetailsLists, null, getResources().getString(R.string.etransfer_request_money_delete_title), FavouriteOperationsHelper.getOperationDefaultIconResId(null, managerFragment.getTransactionId(), false, false));
            managerFragment.setTransactionWorkflowObject(transactionWorkflowObject);
            managerFragment.goToPage(2);
            applicationPage.getToolbarPageConfigs().setCustomTitle(getString(R.string.etransfer_request_money_delete_title));
        }
        if (managerFragment.getOperation() == OPERATION_DELETE_TRANSACTION_SEND) {
            TransactionWorkflowObject transactionWorkflowObject = TransactionWorkflowObject.buildTransactionWorkflowObject(managerFragment.getTransactionId(), String.valueOf(item.getAmount()), item.getCurrency(), generalOutObjectsDetailsLists, null, getResources().getString(R.string.etransfer_send_money_delete_title), FavouriteOperationsHelper.getOperationDefaultIconResId(null, managerFragment.getTransactionId(), false, false));
            managerFragment.setTransactionWorkflowObject(transactionWorkflowObject);
            managerFragment.goToPage(2);
            applicationPage.getToolbarPageConfigs().setCustomTitle(getString(R.string.etransfer_send_money_delete_title));
        }

    }

    @Override
    public void OnDeleteScheduledTransactionSimulationInterfaceFail(boolean shouldShowError, String message, ErrorObj error) {
        showDialogTopErrorMessage(message);
    }

    @Override
    public void onResume() {
        // Coming back restores the tab's send or request operation, replacing any delete code left
        // by a cancel.
        super.onResume();
        if (managerFragment.getTabPosition() == ETransfersScheduleTransactionsMainTabFragment.SEND_MONEY_TAG) {
            managerFragment.setOperation(ETransfersScheduleTransactionsMainTabFragment.SEND_MONEY_OPERATION);
        } else if (managerFragment.getTabPosition() == ETransfersScheduleTransactionsMainTabFragment.REQUEST_MONEY_TAG) {
            managerFragment.setOperation(ETransfersScheduleTransactionsMainTabFragment.REQUEST_MONEY_OPERATION);
        }
    }

    /**
     * Stores the item first so the contact callback can enrich it; when called from the detail
     * callback this is the response's item. Corporate users send the item's own entity id, not the
     * manager's.
     */
    public void getContactDetailsForEdit(int componentTag, InteracETransfersSchedulesItem item) {
        this.item = item;
        EBMKInteracETransfersDetailContactInput input;
        if (isCorporateGroup) {
            input = new EBMKInteracETransfersDetailContactInput(item.getContactId(), item.getEntityId());
        } else {
            input = new EBMKInteracETransfersDetailContactInput(item.getContactId(), null);
        }
        etransfersManageContactsListPresenter.getEtransferContactssDetails(componentTag, input);
    }

    @Override
    public void formatSchedulingFragment(List result) {

    }

    @Override
    public void onGetEtransferContactsSuccess(EBMKInteracETransfersGetContacts response) {

    }

    @Override
    public void onGetEtransferContactsFailed(String message, ErrorObj error) {

    }

    @Override
    public void onDeleteEtransferContactSuccess(EBMKInteracETransfersDeleteContact response) {
    }

    @Override
    public void onDeleteEtransferContactFailed(String message, ErrorObj error) {
    }

    @Override
    public void onGetEtransferContactsDetailSuccess(EBMKInteracETransfersDetailContact response) {
        // Copies the contact's notification type, one-time flag, question and `getAnswerEncripted`
        // value onto the item, then opens the edit page with it.
        EtransferContact contact = response.getResult().getItem();
        item.setContactNotificationTypeId(contact.getContactNotificationTypeId());
        item.setOneTimeContact(contact.getOneTimeContact());
        item.setQuestion(contact.getQuestion());
        item.setAnswer(contact.getAnswerEncripted());
        goToEditScreen(item);
    }

    @Override
    public void onGetEtransferContactsDetailFailed(String message, ErrorObj error) {
        showDialogTopErrorMessage(message);

    }

    @Override
    public void onGetProfileSuccess(EBMKInteracETransfersGetProfile response) {

    }

    @Override
    public void onGetProfileFailed(String message, ErrorObj error) {

    }

    /**
     * Shows the no-profile state with an action that opens profile creation, and clears the
     * toolbar menu so search is no longer offered.
     */
    public void showStateErrorProfile() {
        showStateView(ApplicationStatesUtils.getEtransfersNoProfileErrorView(this::goToCreateProfile));
        managerFragment.getApplicationPage().getToolbarPageConfigs().setListMenuIds(new ArrayList<>());
        managerFragment.updateToolbarMenuForExistingFragment();
    }

    /**
     * Hides the manage layout, shows the generic server error and clears the toolbar menu.
     */
    public void showGenericError(){
        rootView.findViewById(R.id.e_transfers_list_schedule_manage_rl).setVisibility(View.GONE);
        showErrorState(R.string.error_generic_server_error_message, null);
        managerFragment.getApplicationPage().getToolbarPageConfigs().setListMenuIds(new ArrayList<>());
        managerFragment.updateToolbarMenuForExistingFragment();
    }

    private void goToCreateProfile() {
        // Opens the profile page, passing the scheduled transactions main page tag as its page
        // data.
        goToPage(ApplicationPageTag.ADDON_E_TRANSFERS_INTERACT_PROFILE_TAG, ApplicationPageTag.ADDON_E_TRANSFERS_SCHEDULE_TRANSACTION_MAIN_TAG, ApplicationPageTag.class);
    }

    /**
     * Resends the last stored list request together with the status request.
     */
    public void callServiceList() {
        presenter.getETransfersScheduledTransactionList(input);
        statusPresenter.buildRequestFromInput(statusInput);
    }

}
