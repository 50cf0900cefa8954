/*
 * Serializable bundle of what a newly opened page starts from. The full constructor sets every
 * field, while the map-only constructor leaves operation, favourite and both product fields null,
 * so a page must check them. Only otherData can be replaced afterwards.
 */
package com.obledor.android.ebankitdemo.objects;

import com.obledor.android.core.model.network.objects.favourites.Favourite;
import com.obledor.android.core.model.network.objects.operations.Operation;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Data handed to the page that is opened: the operation or favourite to reuse, the product it was
 * opened from, and any other values by key.
 */
public class PageData implements Serializable {

    private Operation operation;
    private Favourite favourite;
    private String selectedProductNumber;
    private String selectedProductCurrency;
    /**
     * Declared as HashMap, not Map, because HashMap is Serializable and the Map interface is not;
     * the values put in it must also be Serializable for the whole object to serialize.
     */
    private HashMap<String, Object> otherData;

    public PageData(Operation operation, Favourite favourite, String selectedProductNumber,
                    String selectedProductCurrency, HashMap<String, Object> otherData) {
        this.operation = operation;
        this.favourite = favourite;
        this.selectedProductNumber = selectedProductNumber;
        this.selectedProductCurrency = selectedProductCurrency;
        this.otherData = otherData;
    }

    public PageData(HashMap<String, Object> otherData) {
        this.otherData = otherData;
    }

    public Operation getOperation() {
        return operation;
    }

    public Favourite getFavourite() {
        return favourite;
    }

    public String getSelectedProductNumber() {
        return selectedProductNumber;
    }

    public HashMap<String, Object> getOtherData() {
        return otherData;
    }

    public void setOtherData(HashMap<String, Object> otherData) {
        this.otherData = otherData;
    }
}
