/*
 * Holds a reply whose "Result" payload, the inner ResponseDocumentDetailsResult, holds the
 * DocumentsDetail list read from the "Items" key; the envelope fields go to ResponseObject.
 */
package com.obledor.android.core.model.network.response.digitalDocuments;

import com.obledor.android.core.model.network.objects.digitalDocuments.DocumentsDetail;
import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ResponseDigitalDocuments extends ResponseObject {

    @SerializedName("Result")
    private ResponseDocumentDetailsResult result;

    public ResponseDigitalDocuments(ErrorObj error, List<ApiMessages> messages, Boolean success, MetaInfoObj metaInfoObj, String requestId, ResponseDocumentDetailsResult result) {
        super(error, messages, success, metaInfoObj, requestId);
        this.result = result;
    }

    public ResponseDocumentDetailsResult getResult() {
        return result;
    }

    public void setResult(ResponseDocumentDetailsResult result) {
        this.result = result;
    }

    /**
     * Non-static inner class, so each instance is tied to an enclosing ResponseDigitalDocuments
     * and is built as outer.new ResponseDocumentDetailsResult(...).
     */
    public class ResponseDocumentDetailsResult extends ResponseResultObject {

        private static final long serialVersionUID = 3612144261098973824L;

        /**
         * The constructor replaces the empty-list initializer with its argument, so the list may
         * be null after construction.
         */
        @SerializedName("Items")
        private List<DocumentsDetail> items = new ArrayList<>();

        public ResponseDocumentDetailsResult(List<ExtendedPropertie> extendedPropertie, List<DocumentsDetail> items) {
            super(extendedPropertie);
            this.items = items;
        }

        public List<DocumentsDetail> getItems() {
            return items;
        }

        /**
         * Stores the caller's list reference, not a copy; later edits to that list are visible
         * through getItems().
         */
        public void setItems(List<DocumentsDetail> items) {
            this.items = items;
        }

        @Override
        public String toString() {
            return "ResponseDocumentDetailsResult{" +
                    "items=" + items + '}';
        }
    }

    /**
     * Prints only the payload, not the envelope fields held by the parent.
     */
    @Override
    public String toString() {
        return "ResponseDigitalDocuments{" +
                "result=" + result +
                '}';
    }
}
