/*
 * Gson data holder that pairs a document-type id with its label. Both are kept as the raw strings
 * found under the JSON keys DigitalDocumentTypeId and DigitalDocumentType. Values come in through
 * the constructor, the setters or Gson's field reflection, and the getters and toString return
 * them unchanged.
 */
package com.obledor.android.core.model.network.objects.digitalDocuments;

import com.google.gson.annotations.SerializedName;

public class DigitalDocumentTypes {

    @SerializedName("DigitalDocumentTypeId")
    private String digitalDocumentTypeId;

    @SerializedName("DigitalDocumentType")
    private String digitalDocumentType;

    public String getDigitalDocumentType() {
        return digitalDocumentType;
    }

    public String getDigitalDocumentTypeId() {
        return digitalDocumentTypeId;
    }

    public void setDigitalDocumentType(String digitalDocumentType) {
        this.digitalDocumentType = digitalDocumentType;
    }

    public void setDigitalDocumentTypeId(String digitalDocumentTypeId) {
        this.digitalDocumentTypeId = digitalDocumentTypeId;
    }

    /**
     * The id comes first and the label second; both are String, so swapping them compiles without
     * any error.
     */
    public DigitalDocumentTypes(String digitalDocumentTypeId, String digitalDocumentType) {
        this.digitalDocumentTypeId = digitalDocumentTypeId;
        this.digitalDocumentType = digitalDocumentType;
    }

    @Override
    public String toString() {
        return "DigitalDocumentTypes{" +
                "digitalDocumentTypeId='" + digitalDocumentTypeId + '\'' +
                ", digitalDocumentType='" + digitalDocumentType + '\'' +
                '}';
    }
}
