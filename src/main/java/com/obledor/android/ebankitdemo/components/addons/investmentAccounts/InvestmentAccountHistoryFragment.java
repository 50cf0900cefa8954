/*
 * Shows the paged movement history of one investment account and lets the user filter it by date,
 * open an item's detail, refresh it and export it. onCreateView starts the first history page and
 * the securities request together. Each history success appends to or replaces
 * investmentHistoryItem, then asks which export formats are visible, and that answer builds the
 * floating bottom menu. The paging, refresh and filter state is held in fields: pageIndex,
 * hasMorePages, isRefreshing and the request dates. Every path that reloads resets those fields
 * before it calls getHistoryList, and the success handler reads them to decide between adding to
 * the list and rebuilding it.
 */
package com.obledor.android.ebankitdemo.components.addons.investmentAccounts;

import android.ebankit.com.uicomponents.pickerView.adapters.PickerAdapterItem;
import android.ebankit.com.uicomponents.superRecyclerView.OnMoreListener;
import android.ebankit.com.uicomponents.superRecyclerView.SuperRecyclerView;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.obledor.android.addons.accounts.presenters.ExportFilesTypePresenter;
import com.obledor.android.addons.accounts.presenters.investmentAccounts.EBMKInvestmentHistoryDetailPresenter;
import com.obledor.android.addons.accounts.presenters.investmentAccounts.EBMKInvestmentHistoryPresenter;
import com.obledor.android.addons.accounts.presenters.investmentAccounts.EBMKInvestmentSecuritiesPresenter;
import com.obledor.android.addons.accounts.requests.Filter;
import com.obledor.android.addons.accounts.requests.investmentAccounts.EBMKInvestmentHistoryDetailInput;
import com.obledor.android.addons.accounts.requests.investmentAccounts.EBMKInvestmentHistoryInput;
import com.obledor.android.addons.accounts.requests.investmentAccounts.EBMKInvestmentSecuritiesInput;
import com.obledor.android.addons.accounts.response.ExportFilesTypeResponse;
import com.obledor.android.addons.accounts.response.investmentAccounts.EBMKInvestmentHistoryDetailResponse;
import com.obledor.android.addons.accounts.response.investmentAccounts.EBMKInvestmentHistoryResponse;
import com.obledor.android.addons.accounts.response.investmentAccounts.EBMKInvestmentSecuritiesResponse;
import com.obledor.android.addons.accounts.response.investmentAccounts.InvestmentAccountItem;
import com.obledor.android.addons.accounts.response.investmentAccounts.InvestmentHistoryItem;
import com.obledor.android.addons.accounts.response.investmentAccounts.SecurityItem;
import com.obledor.android.addons.accounts.views.ExportFilesTypeView;
import com.obledor.android.addons.accounts.views.investmentAccounts.EBMKInvestmentHistoryDetailView;
import com.obledor.android.addons.accounts.views.investmentAccounts.EBMKInvestmentHistoryView;
import com.obledor.android.addons.accounts.views.investmentAccounts.EBMKInvestmentSecuritiesView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ObjectDetailValue;
import com.obledor.android.core.utils.GlobalizationDateUtils;
import com.obledor.android.ebankitdemo.MobileApplicationClass;
import com.obledor.android.ebankitdemo.Private.genericDetails.EBMKGenericTransactionDetailObject;
import com.obledor.android.ebankitdemo.R;
import com.obledor.android.ebankitdemo.adapters.investmentAccounts.addons.AccountInvestmentHistoryListAdapter;
import com.obledor.android.ebankitdemo.baseComponents.BaseFragment;
import com.obledor.android.ebankitdemo.components.addons.investmentAccounts.InvestmentAccountFilterFragment.AddonGenericFilterObject;
import com.obledor.android.ebankitdemo.components.addons.investmentAccounts.InvestmentAccountFilterFragment.AddonGenericFilterResult;
import com.obledor.android.ebankitdemo.components.bottomMenu.objects.PDFAccountTransactionObject;
import com.obledor.android.ebankitdemo.components.shortcuts.FloatingActionShortcutsManager;
import com.obledor.android.ebankitdemo.components.shortcuts.ShortcutsShareFragment;
import com.obledor.android.ebankitdemo.components.stateView.ApplicationStatesUtils;
import com.obledor.android.ebankitdemo.controller.SuperRelativeLayout;
import com.obledor.android.ebankitdemo.interfaces.genericChooser.ListItemPositionInterface;
import com.obledor.android.ebankitdemo.navigation.constants.ApplicationPageTag;
import com.obledor.android.ebankitdemo.utils.enums.TransactionFiltersEnum;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import moxy.presenter.InjectPresenter;

