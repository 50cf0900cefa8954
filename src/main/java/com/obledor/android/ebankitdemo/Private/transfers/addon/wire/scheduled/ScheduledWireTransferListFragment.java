/*
 * Shows the scheduled wire transfers of one account inside a ScheduledWireTransferManagerFragment
 * parent, reading and writing shared state on it: account number, last step and transaction IDs,
 * delete input, operation and workflow object. Choosing an account in the embedded product
 * chooser, or applying a date range from the filter dialog, sends a filtered list request through
 * WiresScheduledPresenter, and onGetListSuccess or onGetListFailed fills the RecyclerView or shows
 * the empty state. showOptions builds a bottom sheet from the selected item's roles, offering
 * detail sections, edit or cancel, which end on the generic details page, the wire transfer page,
 * or a delete simulation. A separate content group request fills the disclaimers.
 */
package com.obledor.android.ebankitdemo.Private.transfers.addon.wire.scheduled;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obledor.android.addons.wires.presenters.WiresScheduledPresenter;
import com.obledor.android.addons.wires.request.EBMKFilterRequest;
import com.obledor.android.addons.wires.request.EBMKGetWiresListInput;
import com.obledor.android.addons.wires.request.EBMKWiresDeleteInput;
import com.obledor.android.addons.wires.request.EBMKWiresDetailInput;
import com.obledor.android.addons.wires.response.EBMKGetWiresListResponse;
import com.obledor.android.addons.wires.response.EBMKWiresDeleteResponse;
import com.obledor.android.addons.wires.response.EBMKWiresDetailIResponse;
import com.obledor.android.addons.wires.response.WireTransferListItem;
import com.obledor.android.addons.wires.util.ConvertUtils;
import com.obledor.android.addons.wires.views.WireScheduledView;
import com.obledor.android.core.features.presenters.contents.ContentGroupPresenter;
import com.obledor.android.core.features.presenters.transactionWorkflow.objects.TransactionWorkflowObject;
import com.obledor.android.core.features.views.contents.ContentGroupView;
import com.obledor.android.core.model.input.transactions.BaseTransactionInput;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.contents.ResponseContentGroup;
import com.obledor.android.core.utils.GlobalizationDateUtils;
import com.obledor.android.ebankitdemo.Private.genericDetails.EBMKGenericTransactionDetailObject;
import com.obledor.android.ebankitdemo.Private.genericDetails.objects.GenericTransactionDetailObject;
import com.obledor.android.ebankitdemo.Private.transactions.BaseTransactionStep1Fragment;
import com.obledor.android.ebankitdemo.Private.transfers.addon.wire.adapter.ScheduledWireTransferListAdapter;
import com.obledor.android.ebankitdemo.R;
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
import com.obledor.android.ebankitdemo.objects.ListGroup;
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

/**
 * The interfaces it implements are how results come back: product choice, list and delete results,
 * wire detail results, disclaimer content and the chosen filter dates.
 */
