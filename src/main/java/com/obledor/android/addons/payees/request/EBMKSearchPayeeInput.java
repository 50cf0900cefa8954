/*
 * Holds the values of one payee search: the customer, the searched text, the transaction id and
 * the category. Most values come in through the full constructor, and the base input takes the
 * component tag and extended properties. Getters let the request builder copy each value out.
 */
package com.obledor.android.addons.payees.request;

import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;

import java.util.List;

/**
 * Input for the payee search: the searched text within a category, read by EBMKSearchPayeeRequest.
 */
public class EBMKSearchPayeeInput extends BaseInput {

    private String customerId;
    private String search;
    private Integer transactionId;
    /**
     * A primitive, so it is 0 rather than null when unset.
     */
    private int categoryId;

    /**
     * Leaves every field at its default: customerId, search and transactionId null, categoryId 0.
     */
    public EBMKSearchPayeeInput() {
    }

    /**
     * componentTag and extendedProperties go to BaseInput; the other four are stored here in
     * parameter order.
     */
    public EBMKSearchPayeeInput(Integer componentTag, List<ExtendedPropertie> extendedProperties, String customerId, String search, Integer transactionId, int categoryId) {
        super(componentTag, extendedProperties);
        this.customerId = customerId;
        this.search = search;
        this.transactionId = transactionId;
        this.categoryId = categoryId;
    }

    public String getCustomerId() {
        return customerId;
    }

    public String getSearch() {
        return search;
    }

    public Integer getTransactionId() {
        return transactionId;
    }

    public int getCategoryId() {
        return categoryId;
    }
}
