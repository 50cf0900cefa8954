/*
 * Requests the operations related to one operation id, one page at a time. Gson writes the id and
 * the paging values under capitalised keys.
 */
package com.obledor.android.core.model.network.request.operations;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RequestRelatedOperations extends RequestObject{

    @SerializedName("OperationId")
    private String operationId;
    /**
     * The keys PageSize and PageNumber differ from the "page" and "pageSize" keys in
     * RequestOperationsList, so paging fields cannot be copied between the two requests unchanged.
     */
    @SerializedName("PageSize")
    private Integer pageSize;
    @SerializedName("PageNumber")
    private Integer pageNumber;

    /**
     * pageSize comes before pageNumber and both are Integer, so reversing them compiles but
     * requests the wrong page.
     */
    public RequestRelatedOperations(List<ExtendedPropertie> extendedProperties, String operationId, Integer pageSize, Integer pageNumber) {
        super(extendedProperties);
        this.operationId = operationId;
        this.pageSize = pageSize;
        this.pageNumber = pageNumber;
    }

    public String getOperationId() {
        return operationId;
    }

    public Integer getPageNumber() {
        return pageNumber;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public void setOperationId(String operationId) {
        this.operationId = operationId;
    }

    public void setPageNumber(Integer pageNumber) {
        this.pageNumber = pageNumber;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    @Override
    public String toString() {
        return "RequestRelatedOperations{" +
                "operationId='" + operationId + '\'' +
                ", pageSize=" + pageSize +
                ", pageNumber=" + pageNumber +
                '}';
    }
}
