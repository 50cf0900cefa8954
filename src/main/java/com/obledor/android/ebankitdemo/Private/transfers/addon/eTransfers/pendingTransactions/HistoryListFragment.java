/*
 * Shows history entries taken from the parent PendingTransactionsManagerFragment, plus a bottom
 * disclaimer loaded through ContentPresenter. onCreate registers this screen with the parent,
 * clears the toolbar menu ids, copies the parent's history list and sets the toolbar title.
 * onCreateView builds the RecyclerView on that list, or a state view when the list is null, and
 * then asks for the disclaimer. The presenter answers through onGetContentSuccess or
 * onGetContentFailed, which show or hide the disclaimer, and a non-empty answer is also stored on
 * the parent. onResume points the toolbar navigation icon to the parent's previousPage.
 */
package com.obledor.android.ebankitdemo.Private.transfers.addon.eTransfers.pendingTransactions;

import android.ebankit.com.uicomponents.utils.SafeClickListener;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obledor.android.core.features.presenters.contents.ContentPresenter;
import com.obledor.android.core.features.views.contents.ContentView;
import com.obledor.android.core.model.input.contents.ContentInput;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ObjectDetailValue;
import com.obledor.android.core.model.network.response.contents.ResponseContent;
import com.obledor.android.ebankitdemo.R;
import com.obledor.android.ebankitdemo.adapters.pendingTransactions.addons.PendingListAdapterHistory;
import com.obledor.android.ebankitdemo.baseComponents.BaseFragment;
import com.obledor.android.ebankitdemo.components.stateView.ApplicationStatesUtils;
import com.obledor.android.ebankitdemo.controller.SuperRelativeLayout;
import com.obledor.android.ebankitdemo.utils.UmbracoUtils;
import com.obledor.android.ebankitdemo.utils.enums.UmbracoEnum;

import java.util.ArrayList;
import java.util.List;

import moxy.presenter.InjectPresenter;

public class HistoryListFragment extends BaseFragment implements ContentView {

    /**
     * Identifies this screen to the parent and tags the content request; as the hash of the class
     * object, it is the same for every instance within one process.
     */
    private static final Integer COMPONENT_TAG = HistoryListFragment.class.hashCode();
    /**
     * Filled by Moxy through HistoryListFragment$$PresentersBinder, which assigns it directly and
     * so needs it non-private.
     */
    @InjectPresenter
    ContentPresenter contentPresenter;
    private PendingListAdapterHistory adapter;
    private PendingTransactionsManagerFragment pendingTransactionsManagerFragment;
    private RecyclerView recycler;
    private TextView mBottomDisclaimer;
    /**
     * The empty list is replaced in onCreate by the parent's list, which may be null; the adapter
     * is given that same reference.
     */
    private List<ObjectDetailValue> historyDetails = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Only the registration is null-guarded; the calls after it use the parent without a
        // check, so a parent of this type is required.
        pendingTransactionsManagerFragment = (PendingTransactionsManagerFragment) getParentFragment();
        if (pendingTransactionsManagerFragment != null) {
            pendingTransactionsManagerFragment.setBaseView(this);
            pendingTransactionsManagerFragment.COMPONENT_TAG = COMPONENT_TAG;
        }

        // An empty id list leaves the toolbar with no menu items for this screen before the menu
        // is refreshed below.
        ArrayList<Integer> ids = new ArrayList<>();
        pendingTransactionsManagerFragment.getApplicationPage().getToolbarPageConfigs().setListMenuIds(ids);
        historyDetails = pendingTransactionsManagerFragment.getHistoryDetails();

        pendingTransactionsManagerFragment.updateToolbarMenuForExistingFragment();
        pendingTransactionsManagerFragment.getApplicationPage().getToolbarPageConfigs().setTitle(getString(R.string.pending_transactions_status_history));
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = (SuperRelativeLayout) inflater.inflate(R.layout.addon_pending_transactions_history_list, container, false);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recycler = (RecyclerView) rootView.findViewById(R.id.pending_transaction_list_rv);
        recycler.setLayoutManager(layoutManager);

