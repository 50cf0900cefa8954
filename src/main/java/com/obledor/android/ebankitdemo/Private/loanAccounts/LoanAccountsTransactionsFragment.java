/*
 * Shows a paged list of a loan account's transactions over a date range, which defaults to the
 * last six months. The injected presenter performs each request and reports back through the
 * success, failure and loading callbacks. Pull-to-refresh, load-more and the filter dialog each
 * reset or advance the page state and then call getLoanAccountTransactions. The success callback
 * either appends a page to the shared list or rebuilds the adapter and sticky headers.
 * isRefreshing suppresses the loading overlay and forces that rebuild. serviceError decides
 * whether the floating share menu is built and whether the retry action re-requests.
 */
package com.obledor.android.ebankitdemo.Private.loanAccounts;

import android.ebankit.com.uicomponents.dividers.SimpleDividerItemDecoration;
import android.ebankit.com.uicomponents.superRecyclerView.OnMoreListener;
import android.ebankit.com.uicomponents.superRecyclerView.SuperRecyclerView;
import android.ebankit.com.uicomponents.utils.AccessibilityUtils;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.obledor.android.core.features.presenters.loansAccounts.LoansAccountTransactionsPresenter;
import com.obledor.android.core.features.views.loansAccounts.LoansAccountTransactionsView;
import com.obledor.android.core.model.input.loansAccounts.LoansAccountTransactionsInput;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.accounts.AccountTransaction;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.transactions.ResponseGenericTransactions;
import com.obledor.android.core.utils.GlobalizationDateUtils;
import com.obledor.android.ebankitdemo.Private.genericDetails.objects.GenericTransactionDetailObject;
import com.obledor.android.ebankitdemo.R;
import com.obledor.android.ebankitdemo.adapters.AccountTransactionsListViewAdapter;
import com.obledor.android.ebankitdemo.adapters.AccountsTransactionsHeaderAdapter;
import com.obledor.android.ebankitdemo.baseComponents.BaseFragment;
import com.obledor.android.ebankitdemo.components.bottomMenu.objects.PDFAccountTransactionObject;
import com.obledor.android.ebankitdemo.components.shortcuts.FloatingActionShortcutsManager;
import com.obledor.android.ebankitdemo.components.shortcuts.ShortcutsShareFragment;
import com.obledor.android.ebankitdemo.components.stateView.ApplicationStatesUtils;
import com.obledor.android.ebankitdemo.controller.GenericFilterDialog;
import com.obledor.android.ebankitdemo.controller.SuperRelativeLayout;
import com.obledor.android.ebankitdemo.interfaces.genericChooser.ListItemPositionInterface;
import com.obledor.android.ebankitdemo.navigation.constants.ApplicationPageTag;
import com.eowise.recyclerview.stickyheaders.StickyHeadersBuilder;
import com.eowise.recyclerview.stickyheaders.StickyHeadersItemDecoration;

import java.util.ArrayList;
import java.util.List;

import moxy.presenter.InjectPresenter;

import org.joda.time.DateTime;

public class LoanAccountsTransactionsFragment extends BaseFragment implements OnMoreListener, GenericFilterDialog.GenericFilterDialogInterface, SwipeRefreshLayout.OnRefreshListener, LoansAccountTransactionsView {

    /**
     * Argument key written by newInstance and read back in onCreate.
     */
    private static final String ACCOUNT_NUMBER_TAG = "accountNumber";

    /**
     * Sent as the component tag in every request input; because it is the Class object's hashCode,
     * it has the same value for every instance during one process run.
     */
    private static final Integer COMPONENT_TAG = LoanAccountsTransactionsFragment.class.hashCode();

    @InjectPresenter
    LoansAccountTransactionsPresenter loansAccountTransactionsPresenter;

    private SuperRelativeLayout rootView;
    private SuperRecyclerView superRecyclerView;
    private AccountsTransactionsHeaderAdapter headerAdapter;
    private AccountTransactionsListViewAdapter accountTransactionsListViewAdapter;

