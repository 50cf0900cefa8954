/*
 * Shows the status history of one e-transfer as a page inside
 * ETransfersTransactionHistoryManagerFragment. When it is created, it attaches to the parent
 * manager, clears the toolbar menu and makes the back icon go to the previous page. When its view
 * is built, it sets up an empty list, asks for the bottom disclaimer content, and, depending on
 * the manager's operation, requests the history of the manager's selected item. A successful
 * history response replaces the adapter's rows, and the content response decides whether the
 * disclaimer is shown and is also passed on to the manager.
 */
package com.obledor.android.ebankitdemo.Private.transfers.addon.eTransfers.TransactionHistory;

import android.ebankit.com.uicomponents.utils.SafeClickListener;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obledor.android.addons.etransfers.presenters.etransfers.TransactionHistory.TransactionHistoryHistoryPresenter;
import com.obledor.android.addons.etransfers.request.etransfers.TransactionHistory.EBMKInteracETransfersHistoryHistoryInput;
import com.obledor.android.addons.etransfers.response.etransfers.TransactionHistory.EBMKInteracETransfersHistoryHistoryResponse;
import com.obledor.android.addons.etransfers.response.etransfers.TransactionHistory.InteracETransfersHistoryHistoryItem;
import com.obledor.android.addons.etransfers.response.etransfers.TransactionHistory.InteracETransfersHistoryItem;
import com.obledor.android.addons.etransfers.views.etransfers.transactionHistory.TransactionHistoryHistoryView;
import com.obledor.android.core.features.presenters.contents.ContentPresenter;
import com.obledor.android.core.features.views.contents.ContentView;
import com.obledor.android.core.model.input.contents.ContentInput;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.contents.ResponseContent;
import com.obledor.android.ebankitdemo.R;
import com.obledor.android.ebankitdemo.adapters.etransfers.addons.TransactionHistoryStatusAdapter;
import com.obledor.android.ebankitdemo.baseComponents.BaseFragment;
import com.obledor.android.ebankitdemo.controller.SuperRelativeLayout;
import com.obledor.android.ebankitdemo.navigation.constants.TransactionIDs;
import com.obledor.android.ebankitdemo.utils.UmbracoUtils;
import com.obledor.android.ebankitdemo.utils.enums.UmbracoEnum;

import java.util.ArrayList;
import java.util.List;

import moxy.presenter.InjectPresenter;

public class ETransfersTransactionHistoryStatusFragment extends BaseFragment implements TransactionHistoryHistoryView, ContentView {
    /**
     * Class.hashCode is an identity hash, so the tag stays the same within one process run but can
     * differ between runs; it is used for both presenter requests.
     */
    protected static final Integer COMPONENT_TAG = ETransfersTransactionHistoryStatusFragment.class.hashCode();
    /**
     * Given to the adapter in setupList; the success handler points this field at the response
     * list before copying it into the adapter.
     */
    private List<InteracETransfersHistoryHistoryItem> historyItemList = new ArrayList<>();
    private ETransfersTransactionHistoryManagerFragment managerFragment;
    private SuperRelativeLayout rootView;
    private RecyclerView statusHistoryRv;
    private TransactionHistoryStatusAdapter adapter;
    private InteracETransfersHistoryItem item;
    private TextView mBottomDisclaimer;
    @InjectPresenter
    TransactionHistoryHistoryPresenter presenter;
    @InjectPresenter
    ContentPresenter contentPresenter;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The parent must be the history manager, or the cast fails; every later step reads its
        // state through this reference.
        managerFragment = (ETransfersTransactionHistoryManagerFragment) getParentFragment();
        final ArrayList<Integer> emptyMenuIds = new ArrayList<>();

        // An empty id list leaves the toolbar with no menu items; onResume does the same again so
        // the menu stays empty when this page comes back into view.
        managerFragment.getApplicationPage().getToolbarPageConfigs().setListMenuIds(emptyMenuIds);
        managerFragment.setCustomBaseNavigationIconClickListener(new SafeClickListener(v -> managerFragment.previousPage()));
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated before the base call, and the base call's return value is
        // ignored; this fragment returns its own root view.
        rootView = (SuperRelativeLayout) inflater.inflate(R.layout.addons_etransfers_status_history_layout, container, false);
        super.onCreateView(inflater, container, savedInstanceState);
        statusHistoryRv = rootView.findViewById(R.id.status_history_rv);
        mBottomDisclaimer = rootView.findViewById(R.id.status_history_disclaimer_bottom_Tv);
        // The manager's history item must be set before this page is shown, because each request
        // branch below reads its history id.
        item = managerFragment.getHistoryItem();
        // The adapter is created before any request is sent, so the success handler always finds
        // it.
        setupList();
        callUmbracoContent();
        // The three checks are independent; an operation that matches none of them sends no
        // history request, and the list stays empty.
        if (managerFragment.getOperation() == AddonTransactionHistoryFragment.SEND_MONEY_OPERATION) {
            EBMKInteracETransfersHistoryHistoryInput request = new EBMKInteracETransfersHistoryHistoryInput(2000102, managerFragment.getEntityID(), item.getHistoryId());
            presenter.getTransactionHistoryHistoryDetails(COMPONENT_TAG, request);
        }
        if (managerFragment.getOperation() == AddonTransactionHistoryFragment.REQUEST_MONEY_OPERATION) {
            EBMKInteracETransfersHistoryHistoryInput request = new EBMKInteracETransfersHistoryHistoryInput(2000113, managerFragment.getEntityID(), item.getHistoryId());
            presenter.getTransactionHistoryHistoryDetails(COMPONENT_TAG, request);
        }
        if (managerFragment.getOperation() == AddonTransactionHistoryFragment.RECEIVED_MONEY_OPERATION) {
            EBMKInteracETransfersHistoryHistoryInput request = new EBMKInteracETransfersHistoryHistoryInput(TransactionIDs.EBMK_GET_RECEIVED_HISTORY_HISTORY_TRANSACTION, managerFragment.getEntityID(), item.getHistoryId());
            presenter.getTransactionHistoryHistoryDetails(COMPONENT_TAG, request);
        }


