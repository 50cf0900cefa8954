/*
 * Shows a paged list of securities for one investment account within a date range, and opens a
 * detail page when a row is tapped. onCreate sets a default range of the last twelve months and
 * reads the arguments. onCreateView sets up the list and, for investment accounts, starts the
 * first request. getSecuritiesList hands the filters to the presenter, which answers through
 * onGetInvestmentSecuritiesSuccess or onGetInvestmentSecuritiesFailed. Scrolling (onMoreAsked),
 * pull-to-refresh (onRefresh) and the filter dialog (onSearchClicked) each move or reset the
 * shared paging state before asking again. That state is pageIndex, hasMorePages, isRefreshing,
 * securityItems and adapter, and it decides whether a response is appended or rebuilt.
 */
package com.obledor.android.ebankitdemo.components.addons.investmentAccounts;

import android.ebankit.com.uicomponents.superRecyclerView.OnMoreListener;
import android.ebankit.com.uicomponents.superRecyclerView.SuperRecyclerView;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.obledor.android.addons.accounts.presenters.investmentAccounts.EBMKInvestmentSecuritiesPresenter;
import com.obledor.android.addons.accounts.requests.Filter;
import com.obledor.android.addons.accounts.requests.investmentAccounts.EBMKInvestmentSecuritiesInput;
import com.obledor.android.addons.accounts.response.investmentAccounts.EBMKInvestmentSecuritiesResponse;
import com.obledor.android.addons.accounts.response.investmentAccounts.InvestmentAccountItem;
import com.obledor.android.addons.accounts.response.investmentAccounts.SecurityItem;
import com.obledor.android.addons.accounts.views.investmentAccounts.EBMKInvestmentSecuritiesView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ObjectDetailValue;
import com.obledor.android.core.utils.DateDisplayType;
import com.obledor.android.core.utils.DateType;
import com.obledor.android.core.utils.GlobalizationDateUtils;
import com.obledor.android.ebankitdemo.MobileApplicationClass;
import com.obledor.android.ebankitdemo.Private.genericDetails.EBMKGenericTransactionDetailObject;
import com.obledor.android.ebankitdemo.R;
import com.obledor.android.ebankitdemo.adapters.investmentAccounts.addons.AccountInvestmentSecurityListAdapter;
import com.obledor.android.ebankitdemo.baseComponents.BaseFragment;
import com.obledor.android.ebankitdemo.components.productChooser.ProductChooserPicker;
import com.obledor.android.ebankitdemo.components.stateView.ApplicationStatesUtils;
import com.obledor.android.ebankitdemo.controller.GenericFilterDialog;
import com.obledor.android.ebankitdemo.controller.SuperRelativeLayout;
import com.obledor.android.ebankitdemo.interfaces.genericChooser.ListItemPositionInterface;
import com.obledor.android.ebankitdemo.navigation.constants.ApplicationPageTag;
import com.obledor.android.ebankitdemo.utils.enums.TransactionFiltersEnum;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import moxy.presenter.InjectPresenter;

import org.joda.time.DateTime;

public class SecuritiesAdapterFragment extends BaseFragment implements EBMKInvestmentSecuritiesView, OnMoreListener, GenericFilterDialog.GenericFilterDialogInterface, SwipeRefreshLayout.OnRefreshListener {
    private static final String ACCOUNT_ID_FILTER_TAG = "AccountId";

    // Filter type id of the date range filter
    private static final int GENERIC_FILTER_DATE = 654986;

