/*
 * Sends a list of AuditDataType entries and a total alongside RequestObject's extended properties.
 * Both values are set only by the constructor and exposed read-only through getters. Gson writes
 * them under the capitalized keys "AuditDataTypes" and "AllDataTypesTotal".
 */
package com.obledor.android.core.model.network.request.exportData;

import com.obledor.android.core.model.network.objects.exportData.AuditDataType;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RequestSendExportDataToWorkflow extends RequestObject {

    @SerializedName("AuditDataTypes")
    private List<AuditDataType> auditDataTypeList;
    /**
     * As a primitive int, the total defaults to 0 and is always written. Nothing here checks it
     * against the size or contents of auditDataTypeList.
     */
    @SerializedName("AllDataTypesTotal")
    private int allDataTypesTotal;

    public RequestSendExportDataToWorkflow(List<ExtendedPropertie> extendedProperties, List<AuditDataType> auditDataTypeList, int allDataTypesTotal) {
        super(extendedProperties);
        this.auditDataTypeList = auditDataTypeList;
        this.allDataTypesTotal = allDataTypesTotal;
    }

    public int getAllDataTypesTotal() {
        return allDataTypesTotal;
    }

    public List<AuditDataType> getAuditDataTypeList() {
        return auditDataTypeList;
    }

    @Override
    public String toString() {
        return "RequestSendExportDataToWorkflow{" +
                "auditDataTypeList=" + auditDataTypeList +
                ", allDataTypesTotal=" + allDataTypesTotal +
                '}';
    }
}