        return rootView;
    }

    private void callUmbracoContent() {
        // The arguments are the component tag, the e-transfers page tag and the mandatory bottom
        // disclaimer position, which is passed twice; onGetContentSuccess matches the response's
        // content id against that same position string.
        ContentInput contentInput = new ContentInput(
                COMPONENT_TAG,
                null,
                null,
                UmbracoEnum.ADDON_ETRANSFERS_PAGES.getTagName(),
                UmbracoUtils.UmbracoContentPositionEnum.MANDATORYBOTTOMDISCLAIMER.toString(),
                null,
                UmbracoUtils.UmbracoContentPositionEnum.MANDATORYBOTTOMDISCLAIMER.toString()
        );

        contentPresenter.getContent(contentInput);
    }

    @Override
    public void onResume() {
        super.onResume();

        // The title is set only when the inherited application page exists.
        if (applicationPage != null)
            applicationPage.getToolbarPageConfigs().setTitle(getResources().getString(R.string.etransfer_history));

        final ArrayList<Integer> emptyMenuIds = new ArrayList<>();
        managerFragment.getApplicationPage().getToolbarPageConfigs().setListMenuIds(emptyMenuIds);

    }

    @Override
    public void onEtransfersTransactionHistoryHistorySuccess(EBMKInteracETransfersHistoryHistoryResponse response) {
        // A response without a result leaves the current rows unchanged.
        if (response.getResult() != null) {
            historyItemList = response.getResult().getHistoryHistoryItemList();
            // If the adapter holds the list it was built with, clearing it here is harmless,
            // because the new rows come from the response list the field now points to.
            adapter.getHistoryItemList().clear();
            adapter.getHistoryItemList().addAll(historyItemList);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onEtransfersTransactionHistoryHistoryFailed(String message, ErrorObj error) {
        // On failure the existing rows are kept and only an error message is shown.
        showDialogTopErrorMessage(message);
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        // The base loading state and this layout's own loading overlay are toggled together.
        rootView.hideLoadingView();
    }

    @Override
    public void showLoading() {
        super.showLoading();
        rootView.showLoadingView();
    }

    public void setupList() {
        // Uses the activity as context, a row layout for each status entry and the current list,
        // which is empty at this point.
        adapter = new TransactionHistoryStatusAdapter(getActivity(), R.layout.addons_adapter_transaction_history_status, historyItemList);
        LinearLayoutManager layoutManager
                = new LinearLayoutManager(getActivity());
        statusHistoryRv.setLayoutManager(layoutManager);
        statusHistoryRv.setAdapter(adapter);
        adapter.notifyDataSetChanged();

    }

    @Override
    public void onGetContentSuccess(ResponseContent response) {
        if (response != null && response.getResult() != null) {

            // Only content whose id equals the disclaimer position, ignoring case, is handled; a
            // response with any other id leaves the disclaimer's visibility unchanged.
            if (response.getResult().getContentId().equalsIgnoreCase(UmbracoUtils.UmbracoContentPositionEnum.MANDATORYBOTTOMDISCLAIMER.toString())) {
                // An empty description hides the disclaimer; a non-empty one is shown and also
                // passed to the manager.
                if (!response.getResult().getDescription().isEmpty()) {
                    mBottomDisclaimer.setText(response.getResult().getDescription());
                    mBottomDisclaimer.setVisibility(View.VISIBLE);
                    managerFragment.setUmbracoContent(response);
                } else {
                    mBottomDisclaimer.setVisibility(View.GONE);
                }
            }
        } else {
            mBottomDisclaimer.setVisibility(View.GONE);
        }
    }


    @Override
    public void onGetContentFailed(String message, ErrorObj error) {
        // On failure the disclaimer is hidden, so the page never shows content that could not be
        // loaded.
        mBottomDisclaimer.setVisibility(View.GONE);
    }
}
