/*
 * Bundles what the single-product list page needs: the products, the selected index and number,
 * the title, the selected corporate group, and the listeners that hear a row or group tap.
 * getProducts is the only getter that computes anything: on every call, it filters out one account
 * number. Every list is stored as the caller gave it.
 */
package com.obledor.android.ebankitdemo.components.productChooser;

import com.obledor.android.core.model.network.objects.corporate.CorporateCustomGroup;
import com.obledor.android.ebankitdemo.Private.products.corporate.CorporateGroupAccountClickInterface;
import com.obledor.android.ebankitdemo.interfaces.ProductListItemPositionInterface;

import java.util.ArrayList;

/**
 * What the list of products to choose from shows: the products (less the account to leave out),
 * the one selected, the title, the corporate group they belong to and its groups, the filters they
 * were loaded with, and who hears the choice.
 */
public class SingleProductChooserListArgs {

    /**
     * Kept as given and never changed here; getProducts reads it on each call.
     */
    private final ArrayList<ProductInfo> products;
    /**
     * Passed on untouched to the list adapter.
     */
    private final int productIndex;
    private final ProductListItemPositionInterface productListItemPositionInterface;
    private final String title;
    private final String selectedNumber;
    /**
     * Null when no corporate group is selected. SingleProductChooserListFragment also passes it
     * along with each product row.
     */
    private final Integer selectedCorporateGroupId;
    private final ArrayList<CorporateCustomGroup> corporateCustomGroupsList;
    /**
     * Handed to the list adapter for taps on a corporate group.
     */
    private final CorporateGroupAccountClickInterface corporateGroupAccountClickInterface;
    /**
     * Null leaves every product in the list.
     */
    private final String accountNumberToRemoveFromList;
    private final ArrayList<Integer> productStatus;
    private final Integer transactionId;
    private final ArrayList<String> currencies;
    private final boolean isProductVisible;
    /**
     * Always null when the shorter constructor is used.
     */
    private final String entityId;

    public SingleProductChooserListArgs(ArrayList<ProductInfo> products, int productIndex, ProductListItemPositionInterface productListItemPositionInterface,
                                        String title, String selectedNumber, Integer selectedCorporateGroupId,
                                        ArrayList<CorporateCustomGroup> corporateCustomGroupsList,
                                        CorporateGroupAccountClickInterface corporateGroupAccountClickInterface, String accountNumberToRemoveFromList,
                                        ArrayList<Integer> productStatus, Integer transactionId, ArrayList<String> currencies, boolean isProductVisible) {
        // Same as the full constructor, but with no entity id.
        this(products, productIndex, productListItemPositionInterface, title, selectedNumber, selectedCorporateGroupId, corporateCustomGroupsList,
                corporateGroupAccountClickInterface, accountNumberToRemoveFromList, productStatus, transactionId, currencies, isProductVisible, null);
    }

    public SingleProductChooserListArgs(ArrayList<ProductInfo> products, int productIndex, ProductListItemPositionInterface productListItemPositionInterface,
                                        String title, String selectedNumber, Integer selectedCorporateGroupId,
                                        ArrayList<CorporateCustomGroup> corporateCustomGroupsList,
                                        CorporateGroupAccountClickInterface corporateGroupAccountClickInterface, String accountNumberToRemoveFromList,
                                        ArrayList<Integer> productStatus, Integer transactionId, ArrayList<String> currencies, boolean isProductVisible,
                                        String entityId) {
        // All arguments are stored by reference, and none is checked for null here.
        this.products = products;
        this.productIndex = productIndex;
        this.productListItemPositionInterface = productListItemPositionInterface;
        this.title = title;
        this.selectedNumber = selectedNumber;
        this.selectedCorporateGroupId = selectedCorporateGroupId;
        this.corporateCustomGroupsList = corporateCustomGroupsList;
        this.corporateGroupAccountClickInterface = corporateGroupAccountClickInterface;
        this.accountNumberToRemoveFromList = accountNumberToRemoveFromList;
        this.productStatus = productStatus;
        this.transactionId = transactionId;
        this.currencies = currencies;
        this.isProductVisible = isProductVisible;
        this.entityId = entityId;
    }

    /**
     * The products to offer: those given, less the account to leave out.
     */
    public ArrayList<ProductInfo> getProducts() {
        // Returns a new list on every call, so callers may change it without touching the stored
        // products.
        ArrayList<ProductInfo> offered = new ArrayList<>();
        // Null products give an empty list rather than null.
        if (products != null) {
            for (ProductInfo product : products) {
                // Compares the excluded number against each product's number with equals. Every
                // product with that number is left out, not only the first. Example: numbers [A,
                // B, C] with B to remove give [A, C].
                if (accountNumberToRemoveFromList == null || !accountNumberToRemoveFromList.equals(product.getNumber())) {
                    offered.add(product);
                }
            }
        }
        return offered;
    }

    public int getProductIndex() {
        return productIndex;
    }

    public ProductListItemPositionInterface getProductListItemPositionInterface() {
        return productListItemPositionInterface;
    }

    public String getTitle() {
        return title;
    }

    public String getSelectedNumber() {
        return selectedNumber;
    }

    public Integer getSelectedCorporateGroupId() {
        return selectedCorporateGroupId;
    }

    public CorporateGroupAccountClickInterface getCorporateGroupAccountClickInterface() {
        return corporateGroupAccountClickInterface;
    }
}
