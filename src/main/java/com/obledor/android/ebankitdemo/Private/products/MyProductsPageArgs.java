/*
 * Holds the products page's arguments and exposes them only through getters; the class itself sets
 * no field. Left untouched, it opens the page in MyProducts mode, with the product visible and
 * every object field null.
 */
package com.obledor.android.ebankitdemo.Private.products;

import com.obledor.android.core.model.network.objects.corporate.CorporateCustomGroup;
import com.obledor.android.ebankitdemo.Private.products.corporate.CorporateGroupAccountClickInterface;
import com.obledor.android.ebankitdemo.components.productChooser.ProductInfo;
import com.obledor.android.ebankitdemo.interfaces.ProductListItemPositionInterface;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The products page's arguments: the mode it shows, the products to show instead of loading them,
 * and the filters of a corporate group's accounts. Serializable, so every field must be
 * serializable too.
 */
public class MyProductsPageArgs implements Serializable {

    /**
     * Which mode the page runs in; MyProducts is the default.
     */
    public enum PageType {
        MyProducts, ProductChooser, BeneficiaryProductChooser
    }

    /**
     * A List-typed field, so the list placed here must be a serializable implementation for the
     * arguments to serialize.
     */
    private List<ProductInfo> listProducts;
    /**
     * An interface-typed field; the object stored here must itself be serializable, or serializing
     * these arguments fails.
     */
    private ProductListItemPositionInterface productListItemPositionInterface;
    /**
     * A primitive, so it reads 0 when never set.
     */
    private int productIndex;
    private PageType pageType = PageType.MyProducts;
    /**
     * Boxed, so it reads null when never set, unlike productIndex.
     */
    private Integer selectedCorporateGroupId;
    private ArrayList<CorporateCustomGroup> corporateCustomGroupsList;
    /**
     * Its interface extends Serializable, which lets it travel with these arguments.
     */
    private CorporateGroupAccountClickInterface corporateGroupAccountClickInterface;
    private String accountNumberToRemoveFromList;
    private ArrayList<Integer> productStatus;
    /**
     * Defaults to true; only false changes it.
     */
    private boolean productVisible = true;
    /**
     * Boxed, so null when no transaction id was given.
     */
    private Integer transactionId;
    private ArrayList<String> currencies;
    private String title;

    public List<ProductInfo> getListProducts() {
        return listProducts;
    }

    public ProductListItemPositionInterface getProductListItemPositionInterface() {
        return productListItemPositionInterface;
    }

    public int getProductIndex() {
        return productIndex;
    }

    public PageType getPageType() {
        return pageType;
    }

    public Integer getSelectedCorporateGroupId() {
        return selectedCorporateGroupId;
    }

    public ArrayList<CorporateCustomGroup> getCorporateCustomGroupsList() {
        return corporateCustomGroupsList;
    }

    public CorporateGroupAccountClickInterface getCorporateGroupAccountClickInterface() {
        return corporateGroupAccountClickInterface;
    }

    public String getAccountNumberToRemoveFromList() {
        return accountNumberToRemoveFromList;
    }

    public ArrayList<Integer> getProductStatus() {
        return productStatus;
    }

    public boolean isProductVisible() {
        return productVisible;
    }

    public Integer getTransactionId() {
        return transactionId;
    }

    public ArrayList<String> getCurrencies() {
        return currencies;
    }

    public String getTitle() {
        return title;
    }
}
