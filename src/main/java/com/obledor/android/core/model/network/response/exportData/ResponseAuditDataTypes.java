/*
 * Models a response whose "Result" carries a list of AuditDataType entries under
 * "ListAuditDataTypes". The shared fields go to ResponseObject through its five-argument
 * constructor. Neither class has setters, so values come only from the constructors or from Gson
 * filling fields by their keys.
 */
package com.obledor.android.core.model.network.response.exportData;

import com.obledor.android.core.model.network.objects.exportData.AuditDataType;
import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseAuditDataTypes extends ResponseObject {

    @SerializedName("Result")
    private ResponseAuditDataTypesResult result;

    public ResponseAuditDataTypes(ErrorObj error,
                                  List<ApiMessages> apiMessages,
                                  Boolean success,
                                  MetaInfoObj metainfo,
                                  String transactionID,
                                  ResponseAuditDataTypesResult result) {

        // Order follows ResponseObject's five-argument form: error, apiMessages, success,
        // metainfo, transactionID.
        super(error, apiMessages, success, metainfo, transactionID);
        this.result = result;
    }

    public ResponseAuditDataTypesResult getResult() {
        return result;
    }

    @Override
    public String toString() {
        return "ResponseAuditDataTypes{" +
                "result=" + result +
                '}';
    }

    /**
     * Non-static inner class; outside code builds it as outer.new
     * ResponseAuditDataTypesResult(...).
     */
    public class ResponseAuditDataTypesResult extends ResponseResultObject {

        /**
         * The Java name differs from the key; Gson matches "ListAuditDataTypes", so that string
         * must stay as the server sends it.
         */
        @SerializedName("ListAuditDataTypes")
        private List<AuditDataType> auditDataTypeList;

        public ResponseAuditDataTypesResult(List<ExtendedPropertie> extendedProperties, List<AuditDataType> auditDataTypeList) {
            super(extendedProperties);
            this.auditDataTypeList = auditDataTypeList;
        }

        public List<AuditDataType> getAuditDataTypeList() {
            // Returns the stored list itself, so changes made through it alter this object.
            return auditDataTypeList;
        }

        @Override
        public String toString() {
            return "ResponseAuditDataTypesResult{" +
                    "auditDataTypeList=" + auditDataTypeList +
                    '}';
        }
    }
}
