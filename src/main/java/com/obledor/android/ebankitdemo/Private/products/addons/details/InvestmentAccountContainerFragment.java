/*
 * Shows one investment account as three tabs (details, securities and history) inside a host
 * container. newInstance packs the account and a tab type into the arguments, and onCreate reads
 * them back. onViewCreated installs the tab bar and then, when an account is present, loads the
 * details tab. Each tab switch reported through onTabSelected replaces the content frame with a
 * fresh child fragment, resets the toolbar menu, adjusts the parent container's margins and
 * records the index in containerType and selectedContainerIndex. containerType later decides
 * whether openFilter reaches the history fragment.
 */
package com.obledor.android.ebankitdemo.Private.products.addons.details;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obledor.android.addons.accounts.response.investmentAccounts.InvestmentAccountItem;
import com.obledor.android.ebankitdemo.R;
import com.obledor.android.ebankitdemo.baseComponents.BaseFragment;
import com.obledor.android.ebankitdemo.components.addons.DetailsAdapterFragment;
import com.obledor.android.ebankitdemo.components.addons.investmentAccounts.InvestmentAccountHistoryFragment;
import com.obledor.android.ebankitdemo.components.addons.investmentAccounts.SecuritiesAdapterFragment;
import com.obledor.android.ebankitdemo.components.productContainer.addons.ProductContainerFragment;
import com.obledor.android.ebankitdemo.components.productChooser.ProductChooserPicker;
import com.obledor.android.ebankitdemo.controller.SuperRelativeLayout;
import com.obledor.android.ebankitdemo.controller.TabFragmentControllerPhone;
import com.obledor.android.ebankitdemo.interfaces.tabFragment.OnTabSelectedListener;

import java.util.ArrayList;
import java.util.List;

public class InvestmentAccountContainerFragment extends BaseFragment implements OnTabSelectedListener {

    /**
     * Argument-bundle keys written by newInstance and read back in onCreate, so the two must stay
     * in step.
     */
    private static String CONTAINER_TYPE = "containerType";
    private static String ACCOUNT = "investmentAccount";
    private InvestmentAccountItem accountSelected;
    /**
     * Holds the type passed to newInstance until a tab is chosen, then the chosen tab index;
     * updateContent and openFilter read it.
     */
    private int containerType;
    private transient DetailsAdapterFragment detailsFragment;
    private InvestmentAccountHistoryFragment historyFragment;
    private SecuritiesAdapterFragment securitiesFragment;
    ProductContainerFragment productContainerFragment;

    /**
     * Index given to the tab controller as its selected tab; updateContent resets it to the
     * details tab.
     */
    private Integer selectedContainerIndex = 0;
    /**
     * Tab positions, matching the order in which formatTabController adds the three tab titles.
     */
    private static final int DETAILS_POSITION_TAG = 0;
    private static final int SECURITIES_POSITION_TAG = 1;
    private static final int HISTORY_POSITION_TAG = 2;

    public InvestmentAccountContainerFragment() {
    }

