/*
 * Bundles the parameters of an account transactions request: an account number, a date range kept
 * as strings, a page index and size, and a list of ExtendedPropertie entries, each serialized by
 * Gson under its JSON key. Callers build it through the constructor or the setters and read the
 * same values back.
 */
package com.obledor.android.core.model.network.objects.generic;

import com.google.gson.annotations.SerializedName;

import core.ListJoiner;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CoreAccountTransactionsInput implements Serializable {

    @SerializedName("AccountNumber")
    private String accountNumber;
    @SerializedName("DateFrom")
    private String dateFrom;
    @SerializedName("DateTo")
    private String dateTo;
    @SerializedName("PageIndex")
    private Integer pageIndex;
    @SerializedName("PageSize")
    private Integer pageSize;
    @SerializedName("ExtendedProperties")
    private List<ExtendedPropertie> extendedProperties = new ArrayList<>();

    @Override
    public String toString() {
        // Prints the scalar fields, then hands the builder, the list and the closing brace to
        // ListJoiner.join and returns its result.
        return ListJoiner.join(new StringBuilder("CoreAccountTransactionsInput{accountNumber='").append(accountNumber)
                .append("', dateFrom='").append(dateFrom)
                .append("', dateTo='").append(dateTo)
                .append("', pageIndex=").append(pageIndex)
                .append(", pageSize=").append(pageSize)
                .append(", extendedProperties="), extendedProperties, '}');
    }

    /**
     * The dates arrive as plain strings and are neither parsed nor checked for order, and
     * pageIndex and pageSize are not range-checked.
     */
    public CoreAccountTransactionsInput(String accountNumber, String dateFrom, String dateTo, Integer pageIndex, Integer pageSize, List<ExtendedPropertie> extendedProperties) {
        this.accountNumber = accountNumber;
        this.dateFrom = dateFrom;
        this.dateTo = dateTo;
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
        this.extendedProperties = extendedProperties;
    }

    public String getAccountNumber() {
       return accountNumber;
    }

    public String getDateFrom() {
       return dateFrom;
    }

    public String getDateTo() {
        return dateTo;
    }

    /**
     * Returns the stored list itself, so changes made through it show up in later serialization
     * and in toString.
     */
    public List<ExtendedPropertie> getExtendedProperties() {
        return extendedProperties;
    }

    public Integer getPageIndex() {
        return pageIndex;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public void setDateFrom(String dateFrom) {
        this.dateFrom = dateFrom;
    }

    public void setDateTo(String dateTo) {
        this.dateTo = dateTo;
    }

    public void setExtendedProperties(List<ExtendedPropertie> extendedProperties) {
        this.extendedProperties = extendedProperties;
    }

    public void setPageIndex(Integer pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }
}
