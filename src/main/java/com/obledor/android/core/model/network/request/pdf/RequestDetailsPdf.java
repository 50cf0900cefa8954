/*
 * Holds the fields of a PDF request that Gson turns into JSON, each key fixed by its
 * @SerializedName annotation, with the extended property list passed up to RequestObject. Callers
 * fill it through the constructor or the setters and read it back through the getters; no method
 * checks or changes a value.
 */
package com.obledor.android.core.model.network.request.pdf;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.ObjectDetailValue;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RequestDetailsPdf extends RequestObject {

    @SerializedName("type")
    private String type;

    @SerializedName("documentName")
    private String documentName;

    @SerializedName("printId")
    private String printId;

    @SerializedName("operationNumber")
    private String operationNumber;

    @SerializedName("title")
    private String title;

    /**
     * Holds the caller's list reference rather than a copy, so edits made to that list after
     * construction or after setBodyItems show up in this request.
     */
    @SerializedName("bodyItems")
    private List<ObjectDetailValue> bodyItems;

    /**
     * Takes the extended properties first and hands them to the parent before setting the six
     * fields of this class; no argument is checked, so any of them may be null.
     */
    public RequestDetailsPdf(List<ExtendedPropertie> extendedPropertyList, String type, String documentName, String printId,
                             String operationNumber, String title, List<ObjectDetailValue> bodyItems) {
        super(extendedPropertyList);
        this.type = type;
        this.documentName = documentName;
        this.printId = printId;
        this.operationNumber = operationNumber;
        this.title = title;
        this.bodyItems = bodyItems;
    }

    public List<ObjectDetailValue> getBodyItems() {
        return bodyItems;
    }

    public String getDocumentName() {
        return documentName;
    }

    public String getOperationNumber() {
        return operationNumber;
    }

    public String getPrintId() {
        return printId;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public void setBodyItems(List<ObjectDetailValue> bodyItems) {
        this.bodyItems = bodyItems;
    }

    public void setDocumentName(String documentName) {
        this.documentName = documentName;
    }

    public void setOperationNumber(String operationNumber) {
        this.operationNumber = operationNumber;
    }

    public void setPrintId(String printId) {
        this.printId = printId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public String toString() {
        // Lists only the six fields declared in this class; the extended property list passed to
        // the parent constructor is not part of the text.
        return "RequestDetailsPdf{" +
                "type='" + type + '\'' +
                ", documentName='" + documentName + '\'' +
                ", printId='" + printId + '\'' +
                ", operationNumber='" + operationNumber + '\'' +
                ", title='" + title + '\'' +
                ", bodyItems=" + bodyItems +
                '}';
    }
}
