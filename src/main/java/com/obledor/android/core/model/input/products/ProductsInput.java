/*
 * Holds the filters for one products query: types, statuses, a visibility flag, a transaction id
 * and optionally currencies. Both constructors pass the tag and properties to BaseInput without
 * extra headers, and only the longer one sets currencies.
 */
package com.obledor.android.core.model.input.products;

import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;

import java.util.ArrayList;
import java.util.List;

public class ProductsInput extends BaseInput {
    private List<Integer> productTypes;
    /**
     * Statuses must be an ArrayList while types can be any List; both are stored by reference
     * without copying.
     */
    private ArrayList<Integer> productStatus;
    /**
     * Boxed Boolean, so null is possible in addition to true and false.
     */
    private Boolean productVisible;
    private Integer transactionId;
    /**
     * Left null by the shorter constructor, so getCurrencies returns null rather than an empty
     * list when no currencies were given.
     */
    private ArrayList<String> currencies;

    public ProductsInput(Integer componentTag, List<ExtendedPropertie> extendedProperties, List<Integer> productTypes, ArrayList<Integer> productStatus, Boolean productVisible, Integer transactionId) {
        super(componentTag, extendedProperties);
        this.productTypes = productTypes;
        this.productStatus = productStatus;
        this.productVisible = productVisible;
        this.transactionId = transactionId;
    }

    public ProductsInput(Integer componentTag, List<ExtendedPropertie> extendedProperties, List<Integer> productTypes, ArrayList<Integer> productStatus, Boolean productVisible, Integer transactionId, ArrayList<String> currencies) {
        super(componentTag, extendedProperties);
        this.productTypes = productTypes;
        this.productStatus = productStatus;
        this.productVisible = productVisible;
        this.transactionId = transactionId;
        this.currencies = currencies;
    }

    public List<Integer> getProductTypes() {
        return productTypes;
    }

    public ArrayList<Integer> getProductStatus() {
        return productStatus;
    }

    public Boolean getProductVisible() {
        return productVisible;
    }

    public Integer getTransactionId() {
        return transactionId;
    }

    public ArrayList<String> getCurrencies() {
        return currencies;
    }
}
