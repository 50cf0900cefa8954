/*
 * Models a response whose "Result" carries a list of AuditDataFile entries under
 * "ListAuditDataFiles", with the shared fields passed to ResponseObject's five-argument
 * constructor. Only getters are offered; the constructors or Gson, matching @SerializedName keys,
 * set the values.
 */
package com.obledor.android.core.model.network.response.exportData;

import com.obledor.android.core.model.network.objects.exportData.AuditDataFile;
import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseGetAuditDataFiles extends ResponseObject {

    @SerializedName("Result")
    private ResponseGetAuditDataFilesResult result;

    public ResponseGetAuditDataFiles(ErrorObj error,
                                     List<ApiMessages> apiMessages,
                                     Boolean success,
                                     MetaInfoObj metainfo,
                                     String transactionID,
                                     ResponseGetAuditDataFilesResult result) {
        // Order follows ResponseObject's five-argument form: error, apiMessages, success,
        // metainfo, transactionID.
        super(error, apiMessages, success, metainfo, transactionID);
        this.result = result;
    }

    public ResponseGetAuditDataFilesResult getResult() {
        return result;
    }

    @Override
    public String toString() {
        return "ResponseGetAuditDataFiles{" +
                "result=" + result +
                '}';
    }

    /**
     * Non-static inner class; outside code builds it as outer.new
     * ResponseGetAuditDataFilesResult(...).
     */
    public class ResponseGetAuditDataFilesResult extends ResponseResultObject {
        @SerializedName("ListAuditDataFiles")
        List<AuditDataFile> auditDataFileList;

        public ResponseGetAuditDataFilesResult(List<ExtendedPropertie> extendedProperties, List<AuditDataFile> auditDataFileList) {
            super(extendedProperties);
            // Stores the caller's list itself, not a copy, so both sides see later changes.
            this.auditDataFileList = auditDataFileList;
        }

        public List<AuditDataFile> getAuditDataFileList() {
            return auditDataFileList;
        }

        @Override
        public String toString() {
            return "ResponseGetAuditDataFilesResult{" +
                    "auditDataFileList=" + auditDataFileList +
                    '}';
        }
    }

}