    /**
     * Puts the tab type and the account, as a Serializable, into the fragment arguments, so both
     * are still there when the framework recreates the fragment.
     */
    public static InvestmentAccountContainerFragment newInstance(int type, InvestmentAccountItem account) {
        InvestmentAccountContainerFragment fragment = new InvestmentAccountContainerFragment();

        Bundle args = new Bundle();
        args.putInt(CONTAINER_TYPE, type);
        args.putSerializable(ACCOUNT, account);

        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Each key is read only when present, so a missing account leaves accountSelected null and
        // onViewCreated then skips loading content.
        if (getArguments() != null) {
            if (getArguments().containsKey(ACCOUNT)) {
                accountSelected = (InvestmentAccountItem) getArguments().getSerializable(ACCOUNT);
            }
            if (getArguments().containsKey(CONTAINER_TYPE)) {
                containerType = getArguments().getInt(CONTAINER_TYPE);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        SuperRelativeLayout rootView = (SuperRelativeLayout) inflater.inflate(R.layout.fragment_products_details_container, container, false);
        // The loading overlay is hidden at once because this container starts no request itself;
        // the child fragments fill it.
        rootView.hideLoadingView();

        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The tab bar is installed even without an account; the content frame is filled only when
        // accountSelected was read from the arguments.
        formatTabController();

        if (accountSelected != null) {
            updateContent();
        }
    }

    @Override
    public void onTabSelected(int index) {
        this.containerType = index;

        // The parent is captured only when it really is a ProductContainerFragment, so the margin
        // and content calls below can reach it.
        if (getParentFragment() instanceof ProductContainerFragment) {
            productContainerFragment = (ProductContainerFragment) getParentFragment();
        }

        // Each branch builds a new child for the chosen tab rather than reusing the stored one,
        // and swaps it into the shared content frame through the parent fragment manager.
        if (index == DETAILS_POSITION_TAG) {
            detailsFragment = DetailsAdapterFragment.newInstance(ProductChooserPicker.INVESTMENT_ACCOUNT, accountSelected);
            getParentFragmentManager().beginTransaction().replace(R.id.products_content_frame_fl, detailsFragment).commit();
            changeToolbarItemVisibility(index);

            productContainerFragment.addMarginsHistory(40, 20, 40, 30);
            selectedContainerIndex = DETAILS_POSITION_TAG;
            cleanFloatingActionButton();
        } else if (index == SECURITIES_POSITION_TAG) {
            securitiesFragment = SecuritiesAdapterFragment.newInstance(ProductChooserPicker.INVESTMENT_ACCOUNT, accountSelected);
            getParentFragmentManager().beginTransaction().replace(R.id.products_content_frame_fl, securitiesFragment).commit();
            changeToolbarItemVisibility(index);

            productContainerFragment.addMarginsHistory(40, 20, 40, 30);
            selectedContainerIndex = SECURITIES_POSITION_TAG;
            cleanFloatingActionButton();
        } else if (index == HISTORY_POSITION_TAG) {
            historyFragment = InvestmentAccountHistoryFragment.newInstance(ProductChooserPicker.INVESTMENT_ACCOUNT, accountSelected);
            getParentFragmentManager().beginTransaction().replace(R.id.products_content_frame_fl, historyFragment).commit();
            changeToolbarItemVisibility(index);

            // History uses a bottom margin of 170 instead of 30, and unlike the other tabs it
            // leaves the floating action button in place.
            productContainerFragment.addMarginsHistory(40, 20, 40, 170);
            selectedContainerIndex = HISTORY_POSITION_TAG;
        }
        // Runs for every index, including one that matches no tab, always with an argument of 0.
        if (productContainerFragment != null) {
            productContainerFragment.callUmbracoContent(0);
        }
    }

    private void formatTabController() {
        ArrayList<TabFragmentControllerPhone.TabFragmentItem> presenterList = new ArrayList<>();
        presenterList.add(new TabFragmentControllerPhone.TabFragmentItem(R.string.general_details));
        presenterList.add(new TabFragmentControllerPhone.TabFragmentItem(R.string.investment_account_securities));
        presenterList.add(new TabFragmentControllerPhone.TabFragmentItem(R.string.investment_account_history));

        // selectedContainerIndex is both passed to the controller and set as its selected view, so
        // the highlighted tab matches the last content shown.
        TabFragmentControllerPhone fragment = TabFragmentControllerPhone.newInstance(presenterList, this, false, selectedContainerIndex);
        fragment.setSelectedView(selectedContainerIndex);
        getParentFragmentManager().beginTransaction().replace(R.id.products_tab_fragment_fl, fragment).commit();
    }

    private void changeToolbarItemVisibility(int index) {
        // Only the history tab gets a menu item: index 2 yields [action_search], while 0 or 1
        // yield an empty list, which removes the search action after leaving history.
        List<Integer> idsList = new ArrayList<Integer>();
        switch (index) {
            case HISTORY_POSITION_TAG:
                idsList.add(R.id.action_search);
                break;
        }

        getApplicationPage().getToolbarPageConfigs().setListMenuIds(idsList);
        // The new ids are stored in the page config first, then the toolbar of the current
        // fragment is redrawn from them.
        updateToolbarMenuForExistingFragment();
    }

    public void updateContent() {
        // Always shows the details tab and marks it selected, while the toolbar menu is set from
        // containerType.
        detailsFragment = DetailsAdapterFragment.newInstance(ProductChooserPicker.INVESTMENT_ACCOUNT, accountSelected);
        getParentFragmentManager().beginTransaction().replace(R.id.products_content_frame_fl, detailsFragment).commit();
        changeToolbarItemVisibility(this.containerType);

        selectedContainerIndex = DETAILS_POSITION_TAG;
    }

    public void openFilter() {
        // Only the history tab (index 2) has a filter; indices 0 and 1 do nothing.
        switch (containerType) {
            case 0:
                break;
            case 1:
                break;
            case HISTORY_POSITION_TAG:
                historyFragment.openFilter();
                break;
        }
    }
}
