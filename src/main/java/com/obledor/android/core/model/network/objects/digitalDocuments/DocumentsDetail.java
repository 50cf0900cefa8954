/*
 * Serializable Gson model for one digital document: its name, date, type and entity. Each is held
 * as the string found under its JSON key. Nothing is parsed or checked, so the date stays in
 * whatever text format arrives, and any field may be null when its key is absent. Being
 * Serializable lets an instance be written and read whole through Java serialization.
 */
package com.obledor.android.core.model.network.objects.digitalDocuments;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DocumentsDetail implements Serializable {
    @SerializedName("DigitalDocumentName")
    private String digitalDocumentName;
    @SerializedName("DigitalDocumentDate")
    private String digitalDocumentDate;
    @SerializedName("DigitalDocumentType")
    private String digitalDocumentType;
    @SerializedName("Entity")
    private String entity;

    /**
     * Fixed so that instances serialized before a change to the fields still deserialize. Altering
     * this number makes earlier serialized forms fail with InvalidClassException.
     */
    private static final long serialVersionUID = -1714574377668542880L;

    /**
     * The argument order is name, date, type, entity, all String, so a swapped pair compiles and
     * only shows up in the stored values.
     */
    public DocumentsDetail(String digitalDocumentName, String digitalDocumentDate, String digitalDocumentType, String entity) {
        this.digitalDocumentName = digitalDocumentName;
        this.digitalDocumentDate = digitalDocumentDate;
        this.digitalDocumentType = digitalDocumentType;
        this.entity = entity;
    }

    public String getDigitalDocumentDate() {
        return digitalDocumentDate;
    }

    public String getDigitalDocumentName() {
        return digitalDocumentName;
    }

    public String getDigitalDocumentType() {
        return digitalDocumentType;
    }

    public String getEntity() {
        return entity;
    }

    public void setDigitalDocumentDate(String digitalDocumentDate) {
        this.digitalDocumentDate = digitalDocumentDate;
    }

    public void setDigitalDocumentName(String digitalDocumentName) {
        this.digitalDocumentName = digitalDocumentName;
    }

    public void setDigitalDocumentType(String digitalDocumentType) {
        this.digitalDocumentType = digitalDocumentType;
    }

    public void setEntity(String entity) {
        this.entity = entity;
    }

    @Override
    public String toString() {
        return "DocumentsDetail{" +
                "digitalDocumentName='" + digitalDocumentName + '\'' +
                ", digitalDocumentDate='" + digitalDocumentDate + '\'' +
                ", digitalDocumentType='" + digitalDocumentType + '\'' +
                ", entity='" + entity + '\'' +
                '}';
    }
}