        // The loading view is shown and hidden within this method, because the list data is
        // already in memory.
        rootView.showLoadingView();

        adapter = new PendingListAdapterHistory(historyDetails);
        recycler.setAdapter(adapter);
        recycler.setVisibility(View.VISIBLE);

        // A null history keeps the adapter but hides the list and shows the state view; an empty
        // list still shows as a visible, empty RecyclerView.
        if (historyDetails == null) {
            recycler.setVisibility(View.GONE);
            showStateView(ApplicationStatesUtils.getEtransfersPendingTransactions());
        }
        adapter.notifyDataSetChanged();

        // Must be looked up before callUmbracoContent, because the presenter callbacks write to
        // this view.
        mBottomDisclaimer = (TextView) rootView.findViewById(R.id.history_mBottomdisclaimer_Tv);

        rootView.hideLoadingView();

        callUmbracoContent();

        // The superclass call comes after rootView is set up, and its return value is not used.
        super.onCreateView(inflater, container, savedInstanceState);

        return rootView;
    }

    private void callUmbracoContent() {
        // Requests the MANDATORYBOTTOMDISCLAIMER entry for the ADDON_ETRANSFERS_PAGES tag under
        // COMPONENT_TAG; the position name is passed both as the fifth and the seventh argument.
        ContentInput contentInput = new ContentInput(COMPONENT_TAG, null, null, UmbracoEnum.ADDON_ETRANSFERS_PAGES.getTagName(),
                UmbracoUtils.UmbracoContentPositionEnum.MANDATORYBOTTOMDISCLAIMER.toString(), null,
                UmbracoUtils.UmbracoContentPositionEnum.MANDATORYBOTTOMDISCLAIMER.toString());

        contentPresenter.getContent(contentInput);

    }

    @Override
    public void onGetContentSuccess(ResponseContent response) {
        if (response != null && response.getResult() != null) {
            // Responses with any other content id are ignored and leave the disclaimer as it was.
            if (response.getResult().getContentId().equalsIgnoreCase(UmbracoUtils.UmbracoContentPositionEnum.MANDATORYBOTTOMDISCLAIMER.toString())) {
                // Non-empty text is shown and the whole response is handed to the parent for later
                // steps; empty text hides the disclaimer.
                if (!response.getResult().getDescription().isEmpty()) {
                    mBottomDisclaimer.setText(response.getResult().getDescription());
                    mBottomDisclaimer.setVisibility(View.VISIBLE);
                    pendingTransactionsManagerFragment.setUmbracoContent(response);
                } else
                    mBottomDisclaimer.setVisibility(View.GONE);
            }
        } else {
            mBottomDisclaimer.setVisibility(View.GONE);
        }
    }

    @Override
    public void onGetContentFailed(String message, ErrorObj error) {
        // Any failure just hides the disclaimer; the message and error are not shown.
        mBottomDisclaimer.setVisibility(View.GONE);
    }

    @Override
    public void showLoading() {
        rootView.showLoadingView();
    }

    @Override
    public void hideLoading() {
        rootView.hideLoadingView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Set on every resume, so going back always reaches the parent's previous page; the lambda
        // is wrapped in SafeClickListener.
        pendingTransactionsManagerFragment.setCustomBaseNavigationIconClickListener(new SafeClickListener(v -> pendingTransactionsManagerFragment.previousPage()));
        // The toolbar configs are null-checked here before the navigation icon is unhidden, and
        // the menu is refreshed afterwards.
        if (pendingTransactionsManagerFragment.getApplicationPage() != null && pendingTransactionsManagerFragment.getApplicationPage().getToolbarPageConfigs() != null)
            pendingTransactionsManagerFragment.getApplicationPage().getToolbarPageConfigs().setHideNavigationIcon(false);
        pendingTransactionsManagerFragment.updateToolbarMenuForExistingFragment();
    }
}
