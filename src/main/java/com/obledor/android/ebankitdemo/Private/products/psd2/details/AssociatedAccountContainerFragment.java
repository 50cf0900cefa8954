/*
 * Shows an associated account as two tabs, details and transactions: a tab strip above a content
 * frame. newInstance packs the starting tab and the account into the arguments, and onCreate reads
 * them back. onViewCreated installs the tab controller with that tab selected. When an account is
 * present, it also shows that tab's content directly instead of waiting for a tap. Later tab
 * changes arrive through onTabSelected, which swaps the content frame and rebuilds the toolbar
 * actions. openFilter reaches the transactions fragment that the last switch to that tab created.
 */
package com.obledor.android.ebankitdemo.Private.products.psd2.details;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obledor.android.ebankitdemo.Private.products.psd2.details.transactionsList.AssociatedAccountTransactionsFragment;
import com.obledor.android.ebankitdemo.R;
import com.obledor.android.ebankitdemo.baseComponents.BaseFragment;
import com.obledor.android.ebankitdemo.components.DetailsAdapterFragment;
import com.obledor.android.ebankitdemo.components.productContainer.ProductContainerPageArgs;
import com.obledor.android.ebankitdemo.controller.SuperRelativeLayout;
import com.obledor.android.ebankitdemo.controller.TabFragmentControllerPhone;
import com.obledor.android.ebankitdemo.interfaces.tabFragment.OnTabSelectedListener;
import com.obledor.android.ebankitdemo.objects.openBanking.AssociatedAccount;

import java.util.ArrayList;
import java.util.List;

/**
 * Hosts the two tabs of an account at another bank: its details and its transactions. The tab
 * position and containerType share the same values, 0 for details and 1 for transactions.
 */
public class AssociatedAccountContainerFragment extends BaseFragment implements OnTabSelectedListener {

    /**
     * Argument keys shared by newInstance and onCreate; if the two ever used different strings,
     * onCreate would silently read its defaults.
     */
    private static final String CONTAINER_TYPE = "CONTAINER_TYPE";
    private static final String ACCOUNT = "ACCOUNT";
    /**
     * Tab positions of the controller; they follow the order in which onViewCreated adds the tab
     * items, details first and transactions second.
     */
    private static final int DETAILS_POSITION_TAG = 0;
    private static final int TRANSACTIONS_POSITION_TAG = 1;
    private AssociatedAccount associatedAccount;
    private int containerType;
    /**
     * Replaced on every switch to the transactions tab and kept when switching back to details,
     * which is why openFilter checks containerType rather than this field.
     */
    private AssociatedAccountTransactionsFragment transactionsFragment;

    public static AssociatedAccountContainerFragment newInstance(int containerType, AssociatedAccount associatedAccount) {
        AssociatedAccountContainerFragment fragment = new AssociatedAccountContainerFragment();
        Bundle args = new Bundle();
        args.putInt(CONTAINER_TYPE, containerType);
        // putSerializable needs AssociatedAccount to be Serializable; the arguments Bundle then
        // carries the account across recreation of the fragment.
        args.putSerializable(ACCOUNT, associatedAccount);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            associatedAccount = (AssociatedAccount) getArguments().getSerializable(ACCOUNT);
            // A missing type falls back to the details tab (0), so newInstance callers that never
            // set it open on details.
            containerType = getArguments().getInt(CONTAINER_TYPE, DETAILS_POSITION_TAG);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = (SuperRelativeLayout) inflater.inflate(R.layout.addons_fragment_product_details_container, container, false);
        // The container fetches nothing itself, so its loading view is hidden at once and only the
        // hosted tab fragments load data.
        rootView.hideLoadingView();
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ArrayList<TabFragmentControllerPhone.TabFragmentItem> optionsTab = new ArrayList<>();
        optionsTab.add(new TabFragmentControllerPhone.TabFragmentItem(R.string.account_account_detail));
        optionsTab.add(new TabFragmentControllerPhone.TabFragmentItem(R.string.account_account_transaction));
        // The starting tab is given to the controller both at creation and through
        // setSelectedView, so the strip opens highlighted on containerType.
        TabFragmentControllerPhone phone = TabFragmentControllerPhone.newInstance(optionsTab, this, false, containerType);
        phone.setSelectedView(containerType);
        // The tab strip here and the content in onTabSelected both go through the parent's
        // fragment manager, so they are siblings of this fragment rather than its children.
        getParentFragmentManager().beginTransaction().replace(R.id.products_tab_fragment_fl, phone).commit();
        if (associatedAccount != null) {
            // Shows the first content straight away; the controller only calls back on later taps.
            onTabSelected(containerType);
        }
    }

    /**
     * Shows the tab's content: the account's details, or its transactions with the search action.
     */
    @Override
    public void onTabSelected(int containerType) {
        // Remembered so that openFilter can tell which tab is shown.
        this.containerType = containerType;
        BaseFragment content;
        // Toolbar action ids for this tab: transactions adds search, details keeps the list empty,
        // which removes the search action left by the transactions tab.
        List<Integer> listItems = new ArrayList<>();
        if (containerType == TRANSACTIONS_POSITION_TAG) {
            // A new instance on each switch; it becomes the one that openFilter forwards to.
            transactionsFragment = AssociatedAccountTransactionsFragment.newInstance(associatedAccount);
            content = transactionsFragment;
            listItems.add(R.id.action_search);
        } else {
            content = DetailsAdapterFragment.newInstance(ProductContainerPageArgs.ProductType.ASSOCIATED_ACCOUNTS.getValue(), associatedAccount);
        }
        getParentFragmentManager().beginTransaction().replace(R.id.products_content_frame_fl, content).commit();
        // The menu ids must be set before updateToolbarMenuForExistingFragment, which rebuilds the
        // toolbar from them.
        getApplicationPage().getToolbarPageConfigs().setListMenuIds(listItems);
        updateToolbarMenuForExistingFragment();
    }

    /**
     * Filtering exists only on the transactions tab; on the details tab this call does nothing.
     */
    public void openFilter() {
        if (containerType == TRANSACTIONS_POSITION_TAG) {
            transactionsFragment.openFilter();
        }
    }
}