    /**
     * The same for every instance, since it is the class object's hash, and it is sent with each
     * request.
     */
    private static final Integer COMPONENT_TAG = SecuritiesAdapterFragment.class.hashCode();
    private AccountInvestmentSecurityListAdapter adapter;
    /**
     * Items gathered over all loaded pages; null before the first page and just after a refresh
     * starts.
     */
    private List<SecurityItem> securityItems;
    /**
     * Set on failure and cleared on success, so the retry action only asks again while the last
     * answer was an error.
     */
    private boolean serviceError = false;
    /**
     * Both dates are kept in display form, filled by onCreate or by the filter dialog, and are
     * converted to server form only when a request is built.
     */
    private String requestStartDate = null;
    private String requestEndDate = null;
    /**
     * Pages start at 1; first load, refresh and a new filter reset it to 1, and onMoreAsked adds
     * one per further page.
     */
    private int pageIndex = 1;
    private int pageSize = 20;
    /**
     * Copied from the last successful response and checked by onMoreAsked before asking for
     * another page.
     */
    private boolean hasMorePages = false;
    private SuperRecyclerView superRecyclerView;
    /**
     * True from onRefresh until a page with items is rebuilt; meanwhile the full-screen loading
     * view is skipped and the next page replaces the list instead of extending it.
     */
    private boolean isRefreshing = false;
    protected ArrayList<ObjectDetailValue> detailsList;
    private View filtersBarContainer;
    private Integer productType;

    private static final String PRODUCT_TYPE = "PRODUCT_TYPE";

    private static final String INVESTMENT_ACCOUNT = "INVESTMENT_ACCOUNT";

    private InvestmentAccountItem investmentAccount;

    @InjectPresenter
    EBMKInvestmentSecuritiesPresenter ebmkInvestmentSecuritiesPresenter;

    /**
     * productType must not be null, because putInt takes an int and unboxing a null throws.
     */
    public static SecuritiesAdapterFragment newInstance(Integer productType, InvestmentAccountItem investmentAccount) {
        SecuritiesAdapterFragment fragment = new SecuritiesAdapterFragment();
        Bundle args = new Bundle();
        args.putInt(PRODUCT_TYPE, productType);
        args.putSerializable(INVESTMENT_ACCOUNT, investmentAccount);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The end date is now and the start date is twelve months earlier; each goes through the
        // server conversion and back to a Medium display date, the form the filter dialog and
        // getSecuritiesList expect.
        final DateTime dateTime = new DateTime();
        String endDate = GlobalizationDateUtils.convertDisplayStartDateToServer(dateTime.toDate());
        requestEndDate = GlobalizationDateUtils.getDateStringFromDateType(endDate, DateType.Medium, DateDisplayType.Date);

        String startDate = GlobalizationDateUtils.convertDisplayStartDateToServer(dateTime.minusMonths(12).toDate());
        requestStartDate = GlobalizationDateUtils.getDateStringFromDateType(startDate, DateType.Medium, DateDisplayType.Date);

        // If PRODUCT_TYPE is absent, productType stays null, and onCreateView calls intValue on
        // it, so that key is required.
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

        // rootView is inherited and is cast so that showLoading and hideLoading can use its
        // loading view.
        rootView = (SuperRelativeLayout) inflater.inflate(R.layout.fragment_generic_product_transactions, container, false);

        superRecyclerView = (SuperRecyclerView) rootView.findViewById(R.id.product_movements_lv);
        superRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        superRecyclerView.setupMoreListener(this, 10);
        superRecyclerView.setRefreshListener(this);

        filtersBarContainer = rootView.findViewById(R.id.filters_search_bar);
        // The bar stays hidden, so the date dialog is reached only through the public openFilter.
        filtersBarContainer.setVisibility(View.GONE);


        // Only investment accounts load on creation. Other types show the layout with no request.
        if (productType.intValue() == ProductChooserPicker.INVESTMENT_ACCOUNT) {
            // Clears any earlier state so that the success handler builds a fresh adapter for page
            // 1.
            adapter = null;
            securityItems = null;
            pageIndex = 1;
            hasMorePages = false;
            getSecuritiesList();
        }
        return rootView;
    }

