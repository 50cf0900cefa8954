/*
 * Bundles a list of product ids with paging values (page size and page number) and ordering values
 * (a field name and a descending flag). The tag, extended properties and headers go to BaseInput.
 * All five query fields are stored as passed, with no range or null checks, so a zero or negative
 * page value is kept unchanged.
 */
package com.obledor.android.core.model.input.productSubscription;

import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;

import java.util.HashMap;
import java.util.List;

public class ProductPendingProcessesInput extends BaseInput {

    private List<Integer> productIds;
    private Integer pageSize;
    private Integer pageNumber;
    private String orderBy;
    private Boolean orderDescending;

    /**
     * Parameter order differs from the sibling inputs: query fields come first and base fields
     * last. The componentTag argument goes to BaseInput as its first argument.
     */
    public ProductPendingProcessesInput(List<Integer> productIds, Integer pageSize, Integer pageNumber, String orderBy, Boolean orderDescending, Integer componentTag, List<ExtendedPropertie> extendedProperties, HashMap<String, String> additionalHeaders) {
        super(componentTag, extendedProperties, additionalHeaders);
        // The list is kept by reference, so later changes to the caller's list show through
        // getProductIds and toString.
        this.productIds = productIds;
        this.pageSize = pageSize;
        this.pageNumber = pageNumber;
        this.orderBy = orderBy;
        this.orderDescending = orderDescending;
    }

    public String getOrderBy() {
        return orderBy;
    }

    public Boolean getOrderDescending() {
        return orderDescending;
    }

    public Integer getPageNumber() {
        return pageNumber;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public List<Integer> getProductIds() {
        return productIds;
    }

    public void setOrderBy(String orderBy) {
        this.orderBy = orderBy;
    }

    public void setOrderDescending(Boolean orderDescending) {
        this.orderDescending = orderDescending;
    }

    /**
     * Takes a primitive int, so passing a null Integer here unboxes it and throws
     * NullPointerException; only the constructor can leave this field null. The same holds for
     * setPageSize.
     */
    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setProductIds(List<Integer> productIds) {
        this.productIds = productIds;
    }

    /**
     * Quotes orderBy but prints the id list through the list's own toString, for example
     * productIds=[3, 7]; base values are left out.
     */
    @Override
    public String toString() {
        return "ProductPendingProcessesInput{" +
                "productIds=" + productIds +
                ", pageSize=" + pageSize +
                ", pageNumber=" + pageNumber +
                ", orderBy='" + orderBy + '\'' +
                ", orderDescending=" + orderDescending +
                '}';
    }
}
