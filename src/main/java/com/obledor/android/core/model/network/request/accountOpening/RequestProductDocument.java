/*
 * Carries one document for a product instance: its content as a string, the instance id, a
 * document id, the content type and the file name, next to the parent's extended properties. Each
 * annotation sets a key that starts with a capital letter, so the JSON keys differ from the Java
 * field names.
 */
package com.obledor.android.core.model.network.request.accountOpening;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RequestProductDocument extends RequestObject {
    private static final long serialVersionUID = -1685890114559863142L;

    /**
     * The whole document travels in this one String, so the request body grows with the document.
     * Its encoding is whatever the caller supplies.
     */
    @SerializedName("DocumentData")
    private String documentData;
    @SerializedName("InstanceId")
    private Integer instanceId;
    @SerializedName("Id")
    private Integer id;
    @SerializedName("ContentType")
    private String contentType;
    @SerializedName("Filename")
    private String filename;

    /**
     * Arguments are stored as given, in the order data, instance id, id, content type, file name.
     */
    public RequestProductDocument(List<ExtendedPropertie> extendedProperties, String documentData, Integer instanceId, Integer id, String contentType, String filename) {
        super(extendedProperties);
        this.documentData = documentData;
        this.instanceId = instanceId;
        this.id = id;
        this.contentType = contentType;
        this.filename = filename;
    }

    public String getContentType() {
        return contentType;
    }

    public String getDocumentData() {
        return documentData;
    }

    public String getFilename() {
        return filename;
    }

    public Integer getId() {
        return id;
    }

    public Integer getInstanceId() {
        return instanceId;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public void setDocumentData(String documentData) {
        this.documentData = documentData;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setInstanceId(Integer instanceId) {
        this.instanceId = instanceId;
    }

    @Override
    public String toString() {
        // Prints documentData unquoted and in full, so the output is as long as the document
        // content.
        return "RequestProductDocument{" +
                "documentData=" + documentData +
                ", instanceId=" + instanceId +
                ", id=" + id +
                ", contentType='" + contentType + '\'' +
                ", filename='" + filename + '\'' +
                '}';
    }
}