    private List<AccountTransaction> productsTransactions;

    private StickyHeadersItemDecoration stickyHeadersItemDecoration;

    /**
     * Both dates are held in display format and converted to server format only when the request
     * input is built.
     */
    private String requestStartDate = null;
    private String requestEndDate = null;
    /**
     * One-based page number sent to the server; set back to 1 by refresh and by a new filter, and
     * incremented by onMoreAsked.
     */
    private int pageIndex = 1;
    private int pageSize = 20;
    /**
     * Copied from the last successful response and checked by onMoreAsked before it requests
     * another page.
     */
    private boolean hasMorePages = false;
    /**
     * Set by onRefresh and cleared only in the rebuild branch of the success callback.
     */
    private boolean isRefreshing = false;

    private String accountNumber;
    private SuperRelativeLayout superContainerView;
    /**
     * True after a failed request and false after a successful one; it gates the floating menu and
     * the retry action.
     */
    private boolean serviceError=false;

    /**
     * The account number is stored with putSerializable and read back with getString, which
     * returns it because the stored value is a String.
     */
    public static LoanAccountsTransactionsFragment newInstance(String accountNumber) {
        LoanAccountsTransactionsFragment fragment = new LoanAccountsTransactionsFragment();

        Bundle args = new Bundle();
        args.putSerializable(ACCOUNT_NUMBER_TAG, accountNumber);

        fragment.setArguments(args);

        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The end date is now and the start date is six months before it; Joda's minusMonths
        // clamps the day, so a day 31 becomes the last day of a shorter month.
        DateTime dateTime = new DateTime();
        requestEndDate = GlobalizationDateUtils.getDateStringToDisplay(dateTime);
        DateTime startDate = dateTime.minusMonths(6);
        requestStartDate = GlobalizationDateUtils.getDateStringToDisplay(startDate);

        // Without arguments accountNumber stays null and is sent as null in the request.
        if (getArguments() != null)
            accountNumber = getArguments().getString(ACCOUNT_NUMBER_TAG);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = (SuperRelativeLayout) inflater.inflate(R.layout.fragment_generic_product_transactions, container, false);
        rootView.hideLoadingView();
        superContainerView = (SuperRelativeLayout)  rootView.findViewById(R.id.super_rl_container);
        // Must run after rootView is inflated, because it looks up the filter views inside it.
        updateFilterText();
        superRecyclerView = rootView.findViewById(R.id.product_movements_lv);
        superRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        superRecyclerView.addItemDecoration(new SimpleDividerItemDecoration(getActivity()));
        // Makes the recycler call onMoreAsked as the user nears the end of the list; the 10 is the
        // item threshold handed to the library.
        superRecyclerView.setupMoreListener(this, 10);
        superRecyclerView.setRefreshListener(this);
        superRecyclerView.setRefreshingColorResources(R.color.main_color, R.color.main_color, R.color.main_color, R.color.main_color);

        // productsTransactions outlives the view, so when the view is recreated, for example on
        // returning from the details page, the loaded list is shown again without a new request.
        if (productsTransactions == null)
            getLoanAccountTransactions();
        else
            populateTransactionsList();

        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the floating share menu this fragment may have shown.
        cleanFloatingActionButton();
    }

    private void getLoanAccountTransactions() {
        // Drops the cached response for the loan transactions endpoint before each request, so
        // refresh and paging are not answered from cache.
        NetworkService.cleanResponseFromCache("private/loans/accountTransactions");
        cleanStateView();

        // The current page and date range go into every request; the start and end dates use
        // separate converters.
        LoansAccountTransactionsInput loansAccountTransactionsInput = new LoansAccountTransactionsInput(COMPONENT_TAG,
                null,
                null,
                accountNumber,
                GlobalizationDateUtils.convertDisplayStartDateToServer(requestStartDate),
                GlobalizationDateUtils.convertDisplayEndDateToServer(requestEndDate),
                pageIndex,
                pageSize);

        loansAccountTransactionsPresenter.getLoansAccountTransactions(loansAccountTransactionsInput);
    }

