/*
 * Lets the user search for an address as they type, lists the matches, and hands the chosen
 * address back through a callback. onCreate reads the page arguments. onCreateView fills the
 * search box, runs a first search when the passed Item has address text, and builds the list.
 * After that, each text change searches again one second after the last keystroke, but only once
 * the text reaches three characters. Results come back through onCanadaPostSearchSuccess, which
 * copies them into the adapter's list. Tapping an item that supports a detail search sends a
 * detail request to both callback overloads and closes the dialog; any other item starts a new
 * search with its id.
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

import com.obledor.android.addons.wires.presenters.CanadaPostSearchPresenter;
import com.obledor.android.addons.wires.request.EBMKCanadaPostSearchDetailInput;
import com.obledor.android.addons.wires.request.EBMKCanadaPostSearchInput;
import com.obledor.android.addons.wires.request.Item;
import com.obledor.android.addons.wires.response.CanadaPostSearchItem;
import com.obledor.android.addons.wires.response.EBMKCanadaPostSearchResponse;
import com.obledor.android.addons.wires.views.CanadaPostSearchView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.ebankitdemo.R;
import com.obledor.android.ebankitdemo.baseComponents.BaseFragment;
import com.obledor.android.ebankitdemo.controller.SuperRelativeLayout;
import com.obledor.android.ebankitdemo.navigation.constants.TransactionIDs;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import moxy.presenter.InjectPresenter;

public class WireTransferAddressSearchResultFragment extends BaseFragment implements CanadaPostSearchView {

    /**
     * The value is the same for every instance and is sent as the component tag with each request.
     */
    private static final Integer COMPONENT_TAG = WireTransferAddressSearchResultFragment.class.hashCode();

    @InjectPresenter
    CanadaPostSearchPresenter searchPresenter;

    private SuperRelativeLayout rootView;
    private RecyclerView listResultRv;
    private RelativeLayout emptyResult, listResult;
    private EbkEditTextView addressLine1Ed;
    private WireTransferAddressSearchAdapter adapter;
    private TextView emptyAdressTv;
    /**
     * onCreate replaces this with the list from the page arguments, which may be null;
     * setupLayoutResults checks for that case.
     */
    private List<CanadaPostSearchItem> itemListFromList = new ArrayList<>();
    private WireTransferAddressFilterInterface wireTransferAddressFilterInterface;
    private EBMKCanadaPostSearchDetailInput searchDetailInput;
    private CanadaPostSearchItem searchItem;
    private String addressToProcess;
    /**
     * Read in onCreateView, which needs it and its address text to be non-null.
     */
    public Item itemData;
    /**
     * These stay false unless the page arguments carry both flags.
     */
    private boolean isIntermediaryBank, isCorrespondentBank;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The page must be opened with a WireTransferAddressSearchPageArgs, or this cast throws.
        WireTransferAddressSearchPageArgs args = (WireTransferAddressSearchPageArgs) pageArgs;
        getArguments(args);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = (SuperRelativeLayout) inflater.inflate(R.layout.addons_fragment_wire_transfer_address_search_result, container, false);
        emptyResult = (RelativeLayout) rootView.findViewById(R.id.searchAddress_manage_es_rl);
        listResult = (RelativeLayout) rootView.findViewById(R.id.searchAddress_manage_rl);
        addressLine1Ed = (EbkEditTextView) rootView.findViewById(R.id.address_1_etv);

        emptyAdressTv = (TextView) rootView.findViewById(R.id.address_empty_tv);
        listResultRv = (RecyclerView) rootView.findViewById(R.id.address_list_rv);

        if (addressToProcess != null) {
            addressLine1Ed.setText(addressToProcess);
        }

        EBMKCanadaPostSearchInput input = new EBMKCanadaPostSearchInput(
                COMPONENT_TAG,
                null,
                null,
                TransactionIDs.EBMK_CANADA_POST_SEARCH,
                itemData);
        // The first search uses the passed Item rather than the box text, so it can run even when
        // the box holds fewer than three characters.
        if (!itemData.getAddressText().isEmpty()){
        searchPresenter.getSearchCanadaPost(input);

        }
        // The adapter starts out wrapping the argument list; onCanadaPostSearchSuccess later
        // copies results into it.
        setupLayoutResults();
        editAddress1SearchBox();
        hideLoading();
        // super runs last, once the views are set up; its return value is ignored and rootView is
        // returned instead.
        super.onCreateView(inflater, container, savedInstanceState);
        return rootView;
    }

    @Override
    public void showLoading() {
        super.showLoading();
        rootView.showLoadingView();
    }

    public void hideLoading() {
        super.hideLoading();
        rootView.hideLoadingView();
    }

    /**
     * A new adapter around itemListFromList is made only when the box has at least three
     * characters. For example, "Ma" hides the list and "Mai" shows it. With a null list and three
     * or more characters, the empty-result panel is shown instead.
     */
    private void setupLayoutResults() {
        if (itemListFromList != null) {
            if (addressLine1Ed.getText().length() >= 3) {
                LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
                adapter = new WireTransferAddressSearchAdapter(itemListFromList, this, getInfoInterface());
                listResultRv.setLayoutManager(mLayoutManager);
                listResultRv.setAdapter(adapter);
                listResult.setVisibility(View.VISIBLE);
            } else {
                listResult.setVisibility(View.GONE);
            }
        } else {
            if (addressLine1Ed.getText().length() >= 3) {
                emptyResult.setVisibility(View.VISIBLE);
                listResult.setVisibility(View.GONE);
            } else {
                listResult.setVisibility(View.GONE);
            }
        }
    }

    private void editAddress1SearchBox() {
        addressLine1Ed.setTextWatcherValidator(new TextWatcher() {

            // There is one Handler per watcher, bound to the thread that builds the view, so the
            // delayed search runs on that thread.
            private final Handler mHandler = new Handler();

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(final Editable editable) {
                Runnable mRunnable = () -> filterSearch(editable.toString());
                // drop the search still pending from earlier keystrokes
                mHandler.removeCallbacksAndMessages(null);
                // Typing "Main" quickly queues a run for each key, but each keystroke drops the
                // one before it. Only the search for "Main" runs, one second after the last key.
                mHandler.postDelayed(mRunnable, 1000);
            }
        });
    }

    private void filterSearch(String text) {
        // Text shorter than three characters never reaches the presenter.
        if (text.length() >= 3) {
            showLoading();

            Item item = new Item();
            item.setAddressText(text);
            EBMKCanadaPostSearchInput input = new EBMKCanadaPostSearchInput(
                    COMPONENT_TAG,
                    null,
                    null,
                    TransactionIDs.EBMK_CANADA_POST_SEARCH,
                    item);
            // Emptied before the request so the shared list shows no old rows; the new rows arrive
            // in onCanadaPostSearchSuccess.
            itemListFromList.clear();
            searchPresenter.getSearchCanadaPost(input);
            listResultRv.setVisibility(View.VISIBLE);
            emptyResult.setVisibility(View.GONE);

            // With at least three characters this builds a fresh adapter around the same, now
            // empty, list object.
            setupLayoutResults();

            // Hands the same list to the adapter and redraws, so the list stays empty until
            // results arrive.
            if (adapter != null) adapter.filterList(itemListFromList);
            hideLoading();

        } else if (itemListFromList.isEmpty()) {
            emptyResult.setVisibility(View.GONE);
            listResultRv.setVisibility(View.GONE);
        } else {
            listResultRv.setVisibility(View.GONE);
        }
    }

    private void getArguments(WireTransferAddressSearchPageArgs args) {
        itemListFromList = args.getCanadaPostSearchItemsList();
        wireTransferAddressFilterInterface = args.getWireTransferAddressFilterInterface();
        addressToProcess = args.getAddressToProcess();
        // Both flags are copied only when both are present, because unboxing a null Boolean would
        // throw.
        if (args.getIntermediaryBank() != null && args.getCorrespondantBank() != null) {
            isIntermediaryBank = args.getIntermediaryBank();
            isCorrespondentBank = args.getCorrespondantBank();
        }
        itemData = args.getItemData();
    }

    private WireTransferAddressSearchAdapter.ItemInterface getInfoInterface() {
        return new WireTransferAddressSearchAdapter.ItemInterface() {
            @Override
            public void onItemClicked(int position) {
                try {
                    // The row comes from the adapter's stored position, not from the position
                    // argument. The adapter sets that position before calling here and clears its
                    // list only after this returns.
                    searchItem = adapter.getItemList().get(adapter.getPosition());
                    if (searchItem.getIsAbleToSearchAddressDetail()) {
                        Item item = new Item();
                        item.setAddressText(searchItem.getText());
                        item.setAddressId(searchItem.getId());

                        // Kept in a field because getDataFromFilter reads it when building the
                        // callback payload.
                        searchDetailInput = new EBMKCanadaPostSearchDetailInput(
                                COMPONENT_TAG,
                                null,
                                null,
                                TransactionIDs.EBMK_CANADA_POST_SEARCH_DETAIL,
                                item);

                        // Both callback overloads are called with the same payload; the second one
                        // also carries the bank flags.
                        wireTransferAddressFilterInterface.onSearchClicked(getDataFromFilter());
                        wireTransferAddressFilterInterface.onSearchClicked(getDataFromFilter(), isIntermediaryBank, isCorrespondentBank);
                        closeBaseDialog();

                    } else {
                        Item item = new Item();
                        item.setAddressText(searchItem.getText());
                        item.setAddressId(searchItem.getId());

                        EBMKCanadaPostSearchInput input = new EBMKCanadaPostSearchInput(
                                COMPONENT_TAG,
                                null,
                                null,
                                TransactionIDs.EBMK_CANADA_POST_SEARCH,
                                item);

                        // Searches again using the item's text and id; the new results replace the
                        // list through onCanadaPostSearchSuccess.
                        searchPresenter.getSearchCanadaPost(input);
                    }
                } catch (Exception e) {

                }
            }
        };
    }

    @Override
    public void onCanadaPostSearchSuccess(EBMKCanadaPostSearchResponse ebmkCanadaPostSearchResponse) {
        // A null result or an empty collection counts as no match.
        if (ebmkCanadaPostSearchResponse.getResult() != null && ebmkCanadaPostSearchResponse.getResult().getCollection().size() != 0) {
            // If the box has fallen below three characters in the meantime, the results are not
            // shown.
            if (addressLine1Ed.getText().length() >= 3) {
                itemListFromList = ebmkCanadaPostSearchResponse.getResult().getCollection();
                // Copies into the adapter's existing list object; itemListFromList now refers to
                // the response collection, which is a different object.
                adapter.getItemList().clear();
                adapter.getItemList().addAll(itemListFromList);

                listResultRv.setVisibility(View.VISIBLE);
                emptyResult.setVisibility(View.GONE);
                adapter.notifyDataSetChanged();
            } else {
                listResultRv.setVisibility(View.GONE);
            }
        } else {
            if (addressLine1Ed.getText().length() >= 3) {
                listResultRv.setVisibility(View.GONE);
                emptyResult.setVisibility(View.VISIBLE);
            } else {
                listResultRv.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onCanadaPostSearchFailed(String errormessage, ErrorObj error) {
        // A failure only shows the message; the list and panels stay as they were.
        showDialogTopErrorMessage(errormessage);
    }

    /**
     * Wraps searchDetailInput twice: a one-element list holding one AddressSearchResult, whose
     * result is itself a one-element list holding the request. The receiver has to unwrap both
     * levels.
     */
    private ArrayList<AddressSearchResult> getDataFromFilter() {
        ArrayList<AddressSearchResult> results = new ArrayList<>();

        ArrayList<Object> addressType = new ArrayList<>();

        addressType.add(searchDetailInput);

        AddressSearchResult intermediaryResult = new AddressSearchResult(addressType);

        results.add(intermediaryResult);

        return results;
    }

    public static class AddressSearchResult {
        private Object result;

        public AddressSearchResult(Object result) {
            this.result = result;
        }

        public Object getResult() {
            return result;
        }

        public void setResult(Object result) {
            this.result = result;
        }
    }

    /**
     * It extends Serializable so it can be carried inside the page arguments.
     */
    public interface WireTransferAddressFilterInterface extends Serializable {
        void onSearchClicked(ArrayList<WireTransferAddressSearchResultFragment.AddressSearchResult> searchResults);

        void onSearchClicked(ArrayList<WireTransferAddressSearchResultFragment.AddressSearchResult> searchResults, boolean isIntermediaryBank, boolean isCorrespondendBank);
    }
}
