/*
 * Lists the scheduled transfers of one chosen account within a date window, inside the
 * AddonScheduledTransfersManagerFragment parent, and handles viewing, editing and cancelling them.
 * onCreate registers with the parent, sets the window from today to six months ahead and installs
 * the product chooser. When a product is picked, getConsultList sends the account and date filters
 * to the presenter, and the success callback fills responseScheduledTransfersList and builds the
 * adapter. Row actions read adapter.getPosition() as an index into that list. Details come back
 * through the presenter and open either the edit or the details page; cancelling runs the parent's
 * simulation and then advances to its confirmation step.
 */
package com.obledor.android.ebankitdemo.Private.transfers.scheduledOrders.addons;

import android.ebankit.com.uicomponents.dividers.SimpleDividerItemDecoration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obledor.android.addons.transfers.presenters.ScheduledTransfersPresenter;
import com.obledor.android.addons.transfers.request.EBMKDeleteTransferInput;
import com.obledor.android.addons.transfers.request.EBMKFiterRequest;
import com.obledor.android.addons.transfers.request.ScheduleTransferInput;
import com.obledor.android.addons.transfers.response.EBMKDeleteTransfer;
import com.obledor.android.addons.transfers.response.EBMKScheduleTransfers;
import com.obledor.android.addons.transfers.response.EBMKTransferDetail;
import com.obledor.android.addons.transfers.response.ScheduledTransfer;
import com.obledor.android.addons.transfers.response.TransferItem;
import com.obledor.android.addons.transfers.util.ConvertUtils;
import com.obledor.android.addons.transfers.views.ScheduledTransfersView;
import com.obledor.android.core.features.presenters.contents.ContentGroupPresenter;
import com.obledor.android.core.features.presenters.transactionWorkflow.objects.TransactionWorkflowObject;
import com.obledor.android.core.features.views.contents.ContentGroupView;
import com.obledor.android.core.model.input.transactions.BaseTransactionInput;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.contents.ResponseContentGroup;
import com.obledor.android.core.utils.GlobalizationDateUtils;
import com.obledor.android.ebankitdemo.MobileApplicationClass;
import com.obledor.android.ebankitdemo.Private.genericDetails.objects.GenericTransactionDetailObject;
import com.obledor.android.ebankitdemo.Private.transactions.BaseTransactionStep1Fragment;
import com.obledor.android.ebankitdemo.R;
import com.obledor.android.ebankitdemo.adapters.scheduledOrders.addons.ScheduledTransfersListViewAdapter;
import com.obledor.android.ebankitdemo.components.bottomSheet.EbkBottomSheetDialog;
import com.obledor.android.ebankitdemo.components.productChooser.ProductChooserPicker;
import com.obledor.android.ebankitdemo.components.productChooser.ProductChooserPickerPageArgs;
import com.obledor.android.ebankitdemo.components.productChooser.ProductInfo;
import com.obledor.android.ebankitdemo.components.stateView.ApplicationStatesUtils;
import com.obledor.android.ebankitdemo.controller.SuperRelativeLayout;
import com.obledor.android.ebankitdemo.interfaces.ProductChooserInterface;
import com.obledor.android.ebankitdemo.navigation.constants.ApplicationPageTag;
import com.obledor.android.ebankitdemo.navigation.constants.TransactionIDs;
import com.obledor.android.ebankitdemo.objects.DetailItemList;
import com.obledor.android.ebankitdemo.objects.GenericDetailListGroupObject;
import com.obledor.android.ebankitdemo.objects.PageData;
import com.obledor.android.ebankitdemo.utils.FavouriteOperationsHelper;
import com.obledor.android.ebankitdemo.utils.UmbracoUtils;
import com.obledor.android.ebankitdemo.utils.enums.TransactionFiltersEnum;
import com.obledor.android.ebankitdemo.utils.enums.UmbracoEnum;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import moxy.presenter.InjectPresenter;

import org.joda.time.DateTime;

