/*
 * Models a reply that delivers one stored document: Gson maps "Result" into the inner Document,
 * which holds a numeric id, an external id, a content type, a file name and the document body as a
 * single string. The base receives the common fields through the five-argument super call, without
 * a progress object. Values are held as sent; nothing here decodes documentData or checks it
 * against contentType, so a caller that writes the file must do that conversion itself.
 */
package com.obledor.android.core.model.network.response.productSubscription;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseProductGetDocument extends ResponseObject {

    /**
     * Null when the reply lacks "Result"; all document fields are then unreachable.
     */
    @SerializedName("Result")
    private Document result;


    public ResponseProductGetDocument(ErrorObj error, List<ApiMessages> apiMessages, Boolean success, MetaInfoObj metaInfo, String message, Document result) {
        super(error, apiMessages, success, metaInfo, message);
        this.result = result;
    }

    public Document getResult() {
        return result;
    }

    public void setResult(Document result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return "ResponseActiveNotifications{" +
                "result=" + result +
                '}';
    }

    /**
     * Non-static inner class extending ResponseResultObject, so it also carries the extended
     * properties list passed to its constructor.
     */
    public class Document extends ResponseResultObject {
        /**
         * Boxed Integer, so an absent "Id" reads as null rather than 0.
         */
        @SerializedName("Id")
        private Integer id;
        @SerializedName("ExternalId")
        private String externalId;
        @SerializedName("ContentType")
        private String contentType;
        /**
         * Kept as the raw JSON string; contentType and filename only sit alongside it and are
         * never applied to it here.
         */
        @SerializedName("DocumentData")
        private String documentData;
        @SerializedName("Filename")
        private String filename;


        public Document(List<ExtendedPropertie> extendedPropertiesList, Integer id, String externalId, String contentType, String documentData, String filename) {
            super(extendedPropertiesList);
            this.id = id;
            this.externalId = externalId;
            this.contentType = contentType;
            this.documentData = documentData;
            this.filename = filename;
        }

        public String getContentType() {
            return contentType;
        }

        public String getDocumentData() {
            return documentData;
        }

        public String getExternalId() {
            return externalId;
        }

        public String getFilename() {
            return filename;
        }

        public Integer getId() {
            return id;
        }

        public void setContentType(String contentType) {
            this.contentType = contentType;
        }

        public void setDocumentData(String documentData) {
            this.documentData = documentData;
        }

        public void setExternalId(String externalId) {
            this.externalId = externalId;
        }

        public void setFilename(String filename) {
            this.filename = filename;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        @Override
        public String toString() {
            // Includes the full documentData string, so the length of this text grows with the
            // document body.
            return "Document{" +
                    "id=" + id +
                    ", externalId='" + externalId + '\'' +
                    ", contentType='" + contentType + '\'' +
                    ", documentData='" + documentData + '\'' +
                    ", filename='" + filename + '\'' +
                    '}';
        }
    }

}
