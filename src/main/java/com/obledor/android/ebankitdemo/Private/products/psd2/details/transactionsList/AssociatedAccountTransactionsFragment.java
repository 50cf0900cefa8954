/*
 * Lists the booked transactions of an open-banking account reached through a consent, over a date
 * range that starts as the last six months and can be changed through a filter dialog. Requests go
 * through the injected presenter with the account's resource id, consent id and source bank.
 * Results come back through the OpenBankingAccountDetailsView callbacks, which sort them newest
 * first and add them to associatedAccountTransactionsList. They then either notify the existing
 * adapter or rebuild the adapter and headers in populateList. Swipe-to-refresh, a failed detail
 * lookup and a new filter each reset to page 1 and fetch again. Tapping a row asks the presenter
 * for that transaction's details and opens the generic details page with them.
 */
package com.obledor.android.ebankitdemo.Private.products.psd2.details.transactionsList;

import android.ebankit.com.uicomponents.alertView.EbkAlertButtonObject;
import android.ebankit.com.uicomponents.alertView.EbkAlertView;
import android.ebankit.com.uicomponents.dividers.SimpleDividerItemDecoration;
import android.ebankit.com.uicomponents.superRecyclerView.SuperRecyclerView;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.obledor.android.core.features.presenters.openBanking.OpenBankingAccountDetailsPresenter;
import com.obledor.android.core.features.views.openBanking.OpenBankingAccountDetailsView;
import com.obledor.android.core.model.input.openBanking.details.GetConsentAccountTransactionDetailsInput;
import com.obledor.android.core.model.input.openBanking.details.GetConsentAccountTransactionsInput;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.openBanking.details.AccountTransactionParameters;
import com.obledor.android.core.model.network.objects.openBanking.details.Transaction;
import com.obledor.android.core.model.output.openBanking.details.GetConsentAccountTransactionDetailsOutput;
import com.obledor.android.core.model.output.openBanking.details.GetConsentAccountTransactionsOutput;
import com.obledor.android.core.utils.GlobalizationDateUtils;
import com.obledor.android.ebankitdemo.Private.genericDetails.objects.GenericTransactionDetailObject;
import com.obledor.android.ebankitdemo.R;
import com.obledor.android.ebankitdemo.baseComponents.BaseFragment;
import com.obledor.android.ebankitdemo.components.bottomMenu.objects.PDFAccountTransactionObject;
import com.obledor.android.ebankitdemo.components.shortcuts.FloatingActionShortcutsManager;
import com.obledor.android.ebankitdemo.components.shortcuts.ShortcutsShareFragment;
import com.obledor.android.ebankitdemo.components.stateView.ApplicationStatesUtils;
import com.obledor.android.ebankitdemo.controller.GenericFilterDialog;
import com.obledor.android.ebankitdemo.controller.SuperRelativeLayout;
import com.obledor.android.ebankitdemo.interfaces.genericChooser.ListItemPositionInterface;
import com.obledor.android.ebankitdemo.navigation.constants.ApplicationPageTag;
import com.obledor.android.ebankitdemo.objects.openBanking.AssociatedAccount;
import com.eowise.recyclerview.stickyheaders.StickyHeadersBuilder;
import com.eowise.recyclerview.stickyheaders.StickyHeadersItemDecoration;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import moxy.presenter.InjectPresenter;

import org.joda.time.DateTime;

public class AssociatedAccountTransactionsFragment extends BaseFragment implements OpenBankingAccountDetailsView, SwipeRefreshLayout.OnRefreshListener, GenericFilterDialog.GenericFilterDialogInterface {

    /**
     * Marks every request input this fragment builds as coming from this component; it is derived
     * from the class object's hash code.
     */
    public static final int COMPONENT_TAG = AssociatedAccountTransactionsFragment.class.hashCode();
    private static final String ASSOCIATED_ACCOUNT = "AssociatedAccount";
    private SuperRecyclerView superRecyclerView;

    /**
     * Supplied by Moxy's presenter injection; every request goes through it.
     */
    @InjectPresenter
    OpenBankingAccountDetailsPresenter presenter;

    private AssociatedAccountsTransactionsListViewAdapter adapter;
    private SuperRelativeLayout rootView;
    private StickyHeadersItemDecoration stickyHeadersItemDecoration;
    private AssociatedAccountsTransactionsHeaderAdapter headerAdapter;
    /**
     * The date range as display-formatted strings, shown in the filter text and converted to
     * server format for each request; both become null after a filter result that is not a date
     * range.
     */
    private String requestStartDate = null;
    private String requestEndDate = null;
    /**
     * Set by the refresh paths so the next successful response replaces the list instead of adding
     * to it and rebuilds the adapter; cleared once that rebuild happens.
     */
    private boolean isRefreshing = false;
    /**
     * Page sent with the next request; every reset path sets it back to 1.
     */
    private int pageIndex = 1;
    /**
     * Handed to both adapters by populateList, and the list whose positions row taps are looked up
     * in.
     */
    private List<Transaction> associatedAccountTransactionsList = new ArrayList<>();
    private AssociatedAccount associatedAccount;

