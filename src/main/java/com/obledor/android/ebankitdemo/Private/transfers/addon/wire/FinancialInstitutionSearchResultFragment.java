/*
 * Searches for destination banks by name and hands the bank the user taps back to the caller named
 * in the page arguments. onCreate reads the page arguments; onCreateView then fills in the initial
 * search text, sends an immediate search if that text has at least three characters, and installs
 * a text watcher that runs filterSearch once typing has paused for one second. Each search is sent
 * through searchBankPresenter with COMPONENT_TAG, and onSearchBankSuccess or onSearchBankFailed
 * decide whether the result list or the empty-state view is shown. Tapping a row stores it in
 * searchItem, wraps it with getDataFromFilter and calls both FinancialInstitutionInterface methods
 * before closing the dialog.
 */
package com.obledor.android.ebankitdemo.Private.transfers.addon.wire;

import android.ebankit.com.uicomponents.editTextView.EbkEditTextView;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obledor.android.addons.wires.presenters.WiresBankSearchPresenter;
import com.obledor.android.addons.wires.request.EBMKWiresBankSearchInput;
import com.obledor.android.addons.wires.response.DestinationBankItem;
import com.obledor.android.addons.wires.response.EBMKWiresBankSearchResponse;
import com.obledor.android.addons.wires.views.WiresSearchBankView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.ebankitdemo.R;
import com.obledor.android.ebankitdemo.baseComponents.BaseFragment;
import com.obledor.android.ebankitdemo.controller.SuperRelativeLayout;
import com.obledor.android.ebankitdemo.interfaces.genericChooser.ListItemPositionInterface;
import com.obledor.android.ebankitdemo.utils.addons.AddonsUtilsCanadaLayer;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import moxy.presenter.InjectPresenter;

public class FinancialInstitutionSearchResultFragment extends BaseFragment implements WiresSearchBankView {

    /**
     * Starts empty and never holds null here. filterSearch clears it before each request, and
     * onSearchBankSuccess replaces it with the response collection.
     */
    private List<DestinationBankItem> destinationBankItemList = new ArrayList<>();
    private FinancialInstitutionSearchAdapter adapter;
    private SuperRelativeLayout rootView;
    private RelativeLayout emptyResult;
    private RelativeLayout listResult;
    private EbkEditTextView searchBankEtv;
    /**
     * Initial search text from the page arguments. It prefills the input and is the text
     * callServices sends.
     */
    private String financialInstitutionSearch;
    private TextView emptyBankResultTv;
    /**
     * The bank the user last tapped. It must be set before getDataFromFilter runs, because that
     * method reads it.
     */
    private DestinationBankItem searchItem;
    private RecyclerView listResultRv;

    private FinancialInstitutionInterface searchInterface;

    /**
     * onItemClicked calls both methods, in this order, and each receives its own list built by
     * getDataFromFilter.
     */
    public interface FinancialInstitutionInterface extends Serializable {

        void onSearchClickedFinancialInstitution(ArrayList<FinancialInstituionResult> responseDone);

        void onSearchClickedFinancialInstitutionBank(ArrayList<FinancialInstituionResult> responseDone,
                                                     boolean isCorrespondentBank, boolean isIntermediaryBank);
    }

    @InjectPresenter
    WiresBankSearchPresenter searchBankPresenter;

    private boolean isCorrespondentBank;
    private boolean isIntermediaryBank;

    /**
     * The identity hash of the class object, so it stays the same for the whole process. Every
     * search request built here is stamped with it.
     */
    private static final Integer COMPONENT_TAG = FinancialInstitutionSearchResultFragment.class.hashCode();

    /**
     * Holds an untyped payload. In this class the only payload is an ArrayList of
     * DestinationBankItem holding one bank, so receivers must cast it back.
     */
    public static class FinancialInstituionResult {

        private Object result;


        public FinancialInstituionResult(Object result) {
            this.result = result;
        }

        public Object getResult() {
            return result;
        }

        public void setResult(Object result) {
            this.result = result;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A retained instance survives configuration changes, so the loaded list and the page
        // arguments are kept across them.
        setRetainInstance(true);
        FinancialInstitutionPageArgs pageArgs = null;
        getArguments(pageArgs);
    }

