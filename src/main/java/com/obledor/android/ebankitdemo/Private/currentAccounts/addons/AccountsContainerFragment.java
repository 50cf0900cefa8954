/*
 * Shows a selected account product in two tabs, details at position 0 and transactions at position
 * 1, by swapping a child fragment into a content frame. onCreate reads the product and the
 * starting tab from the arguments that newInstance packs. onViewCreated then builds the tab
 * controller and, when a product is present, calls updateContent. Tab taps come back through
 * onTabSelected. It shares containerType, selectedContainerIndex and the two cached child
 * fragments with updateContent, and both refresh the toolbar menu. openFilter forwards to the
 * transactions child, so that child must have been built first.
 */
package com.obledor.android.ebankitdemo.Private.currentAccounts.addons;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obledor.android.ebankitdemo.R;
import com.obledor.android.ebankitdemo.adapters.genericProducts.addons.AccountsDetailsFragment;
import com.obledor.android.ebankitdemo.baseComponents.BaseFragment;
import com.obledor.android.ebankitdemo.components.productChooser.ProductInfo;
import com.obledor.android.ebankitdemo.components.productContainer.addons.ProductContainerFragment;
import com.obledor.android.ebankitdemo.controller.SuperRelativeLayout;
import com.obledor.android.ebankitdemo.controller.TabFragmentControllerPhone;
import com.obledor.android.ebankitdemo.interfaces.tabFragment.OnTabSelectedListener;

import java.util.ArrayList;
import java.util.List;

public class AccountsContainerFragment extends BaseFragment implements OnTabSelectedListener {

    /**
     * Bundle keys that tie newInstance to onCreate; the two must use the same strings or the
     * arguments are not found.
     */
    private static final String CONTAINER_TYPE = "CONTAINER_TYPE";
    private static final String ACCOUNT = "ACCOUNT";
    ProductContainerFragment productContainerFragment;
    protected SuperRelativeLayout rootView;
    protected Menu menu;
    /**
     * Tab positions, also used as containerType values; they match the order in which
     * formatTabController adds the tabs, details first and transactions second.
     */
    protected static final int DETAILS_POSITION_TAG = 0;
    protected static final int TRANSACTIONS_POSITION_TAG = 1;
    /**
     * Taken from the class object's identity hash, so it is the same for every instance during one
     * process run but not across runs.
     */
    protected static final Integer COMPONENT_TAG = AccountsContainerFragment.class.hashCode();
    protected ProductInfo productSelected;
    /**
     * Tab the controller starts on; it stays 0 (details) unless onViewCreated sees a transactions
     * containerType before building the tabs.
     */
    protected int selectedContainerIndex = 0;
    /**
     * Which tab's content is showing. onTabSelected overwrites it with the raw tapped position,
     * which updateContent and openFilter then read.
     */
    protected int containerType;
    private AccountsDetailsFragment detailsFragment;
    private AccountsTransactionsFragment transactionsFragment;
    private TextView mTopDisclaimer;