    /**
     * Without an account, no request is made and no callback arrives. The account id is sent with
     * the chosen date range and the page asked for.
     */
    protected void getSecuritiesList() {
        List<Filter> filters = new ArrayList<>();
        if (investmentAccount != null) {
            filters.add(new Filter(ACCOUNT_ID_FILTER_TAG, investmentAccount.getAccountNumberProduct()));
            // The start date and end date go through different server conversions, and a null date
            // set by the filter dialog is passed on as it is.
            filters.add(new Filter(TransactionFiltersEnum.DATE_START.value(), GlobalizationDateUtils.convertDisplayStartDateToServer(requestStartDate)));
            filters.add(new Filter(TransactionFiltersEnum.DATE_END.value(), GlobalizationDateUtils.convertDisplayEndDateToServer(requestEndDate)));
            filters.add(new Filter(TransactionFiltersEnum.PAGE_SIZE.value(), String.valueOf(pageSize)));
            filters.add(new Filter(TransactionFiltersEnum.PAGE_INDEX.value(), String.valueOf(pageIndex)));
            // Only the component tag and the filters are filled in; the other inputs are passed as
            // null.
            EBMKInvestmentSecuritiesInput ebmkInvestmentSecuritiesInput = new EBMKInvestmentSecuritiesInput(COMPONENT_TAG, null, filters, null, null, null, null);
            ebmkInvestmentSecuritiesPresenter.getInvestmentSecuritiesList(ebmkInvestmentSecuritiesInput);
        }
    }


    private void populateList() {

        // Builds a new adapter over the current securityItems only when there is something to
        // show.
        if (securityItems != null && !securityItems.isEmpty()) {
            superRecyclerView.setVisibility(View.VISIBLE);
            rootView.findViewById(R.id.container_stateHandling_sv).setVisibility(View.GONE);

            adapter = new AccountInvestmentSecurityListAdapter(R.layout.addon_adapter_account_investment_security, securityItems, getListItemPositionInterfaceImplementation());

            // RecyclerView does not allow stable ids to be switched once the adapter has
            // observers, so this must come before setAdapter.
            adapter.setHasStableIds(true);
            superRecyclerView.setAdapter(adapter);
        }

        // Also catches an adapter that holds no rows, and shows the empty state in place of the
        // list.
        if (adapter == null || adapter.getItemCount() == 0) {
            superRecyclerView.setVisibility(View.GONE);
            rootView.findViewById(R.id.container_stateHandling_sv).setVisibility(View.VISIBLE);
            showStateView(ApplicationStatesUtils.getTransactionsEmptyState());
        }

    }

    private ListItemPositionInterface getListItemPositionInterfaceImplementation() {
        return new ListItemPositionInterface() {
            @Override
            public void onItemClickedValue(String value) {

            }

            @Override
            public void onItemClicked(int position) {
                // The position indexes securityItems, the same list the adapter was built from,
                // and the page title comes from the current top activity's resources.
                EBMKGenericTransactionDetailObject transaction = new EBMKGenericTransactionDetailObject(securityItems.get(position), MobileApplicationClass.getInstance().getTopActivity().getResources().getString(R.string.investment_security_details), null, false, false, getClass());

                goToPage(ApplicationPageTag.ADDON_GENERIC_DETAILS_PAGE_TAG, transaction, EBMKGenericTransactionDetailObject.class);

            }
        };
    }

    public void openFilter() {

        List<GenericFilterDialog.GenericFilterObject> dateGenericFilterObjectList = new ArrayList<>();
        // Passes the current range as the preselected dates; the chosen range comes back through
        // onSearchClicked.
        dateGenericFilterObjectList.add(new GenericFilterDialog.GenericFilterObject(GENERIC_FILTER_DATE, "",
                getResources().getString(R.string.general_from_uppercase), getResources().getString(R.string.general_to_uppercase),
                requestStartDate, requestEndDate));

        GenericFilterDialog.showGenericFilter(this, (ArrayList<GenericFilterDialog.GenericFilterObject>) dateGenericFilterObjectList).show(getChildFragmentManager(), GenericFilterDialog.TAG);
    }