    /**
     * Reads the inherited pageArgs field, which must be a FinancialInstitutionPageArgs; the
     * parameter is overwritten before it is used. This has to run before onCreateView, which reads
     * financialInstitutionSearch.
     */
    private void getArguments(FinancialInstitutionPageArgs pageArgs) {
        pageArgs = (FinancialInstitutionPageArgs) this.pageArgs;
        this.isIntermediaryBank = pageArgs.isIntermediaryBank();
        this.isCorrespondentBank = pageArgs.isCorrespondentBank();
        this.searchInterface = pageArgs.getFinancialInstitutionInterface();
        this.financialInstitutionSearch = pageArgs.getFinancialInstitutionSearch();
    }

    /**
     * Builds a list holding one result whose payload is a one-element list containing searchItem.
     * Calling it twice gives two separate lists.
     */
    private ArrayList<FinancialInstituionResult> getDataFromFilter() {
        ArrayList<FinancialInstituionResult> filters = new ArrayList<>();
        ArrayList<DestinationBankItem> resultDestinationBankItemList = new ArrayList<>();
        resultDestinationBankItemList.add(searchItem);
        FinancialInstituionResult result = new FinancialInstituionResult(resultDestinationBankItemList);
        filters.add(result);
        return filters;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = (SuperRelativeLayout) inflater.inflate(R.layout.addon_wires_search_financial_institution, container, false);
        emptyResult = rootView.findViewById(R.id.financial_institution_manage_es_rl);
        listResult = rootView.findViewById(R.id.financial_institution_manage_rl);
        searchBankEtv = rootView.findViewById(R.id.financial_information_ebk);
        searchBankEtv.setFilters(AddonsUtilsCanadaLayer.EmojiFilter.getFilter());
        emptyBankResultTv = rootView.findViewById(R.id.financial_institution_empty_tv);
        listResultRv = rootView.findViewById(R.id.financial_institution_rv);

        // The text watcher is installed later in this method, so this prefill does not schedule a
        // delayed search; the direct check below sends one instead.
        if (financialInstitutionSearch != null) {
            searchBankEtv.setText(financialInstitutionSearch);
        }

        // Three characters is the minimum used throughout this class. For example, "AB" sends
        // nothing, while "ABC" sends a request at once.
        if (searchBankEtv.getText().length() >= 3) {
            callServices();
        }

        editBankInputSearch();
        // Creates the adapter whenever the text has at least three characters. onSearchBankSuccess
        // depends on that adapter existing.
        setupLayoutResults();
        hideLoading();

        super.onCreateView(inflater, container, savedInstanceState);
        return rootView;
    }


    /**
     * Sends the prefilled financialInstitutionSearch value rather than the current text in the
     * box, and does not show the loading overlay.
     */
    private void callServices() {
        EBMKWiresBankSearchInput bankSearchInput = new EBMKWiresBankSearchInput();
        bankSearchInput.setComponentTag(COMPONENT_TAG);
        bankSearchInput.setSearchInput(financialInstitutionSearch);
        searchBankPresenter.getWiresSearchBankResults(bankSearchInput);
    }

    public void showLoading() {
        super.showLoading();
        rootView.showLoadingView();
    }

    public void hideLoading() {
        super.hideLoading();
        rootView.hideLoadingView();
    }


    private void editBankInputSearch() {
        // A Handler created without a Looper uses the current thread's Looper, so filterSearch
        // runs on the thread that built the view.
        final Handler mHandler = new Handler();
        searchBankEtv.setTextWatcherValidator(new TextWatcher() {
            // Last scheduled search, so a new keystroke can cancel it
            private Runnable mFilterTask;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(final Editable editable) {
                // Cancels the search still pending from the previous keystroke. For example,
                // typing "ABCD" quickly ends in a single search for "ABCD" one second after the
                // last key.
                if (mFilterTask != null) {
                    mHandler.removeCallbacks(mFilterTask);
                }
                // The text is read when the task runs, not when it is scheduled, so the task
                // always sees the latest text.
                mFilterTask = () -> filterSearch(editable.toString());
                mHandler.postDelayed(mFilterTask, 1000);
            }
        });
    }

