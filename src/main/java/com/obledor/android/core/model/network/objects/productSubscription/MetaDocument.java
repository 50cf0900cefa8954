/*
 * Describes one document attached to a flow step, listed in the documents of FlowStepDefinition
 * and FlowStepInstance. It holds an Integer id, an external reference id, a type, a filename and
 * three flags for upload, download and already-uploaded. Gson maps all of them to the annotated
 * JSON keys.
 */
package com.obledor.android.core.model.network.objects.productSubscription;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Declares no serialVersionUID, so the runtime derives one from the fields, and changing them
 * breaks reading older serialized forms.
 */
public class MetaDocument implements Serializable {

    @SerializedName(value = "Id")
    private Integer id;

    @SerializedName(value = "ExternalReferenceId")
    private String externalReferenceId;

    @SerializedName(value = "IsUpload")
    private Boolean isUpload;

    @SerializedName(value = "IsDownload")
    private Boolean isDownload;

    /**
     * The field is isAlreadyUploaded but the JSON key is AlreadyUploaded, without the Is prefix
     * that IsUpload and IsDownload carry. Keep the annotation as it is when renaming the field.
     */
    @SerializedName(value = "AlreadyUploaded")
    private Boolean isAlreadyUploaded;

    @SerializedName(value = "Type")
    private String type;

    @SerializedName(value = "Filename")
    private String filename;


    /**
     * Three Boolean parameters come in a row (isUpload, isDownload, isAlreadyUploaded), followed
     * by two Strings (type, filename). A transposed argument within either run compiles without
     * error.
     */
    public MetaDocument(Integer id, String externalReferenceId, Boolean isUpload, Boolean isDownload, Boolean isAlreadyUploaded, String type, String filename) {
        this.id = id;
        this.externalReferenceId = externalReferenceId;
        this.isUpload = isUpload;
        this.isDownload = isDownload;
        this.isAlreadyUploaded = isAlreadyUploaded;
        this.type = type;
        this.filename = filename;
    }

    /**
     * The getters drop the is prefix, so getUpload, getDownload and getAlreadyUploaded return the
     * boxed flags. These are null when the key was absent, and unboxing them then throws.
     */
    public Boolean getAlreadyUploaded() {
        return isAlreadyUploaded;
    }

    public Boolean getDownload() {
        return isDownload;
    }

    public String getExternalReferenceId() {
        return externalReferenceId;
    }

    public String getFilename() {
        return filename;
    }

    public Integer getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public Boolean getUpload() {
        return isUpload;
    }

    public void setAlreadyUploaded(Boolean alreadyUploaded) {
        isAlreadyUploaded = alreadyUploaded;
    }

    public void setDownload(Boolean download) {
        isDownload = download;
    }

    public void setExternalReferenceId(String externalReferenceId) {
        this.externalReferenceId = externalReferenceId;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUpload(Boolean upload) {
        isUpload = upload;
    }

    @Override
    public String toString() {
        // Flags print as true, false or null, and String fields appear in single quotes.
        return "MetaDocument{" +
                "id=" + id +
                ", externalReferenceId='" + externalReferenceId + '\'' +
                ", isUpload=" + isUpload +
                ", isDownload=" + isDownload +
                ", isAlreadyUploaded=" + isAlreadyUploaded +
                ", type='" + type + '\'' +
                ", filename='" + filename + '\'' +
                '}';
    }
}