    private void showRecyclerViewAndBottomMenu() {
        superRecyclerView.setVisibility(View.VISIBLE);

        createNavigateToBottomMenu();
    }

    private void createNavigateToBottomMenu() {
        // After a failed request no share menu is built, which keeps it hidden while the error
        // state is visible.
        if(!serviceError) {
            ArrayList<FloatingActionShortcutsManager.BottomBarButtonType> buttonTypes = new ArrayList<>();
            buttonTypes.add(FloatingActionShortcutsManager.BottomBarButtonType.SharePDF);
            buttonTypes.add(FloatingActionShortcutsManager.BottomBarButtonType.ShareSystem);

            // Captures the current date range and paging values, so a shared PDF follows the
            // active filter.
            PDFAccountTransactionObject pdfAccountTransactionObject = new PDFAccountTransactionObject(accountNumber,
                    requestStartDate,
                    requestEndDate,

                    pageIndex,
                    pageSize,
                    getResources().getString(R.string.pdf_transactions_credit_account),
                    ShortcutsShareFragment.PDFStatementsType.PDFStatementsTypeCreditAccount);

            FloatingActionShortcutsManager.GeneralShortcutsPageArgs args =
                    new FloatingActionShortcutsManager.GeneralShortcutsPageArgs(buttonTypes,
                            FloatingActionShortcutsManager.BottomBarPDFType.TransactionsPDF,
                            null,
                            null,
                            null,
                            pdfAccountTransactionObject, null,
                            null, null, null
                    );

            FloatingActionShortcutsManager floatingActionShortcutsManager =
                    FloatingActionShortcutsManager.newInstance(args);

            floatingActionShortcutsManager.setContentDescription(getResources().getString(R.string.accessibilityAccountDetails_loanAccounts));
            showFloatingActionButton(floatingActionShortcutsManager);
        }
    }

