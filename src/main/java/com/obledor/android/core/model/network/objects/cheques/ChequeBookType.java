/*
 * Describes one kind of cheque book that can be requested, and is filled by Gson from the
 * @SerializedName keys. It pins its serialization id and carries an extended-property list
 * alongside its plain string fields.
 */
package com.obledor.android.core.model.network.objects.cheques;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ChequeBookType implements Serializable {

    /**
     * A fixed serialVersionUID keeps Java deserialization of stored instances working after the
     * class is recompiled. Without it, the computed id changes whenever members change.
     */
    private static final long serialVersionUID = 1196985653693478359L;
    @SerializedName("ChequeBookTypeId")
    private String chequeBookTypeId;
    @SerializedName("ChequeBookType")
    private String chequeBookType;
    @SerializedName("EntityTypeId")
    private String entityTypeId;
    /**
     * The quantity is kept as a string, so any arithmetic requires the caller to parse it and
     * handle non-numeric text.
     */
    @SerializedName("ChequeQuantity")
    private String chequeQuantity;
    /**
     * There is no no-argument constructor, so Gson skips this initializer. If "ExtendedProperties"
     * is absent, this field is null, not empty.
     */
    @SerializedName("ExtendedProperties")
    private List<ExtendedPropertie> extendedProperties = new ArrayList<>();

    @Override
    public String toString() {
        return "ChequeBookType{" +
                "chequeBookTypeId='" + chequeBookTypeId + '\'' +
                ", chequeBookType='" + chequeBookType + '\'' +
                ", entityTypeId='" + entityTypeId + '\'' +
                ", chequeQuantity='" + chequeQuantity + '\'' +
                ", extendedProperties=" + extendedProperties +
                '}';
    }

    /**
     * Stores all five arguments as given, including a null list.
     */
    public ChequeBookType(String chequeBookTypeId, String chequeBookType, String entityTypeId, String chequeQuantity, List<ExtendedPropertie> extendedProperties) {
        this.chequeBookTypeId = chequeBookTypeId;
        this.chequeBookType = chequeBookType;
        this.entityTypeId = entityTypeId;
        this.chequeQuantity = chequeQuantity;
        this.extendedProperties = extendedProperties;
    }

    public String getChequeBookType() {
        return chequeBookType;
    }

    public String getChequeBookTypeId() {
        return chequeBookTypeId;
    }

    public String getChequeQuantity() {
        return chequeQuantity;
    }

    public String getEntityTypeId() {
        return entityTypeId;
    }

    public List<ExtendedPropertie> getExtendedProperties() {
        return extendedProperties;
    }

    public void setChequeBookType(String chequeBookType) {
        this.chequeBookType = chequeBookType;
    }

    public void setChequeBookTypeId(String chequeBookTypeId) {
        this.chequeBookTypeId = chequeBookTypeId;
    }

    public void setChequeQuantity(String chequeQuantity) {
        this.chequeQuantity = chequeQuantity;
    }

    public void setEntityTypeId(String entityTypeId) {
        this.entityTypeId = entityTypeId;
    }

    public void setExtendedProperties(List<ExtendedPropertie> extendedProperties) {
        this.extendedProperties = extendedProperties;
    }
}
