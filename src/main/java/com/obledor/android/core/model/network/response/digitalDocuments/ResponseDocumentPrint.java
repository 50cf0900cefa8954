/*
 * Holds a reply whose "Result" payload, the inner ResponseDocumentPrintResult, is one string read
 * from the "BinaryDocument" key; the envelope fields go to ResponseObject.
 */
package com.obledor.android.core.model.network.response.digitalDocuments;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseDocumentPrint extends ResponseObject {

    @SerializedName("Result")
    private ResponseDocumentPrintResult result;

    public ResponseDocumentPrint(ErrorObj error, List<ApiMessages> messages, Boolean success, MetaInfoObj metaInfoObj, String requestId, ResponseDocumentPrintResult result) {
        super(error, messages, success, metaInfoObj, requestId);
        this.result = result;
    }

    public ResponseDocumentPrintResult getResult() {
        return result;
    }

    public void setResult(ResponseDocumentPrintResult result) {
        this.result = result;
    }

    /**
     * Non-static inner class; creating one requires an enclosing ResponseDocumentPrint, as in
     * outer.new ResponseDocumentPrintResult(...).
     */
    public class ResponseDocumentPrintResult extends ResponseResultObject {

        private static final long serialVersionUID = 3612144261098973824L;

        /**
         * No decoding or conversion is done here; the getter returns the string exactly as stored.
         */
        @SerializedName("BinaryDocument")
        private String binaryDocument;

        public ResponseDocumentPrintResult(List<ExtendedPropertie> extendedPropertie, String binaryDocument) {
            super(extendedPropertie);
            this.binaryDocument = binaryDocument;
        }

        public String getBinaryDocument() {
            return binaryDocument;
        }

        public void setBinaryDocument(String binaryDocument) {
            this.binaryDocument = binaryDocument;
        }

        @Override
        public String toString() {
            // Embeds the whole string between quotes, so a large document produces equally large
            // text, and a null value prints as 'null'.
            return "ResponseDocumentPrintResult{" +
                    "binaryDocument='" + binaryDocument + "'}";
        }
    }

    /**
     * Output includes the full document string through the nested toString.
     */
    @Override
    public String toString() {
        return "ResponseDocumentPrint{" +
                "result=" + result +
                '}';
    }
}
