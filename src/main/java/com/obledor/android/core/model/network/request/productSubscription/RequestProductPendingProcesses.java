/*
 * Asks for a page of pending processes for a set of products, with paging and ordering options,
 * each sent under the JSON key in its annotation; extended properties go to RequestObject.
 */
package com.obledor.android.core.model.network.request.productSubscription;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RequestProductPendingProcesses extends RequestObject {

    /**
     * The field is named productsId but its JSON key is ProductsIds, so renaming the field leaves
     * the wire format unchanged.
     */
    @SerializedName("ProductsIds")
    private List<Integer> productsId;

    /**
     * Page size and page number are boxed, so the constructor may pass null for either.
     */
    @SerializedName("PageSize")
    private Integer pageSize;

    @SerializedName("PageNumber")
    private Integer pageNumber;

    @SerializedName("OrderBy")
    private String orderBy;

    @SerializedName("OrderDescending")
    private Boolean orderDescending;

    public RequestProductPendingProcesses(List<ExtendedPropertie> extendedPropertyList, List<Integer> productsId, Integer pageSize, Integer pageNumber, String orderBy, Boolean orderDescending) {
        super(extendedPropertyList);
        this.productsId = productsId;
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

    public List<Integer> getProductsId() {
        return productsId;
    }

    public void setOrderBy(String orderBy) {
        this.orderBy = orderBy;
    }

    public void setOrderDescending(Boolean orderDescending) {
        this.orderDescending = orderDescending;
    }

    /**
     * Takes a primitive int that is boxed on assignment, so this setter can never put null back
     * once a page number is set; only the constructor can store null.
     */
    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }

    /**
     * Like setPageNumber, the int argument is boxed on assignment, so null cannot be set through
     * this method.
     */
    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setProductsId(List<Integer> productsId) {
        this.productsId = productsId;
    }

    @Override
    public String toString() {
        return "RequestProductPendingProcesses{" +
                "productsId=" + productsId +
                ", pageSize=" + pageSize +
                ", pageNumber=" + pageNumber +
                ", orderBy='" + orderBy + '\'' +
                ", orderDescending=" + orderDescending +
                '}';
    }
}
