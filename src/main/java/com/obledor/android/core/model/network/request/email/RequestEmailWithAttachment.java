/*
 * Carries the fields of a request to email a document as an attachment, and Gson writes them under
 * the keys given in each @SerializedName. The constructor passes extendedProperties to
 * RequestObject and stores the six other arguments as given, with no checks, so any of them may be
 * null. Getters and setters read or replace one field at a time. toString prints the six local
 * fields but not the inherited properties.
 */
package com.obledor.android.core.model.network.request.email;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.ObjectDetailValue;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RequestEmailWithAttachment extends RequestObject {

    /**
     * The keys here match the field names exactly, including the all-lowercase "emailto", whereas
     * RequestSendEmailOperation writes "emailTo". Because the annotation fixes each key, renaming
     * a field leaves the JSON unchanged.
     */
    @SerializedName("documentName")
    private String documentName;
    @SerializedName("elements")
    private List<ObjectDetailValue> elements;
    @SerializedName("emailto")
    private String emailto;
    @SerializedName("printId")
    private String printId;
    @SerializedName("subjectName")
    private String subjectName;
    @SerializedName("title")
    private String title;

    public RequestEmailWithAttachment(List<ExtendedPropertie> extendedProperties, String documentName, List<ObjectDetailValue> elements, String emailto, String printId, String subjectName, String title) {
        super(extendedProperties);
        this.documentName = documentName;
        // Only the list reference is stored, not a copy, so later changes made through the
        // caller's list show up in this request and in its JSON.
        this.elements = elements;
        this.emailto = emailto;
        this.printId = printId;
        this.subjectName = subjectName;
        this.title = title;
    }

    public String getDocumentName() {
        return documentName;
    }

    public List<ObjectDetailValue> getElements() {
        return elements;
    }

    public String getEmailto() {
        return emailto;
    }

    public String getPrintId() {
        return printId;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public String getTitle() {
        return title;
    }

    public void setDocumentName(String documentName) {
        this.documentName = documentName;
    }

    public void setElements(List<ObjectDetailValue> elements) {
        this.elements = elements;
    }

    public void setEmailto(String emailto) {
        this.emailto = emailto;
    }

    public void setPrintId(String printId) {
        this.printId = printId;
    }

    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String toString() {
        return "RequestEmailWithAttachment{" +
                "documentName='" + documentName + '\'' +
                ", elements=" + elements +
                ", emailto='" + emailto + '\'' +
                ", printId='" + printId + '\'' +
                ", subjectName='" + subjectName + '\'' +
                ", title='" + title + '\'' +
                '}';
    }
}
