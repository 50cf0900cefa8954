/*
 * Holds one remittance document as six strings: type, number, issued date, amount, additional
 * details and type description. The fragment fills one through the setters from a string list,
 * then stores a copy made with the full constructor. It also edits the list, sums the amounts and
 * passes the fields to the add-document page.
 */
package com.obledor.android.ebankitdemo.components.addons.remittanceDocuments;

import java.io.Serializable;

public class RemittanceDocumentsObject implements Serializable {

    String documentType;

    String documentNumber;

    String issuedDate;

    /**
     * Kept as text, and the fragment parses it with the current locale's number format when
     * totalling, so its format must match that locale.
     */
    String amountToBePaid;

    String additionalDetails;

    String documentTypeDescription;

    /**
     * Leaves every field null. The fragment then sets only as many fields as the page returned.
     */
    public RemittanceDocumentsObject() {
    }

    public RemittanceDocumentsObject(String documentType, String documentNumber,
                                     String issuedDate, String amountToBePaid,
                                     String additionalDetails, String documentTypeDescription) {
        this.documentType = documentType;
        this.documentNumber = documentNumber;
        this.issuedDate = issuedDate;
        this.amountToBePaid = amountToBePaid;
        this.additionalDetails = additionalDetails;
        this.documentTypeDescription = documentTypeDescription;
    }

    public String getDocumentType() {
        return documentType;
    }

    public void setDocumentType(String documentType) {
        this.documentType = documentType;
    }

    public String getDocumentNumber() {
        return documentNumber;
    }

    public void setDocumentNumber(String documentNumber) {
        this.documentNumber = documentNumber;
    }

    public String getIssuedDate() {
        return issuedDate;
    }

    public void setIssuedDate(String issuedDate) {
        this.issuedDate = issuedDate;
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

    public String getDocumentTypeDescription() {
        return documentTypeDescription;
    }

    public void setDocumentTypeDescription(String documentTypeDescription) {
        this.documentTypeDescription = documentTypeDescription;
    }
}
