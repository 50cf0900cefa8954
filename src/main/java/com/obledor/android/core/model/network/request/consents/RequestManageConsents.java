/*
 * Sends a set of consent entries together with an optional document, described by a file name and
 * a content type. The document can be given as a list of bytes, as a Base64 string, or both; the
 * class does not derive one from the other, so the caller decides which to fill. All lists are
 * stored and returned by reference, and the extended properties go to RequestObject.
 */
package com.obledor.android.core.model.network.request.consents;

import com.obledor.android.core.model.network.objects.consents.ConsentInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RequestManageConsents extends RequestObject {
    @SerializedName("Consents")
    private List<ConsentInput> consents;

    @SerializedName("FileName")
    private String fileName;

    /**
     * A list of boxed Byte values, one element per byte, which Gson writes as a JSON array of
     * numbers under "DocumentData".
     */
    @SerializedName("DocumentData")
    private List<Byte> documentData;

    @SerializedName("DocumentDataBase64String")
    private String documentDataBase64String;

    @SerializedName("ContentType")
    private String contentType;

    /**
     * Prints the whole byte list and the Base64 string, so for a large document this text grows
     * with the document's size.
     */
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("RequestManageConsents{");
        sb.append("consents=").append(consents);
        sb.append(", fileName='").append(fileName).append('\'');
        sb.append(", documentData=").append(documentData);
        sb.append(", documentDataBase64String='").append(documentDataBase64String).append('\'');
        sb.append(", contentType='").append(contentType).append('\'');
        sb.append('}');
        return sb.toString();
    }

    /**
     * Stores each argument as given, without copying the lists or checking that the two document
     * forms match.
     */
    public RequestManageConsents(List<ExtendedPropertie> extendedProperties, List<ConsentInput> consents, String fileName, List<Byte> documentData, String documentDataBase64String, String contentType) {
        super(extendedProperties);
        this.consents = consents;
        this.fileName = fileName;
        this.documentData = documentData;
        this.documentDataBase64String = documentDataBase64String;
        this.contentType = contentType;
    }

    public List<ConsentInput> getConsents() {
        return consents;
    }

    public String getContentType() {
        return contentType;
    }

    /**
     * Returns the stored list itself, so changes made through it alter this request.
     */
    public List<Byte> getDocumentData() {
        return documentData;
    }

    public String getDocumentDataBase64String() {
        return documentDataBase64String;
    }

    public String getFileName() {
        return fileName;
    }

    public void setConsents(List<ConsentInput> consents) {
        this.consents = consents;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public void setDocumentData(List<Byte> documentData) {
        this.documentData = documentData;
    }

    public void setDocumentDataBase64String(String documentDataBase64String) {
        this.documentDataBase64String = documentDataBase64String;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }
}
