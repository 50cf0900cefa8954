/*
 * Shows the cheques issued for one account over a date range, requested a page at a time through
 * the injected presenter. onCreate sets a default range covering the last six months and places a
 * product chooser for product type 18. The chooser reports the chosen account back through
 * onProductSelected, which resets to page 1 and loads. Success and failure callbacks fill the list
 * or show a warning or error, with a retry on the empty view after a failure. Scrolling asks for
 * the next page only while the last response reported more pages. The toolbar search button opens
 * a date filter whose result replaces the range and reloads from page 1.
 */
package com.obledor.android.ebankitdemo.Private.cheques;

import android.ebankit.com.uicomponents.dividers.SimpleDividerItemDecoration;
import android.ebankit.com.uicomponents.superRecyclerView.OnMoreListener;
import android.ebankit.com.uicomponents.superRecyclerView.SuperRecyclerView;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.obledor.android.core.features.presenters.cheques.IssuedChequesPresenter;
import com.obledor.android.core.features.views.cheques.IssuedChequesView;
import com.obledor.android.core.model.input.cheques.IssuedChequesInput;
import com.obledor.android.core.model.network.objects.cheques.ChequeBook;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.products.CustomerProduct;
import com.obledor.android.core.model.network.response.cheques.ResponseAccountCheques;
import com.obledor.android.core.utils.GlobalizationDateUtils;
import com.obledor.android.ebankitdemo.R;
import com.obledor.android.ebankitdemo.adapters.cheques.ChequesListViewAdapter;
import com.obledor.android.ebankitdemo.baseComponents.BaseActivity;
import com.obledor.android.ebankitdemo.baseComponents.BaseFragment;
import com.obledor.android.ebankitdemo.components.productChooser.ProductChooserFragment;
import com.obledor.android.ebankitdemo.controller.GenericFilterDialog;
import com.obledor.android.ebankitdemo.controller.SuperRelativeLayout;
import com.obledor.android.ebankitdemo.interfaces.ProductChooserInterface;
import com.obledor.android.ebankitdemo.objects.PageData;

import java.util.ArrayList;
import java.util.List;

import moxy.presenter.InjectPresenter;

import org.joda.time.DateTime;

public class IssuedChequesFragment extends BaseFragment implements ProductChooserInterface, IssuedChequesView, OnMoreListener, GenericFilterDialog.GenericFilterDialogInterface {

    /**
     * Derived from the class, so every cheque request from any instance carries the same tag.
     */
    private static final Integer COMPONENT_TAG = IssuedChequesFragment.class.hashCode();

    @InjectPresenter
    IssuedChequesPresenter issuedChequesPresenter;

    private String accountNumber;
    private String requestStartDate;
    private String requestEndDate;
    private ChequesListViewAdapter adapter;
    private SuperRecyclerView chequesListView;
    private ResponseAccountCheques responseChequeList;
    private FragmentManager fragmentManager;
    private View rootView;
    private TextView filterTextView;
    private View emptyView;
    private boolean serviceError = false;
    private boolean hasMorePages = false;
    /**
     * Each request asks for up to 1000 cheque books; further pages are fetched only when the
     * server reports more.
     */
    private int pageSize = 1000;
    /**
     * Page numbering starts at 1 and is reset to 1 whenever the account or the date range changes.
     */
    private int currentPage = 1;
    private List<ChequeBook> responseAccountStatementsList = new ArrayList<>();
    private SuperRelativeLayout mainContainerView;
    /**
     * Flips to false on the first filter opening, which freezes defaultFilterObjects at the range
     * in effect then.
     */
    private Boolean isFirstTimeDataLoading = true;
    private ArrayList<GenericFilterDialog.GenericFilterObject> defaultFilterObjects = new ArrayList<>();

    public static IssuedChequesFragment newInstance() {
        return new IssuedChequesFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PageData pageData = getPageData();
        // An account number from the page data is preselected in the chooser; without one, the
        // chooser is built without a preselection.
        if (pageData != null) {
            accountNumber = pageData.getSelectedProductNumber();
        }

        // Dates are kept in display format and converted to server format only when a request is
        // built.
        setInitialDate();
        fragmentManager = getFragmentManager();

        FragmentTransaction ft = fragmentManager.beginTransaction();
        ArrayList<Integer> productTypes = new ArrayList<>();
        // The chooser offers only products whose type id is 18.
        productTypes.add(18);

        ProductChooserFragment productChooserFragment;
        if (accountNumber != null) {
            productChooserFragment = ProductChooserFragment.newInstance(productTypes, accountNumber, null, getTransactionIdsCurrentPage()[0]);
        } else {
            productChooserFragment = ProductChooserFragment.newInstance(productTypes, null, getTransactionIdsCurrentPage()[0]);
        }
        ft.replace(R.id.chooser_frame, productChooserFragment).commit();
    }

