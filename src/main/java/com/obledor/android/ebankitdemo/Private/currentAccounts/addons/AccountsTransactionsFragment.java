/*
 * Shows one account's transactions as a paged list with sticky headers, by default over the twelve
 * months up to today. A load builds a request from accountNumber, the display dates, pageSize and
 * pageIndex. The success callback either replaces or appends to accountTransactions and then
 * refreshes or rebuilds the adapter. Paging, the date filter and pull-to-refresh share pageIndex,
 * hasMorePages, isRefreshing and the list. Other presenters fill the bottom disclaimer, set export
 * flags that shape the floating share menu, open a detail page for a tapped row, and save cheque
 * images to internal storage before handing their paths to a viewer activity.
 */
package com.obledor.android.ebankitdemo.Private.currentAccounts.addons;

import android.content.Intent;
import android.ebankit.com.uicomponents.dividers.SimpleDividerItemDecoration;
import android.ebankit.com.uicomponents.superRecyclerView.OnMoreListener;
import android.ebankit.com.uicomponents.superRecyclerView.SuperRecyclerView;
import android.os.Bundle;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.obledor.android.addons.accounts.presenters.EBMKAccountTransactionImagePresenter;
import com.obledor.android.addons.accounts.presenters.EBMKAccountTransactionsPresenter;
import com.obledor.android.addons.accounts.presenters.ExportFilesTypePresenter;
import com.obledor.android.addons.accounts.presenters.TransactionsDetailsPresenter;
import com.obledor.android.addons.accounts.requests.EBMKAccountTransactionsInput;
import com.obledor.android.addons.accounts.requests.FilterInputsList;
import com.obledor.android.addons.accounts.response.AccountTransactionImagesCollection;
import com.obledor.android.addons.accounts.response.Collection;
import com.obledor.android.addons.accounts.response.EBMKAccountTransactionImageResponse;
import com.obledor.android.addons.accounts.response.EBMKAccountTransactionsResponse;
import com.obledor.android.addons.accounts.response.ExportFilesTypeResponse;
import com.obledor.android.addons.accounts.response.ListGroups;
import com.obledor.android.addons.accounts.response.TransactionsDetailsResponse;
import com.obledor.android.addons.accounts.views.EBMKAccountTransactionImageView;
import com.obledor.android.addons.accounts.views.EBMKAccountTransactionsOutputView;
import com.obledor.android.addons.accounts.views.ExportFilesTypeView;
import com.obledor.android.addons.accounts.views.TransactionDetailsView;
import com.obledor.android.core.features.presenters.contents.ContentGroupPresenter;
import com.obledor.android.core.features.views.contents.ContentGroupView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ObjectDetailValue;
import com.obledor.android.core.model.network.response.contents.ResponseContent;
import com.obledor.android.core.model.network.response.contents.ResponseContentGroup;
import com.obledor.android.core.utils.DateDisplayType;
import com.obledor.android.core.utils.DateType;
import com.obledor.android.core.utils.FileUtils;
import com.obledor.android.core.utils.GlobalizationDateUtils;
import com.obledor.android.core.utils.LogUtils;
import com.obledor.android.ebankitdemo.MobileApplicationClass;
import com.obledor.android.ebankitdemo.Private.cheques.addons.AddonShowChequeActivity;
import com.obledor.android.ebankitdemo.Private.cheques.addons.ClickChequeImageInterface;
import com.obledor.android.ebankitdemo.Private.genericDetails.objects.GenericTransactionDetailObject;
import com.obledor.android.ebankitdemo.R;
import com.obledor.android.ebankitdemo.adapters.addons.AccountTransactionsListViewAdapter;
import com.obledor.android.ebankitdemo.adapters.addons.AccountsTransactionsHeaderAdapter;
import com.obledor.android.ebankitdemo.baseComponents.BaseFragment;
import com.obledor.android.ebankitdemo.components.bottomMenu.objects.PDFAccountDetailsObject;
import com.obledor.android.ebankitdemo.components.bottomMenu.objects.PDFAccountTransactionObject;
import com.obledor.android.ebankitdemo.components.productContainer.addons.ProductContainerFragment;
import com.obledor.android.ebankitdemo.components.shortcuts.FloatingActionShortcutsManager;
import com.obledor.android.ebankitdemo.components.shortcuts.ShortcutsShareFragment;
import com.obledor.android.ebankitdemo.components.stateView.ApplicationStatesUtils;
import com.obledor.android.ebankitdemo.controller.GenericFilterDialog;
import com.obledor.android.ebankitdemo.controller.SuperRelativeLayout;
import com.obledor.android.ebankitdemo.interfaces.genericChooser.ListItemPositionInterface;
import com.obledor.android.ebankitdemo.navigation.constants.ApplicationPageTag;
import com.obledor.android.ebankitdemo.objects.DetailItemList;
import com.obledor.android.ebankitdemo.objects.GenericDetailListGroupObject;
import com.obledor.android.ebankitdemo.objects.ListGroup;
import com.obledor.android.ebankitdemo.utils.UmbracoUtils;
import com.obledor.android.ebankitdemo.utils.enums.TransactionFiltersEnum;
import com.obledor.android.ebankitdemo.utils.enums.UmbracoEnum;
import com.eowise.recyclerview.stickyheaders.StickyHeadersBuilder;
import com.eowise.recyclerview.stickyheaders.StickyHeadersItemDecoration;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import moxy.presenter.InjectPresenter;

