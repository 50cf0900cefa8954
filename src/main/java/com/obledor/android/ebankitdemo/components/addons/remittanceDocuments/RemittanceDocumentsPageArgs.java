/*
 * Carries what the add-document page needs: the callback that receives the result, the document's
 * current fields, whether this is an edit, and two display strings. The fragment builds it in two
 * ways. In add mode it passes itself, nulls for every field and false for the edit flag. In edit
 * mode it copies a RemittanceDocumentsObject, sets the flag to true and adds the display strings
 * from the clicked row. It is handed to showDialogFragment together with this class.
 */
package com.obledor.android.ebankitdemo.components.addons.remittanceDocuments;

import java.io.Serializable;

public class RemittanceDocumentsPageArgs implements Serializable {

    String documentType;

    String documentNumber;

    String issueDate;

    /**
     * The amount string copied unchanged from the document's amountToBePaid.
     */
    String amounToBePaid;

    String details;

    /**
     * True only when the fragment opens the page from an existing row, and false for a new
     * document.
     */
    boolean isEditDocument;

    /**
     * This and documentNumberText are null in add mode. In edit mode they come from the strings
     * the adapter passes with the row click.
     */
    String documentName;

    String documentNumberText;

    String documentTypeDescription;

    /**
     * The receiver of onSaveDocument and onRemoveDocument, which is the fragment in both ways the
     * args are built. Both getters below return this same reference.
     */
    private RemittanceDocumentsAddDocumentPage.RemittanceDocumentsAddDocumentPageInterface stopChequesListFilterDialogInterface;

    /**
     * The parameter order matches RemittanceDocumentsObject except for the callback first and the
     * edit flag with its two display strings before the description. Passing arguments in the
     * wrong slot silently swaps fields because they are all strings.
     */
    public RemittanceDocumentsPageArgs(RemittanceDocumentsAddDocumentPage.RemittanceDocumentsAddDocumentPageInterface remittanceDocumentsDialogInterface, String mType,
                                       String mNumber, String mIssueDate, String mAmount, String mDetails,
                                       boolean mIsEditDocument, String mDocumentName, String mDocumentNumberText, String mDocumentTypeDescription) {
        this.stopChequesListFilterDialogInterface = remittanceDocumentsDialogInterface;
        this.documentType = mType;
        this.documentNumber = mNumber;
        this.issueDate = mIssueDate;
        this.amounToBePaid = mAmount;
        this.details = mDetails;
        this.isEditDocument = mIsEditDocument;
        this.documentName = mDocumentName;
        this.documentNumberText = mDocumentNumberText;
        this.documentTypeDescription = mDocumentTypeDescription;
    }

    public RemittanceDocumentsAddDocumentPage.RemittanceDocumentsAddDocumentPageInterface getRemittanceDocumentsAddDocumentDialogInterface() {
        return stopChequesListFilterDialogInterface;
    }

    public RemittanceDocumentsAddDocumentPage.RemittanceDocumentsAddDocumentPageInterface getStopChequesListFilterDialogInterface() {
        return stopChequesListFilterDialogInterface;
    }

    public void setStopChequesListFilterDialogInterface(RemittanceDocumentsAddDocumentPage.RemittanceDocumentsAddDocumentPageInterface stopChequesListFilterDialogInterface) {
        this.stopChequesListFilterDialogInterface = stopChequesListFilterDialogInterface;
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

    public String getIssueDate() {
        return issueDate;
    }

    public void setIssueDate(String issueDate) {
        this.issueDate = issueDate;
    }

    public String getAmounToBePaid() {
        return amounToBePaid;
    }

    public void setAmounToBePaid(String amounToBePaid) {
        this.amounToBePaid = amounToBePaid;
    }

    public String getDetails() {
        return details;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    public boolean isEditDocument() {
        return isEditDocument;
    }

    public void setEditDocument(boolean editDocument) {
        isEditDocument = editDocument;
    }

    public String getDocumentName() {
        return documentName;
    }

    public void setDocumentName(String documentName) {
        this.documentName = documentName;
    }

    public String getDocumentNumberText() {
        return documentNumberText;
    }

    public void setDocumentNumberText(String documentNumberText) {
        this.documentNumberText = documentNumberText;
    }

    public String getDocumentTypeDescription() {
        return documentTypeDescription;
    }

    public void setDocumentTypeDescription(String documentTypeDescription) {
        this.documentTypeDescription = documentTypeDescription;
    }
}
