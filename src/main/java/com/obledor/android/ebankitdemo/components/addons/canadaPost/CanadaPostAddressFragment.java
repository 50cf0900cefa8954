/*
 * Shows a dialog page where the user types an address and picks a match from a list that the
 * search presenter fills. onCreate reads CanadaPostAddressPageArgs, and onCreateView builds the
 * views. onCreateView also runs a first search when the argument item has address text, and
 * attaches a watcher that searches one second after the last edit. Search responses replace the
 * adapter's items. Tapping an item either starts a narrower search or passes a detail request to
 * the caller's filter interface and closes the dialog. The toolbar close action is routed through
 * checkOpenAddresses.
 */
package com.obledor.android.ebankitdemo.components.addons.canadaPost;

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

import com.obledor.android.addons.customer.canadaPost.presenters.CanadaPostSearchPresenter;
import com.obledor.android.addons.customer.canadaPost.request.EBMKCanadaPostSearchDetailInput;
import com.obledor.android.addons.customer.canadaPost.request.EBMKCanadaPostSearchInput;
import com.obledor.android.addons.customer.canadaPost.request.Item;
import com.obledor.android.addons.customer.canadaPost.response.CanadaPostSearchItem;
import com.obledor.android.addons.customer.canadaPost.response.EBMKCanadaPostSearchResponse;
import com.obledor.android.addons.customer.canadaPost.views.CanadaPostSearchView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.ebankitdemo.R;
import com.obledor.android.ebankitdemo.baseComponents.BaseFragment;
import com.obledor.android.ebankitdemo.controller.SuperRelativeLayout;
import com.obledor.android.ebankitdemo.interfaces.ToolbarOptionSelectedInterface;
import com.obledor.android.ebankitdemo.navigation.constants.TransactionIDs;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import moxy.presenter.InjectPresenter;

public class CanadaPostAddressFragment extends BaseFragment implements CanadaPostSearchView {

    /**
     * Milliseconds passed to Handler.postDelayed, so a search starts 1000 ms after the last edit.
     */
    public static final int TEXT_WATCHER_DELAY = 1000;
    /**
     * Hash of the class object, passed as the first argument of every search and detail input
     * built in this fragment.
     */
    private static final Integer COMPONENT_TAG = CanadaPostAddressFragment.class.hashCode();

    @InjectPresenter
    CanadaPostSearchPresenter searchPresenter;

    private RelativeLayout emptyResult;
    private RelativeLayout listResult;
    private EbkEditTextView addressLine1Ed;
    private TextView emptyAdressTv;
    private RecyclerView listResultRv;
    private TextView searchMessage;
    private SuperRelativeLayout rootView;
    private CanadaPostAddressFilterInterface canadaTransferAddressFilterInterface;
    /**
     * Current results; starts empty, is set from the page arguments and is replaced by each
     * non-empty search response.
     */
    private List<CanadaPostSearchItem> itemListFromList = new ArrayList<>();
    private CanadaPostAddressAdapter adapter;