    public AssociatedAccountTransactionsFragment() {
    }

    public static AssociatedAccountTransactionsFragment newInstance(AssociatedAccount associatedAccount) {
        Bundle args = new Bundle();
        args.putSerializable(ASSOCIATED_ACCOUNT, associatedAccount);
        AssociatedAccountTransactionsFragment fragment = new AssociatedAccountTransactionsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Default range: the end is now and the start is six calendar months earlier, both
        // formatted for display so they can be shown and later parsed back for the request.
        DateTime currentDate = new DateTime();
        requestEndDate = GlobalizationDateUtils.getDateStringToDisplay(currentDate);
        requestStartDate = GlobalizationDateUtils.getDateStringToDisplay(currentDate.minusMonths(6));
        if (getArguments() != null) {
            // The account supplies every id the requests need, so it must be set before
            // getAccountTransactions runs.
            associatedAccount = (AssociatedAccount) getArguments().getSerializable(ASSOCIATED_ACCOUNT);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = (SuperRelativeLayout) inflater.inflate(R.layout.fragment_generic_product_transactions, container, false);
        rootView.hideLoadingView();

        // Runs after rootView is inflated because it looks up the filter message view inside it.
        updateFilterText();
        superRecyclerView = (SuperRecyclerView) rootView.findViewById(R.id.product_movements_lv);
        superRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        superRecyclerView.addItemDecoration(new SimpleDividerItemDecoration(getActivity()));
        superRecyclerView.setRefreshListener(this);
        superRecyclerView.setRefreshingColorResources(R.color.main_color, R.color.main_color,
                R.color.main_color, R.color.main_color);

        // When the view is recreated while transactions are still held in memory, the list is
        // rebuilt from them instead of fetched again.
        if (associatedAccountTransactionsList.isEmpty()) {
            getAccountTransactions();
        } else {
            populateList();
        }

        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        cleanFloatingActionButton();
    }

    @Override
    public void onGetConsentAccountTransactionsSuccess(GetConsentAccountTransactionsOutput output) {
        superRecyclerView.setVisibility(View.VISIBLE);
        cleanStateView();

        // A missing level of the response, or an empty booked list, shows the empty state and
        // leaves the held list as it is.
        if (output == null || output.getAccountTransactions() == null || output.getAccountTransactions().getBookedTransactions() == null
                || output.getAccountTransactions().getBookedTransactions().isEmpty()) {
            superRecyclerView.setVisibility(View.GONE);
            showStateView(ApplicationStatesUtils.getTransactionsEmptyState());
            cleanFloatingActionButton();
        } else {
            // A refresh discards what was held; otherwise the new page is appended to it.
            if (isRefreshing) {
                associatedAccountTransactionsList = new ArrayList<>();
            }
            List<Transaction> bookedTransactionsList = output.getAccountTransactions().getBookedTransactions();
            // Newest booking date first
            Collections.sort(bookedTransactionsList, (op1, op2) -> {
                DateTime operationDate1 = GlobalizationDateUtils.convertDateStringToDateTime(GlobalizationDateUtils.convertServerDateToDisplay(op1.getBookingDate()));
                DateTime operationDate2 = GlobalizationDateUtils.convertDateStringToDateTime(GlobalizationDateUtils.convertServerDateToDisplay(op2.getBookingDate()));
                // Rows whose dates both parse are ordered by booking date: with op1 in March and
                // op2 in May, op2.compareTo(op1) is positive, so the May row sorts first. A pair
                // with an unparseable date counts as equal.
                if (operationDate1 != null && operationDate2 != null) {
                    return operationDate2.compareTo(operationDate1);
                }
                return 0;
            });
            associatedAccountTransactionsList.addAll(bookedTransactionsList);

            // An append with an adapter already in place only notifies it. A refresh or first load
            // drops the old header decoration and adapter contents, then rebuilds everything
            // through populateList.
            if (adapter != null && !isRefreshing) {
                adapter.notifyDataSetChanged();
            } else {
                isRefreshing = false;
                if (stickyHeadersItemDecoration != null) {
                    superRecyclerView.removeItemDecoration(stickyHeadersItemDecoration);
                }
                if (adapter != null) {
                    adapter.clear();
                    adapter.notifyDataSetChanged();
                }
                superRecyclerView.hideMoreProgress();
                populateList();
            }

            superRecyclerView.setVisibility(View.VISIBLE);
            // The state-handling container is hidden by id so only the list remains visible.
            rootView.findViewById(R.id.container_stateHandling_sv).setVisibility(View.GONE);
        }
    }

    @Override
    public void onGetConsentAccountTransactionsFailed(String in, ErrorObj out) {
        superRecyclerView.setVisibility(View.GONE);
        cleanFloatingActionButton();
        // The retry action fetches again with the current page and dates, then clears the error
        // state.
        showErrorState(in, () -> {
            getAccountTransactions();
            cleanStateView();
        });
    }

    @Override
    public void onGetConsentAccountTransactionDetailsSuccess(GetConsentAccountTransactionDetailsOutput output) {
        // Wraps the detail response with a title and this class, then opens the generic details
        // page with it.
        GenericTransactionDetailObject genericTransactionDetailObject = new GenericTransactionDetailObject(output,
                getResources().getString(R.string.generic_transactions_details_title),
                null, false, true,
                AssociatedAccountTransactionsFragment.class);

        goToPage(ApplicationPageTag.GENERIC_DETAILS_PAGE_TAG, genericTransactionDetailObject, GenericTransactionDetailObject.class);
    }

    @Override
    public void onGetConsentAccountTransactionDetailsFailed(String in, ErrorObj out) {
        // Dismissing the error reloads the whole list from page 1, the same reset onRefresh
        // performs.
        showAlertWithOneButton(null
                , in, new EbkAlertButtonObject(getString(R.string.general_ok), () -> {
                    isRefreshing = true;
                    pageIndex = 1;
                    associatedAccountTransactionsList = new ArrayList<>();
                    getAccountTransactions();
                })
                , EbkAlertView.AlertType.ERROR.id(), true);
    }

    @Override
    public void onRefresh() {
        // The flag and page are reset before the fetch so its response is handled as a
        // replacement.
        isRefreshing = true;
        pageIndex = 1;
        associatedAccountTransactionsList = new ArrayList<>();
        getAccountTransactions();
    }

    private void updateFilterText() {
        // Skipped while detached, since getResources needs the fragment attached to an activity.
        if (getActivity() != null) {
            TextView filtersMessageTv = (TextView) rootView.findViewById(R.id.filters_message_tv);
            // Joins four parts with single spaces: the made-between label, the start date, the
            // "and" label and the end date.
            filtersMessageTv.setText(String.format("%s %s %s %s",
                    getResources().getString(R.string.transaction_history_made_between),
                    requestStartDate,
                    getResources().getString(R.string.general_and),
                    requestEndDate));
            filtersMessageTv.setVisibility(View.VISIBLE);
        }
    }

    private void populateList() {
        // A new adapter and a new header adapter are built on every call, both over the same list.
        if (associatedAccountTransactionsList != null && !associatedAccountTransactionsList.isEmpty()) {
            superRecyclerView.setVisibility(View.VISIBLE);
            cleanStateView();

            adapter = new AssociatedAccountsTransactionsListViewAdapter(associatedAccountTransactionsList, getListItemPositionInterfaceImplementation());
            // Stable ids let RecyclerView keep rows matched across notifyDataSetChanged calls.
            adapter.setHasStableIds(true);
            superRecyclerView.setAdapter(adapter);

            headerAdapter = new AssociatedAccountsTransactionsHeaderAdapter(associatedAccountTransactionsList);
            // The previous header decoration is removed first; leaving it would add a second one
            // and draw the headers twice.
            if (stickyHeadersItemDecoration != null) {
                superRecyclerView.removeItemDecoration(stickyHeadersItemDecoration);
            }
            // Headers scroll with the rows instead of pinning to the top, because setSticky is
            // false.
            stickyHeadersItemDecoration =
                    new StickyHeadersBuilder()
                            .setAdapter(adapter)
                            .setRecyclerView(superRecyclerView.getRecyclerView())
                            .setStickyHeadersAdapter(headerAdapter)
                            .setSticky(false)
                            .build();

            superRecyclerView.addItemDecoration(stickyHeadersItemDecoration);
            showRecyclerView();
        }

        // Covers both an empty list and an adapter never built by showing the empty state.
        if (adapter == null || adapter.getItemCount() == 0) {
            superRecyclerView.setVisibility(View.GONE);
            showStateView(ApplicationStatesUtils.getTransactionsEmptyState());
        }
    }

    private ListItemPositionInterface getListItemPositionInterfaceImplementation() {
        return new ListItemPositionInterface() {
            @Override
            public void onItemClicked(int position) {
                // The position indexes this fragment's list, which is the list the adapter
                // displays once a pending refresh has completed.
                if (position < 0 || position >= associatedAccountTransactionsList.size()) {
                    return;
                }
                Transaction selectedMovement = associatedAccountTransactionsList.get(position);

                // Each detail request carries a fresh random UUID along with the account's
                // resource id, consent id and source bank, and the tapped transaction's id.
                GetConsentAccountTransactionDetailsInput input = new GetConsentAccountTransactionDetailsInput(COMPONENT_TAG, null, null,
                        associatedAccount.getOpenBankingConsentAccount().getResourceId(),
                        selectedMovement.getTransactionId(),
                        UUID.randomUUID(), associatedAccount.getConsentId(), associatedAccount.getSourceBankId(), associatedAccount.getSourceBankName());

                presenter.getConsentAccountTransactionDetails(input);
            }

            @Override
            public void onItemClickedValue(String value) {
            }
        };
    }

    private void getAccountTransactions() {
        showLoading();

        // The display strings are parsed back to DateTime and then formatted for the server; the
        // current pageIndex picks the page.
        AccountTransactionParameters parameters = new AccountTransactionParameters(
                GlobalizationDateUtils.convertDateTimeStringToServer(GlobalizationDateUtils.convertDateStringToDateTime(requestStartDate)),
                GlobalizationDateUtils.convertDateTimeStringToServer(GlobalizationDateUtils.convertDateStringToDateTime(requestEndDate)),
                null,
                null,
                true,
                true,
                pageIndex,
                null);

        GetConsentAccountTransactionsInput input = new GetConsentAccountTransactionsInput(COMPONENT_TAG, null, null,
                associatedAccount.getOpenBankingConsentAccount().getResourceId(), associatedAccount.getConsentId(),
                parameters, associatedAccount.getSourceBankId(), associatedAccount.getSourceBankName());

        presenter.getConsentAccountTransactions(input);
    }

    private void showRecyclerView() {
        superRecyclerView.setVisibility(View.VISIBLE);
    }

    private void createNavigateToBottomMenu() {
        ArrayList<FloatingActionShortcutsManager.BottomBarButtonType> buttonList = new ArrayList<>();
        buttonList.add(FloatingActionShortcutsManager.BottomBarButtonType.SharePDF);
        buttonList.add(FloatingActionShortcutsManager.BottomBarButtonType.ShareSystem);

        PDFAccountTransactionObject pAccountTransactionObject = new PDFAccountTransactionObject(associatedAccount.getOpenBankingConsentAccount().getResourceId(),
                requestStartDate, requestEndDate, pageIndex, null,
                getResources().getString(R.string.pdf_transactions_chequing_account),
                ShortcutsShareFragment.PDFStatementsType.PDFStatementsTypeCheckingAccount);

        FloatingActionShortcutsManager fragment = FloatingActionShortcutsManager.newInstance(new FloatingActionShortcutsManager.GeneralShortcutsPageArgs(buttonList,
                FloatingActionShortcutsManager.BottomBarPDFType.TransactionsPDF,
                null, null, null, pAccountTransactionObject, null, null,
                null, null));

        showFloatingActionButton(fragment);
    }

    @Override
    public void onSearchClicked(ArrayList<GenericFilterDialog.GenericFilterResult> out) {
        // A null result leaves the range and the list untouched.
        if (out == null) {
            return;
        }

        // Only the first result is read: when it is a date range, its value holds the start and
        // then the end as strings; otherwise both ends of the range become null.
        if (out.get(0) != null && out.get(0).getFilterType() == GenericFilterDialog.INPUT_TYPE_DATE_RANGE) {
            ArrayList<Object> dates = (ArrayList<Object>) out.get(0).getResult();
            requestStartDate = (String) dates.get(0);
            requestEndDate = (String) dates.get(1);
        } else {
            requestStartDate = null;
            requestEndDate = null;
        }

        // The lists are cleared in place rather than replaced, and isRefreshing is left as it is,
        // so the response is appended to the emptied list.
        if (adapter != null) {
            adapter.clear();
        }
        if (headerAdapter != null) {
            headerAdapter.clear();
        }
        pageIndex = 1;
        if (associatedAccountTransactionsList != null) {
            associatedAccountTransactionsList.clear();
        }
        getAccountTransactions();
        // The label is updated right after the request is sent, so the new range shows while it
        // loads.
        updateFilterText();
    }

    public void openFilter() {
        ArrayList<GenericFilterDialog.GenericFilterObject> filterObjects = new ArrayList<>();
        // The dialog opens with the current start and end dates filled in; its result comes back
        // through onSearchClicked.
        filterObjects.add(new GenericFilterDialog.GenericFilterObject(GenericFilterDialog.INPUT_TYPE_DATE_RANGE, "",
                getResources().getString(R.string.general_from_uppercase),
                getResources().getString(R.string.general_to_uppercase),
                requestStartDate,
                requestEndDate));

        // Shown on the child fragment manager, so this fragment owns the dialog.
        GenericFilterDialog.showGenericFilter(this, filterObjects)
                .show(getChildFragmentManager(), GenericFilterDialog.TAG);
    }
}
