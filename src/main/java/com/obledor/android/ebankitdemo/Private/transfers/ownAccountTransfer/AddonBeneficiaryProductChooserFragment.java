package com.obledor.android.ebankitdemo.Private.transfers.ownAccountTransfer;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obledor.android.core.model.network.objects.corporate.CorporateCustomGroup;
import com.obledor.android.ebankitdemo.R;
import com.obledor.android.ebankitdemo.components.productChooser.ProductInfo;

import java.util.ArrayList;

import org.apache.commons.lang3.StringUtils;

/**
 * Chooser that can show a caller-given label as the prompt text while nothing is selected.
 * Everything else comes from the base chooser.
 */
public class AddonBeneficiaryProductChooserFragment extends BeneficiaryProductChooserFragment {
    /**
     * Bundle key for the prompt label. It shares the bundle with the base class keys, so it must
     * not reuse any of their names.
     */
    public static final String PRODUCTS_LIST_SELECT_LABEL = "PRODUCTS_LIST_SELECT_LABEL";
    private String selectLabel;

    /**
     * @param productNumber String. Defines the product that should be selected initially.
     * @param selectLabel   String. Defines the title text of the list page.
     * @param products      List. List of products to be shown to select from.
     * @return A new instance of fragment AddonBeneficiaryProductChooserFragment.
     */
    public static AddonBeneficiaryProductChooserFragment newInstance(String selectLabel, String productNumber, ArrayList<ProductInfo> products) {
        // Only the preselected number, the product list and the label are set. The base class
        // keeps its field defaults for the rest, such as product visibility true and an empty
        // corporate group list.
        AddonBeneficiaryProductChooserFragment fragment = new AddonBeneficiaryProductChooserFragment();
        Bundle args = new Bundle();
        args.putString(PRODUCT_NUMBER, productNumber);
        args.putSerializable(PRODUCTS_LIST, products);
        args.putSerializable(PRODUCTS_LIST_SELECT_LABEL, selectLabel);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * @param productNumber             String. Defines the product that should be selected initially.
     * @param selectLabel               String. Defines the title text of the list page.
     * @param products                  List. List of products to be shown to select from.
     * @param accountNumberToRemoveFromList   The account number that must be excluded from the listProducts.
     * @param selectedCorporateGroupId  Integer. Selected Corporate Group Id.
     * @param corporateCustomGroupsList ArrayList. List of corporate custom groups of groups to be shown.
     * @param productStatus             ArrayList. List of product statuses to be excluded from the list.
     * @param isProductVisible          Boolean. Product visibility flag passed on to the product list.
     * @param transactionId             Integer. Transaction Id of the transaction on which the product selection occurs.
     * @return A new instance of fragment AddonBeneficiaryProductChooserFragment.
     */
    public static AddonBeneficiaryProductChooserFragment newInstance(String selectLabel, String productNumber, ArrayList<ProductInfo> products,
                                                                     String accountNumberToRemoveFromList, Integer selectedCorporateGroupId,
                                                                     ArrayList<CorporateCustomGroup> corporateCustomGroupsList, ArrayList<Integer> productStatus,
                                                                     boolean isProductVisible, Integer transactionId, ArrayList<String> currencies) {
        // putInt unboxes selectedCorporateGroupId and transactionId, so passing null for either
        // throws NullPointerException here.
        AddonBeneficiaryProductChooserFragment fragment = new AddonBeneficiaryProductChooserFragment();
        Bundle args = new Bundle();
        args.putString(PRODUCT_NUMBER, productNumber);
        args.putSerializable(PRODUCTS_LIST, products);
        args.putString(ACCOUNT_TO_REMOVE_FROM_LIST, accountNumberToRemoveFromList);
        args.putInt(CORPORATE_GROUP_ID, selectedCorporateGroupId);
        args.putSerializable(CORPORATE_ACCOUNT_GROUPS, corporateCustomGroupsList);
        args.putSerializable(PRODUCT_STATUS, productStatus);
        args.putBoolean(IS_PRODUCT_VISIBLE, isProductVisible);
        args.putInt(TRANSACTION_ID, transactionId);
        args.putSerializable(PRODUCTS_LIST_SELECT_LABEL, selectLabel);
        args.putSerializable(CURRENCIES, currencies);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * @param productNumber             String. Defines the product that should be selected initially.
     * @param selectLabel               String. Defines the title text of the list page.
     * @param products                  List. List of products to be shown to select from.
     * @param accountNumberToRemoveFromList   The account number that must be excluded from the listProducts.
     * @param selectedCorporateGroupId  Integer. Selected Corporate Group Id.
     * @param corporateCustomGroupsList ArrayList. List of corporate custom groups of groups to be shown.
     * @param productStatus             ArrayList. List of product statuses to be excluded from the list.
     * @param isProductVisible          Boolean. Product visibility flag passed on to the product list.
     * @param transactionId             Integer. Transaction Id of the transaction on which the product selection occurs.
     * @return A new instance of fragment AddonBeneficiaryProductChooserFragment.
     */
    public static AddonBeneficiaryProductChooserFragment newInstance(String selectLabel, String productNumber, ArrayList<ProductInfo> products,
                                                                     String accountNumberToRemoveFromList, Integer selectedCorporateGroupId,
                                                                     ArrayList<CorporateCustomGroup> corporateCustomGroupsList, ArrayList<Integer> productStatus,
                                                                     boolean isProductVisible, Integer transactionId, ArrayList<String> currencies, String entityId) {
        // Same as the overload above plus ENTITY_ID. A non-null entity id makes the base onClick
        // pass it on to the list dialog.
        AddonBeneficiaryProductChooserFragment fragment = new AddonBeneficiaryProductChooserFragment();
        Bundle args = new Bundle();
        args.putString(PRODUCT_NUMBER, productNumber);
        args.putSerializable(PRODUCTS_LIST, products);
        args.putString(ACCOUNT_TO_REMOVE_FROM_LIST, accountNumberToRemoveFromList);
        args.putInt(CORPORATE_GROUP_ID, selectedCorporateGroupId);
        args.putSerializable(CORPORATE_ACCOUNT_GROUPS, corporateCustomGroupsList);
        args.putSerializable(PRODUCT_STATUS, productStatus);
        args.putBoolean(IS_PRODUCT_VISIBLE, isProductVisible);
        args.putInt(TRANSACTION_ID, transactionId);
        args.putSerializable(PRODUCTS_LIST_SELECT_LABEL, selectLabel);
        args.putSerializable(CURRENCIES, currencies);
        args.putString(ENTITY_ID, entityId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() is not null-checked, so this fragment must be built through one of the
        // newInstance methods. Without the key, selectLabel stays null and the layout's own title
        // text is kept.
        if (getArguments().containsKey(PRODUCTS_LIST_SELECT_LABEL)) {
            selectLabel = getArguments().getString(PRODUCTS_LIST_SELECT_LABEL);
        }
    }

    @Override
    public void populateView(ViewGroup productChooserLl, String productName, String productNumber) {
        // The base call must run first. It clears the container and inflates the row that this
        // method then edits.
        super.populateView(productChooserLl, productName, productNumber);

        if (productName == null && productNumber == null) {
            // Looked up on the container, which after the base call holds only the new row. So
            // this finds the same title view that the base class already made visible.
            chooserTitle = (TextView) productChooserLl.findViewById(R.id.chooser_title);
            // A null or empty label leaves the layout's default title text in place instead of
            // blanking it.
            if (StringUtils.isNotEmpty(selectLabel)) {
                chooserTitle.setText(selectLabel);
            }
            chooserTitle.setVisibility(View.VISIBLE);
        }
    }
}