public class ScheduledTransfersFragment extends BaseTransactionStep1Fragment implements ProductChooserInterface, ScheduledTransfersView, ScheduledTransfersFilterFragment.ScheduledTransfersFilterDialogInterface,
        ContentGroupView, AddonScheduledTransfersManagerFragment.OnDeleteFundsSimulationInterface{

    private static final String TAG = ScheduledTransfersFragment.class.getSimpleName();

    /**
     * Comes from the page data at creation and is replaced on each product selection; it is sent
     * as the ACCOUNT_ID filter on every reload.
     */
    private String accountNumber;
    private Object product;

    //Filter variables
    private String startDateTime = null, endDateTime = null;

    //Views
    private SuperRelativeLayout mainContainerView;
    /**
     * Shows the standing-orders title when no range is set, or the selected date range after
     * filtering.
     */
    private TextView statementsFilterMessage;
    private RecyclerView transfersListView;
    private ViewGroup mTopDisclaimerVg;
    private TextView mTopDisclaimer;
    private TextView mBottomDisclaimer;
    private EbkBottomSheetDialog bottomSheetDialog;
    /**
     * Null until the first non-empty load, and rebuilt by populateList on each one; its
     * getPosition() picks the row for the detail, edit and cancel actions.
     */
    private ScheduledTransfersListViewAdapter adapter;

//    Response properties
private EBMKScheduleTransfers.EBMKGetScheduleTransfersResult responseTransfersList;
    /**
     * Accumulates each successful load. It is cleared before every reload so that its order
     * matches the adapter's rows and adapter positions can index it.
     */
    private ArrayList<ScheduledTransfer> responseScheduledTransfersList = new ArrayList<>();

    //Presenter
    @InjectPresenter
    ScheduledTransfersPresenter scheduledTransfersPresenter;

    @InjectPresenter
    ContentGroupPresenter contentGroupPresenter;

    /**
     * Set in onCreate from the parent fragment; it supplies the application page, toolbar,
     * simulation and navigation used throughout.
     */
    AddonScheduledTransfersManagerFragment addonScheduledTransfersManagerFragment;
    private View rootView;

    public static ScheduledTransfersFragment newInstance() {
        return new ScheduledTransfersFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The parent must be an AddonScheduledTransfersManagerFragment, otherwise this cast throws
        // ClassCastException.
        addonScheduledTransfersManagerFragment = ((AddonScheduledTransfersManagerFragment) getParentFragment());
        addonScheduledTransfersManagerFragment.setBaseView(this);
        addonScheduledTransfersManagerFragment.setSearchClickListner(this::handleSearchSelect);
        // Gives the parent the same component tag that this fragment puts on its own service
        // inputs.
        addonScheduledTransfersManagerFragment.COMPONENT_TAG = COMPONENT_TAG;

        PageData pageData = addonScheduledTransfersManagerFragment.getApplicationPage().getPageData();
        // Must be assigned before initiateProductChooser, which reads getTransactionIds()[0] from
        // this page.
        applicationPage = addonScheduledTransfersManagerFragment.getApplicationPage();
        // Without page data, accountNumber stays null and the chooser starts with no preselected
        // account.
        if (pageData != null) {
            accountNumber = pageData.getSelectedProductNumber();
        }

        initiateProductChooser();

        List<Integer> listMenuIds = new ArrayList<>();
        listMenuIds.add(R.id.action_search);
        // Restricts the toolbar to the search action; the next call makes the parent redraw its
        // menu.
        addonScheduledTransfersManagerFragment.getApplicationPage().getToolbarPageConfigs().setListMenuIds(listMenuIds);

        addonScheduledTransfersManagerFragment.updateToolbarMenuForExistingFragment();
        // Both bounds are stored as display-format strings and converted to server format at each
        // request. Joda's plusMonths moves to the month's last valid day when the same day does
        // not exist.
        startDateTime = GlobalizationDateUtils.getDateStringToDisplay(DateTime.now());
        endDateTime = GlobalizationDateUtils.getDateStringToDisplay(DateTime.now().plusMonths(6));
    }

    @Override
    public void onResume() {
        super.onResume();
        List<Integer> listMenuIds = new ArrayList<>();
        listMenuIds.add(R.id.action_search);
        // Re-applied on every resume, which replaces the custom title set by
        // gotoScheduleCancelConfirmScreen when the user returns.
        applicationPage.getToolbarPageConfigs().setTitle(getString(R.string.scheduled_transfers_list_page_title));
        applicationPage.getToolbarPageConfigs().setListMenuIds(listMenuIds);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.addon_fragment_scheduled_transfer, container, false);
        mainContainerView = rootView.findViewById(R.id.super_rl_container);
        statementsFilterMessage = rootView.findViewById(R.id.filters_message_tv);
        mTopDisclaimerVg = rootView.findViewById(R.id.schedule_transfers_topdisclaimer_area);
        mTopDisclaimer = rootView.findViewById(R.id.scheduled_transfers_top_disclaimer_Tv);
        mBottomDisclaimer = rootView.findViewById(R.id.general_bottom_disclaimer_Tv);
        // Hidden until either the content-group response or a non-empty list makes it visible.
        mBottomDisclaimer.setVisibility(View.GONE);
        formatInitialFilterText();

        // Asynchronous; the disclaimers are filled or hidden in onGetContentGroupSuccess or
        // onGetContentGroupFailed.
        callUmbracoContent();

        transfersListView = rootView.findViewById(R.id.account_movements_lv);

        // The divider needs the activity's resources, so it is skipped when the fragment is not
        // attached.
        if (getActivity() != null) {
            transfersListView.addItemDecoration(new SimpleDividerItemDecoration(getActivity(),
                    getActivity().getResources().getDimensionPixelSize(R.dimen.pageMargin),
                    getActivity().getResources().getDimensionPixelSize(R.dimen.pageMargin)));
        }

        // The base class runs its own setup, but its return value is ignored and this fragment's
        // inflated root is returned.
        super.onCreateView(inflater, container, savedInstanceState);
        return rootView;
    }

    private void callUmbracoContent() {
        // Requests this page's content group; the topdisclaimer and bottom disclaimer texts come
        // from the response.
        contentGroupPresenter.getContentGroup(UmbracoUtils.createGroupContentInput(-1, UmbracoEnum.ADDON_SCHEDULE_TRANSFERS_LIST_PAGE));
    }

    @Override
    protected void handleSearchSelect() {
        // Passes the current bounds to the filter dialog in server format, converting display
        // string to DateTime to server string.
        ScheduledTransfersFilterPageArgs filterPageArgs = new ScheduledTransfersFilterPageArgs(this,
                GlobalizationDateUtils.convertDateTimeStringToServer(
                        GlobalizationDateUtils.convertDateStringToDateTime(startDateTime)),
                GlobalizationDateUtils.convertDateTimeStringToServer(
                        GlobalizationDateUtils.convertDateStringToDateTime(endDateTime)));
        // The dialog reports the chosen range back through onSearchClicked.
        showDialogFragment(ApplicationPageTag.ADDON_SCHEDULED_TRANSFERS_FILTER_PAGE_TAG,
                filterPageArgs, ScheduledTransfersFilterPageArgs.class);
    }

    @Override
    public void onProductSelected(Object product) {
        // The chooser must deliver a ProductInfo, or this cast fails before any reload happens.
        accountNumber = ((ProductInfo) product).getNumber();
        updateContent(product);
        this.product = product;
    }

    /**
     * Used to update current fragment content using data associated to product chosen.
     *
     * @param selectedProduct product choosed
     */
    protected void updateContent(Object selectedProduct) {
        // The accumulated list is always cleared, but a reload happens only when a product is
        // actually given.
        if(responseScheduledTransfersList != null){
            responseScheduledTransfersList.clear();
        }
        if (selectedProduct != null) {
            if(adapter != null)
                adapter.clear();
            // Dropping the previous response keeps populateList from showing stale rows if the new
            // request fails.
            responseTransfersList = null;
            getConsultList(accountNumber);
        }
    }

    /**
     * Build product chooser using args and interface (implemented in this class)
     */
    private void initiateProductChooser() {

        Integer productTypeGroup = 18;
        ProductChooserPickerPageArgs accountPageArgs = new ProductChooserPickerPageArgs(accountNumber,
                productTypeGroup,
                null,
                applicationPage.getTransactionIds()[0],
                getResources().getString(R.string.scheduled_transfers_list_select_account),
                true,
                null);

        ProductChooserPicker productChooser = ProductChooserPicker.newInstance();
        productChooser.setPageArgs(accountPageArgs);
        productChooser.setProductChooserInterface(this);
        // The chooser placed in chooser_frame calls back into onProductSelected when the user
        // picks an account.
        getChildFragmentManager().beginTransaction().replace(R.id.chooser_frame, productChooser).commit();
    }


    /**
     * Call service to return scheduled transfers list
     */
    private void getConsultList(String accountNumber) {
        // Removes any empty or error state left by the previous request before the new one starts.
        cleanStateView();

        List<EBMKFiterRequest> info = new ArrayList<>();
        info.add(new EBMKFiterRequest(TransactionFiltersEnum.ACCOUNT_ID.value(), accountNumber));
        // The from and to filters convert the stored display strings to server format; the account
        // filter uses the given number unchanged.
        info.add(new EBMKFiterRequest(TransactionFiltersEnum.DATE_FROM.value(), GlobalizationDateUtils.convertDateTimeStringToServer(GlobalizationDateUtils.convertDateStringToDateTime(startDateTime))));
        info.add(new EBMKFiterRequest(TransactionFiltersEnum.DATE_TO.value(), GlobalizationDateUtils.convertDateTimeStringToServer(GlobalizationDateUtils.convertDateStringToDateTime(endDateTime))));

        ScheduleTransferInput input = new ScheduleTransferInput(COMPONENT_TAG, null, null, info);
        // The result arrives in onGetScheduledTransfersSuccess or onGetScheduledTransfersFailed.
        scheduledTransfersPresenter.getScheduledTransfers(input);
    }

    /**
     * Add scheduled transfers list to container list view
     */
    private void populateList() {
        // A new adapter and layout manager are created on each non-empty response, so the list
        // never mixes rows from two loads.
        if (responseTransfersList != null && responseTransfersList != null && responseTransfersList.getScheduledTransfers() != null && !responseTransfersList.getScheduledTransfers().isEmpty()) {
            transfersListView.setVisibility(View.VISIBLE);
            adapter = new ScheduledTransfersListViewAdapter(R.layout.addon_adapter_scheduled_transfer, responseTransfersList.getScheduledTransfers(), this);
            adapter.setHasStableIds(true);
            transfersListView.setLayoutManager(new LinearLayoutManager(getActivity()));
            transfersListView.setAdapter(adapter);
            // On a non-empty list the bottom disclaimer is shown, whatever the content-group
            // response did earlier.
            mBottomDisclaimer.setVisibility(View.VISIBLE);
        } else {
            transfersListView.setVisibility(View.GONE);
            // An empty or missing response hides the list and shows the empty-state view.
            showStateView(ApplicationStatesUtils.getScheduledTransfersEmptyState());
        }
    }

    /**
     * The row chosen from the options sheet, set by showDetail or gotoScheduleCancelConfirmScreen.
     * Its id drives the detail request, and its amount and currency feed the cancel workflow.
     */
    private ScheduledTransfer scheduledItem;

    /**
     * Decides where the detail response leads: true opens the read-only details page, false opens
     * the edit page.
     */
    private boolean isDetailOptionSelected;

    /**
     * Requires a built adapter. Its current position must be a valid index into
     * responseScheduledTransfersList, which holds the same rows in the same order.
     */
    public void showDetail(boolean isDetailOptionSelected){
        this.isDetailOptionSelected = isDetailOptionSelected;
        scheduledItem = responseScheduledTransfersList.get(adapter.getPosition());
        callOperationDetailsService();
    }

    public void showOptions(){
        List<EbkBottomSheetDialog.BottomSheetItemObject> bottomSheetItemObjectList = new ArrayList<>();
        // Editing also fetches details first, with false so that the response is routed to
        // gotoEditScreen.
        bottomSheetItemObjectList.add(new EbkBottomSheetDialog.BottomSheetItemObject(getString(R.string.scheduled_transfers_list_edit_transfer_option), position -> {
            showDetail(false);
            bottomSheetDialog.dismiss();
        }));
        bottomSheetItemObjectList.add(new EbkBottomSheetDialog.BottomSheetItemObject(getString(R.string.scheduled_transfers_list_cancel_transfer_option), position -> {
            // Cancelling needs no detail call; it builds the delete input straight from the
            // selected row.
            gotoScheduleCancelConfirmScreen();
            bottomSheetDialog.dismiss();
        }));
        bottomSheetItemObjectList.add(new EbkBottomSheetDialog.BottomSheetItemObject(getString(R.string.scheduled_transfers_list_transfer_details), position -> {
            bottomSheetDialog.dismiss();
            showDetail(true);
        }));

        // A new sheet is built on each call and kept in the field so the item callbacks above can
        // dismiss it.
        bottomSheetDialog = new EbkBottomSheetDialog(bottomSheetItemObjectList);
        bottomSheetDialog.show(getChildFragmentManager(), null);
    }

    private void callOperationDetailsService() {
        // The response is routed in onGetScheduledTransfersDetailSuccess according to
        // isDetailOptionSelected.
        scheduledTransfersPresenter.getScheduledDetails(COMPONENT_TAG, scheduledItem.getTransferId());
    }

    /**
     * Copies the addon detail groups into the app's ListGroup objects field by field, keeping both
     * group and item order; a group with no items becomes a group with an empty list.
     */
    private List<com.obledor.android.ebankitdemo.objects.ListGroup> getListGroups(EBMKTransferDetail.EBMKTransferDetailResult detailItem) {
        List<com.obledor.android.ebankitdemo.objects.ListGroup> listGroups = new ArrayList<>();

        for (com.obledor.android.addons.transfers.response.ListGroup listGroup : detailItem.getListGroups()) {
            com.obledor.android.ebankitdemo.objects.ListGroup group = new com.obledor.android.ebankitdemo.objects.ListGroup();
            List<DetailItemList> detailList = new ArrayList<>();

            group.setGroupLabel(listGroup.getGroupLabel());
            group.setVisible(listGroup.getVisible());
            group.setOrder(listGroup.getOrder());

            for (com.obledor.android.addons.transfers.response.DetailItemList itemList : listGroup.getDetailItemList()) {
                DetailItemList item = new DetailItemList();
                item.setCustomerId(itemList.getCustomerId());
                item.setTransactionId(itemList.getTransactionId());
                item.setTooltip(itemList.getTooltip());
                item.setType(itemList.getType());
                item.setOrder(itemList.getOrder());
                item.setVisible(itemList.getVisible());
                item.setValue(itemList.getValue());
                item.setLabel(itemList.getLabel());

                detailList.add(item);
            }
            group.setDetailItemList(detailList);
            listGroups.add(group);
        }
        return listGroups;
    }
    
    private void gotoGenericDetailsScreen(EBMKTransferDetail.EBMKTransferDetailResult detailItem) {
        // The currency, amount and description shown in the header come from the transfer item
        // inside the detail response.
        GenericDetailListGroupObject genericDetailListGroupObject = new GenericDetailListGroupObject(detailItem.getTransferItem().getCurrencyCode(),
                detailItem.getTransferItem().getAmount(),
                detailItem.getTransferItem().getDescription(),
                TransactionIDs.EBMK_TRANSFER_DETAIL,
                getListGroups(detailItem));

        GenericTransactionDetailObject detailsObject = new GenericTransactionDetailObject(genericDetailListGroupObject,
                MobileApplicationClass.getInstance().getTopActivity().getResources().getString(R.string.scheduled_transfers_list_transfer_details_title),
                null,
                false,
                true,
                this.getClass());

        goToPage(ApplicationPageTag.ADDON_GENERIC_DETAILS_PAGE_TAG, detailsObject, GenericTransactionDetailObject.class);
    }

    private void formatInitialFilterText() {
        // The initial text is the standing-orders title rather than a date range, even though a
        // default six-month range is applied.
        statementsFilterMessage.setText(getResources().getString(R.string.standing_orders_title));
        statementsFilterMessage.setVisibility(View.VISIBLE);
    }

    /**
     * Format text to display selected filter
     */
    private void formatFilterText() {
        // Produces the from-label, the start date, the and-label and the end date, separated by
        // single spaces.
        StringBuilder sb = new StringBuilder();
        sb.append(getResources().getString(R.string.standing_orders_list_filter_from));
        sb.append(" ").append(startDateTime).append(" ");
        sb.append(getResources().getString(R.string.general_and)).append(" ").append(endDateTime);
        statementsFilterMessage.setText(sb.toString());
    }


    @Override
    public void showLoading() {
        // Displays the container's loading overlay over the page.
        mainContainerView.showLoadingView();
    }

    @Override
    public void hideLoading() {
        mainContainerView.hideLoadingView();
    }

    @Override
    public void onSearchClicked(ArrayList<ScheduledTransfersFilterFragment.GenericFilterResult> arrayList) {
        // A null result leaves the filter, the list and the text unchanged.
        if (arrayList == null) {
            return;
        }
        // Only the first entry is read; its result must hold the start at index 0 and the end at
        // index 1. A null result clears both bounds.
        if (arrayList.get(0).getResult() != null) {
            ArrayList<String> filterResult = (ArrayList<String>) arrayList.get(0).getResult();
            startDateTime = filterResult.get(0);
            endDateTime = filterResult.get(1);
        } else {
            startDateTime = null;
            endDateTime = null;
        }

        // Both the adapter and the accumulated list are cleared so that indices stay aligned after
        // the reload appends new rows.
        if(adapter != null)
            adapter.clear();
        if(responseScheduledTransfersList != null)
            responseScheduledTransfersList.clear();
        // Reloads with the same account even when both bounds were cleared.
        getConsultList(accountNumber);

        // The label shows the range only when both bounds are set, otherwise it returns to the
        // initial title.
        if (startDateTime != null && endDateTime != null) {
            formatFilterText();
        } else {
            formatInitialFilterText();
        }
    }

    public void gotoScheduleCancelConfirmScreen() {
        String title;

        // Uses the same index rule as showDetail, so an adapter must already exist.
        scheduledItem = responseScheduledTransfersList.get(adapter.getPosition());

        // The delete input carries the row's id, amount, currency and both accounts; the parent
        // keeps it for the simulation.
        EBMKDeleteTransferInput input = new EBMKDeleteTransferInput(
                scheduledItem.getTransferId(),
                scheduledItem.getAmount(),
                scheduledItem.getCurrencyCode(),
                scheduledItem.getTransferFrom(),
                scheduledItem.getTransferTo()
        );
        input.setComponentTag(COMPONENT_TAG);
        addonScheduledTransfersManagerFragment.setEBMKDeleteTransferInput(input);
        // The parent runs the simulation and reports back through
        // OnDeleteFundsSimulationInterfaceSuccess or OnDeleteFundsSimulationInterfaceFail.
        addonScheduledTransfersManagerFragment.callServiceSimulation(this);
        title = getString(R.string.remove_scheduled_funds_transfer_page_title);
        // This custom title lasts until onResume sets the list title again.
        applicationPage.getToolbarPageConfigs().setCustomTitle(title);

    }

    private void gotoEditScreen(TransferItem transferItem) {
        // A local variable that shadows the applicationPage field. Intra-account schedule and
        // recurring ids lead to the my-account edit page, and inter ids lead to the same-bank edit
        // page.
        ApplicationPageTag applicationPage = null;
        HashMap<String, Object> map = new HashMap<>();

        switch (transferItem.getTransactionId()) {
            case TransactionIDs.EBMK_EDIT_TRANSFER_INTRA_SCHEDULE:
            case TransactionIDs.EBMK_EDIT_TRANSFER_INTRA_RECURRING:
                applicationPage = ApplicationPageTag.ADDON_EDIT_SCHEDULE_TRANSFERS_MY_ACCOUNT_PAGE_TAG;
                break;
            case TransactionIDs.EBMK_EDIT_TRANSFER_INTER_SCHEDULE:
            case TransactionIDs.EBMK_EDIT_TRANSFER_INTER_RECURRING:
                applicationPage = ApplicationPageTag.ADDON_EDIT_SCHEDULE_TRANSFERS_SAME_BANK_PAGE_TAG;
                break;
            default:
                break;
        }

        // The edit page receives the whole transfer item under the key "scheduleData" in the
        // PageData map.
        map.put("scheduleData", transferItem);
        goToPage(applicationPage, null, null, new PageData(null, null, null, null, map));
    }

    interface SearchClickListner {
        void onSearchClicked();
    }

    //ScheduledTransfersView Callback methods
    @Override
    public void onGetScheduledTransfersSuccess(EBMKScheduleTransfers.EBMKGetScheduleTransfersResult response) {
        // A successful list load clears the flag, so a pending retry from an earlier detail
        // failure no longer reloads.
        serviceError = false;
        // Expects a non-null transfers list inside any non-null response; new rows are appended to
        // whatever the list already holds.
        if (response != null && !response.getScheduledTransfers().isEmpty()) {
            this.responseTransfersList = response;
            responseScheduledTransfersList.addAll(response.getScheduledTransfers());
            populateList();
        } else {
            transfersListView.setVisibility(View.GONE);
            mBottomDisclaimer.setVisibility(View.GONE);
            showStateView(ApplicationStatesUtils.getScheduledTransfersEmptyState());
        }
    }

    @Override
    public void onGetScheduledTransfersFailed(String businessError, ErrorObj error) {
        // A failed load shows the same empty state as an empty result, not an error message.
        transfersListView.setVisibility(View.GONE);
        showStateView(ApplicationStatesUtils.getScheduledTransfersEmptyState());
    }

    @Override
    public void onDeleteScheduledTransfersSuccess(EBMKDeleteTransfer response) {

    }

    @Override
    public void onDeleteScheduledTransfersFailed(String businessError, ErrorObj error) {

    }

    @Override
    public void onGetScheduledTransfersDetailSuccess(EBMKTransferDetail.EBMKTransferDetailResult response) {
        // Relies on the flag set by the last showDetail call; false sends the transfer item to the
        // edit page.
        if(!isDetailOptionSelected)
            gotoEditScreen(response.getTransferItem());
        else
            gotoGenericDetailsScreen(response);
    }

    /**
     * Set when a detail request fails and cleared by the next successful list load; the retry
     * action reloads only while it is still true.
     */
    private boolean serviceError = false;

    @Override
    public void onGetScheduledTransfersDetailFailed(String businessError, ErrorObj error) {
        serviceError = true;
        // The retry action clears the adapter and the list, then requests the list again for the
        // current account.
        showErrorState(businessError, () -> {
            if (serviceError) {
                if(adapter != null)
                    adapter.clear();
                responseScheduledTransfersList.clear();
                getConsultList(accountNumber);
                cleanStateView();
            }
        });
    }

    @Override
    public void fillWithData(BaseTransactionInput transactionInput) {
    }

    @Override
    public void formatSchedulingFragment(List schedulingConfigurations) {

    }


    @Override
    public void onGetContentGroupSuccess(ResponseContentGroup response) {
        // When content is available it is stored on the parent, whose copy fills both disclaimer
        // views.
        if (UmbracoUtils.isUmbracoContentAvailable(response)) {
            addonScheduledTransfersManagerFragment.setUmbracoGroupContent(response.getResult().getContent());

            UmbracoUtils.setUmbracoContentInView(addonScheduledTransfersManagerFragment, mTopDisclaimer, UmbracoUtils.UmbracoContentPositionEnum.TOPDISCLAIMER);
            UmbracoUtils.setUmbracoContentInView(addonScheduledTransfersManagerFragment, mBottomDisclaimer, UmbracoUtils.UmbracoContentPositionEnum.BOTTOMDISCLAIMER);

            mTopDisclaimerVg.setVisibility(View.VISIBLE);
            mBottomDisclaimer.setVisibility(View.VISIBLE);

        } else {
            mTopDisclaimerVg.setVisibility(View.GONE);
            mBottomDisclaimer.setVisibility(View.GONE);
        }
    }

    @Override
    public void onGetContentGroupFailed(String businessError, ErrorObj error) {
        // Without content both disclaimer areas stay hidden; the bottom one can reappear once a
        // non-empty list loads.
        mTopDisclaimerVg.setVisibility(View.GONE);
        mBottomDisclaimer.setVisibility(View.GONE);
    }

    @Override
    public void OnDeleteFundsSimulationInterfaceSuccess(EBMKDeleteTransfer result) {
        // The confirmation rows are built from the simulation's output parameters.
        ArrayList<Object> items = generateDetailsList(result);

        String title = getString(R.string.remove_scheduled_funds_transfer_page_title);
        // The amount and currency come from scheduledItem, which gotoScheduleCancelConfirmScreen
        // set just before starting the simulation.
        final TransactionWorkflowObject twObj = TransactionWorkflowObject.buildTransactionWorkflowObject(
                addonScheduledTransfersManagerFragment.getTransactionId(),
                String.valueOf(scheduledItem.getAmount()),
                scheduledItem.getCurrencyCode(),
                items,
                "",
                title,
                FavouriteOperationsHelper.getOperationDefaultIconResId(null,
                        addonScheduledTransfersManagerFragment.getTransactionId(), false, false));

        addonScheduledTransfersManagerFragment.setTransactionWorkflowObject(twObj);
        // The workflow object must be set before nextPage, because the parent's next step displays
        // it.
        addonScheduledTransfersManagerFragment.nextPage();
    }

    private ArrayList<Object> generateDetailsList(EBMKDeleteTransfer result) {
        // Expects a non-null result in the simulation response.
        return ConvertUtils.generateConfirmDetailsList(result.getResult().getOutParametersColletion());
    }

    @Override
    public void OnDeleteFundsSimulationInterfaceFail(String message, ErrorObj errorObj) {
        // A simulation failure shows its message at the top and leaves the list as it is.
        showDialogTopErrorMessage(message);
    }

}