    /**
     * With at least three characters, clears the list, sends the request, and rebuilds the adapter
     * around the now-empty list, so old results disappear until the response arrives. With shorter
     * text, hides the list, and also hides the empty-state view when nothing has been loaded.
     */
    private void filterSearch(String s) {
        if (s.length() >= 3) {
            showLoading();
            EBMKWiresBankSearchInput bankSearchInput = new EBMKWiresBankSearchInput();
            bankSearchInput.setComponentTag(COMPONENT_TAG);
            bankSearchInput.setSearchInput(s);
            destinationBankItemList.clear();
            searchBankPresenter.getWiresSearchBankResults(bankSearchInput);
            listResultRv.setVisibility(View.VISIBLE);
            emptyResult.setVisibility(View.GONE);
            setupLayoutResults();
            if (adapter != null) {
                adapter.filterList(destinationBankItemList);
            }
        } else {
            if (destinationBankItemList.isEmpty()) {
                emptyResult.setVisibility(View.GONE);
                listResultRv.setVisibility(View.GONE);
            } else {
                listResultRv.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Builds a new layout manager and a new adapter on every call with at least three characters.
     * With shorter text, only the result container is hidden.
     */
    private void setupLayoutResults() {
        if (destinationBankItemList != null) {
            if (searchBankEtv.getText().length() >= 3) {
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
                adapter = new FinancialInstitutionSearchAdapter(R.layout.addon_wires_search_financial_institution_adapter,
                        getActivity(), destinationBankItemList, getListItemPositionInterfaceImplementation());
                listResultRv.setLayoutManager(linearLayoutManager);
                listResultRv.setAdapter(adapter);
                listResult.setVisibility(View.VISIBLE);
            } else {
                listResult.setVisibility(View.GONE);
            }
        } else {
            if (searchBankEtv.getText().length() >= 3) {
                emptyResult.setVisibility(View.VISIBLE);
                listResult.setVisibility(View.GONE);
            } else {
                listResult.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onSearchBankSuccess(EBMKWiresBankSearchResponse response) {
        // The collection is filled in only when it is non-empty and the box still has at least
        // three characters, because the user may have deleted text while the request was running.
        // For example, if the user cut "ABC" down to "AB", the list stays hidden.
        if (response.getResult() != null && response.getResult().getCollection().size() != 0) {
            if (searchBankEtv.getText().length() >= 3) {
                destinationBankItemList = response.getResult().getCollection();
                // Copies the results into the adapter's own list and then notifies the adapter, so
                // the list the adapter was built with is not the one shown.
                adapter.getItemList().clear();
                adapter.getItemList().addAll(destinationBankItemList);
                listResultRv.setVisibility(View.VISIBLE);
                emptyResult.setVisibility(View.GONE);
                adapter.notifyDataSetChanged();
            } else {
                listResultRv.setVisibility(View.GONE);
            }
        } else {
            // An empty or missing result shows the empty-state view, but only while the query is
            // still long enough.
            if (searchBankEtv.getText().length() >= 3) {
                listResultRv.setVisibility(View.GONE);
                emptyResult.setVisibility(View.VISIBLE);
            } else {
                listResultRv.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onSearchBankFailed(String message, ErrorObj error) {
        // Whatever the length of the text, a failure shows the error and the empty-state view and
        // hides the list.
        showDialogTopErrorMessage(message);
        listResultRv.setVisibility(View.GONE);
        emptyResult.setVisibility(View.VISIBLE);
    }

    private ListItemPositionInterface getListItemPositionInterfaceImplementation() {
        return new ListItemPositionInterface() {
            @Override
            public void onItemClicked(int position) {
                // Ignores positions outside the adapter's current list, such as -1 or an index
                // left over after the list shrank.
                if (position < 0 || position >= adapter.getItemList().size()) {
                    return;
                }
                // searchItem must be assigned before the two getDataFromFilter calls below,
                // because both read it.
                searchItem = adapter.getItemList().get(position);
                searchInterface.onSearchClickedFinancialInstitution(getDataFromFilter());
                searchInterface.onSearchClickedFinancialInstitutionBank(getDataFromFilter(), isCorrespondentBank, isIntermediaryBank);
                // Closes the dialog only after both callbacks have run.
                closeBaseDialog();
            }

            @Override
            public void onItemClickedValue(String value) {

            }
        };
    }

}