public class ScheduledWireTransferListFragment extends BaseTransactionStep1Fragment implements
        ProductChooserInterface,
        WireScheduledView,ScheduledWireTransferManagerFragment.OnGetEBMKWiresInterface, ContentGroupView,ScheduledWireTransferManagerFragment.OnDeleteScheduledWireInterface,
        ScheduledWireTransferFilterFragment.ScheduledWireTransferFilterDialogInterface{

    private static final String TAG = ScheduledWireTransferListFragment.class.getSimpleName();

    @InjectPresenter
    WiresScheduledPresenter wiresScheduledPresenter;
    /**
     * Set in onCreate from the parent fragment, and used by almost every later step, so nothing
     * here works before onCreate has run.
     */
    private ScheduledWireTransferManagerFragment managerFragment;
    public static final String WIRE_DATA = "WireDATA";
    /**
     * The hash of the Class object, which stays the same throughout the process, tags the list,
     * detail and delete requests this fragment sends.
     */
    protected static final Integer COMPONENT_TAG = ScheduledWireTransferListFragment.class.hashCode();

    /**
     * Both bounds are sent as the DATE_FROM and DATE_TO filters. onCreate sets them, and
     * onSearchClicked either replaces them or clears both to null.
     */
    private DateTime startDateTime = null;
    private DateTime endDateTime = null;

    /**
     * The item an action works on. showOptions and showDetail set it from the adapter's position,
     * and the delete input and detail request read its id.
     */
    private WireTransferListItem wireTransferListItem;

    /**
     * Each key is stored on the manager as the last step ID and sent in the detail request to pick
     * which section of the wire comes back.
     */
    private static final String TRANSFER_DETAILS = "W_EBMKTRANSFERDETAILS";
    private static final String RECIPIENT_DETAILS = "W_EBMKRECIPIENTDETAILS";
    private static final String DESTINATION_DETAILS = "W_EBMKDESTINATIONBANKDETAILS";
    private static final String INTERMEDIARY_DETAILS = "W_EBMKINTERMEDIARYBANKDETAILS";

    public static final String EDIT_ID = "EBMKWireDetailAction";
    /**
     * Handed to the manager through setOperation before a cancel is simulated.
     */
    public static final int OPERATION_DELETE = 3;

    private ProductInfo selectedProduct;
    private SuperRelativeLayout rootView;
    private RecyclerView scheduleWiresRv;
    private List<WireTransferListItem> wireTransferListItemList;
    private ViewGroup stateHandlingll;
    private ViewGroup mTopDisclaimerVg;
    private TextView mTopDisclaimer;
    private TextView mBottomDisclaimer;
    private TextView upcomingHeaderLabel;

    private ScheduledWireTransferListAdapter adapter;

    private EbkBottomSheetDialog bottomSheetDialog;
    /**
     * Set by showDetail. gotoGenericDetailsScreen opens the details page only while this is true.
     */
    private boolean isDetailOptionSelected = false;
    private boolean isDetailListEmpty = false;

    @InjectPresenter
    ContentGroupPresenter contentGroupPresenter;

    /**
     * Holds the last detail response. Nothing else in this class reads it.
     */
    private EBMKWiresDetailIResponse ebmkWiresDetailIResponse;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((ScheduledWireTransferManagerFragment) this.getParentFragment()).setBaseView(this);
        // The parent must be a ScheduledWireTransferManagerFragment. Both this cast and the one
        // above it throw ClassCastException otherwise. The parent then sends its search action to
        // handleSearchSelect and shows only the search menu item.
        managerFragment = (ScheduledWireTransferManagerFragment) this.getParentFragment();

        managerFragment.setSearchClickListner(this::handleSearchSelect);
        List<Integer> toolbarMenuIds = new ArrayList<>();
        toolbarMenuIds.add(R.id.action_search);
        managerFragment.getApplicationPage().getToolbarPageConfigs().setListMenuIds(toolbarMenuIds);
        managerFragment.updateToolbarMenuForExistingFragment();

        // The default window runs from 00:00:00.000 today to 23:59:59.999 on the same day of the
        // month six months later. The end is built from the current time, so it also lands on the
        // end of a day.
        startDateTime = new DateTime()
                .withTime(0, 0, 0, 0);
        endDateTime = new DateTime()
                .withTime(23, 59, 59, 999)
                .plusMonths(6);
    }

    @Override
    public void onResume() {
        super.onResume();
        List<Integer> toolbarMenuIds = new ArrayList<>();
        toolbarMenuIds.add(R.id.action_search);
        // The search-only menu is set again on every resume as well as in onCreate, so the toolbar
        // is rebuilt whenever this page returns to the foreground.
        managerFragment.getApplicationPage().getToolbarPageConfigs().setListMenuIds(toolbarMenuIds);
        managerFragment.updateToolbarMenuForExistingFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // rootView is set before super.onCreateView runs, so showLoading and hideLoading can reach
        // it from then on.
        rootView = (SuperRelativeLayout) inflater.inflate(R.layout.addons_layout_scheduled_wires_main_page, container, false);
        super.onCreateView(inflater, container, savedInstanceState);

        // Must run after onCreate, because the chooser's arguments read the account number and
        // transaction ID from managerFragment.
        initiateProductChooser();
        mTopDisclaimer = (TextView) rootView.findViewById(R.id.scheduled_wires_top_disclaimer_Tv);
        stateHandlingll = rootView.findViewById(R.id.stateHandlingll);
        mTopDisclaimerVg = (ViewGroup) rootView.findViewById(R.id.schedule_wires_topdisclaimer_area);
        mBottomDisclaimer = (TextView) rootView.findViewById(R.id.general_bottom_disclaimer_Tv);
        upcomingHeaderLabel = (TextView) rootView.findViewById(R.id.upcomingHeaderLabel);
        // The bottom disclaimer starts hidden. Only the content group callbacks below change the
        // disclaimer areas.
        mBottomDisclaimer.setVisibility(View.GONE);

        scheduleWiresRv = rootView.findViewById(R.id.schedule_wires_rv);
        // The answer arrives asynchronously in onGetContentGroupSuccess or
        // onGetContentGroupFailed.
        callUmbracoContent();

        return rootView;
    }

    private void callUmbracoContent() {
        contentGroupPresenter.getContentGroup(UmbracoUtils
                .createGroupContentInput(-1, UmbracoEnum.ADDON_WIRE_TRANSFER_LIST_PAGE));
    }

    @Override
    public void onGetContentGroupSuccess(ResponseContentGroup responseContentGroup) {
        if (UmbracoUtils.isUmbracoContentAvailable(responseContentGroup)) {
            // The content is stored on the manager first, because the two calls below receive the
            // manager, not the response, when placing the top and bottom disclaimer text.
            managerFragment.setUmbracoGroupContent(responseContentGroup.getResult().getContent());
            UmbracoUtils.setUmbracoContentInView(managerFragment, mTopDisclaimer, UmbracoUtils.UmbracoContentPositionEnum.DataTopDisclaimer);
            UmbracoUtils.setUmbracoContentInView(managerFragment, mBottomDisclaimer, UmbracoUtils.UmbracoContentPositionEnum.DataBottomDisclaimer);
            mTopDisclaimerVg.setVisibility(View.VISIBLE);
        } else {
            // When no content is available, or the request fails as below, both disclaimer areas
            // are hidden.
            mTopDisclaimerVg.setVisibility(View.GONE);
            mBottomDisclaimer.setVisibility(View.GONE);
        }
    }

    @Override
    public void onGetContentGroupFailed(String errorMessage, ErrorObj error) {
        mTopDisclaimerVg.setVisibility(View.GONE);
        mBottomDisclaimer.setVisibility(View.GONE);
    }

    @Override
    public void fillWithData(BaseTransactionInput value) {

    }

    private ArrayList<Object> generateDetailsList(EBMKWiresDeleteResponse deleteResponse) {
        // Turns the delete simulation's output parameters into the rows shown on the confirmation
        // step.
        return ConvertUtils.generateConfirmDetailsList(deleteResponse.getResult().getOutParametersColletion());
    }
    //------------------------------------------------------------------------------------------------------------------------------------------------------
    //Delete management
    //------------------------------------------------------------------------------------------------------------------------------------------------------

    @Override
    public void OnDeleteScheduledWireInterfaceSimulationSuccess(EBMKWiresDeleteResponse deleteResponse) {
        // SMS token labels come from the same output parameters as the confirmation rows, so both
        // describe the same simulated cancel.
        managerFragment.setHashMapForSMSToken(ConvertUtils.generateLabelsForSMS(deleteResponse.getResult().getOutParametersColletion()));
        ArrayList<Object> confirmDetailsList = generateDetailsList(deleteResponse);
        // The cancel title is used both as the workflow title and as the second title, and the
        // icon is looked up from the manager's transaction ID.
        TransactionWorkflowObject transactionWorkflowObject = TransactionWorkflowObject.buildTransactionWorkflowObject(managerFragment.getTransactionId(),
                null,
                getResources().getString(R.string.wire_transfer_scheduled_cancel_scheduled_title),
                confirmDetailsList, null, getResources().getString(R.string.wire_transfer_scheduled_cancel_scheduled_title),
                FavouriteOperationsHelper.getOperationDefaultIconResId(null, managerFragment.getTransactionId(), false, false));

        managerFragment.setTransactionWorkflowObject(transactionWorkflowObject);
        // The workflow object must be on the manager before nextPage moves to the confirmation
        // step. The custom toolbar title is set right after.
        managerFragment.nextPage();
        managerFragment.getApplicationPage().getToolbarPageConfigs().setCustomTitle(getString(R.string.wire_transfer_scheduled_cancel_scheduled_title));
    }

    @Override
    public void OnDeleteScheduledWireInterfaceSimulationFail(String errorMessage, ErrorObj error) {
        showDialogTopErrorMessage(errorMessage);
    }


    @Override
    public void showLoading() {
        super.showLoading();
        // Loading can be shown before onCreateView has inflated rootView, so the null check skips
        // the layout's own loading view in that case.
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

    private void initiateProductChooser() {
        // The chooser starts on the manager's current account, uses the manager's transaction ID
        // and the account-selection label, and reports the pick back through onProductSelected.
        ProductChooserPickerPageArgs arg = new ProductChooserPickerPageArgs(
                managerFragment.getAccountNumber(),
                18,
                null,
                managerFragment.getTransactionId(),
                getResources().getString(R.string.scheduled_transfers_list_select_account),
                true
               , null);
        ProductChooserPicker productChooserPicker = ProductChooserPicker.newInstance();
        productChooserPicker.setPageArgs(arg);
        productChooserPicker.setProductChooserInterface(this);
        // The chooser is a child of this fragment and sits in chooser_frame. replace means a
        // second call swaps in a new chooser instead of stacking one on top.
        getChildFragmentManager().beginTransaction()
                .replace(R.id.chooser_frame, productChooserPicker)
                .commit();

    }

    interface SearchClickListner {

        void onSearchClicked();
    }

    @Override
    protected void handleSearchSelect() {
        // Opens the filter dialog with the current window as server-format strings. The dialog
        // answers through onSearchClicked.
        ScheduledWireTransferFilterPageArgs pageArgs = new ScheduledWireTransferFilterPageArgs(this,
                GlobalizationDateUtils.convertDateTimeStringToServer(startDateTime),
                GlobalizationDateUtils.convertDateTimeStringToServer(endDateTime));
        showDialogFragment(ApplicationPageTag.ADDON_SCHEDULED_WIRE_FILTER_PAGE_TAG, pageArgs, ScheduledWireTransferFilterPageArgs.class);
    }

    @Override
    public void onSearchClicked(ArrayList<ScheduledWireTransferFilterFragment.GenericFilterResult> filterResults) {
        if (filterResults == null) {
            return;
        }

        // The first filter result carries the date range as a list of two strings, from then to. A
        // null result clears both bounds, and the request then sends them through the same
        // conversion. This method expects at least one result when the list is not null.
        if (filterResults.get(0).getResult() != null) {
            ArrayList<String> dates = (ArrayList<String>) filterResults.get(0).getResult();
            startDateTime = GlobalizationDateUtils.convertStringToDateTime(dates.get(0));
            endDateTime = GlobalizationDateUtils.convertStringToDateTime(dates.get(1));
        } else {
            startDateTime = null;
            endDateTime = null;
        }

        // Refetches for the account already stored on the manager, so the account stays the same
        // and only the date window changes.
        getConsultList(managerFragment.getAccountNumber());
    }

    private void getConsultList(){
        // The previous state view is cleared first, so an old empty state does not stay on screen
        // while the new list loads.
        cleanStateView();
        List<EBMKFilterRequest> filterRequests = new ArrayList<>();
        filterRequests.add(new EBMKFilterRequest(TransactionFiltersEnum.DATE_FROM.value(), GlobalizationDateUtils.convertDateTimeStringToServer(startDateTime)));
        filterRequests.add(new EBMKFilterRequest(TransactionFiltersEnum.DATE_TO.value(), GlobalizationDateUtils.convertDateTimeStringToServer(endDateTime)));
        filterRequests.add(new EBMKFilterRequest(TransactionFiltersEnum.ACCOUNT_ID.value(), managerFragment.getAccountNumber()));
        EBMKGetWiresListInput request = new EBMKGetWiresListInput(COMPONENT_TAG, null, filterRequests,
                 TransactionIDs.EBMK_WIRES_SCHEDULED_LIST, null);
        wiresScheduledPresenter.getWiresList(request);
    }
    /**
     * Same request as the version with no arguments, except the account filter comes from the
     * argument rather than from managerFragment.
     */
    private void getConsultList(String accountNumber){
        cleanStateView();
        List<EBMKFilterRequest> filterRequests = new ArrayList<>();
        filterRequests.add(new EBMKFilterRequest(TransactionFiltersEnum.DATE_FROM.value(), GlobalizationDateUtils.convertDateTimeStringToServer(startDateTime)));
        filterRequests.add(new EBMKFilterRequest(TransactionFiltersEnum.DATE_TO.value(), GlobalizationDateUtils.convertDateTimeStringToServer(endDateTime)));
        filterRequests.add(new EBMKFilterRequest(TransactionFiltersEnum.ACCOUNT_ID.value(), accountNumber));
        EBMKGetWiresListInput request = new EBMKGetWiresListInput(COMPONENT_TAG, null, filterRequests,
                TransactionIDs.EBMK_WIRES_SCHEDULED_LIST, null);
        wiresScheduledPresenter.getWiresList(request);
    }

    @Override
    public void onProductSelected(Object product) {
        selectedProduct = (ProductInfo) product;
        // The account is stored on the manager before the fetch, because the version of
        // getConsultList with no arguments reads it back from there.
        managerFragment.setAccountNumber(selectedProduct.getNumber());
        getConsultList();

    }

    @Override
    public void formatSchedulingFragment(List listOfSchedulingFragment) {

    }

    @Override
    public void onDeleteScheduleItemSuccess(EBMKWiresDeleteResponse eBMKWiresDeleteResponse) {

    }

    @Override
    public void onDeleteScheduleItemFailed(String s, ErrorObj errorObj) {

    }

    public void showOptions(){
        List<EbkBottomSheetDialog.BottomSheetItemObject> bottomSheetItemObjects = new ArrayList<>();

        // The item is taken from the adapter's current position. The adapter is only created in
        // populateList, so this needs a non-empty list to have been shown.
        wireTransferListItem = wireTransferListItemList.get(adapter.getPosition());

        // Options depend only on the roles of the currently selected item
        isEdit = false;
        isCancel = false;
        isViewDetails = false;

        // A role counts only when getCanAccess is true, and its ID is compared ignoring case. Each
        // role entry can set at most one flag, but different entries can set different flags. For
        // example, CanEdit plus CanViewDetail gives four detail entries followed by edit.
        for(int i=0; i<wireTransferListItem.getRoles().size(); i++) {
            if (wireTransferListItem.getRoles().get(i).getCanAccess() && wireTransferListItem.getRoles().get(i).getRoleId().equalsIgnoreCase("CanEdit")) {
                isEdit = true;
            } else if (wireTransferListItem.getRoles().get(i).getCanAccess() && wireTransferListItem.getRoles().get(i).getRoleId().equalsIgnoreCase("CanCancel")) {
                isCancel = true;
            } else if (wireTransferListItem.getRoles().get(i).getCanAccess() && wireTransferListItem.getRoles().get(i).getRoleId().equalsIgnoreCase("CanViewDetail")) {
               isViewDetails = true;
            }
        }

        if(isViewDetails) {
            // Each detail entry first stores its section key and the transaction ID for the
            // details page on the manager. callOperationWiresDetailsService and
            // gotoGenericDetailsScreen read them back from there.
            bottomSheetItemObjects.add(new EbkBottomSheetDialog.BottomSheetItemObject(getString(R.string.wire_transfer_scheduled_transfer_details), (view -> {
                managerFragment.setLastStepID(TRANSFER_DETAILS);
                managerFragment.setLastTransactionID(TransactionIDs.EBMK_WIRES_FAKE_TRANSACTION_SCHEDULED_TRANSFER_DETAIL);
                showDetail(true);
                bottomSheetDialog.dismiss();
            })));
            bottomSheetItemObjects.add(new EbkBottomSheetDialog.BottomSheetItemObject(getString(R.string.wire_transfer_scheduled_recipient_details), (view -> {
                managerFragment.setLastStepID(RECIPIENT_DETAILS);
                managerFragment.setLastTransactionID(TransactionIDs.EBMK_WIRES_FAKE_TRANSACTION_SCHEDULED_RECIPIENT_DETAIL);
                showDetail(true);
                bottomSheetDialog.dismiss();
            })));
            bottomSheetItemObjects.add(new EbkBottomSheetDialog.BottomSheetItemObject(getString(R.string.wire_transfer_scheduled_destination_details), (view -> {
                managerFragment.setLastStepID(DESTINATION_DETAILS);
                managerFragment.setLastTransactionID(TransactionIDs.EBMK_WIRES_FAKE_TRANSACTION_SCHEDULED_DESTINATION_DETAIL);
                showDetail(true);
                bottomSheetDialog.dismiss();
            })));
            bottomSheetItemObjects.add(new EbkBottomSheetDialog.BottomSheetItemObject(getString(R.string.wire_transfer_scheduled_intermediary_details), (view -> {
                managerFragment.setLastStepID(INTERMEDIARY_DETAILS);
                managerFragment.setLastTransactionID(TransactionIDs.EBMK_WIRES_FAKE_TRANSACTION_SCHEDULED_INTERMEDIARY_DETAIL);
                showDetail(true);
                bottomSheetDialog.dismiss();
            })));
        }

        if (isEdit) {
            bottomSheetItemObjects.add(new EbkBottomSheetDialog.BottomSheetItemObject(getString(R.string.wire_transfer_scheduled_edit_scheduled), (view -> {
                gotoScheduleEditWire();
                bottomSheetDialog.dismiss();
            })));
        }

        if (isCancel) {
            bottomSheetItemObjects.add(new EbkBottomSheetDialog.BottomSheetItemObject(getString(R.string.wire_transfer_scheduled_cancel_scheduled), (view -> {
                goToDeleteScreen();
                bottomSheetDialog.dismiss();
            })));
        }

        // The field is assigned before the sheet is shown, so the item lambdas above can dismiss
        // it when tapped.
        bottomSheetDialog =
                new EbkBottomSheetDialog(bottomSheetItemObjects);
        bottomSheetDialog.show(getChildFragmentManager(), null);
    }

    private void gotoScheduleEditWire() {
        // The item is read again from the adapter position rather than reusing
        // wireTransferListItem, and only its id is handed to the wire transfer page under
        // WIRE_DATA.
        item = wireTransferListItemList.get(adapter.getPosition());
        HashMap<String, Object> partialResult = new HashMap<>();
        partialResult.put(WIRE_DATA, item.getId());
        ApplicationPageTag pageTag = ApplicationPageTag.ADDON_WIRE_TRANSFER_PAGE_TAG;
        PageData pageData = new PageData(null, null, null, null, partialResult);
        // The same PageData object is passed in both data positions of goToPage.
        goToPage(pageTag, pageData, null, pageData);

    }

    private WireTransferListItem item;

    /**
     * The three flags are reset and then set again on every showOptions call, so they only reflect
     * the item last opened there.
     */
    private boolean isEdit = false;
    private boolean isCancel = false;
    private boolean isViewDetails = false;

    private EBMKWiresDeleteInput generateDeleteBusinessNumberInput() {
        EBMKWiresDeleteInput input = new EBMKWiresDeleteInput();
        // Uses the item chosen in showOptions, so the cancel entry always acts on the row whose
        // sheet was opened.
        input.setId(wireTransferListItem.getId());
        input.setComponentTag(COMPONENT_TAG);
        input.setTransactionId(managerFragment.getTransactionId());
        input.setExtendedProperties(null);

        return input;
    }


    public void goToDeleteScreen(){
        // The operation and delete input are set on the manager before the simulation runs. Its
        // result comes back through the OnDeleteScheduledWireInterfaceSimulation callbacks.
        managerFragment.setOperation(OPERATION_DELETE);
        EBMKWiresDeleteInput input = generateDeleteBusinessNumberInput();
        managerFragment.setEBMKWiresDeleteInput(input);
        managerFragment.callServiceSimulation(this);
    }

    private void populateList() {
        // An empty or missing list shows the empty state and hides the list and its header.
        if (wireTransferListItemList == null || wireTransferListItemList == null || wireTransferListItemList.isEmpty()) {
            scheduleWiresRv.setVisibility(View.GONE);
            stateHandlingll.setVisibility(View.VISIBLE);
            showStateView(ApplicationStatesUtils.getScheduledWiresEmptyState());
            upcomingHeaderLabel.setVisibility(View.GONE);
        }else {
            stateHandlingll.setVisibility(View.GONE);
            scheduleWiresRv.setVisibility(View.VISIBLE);
            upcomingHeaderLabel.setVisibility(View.VISIBLE);
            // A new adapter and layout manager are created on every fetch. The adapter gets this
            // fragment so it can call back, and showOptions reads the selected position from it.
            adapter = new ScheduledWireTransferListAdapter(wireTransferListItemList, R.layout.addons_adapter_wire_transfer_scheduled_list, this);
            scheduleWiresRv.setLayoutManager(new LinearLayoutManager(getActivity()));
            scheduleWiresRv.setAdapter(adapter);
        }
    }

    @Override
    public void onGetListSuccess(EBMKGetWiresListResponse eBMKGetWiresListResponse) {
        // A null response or an empty list goes to the empty state. In that case the previous list
        // and adapter stay in memory, but the list is hidden.
        if (eBMKGetWiresListResponse != null && !eBMKGetWiresListResponse.getResult().getWireTransferListItemList().isEmpty()) {
                wireTransferListItemList = (ArrayList) eBMKGetWiresListResponse.getResult().getWireTransferListItemList();
                populateList();
        } else {
            scheduleWiresRv.setVisibility(View.GONE);
            stateHandlingll.setVisibility(View.VISIBLE);
            showStateView(ApplicationStatesUtils.getScheduledWiresEmptyState());
            upcomingHeaderLabel.setVisibility(View.GONE);
        }
    }

    @Override
    public void onGetListFailed(String s, ErrorObj errorObj) {
        // A failed fetch shows the same empty state as an empty result, with no error message.
        scheduleWiresRv.setVisibility(View.GONE);
        stateHandlingll.setVisibility(View.VISIBLE);
        showStateView(ApplicationStatesUtils.getScheduledWiresEmptyState());
        upcomingHeaderLabel.setVisibility(View.GONE);
    }

    /**
     * The selected item is refreshed from the adapter before the request, because the request
     * sends that item's id.
     */
    public void showDetail(boolean isDetail) {
        this.isDetailOptionSelected = isDetail;
        wireTransferListItem = wireTransferListItemList.get(adapter.getPosition());
        callOperationWiresDetailsService();
    }

    private void callOperationWiresDetailsService() {

        // The request combines the scheduled detail transaction, the section key stored on the
        // manager, and the selected wire's id. The manager returns the result through
        // OnGetEBMKWiresInterfaceSuccess or OnGetEBMKWiresInterfaceFail.
        EBMKWiresDetailInput eBMKWiresDetailInput = new EBMKWiresDetailInput(
                COMPONENT_TAG, null,
                null,  TransactionIDs.EBMK_WIRES_SCHEDULED_DETAIL,
                false, managerFragment.getLastStepID(),wireTransferListItem.getId());

        managerFragment.getWiresDetail(eBMKWiresDetailInput, this);
    }

    @Override
    public void OnGetEBMKWiresInterfaceSuccess(EBMKWiresDetailIResponse iEBMKWiresDetailResponse) {
        this.ebmkWiresDetailIResponse = iEBMKWiresDetailResponse;
        gotoGenericDetailsScreen(iEBMKWiresDetailResponse);
    }

    @Override
    public void OnGetEBMKWiresInterfaceFail(String errorMessage, ErrorObj error) {
        showDialogTopErrorMessage(errorMessage);
    }

    private void gotoGenericDetailsScreen(EBMKWiresDetailIResponse detailResponse){
        // A detail response only leads to navigation after showDetail has set the flag to true.
        // The flag is not reset here.
        if(isDetailOptionSelected) {
            GenericDetailListGroupObject detailListGroupObject;
            detailListGroupObject =new GenericDetailListGroupObject(null, null, getString(R.string.wire_transfer_scheduled_wires_details_page_tittle),
                    managerFragment.getLastTransactionID(), getListGroups(detailResponse));

            // The details object carries the copied groups, the transaction ID last stored on the
            // manager, and this fragment's class.
            EBMKGenericTransactionDetailObject detailsObject = new EBMKGenericTransactionDetailObject(detailListGroupObject,
                    getString(R.string.wire_transfer_scheduled_wires_details_page_tittle),
                    null, false, true,
                    ScheduledWireTransferListFragment.this.getClass());

            goToPage(ApplicationPageTag.ADDON_GENERIC_DETAILS_PAGE_TAG, detailsObject, GenericTransactionDetailObject.class);

            isDetailListEmpty = false;
        }
    }

    private List<ListGroup> getListGroups(EBMKWiresDetailIResponse detailResponse) {
        List<ListGroup> listGroupsBase = new ArrayList<>();

        // Copies each wire group and its items into the app's own ListGroup and DetailItemList
        // types, field by field and in the same order. Any field not copied here does not reach
        // the details page. A group with no items gets an empty item list.
        for (com.obledor.android.addons.wires.response.ListGroup listGroupRemote : detailResponse.getResult().getListGroups()) {
            ListGroup listGroupBase = new ListGroup();
            List<DetailItemList> detailItemListsBase = new ArrayList<>();
            listGroupBase.setGroupLabel(listGroupRemote.getGroupLabel());
            listGroupBase.setVisible(listGroupRemote.getVisible());
            listGroupBase.setOrder(listGroupRemote.getOrder());

            for (com.obledor.android.addons.wires.response.DetailItemList detailItemList : listGroupRemote.getDetailItemList()) {
                DetailItemList detailItemListBase = new DetailItemList();
                detailItemListBase.setCustomerId(detailItemList.getCustomerId());
                detailItemListBase.setTransactionId(detailItemList.getTransactionId());
                detailItemListBase.setTooltip(detailItemList.getTooltip());
                detailItemListBase.setType(detailItemList.getType());
                detailItemListBase.setOrder(detailItemList.getOrder());
                detailItemListBase.setVisible(detailItemList.getVisible());
                detailItemListBase.setValue(detailItemList.getValue());
                detailItemListBase.setLabel(detailItemList.getLabel());

                detailItemListsBase.add(detailItemListBase);
            }
            listGroupBase.setDetailItemList(detailItemListsBase);
            listGroupsBase.add(listGroupBase);
        }
        return listGroupsBase;

    }

}
