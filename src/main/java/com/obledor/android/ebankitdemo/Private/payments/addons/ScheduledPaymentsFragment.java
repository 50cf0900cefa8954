/*
 * Shows a paged list of one account's scheduled bill payments inside a parent
 * AddonScheduledPaymentsManagerFragment, and lets the user filter by date, open details, edit or
 * cancel a payment. A product chooser sets the account, and each list load goes through
 * ScheduledBillPaymentsPresenter with filters for account, date range, page size and page index.
 * Results arrive in onGetScheduledPaymentsSuccess, which adds each page to
 * responseScheduledPaymentsList and rebuilds the adapter. Row actions first store the tapped item
 * in scheduledItem, then either fetch its details or pass a delete input to the parent, whose
 * simulation result returns through OnDeletePaymentsSimulationInterfaceSuccess.
 * ContentGroupPresenter loads the disclaimer text shown around the list.
 */
package com.obledor.android.ebankitdemo.Private.payments.addons;

import android.ebankit.com.uicomponents.dividers.SimpleDividerItemDecoration;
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

import com.obledor.android.addons.payments.presenters.ScheduledBillPaymentsPresenter;
import com.obledor.android.addons.payments.request.EBMKDeletePaymentsInput;
import com.obledor.android.addons.payments.request.EBMKFiterRequest;
import com.obledor.android.addons.payments.request.EBMKGetSchedulePaymentsInput;
import com.obledor.android.addons.payments.response.EBMKDeletePaymentResponse;
import com.obledor.android.addons.payments.response.EBMKGetSchedulePayments;
import com.obledor.android.addons.payments.response.EBMKPaymentDetail;
import com.obledor.android.addons.payments.response.PaymentItem;
import com.obledor.android.addons.payments.util.ConvertUtils;
import com.obledor.android.addons.payments.views.ScheduledPaymentsView;
import com.obledor.android.core.features.presenters.contents.ContentGroupPresenter;
import com.obledor.android.core.features.presenters.transactionWorkflow.objects.TransactionWorkflowObject;
import com.obledor.android.core.features.views.contents.ContentGroupView;
import com.obledor.android.core.model.input.transactions.BaseTransactionInput;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.contents.ResponseContentGroup;
import com.obledor.android.core.utils.GlobalizationDateUtils;
import com.obledor.android.ebankitdemo.MobileApplicationClass;
import com.obledor.android.ebankitdemo.R;
import com.obledor.android.ebankitdemo.Private.genericDetails.objects.GenericTransactionDetailObject;
import com.obledor.android.ebankitdemo.Private.transactions.BaseTransactionStep1Fragment;
import com.obledor.android.ebankitdemo.components.bottomSheet.EbkBottomSheetDialog;
import com.obledor.android.ebankitdemo.components.productChooser.ProductChooserPicker;
import com.obledor.android.ebankitdemo.components.productChooser.ProductChooserPickerPageArgs;
import com.obledor.android.ebankitdemo.components.productChooser.ProductInfo;
import com.obledor.android.ebankitdemo.components.stateView.ApplicationStatesUtils;
import com.obledor.android.ebankitdemo.controller.SuperRelativeLayout;
import com.obledor.android.ebankitdemo.interfaces.ProductChooserInterface;
import com.obledor.android.ebankitdemo.navigation.constants.ApplicationPageTag;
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

import org.apache.commons.lang3.StringUtils;
import org.joda.time.DateTime;

/**
 * Use the {@link ScheduledPaymentsFragment} factory method to
 * create an instance of this fragment.
 */
