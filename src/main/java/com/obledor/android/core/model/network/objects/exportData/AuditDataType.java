/*
 * Serializable Gson model describing one kind of audit data: an integer code under AuditData, a
 * description and an image source string. The getters and setters read and write the fields
 * directly, with no checks.
 */
package com.obledor.android.core.model.network.objects.exportData;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AuditDataType implements Serializable {
    /**
     * A boxed Integer, so a missing AuditData key leaves it null, and unboxing it to int then
     * throws NullPointerException.
     */
    @SerializedName("AuditData")
    private Integer auditData;
    @SerializedName("Description")
    private String description;
    @SerializedName("ImgSrc")
    private String imgSrc;

    public AuditDataType(Integer auditData, String description, String imgSrc) {
        this.auditData = auditData;
        this.description = description;
        this.imgSrc = imgSrc;
    }

    public Integer getAuditData() {
        return auditData;
    }

    public String getDescription() {
        return description;
    }

    public String getImgSrc() {
        return imgSrc;
    }

    public void setAuditData(Integer auditData) {
        this.auditData = auditData;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setImgSrc(String imgSrc) {
        this.imgSrc = imgSrc;
    }

    @Override
    public String toString() {
        return "AuditDataType{" +
                "auditData=" + auditData +
                ", description='" + description + '\'' +
                ", imgSrc='" + imgSrc + '\'' +
                '}';
    }
}
