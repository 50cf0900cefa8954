/*
 * Carries the outcome of an audit data types request: BaseOutput keeps the error, status, extended
 * properties and headers, and this class adds the list of AuditDataType entries. It can be filled
 * from separate parts or from a ResponseAuditDataTypes, and the list can be replaced later through
 * its setter.
 */
package com.obledor.android.core.model.output.exportData;

import com.obledor.android.core.model.network.objects.exportData.AuditDataType;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.response.exportData.ResponseAuditDataTypes;
import com.obledor.android.core.model.output.BaseOutput;

import java.util.HashMap;
import java.util.List;

public class AuditDataTypesOutput extends BaseOutput {

    private List<AuditDataType> auditDataTypeList;

    public AuditDataTypesOutput(ErrorObj error, String status, List<ExtendedPropertie> extendedProperties, HashMap<String, List<String>> headers, List<AuditDataType> auditDataTypeList) {
        super(error, status, extendedProperties, headers);
        this.auditDataTypeList = auditDataTypeList;
    }

    /**
     * Unlike the InternationalCodesOutput response constructor, this one uses getResult() without
     * a null check, so a response with no result throws NullPointerException before the list is
     * set.
     */
    public AuditDataTypesOutput(ResponseAuditDataTypes responseAuditDataTypes) {
        super(responseAuditDataTypes.getError(), responseAuditDataTypes.getStatus(),
                responseAuditDataTypes.getResult().getExtendedProperties(), responseAuditDataTypes.getHeaders());
        this.auditDataTypeList = responseAuditDataTypes.getResult().getAuditDataTypeList();

    }

    public List<AuditDataType> getAuditDataTypeList() {
        return auditDataTypeList;
    }

    public void setAuditDataTypeList(List<AuditDataType> auditDataTypeList) {
        this.auditDataTypeList = auditDataTypeList;
    }

    @Override
    public String toString() {
        return "AuditDataTypesOutput{" +
                "auditDataTypeList=" + auditDataTypeList +
                '}';
    }
}
