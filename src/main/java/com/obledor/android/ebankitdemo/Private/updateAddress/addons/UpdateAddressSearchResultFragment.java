/*
 * Lets the user look up an address through the Canada Post presenters and pick a result, inside a
 * parent UpdateAddressManager that holds the shared state (last query, chosen result, detail
 * input, detail item) and the page navigation. onCreate attaches to that parent. onCreateView
 * restores the last query, builds the result list and runs a first search when a query exists.
 * Typing is debounced for one second and searches once the text reaches three characters.
 * onCanadaPostSearchSuccess refills the list, and tapping a result either hands a detail input to
 * the manager or searches deeper with that result.
 */
package com.obledor.android.ebankitdemo.Private.updateAddress.addons;

import android.ebankit.com.uicomponents.editTextView.EbkEditTextView;
import android.ebankit.com.uicomponents.utils.SafeClickListener;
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

import com.obledor.android.addons.customer.canadaPost.presenters.CanadaPostSearchDetailPresenter;
import com.obledor.android.addons.customer.canadaPost.presenters.CanadaPostSearchPresenter;
import com.obledor.android.addons.customer.canadaPost.request.EBMKCanadaPostSearchDetailInput;
import com.obledor.android.addons.customer.canadaPost.request.EBMKCanadaPostSearchInput;
import com.obledor.android.addons.customer.canadaPost.request.Item;
import com.obledor.android.addons.customer.canadaPost.response.CanadaPostSearchItem;
import com.obledor.android.addons.customer.canadaPost.response.EBMKCanadaPostSearchDetailResponse;
import com.obledor.android.addons.customer.canadaPost.response.EBMKCanadaPostSearchResponse;
import com.obledor.android.addons.customer.canadaPost.response.SearchDetailItem;
import com.obledor.android.addons.customer.canadaPost.views.CanadaPostSearchDetailView;
import com.obledor.android.addons.customer.canadaPost.views.CanadaPostSearchView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.ebankitdemo.R;
import com.obledor.android.ebankitdemo.adapters.updateAddress.addons.updateAddressSearchResultAdapter;
import com.obledor.android.ebankitdemo.baseComponents.BaseFragment;
import com.obledor.android.ebankitdemo.controller.SuperRelativeLayout;
import com.obledor.android.ebankitdemo.interfaces.genericChooser.ListItemPositionInterface;
import com.obledor.android.ebankitdemo.navigation.constants.TransactionIDs;

import java.util.ArrayList;
import java.util.List;

import moxy.presenter.InjectPresenter;

