package com.obledor.android.core.model.input.products;

import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ProductsInput extends BaseInput {
    private Boolean productVisible;
    private ArrayList<Integer> productStatus;
    private Integer transactionId;
    private ArrayList<String> currencies;

    public ProductsInput(Boolean productVisible, ArrayList<Integer> productStatus, Integer transactionId, ArrayList<String> currencies) {
        this.productVisible = productVisible;
        this.productStatus = productStatus;
        this.transactionId = transactionId;
        this.currencies = currencies;
    }

    public ProductsInput(Integer componentTag, List<ExtendedPropertie> extendedProperties, HashMap<String, String> customExtraHeaders, Boolean productVisible, ArrayList<Integer> productStatus, Integer transactionId, ArrayList<String> currencies) {
        super(componentTag, extendedProperties, customExtraHeaders);
        this.productVisible = productVisible;
        this.productStatus = productStatus;
        this.transactionId = transactionId;
        this.currencies = currencies;
    }

    public Boolean getProductVisible() {
        return productVisible;
    }

    public ArrayList<Integer> getProductStatus() {
        return productStatus;
    }

    public Integer getTransactionId() {
        return transactionId;
    }

    public ArrayList<String> getCurrencies() {
        return currencies;
    }
}
