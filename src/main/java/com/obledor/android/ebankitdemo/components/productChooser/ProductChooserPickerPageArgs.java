/*
 * Carries the settings of a ProductChooserPicker as one Serializable value, so they can travel
 * with a page. Every field is fixed at construction except the product number, which
 * setProductNumber can change to move the first selection.
 */
package com.obledor.android.ebankitdemo.components.productChooser;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * What a ProductChooserPicker offers: the products of one type, with the given statuses (visible
 * ones only, when productVisible) and currencies, that the transaction may use; the one selected
 * first, the corporate group it starts on and the title over it.
 */
public class ProductChooserPickerPageArgs implements Serializable {

    /**
     * ProductChooserFragment passes null here when no account number is given.
     */
    private String productNumber;
    private final int productType;
    private final ArrayList<Integer> productStatus;
    private final int transactionId;
    private final String title;
    private final boolean productVisible;
    /**
     * Null when no corporate group is given; the shorter constructor always leaves it null.
     */
    private final Integer corporateGroupId;
    private final ArrayList<String> currencies;

    public ProductChooserPickerPageArgs(String productNumber, int productType, ArrayList<Integer> productStatus, int transactionId,
                                        String title, boolean productVisible, ArrayList<String> currencies) {
        // Same as the full constructor, but with no corporate group.
        this(productNumber, productType, productStatus, transactionId, title, productVisible, null, currencies);
    }

    public ProductChooserPickerPageArgs(String productNumber, int productType, ArrayList<Integer> productStatus, int transactionId,
                                        String title, boolean productVisible, Integer corporateGroupId, ArrayList<String> currencies) {
        this.productNumber = productNumber;
        this.productType = productType;
        // The list is kept as given, not copied, so later changes by the caller show through.
        this.productStatus = productStatus;
        this.transactionId = transactionId;
        this.title = title;
        this.productVisible = productVisible;
        this.corporateGroupId = corporateGroupId;
        this.currencies = currencies;
    }

    public String getProductNumber() {
        return productNumber;
    }

    public void setProductNumber(String productNumber) {
        this.productNumber = productNumber;
    }

    public int getProductType() {
        return productType;
    }

    /**
     * Returns the stored list itself, so changing it changes these settings.
     */
    public ArrayList<Integer> getProductStatus() {
        return productStatus;
    }

    public int getTransactionId() {
        return transactionId;
    }

    public String getTitle() {
        return title;
    }

    public boolean isProductVisible() {
        return productVisible;
    }

    public Integer getCorporateGroupId() {
        return corporateGroupId;
    }

    public ArrayList<String> getCurrencies() {
        return currencies;
    }
}