    private CanadaPostSearchItem searchItem;
    /**
     * Built when a tapped item allows a detail search; getDataFromFilter wraps it for the caller.
     */
    private EBMKCanadaPostSearchDetailInput searchDetailInput;
    private String addressToProcess;
    /**
     * Comes from the page arguments; onCreateView reads its address text without a null check, so
     * it must be set before the view is built.
     */
    public Item itemData;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must run before onCreateView, which reads itemData and addressToProcess.
        getArguments((CanadaPostAddressPageArgs) pageArgs);

    }

    @Override

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootView = (SuperRelativeLayout) inflater.inflate(R.layout.addon_canada_post_address_fragment, container, false);

        emptyResult = rootView.findViewById(R.id.canadapost_manage_es_rl);
        listResult = rootView.findViewById(R.id.canadapost_manage_rl);

        addressLine1Ed = rootView.findViewById(R.id.address_1_etv);
        emptyAdressTv = rootView.findViewById(R.id.address_empty_tv);
        listResultRv = rootView.findViewById(R.id.address_list_rv);
        searchMessage = rootView.findViewById(R.id.address_label_tv);

        // Runs before editAddress1SearchBox attaches the delayed-search watcher, so this prefill
        // is not seen by that watcher.
        if (addressToProcess != null)
            addressLine1Ed.setText(addressToProcess);

        // The first search sends the argument item unchanged and is skipped when its address text
        // is empty.
        EBMKCanadaPostSearchInput eBMKCanadaPostSearchInput  = new EBMKCanadaPostSearchInput(COMPONENT_TAG, null, null, TransactionIDs.EBMK_CANADA_POST_SEARCH, itemData);
        if (!itemData.getAddressText().isEmpty())
            searchPresenter.getSearchCanadaPost(eBMKCanadaPostSearchInput);

        setupLayoutResults();
        editAddress1SearchBox();

        hideLoading();

        // The base class result is discarded; the inflated rootView is what the fragment returns.
        super.onCreateView(inflater, container, savedInstanceState);

        return rootView;
    }

    @Override
    public void showLoading() {
        super.showLoading();
        // Also needs rootView, so this only works once onCreateView has run.
        rootView.showLoadingView();
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        rootView.hideLoadingView();
    }

    /**
     * Each qualifying call builds a new adapter over itemListFromList and replaces the previous
     * one. For example, with "12" in the field the list is hidden, while with "123 M" a fresh
     * adapter is set and the list shown.
     */
    private void setupLayoutResults() {
        if (itemListFromList != null) {
            if (addressLine1Ed.getText().length() >= 3) {

                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
                adapter = new CanadaPostAddressAdapter(itemListFromList, this, getInfoInterface());
                listResultRv.setLayoutManager(linearLayoutManager);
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


    @Override
    public void onResume() {
        super.onResume();
        // Registered again on every resume so the dialog's toolbar close action reaches this
        // fragment.
        getCurrentBaseDialogFragment().setToolbarOptionSelectedInterface(getCustomToolbarOptionSelectedInterface());
    }


    /**
     * If the address field is hidden, shows it again with the search label and sets its text to
     * itself; if it is visible, closes the dialog.
     */
    private void checkOpenAddresses() {
        if (addressLine1Ed.getVisibility() == View.GONE) {
            addressLine1Ed.setVisibility(View.VISIBLE);
            addressLine1Ed.setText(addressLine1Ed.getText());
            searchMessage.setVisibility(View.VISIBLE);
        } else {
            closeBaseDialog();
        }
    }


    private void editAddress1SearchBox() {

        addressLine1Ed.setTextWatcherValidator(new TextWatcher() {
            // Created with the no-argument constructor on the thread that builds the watcher, so
            // delayed searches run on that thread's looper.
            private final Handler mHandler = new Handler();
            private Runnable mRunnable;

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Debounce typing: drop the pending search before scheduling a new one
                if (mRunnable != null)
                    mHandler.removeCallbacks(mRunnable);
                // The lambda reads the Editable when it runs, not when it is scheduled. Typing
                // "123", then "123 M" quickly, sends one search for "123 M" 1000 ms after the last
                // change.
                mRunnable = () -> {
                    filterSearch(editable.toString());
                };
                mHandler.postDelayed(mRunnable, TEXT_WATCHER_DELAY);

            }
        });
    }

    /**
     * Searches only for 3 or more characters. The results arrive later through
     * onCanadaPostSearchSuccess, so the layout set up here starts from the cleared list. For
     * shorter text the list is hidden, and the empty-result layout is hidden too only when there
     * are no items.
     */
    private void filterSearch(String text) {
        if (text.length() >= 3) {
            showLoading();
            Item item = new Item();
            item.setAddressText(text);

            EBMKCanadaPostSearchInput eBMKCanadaPostSearchInput = new EBMKCanadaPostSearchInput(COMPONENT_TAG, null, null, TransactionIDs.EBMK_CANADA_POST_SEARCH, item);
            // Clearing before the request leaves the adapter built below empty until a response
            // fills it.
            itemListFromList.clear();
            searchPresenter.getSearchCanadaPost(eBMKCanadaPostSearchInput);

            listResultRv.setVisibility(View.VISIBLE);
            emptyResult.setVisibility(View.GONE);
            setupLayoutResults();
            if (adapter != null)
                adapter.filterList(itemListFromList);
            hideLoading();
        } else {
            if (itemListFromList.isEmpty()) {
                emptyResult.setVisibility(View.GONE);
                listResultRv.setVisibility(View.GONE);
            } else {
                listResultRv.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Nests the single detail input: the caller gets a one-element list whose AddressSearchResult
     * holds a one-element list containing searchDetailInput.
     */
    private ArrayList<AddressSearchResult> getDataFromFilter() {
        ArrayList<AddressSearchResult> searchResults = new ArrayList<>();
        ArrayList<EBMKCanadaPostSearchDetailInput> filters = new ArrayList<>();
        filters.add(searchDetailInput);
        searchResults.add(new AddressSearchResult(filters));
        return searchResults;
    }

    private CanadaPostAddressAdapter.ItemInterface getInfoInterface() {
        return new CanadaPostAddressAdapter.ItemInterface() {
            @Override
            public void onItemClicked(int pos) {
                // Any exception from the lookup or the calls below is caught and dropped, so the
                // tap then has no further effect.
                try {

                    // The item is looked up by the adapter's own current position.
                    searchItem = adapter.getItemList().get(adapter.getPosition());

                    // Detail-capable items end the page: the caller receives the detail request
                    // and the dialog closes. Other items start a further search with their text
                    // and id, and that response replaces the list.
                    if (searchItem.getIsAbleToSearchAddressDetail()) {
                        Item item = new Item();
                        item.setAddressText(searchItem.getText());
                        item.setAddressId(searchItem.getId());
                        searchDetailInput = new EBMKCanadaPostSearchDetailInput(COMPONENT_TAG, null, null, TransactionIDs.EBMK_CANADA_POST_SEARCH_DETAIL, item);
                        canadaTransferAddressFilterInterface.onSearchClicked(getDataFromFilter());
                        closeBaseDialog();
                    } else {

                        Item item = new Item();
                        item.setAddressText(searchItem.getText());
                        item.setAddressId(searchItem.getId());

                        EBMKCanadaPostSearchInput eBMKCanadaPostSearchInput = new EBMKCanadaPostSearchInput(COMPONENT_TAG, null, null, TransactionIDs.EBMK_CANADA_POST_SEARCH, item);
                        searchPresenter.getSearchCanadaPost(eBMKCanadaPostSearchInput);
                    }
                } catch (Exception e) {
                }
            }
        };
    }


    private ToolbarOptionSelectedInterface getCustomToolbarOptionSelectedInterface() {
        return (integer, value) -> {
            // Only the close action is handled; other toolbar options do nothing here.
            if (integer == R.id.action_close) {
                checkOpenAddresses();
            }
        };
    }

    /**
     * References are copied as given. A null list is taken as an empty one, which the search and
     * its results then fill.
     */
    private void getArguments(CanadaPostAddressPageArgs pageArgs) {
        this.itemListFromList = pageArgs.getCanadaPostSearchItemsList();
        if (this.itemListFromList == null)
            this.itemListFromList = new ArrayList<>();
        this.canadaTransferAddressFilterInterface = pageArgs.getTransferAddressFilterInterface();
        this.addressToProcess = pageArgs.getAddressToProcess();
        this.itemData = pageArgs.getItemData();
    }

    /**
     * A non-empty collection replaces the list only while the field still has 3 or more
     * characters. So a late response after the text was cut back to "12" just hides the list. A
     * null result or empty collection shows the empty-result layout for 3 or more characters.
     */
    @Override
    public void onCanadaPostSearchSuccess(EBMKCanadaPostSearchResponse response) {

        if (response.getResult() != null && response.getResult().getCollection().size() != 0) {

            if (addressLine1Ed.getText().length() >= 3) {
                this.itemListFromList = response.getResult().getCollection();

                // Items are copied into the adapter's own list and then notified, so the click
                // handler, which reads adapter.getItemList(), sees the new items.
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
    public void onCanadaPostSearchFailed(String errorMessage, ErrorObj errorCode) {
        // Failures only show the message at the top; the list and its visibility stay as they
        // were.
        showDialogTopErrorMessage(errorMessage);
    }

    /**
     * Extends Serializable so it can be held by CanadaPostAddressPageArgs, which is Serializable.
     * onSearchClicked receives the list built by getDataFromFilter.
     */
    public interface CanadaPostAddressFilterInterface extends Serializable {
        void onSearchClicked(ArrayList<AddressSearchResult> result);
    }

    /**
     * Holds a result of any type; the one construction in this fragment passes the list of detail
     * inputs from getDataFromFilter.
     */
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

}