    private void setInitialDate() {
        DateTime currentDate = new DateTime();
        // The default range runs from six months before now up to now.
        DateTime firstDay = currentDate.minusMonths(6);
        requestStartDate = GlobalizationDateUtils.getDateStringToDisplay(firstDay);
        requestEndDate = GlobalizationDateUtils.getDateStringToDisplay(currentDate);
    }

    @Override
    public void formatToolbarIcons() {
        super.formatToolbarIcons();
        // Without an activity there is no toolbar to search in, so the search button is left
        // unwired.
        if (getActivity() == null) {
            return;
        }
        View searchContainer = getActivity().findViewById(R.id.toolbar_container_search);
        searchContainer.setVisibility(View.VISIBLE);
        ImageView toolbarSearchBtn = searchContainer.findViewById(R.id.toolbar_search);
        toolbarSearchBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openFilter();
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_cheque_list, container, false);
        mainContainerView = rootView.findViewById(R.id.super_rl_container);
        mainContainerView.hideLoadingView();
        filterTextView = rootView.findViewById(R.id.filters_message_tv);
        chequesListView = rootView.findViewById(R.id.account_movements_lv);
        chequesListView.setLayoutManager(new LinearLayoutManager(getActivity()));
        chequesListView.setupMoreListener(this, 10);
        chequesListView.addItemDecoration(new SimpleDividerItemDecoration(getActivity()));
        emptyView = rootView.findViewById(R.id.empty_view);
        formatToolbarIcons();

