/*
 * Wraps a paged collection of corporate custom groups. The outer class passes the full envelope to
 * its parent, including the session error, progress and double-auth fields, and keeps the payload
 * under "Result". The inner result holds the groups under "Collection" and the row count under
 * "TotalRows". The inner class is not static, so building it by hand needs an outer instance, for
 * example response.new ResponseCorporateCustomGroupsResult(props, groups, 42).
 */
package com.obledor.android.core.model.network.response.corporate;

import com.obledor.android.core.model.network.objects.corporate.CorporateCustomGroup;
import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.objects.generic.ProgressObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ResponseCorporateCustomGroups extends ResponseObject {

    @SerializedName("Result")
    private ResponseCorporateCustomGroupsResult result;

    public ResponseCorporateCustomGroups(ErrorObj error, List<ApiMessages> apiMessages, MetaInfoObj metaInfo, String state,
                                         String errorSession, ProgressObj progressObj,
                                         Boolean pagination, String isErrorDoubleAuth, ResponseCorporateCustomGroupsResult result) {
        // Forwards the eight envelope values in the same order they arrive; the result is the only
        // field this class owns.
        super(error, apiMessages, metaInfo, state, errorSession, progressObj, pagination, isErrorDoubleAuth);
        this.result = result;
    }

    public ResponseCorporateCustomGroupsResult getResult() {
        return result;
    }

    public void setResult(ResponseCorporateCustomGroupsResult result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return "ResponseCorporateCustomGroups{" +
                "result=" + result +
                '}';
    }

    public class ResponseCorporateCustomGroupsResult extends ResponseResultObject {

        @SerializedName("Collection")
        private ArrayList<CorporateCustomGroup> corporateCustomGroupList = new ArrayList<>();

        @SerializedName("TotalRows")
        private Integer totalRows;


        @Override
        public String toString() {
            // The extended properties held by the parent are left out of this text.
            return "ResponseCorporateCustomGroupsResult{" +
                    "corporateCustomGroupList=" + corporateCustomGroupList +
                    ", totalRows=" + totalRows +
                    '}';
        }

        public ResponseCorporateCustomGroupsResult(List<ExtendedPropertie> extendedProperties,
                                                   ArrayList<CorporateCustomGroup> corporateCustomGroupList, Integer totalRows) {
            super(extendedProperties);
            this.corporateCustomGroupList = corporateCustomGroupList;
            this.totalRows = totalRows;
        }

        public ArrayList<CorporateCustomGroup> getCorporateCustomGroupList() {
            return corporateCustomGroupList;
        }

        public Integer getTotalRows() {
            return totalRows;
        }

        public void setCorporateCustomGroupList(ArrayList<CorporateCustomGroup> corporateCustomGroupList) {
            this.corporateCustomGroupList = corporateCustomGroupList;
        }

        public void setTotalRows(Integer totalRows) {
            this.totalRows = totalRows;
        }
    }
}
