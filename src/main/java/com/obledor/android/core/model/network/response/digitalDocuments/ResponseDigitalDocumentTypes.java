/*
 * Holds a reply whose "Result" payload, the inner ResponseDigitalDocumentTypesResult, carries a
 * DigitalDocumentTypes list and a count, each stored as given. Unlike the other responses here,
 * the constructor also takes a ProgressObj and forwards it, with the usual envelope fields, to a
 * six-argument ResponseObject constructor.
 */
package com.obledor.android.core.model.network.response.digitalDocuments;

import com.obledor.android.core.model.network.objects.digitalDocuments.DigitalDocumentTypes;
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

public class ResponseDigitalDocumentTypes extends ResponseObject {

    @SerializedName("Result")
    private ResponseDigitalDocumentTypesResult result;

    /**
     * progressObj is handed to the parent; only result is kept in this class.
     */
    public ResponseDigitalDocumentTypes(ErrorObj error, List<ApiMessages> messages, Boolean success, MetaInfoObj metaInfoObj, String requestId, ProgressObj progressObj, ResponseDigitalDocumentTypesResult result) {
        super(error, messages, success, metaInfoObj, requestId, progressObj);
        this.result = result;
    }

    public ResponseDigitalDocumentTypesResult getResult() {
        return result;
    }

    public void setResult(ResponseDigitalDocumentTypesResult result) {
        this.result = result;
    }


    /**
     * Non-static inner class; instances need an enclosing ResponseDigitalDocumentTypes, as in
     * outer.new ResponseDigitalDocumentTypesResult(...).
     */
    public class ResponseDigitalDocumentTypesResult extends ResponseResultObject {

        private static final long serialVersionUID = 750116366729061514L;

        /**
         * Read from the "DigitalDocumentTypes" key; the constructor overwrites the empty-list
         * initializer with its argument, so this may end up null.
         */
        @SerializedName("DigitalDocumentTypes")
        private List<DigitalDocumentTypes> digitalDocumentsTypes = new ArrayList<>();

        /**
         * Stored separately from the list; nothing here checks it against
         * digitalDocumentsTypes.size().
         */
        @SerializedName("Count")
        private Integer count;

        /**
         * Takes the list before the count, the reverse of the order in ResponseGenericAccounts, so
         * positional arguments must follow this signature.
         */
        public ResponseDigitalDocumentTypesResult(List<ExtendedPropertie> extendedPropertie, List<DigitalDocumentTypes> digitalDocumentsTypes, Integer count) {
            super(extendedPropertie);
            this.digitalDocumentsTypes = digitalDocumentsTypes;
            this.count = count;
        }

        public Integer getCount() {
            return count;
        }

        public List<DigitalDocumentTypes> getDigitalDocumentsTypes() {
            return digitalDocumentsTypes;
        }

        public void setCount(Integer count) {
            this.count = count;
        }

        public void setDigitalDocumentsTypes(List<DigitalDocumentTypes> digitalDocumentsTypes) {
            this.digitalDocumentsTypes = digitalDocumentsTypes;
        }

        @Override
        public String toString() {
            return "ResponseDigitalDocumentTypesResult{" +
                    "digitalDocumentsTypes=" + digitalDocumentsTypes +
                    ", count=" + count + '}';
        }
    }

    /**
     * Shows only the payload; the progress object and the other envelope fields are not printed.
     */
    @Override
    public String toString() {
        return "ResponseDigitalDocumentTypes{" +
                "result=" + result +
                '}';
    }
}