        // The filter label shows the current range even before any data has loaded.
        formatFilterText();

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        setActionBarTitle(getTitleCurrentPage());
    }

    @Override
    public void onProductSelected(Object info) {
        // The chosen account is stored so that paging, retry and filtering reuse it without asking
        // the chooser again.
        accountNumber = ((CustomerProduct) info).getNumber();
        updateContent(info);
    }

    /**
     * A null product is ignored. Otherwise the adapter is cleared so populateList builds a fresh
     * one, and loading restarts at page 1.
     */
    protected void updateContent(Object newProductInfo) {
        if (newProductInfo != null) {
            if (adapter != null) {
                adapter.clear();
            }
            currentPage = 1;
            getChequeList(((CustomerProduct) newProductInfo).getNumber());
        }
    }

    private void getChequeList(String accountNumber) {
        IssuedChequesInput accountStatementParameter = new IssuedChequesInput(COMPONENT_TAG, null,
                pageSize, currentPage, accountNumber,
                GlobalizationDateUtils.convertDisplayStartDateToServer(requestStartDate),
                GlobalizationDateUtils.convertDisplayEndDateToServer(requestEndDate));
        issuedChequesPresenter.getAccountChequeList(accountStatementParameter);
    }

    @Override
    public void onGetAccountChequeListSuccess(ResponseAccountCheques responseAccountCheques) {
        serviceError = false;
        // A null response, result or cheque-book list is treated as empty. An empty but non-null
        // list passes here and is handled by populateList.
        if (responseAccountCheques != null && responseAccountCheques.getResult() != null && responseAccountCheques.getResult().getChequeBooks() != null) {
            rootView.findViewById(R.id.bottom_menu_operations_favourites_fl).setVisibility(View.VISIBLE);
            responseChequeList = responseAccountCheques;
            // Results are appended, so this list accumulates every page loaded so far.
            responseAccountStatementsList.addAll(responseAccountCheques.getResult().getChequeBooks());
            populateList();
            // The paging flag is updated after the list is filled, and onMoreAsked reads it on the
            // next scroll.
            hasMorePages = responseAccountCheques.getResult().getHasMorePages();
        } else {
            chequesListView.setVisibility(View.INVISIBLE);
            rootView.findViewById(R.id.bottom_menu_operations_favourites_fl).setVisibility(View.GONE);
            showWarningMessage(mainContainerView, getResources().getString(R.string.cheques_consult_empty_list));
        }
    }

    @Override
    public void onGetAccountChequeListFailed(String errorMessage, ErrorObj error) {
        // serviceError stays true until a later success, and while it is true a tap on the empty
        // view retries with the stored account.
        serviceError = true;
        chequesListView.setVisibility(View.INVISIBLE);
        rootView.findViewById(R.id.bottom_menu_operations_favourites_fl).setVisibility(View.GONE);
        showErrorMessage(mainContainerView, errorMessage);
        emptyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (serviceError) {
                    getChequeList(accountNumber);
                    rootView.findViewById(R.id.empty_view).setVisibility(View.GONE);
                }
            }
        });
    }

    private void populateList() {
        if (responseChequeList != null && responseChequeList.getResult() != null
                && responseChequeList.getResult().getChequeBooks() != null
                && !responseChequeList.getResult().getChequeBooks().isEmpty()) {
            chequesListView.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.INVISIBLE);
            // When there is no adapter or it was just cleared, a new one is built from this page
            // alone. Otherwise this page's items are appended, so page 2 adds to page 1 instead of
            // replacing it.
            if (adapter == null || adapter.getItemCount() == 0) {
                adapter = new ChequesListViewAdapter((BaseActivity) getActivity(), R.layout.adapter_cheque_list, responseChequeList.getResult().getChequeBooks());
                chequesListView.setAdapter(adapter);
            } else {
                ChequeBook[] newItems = responseChequeList.getResult().getChequeBooks()
                        .toArray(new ChequeBook[responseChequeList.getResult().getChequeBooks().size()]);
                adapter.addAll(newItems);
            }
        } else {
            chequesListView.setVisibility(View.INVISIBLE);
            rootView.findViewById(R.id.bottom_menu_operations_favourites_fl).setVisibility(View.GONE);
            showWarningMessage(mainContainerView, getResources().getString(R.string.cheques_consult_empty_list));
        }
    }

    public void openFilter() {
        ArrayList<GenericFilterDialog.GenericFilterObject> filterObjects = new ArrayList<>();

        filterObjects.add(new GenericFilterDialog.GenericFilterObject(GenericFilterDialog.INPUT_TYPE_DATE_RANGE, "",
                getResources().getString(R.string.general_from_uppercase),
                getResources().getString(R.string.general_to_uppercase),
                requestStartDate, requestEndDate));

        // The first call stores this range as the dialog's defaults, so later openings can offer a
        // reset to the initial range.
        if (isFirstTimeDataLoading) {
            defaultFilterObjects = filterObjects;
            isFirstTimeDataLoading = false;
        }

        GenericFilterDialog.showGenericFilter(this,
                filterObjects, false, defaultFilterObjects).show(getChildFragmentManager(), GenericFilterDialog.TAG);
    }

    @Override
    public void onMoreAsked(int overallItemsCount, int itemsBeforeMore, int maxLastVisiblePosition) {
        // Scrolling near the end loads the next page for the stored account. When there are no
        // more pages, the loading indicator is hidden instead.
        if (hasMorePages) {
            currentPage++;
            getChequeList(accountNumber);
        } else {
            chequesListView.hideMoreProgress();
        }
    }

    private void formatFilterText() {
        // The label reads as the "between" string, the start date, the "and" string and the end
        // date, all in display format.
        String dateFilterText = getResources().getString(R.string.issued_cheques_between) + " " + requestStartDate + " " + getResources().getString(R.string.general_and) + " " + requestEndDate;
        filterTextView.setText(dateFilterText);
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
    public void onSearchClicked(ArrayList<GenericFilterDialog.GenericFilterResult> resultList) {

        if (resultList == null) {
            return;
        }

        // The first result holds the date range, with the start at index 0 and the end at index 1.
        // A null result restores the default six-month range.
        if (resultList.get(0).getResult() != null) {
            ArrayList<String> dateRanges = new ArrayList<>();
            dateRanges = (ArrayList<String>) resultList.get(0).getResult();
            requestStartDate = dateRanges.get(0);
            requestEndDate = dateRanges.get(1);
        } else {
            setInitialDate();
        }

        // Clearing the adapter makes the next populateList build a new adapter rather than append
        // to results from the old range.
        if (adapter != null) {
            adapter.clear();
        }
        currentPage = 1;

        getChequeList(accountNumber);
        // The label is updated as soon as the request is sent, before any response arrives.
        formatFilterText();
    }
}