public class ScheduledPaymentsFragment extends BaseTransactionStep1Fragment implements
        ProductChooserInterface,
        ScheduledPaymentsView,
        OnMoreListener,
        SwipeRefreshLayout.OnRefreshListener,
        ScheduledPaymentsFilterFragment.ScheduledPaymentsFilterDialogInterface,
        ContentGroupView,
        AddonScheduledPaymentsManagerFragment.OnDeletePaymentsSimulationInterface {
    private static final String TAG = "ScheduledPaymentsFragment";
    /**
     * Key under which gotoEditScreen puts the payment into the edit page's data map.
     */
    private static final String SCHEDULE_DATA = "scheduledData";

    /**
     * onCreate passes handleSearchSelect to the parent through setSearchClickListner, so a search
     * tap in the parent opens the date filter here.
     */
    interface SearchClickListner {
        void onSearchClicked();
    }

    /**
     * Filled in by the presenter binder, which assigns this field directly, so it cannot be made
     * private.
     */
    @InjectPresenter
    ScheduledBillPaymentsPresenter scheduledPaymentsPresenter;

    @InjectPresenter
    ContentGroupPresenter contentGroupPresenter;

    private SuperRelativeLayout mainContainerView;
    private SuperRecyclerView paymentsRecyclerView;
    private ScheduledPaymentsListViewAdapter adapter;

    /**
     * Taken from the last non-empty list response; onMoreAsked requests another page only while it
     * is true.
     */
    private boolean hasMorePages = false;
    /**
     * Set by onRefresh so that the next list response replaces the rows instead of appending to
     * them; cleared once that response is handled.
     */
    private boolean isRefreshing = false;
    /**
     * The same size is sent with every page request; with 20, page 3 asks for the third block of
     * 20 rows.
     */
    private int pageSize = 20;
    /**
     * Page numbers start at 1; onMoreAsked increments this and each fresh load resets it to 1.
     */
    private int pageIndex = 1;
    private DateTime startDateTime = null;
    private DateTime endDateTime = null;

    /**
     * Holds every page loaded so far and is handed to each new adapter; it is null between
     * onRefresh and the next successful response.
     */
    private ArrayList<PaymentItem> responseScheduledPaymentsList = new ArrayList<>();

    private EbkBottomSheetDialog bottomSheetDialog;
    private String accountNumber;
    /**
     * Set by showScheduledPaymentDetail and read when the detail arrives, to choose between the
     * edit page (false) and the detail page (true).
     */
    private boolean isDetailOptionSelected;
    private boolean isSearch;
    private View rootView;
    private ViewGroup mTopDisclaimerVg;
    private TextView mTopDisclaimer;
    private TextView mBottomDisclaimer;
    /**
     * Set when a detail request fails and cleared by a successful list load, so the retry action
     * reloads the list only while the failure still stands.
     */
    private boolean serviceError = false;
    /**
     * The payment the last row action applies to; the detail request and the delete simulation
     * callback both read it.
     */
    private PaymentItem scheduledItem;
    private ViewGroup stateHandlingll;
    /**
     * The parent fragment, taken in onCreate; toolbar, page data, delete input and workflow steps
     * all go through it.
     */
    AddonScheduledPaymentsManagerFragment addonScheduledPaymentsManagerFragment;

    public static ScheduledPaymentsFragment newInstance() {

        return new ScheduledPaymentsFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The cast assumes this fragment is always hosted by
        // AddonScheduledPaymentsManagerFragment; any other parent throws ClassCastException here.
        addonScheduledPaymentsManagerFragment = (AddonScheduledPaymentsManagerFragment) getParentFragment();
        addonScheduledPaymentsManagerFragment.setBaseView(this);

        addonScheduledPaymentsManagerFragment.setSearchClickListner(this::handleSearchSelect);
        // The parent uses this fragment's component tag, so its requests are tagged the same way
        // as the ones sent from here.
        addonScheduledPaymentsManagerFragment.COMPONENT_TAG = COMPONENT_TAG;

        PageData pageData = addonScheduledPaymentsManagerFragment.getApplicationPage().getPageData();
        // applicationPage must be set before initiateProductChooser, which reads its transaction
        // ids.
        this.applicationPage = addonScheduledPaymentsManagerFragment.getApplicationPage();
        if (pageData != null) {
            this.accountNumber = pageData.getSelectedProductNumber();
        }

        // Uses accountNumber from the page data as the chooser's preselected account, so it runs
        // after that value is read.
        initiateProductChooser();

        List<Integer> iconsListId = new ArrayList<>();

        iconsListId.add(R.id.action_search);

        addonScheduledPaymentsManagerFragment.getApplicationPage().getToolbarPageConfigs().setListMenuIds(iconsListId);

        addonScheduledPaymentsManagerFragment.updateToolbarMenuForExistingFragment();

        // The default range starts today at midnight and ends at 23:59:59.999 on the same day six
        // months ahead; a time of 14:30 becomes 00:00:00.000 for the start.
        startDateTime = new DateTime().withTime(0, 0, 0, 0);
        endDateTime = new DateTime().withTime(23, 59, 59, 999).plusMonths(6);
    }

    @Override
    public void onResume() {
        super.onResume();

        // The title and the single search icon are set again on every resume because the cancel
        // flow replaces the title with a custom one.
        List<Integer> iconsListId = new ArrayList<>();

        iconsListId.add(R.id.action_search);

        this.applicationPage.getToolbarPageConfigs().setTitle(getString(R.string.scheduled_payments_list_page_title));

        this.applicationPage.getToolbarPageConfigs().setListMenuIds(iconsListId);

    }

    public ScheduledPaymentsFragment() {
        // Required empty public constructor
    }


    @Override
    public void fillWithData(BaseTransactionInput dataToLoad) {

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.addon_fragment_scheduled_payment, container, false);

        mainContainerView = rootView.findViewById(R.id.super_rl_container);

        mTopDisclaimerVg = rootView.findViewById(R.id.schedule_payments_topdisclaimer_area);

        mTopDisclaimer = rootView.findViewById(R.id.scheduled_payments_top_disclaimer_Tv);
        stateHandlingll = rootView.findViewById(R.id.stateHandlingll);

        mBottomDisclaimer = rootView.findViewById(R.id.general_bottom_disclaimer_Tv);
        // Hidden until content for the bottom disclaimer arrives.
        mBottomDisclaimer.setVisibility(View.GONE);

        paymentsRecyclerView = rootView.findViewById(R.id.schedule_payments_rv);
        paymentsRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        paymentsRecyclerView.addItemDecoration(new SimpleDividerItemDecoration(getActivity()));
        // Registers onMoreAsked as the load-more callback, using 10 as the threshold value for
        // triggering it.
        paymentsRecyclerView.setupMoreListener(this, 10);
        paymentsRecyclerView.setRefreshListener(this);
        paymentsRecyclerView.setRefreshingColorResources(R.color.main_color,
                R.color.main_color,
                R.color.main_color,
                R.color.main_color);

        // The content requests are sent before any list request; their answers only change the
        // disclaimer views found above.
        callUmbracoContent();

        super.onCreateView(inflater, container, savedInstanceState);

        return rootView;
    }

    @Override
    protected void handleSearchSelect() {

        // The current range is passed as server-format strings so the dialog opens with the active
        // filter; the choice comes back through onSearchClicked.
        ScheduledPaymentsFilterPageArgs pageArgs = new ScheduledPaymentsFilterPageArgs(this,
                GlobalizationDateUtils.convertDateTimeStringToServer(startDateTime),
                GlobalizationDateUtils.convertDateTimeStringToServer(endDateTime));

        showDialogFragment(ApplicationPageTag.ADDON_SCHEDULED_PAYMENTS_FILTER_PAGE_TAG, pageArgs, ScheduledPaymentsFilterPageArgs.class);

    }

    @Override
    public void onProductSelected(Object productObj) {
        // The chooser always delivers a ProductInfo here; its number becomes the account used by
        // every later list request.
        this.accountNumber = ((ProductInfo) productObj).getNumber();

        updateContent(productObj);
    }

    private void callUmbracoContent() {

        // Both groups are answered through onGetContentGroupSuccess, and each success stores its
        // content on the parent, so the later answer replaces the earlier one.
        contentGroupPresenter.getContentGroup(UmbracoUtils.createGroupContentInput(-1, UmbracoEnum.ADDON_SCHEDULE_PAYMENTS_LIST_PAGE));
        contentGroupPresenter.getContentGroup(UmbracoUtils.createGroupContentInput(-1, UmbracoEnum.ADDON_DELETE_SCHEDULE_PAYMENTS_PAGE));
    }

    @Override
    public void formatSchedulingFragment(List favListOfOperationDetails) {

    }

    protected void updateContent(Object productObj) {
        // Old rows are dropped before the reload so a different account's payments are not mixed
        // in.
        if (responseScheduledPaymentsList != null)
            responseScheduledPaymentsList.clear();
        // With a null product nothing is reloaded, and the list stays empty.
        if (productObj != null) {
            if (adapter != null)
                adapter.clear();
            getConsultList(this.accountNumber);
        }
    }

    private void initiateProductChooser() {

        // Product type code given to the chooser as is.
        Integer productType = 18;

        ProductChooserPickerPageArgs pageArgs = new ProductChooserPickerPageArgs(accountNumber, productType, null, applicationPage.getTransactionIds()[0], getResources().getString(R.string.scheduled_transfers_list_select_account), true, null);

        ProductChooserPicker frag = ProductChooserPicker.newInstance();
        frag.setPageArgs(pageArgs);
        frag.setProductChooserInterface(this);

        // The chooser sits in chooser_frame and reports each selection to onProductSelected.
        getChildFragmentManager()
                .beginTransaction()
                .replace(R.id.chooser_frame, frag)
                .commit();
    }

    /**
     * Requests the given page using the current range and account; the parameters hide the fields
     * of the same name, and callers pass those fields.
     */
    private void getConsultList(int componentTag, int pageIndex, int pageSize) {
        cleanStateView();

        List<EBMKFiterRequest> filter = new ArrayList<>();

        // Filter order is account, start date, end date, page size, page index; this path and the
        // fresh load use the DATE_FROM and DATE_TO keys.
        filter.add(new EBMKFiterRequest(TransactionFiltersEnum.ACCOUNT_ID.value(), this.accountNumber));
        filter.add(new EBMKFiterRequest(TransactionFiltersEnum.DATE_FROM.value(), GlobalizationDateUtils.convertDateTimeStringToServer(startDateTime)));
        filter.add(new EBMKFiterRequest(TransactionFiltersEnum.DATE_TO.value(), GlobalizationDateUtils.convertDateTimeStringToServer(endDateTime)));
        filter.add(new EBMKFiterRequest(TransactionFiltersEnum.PAGE_SIZE.value(), String.valueOf(pageSize)));
        filter.add(new EBMKFiterRequest(TransactionFiltersEnum.PAGE_INDEX.value(), String.valueOf(pageIndex)));

        EBMKGetSchedulePaymentsInput ebmkGetSchedulePaymentsInput = new EBMKGetSchedulePaymentsInput(componentTag, null, null, filter, null, null);

        scheduledPaymentsPresenter.getScheduledPayments(ebmkGetSchedulePaymentsInput);
    }

    /**
     * Fresh load for an account: clears accumulated rows, then requests page 1.
     */
    private void getConsultList(String accNumber) {
        // isRefreshing is not set on this path, so the response is appended to the list that was
        // just cleared, which gives the same result as a replace.
        pageIndex = 1;
        if (responseScheduledPaymentsList != null)
            responseScheduledPaymentsList.clear();

        List<EBMKFiterRequest> filter = new ArrayList<>();

        filter.add(new EBMKFiterRequest(TransactionFiltersEnum.ACCOUNT_ID.value(), accNumber));
        filter.add(new EBMKFiterRequest(TransactionFiltersEnum.DATE_FROM.value(), GlobalizationDateUtils.convertDateTimeStringToServer(startDateTime)));
        filter.add(new EBMKFiterRequest(TransactionFiltersEnum.DATE_TO.value(), GlobalizationDateUtils.convertDateTimeStringToServer(endDateTime)));
        filter.add(new EBMKFiterRequest(TransactionFiltersEnum.PAGE_SIZE.value(), String.valueOf(pageSize)));
        filter.add(new EBMKFiterRequest(TransactionFiltersEnum.PAGE_INDEX.value(), String.valueOf(pageIndex)));

        EBMKGetSchedulePaymentsInput ebmkGetSchedulePaymentsInput = new EBMKGetSchedulePaymentsInput(COMPONENT_TAG, null, null, filter, null, null);

        scheduledPaymentsPresenter.getScheduledPayments(ebmkGetSchedulePaymentsInput);
    }

    private void populateList() {
        // When there is nothing to show, the list is hidden and the empty state is shown in its
        // place.
        if (responseScheduledPaymentsList == null || responseScheduledPaymentsList == null || responseScheduledPaymentsList.isEmpty()) {

            paymentsRecyclerView.setVisibility(View.GONE);
            stateHandlingll.setVisibility(View.VISIBLE);
            showStateView(ApplicationStatesUtils.getScheduledPaymentsEmptyState());

        } else {

            stateHandlingll.setVisibility(View.GONE);
            paymentsRecyclerView.setVisibility(View.VISIBLE);

            // A new adapter is built on every call around the same list object, so rows added to
            // that list later appear once the adapter is notified or rebuilt.
            adapter = new ScheduledPaymentsListViewAdapter(R.layout.addon_adapter_scheduled_payments, responseScheduledPaymentsList, this);

            // Must come before setAdapter, because RecyclerView.Adapter refuses to change stable
            // ids once observers are registered.
            adapter.setHasStableIds(true);

            paymentsRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

            paymentsRecyclerView.setAdapter(adapter);

        }
    }

    public void showScheduledPaymentDetail(boolean isShowingDetails) {
        this.isDetailOptionSelected = isShowingDetails;

        // The adapter's position gives the tapped row; scheduledItem must be set before the detail
        // request reads its payment id.
        this.scheduledItem = responseScheduledPaymentsList.get(adapter.getPosition());

        callOperationDetailsService();
    }

    public void showOptions() {
        List<EbkBottomSheetDialog.BottomSheetItemObject> bottomSheetItemObjects = new ArrayList<>();

        // Edit first fetches the payment's details with the flag false, so the answer opens the
        // edit page.
        bottomSheetItemObjects.add(new EbkBottomSheetDialog.BottomSheetItemObject(getString(R.string.scheduled_payments_list_edit_payment_option),
                (i) -> {
                    showScheduledPaymentDetail(false);
                    bottomSheetDialog.dismiss();
                }));

        // Cancel starts the parent's delete simulation for the tapped row.
        bottomSheetItemObjects.add(new EbkBottomSheetDialog.BottomSheetItemObject(getString(R.string.scheduled_payments_list_cancel_payment),
                (i) -> {
                    gotoScheduleCancelConfirmScreen();
                    bottomSheetDialog.dismiss();
                }));

        // Details fetches the same data with the flag true, so the answer opens the generic
        // details page.
        bottomSheetItemObjects.add(new EbkBottomSheetDialog.BottomSheetItemObject(getString(R.string.scheduled_payments_list_payment_details),
                (i) -> {
                    bottomSheetDialog.dismiss();
                    showScheduledPaymentDetail(true);
                }));

        // The field is assigned before show, because each option's action dismisses the dialog
        // through it.
        bottomSheetDialog = new EbkBottomSheetDialog(bottomSheetItemObjects);
        bottomSheetDialog.show(getChildFragmentManager(), null);
    }

    private void callOperationDetailsService(){
        // Both the edit option and the details option use this request;
        // onGetScheduledPaymentsDetailSuccess decides where it leads.
        scheduledPaymentsPresenter.getScheduledDetails(COMPONENT_TAG, scheduledItem.getPaymentId());
    }

    /**
     * Copies each response group and its detail items field by field into the app's ListGroup and
     * DetailItemList models, keeping the server order; an empty group list gives an empty result.
     */
    private List<ListGroup> getListGroups(EBMKPaymentDetail.EBMKPaymentDetailResult response) {
        ListGroup currentList;
        DetailItemList currentItem;
        List<ListGroup> listListGroup = new ArrayList<>();
        List<DetailItemList> listDetailItem;

        for (com.obledor.android.addons.payments.response.ListGroup responseGroup : response.getGroupList()) {
            currentList = new ListGroup();
            listDetailItem = new ArrayList<>();
            currentList.setGroupLabel(responseGroup.getGroupLabel());
            currentList.setVisible(responseGroup.getVisible());
            currentList.setOrder(responseGroup.getOrder());

            for (com.obledor.android.addons.payments.response.DetailItemList responeItem : responseGroup.getDetailItemList()) {
                currentItem = new DetailItemList();
                currentItem.setCustomerId(responeItem.getCustomerId());
                currentItem.setTransactionId(responeItem.getTransactionId());
                currentItem.setTooltip(responeItem.getTooltip());
                currentItem.setType(responeItem.getType());
                currentItem.setOrder(responeItem.getOrder());
                currentItem.setVisible(responeItem.getVisible());
                currentItem.setValue(responeItem.getValue());
                currentItem.setLabel(responeItem.getLabel());

                listDetailItem.add(currentItem);
            }
            currentList.setDetailItemList(listDetailItem);
            listListGroup.add(currentList);
        }
        return listListGroup;
    }

    @Override
    public void showLoading() {
        mainContainerView.showLoadingView();
    }

    @Override
    public void hideLoading() {
        mainContainerView.hideLoadingView();
    }

    @Override
    public void onSearchClicked(ArrayList<ScheduledPaymentsFilterFragment.GenericFilterResult> results) {

        // A null result means the dialog closed without a search, so the list is left as it is.
        if (results == null)
            return;

        // The first result holds the date range as a list of two strings, start then end; a null
        // result clears both dates.
        if (results.get(0).getResult() != null) {

            this.isSearch = true;

            ArrayList<String> dates = (ArrayList<String>) results.get(0).getResult();

            this.startDateTime = GlobalizationDateUtils.convertStringToDateTime(dates.get(0));
            this.endDateTime = GlobalizationDateUtils.convertStringToDateTime(dates.get(1));
        } else {
            this.startDateTime = null;
            this.endDateTime = null;
        }

        if (adapter != null)
            adapter.clear();

        // A new search always starts at page 1 with no earlier rows.
        pageIndex = 1;
        if (responseScheduledPaymentsList != null)
            responseScheduledPaymentsList.clear();

        List<EBMKFiterRequest> filter = new ArrayList<>();

        filter.add(new EBMKFiterRequest(TransactionFiltersEnum.ACCOUNT_ID.value(), this.accountNumber));
        // Search requests use the DATE_START and DATE_END keys, unlike the DATE_FROM and DATE_TO
        // keys used by the other list loads.
        filter.add(new EBMKFiterRequest(TransactionFiltersEnum.DATE_START.value(), GlobalizationDateUtils.convertDateTimeStringToServer(startDateTime)));
        filter.add(new EBMKFiterRequest(TransactionFiltersEnum.DATE_END.value(), GlobalizationDateUtils.convertDateTimeStringToServer(endDateTime)));
        filter.add(new EBMKFiterRequest(TransactionFiltersEnum.PAGE_SIZE.value(), String.valueOf(pageSize)));
        filter.add(new EBMKFiterRequest(TransactionFiltersEnum.PAGE_INDEX.value(), String.valueOf(pageIndex)));

        EBMKGetSchedulePaymentsInput ebmkGetSchedulePaymentsInput = new EBMKGetSchedulePaymentsInput(COMPONENT_TAG, null, null, filter, null, null);

        scheduledPaymentsPresenter.getScheduledPayments(ebmkGetSchedulePaymentsInput);
    }

    public void gotoScheduleCancelConfirmScreen() {

        // scheduledItem must be set here, because the simulation success callback reads the payee,
        // amount and currency from it.
        this.scheduledItem = responseScheduledPaymentsList.get(adapter.getPosition());

        EBMKDeletePaymentsInput deletePaymentsInput = new EBMKDeletePaymentsInput(COMPONENT_TAG, null, null, null, this.scheduledItem.getPaymentId());
        deletePaymentsInput.setComponentTag(COMPONENT_TAG);

        // The parent keeps the delete input and runs the simulation, then reports back through the
        // two simulation callbacks on this fragment.
        addonScheduledPaymentsManagerFragment.setEBMKDeletePaymentsInput(deletePaymentsInput);

        addonScheduledPaymentsManagerFragment.callServiceSimulation(this);

        this.applicationPage.getToolbarPageConfigs().setCustomTitle(getString(R.string.scheduled_payments_remove_payment_page_title));
    }

    private void gotoEditScreen(PaymentItem item) {
        // scheduledItem is taken from the adapter position, but the page data carries the item
        // from the detail response.
        this.scheduledItem = responseScheduledPaymentsList.get(adapter.getPosition());
        HashMap<String, Object> customTitleMap = new HashMap<>();
        customTitleMap.put(SCHEDULE_DATA, item);

        // The payment travels to the edit page inside the last constructor argument, under the
        // SCHEDULE_DATA key.
        PageData pageData = new PageData(null, null, null, null, customTitleMap);

        goToPage(ApplicationPageTag.ADDON_SCHEDULED_PAYMENTS_EDIT_PAGE_TAG, pageData, null, pageData);
    }

    @Override
    public void onGetScheduledPaymentsSuccess(EBMKGetSchedulePayments.EBMKGetSchedulePaymentsResult response) {
        // A successful list load cancels the retry that a failed detail request set up.
        serviceError = false;
        // An empty page, or one with no hasMorePages value, shows the empty state and leaves the
        // stored rows and paging flags unchanged.
        if (response == null || response.getList() == null || response.getList().isEmpty() || response.getHasMorePages() == null) {

            paymentsRecyclerView.setVisibility(View.GONE);
            stateHandlingll.setVisibility(View.VISIBLE);
            showStateView(ApplicationStatesUtils.getScheduledPaymentsEmptyState());

            return;
        }

        // After a refresh the list is null, so it is replaced by the response's list, which must
        // be an ArrayList for this cast; otherwise the page is appended, for example 20 rows plus
        // a 15-row page 2 gives 35.
        if (responseScheduledPaymentsList == null || isRefreshing) {
            responseScheduledPaymentsList = (ArrayList<PaymentItem>) response.getList();
        } else {
            if (response.getList() != null) {
                responseScheduledPaymentsList.addAll(response.getList());
            }
        }

        hasMorePages = response.getHasMorePages();

        // On a normal load the adapter is notified and then rebuilt by populateList; on a refresh
        // or the first load the flag is cleared, the load-more spinner is hidden and the list is
        // built.
        if (adapter != null && !isRefreshing) {
            adapter.notifyDataSetChanged();
            populateList();
        } else {
            isRefreshing = false;
            if (adapter != null) {
                adapter.clear();
                adapter.notifyDataSetChanged();
            }
            paymentsRecyclerView.hideMoreProgress();
            populateList();
        }
    }

    @Override
    public void onGetScheduledPaymentsFailed(String errorMessage, ErrorObj error) {
        // A failed list load shows the empty state, not an error message.
        paymentsRecyclerView.setVisibility(View.GONE);
        stateHandlingll.setVisibility(View.VISIBLE);
        showStateView(ApplicationStatesUtils.getScheduledPaymentsEmptyState());
    }

    @Override
    public void onDeleteScheduledPaymentsSuccess(EBMKDeletePaymentResponse paymentResponse) {
        // The delete itself runs in the parent's workflow, so nothing happens here.
        return;
    }

    @Override
    public void onDeleteScheduledPaymentsFailed(String errorMessage, ErrorObj error) {
        paymentsRecyclerView.setVisibility(View.GONE);
        showStateView(ApplicationStatesUtils.getScheduledPaymentsEmptyState());
    }

    @Override
    public void onGetScheduledPaymentsDetailSuccess(EBMKPaymentDetail response) {

        // The flag comes from the option the user picked in showOptions.
        if(!isDetailOptionSelected){

            gotoEditScreen(response.getResult().getPaymentItem());

        } else {

            gotoGenericDetailsScreen(response.getResult());

        }

    }

    @Override
    public void onGetScheduledPaymentsDetailFailed(String errorMessage, ErrorObj error) {

        serviceError = true;

        // The retry action reloads page 1 of the list for the current account, not the detail, and
        // only while serviceError is still set.
        showErrorState(errorMessage, () -> {

            if (serviceError) {
                getConsultList(accountNumber);
                cleanStateView();
            }

        });
    }

    @Override
    public void onGetContentGroupSuccess(ResponseContentGroup content) {
        // The disclaimer texts are read back from the parent after the content is stored on it, so
        // the storing call must come first.
        if (UmbracoUtils.isUmbracoContentAvailable(content)) {

            addonScheduledPaymentsManagerFragment.setUmbracoGroupContent(content.getResult().getContent());

            UmbracoUtils.setUmbracoContentInView(addonScheduledPaymentsManagerFragment, mTopDisclaimer,
                    UmbracoUtils.UmbracoContentPositionEnum.TOPDISCLAIMER);
            UmbracoUtils.setUmbracoContentInView(addonScheduledPaymentsManagerFragment, mBottomDisclaimer,
                    UmbracoUtils.UmbracoContentPositionEnum.BOTTOMDISCLAIMER);

            // Only the top area is made visible here; the bottom disclaimer was hidden in
            // onCreateView and this method does not show it.
            mTopDisclaimerVg.setVisibility(View.VISIBLE);
        } else {
            mTopDisclaimerVg.setVisibility(View.GONE);
            mBottomDisclaimer.setVisibility(View.GONE);
        }
    }

    @Override
    public void onGetContentGroupFailed(String errorMessage, ErrorObj error) {
        // When the content fails to load, both disclaimers stay hidden and the list works without
        // them.
        mTopDisclaimerVg.setVisibility(View.GONE);
        mBottomDisclaimer.setVisibility(View.GONE);
    }

    @Override
    public void OnDeletePaymentsSimulationInterfaceSuccess(EBMKDeletePaymentResponse eeResponse) {
        // The confirm screen's rows are built from the simulation's out parameters.
        ArrayList<Object> confirmDetailsList = generateDetailsList(eeResponse);

        // A null or empty payee name becomes an empty string for the workflow object.
        String toName = StringUtils.isNotEmpty(scheduledItem.getPayeeName()) ? scheduledItem.getPayeeName() : "";

        TransactionWorkflowObject workflowObj0 = TransactionWorkflowObject.buildTransactionWorkflowObject(addonScheduledPaymentsManagerFragment.getTransactionId(),
                String.valueOf(scheduledItem.getAmount()),
                scheduledItem.getCurrencyCode(),
                confirmDetailsList, "",
                toName,
                FavouriteOperationsHelper.getOperationDefaultIconResId(null, addonScheduledPaymentsManagerFragment.getTransactionId(), false, false));

        addonScheduledPaymentsManagerFragment.setTransactionWorkflowObject(workflowObj0);
        // The workflow object must be set on the parent before nextPage, which moves on to the
        // confirm step.
        addonScheduledPaymentsManagerFragment.nextPage();
    }

    private ArrayList<Object> generateDetailsList(EBMKDeletePaymentResponse eeResponse) {
        return ConvertUtils.generateConfirmDetailsList(eeResponse.getResult().getOutParametersColletion());
    }

    @Override
    public void OnDeletePaymentsSimulationInterfaceFail(String errorMessage, ErrorObj error) {
        // A failed simulation keeps the user on the list with an error message at the top.
        showDialogTopErrorMessage(errorMessage);
    }

    private void gotoGenericDetailsScreen(EBMKPaymentDetail.EBMKPaymentDetailResult details) {
        // The header shows the payment's currency, amount and description, followed by the groups
        // copied by getListGroups.
        GenericDetailListGroupObject customObject = new GenericDetailListGroupObject(details.getPaymentItem().getCurrencyCode(), details.getPaymentItem().getAmount(), details.getPaymentItem().getDescription(), 2000016,
                getListGroups(details));

        GenericTransactionDetailObject transactionDetailObject = new GenericTransactionDetailObject(customObject,
                MobileApplicationClass.getInstance().getTopActivity().getResources().getString(R.string.scheduled_payments_list_payments_details), null,
                false, true, this.getClass());
        goToPage(ApplicationPageTag.ADDON_GENERIC_DETAILS_PAGE_TAG, transactionDetailObject, GenericTransactionDetailObject.class);
    }

    /**
     * Loads the page in pageIndex; onRefresh and onMoreAsked set that field before calling.
     */
    synchronized public void getScheduledPayments() {
        cleanStateView();
        getConsultList(COMPONENT_TAG, pageIndex, pageSize);
    }

    @Override
    public void onRefresh() {
        // The flag must be set before the request so the response replaces the rows instead of
        // adding to them.
        isRefreshing = true;
        pageIndex = 1;
        // Load-more stays off until the refreshed first page reports whether more pages exist.
        hasMorePages = false;
        if (responseScheduledPaymentsList != null)
            responseScheduledPaymentsList.clear();
        responseScheduledPaymentsList = null;
        getScheduledPayments();
    }

    @Override
    public void onMoreAsked(int overallItemCount, int itemsBeforeMore, int maxLastVisiblePosition) {
        // The item counts are not used; only hasMorePages decides. With page 1 loaded and more
        // pages left, pageIndex becomes 2 and that page is requested.
        if (hasMorePages) {
            pageIndex++;
            getScheduledPayments();
        } else {
            // With no further pages the spinner is stopped and no request is sent.
            paymentsRecyclerView.hideMoreProgress();
        }
    }




}
