/*
 * Holds one remittance document as six plain strings that Gson maps to and from the PascalCase
 * JSON keys named in each @SerializedName. It sits in RequestMoneyItem's RemittanceDocuments list
 * and travels with that item whenever it is serialized. Implementing Serializable lets an item
 * holding these documents go through Java serialization without failing on the list's elements.
 */
package com.obledor.android.addons.etransfers.request.etransfers;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One remittance document (invoice and the like) attached to a transfer or a money request.
 */
public class RemittanceDocument implements Serializable {

    @SerializedName("DocumentTypeId")
    private String documentTypeId;
    @SerializedName("DocumentTypeDescription")
    private String documentTypeDescription;
    @SerializedName("DocumentNumber")
    private String documentNumber;
    /**
     * No date format is parsed or checked here; the string passes through unchanged.
     */
    @SerializedName("IssueDate")
    private String issueDate;
    /**
     * The amount is kept as text, so no number format, rounding or sign is checked here; whatever
     * string is set is sent as is.
     */
    @SerializedName("AmountToBePaid")
    private String amountToBePaid;
    @SerializedName("AdditionalDetails")
    private String additionalDetails;

    public String getDocumentTypeId() {
        return documentTypeId;
    }

    public void setDocumentTypeId(String documentTypeId) {
        this.documentTypeId = documentTypeId;
    }

    public String getDocumentTypeDescription() {
        return documentTypeDescription;
    }

    public void setDocumentTypeDescription(String documentTypeDescription) {
        this.documentTypeDescription = documentTypeDescription;
    }

    public String getDocumentNumber() {
        return documentNumber;
    }

    public void setDocumentNumber(String documentNumber) {
        this.documentNumber = documentNumber;
    }

    public String getIssueDate() {
        return issueDate;
    }

    public void setIssueDate(String issueDate) {
        this.issueDate = issueDate;
    }

    public String getAmountToBePaid() {
        return amountToBePaid;
    }

    public void setAmountToBePaid(String amountToBePaid) {
        this.amountToBePaid = amountToBePaid;
    }

    public String getAdditionalDetails() {
        return additionalDetails;
    }

    public void setAdditionalDetails(String additionalDetails) {
        this.additionalDetails = additionalDetails;
    }
}
