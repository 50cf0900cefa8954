/*
 * Wraps a list of OperationAuthorizer entries read under the "Collection" key together with a
 * "TotalRows" count, both mapped by Gson through @SerializedName.
 */
package com.obledor.android.core.model.network.objects.operations;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class OperationAuthorizationsDetail implements Serializable {
    @SerializedName("Collection")
    private List<OperationAuthorizer> authorizerList;
    /**
     * Plain int, so a JSON null here leaves it at 0; nothing ties it to the list's size, e.g. a
     * list of 10 entries may sit beside a total of 45.
     */
    @SerializedName("TotalRows")
    private int totalRows;

    public OperationAuthorizationsDetail(List<OperationAuthorizer> authorizerList, int totalRows) {
        this.authorizerList = authorizerList;
        this.totalRows = totalRows;
    }

    public List<OperationAuthorizer> getAuthorizerList() {
        return authorizerList;
    }

    public int getTotalRows() {
        return totalRows;
    }

    public void setAuthorizerList(List<OperationAuthorizer> authorizerList) {
        this.authorizerList = authorizerList;
    }

    public void setTotalRows(int totalRows) {
        this.totalRows = totalRows;
    }

    @Override
    public String toString() {
        return "OperationAuthorizationsDetail{" +
                "authorizerList=" + authorizerList +
                ", totalRows=" + totalRows +
                '}';
    }
}