import org.joda.time.DateTime;

public class AccountsTransactionsFragment extends BaseFragment implements EBMKAccountTransactionsOutputView,
        OnMoreListener, GenericFilterDialog.GenericFilterDialogInterface, SwipeRefreshLayout.OnRefreshListener,ContentGroupView,TransactionDetailsView ,
        EBMKAccountTransactionImageView,ExportFilesTypeView {

    /**
     * Bundle keys used by newInstance. onCreate reads back only ACCOUNT_NUMBER_TAG.
     */
    private static final String ACCOUNT_NUMBER_TAG = "accountNumber";
    private static final String CARD_ACCOUNT_NUMBER_TAG="CARD_ACCOUNT_NUMBER_TAG";
    private static final String CREDIT_CARD_ID_TAG="CREDIT_CARD_ID_TAG";
    /**
     * The hash of the Class object, passed as the component id with every presenter request from
     * this fragment.
     */
    private static final Integer COMPONENT_TAG = AccountsTransactionsFragment.class.hashCode();
    /**
     * Sent as the second argument of the export-file-types request.
     */
    private static final Integer ACCOUNT_TYPE =1;

    private static final String TAG = AccountsTransactionsFragment.class.getSimpleName();

    private SuperRecyclerView superRecyclerView;

    private String accountNumber;

    private AccountTransactionsListViewAdapter adapter;
    private String transactionDetails;

    private StickyHeadersItemDecoration stickyHeadersItemDecoration;
    private AccountsTransactionsHeaderAdapter headerAdapter;
    /**
     * One-based page number. It is reset to 1 by the filter and by refresh, and onMoreAsked
     * increments it before requesting the next page.
     */
    private int pageIndex = 1;
    /**
     * Start and end of the range in display format. getAccountTransactions converts them to server
     * format, and updateFilterText shows them as they are.
     */
    private String requestStartDate = null;
    private String requestEndDate = null;
    private String start = null;
    /**
     * Set true by the transactions failure callback and false by its success callback. While true,
     * both bottom-menu builders do nothing and the retry action reloads.
     */
    private boolean serviceError = false;
    /**
     * Sent as PAGE_SIZE and also passed into the PDF share object.
     */
    private int pageSize = 20;
    private boolean hasMorePages = false;
    /**
     * Set by onRefresh and cleared in the rebuild branch of the success callback. While true, the
     * loading overlays are skipped, and the next result replaces the list instead of being
     * appended.
     */
    private boolean isRefreshing = false;
    private boolean isUseFavourite = false;

    @InjectPresenter
    TransactionsDetailsPresenter transactionsDetailsPresenter;

    @InjectPresenter
    ContentGroupPresenter contentGroupPresenter;

    @InjectPresenter
    ExportFilesTypePresenter exportFilesTypePresenter;

    private TextView mBottomDisclaimer;
    private SuperRelativeLayout rootView;
    private ArrayList<Collection> accountTransactions;
    ProductContainerFragment productContainerFragment;
    private SuperRelativeLayout superContainerView;

    @InjectPresenter
    EBMKAccountTransactionsPresenter ebmkAccountTransactionsPresenter;

    @InjectPresenter
    EBMKAccountTransactionImagePresenter transactionImagePresenter;
    /**
     * Parallel lists of saved cheque image paths and their base names, index for index. A cheque
     * click replaces both, and the image success callback appends to them.
     */
    private List<String> pathsList = new ArrayList<>();
    private List<String> filenamesList = new ArrayList<>();

    /**
     * These flags are set true only in onExportFilesTypeSuccess and reset only in
     * gotoGenericDetailsScreen. They decide which export buttons the menus add.
     */
    boolean hasExportOFX = false;
    boolean hasExportQuicken = false;
    boolean hasExportCSV = false;
    boolean hasExportBAI2 = false;
    /**
     * Compared against each export entry's proofTypeID.
     */
    private int OFX_TYPE = 5;
    private int QUICKEN_TYPE = 6;
    private int CSV_TYPE = 7;
    private int BAI2_TYPE = 1;

    /**
     * Holds the proofTypeID, as a string, of the last visible CSV or BAI2 entry matched.
     */
    String proofId;


    /**
     * Stores the three strings in the fragment arguments so they survive fragment recreation.
     */
    public static AccountsTransactionsFragment newInstance(String accountNumber,String cardAccountNumber,String creditCardId) {
        AccountsTransactionsFragment fragment = new AccountsTransactionsFragment();
        Bundle bundle = new Bundle();
        bundle.putString(AccountsTransactionsFragment.ACCOUNT_NUMBER_TAG, accountNumber);
        bundle.putString(AccountsTransactionsFragment.CARD_ACCOUNT_NUMBER_TAG, cardAccountNumber);
        bundle.putString(AccountsTransactionsFragment.CREDIT_CARD_ID_TAG, creditCardId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The cast throws ClassCastException if the parent fragment is any other type.
        if (getParentFragment() != null) {
            productContainerFragment = (ProductContainerFragment) getParentFragment();
        }
        // The end date is today and the start date is twelve calendar months earlier. Both are
        // formatted as short display dates, the same form the filter dialog shows and returns.
        DateTime date = new DateTime();
        //request end date is today
        this.requestEndDate = GlobalizationDateUtils.getDateStringFromDateType(date.toString(), DateType.Short, DateDisplayType.Date);
        //request start date is 12 months before today
        this.requestStartDate = GlobalizationDateUtils.getDateStringFromDateType(date.minusMonths(12).toString(), DateType.Short, DateDisplayType.Date);

        // Without arguments accountNumber stays null, and the ACCOUNT_ID filter is then built with
        // a null value.
        if(getArguments() != null) {
            this.accountNumber = getArguments().getString(ACCOUNT_NUMBER_TAG);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = (SuperRelativeLayout) inflater.inflate(R.layout.addons_fragment_product_transactions, container, false);
        superContainerView = rootView.findViewById(R.id.super_rl_container);
        // The first page is requested here, and updateFilterText runs after rootView has been
        // assigned, because it looks up its TextView inside rootView.
        getAccountTransactions(this.accountNumber);
        updateFilterText();
        //Set up the recycler view
        superRecyclerView = rootView.findViewById(R.id.product_movements_lv);
        superRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        superRecyclerView.addItemDecoration(new SimpleDividerItemDecoration(getActivity()));
        // The widget calls onMoreAsked when the last visible item nears the end, using 10 as the
        // item threshold.
        superRecyclerView.setupMoreListener(this, 10);
        superRecyclerView.setRefreshListener(this);
        superRecyclerView.setRefreshingColorResources(R.color.main_color, R.color.main_color, R.color.main_color, R.color.main_color);
        mBottomDisclaimer = rootView.findViewById(R.id.bottom_disclaimer);
        mBottomDisclaimer.setVisibility(View.VISIBLE);
        // Starts the content-group and export-type requests. Their callbacks fill or hide the
        // disclaimer and build the floating menu.
        callUmbracoContent();
        callExportFileTypes();

        // When the view is recreated after data was already loaded, the list is rebuilt from the
        // kept transactions without waiting for a response.
        if (accountTransactions != null) {
            populateList();
        }
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the floating menu shown by the menu builders.
        cleanFloatingActionButton();
    }

    /**
     * Builds the menu for the transaction list. It has the share and favourite buttons, plus one
     * export button for each flag that is set. The PDF argument carries the current date range and
     * paging, so a shared PDF matches what is listed.
     */
    private void createNavigateToBottomMenu() {
        if (!serviceError) {
            ArrayList<FloatingActionShortcutsManager.BottomBarButtonType> menuItems = new ArrayList<>();
            menuItems.add(FloatingActionShortcutsManager.BottomBarButtonType.SharePDF);
            menuItems.add(FloatingActionShortcutsManager.BottomBarButtonType.ShareSystem);
            menuItems.add(FloatingActionShortcutsManager.BottomBarButtonType.UseFavourite);
            if (isUseFavourite)
                menuItems.add(FloatingActionShortcutsManager.BottomBarButtonType.UseFavourite);

            if (hasExportOFX){
                menuItems.add(FloatingActionShortcutsManager.BottomBarButtonType.Export_OFX);

            }

            if (hasExportQuicken){
                menuItems.add(FloatingActionShortcutsManager.BottomBarButtonType.Export_QUICKEN);
            }

            if (hasExportCSV){
                menuItems.add(FloatingActionShortcutsManager.BottomBarButtonType.Export_CSV);
            }

            if (hasExportBAI2){
                menuItems.add(FloatingActionShortcutsManager.BottomBarButtonType.Export_BAI2);
            }

            PDFAccountTransactionObject PDFAccountTransactionObject = new PDFAccountTransactionObject(accountNumber, requestStartDate, requestEndDate,
                    pageIndex, pageSize, getResources().getString(R.string.pdf_transactions_chequing_account), ShortcutsShareFragment.PDFStatementsType.PDFStatementsTypeCheckingAccount);

            FloatingActionShortcutsManager.GeneralShortcutsPageArgs menuArgs = new FloatingActionShortcutsManager.GeneralShortcutsPageArgs(
                    menuItems, FloatingActionShortcutsManager.BottomBarPDFType.TransactionsPDF, FloatingActionShortcutsManager.BottomBarEmailType.AttachmentEmail,
                    null, null, PDFAccountTransactionObject, null,null,null,null);
            showFloatingActionButton(FloatingActionShortcutsManager.newInstance(menuArgs));
        }
    }

    private void showRecyclerViewAndBottomMenu() {
        superRecyclerView.setVisibility(View.VISIBLE);
        createNavigateToBottomMenu();
    }



    /**
     * A variant of the menu whose PDF argument is a details object built from itemsToShare, the
     * label/value pairs of the last opened transaction. The list is empty until a detail has
     * loaded. It is used for the empty list, after a load failure, and after opening a detail
     * page.
     */
    private  void createNavigateToBottomMenuNoShare() {
        if (!serviceError) {
            ArrayList<FloatingActionShortcutsManager.BottomBarButtonType> menuItems = new ArrayList<>();
            menuItems.add(FloatingActionShortcutsManager.BottomBarButtonType.SharePDF);
            menuItems.add(FloatingActionShortcutsManager.BottomBarButtonType.ShareSystem);
            menuItems.add(FloatingActionShortcutsManager.BottomBarButtonType.UseFavourite);
            if (isUseFavourite)
                menuItems.add(FloatingActionShortcutsManager.BottomBarButtonType.UseFavourite);

            if (hasExportOFX){
                menuItems.add(FloatingActionShortcutsManager.BottomBarButtonType.Export_OFX);
            }

            if (hasExportQuicken){
                menuItems.add(FloatingActionShortcutsManager.BottomBarButtonType.Export_QUICKEN);

            }
            if (hasExportCSV){
                menuItems.add(FloatingActionShortcutsManager.BottomBarButtonType.Export_CSV);
            }

            if (hasExportBAI2){
                menuItems.add(FloatingActionShortcutsManager.BottomBarButtonType.Export_BAI2);
            }

            transactionDetails = getString(R.string.transaction_details_details);

            // The cast holds because itemsToShare is only ever assigned a new ArrayList.
            PDFAccountDetailsObject pdfAccountDetailsObject = new PDFAccountDetailsObject((ArrayList<ObjectDetailValue>) itemsToShare,accountNumber,transactionDetails);

            FloatingActionShortcutsManager.GeneralShortcutsPageArgs menuArgs = new FloatingActionShortcutsManager.GeneralShortcutsPageArgs(
                    menuItems, FloatingActionShortcutsManager.BottomBarPDFType.DetailsPDF, null,
                    null, pdfAccountDetailsObject, null,null,null,null,null);
            showFloatingActionButton(FloatingActionShortcutsManager.newInstance(menuArgs));
        }
    }

    /**
     * Creates the row adapter and the header adapter over the same accountTransactions list. Later
     * pages appended to that list then only need notifyDataSetChanged.
     */
    private void populateList() {
        if (accountTransactions != null && !accountTransactions.isEmpty()) {
            superRecyclerView.setVisibility(View.VISIBLE);
            adapter = new AccountTransactionsListViewAdapter(R.layout.addons_adapter_account_transactions,
                    accountTransactions, getListItemPositionInterfaceImplementation(),getClickChequePosition());
            adapter.setHasStableIds(true);
            superRecyclerView.setAdapter(adapter);

            headerAdapter = new AccountsTransactionsHeaderAdapter(getContext(), this.accountTransactions);

            // The previous sticky-header decoration is removed first, so headers are not drawn
            // twice when the list is rebuilt.
            if (stickyHeadersItemDecoration != null) {
                superRecyclerView.removeItemDecoration(stickyHeadersItemDecoration);
            }
            stickyHeadersItemDecoration = new StickyHeadersBuilder().setAdapter(adapter).setRecyclerView(superRecyclerView.getRecyclerView()).setStickyHeadersAdapter(headerAdapter).setSticky(false).build();
            superRecyclerView.addItemDecoration(stickyHeadersItemDecoration);
        }
        // With no adapter, or an adapter with no rows, the list is hidden and the empty state is
        // shown.
        if (adapter == null || adapter.getItemCount() == 0) {
            superRecyclerView.setVisibility(View.GONE);
            showStateView(ApplicationStatesUtils.getAddonTransactionsEmptyState());
        }
    }

    private String label;
    private String value;
    private TransactionsDetailsResponse.TransactionsDetailsResponseResult response;
    private List<ObjectDetailValue> itemsToShare = new ArrayList<>();
    private ArrayList<ResponseContent.ResponseContentResult> responseContentResult;



    /**
     * Copies the response's groups and items into the app's ListGroup and DetailItemList types for
     * the detail page. It also rebuilds itemsToShare from every item whose label and value are
     * both non-null. For example, a group with items (Amount, 10.00) and (Note, null) yields two
     * copied items but one share pair.
     */
    private List<ListGroup> getListGroups(TransactionsDetailsResponse.TransactionsDetailsResponseResult result) {

        List<ListGroup> listGroups = new ArrayList<>();
        itemsToShare = new ArrayList<>();

        for (ListGroups group : result.getListGroups()) {
            ListGroup clonedGroup = new ListGroup();
            List<DetailItemList> detailItemList = new ArrayList<>();
            clonedGroup.setGroupLabel(group.getGroupLabel());
            clonedGroup.setVisible(group.getVisible());
            clonedGroup.setOrder(group.getOrder());
            for (com.obledor.android.addons.accounts.response.DetailItemList item : group.getDetailItemList()) {
                DetailItemList clonedItem = new DetailItemList();
                clonedItem.setCustomerId(item.getCustomerId());
                clonedItem.setTransactionId(item.getTransactionId());
                clonedItem.setTooltip(item.getTooltip());
                clonedItem.setType(item.getType());
                clonedItem.setOrder(item.getOrder());
                clonedItem.setVisible(item.getVisible());
                clonedItem.setValue(item.getValue());
                clonedItem.setLabel(item.getLabel());
                clonedItem.setTransactionId(item.getTransactionId());
                detailItemList.add(clonedItem);
            }
            clonedGroup.setDetailItemList(detailItemList);
            listGroups.add(clonedGroup);
            for (int i = 0;i < group.getDetailItemList().size();i++){
                label = group.getDetailItemList().get(i).getLabel();
                value = group.getDetailItemList().get(i).getValue();
                if (label!=null && value!=null) {
                    itemsToShare.add(new ObjectDetailValue(label, value));
                }
            }
        }
        return listGroups;
    }

    /**
     * Opens the generic detail page with the transaction's currency, value and description and the
     * copied groups. It then clears all export flags and rebuilds the menu as the details variant,
     * so no export buttons are offered there.
     */
    private void gotoGenericDetailsScreen(TransactionsDetailsResponse.TransactionsDetailsResponseResult result) {
        GenericDetailListGroupObject genericDetailListGroupObject = new GenericDetailListGroupObject(result.getAccountTransactionItem().getCurrency(),
                result.getAccountTransactionItem().getValue(),
                result.getAccountTransactionItem().getDescription(),
                -1,
                getListGroups(result));
        genericDetailListGroupObject.setTransactionFlag(true);

        // The title is read through the application's top activity rather than this fragment.
        String title = MobileApplicationClass.getInstance()
                .getTopActivity().getResources().getString(R.string.transaction_details_details);

        GenericTransactionDetailObject transactionDetailObject = new GenericTransactionDetailObject(genericDetailListGroupObject,
                title, null, false, true,
                getClass());
        goToPage(ApplicationPageTag.ADDON_GENERIC_DETAILS_PAGE_TAG, transactionDetailObject, GenericTransactionDetailObject.class);
        hasExportOFX = false;
        hasExportCSV = false;
        hasExportQuicken = false;
        hasExportBAI2 = false;
        createNavigateToBottomMenuNoShare();
    }

    private ListItemPositionInterface getListItemPositionInterfaceImplementation() {
        return new ListItemPositionInterface() {
            @Override
            public void onItemClicked(int position) {
                // The position indexes accountTransactions directly. This is valid because the
                // adapter was built on that same list.
                transactionsDetailsPresenter.geTransactionlOutput(COMPONENT_TAG, accountTransactions.get(position).getAccountTransactionId());
            }

            @Override
            public void onItemClickedValue(String value) {
                // not used
            }
        };
    }

    /**
     * Clears any state view, then requests one page filtered by account, start date, end date,
     * page size and page index. Each is sent as a name/value string pair, with both dates
     * converted from display to server format.
     */
    public void getAccountTransactions(String accountNumber) {
        cleanStateView();
        List<FilterInputsList> filterList = new ArrayList<>();
        filterList.add(new FilterInputsList(TransactionFiltersEnum.ACCOUNT_ID.value(), accountNumber));
        filterList.add(new FilterInputsList(TransactionFiltersEnum.DATE_START.value(), GlobalizationDateUtils.convertDisplayStartDateToServer(requestStartDate)));
        filterList.add(new FilterInputsList(TransactionFiltersEnum.DATE_END.value(), GlobalizationDateUtils.convertDisplayEndDateToServer(requestEndDate)));
        filterList.add(new FilterInputsList(TransactionFiltersEnum.PAGE_SIZE.value(), String.valueOf(pageSize)));
        filterList.add(new FilterInputsList(TransactionFiltersEnum.PAGE_INDEX.value(), String.valueOf(pageIndex)));
        EBMKAccountTransactionsInput input = new EBMKAccountTransactionsInput(COMPONENT_TAG, null, null, filterList);
        ebmkAccountTransactionsPresenter.getTransactions(input);
    }

    /**
     * With more pages, pageIndex moves forward before the request, and the success callback
     * appends that page. Otherwise only the paging spinner is hidden.
     */
    @Override
    public void onMoreAsked(int overallItemsCount, int itemsBeforeMore, int maxLastVisiblePosition) {
        if (hasMorePages) {
            pageIndex++;
            getAccountTransactions(accountNumber);
        } else {
            superRecyclerView.hideMoreProgress();
        }
    }

    public void openFilter() {
        ArrayList<GenericFilterDialog.GenericFilterObject> filterList = new ArrayList<>();
        filterList.add(new GenericFilterDialog.GenericFilterObject(GenericFilterDialog.INPUT_TYPE_DATE_RANGE, "", getResources().getString(R.string.general_from_uppercase), getResources().getString(R.string.general_to_uppercase), requestStartDate, requestEndDate));
        GenericFilterDialog dialog = GenericFilterDialog.showGenericFilter(this, filterList);
        dialog.show(getChildFragmentManager(), GenericFilterDialog.TAG);
    }

    /**
     * A null result is ignored. Otherwise only the first result is read, so a non-null result must
     * have at least one entry. For a date range, its value is a list holding the start at index 0
     * and the end at index 1.
     */
    @Override
    public void onSearchClicked(ArrayList<GenericFilterDialog.GenericFilterResult> result) {
        if (result == null)
        {
            return;
        }

        if (result.get(0) != null && result.get(0).getFilterType() == GenericFilterDialog.INPUT_TYPE_DATE_RANGE) {
            ArrayList<String> dates = (ArrayList<String>) result.get(0).getResult();
            requestStartDate = dates.get(0);
            requestEndDate = dates.get(1);
        } else {
            requestStartDate = null;
            requestEndDate = null;
        }

        // Everything is emptied and paging reset before reloading. Because the list is cleared
        // rather than nulled, the next success appends to it and notifies the existing adapter.
        // The export types are then requested again.
        if (adapter != null) {
            adapter.clear();
        }

        if ((headerAdapter != null)) {
            headerAdapter.clear();
        }

        pageIndex = 1;
        hasMorePages = false;
        if (accountTransactions != null) {
            accountTransactions.clear();
        }

        getAccountTransactions(accountNumber);
        callExportFileTypes();
        updateFilterText();
    }

    /**
     * Composes the range message as label, start, the "to" word and end, separated by spaces. It
     * does nothing while the fragment is detached from an activity.
     */
    protected void updateFilterText() {
        if (getActivity() != null) {
            TextView tv = rootView.findViewById(R.id.filters_message_tv);
            tv.setText(getResources().getString(R.string.accounts_transactions_between_start_date_to_end_date) + " " + requestStartDate + " " + getResources().getString(R.string.accounts_to) + " " + requestEndDate);
            tv.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Nulling the list and setting isRefreshing makes the next success replace the data and
     * rebuild the adapter. Meanwhile the swipe indicator stands in for the loading overlays.
     */
    @Override
    public void onRefresh() {
        isRefreshing = true;
        pageIndex = 1;
        hasMorePages = false;
        accountTransactions = null;
        getAccountTransactions(accountNumber);
    }

    @Override
    public void showLoading() {
        if (!isRefreshing) {
            rootView.showLoadingView();
        }
    }

    @Override
    public void hideLoading() {
        if (!isRefreshing) {
            rootView.hideLoadingView();
            if (superContainerView != null) {
                superContainerView.hideLoadingView();
            }
        }
    }

    /**
     * Any null part of the response, or an empty collection, hides the list and shows the empty
     * state with the details-variant menu.
     */
    @Override
    public void onEBMKAccountTransactionsOutputSuccess(EBMKAccountTransactionsResponse response) {
        serviceError = false;
        if (response == null || response.getResult() == null || response.getResult().getHasMorePages() == null ||
                response.getResult().getCollection() == null || response.getResult().getCollection().isEmpty()) {
            superRecyclerView.setVisibility(View.GONE);
            //The next 2 lines are important for the no transactions case
            createNavigateToBottomMenuNoShare();
            showStateView(ApplicationStatesUtils.getAddonTransactionsEmptyState());
        } else {
           superRecyclerView.setVisibility(View.VISIBLE);

            // On the first page or after a refresh, the response collection becomes the list
            // itself, which requires it to be an ArrayList. Otherwise the page is appended.
            if (accountTransactions == null || isRefreshing) {
                accountTransactions = (ArrayList<Collection>) response.getResult().getCollection();
            } else {
                accountTransactions.addAll(response.getResult().getCollection());
            }

            hasMorePages = response.getResult().getHasMorePages();

            // With an adapter and no refresh, appended rows only need a notify. Otherwise the old
            // decoration and rows are cleared and populateList builds a new adapter on the current
            // list.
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
        }
    }

    @Override
    public void onEBMKAccountTransactionsOutputFailed(String message, ErrorObj errorObj) {
        // serviceError is set before the menu call, so that call adds no menu. The retry action
        // reloads only while the error flag is still set.
        serviceError = true;
        createNavigateToBottomMenuNoShare();
        superRecyclerView.setVisibility(View.GONE);
        showErrorState(message, () -> {
            if (serviceError) {
                getAccountTransactions(accountNumber);
                cleanStateView();
            }
        });
    }

    /**
     * Requests this screen's content group. The disclaimer view must already be found, because
     * both callbacks use it.
     */
    private void callUmbracoContent(){
        contentGroupPresenter.getContentGroup(UmbracoUtils.createGroupContentInput(-1, UmbracoEnum.ADDON_ACCOUNT_TRANSACTION));
    }

    @Override
    public void onGetContentGroupSuccess(ResponseContentGroup responseContentGroup) {
        // The disclaimer shows the returned content if any is available, and is hidden otherwise,
        // including on failure.
        if(UmbracoUtils.isUmbracoContentAvailable(responseContentGroup)) {
            responseContentResult = responseContentGroup.getResult().getContent();
            UmbracoUtils.setUmbracoContentInView(responseContentResult,mBottomDisclaimer, UmbracoUtils.UmbracoContentPositionEnum.BOTTOMDISCLAIMER);
        } else {
            mBottomDisclaimer.setVisibility(View.GONE);
        }
    }

    @Override
    public void onGetContentGroupFailed(String errorMessage, ErrorObj errorObj) {
        mBottomDisclaimer.setVisibility(View.GONE);
    }

    //Details screen
    @Override
    public void onTransactionDetailsScreenSuccess(TransactionsDetailsResponse.TransactionsDetailsResponseResult result) {
        gotoGenericDetailsScreen(result);
    }

    @Override
    public void onTransactionDetailsScreenFailed(String error, ErrorObj errorObj) {
        showDialogTopErrorMessageNoTitle(error);
    }

    @Override
    public boolean onBackPressed() {
        return super.onBackPressed();
    }

    /**
     * The response sets the export flags and then builds the floating menu.
     */
    private void callExportFileTypes(){
        exportFilesTypePresenter.getExportFilesType(COMPONENT_TAG, ACCOUNT_TYPE);
    }

    @Override
    public void onExportFilesTypeSuccess(ExportFilesTypeResponse exportFilesTypeResponse) {
        // Each entry sets at most one flag, checked in OFX, Quicken, CSV, BAI2 order, and only if
        // visible. Entries {7 visible, 1 visible} set hasExportCSV and hasExportBAI2, and proofId
        // ends as "1". A null response still rebuilds the menu with the existing flags.
        if (exportFilesTypeResponse != null){
            for (int i = 0; i < exportFilesTypeResponse.getResult().getCollection().size(); i++){
                if ((exportFilesTypeResponse.getResult().getCollection().get(i).getProofTypeID() == OFX_TYPE) &&
                        exportFilesTypeResponse.getResult().getCollection().get(i).getIsVisible())
                    hasExportOFX = true;
                else if	((exportFilesTypeResponse.getResult().getCollection().get(i).getProofTypeID()  == QUICKEN_TYPE) &&
                        exportFilesTypeResponse.getResult().getCollection().get(i).getIsVisible())
                    hasExportQuicken = true;
                else if	((exportFilesTypeResponse.getResult().getCollection().get(i).getProofTypeID()  == CSV_TYPE ) &&
                        exportFilesTypeResponse.getResult().getCollection().get(i).getIsVisible()){
                    hasExportCSV = true;
                    proofId = String.valueOf(exportFilesTypeResponse.getResult().getCollection().get(i).getProofTypeID());
                }
                else if	((exportFilesTypeResponse.getResult().getCollection().get(i).getProofTypeID()  == BAI2_TYPE ) &&
                        exportFilesTypeResponse.getResult().getCollection().get(i).getIsVisible()){
                    hasExportBAI2 = true;
                    proofId = String.valueOf(exportFilesTypeResponse.getResult().getCollection().get(i).getProofTypeID());
                }
            }
        }
        createNavigateToBottomMenu();
    }

    @Override
    public void onExportFilesTypeFailed(String errorMessage, ErrorObj errorObj) {
        // The menu is still built, using whatever flags were already set, before the error is
        // shown.
        createNavigateToBottomMenu();
        showDialogTopErrorMessage(errorMessage);
    }

    /**Cheques View**/
    private ClickChequeImageInterface getClickChequePosition()
    {
        return new ClickChequeImageInterface()
        {
            @Override
            public void onChequeClicked(int position)
            {
                // The row position indexes the same list the adapter shows. Both path lists are
                // replaced as soon as the request is issued, and the success callback appends to
                // whichever lists are current.
                transactionImagePresenter.getImageCheque(COMPONENT_TAG,accountTransactions.get(position).getAccountTransactionId());
                pathsList = new ArrayList<>();
                filenamesList = new ArrayList<>();
            }

        };
    }

    @Override
    public void onEBMKAccountTransactionImageSuccess(EBMKAccountTransactionImageResponse.EBMKAccountTransactionImageResponseResult ebmkAccountTransactionImageResponseResult) {
        // An empty image collection shows the no-image message instead of opening the viewer.
        if (ebmkAccountTransactionImageResponseResult != null && !ebmkAccountTransactionImageResponseResult.getAccountTransactionImagesCollection().isEmpty()) {
            for (int i = 0; i < ebmkAccountTransactionImageResponseResult.getAccountTransactionImagesCollection().size(); i++) {
                // Each image is stored in internal storage as its server file name plus ".png".
                String path = String.format("%s/%s.png", FileUtils.getInternalStoragePath(), ebmkAccountTransactionImageResponseResult.getAccountTransactionImagesCollection().get(i).getFileName());

                File file = new File(path);
                // Comparing canonical paths skips any entry whose name resolves outside the
                // storage folder, such as one containing "..".
                if (!isInsideFolder(new File(FileUtils.getInternalStoragePath()), file)) {
                    LogUtils.e(TAG, "Invalid cheque image file name");
                    continue;
                }
                byte[] imageAsBytes = Base64.decode(ebmkAccountTransactionImageResponseResult.getAccountTransactionImagesCollection().get(i).getImage(), Base64.DEFAULT);

                // A failed write is only logged. The path is still added to the lists afterwards.
                try (FileOutputStream os = new FileOutputStream(file)) {
                    os.write(imageAsBytes);
                } catch (FileNotFoundException e) {
                    LogUtils.e(TAG, "FileNotFoundException: " + e);
                } catch (IOException e) {
                    LogUtils.e(TAG, "IOException: " + e);
                }

                String absolutePath = file.getAbsolutePath();
                // The base name is the file name with every ".png" removed, so "scan.png" becomes
                // "scan".
                final String fileName = file.getName().replace(".png", "");

                pathsList.add(absolutePath);
                filenamesList.add(fileName);
            }

            // The viewer opens after the loop even if every entry was skipped.
            goToShowChequesActivity();

        } else {
            showDialogTopErrorMessageNoTitle(getString(R.string.no_cheque_image));
        }
    }

    /**
     * Canonical paths resolve ".." and symbolic links. Adding the trailing separator keeps a
     * sibling such as "/x/files2/a.png" from matching folder "/x/files". If either path cannot be
     * resolved, the file counts as outside.
     */
    private static boolean isInsideFolder(File folder, File file) {
        try {
            String folderPath = folder.getCanonicalPath();
            String filePath = file.getCanonicalPath();
            String prefix = folderPath.endsWith(File.separator) ? folderPath : folderPath + File.separator;
            return filePath.startsWith(prefix);
        } catch (IOException e) {
            return false;
        }
    }

    private void goToShowChequesActivity()
    {
        Intent intent = new Intent(getActivity(), AddonShowChequeActivity.class);
        // The activity is started with single-top and new-task flags.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        // The two lists go in as Serializable extras under these keys, in matching order.
        intent.putExtra("FILE_PATH", (Serializable)pathsList);
        intent.putExtra("FILENAME", (Serializable)filenamesList);
        startActivity(intent);
    }

    @Override
    public void onEBMKAccountTransactionImageFailed(String error, ErrorObj errorObj) {
        // Shows the presenter's error message in a top dialog without a title.
        showDialogTopErrorMessageNoTitle(error);
    }

}
