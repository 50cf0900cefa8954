/*
 * Describes one cheque book as returned by the server, with Gson filling fields from the
 * @SerializedName keys and an open-ended list of extended properties. All ids, dates and the
 * cheque range are kept as strings exactly as received. The no-argument constructor lets Gson
 * build instances with the property list already empty. The full constructor and the setters
 * replace values without checks.
 */
package com.obledor.android.core.model.network.objects.cheques;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * This is the only cheque class here that can be built without arguments, which matters for how
 * Gson creates it.
 */
public class ChequeBook implements Serializable {

    /**
     * Starts as an empty ArrayList only when an instance comes from the no-argument constructor.
     * An explicit JSON null, or the full constructor, can still make it null.
     */
    @SerializedName("ExtendedProperties")
    private List<ExtendedPropertie> extendedProperties = new ArrayList<>();
    @SerializedName("AccountNumber")
    private String accountNumber;
    @SerializedName("ChequeBookId")
    private String chequeBookId;
    @SerializedName("ChequeBookRequestId")
    private String chequeBookRequestId;
    /**
     * The status code is a nullable Integer; its meaning is not decoded anywhere in this class.
     */
    @SerializedName("ChequeBookStatus")
    private Integer chequeBookStatus;
    @SerializedName("DeliveryBranchId")
    private String deliveryBranchId;
    /**
     * The key is spelled "ChequebookTypeId" with a lowercase b, unlike ChequeBookType's
     * "ChequeBookTypeId". Gson matches keys case-sensitively, so the JSON must use this exact
     * spelling.
     */
    @SerializedName("ChequebookTypeId")
    private String chequebookTypeId;
    @SerializedName("Currency")
    private String currency;
    /**
     * Date fields are raw strings; no parsing or ordering between request, issue, expiration and
     * status dates is enforced.
     */
    @SerializedName("RequestDate")
    private String requestDate;
    @SerializedName("ExpirationDate")
    private String expirationDate;
    @SerializedName(value = "Name")
    private String name;
    /**
     * The first and last cheque ids are stored as text. No check ensures the first precedes the
     * last.
     */
    @SerializedName("FirstChequeId")
    private String firstChequeId;
    @SerializedName("LastChequeId")
    private String lastChequeId;
    @SerializedName("IssueDate")
    private String issueDate;
    @SerializedName("ChequeBookStatusDate")
    private String chequeBookStatusDate;

    @Override
    public String toString() {
        // Prints extendedProperties last, out of declaration order, and quotes each String even
        // when null.
        return "ChequeBook{" +
                "accountNumber='" + accountNumber + '\'' +
                ", chequeBookId='" + chequeBookId + '\'' +
                ", chequeBookRequestId='" + chequeBookRequestId + '\'' +
                ", chequeBookStatus=" + chequeBookStatus +
                ", deliveryBranchId='" + deliveryBranchId + '\'' +
                ", chequebookTypeId='" + chequebookTypeId + '\'' +
                ", currency='" + currency + '\'' +
                ", requestDate='" + requestDate + '\'' +
                ", expirationDate='" + expirationDate + '\'' +
                ", name='" + name + '\'' +
                ", firstChequeId='" + firstChequeId + '\'' +
                ", lastChequeId='" + lastChequeId + '\'' +
                ", issueDate='" + issueDate + '\'' +
                ", chequeBookStatusDate='" + chequeBookStatusDate + '\'' +
                ", extendedProperties=" + extendedProperties +
                '}';
    }

    /**
     * Gson calls this constructor, so the field initializer runs. A response lacking
     * "ExtendedProperties" then yields an empty list rather than null.
     */
    public ChequeBook() {
    }

    /**
     * Overwrites the default empty list with the argument, which may be null, and keeps that
     * reference without copying.
     */
    public ChequeBook(String accountNumber, String chequeBookId, String chequeBookRequestId, Integer chequeBookStatus, String deliveryBranchId, String chequebookTypeId, String currency, String requestDate, String expirationDate, String name, String firstChequeId, String lastChequeId, String issueDate, String chequeBookStatusDate, List<ExtendedPropertie> extendedProperties) {
        this.accountNumber = accountNumber;
        this.chequeBookId = chequeBookId;
        this.chequeBookRequestId = chequeBookRequestId;
        this.chequeBookStatus = chequeBookStatus;
        this.deliveryBranchId = deliveryBranchId;
        this.chequebookTypeId = chequebookTypeId;
        this.currency = currency;
        this.requestDate = requestDate;
        this.expirationDate = expirationDate;
        this.name = name;
        this.firstChequeId = firstChequeId;
        this.lastChequeId = lastChequeId;
        this.issueDate = issueDate;
        this.chequeBookStatusDate = chequeBookStatusDate;
        this.extendedProperties = extendedProperties;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getChequeBookId() {
        return chequeBookId;
    }

    public String getChequeBookRequestId() {
        return chequeBookRequestId;
    }

    public Integer getChequeBookStatus() {
        return chequeBookStatus;
    }

    public String getChequeBookStatusDate() {
        return chequeBookStatusDate;
    }

    public String getChequebookTypeId() {
        return chequebookTypeId;
    }

    public String getCurrency() {
        return currency;
    }

    public String getDeliveryBranchId() {
        return deliveryBranchId;
    }

    public String getExpirationDate() {
        return expirationDate;
    }

    /**
     * Returns the live list, so changes made through it affect this object, and it can be null as
     * described on the field.
     */
    public List<ExtendedPropertie> getExtendedProperties() {
        return extendedProperties;
    }

    public String getFirstChequeId() {
        return firstChequeId;
    }

    public String getIssueDate() {
        return issueDate;
    }

    public String getLastChequeId() {
        return lastChequeId;
    }

    public String getName() {
        return name;
    }

    public String getRequestDate() {
        return requestDate;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public void setChequeBookId(String chequeBookId) {
        this.chequeBookId = chequeBookId;
    }

    public void setChequeBookRequestId(String chequeBookRequestId) {
        this.chequeBookRequestId = chequeBookRequestId;
    }

    public void setChequeBookStatus(Integer chequeBookStatus) {
        this.chequeBookStatus = chequeBookStatus;
    }

    public void setChequeBookStatusDate(String chequeBookStatusDate) {
        this.chequeBookStatusDate = chequeBookStatusDate;
    }

    public void setChequebookTypeId(String chequebookTypeId) {
        this.chequebookTypeId = chequebookTypeId;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setDeliveryBranchId(String deliveryBranchId) {
        this.deliveryBranchId = deliveryBranchId;
    }

    public void setExpirationDate(String expirationDate) {
        this.expirationDate = expirationDate;
    }

    /**
     * Replaces the list reference outright. Passing null discards the default empty list.
     */
    public void setExtendedProperties(List<ExtendedPropertie> extendedProperties) {
        this.extendedProperties = extendedProperties;
    }

    public void setFirstChequeId(String firstChequeId) {
        this.firstChequeId = firstChequeId;
    }

    public void setIssueDate(String issueDate) {
        this.issueDate = issueDate;
    }

    public void setLastChequeId(String lastChequeId) {
        this.lastChequeId = lastChequeId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRequestDate(String requestDate) {
        this.requestDate = requestDate;
    }
}