import org.joda.time.DateTime;

public class InvestmentAccountHistoryFragment extends BaseFragment implements EBMKInvestmentHistoryView,
        EBMKInvestmentSecuritiesView,
        EBMKInvestmentHistoryDetailView, OnMoreListener,
        InvestmentAccountFilterFragment.AddonGenericFilterDialogInterface,
        SwipeRefreshLayout.OnRefreshListener,
        ExportFilesTypeView {
    /**
     * This value is passed as the first argument of every request this fragment sends.
     */
    public static final int COMPONENT_TAG = InvestmentAccountHistoryFragment.class.hashCode();
    private static final String ACCOUNT_ID_FILTER_TAG = "AccountId";
    private static final String PRODUCT_ID_FILTER_TAG = "ProductId";
    private static final String PRODUCT_TYPE = "PRODUCT_TYPE";
    private static final String INVESTMENT_ACCOUNT = "INVESTMENT_ACCOUNT";
    /**
     * onCreateView loads history and securities only when productType equals this value.
     */
    private static final int ACCOUNT_TYPE = 8;
    protected ArrayList<ObjectDetailValue> detailsList;
    @InjectPresenter
    EBMKInvestmentHistoryPresenter ebmkInvestmentHistoryPresenter;
    @InjectPresenter
    EBMKInvestmentHistoryDetailPresenter ebmkInvestmentHistoryDetailPresenter;
    @InjectPresenter
    EBMKInvestmentSecuritiesPresenter ebmkInvestmentSecuritiesPresenter;
    @InjectPresenter
    ExportFilesTypePresenter exportFilesTypePresenter;
    private SuperRecyclerView superRecyclerView;
    private View filtersBarContainer;
    /**
     * These are the bounds handed to the date-range filter. Both start and end share one lower
     * bound twelve months back, and the upper bound is today.
     */
    private Date startMinDate, endMinDate, filterMaxDate;
    private Integer productType;
    private boolean serviceError = false;
    private List<InvestmentHistoryItem> investmentHistoryItem;
    private ArrayList<PickerAdapterItem> securityPickerItemList = new ArrayList<>();
    private Integer[] indexSecurities;
    private ArrayList<String> securitiesListToFilter;
    private List<SecurityItem> securityItems;
    private AccountInvestmentHistoryListAdapter adapter;
    private ArrayList<AddonGenericFilterObject> defaultFilterObjects = new ArrayList<>();
    private List<String> securityFilter = new ArrayList<>();
    /**
     * Both request dates hold display-format strings. setDateVariables sets them and
     * onSearchClicked replaces them; getHistoryList converts them to server format.
     */
    private String requestStartDate = null;
    private String requestEndDate = null;
    /**
     * pageIndex starts at 1 and is the page of the most recent request; hasMorePages is copied
     * from the last non-empty response and gates onMoreAsked.
     */
    private int pageIndex = 1;
    private int pageSize = 20;
    private boolean hasMorePages = false;
    private InvestmentAccountItem investmentAccount;
    /**
     * Set only by onRefresh and cleared in the rebuilding branch of onGetInvestmentHistorySuccess.
     * While it is true, success replaces the lists instead of appending to them, and the loading
     * view is not toggled.
     */
    private boolean isRefreshing = false;

    /**
     * onExportFilesTypeSuccess sets these to true; createNavigateToBottomMenu reads them to choose
     * the export buttons.
     */
    boolean hasExportExcel = false;
    boolean hasExportText = false;
    boolean hasExportCSV = false;
    boolean hasExporPDF = false;

    /**
     * onExportFilesTypeSuccess compares each returned proof type ID with these four values.
     */
    private int PDF_TYPE = 8;
    private int Excel_TYPE = 9;
    private int Text_TYPE = 10;
    private int CSV_TYPE = 11;

    public static InvestmentAccountHistoryFragment newInstance(Integer productType,
                                                               InvestmentAccountItem item) {
        InvestmentAccountHistoryFragment investmentAccountHistoryFragment = new InvestmentAccountHistoryFragment();
        Bundle args = new Bundle();
        // putInt unboxes productType, and onCreate reads it back with getInt under the same key.
        args.putInt(PRODUCT_TYPE, productType);
        args.putSerializable(INVESTMENT_ACCOUNT, item);
        investmentAccountHistoryFragment.setArguments(args);
        return investmentAccountHistoryFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The default twelve-month window is set before the arguments are read, so every request
        // and filter has dates even before the user filters.
        setDateVariables();
        if (getArguments() != null) {
            if (getArguments().containsKey(PRODUCT_TYPE)) {
                productType = getArguments().getInt(PRODUCT_TYPE);
            }
            if (getArguments().containsKey(INVESTMENT_ACCOUNT)) {
                investmentAccount = (InvestmentAccountItem) getArguments().getSerializable(INVESTMENT_ACCOUNT);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = (SuperRelativeLayout) inflater.inflate(R.layout.fragment_generic_product_transactions, container, false);
        superRecyclerView = rootView.findViewById(R.id.product_movements_lv);
        superRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // 10 is passed as the item threshold the recycler uses before it calls onMoreAsked on this
        // fragment.
        superRecyclerView.setupMoreListener(this, 10);
        superRecyclerView.setRefreshListener(this);
        filtersBarContainer = rootView.findViewById(R.id.filters_search_bar);
        filtersBarContainer.setVisibility(View.GONE);
        // Paging state is reset before the first page is requested, so the success handler takes
        // its replace-and-populate path and builds a new adapter.
        if (productType == ACCOUNT_TYPE) {
            adapter = null;
            investmentHistoryItem = null;
            pageIndex = 1;
            hasMorePages = false;
            getHistoryList(requestStartDate, requestEndDate, null, null, pageIndex, pageSize);
            getSecuritiesList();
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // The floating menu that createNavigateToBottomMenu shows is removed before the view goes
        // away.
        cleanFloatingActionButton();
        super.onDestroyView();
    }

    private void setDateVariables() {
        DateTime today = new DateTime();
        requestEndDate = GlobalizationDateUtils.getDateStringToDisplay(today);
        // The start date is today's calendar day twelve months back; both dates are formatted for
        // display and not in server format.
        requestStartDate = GlobalizationDateUtils.getDateStringToDisplay(today.minusMonths(12));
        startMinDate = today.minusMonths(12).toDate();
        endMinDate = today.minusMonths(12).toDate();
        filterMaxDate = today.toDate();
    }

    private void populateSecurityFilterList() {
        // The picker list is rebuilt from scratch on each call, holding one entry per security
        // symbol, and it stays empty when there are no securities.
        securityPickerItemList = new ArrayList<>();
        if (securityItems != null && !securityItems.isEmpty()) {
            for (int i = 0; i < securityItems.size(); i++)
                securityPickerItemList.add(new PickerAdapterItem(securityItems.get(i).getSymbol()));
        }
    }

    protected void getSecuritiesList() {
        // Without an account no request can be built, so the call returns silently.
        if (investmentAccount == null)
            return;
        List<Filter> filters = new ArrayList<>();
        filters.add(new Filter(ACCOUNT_ID_FILTER_TAG, investmentAccount.getAccountNumberProduct()));
        filters.add(new Filter(PRODUCT_ID_FILTER_TAG, investmentAccount.getProductId()));
        EBMKInvestmentSecuritiesInput request = new EBMKInvestmentSecuritiesInput(COMPONENT_TAG, null, filters, null, null, null, null);
        ebmkInvestmentSecuritiesPresenter.getInvestmentSecuritiesList(request);
    }

    /**
     * A null startDate or endDate falls back to the matching field. Each date is parsed from
     * display format into a DateTime and then written in server format. Paging goes as strings, so
     * page 3 of 20 adds "20" as the page size and "3" as the index.
     */
    protected void getHistoryList(String startDate, String endDate, List<SecurityItem> securityItems, List<String> securities, int pageIndex, int pageSize) {
        if (investmentAccount == null)
            return;
        List<Filter> filters = new ArrayList<>();
        filters.add(new Filter(ACCOUNT_ID_FILTER_TAG, investmentAccount.getAccountNumberProduct()));
        filters.add(new Filter(PRODUCT_ID_FILTER_TAG, investmentAccount.getProductId()));
        if (startDate == null) {
            filters.add(new Filter(TransactionFiltersEnum.DATE_START.value(), GlobalizationDateUtils.convertDateTimeStringToServer(GlobalizationDateUtils.convertDateStringToDateTime(requestStartDate))));
        } else {
            filters.add(new Filter(TransactionFiltersEnum.DATE_START.value(), GlobalizationDateUtils.convertDateTimeStringToServer(GlobalizationDateUtils.convertDateStringToDateTime(startDate))));
        }
        if (endDate == null) {
            filters.add(new Filter(TransactionFiltersEnum.DATE_END.value(), GlobalizationDateUtils.convertDateTimeStringToServer(GlobalizationDateUtils.convertDateStringToDateTime(requestEndDate))));
        } else {
            filters.add(new Filter(TransactionFiltersEnum.DATE_END.value(), GlobalizationDateUtils.convertDateTimeStringToServer(GlobalizationDateUtils.convertDateStringToDateTime(endDate))));
        }
        filters.add(new Filter(TransactionFiltersEnum.PAGE_SIZE.value(), String.valueOf(pageSize)));
        filters.add(new Filter(TransactionFiltersEnum.PAGE_INDEX.value(), String.valueOf(pageIndex)));
        EBMKInvestmentHistoryInput request = new EBMKInvestmentHistoryInput(COMPONENT_TAG, null, filters, null, null, null, null);
        // The result arrives in onGetInvestmentHistorySuccess or onGetInvestmentHistoryFailed.
        ebmkInvestmentHistoryPresenter.getInvestmentHistoryList(request);
    }

    private void populateList() {
        // A new adapter is built only when there are items; with none, any existing adapter is
        // kept and the second check decides whether to show the empty state.
        if (investmentHistoryItem != null && !investmentHistoryItem.isEmpty()) {
            superRecyclerView.setVisibility(View.VISIBLE);
            rootView.findViewById(R.id.container_stateHandling_sv).setVisibility(View.GONE);
            adapter = new AccountInvestmentHistoryListAdapter(R.layout.addon_adapter_account_investment_history, investmentHistoryItem, getListItemPositionInterfaceImplementation());
            // Stable ids tell RecyclerView that getItemId identifies the same item across
            // notifyDataSetChanged calls.
            adapter.setHasStableIds(true);
            superRecyclerView.setAdapter(adapter);
        }
        if (adapter == null || adapter.getItemCount() == 0) {
            superRecyclerView.setVisibility(View.GONE);
            rootView.findViewById(R.id.container_stateHandling_sv).setVisibility(View.VISIBLE);
            showStateView(ApplicationStatesUtils.getTransactionsEmptyState());
        }
    }

    private ListItemPositionInterface getListItemPositionInterfaceImplementation() {
        return new ListItemPositionInterface() {
            @Override
            public void onItemClicked(int position) {
                // The position indexes investmentHistoryItem directly, so the adapter must list
                // items in the same order.
                InvestmentHistoryItem item = investmentHistoryItem.get(position);
                boolean hasDetails = false;
                // If any role has id "CanViewDetail" (compared without regard to case) and grants
                // access, the detail is fetched from the service; otherwise the list item itself
                // is opened as the detail.
                for (int i = 0; i < item.getRoles().size(); i++) {
                    if (item.getRoles().get(i).getCanAccess() && item.getRoles().get(i).getRoleId().equalsIgnoreCase("CanViewDetail")) {
                        hasDetails = true;
                    }
                }
                if (hasDetails) {
                    callOperationDetailsService(item);
                } else {
                    EBMKGenericTransactionDetailObject detailObject = new EBMKGenericTransactionDetailObject(
                            investmentHistoryItem.get(position),
                            MobileApplicationClass.getInstance().getTopActivity().getResources().getString(R.string.investment_account_history_details_title),
                            null,
                            false,
                            false,
                            getClass()
                    );
                    goToPage(ApplicationPageTag.ADDON_GENERIC_DETAILS_PAGE_TAG, detailObject, EBMKGenericTransactionDetailObject.class);
                }
            }

            @Override
            public void onItemClickedValue(String itemValue) {
            }
        };
    }

    private void callOperationDetailsService(InvestmentHistoryItem item) {
        // Only the item id is sent, and the answer is handled in
        // onGetInvestmentHistoryDetailSuccess.
        EBMKInvestmentHistoryDetailInput operationDetailInput = new EBMKInvestmentHistoryDetailInput(COMPONENT_TAG, null, item.getId(), null, null, null, null, null, null, null, null);
        ebmkInvestmentHistoryDetailPresenter.getInvestmentHistoryDetailList(operationDetailInput);
    }


    public void openFilter() {
        // The filter is built fresh from the current request dates on each open, while
        // defaultFilterObjects goes along as the defaults set up after securities load.
        InvestmentAccountFilterFragment.showGenericFilter(this, createFilter(new ArrayList<AddonGenericFilterObject>()), defaultFilterObjects)
                .show(getChildFragmentManager(), InvestmentAccountFilterFragment.TAG);
    }

    /**
     * One date-range entry is appended to the list it is given, and that same list is returned. It
     * carries the current dates, the shared minimum date and today as the maximum for both ends.
     */
    public ArrayList<AddonGenericFilterObject> createFilter(ArrayList<AddonGenericFilterObject> filters) {
        String fromText = getResources().getString(R.string.general_from_uppercase);
        String toText = getResources().getString(R.string.general_to_uppercase);
        filters.add(new AddonGenericFilterObject(InvestmentAccountFilterFragment.INPUT_TYPE_DATE_RANGE, "", fromText, toText,
                requestStartDate, requestEndDate, startMinDate, endMinDate, filterMaxDate, filterMaxDate));

        return filters;
    }

    @Override
    public void onGetInvestmentHistorySuccess(EBMKInvestmentHistoryResponse response) {
        hideLoading();
        serviceError = false;

        // The export-type query runs after every successful page, including load-more pages, and
        // each answer rebuilds the bottom menu.
        callExportFileTypes();

        // A response counts as data only if hasMorePages is set and the item list is non-empty;
        // anything else shows the empty state.
        if (response != null && response.getResult() != null && response.getResult().getHasMorePages() != null
                && response.getResult().getItems() != null && !response.getResult().getItems().isEmpty()) {
            // Appending happens on load-more and after a filter search, which clears the list
            // without nulling it. After onRefresh or on first load the list is null or
            // isRefreshing is true, so the response list replaces it.
            if (investmentHistoryItem != null && !isRefreshing) {
                investmentHistoryItem.addAll(response.getResult().getItems());
            } else {
                investmentHistoryItem = response.getResult().getItems();
            }
            hasMorePages = response.getResult().getHasMorePages();
            // With an adapter and no refresh, only a notify is needed; otherwise the old adapter
            // is emptied and populateList builds a new one over the new list.
            if (adapter != null && !isRefreshing) {
                superRecyclerView.setVisibility(View.VISIBLE);
                rootView.findViewById(R.id.container_stateHandling_sv).setVisibility(View.GONE);
                adapter.notifyDataSetChanged();
            } else {
                // Clearing the flag here ends the refresh, so later pages append again.
                isRefreshing = false;
                if (adapter != null) {
                    adapter.clear();
                    adapter.notifyDataSetChanged();
                }
                // The load-more spinner is hidden on the rebuild path; the append path leaves it
                // to the recycler.
                superRecyclerView.hideMoreProgress();
                populateList();
            }
        } else {
            superRecyclerView.setVisibility(View.GONE);
            rootView.findViewById(R.id.container_stateHandling_sv).setVisibility(View.VISIBLE);
            showStateView(ApplicationStatesUtils.getTransactionsEmptyState());
        }
    }

    @Override
    public void onGetInvestmentHistoryFailed(String customMessage, ErrorObj error) {
        hideLoading();
        // Setting serviceError keeps createNavigateToBottomMenu from showing the export menu until
        // a later success clears it.
        serviceError = true;
        superRecyclerView.setVisibility(View.GONE);
        showDialogTopErrorMessage(getString(R.string.error_generic_server_error_message));
        showErrorState(R.string.error_generic_server_error_message,
                () -> {
                    if (serviceError) {
                        getHistoryList(requestStartDate, requestEndDate, securityItems, securityFilter, pageIndex, pageSize);
                        cleanStateView();
                    }
                });
    }

    @Override
    public void onMoreAsked(int numberOfItems, int numberBeforeMore, int currentItemPos) {
        if (hasMorePages) {
            // The index is raised before the request, so after page 1 with hasMorePages true, page
            // 2 is asked for; a failed page keeps the raised index, and retry uses it.
            pageIndex++;
            getHistoryList(requestStartDate, requestEndDate, securityItems, securityFilter, pageIndex, pageSize);
        } else {
            superRecyclerView.hideMoreProgress();
        }
    }

    @Override
    public void onRefresh() {
        // Refresh restarts at page 1 and nulls the list, so the next success replaces it and
        // builds a new adapter.
        isRefreshing = true;
        pageIndex = 1;
        hasMorePages = false;
        investmentHistoryItem = null;
        getHistoryList(requestStartDate, requestEndDate, securityItems, securityFilter, pageIndex, pageSize);
    }

    @Override
    public void onSearchClicked(ArrayList<AddonGenericFilterResult> filtersResults) {
        if (filtersResults == null)
            return;

        // The first result is expected to be the date range, whose result is a list of start and
        // end display strings.
        if (filtersResults.get(0) != null && filtersResults.get(0).getFilterType() == InvestmentAccountFilterFragment.INPUT_TYPE_DATE_RANGE) {
            ArrayList<String> dates = (ArrayList<String>) filtersResults.get(0).getResult();
            requestStartDate = dates.get(0);
            requestEndDate = dates.get(1);
        } else {
            // For any other first result both dates become null, and getHistoryList then falls
            // back to these same null fields.
            requestStartDate = null;
            requestEndDate = null;
        }

        // The adapter and list are emptied in place but kept, so the next success appends into the
        // emptied list and only notifies the adapter.
        if (adapter != null) {
            adapter.clear();
        }
        pageIndex = 1;
        hasMorePages = false;
        if (investmentHistoryItem != null)
            investmentHistoryItem.clear();
        getHistoryList(requestStartDate, requestEndDate, securityItems, securityFilter, pageIndex, pageSize);
    }

    @Override
    public void onGetInvestmentSecuritiesSuccess(EBMKInvestmentSecuritiesResponse response) {
        if (response != null && response.getResult() != null && response.getResult().getItems() != null
                && !response.getResult().getItems().isEmpty()) {
            // This follows the same append-or-replace rule as the history list, keyed on
            // isRefreshing.
            if (securityItems != null && !isRefreshing) {
                securityItems.addAll(response.getResult().getItems());
            } else {
                securityItems = response.getResult().getItems();
            }
            populateSecurityFilterList();
            // The default filters gain a date-range entry with the current dates; hideLoading runs
            // only when securities were returned.
            defaultFilterObjects = createFilter(defaultFilterObjects);
            hideLoading();
        }

    }

    @Override
    public void onGetInvestmentSecuritiesFailed(String customMessage, ErrorObj error) {
        hideLoading();
        showErrorMessage(rootView, customMessage);
    }

    @Override
    public void showLoading() {
        // During pull-to-refresh the full-screen loading view is neither shown nor hidden.
        if (!isRefreshing)
            rootView.showLoadingView();
    }

    @Override
    public void hideLoading() {
        if (!isRefreshing)
            rootView.hideLoadingView();
    }

    private void callExportFileTypes() {
        // COMPONENT_TAG and the fixed value 8 are sent; the answer goes to
        // onExportFilesTypeSuccess or onExportFilesTypeFailed.
        exportFilesTypePresenter.getExportFilesType(COMPONENT_TAG, 8);
    }

    @Override
    public void onExportFilesTypeSuccess(ExportFilesTypeResponse response) {
        if (response != null) {
            // Each visible entry whose proof type ID matches one of the four type fields sets the
            // matching flag. Entries that are not visible, or that have other IDs, change nothing.
            for (int i = 0; i < response.getResult().getCollection().size(); i++) {
                if (response.getResult().getCollection().get(i).getProofTypeID().equals(Excel_TYPE)
                        && response.getResult().getCollection().get(i).getIsVisible()) {
                    hasExportExcel = true;
                } else if (response.getResult().getCollection().get(i).getProofTypeID().equals(Text_TYPE)
                        && response.getResult().getCollection().get(i).getIsVisible()) {
                    hasExportText = true;
                } else if (response.getResult().getCollection().get(i).getProofTypeID().equals(CSV_TYPE)
                        && response.getResult().getCollection().get(i).getIsVisible()) {
                    hasExportCSV = true;
                } else if (response.getResult().getCollection().get(i).getProofTypeID().equals(PDF_TYPE)
                        && response.getResult().getCollection().get(i).getIsVisible()) {
                    hasExporPDF = true;
                }
            }
        }
        // The menu is built even for a null response, using the flags as they stand.
        createNavigateToBottomMenu();

    }

    @Override
    public void onExportFilesTypeFailed(String customMessage, ErrorObj error) {
        // A failed query still builds the menu, so the share button appears with whatever export
        // flags are already set.
        createNavigateToBottomMenu();

        showDialogTopErrorMessage(customMessage);
    }

    private void createNavigateToBottomMenu() {
        // After a failed history call no menu is shown. When one is shown, the export buttons go
        // in a fixed order (PDF, Excel, Text, CSV), and ShareSystem is always added last.
        if (!serviceError) {
            ArrayList<FloatingActionShortcutsManager.BottomBarButtonType> bottombarElements = new ArrayList<>();
            if (hasExporPDF) {
                bottombarElements.add(FloatingActionShortcutsManager.BottomBarButtonType.Export_PDF);
            }
            if (hasExportExcel) {
                bottombarElements.add(FloatingActionShortcutsManager.BottomBarButtonType.Export_EXCEL);
            }
            if (hasExportText) {
                bottombarElements.add(FloatingActionShortcutsManager.BottomBarButtonType.Export_TEXT);
            }
            if (hasExportCSV) {
                bottombarElements.add(FloatingActionShortcutsManager.BottomBarButtonType.Export_INVESTMENT_CSV);
            }
            bottombarElements.add(FloatingActionShortcutsManager.BottomBarButtonType.ShareSystem);

            // The export object carries the account number and the current dates, page index and
            // page size, so an export matches what is currently requested.
            PDFAccountTransactionObject pdfFileObject = new PDFAccountTransactionObject(investmentAccount.getAccountNumberProduct(),
                    this.requestStartDate, requestEndDate, pageIndex, pageSize,
                    getResources().getString(R.string.pdf_transactions_chequing_account), ShortcutsShareFragment.PDFStatementsType.PDFStatementsTypeCheckingAccount);

            showFloatingActionButton(FloatingActionShortcutsManager.newInstance(new FloatingActionShortcutsManager.GeneralShortcutsPageArgs(bottombarElements, FloatingActionShortcutsManager.BottomBarPDFType.TransactionsPDF,
                    FloatingActionShortcutsManager.BottomBarEmailType.AttachmentEmail, null, null, pdfFileObject, null, null, null, null)));
        }
    }

    @Override
    public void onGetInvestmentHistoryDetailSuccess(EBMKInvestmentHistoryDetailResponse response) {
        // The detail page gets the service result in place of the list item, with the same title
        // and flags as the role-less path in onItemClicked.
        EBMKGenericTransactionDetailObject detailObject = new EBMKGenericTransactionDetailObject(
                response.getResult(),
                MobileApplicationClass.getInstance().getTopActivity().getResources().getString(R.string.investment_account_history_details_title),
                null,
                false,
                false,
                getClass()
        );
        goToPage(ApplicationPageTag.ADDON_GENERIC_DETAILS_PAGE_TAG, detailObject, EBMKGenericTransactionDetailObject.class);
    }

    @Override
    public void onGetInvestmentHistoryDetailFailed(String customMessage, ErrorObj error) {
        hideLoading();
        showDialogTopErrorMessage(customMessage);
    }
}
