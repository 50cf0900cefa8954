/*
 * Wraps the result of an audit data files request: the error, status, extended properties and
 * headers go to BaseOutput, and this class keeps the list of AuditDataFile entries. An instance is
 * built either from separate parts or straight from a ResponseGetAuditDataFiles. The field has no
 * setter, so it keeps whatever list was set at construction.
 */
package com.obledor.android.core.model.output.exportData;

import com.obledor.android.core.model.network.objects.exportData.AuditDataFile;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.response.exportData.ResponseGetAuditDataFiles;
import com.obledor.android.core.model.output.BaseOutput;

import java.util.HashMap;
import java.util.List;

public class AuditDataFilesOutput extends BaseOutput {

    private List<AuditDataFile> auditDataFilesList;

    public AuditDataFilesOutput(ErrorObj error, String status, List<ExtendedPropertie> extendedProperties, HashMap<String, List<String>> headers, List<AuditDataFile> auditDataTypeList) {
        super(error, status, extendedProperties, headers);
        this.auditDataFilesList = auditDataTypeList;
    }

    /**
     * Calls getResult() twice without a null check, so a response with a null result throws
     * NullPointerException here instead of giving an empty or null list.
     */
    public AuditDataFilesOutput(ResponseGetAuditDataFiles responseGetAuditDataFiles) {
        super(responseGetAuditDataFiles.getError(), responseGetAuditDataFiles.getStatus(),
                responseGetAuditDataFiles.getResult().getExtendedProperties(), responseGetAuditDataFiles.getHeaders());
        this.auditDataFilesList = responseGetAuditDataFiles.getResult().getAuditDataFileList();
    }

    public List<AuditDataFile> getAuditDataFilesList() {
        return auditDataFilesList;
    }

    @Override
    public String toString() {
        return "AuditDataFilesOutput{" +
                "auditDataFilesList=" + auditDataFilesList +
                '}';
    }
}