public class UpdateAddressSearchResultFragment extends BaseFragment implements CanadaPostSearchView,
        CanadaPostSearchDetailView {
    /**
     * The identity hash of the class object, so every instance in one process sends the same
     * component tag on its requests.
     */
    private static final Integer COMPONENT_TAG = UpdateAddressSearchResultFragment.class.hashCode();

    /**
     * Package-visible so the presenter binder can assign it.
     */
    @InjectPresenter
    CanadaPostSearchPresenter searchPresenter;

    @InjectPresenter
    CanadaPostSearchDetailPresenter searchDetailPresenter;
    /**
     * fillDataAddress replaces this with the manager's stored query when the manager has one.
     */
    public Item itemData;
    private SuperRelativeLayout rootView;
    private updateAddressSearchResultAdapter adapter;
    private EbkEditTextView addressLine1Ed;
    private ListItemPositionInterface listItemPositionInterface;
    private RecyclerView listResultRv;
    /**
     * Starts empty and is later pointed at the collection of a non-empty search response.
     */
    private List<CanadaPostSearchItem> itemListFromList = new ArrayList<>();
    private UpdateAddressManager updateAddressManager;

    private RelativeLayout listResult;
    private RelativeLayout emptyResult;
    private CanadaPostSearchItem searchItem;
    private SearchDetailItem searchDetailItem;
    private TextView searchMessage;
    private TextView emptyAdressTv;



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast throws if the parent fragment is not an UpdateAddressManager; without a parent
        // the manager stays null.
        if (getParentFragment() != null)
            updateAddressManager = (UpdateAddressManager) getParentFragment();
        if (updateAddressManager != null)
            updateAddressManager.setBaseView(this);
        // Keeps this instance, with its result list and presenters, across configuration changes.
        setRetainInstance(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = (SuperRelativeLayout) inflater.inflate(R.layout.addons_update_address_search_fragment, container, false);
        emptyResult = rootView.findViewById(R.id.updateAddress_manage_es_rl);
        listResult = rootView.findViewById(R.id.updateAddress_manage_rl);
        addressLine1Ed = rootView.findViewById(R.id.address_1_etv);
        emptyAdressTv = rootView.findViewById(R.id.address_empty_tv);
        listResultRv = rootView.findViewById(R.id.address_list_rv);
        searchMessage=rootView.findViewById(R.id.address_label_tv);
        // Must run after the views are looked up, because it writes the search box and creates the
        // adapter that filterSearch and the search callbacks use.
        fillDataAddress();
        // The input is built in every case but is only sent when the restored query has text.
        EBMKCanadaPostSearchInput input = new EBMKCanadaPostSearchInput(COMPONENT_TAG, null, null, TransactionIDs.EBMK_CANADA_POST_SEARCH, itemData);
        if (itemData != null && itemData.getAddressText() != null && !(itemData.getAddressText().isEmpty())) {
            searchPresenter.getSearchCanadaPost(input);
        }
        editAddress1SearchBox();
        // Called after this fragment's own setup; its return value is dropped and this fragment's
        // root view is returned.
        super.onCreateView(inflater, container, savedInstanceState);
        return rootView;
    }

    @Override
    public void showLoading() {
        super.showLoading();
        rootView.showLoadingView();
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        rootView.hideLoadingView();
    }


    @Override
    public void onResume() {
        super.onResume();
        // Relies on the manager found in onCreate; each resume installs a new back-icon handler on
        // the parent.
        updateAddressManager.setCustomBaseNavigationIconClickListener(new SafeClickListener(view ->
                checkOpenAddresses()));
    }

    /**
     * Back press: re-shows the search box and its label if they were hidden; otherwise the manager
     * goes to the previous page.
     */
    private void checkOpenAddresses() {
        if (addressLine1Ed.getVisibility() == View.GONE) {
            addressLine1Ed.setVisibility(View.VISIBLE);
            addressLine1Ed.setText(addressLine1Ed.getText());
            searchMessage.setVisibility(View.VISIBLE);
        } else updateAddressManager.previousPage();
    }

    private void editAddress1SearchBox() {
        addressLine1Ed.setTextWatcherValidator(new TextWatcher() {
            // The no-argument Handler is bound to the looper of the thread that creates it, here
            // the UI thread, so the delayed search runs there.
            private final Handler mHandler = new Handler();
            private Runnable runnable;
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(final Editable editable) {
                // Debounce: drop the pending search before scheduling a new one
                mHandler.removeCallbacks(runnable);
                // editable.toString() is read when the runnable fires, so the search uses the text
                // as it is after the last keystroke. Typing "123" quickly schedules and cancels
                // twice, and only one search for "123" runs 1000 ms after the last key.
                runnable = () -> {
                    filterSearch(editable.toString());
                };
                mHandler.postDelayed(runnable, 1000);

            }

        });
    }

    /**
     * Searches only for three or more characters. For "ab" nothing is sent: the list is hidden,
     * and the empty panel is hidden as well only when no earlier results remain.
     */
    private void filterSearch(String text) {
        if (text.length() >= 3) {
            showLoading();
            Item item = new Item();
            item.setAddressText(text);
            // Stores the query in the manager so fillDataAddress can restore it when the view is
            // rebuilt.
            updateAddressManager.setSearchItem(item);
            EBMKCanadaPostSearchInput input = new EBMKCanadaPostSearchInput(COMPONENT_TAG, null, null, TransactionIDs.EBMK_CANADA_POST_SEARCH, item);
            searchPresenter.getSearchCanadaPost(input);
            // Old results are cleared and the list is shown empty until onCanadaPostSearchSuccess
            // copies the new results into the adapter.
            itemListFromList.clear();
            listResultRv.setVisibility(View.VISIBLE);
            emptyResult.setVisibility(View.GONE);
            adapter.filterList(itemListFromList);
            hideLoading();
        } else if (itemListFromList.isEmpty()) {
            emptyResult.setVisibility(View.GONE);
            listResultRv.setVisibility(View.GONE);
        } else listResultRv.setVisibility(View.GONE);
    }


    /**
     * Restores the query text, sets up the list, and hides the loading view when the search box
     * ends up empty.
     */
    private void fillDataAddress() {
        if (updateAddressManager.getSearchItem() != null)
            itemData = updateAddressManager.getSearchItem();
        if (itemData != null && itemData.getAddressText() != null)
            addressLine1Ed.setText(itemData.getAddressText());

        setupLayoutResults();
        if (addressLine1Ed.getText().isEmpty()) {
            hideLoading();
        }
    }

    /**
     * Starts with the empty panel hidden, then shows it if any cached result's description is not
     * contained in the current text. The list container is set visible after that loop in either
     * case. For example, with text "10 Main" and a cached description "Toronto", both panels end
     * up visible.
     */
    public void setupLayoutResults() {
        if (itemListFromList != null) {
            emptyResult.setVisibility(View.GONE);
            for (CanadaPostSearchItem temp : itemListFromList) {
                if (!addressLine1Ed.getText().contains(temp.getDescription())) {
                    emptyResult.setVisibility(View.VISIBLE);
                    listResult.setVisibility(View.GONE);
                }
            }

            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
            // The adapter is built over the same list object as itemListFromList, and a new
            // adapter replaces the old one on each call.
            adapter = new updateAddressSearchResultAdapter(R.layout.addons_adapter_update_address_results, this, itemListFromList, getListItemPositionInterfaceImplementation());
            listResultRv.setLayoutManager(linearLayoutManager);
            listResultRv.setAdapter(adapter);
            listResult.setVisibility(View.VISIBLE);
        } else {
            if (addressLine1Ed.getText().length() >= 3) {
                emptyResult.setVisibility(View.VISIBLE);
                listResult.setVisibility(View.GONE);
            } else {
                listResult.setVisibility(View.GONE);
            }
        }
    }


    private ListItemPositionInterface getListItemPositionInterfaceImplementation() {
        return new ListItemPositionInterface() {
            @Override
            public void onItemClicked(int position) {
                // Reads the adapter's stored position rather than the clicked position argument,
                // and ignores it when it falls outside the current list.
                if (adapter.getPosition() < 0 || adapter.getPosition() >= adapter.getItemList().size()) {
                    return;
                }
                searchItem = adapter.getItemList().get(adapter.getPosition());
                updateAddressManager.setCanadaPostSearchItem(searchItem);
                // A result that supports a detail lookup is not fetched here: the detail input is
                // given to the manager, which then returns to the first page.
                if (searchItem.getIsAbleToSearchAddressDetail()) {
                    Item item=new Item();
                    item.setAddressText(searchItem.getText());
                    item.setAddressId(searchItem.getId());
                    EBMKCanadaPostSearchDetailInput input=new EBMKCanadaPostSearchDetailInput(COMPONENT_TAG,null,null,TransactionIDs.EBMK_CANADA_POST_SEARCH_DETAIL,item);
                    updateAddressManager.setInput(input);
                    updateAddressManager.goToFirstPage();

                } else {
                    // Any other result runs a new search with that result's text and id; the
                    // response replaces the list through onCanadaPostSearchSuccess.
                    Item item=new Item();
                    item.setAddressText(searchItem.getText());
                    item.setAddressId(searchItem.getId());
                    EBMKCanadaPostSearchInput input = new EBMKCanadaPostSearchInput(COMPONENT_TAG, null, null, TransactionIDs.EBMK_CANADA_POST_SEARCH, item);
                    searchPresenter.getSearchCanadaPost(input);
                }
            }

            @Override
            public void onItemClickedValue(String code) {

            }
        };
    }




    @Override
    public void onCanadaPostSearchSuccess(EBMKCanadaPostSearchResponse response) {
        // A null result or an empty collection leaves the adapter unchanged. The empty panel is
        // shown only when the query has at least three characters.
        if (response.getResult() != null && response.getResult().getCollection().size() != 0) {
            itemListFromList = response.getResult().getCollection();
            // The adapter's own list is changed in place, so notifyDataSetChanged redraws rows
            // from it even though itemListFromList now points at the response collection.
            adapter.getItemList().clear();
            adapter.getItemList().addAll(itemListFromList);
            adapter.notifyDataSetChanged();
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
    public void onCanadaPostSearchFailed(String response, ErrorObj errorObj) {
        showDialogTopErrorMessageNoTitle(response);

    }


    @Override
    public void onCanadaPostSearchDetailSuccess(EBMKCanadaPostSearchDetailResponse response) {
        // The detail item is only passed to the manager; this fragment does not display it.
        if (response.getResult() != null) {
            searchDetailItem = response.getResult().getItem();
            updateAddressManager.setSearchDetailItem(searchDetailItem);
        }
    }

    @Override
    public void onCanadaPostSearchDetailFailed(String response, ErrorObj errorObj) {
        // The failure message is shown in a top error dialog without a title.
        showDialogTopErrorMessageNoTitle(response);

    }


}