    /**
     * ProductInfo goes in through putSerializable, so it must implement Serializable; the fragment
     * later gets it back from the Bundle rather than from this reference.
     */
    public static AccountsContainerFragment newInstance(int containerType, ProductInfo productInfo) {
        AccountsContainerFragment fragment = new AccountsContainerFragment();
        Bundle args = new Bundle();
        args.putInt(CONTAINER_TYPE, containerType);
        args.putSerializable(ACCOUNT, productInfo);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each key is optional. Without ACCOUNT, productSelected stays null and onViewCreated
        // shows no content until updateContent is called. Without CONTAINER_TYPE, the field keeps
        // its default 0, the details tab.
        if (getArguments() != null) {
            if (getArguments().containsKey(ACCOUNT)) {
                productSelected = (ProductInfo) getArguments().getSerializable(ACCOUNT);
            }
            if (getArguments().containsKey(CONTAINER_TYPE)) {
                containerType = getArguments().getInt(CONTAINER_TYPE, DETAILS_POSITION_TAG);
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = (SuperRelativeLayout) inflater.inflate(R.layout.addons_fragment_product_details_container, container, false);
        // The loading indicator is hidden at once, and again after content is placed in
        // onViewCreated.
        rootView.hideLoadingView();
        mTopDisclaimer = rootView.findViewById(R.id.stop_cheques_create_disclaimer_Tv);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must run before formatTabController, which reads selectedContainerIndex. For example,
        // newInstance(1, p) sets index 1, so the controller opens with the transactions tab
        // selected.
        if (containerType == TRANSACTIONS_POSITION_TAG) {
            selectedContainerIndex = TRANSACTIONS_POSITION_TAG;
        }
        formatTabController();
        if (productSelected != null) {
            updateContent(productSelected);
        }
        rootView.hideLoadingView();
    }

    /**
     * Stores the product and shows the child for the current containerType. Only types 18, 1 and
     * 12 build a new child, plus 3, 2 and 19 for transactions; any other type keeps whatever
     * fragment the field already holds, and the details tab shows nothing if none exists yet. A
     * containerType other than 0 or 1 only stores the product.
     */
    public void updateContent(ProductInfo productSelected) {
        this.productSelected = productSelected;
        if (this.containerType == DETAILS_POSITION_TAG) {
            if (this.productSelected.getProductType().equals(18) ||
                    this.productSelected.getProductType().equals(1) ||
                    this.productSelected.getProductType().equals(12)) {
                detailsFragment = new AccountsDetailsFragment(this.productSelected);
            }
            // For details the toolbar gets an empty menu-id list, which removes the search action
            // that the transactions tab adds.
            changeToolbarItemVisibility(this.containerType);
            selectedContainerIndex = DETAILS_POSITION_TAG;
            if (detailsFragment != null) {
                getParentFragmentManager().beginTransaction().replace(R.id.products_content_frame_fl, detailsFragment).commit();
            }
        } else if (this.containerType == TRANSACTIONS_POSITION_TAG) {
            if (this.productSelected.getProductType().equals(18) ||
                    this.productSelected.getProductType().equals(12) ||
                    this.productSelected.getProductType().equals(1) ||
                    this.productSelected.getProductType().equals(3) ||
                    this.productSelected.getProductType().equals(2) ||
                    this.productSelected.getProductType().equals(19)) {
                transactionsFragment = AccountsTransactionsFragment.newInstance(this.productSelected.getNumber(), null, null);
            }
            // Replacing the frame drops the child that was there before; commit() schedules the
            // transaction instead of running it at once.
            getParentFragmentManager().beginTransaction().replace(R.id.products_content_frame_fl, transactionsFragment).commit();
            changeToolbarItemVisibility(this.containerType);
            selectedContainerIndex = TRANSACTIONS_POSITION_TAG;
        }
    }

    /**
     * Forwards only while the transactions tab is showing; it relies on updateContent or
     * onTabSelected having already created transactionsFragment.
     */
    public void openFilter() {
        if (containerType == TRANSACTIONS_POSITION_TAG){
            transactionsFragment.openFilter();
        }
    }

    /**
     * Called by the tab controller with the tapped position, which becomes the new containerType.
     * The transactions tab also accepts types 3, 2 and 19. When a product is set, the parent
     * container is then asked for content for that position; without one only containerType changes.
     */
    @Override
    public void onTabSelected(int containerType) {
        // Stored before the null check, so a tap made before any product is set still decides
        // which tab a later updateContent call fills.
        this.containerType = containerType;
        if (productSelected == null) {
            return;
        }
        // The parent is looked up again on every tap. If it is not a ProductContainerFragment, the
        // reference cached by an earlier tap stays in use.
        if (getParentFragment() instanceof ProductContainerFragment) {
            productContainerFragment = ((ProductContainerFragment) getParentFragment());
        }
        if (containerType == DETAILS_POSITION_TAG) {
            if (productSelected.getProductType().equals(18) ||
                    productSelected.getProductType().equals(1) ||
                    productSelected.getProductType().equals(12)) {
                detailsFragment = new AccountsDetailsFragment(productSelected);
            }
            if (detailsFragment != null) {
                getParentFragmentManager().beginTransaction().replace(R.id.products_content_frame_fl, detailsFragment).commit();
            }
            changeToolbarItemVisibility(containerType);
            selectedContainerIndex = DETAILS_POSITION_TAG;
            if (productContainerFragment != null) {
                // Asks the parent container to load its content for the tab that is now showing,
                // after the child swap and the menu update.
                productContainerFragment.callUmbracoContent(containerType);
            }
        } else if (containerType == TRANSACTIONS_POSITION_TAG) {
            if (productSelected.getProductType().equals(18) ||
                    productSelected.getProductType().equals(12) ||
                    productSelected.getProductType().equals(1)) {
                transactionsFragment = AccountsTransactionsFragment.newInstance(productSelected.getNumber(), null, null);
            } else if(productSelected.getProductType().equals(3) ||
                    productSelected.getProductType().equals(2) ||
                    productSelected.getProductType().equals(19) ){
                // Builds exactly the same fragment as the branch above: only the product number is
                // passed, and the other two arguments are null.
                transactionsFragment = AccountsTransactionsFragment.newInstance(productSelected.getNumber(), null, null);
            }
            getParentFragmentManager().beginTransaction().replace(R.id.products_content_frame_fl, transactionsFragment).commit();
            changeToolbarItemVisibility(containerType);
            selectedContainerIndex = TRANSACTIONS_POSITION_TAG;
            if (productContainerFragment != null) {
                productContainerFragment.callUmbracoContent(containerType);
            }
        }
    }

    /**
     * Builds the menu ids for the tab, with search only for transactions (1) and an empty list for
     * any other value. It sets them on the page configuration before asking the base fragment to
     * redraw the toolbar, because the redraw reads that configuration.
     */
    private void changeToolbarItemVisibility(int type) {
        List<Integer> listItems = new ArrayList<>();
        if(type == TRANSACTIONS_POSITION_TAG) {
            listItems.add(R.id.action_search);
        }
        getApplicationPage().getToolbarPageConfigs().setListMenuIds(listItems);
        updateToolbarMenuForExistingFragment();
    }


    /**
     * Creates the tab controller with this fragment as its listener, so taps arrive in
     * onTabSelected with positions 0 and 1. It passes selectedContainerIndex both at creation and
     * through setSelectedView.
     */
    private void formatTabController() {

        ArrayList<TabFragmentControllerPhone.TabFragmentItem> optionsTab = new ArrayList<>();
        optionsTab.add(new TabFragmentControllerPhone.TabFragmentItem(R.string.account_account_detail));
        optionsTab.add(new TabFragmentControllerPhone.TabFragmentItem(R.string.account_account_transaction));
        TabFragmentControllerPhone phone = TabFragmentControllerPhone.newInstance(optionsTab, this, false, selectedContainerIndex);
        phone.setSelectedView(selectedContainerIndex);

        // Uses the parent fragment manager, the same one that holds the content children placed by
        // updateContent and onTabSelected.
        getParentFragmentManager().beginTransaction().replace(R.id.products_tab_fragment_fl, phone).commit();
    }
}