    /**
     * Does nothing while the fragment is detached. When the user font scale is above the default,
     * the filter container height is multiplied by it, so a scale of 1.3 turns a height of 100
     * into 130, truncated to int. The label then reads the "made between" text, the start date,
     * the "and" text and the end date.
     */
    protected void updateFilterText() {
        if(getActivity()!=null){
            Float fontScale = AccessibilityUtils.getFontScale(getContext());
            if(fontScale > AccessibilityUtils.FONT_SCALE_DEFAULT){
                ViewGroup.LayoutParams param = rootView.findViewById(R.id.container_filters_sv).getLayoutParams();
                param.height *= fontScale;
            }

            TextView filtersMessageTv = (TextView) rootView.findViewById(R.id.filters_message_tv);
            filtersMessageTv.setText(getResources().getString(R.string.transaction_history_made_between) + " " + requestStartDate + " " + getResources().getString(R.string.general_and) + " " + requestEndDate);
            filtersMessageTv.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Builds a new adapter and header adapter over the same productsTransactions instance, so
     * later pages appended to that list appear after notifyDataSetChanged without another rebuild.
     * The old sticky-header decoration is removed before the new one is added, so headers are not
     * drawn twice.
     */
    private void populateTransactionsList() {
        if (productsTransactions != null && !productsTransactions.isEmpty()) {
            superRecyclerView.setVisibility(View.VISIBLE);
            rootView.findViewById(R.id.container_stateHandling_sv).setVisibility(View.GONE);

            accountTransactionsListViewAdapter = new AccountTransactionsListViewAdapter(R.layout.adapter_account_transactions, productsTransactions, getListItemPositionInterfaceImplementation());
            accountTransactionsListViewAdapter.setHasStableIds(true);

            superRecyclerView.setAdapter(accountTransactionsListViewAdapter);

            headerAdapter = new AccountsTransactionsHeaderAdapter(getContext(), productsTransactions);

            if (stickyHeadersItemDecoration != null)
                superRecyclerView.removeItemDecoration(stickyHeadersItemDecoration);

            stickyHeadersItemDecoration = new StickyHeadersBuilder()
                    .setAdapter(accountTransactionsListViewAdapter)
                    .setRecyclerView(superRecyclerView.getRecyclerView())
                    .setStickyHeadersAdapter(headerAdapter)
                    .setSticky(false)
                    .build();

            superRecyclerView.addItemDecoration(stickyHeadersItemDecoration);
        }

        // This also runs when the list was non-empty, but then the adapter was just built with
        // items and this branch is skipped.
        if (accountTransactionsListViewAdapter == null || accountTransactionsListViewAdapter.getItemCount() == 0) {
            cleanFloatingActionButton();
            superRecyclerView.setVisibility(View.GONE);
            rootView.findViewById(R.id.container_stateHandling_sv).setVisibility(View.VISIBLE);
            showStateView(ApplicationStatesUtils.getTransactionsEmptyState());
        }
    }

    private ListItemPositionInterface getListItemPositionInterfaceImplementation() {
        return new ListItemPositionInterface() {
            @Override
            public void onItemClicked(int position) {
                // The position indexes directly into productsTransactions, which backs the
                // adapter, and the item opens the generic details page.
                if (productsTransactions == null)
                    return;
                GenericTransactionDetailObject genericTransactionDetailObject = new GenericTransactionDetailObject(productsTransactions.get(position),
                        getResources().getString(R.string.generic_transactions_details_title),
                        null, false, true, LoanAccountsTransactionsFragment.class);


                goToPage(ApplicationPageTag.GENERIC_DETAILS_PAGE_TAG, genericTransactionDetailObject, GenericTransactionDetailObject.class);
            }

            @Override
            public void onItemClickedValue(String value) {

            }
        };
    }

    /**
     * Nulling the list makes the next success replace it instead of appending, and isRefreshing
     * keeps the swipe indicator in place of the loading overlay.
     */
    @Override
    public void onRefresh() {
        isRefreshing = true;

        pageIndex = 1;
        hasMorePages = false;
        productsTransactions = null;
        getLoanAccountTransactions();
    }

    /**
     * With no more pages it only hides the load-more spinner, so no request is sent.
     */
    @Override
    public void onMoreAsked(int numberOfItems, int numberBeforeMore, int currentItemPos) {
        if (hasMorePages) {
            pageIndex++;
            getLoanAccountTransactions();
        } else superRecyclerView.hideMoreProgress();
    }

    /**
     * Offers a single date-range filter, prefilled with the current start and end dates.
     */
    public void openFilter() {
        ArrayList<GenericFilterDialog.GenericFilterObject> filtersList = new ArrayList<>();
        filtersList.add(new GenericFilterDialog.GenericFilterObject(GenericFilterDialog.INPUT_TYPE_DATE_RANGE, "", getResources().getString(R.string.general_from_uppercase), getResources().getString(R.string.general_to_uppercase), requestStartDate, requestEndDate));

        GenericFilterDialog.showGenericFilter(this, filtersList).show(getChildFragmentManager(), GenericFilterDialog.TAG);
    }

    @Override
    public void onSearchClicked(ArrayList<GenericFilterDialog.GenericFilterResult> listResults) {
        if (listResults == null)
            return;

        if (listResults.get(0) != null && listResults.get(0).getFilterType() == GenericFilterDialog.INPUT_TYPE_DATE_RANGE) {
            ArrayList<String> result = (ArrayList<String>) listResults.get(0).getResult();
            requestStartDate = result.get(0);
            requestEndDate = result.get(1);
        } else {
            requestStartDate = null;
            requestEndDate = null;
        }

        // The list is emptied rather than set to null, and isRefreshing stays false. The next
        // success therefore appends into the same list and, when an adapter exists, only notifies
        // it.
        if (accountTransactionsListViewAdapter != null)
            accountTransactionsListViewAdapter.clear();

        if (headerAdapter != null)
            headerAdapter.clear();

        pageIndex = 1;
        hasMorePages = false;

        if (productsTransactions != null)
            productsTransactions.clear();

        getLoanAccountTransactions();

        updateFilterText();
    }

    @Override
    public void showLoading() {
        if(!isRefreshing){
            rootView.showLoadingView();
        }
    }

    @Override
    public void hideLoading() {
        // Mirrors showLoading: while refreshing nothing is hidden here, because nothing was shown.
        if(!isRefreshing){
            rootView.hideLoadingView();
            if(superContainerView!=null)
                superContainerView.hideLoadingView();
        }
    }

    @Override
    public void onLoansAccountTransactionsSuccess(ResponseGenericTransactions responseGenericTransactions) {
        serviceError=false;
        // A page counts as data only when the result, its hasMorePages flag and a non-empty
        // transaction list are all present; anything else, including an empty later page, takes
        // the empty-state branch.
        if (responseGenericTransactions != null &&
                responseGenericTransactions.getResult() != null &&
                responseGenericTransactions.getResult().getHasMorePages() != null &&
                responseGenericTransactions.getResult().getAccountTransactions() != null &&
                !responseGenericTransactions.getResult().getAccountTransactions().isEmpty()) {

            // First load (list null) assigns the page, load-more appends it, and refresh replaces
            // the list even though it is non-null.
            if (productsTransactions != null && !isRefreshing)
                productsTransactions.addAll(responseGenericTransactions.getResult().getAccountTransactions());
            else productsTransactions = responseGenericTransactions.getResult().getAccountTransactions();

            hasMorePages = responseGenericTransactions.getResult().getHasMorePages();

            // For a plain next page, notifying the existing adapter is enough because it shares
            // the list. A first load or a refresh instead tears down the decoration and the old
            // adapter and rebuilds through populateTransactionsList.
            if (accountTransactionsListViewAdapter != null && !isRefreshing) {
                accountTransactionsListViewAdapter.notifyDataSetChanged();
            } else {
                isRefreshing = false;

                if (stickyHeadersItemDecoration != null)
                    superRecyclerView.removeItemDecoration(stickyHeadersItemDecoration);

                if (accountTransactionsListViewAdapter != null) {
                    accountTransactionsListViewAdapter.clear();
                    accountTransactionsListViewAdapter.notifyDataSetChanged();
                }

                superRecyclerView.hideMoreProgress();
                populateTransactionsList();
            }

            superRecyclerView.setVisibility(View.VISIBLE);
            rootView.findViewById(R.id.container_stateHandling_sv).setVisibility(View.GONE);

            // Called on every success, so the share menu is rebuilt with the latest range and page
            // values.
            showRecyclerViewAndBottomMenu();
        } else {
            cleanFloatingActionButton();
            superRecyclerView.setVisibility(View.GONE);
            rootView.findViewById(R.id.container_stateHandling_sv).setVisibility(View.VISIBLE);
            showStateView(ApplicationStatesUtils.getTransactionsEmptyState());
        }
    }

    @Override
    public void onLoansAccountTransactionsFailed(String message, ErrorObj error) {
        // Setting the flag before the menu cleanup keeps createNavigateToBottomMenu from showing
        // the menu again until a success resets it.
        serviceError=true;
        cleanFloatingActionButton();
        superRecyclerView.setVisibility(View.GONE);
        // The retry re-requests only while serviceError is still true, meaning no success arrived
        // in between. It reuses the current pageIndex, so a failed load-more retries the same
        // page.
        showErrorState(message, () -> {
            if(serviceError){
                getLoanAccountTransactions();
                cleanStateView();
            }
        });
    }
}