    @Override
    public void onGetInvestmentSecuritiesSuccess(EBMKInvestmentSecuritiesResponse response) {
        hideLoading();
        serviceError = false;
        // A response counts only with a result, a hasMorePages value and at least one item;
        // otherwise the empty state replaces the list, even when a later page comes back empty.
        if (response != null && response.getResult() != null && response.getResult().getHasMorePages() != null && response.getResult().getItems() != null && !response.getResult().getItems().isEmpty()) {
            // For example, with page 1's 20 items loaded, scrolling fetches page 2 and its 20
            // items are added for 40 in total; after onRefresh the list is null, so the response
            // list is used as it is.
            if (securityItems != null && !isRefreshing) {
                securityItems.addAll(response.getResult().getItems());
            } else {
                securityItems = response.getResult().getItems();
            }

            hasMorePages = response.getResult().getHasMorePages();
            // An appended page only needs a change notification and the list shown again. A first
            // load or refresh clears the old adapter and builds a new one in populateList.
            if (adapter != null && !isRefreshing) {
                adapter.notifyDataSetChanged();
                superRecyclerView.hideMoreProgress();
                superRecyclerView.setVisibility(View.VISIBLE);
                rootView.findViewById(R.id.container_stateHandling_sv).setVisibility(View.GONE);
            } else {
                // Ends the refresh and empties the old adapter before populateList attaches a new
                // one.
                isRefreshing = false;
                if (adapter != null) {
                    adapter.clear();
                    adapter.notifyDataSetChanged();
                }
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
    public void onGetInvestmentSecuritiesFailed(String message, ErrorObj error) {
        hideLoading();
        // Hides the list and shows both a top message and an error state, whose retry repeats the
        // request with the same pageIndex.
        serviceError = true;
        superRecyclerView.setVisibility(View.GONE);
        showDialogTopErrorMessage(getString(R.string.error_generic_server_error_message));
        showErrorState(R.string.error_generic_server_error_message, () -> {
            // A success that arrives before the retry is tapped clears serviceError, so the retry
            // then does nothing.
            if (serviceError) {
                getSecuritiesList();
                cleanStateView();
            }
        });
    }


    @Override
    public void onMoreAsked(int numberOfItems, int numberBeforeMore, int currentItemPos) {
        // Without more pages, no request is made and only the load-more spinner is stopped.
        if (hasMorePages) {
            pageIndex++;
            getSecuritiesList();
        } else {
            superRecyclerView.hideMoreProgress();
        }
    }

    @Override
    public void onRefresh() {
        // Set before the request, so the loading view is skipped and the success handler replaces
        // the list rather than appending to it.
        isRefreshing = true;
        pageIndex = 1;
        hasMorePages = false;
        securityItems = null;
        getSecuritiesList();

    }

    @Override
    public void onSearchClicked(ArrayList<GenericFilterDialog.GenericFilterResult> resultList) {
        if (resultList == null) {
            return;
        }
        // Only the first result is read; a date result holds the start and end strings in that
        // order.
        GenericFilterDialog.GenericFilterResult genericFilterResult = resultList.get(0);

        if (genericFilterResult != null && genericFilterResult.getFilterType() == GENERIC_FILTER_DATE) {
            ArrayList<String> dates = (ArrayList<String>) genericFilterResult.getResult();
            requestStartDate = dates.get(0);
            requestEndDate = dates.get(1);
        } else {
            // Any other result clears both dates, so the next request is sent with null dates.
            requestStartDate = null;
            requestEndDate = null;
        }

        if (adapter != null)
            adapter.clear();
        pageIndex = 1;
        hasMorePages = false;
        // The list is emptied rather than set to null, so, with no refresh running, the next page
        // is appended into it and an existing adapter is only notified.
        if (securityItems != null) {
            securityItems.clear();
        }

        getSecuritiesList();
    }

    @Override
    public void showLoading() {
        // While refreshing, the full-screen loading view is left alone, both here and in
        // hideLoading.
        if (!isRefreshing)
            rootView.showLoadingView();
    }

    @Override
    public void hideLoading() {
        if (!isRefreshing)
            rootView.hideLoadingView();
    }

}
