/*
 * Carries the filter and paging values for a transaction list request, together with the extended
 * properties that the constructor hands to RequestObject. Gson writes each field under the
 * camelCase key in its SerializedName annotation, so those keys, not the Java names, set the JSON
 * format. The constructor and setters store values as given, with no checks, and toString prints
 * them for logging.
 */
package com.obledor.android.core.model.network.request.transactions;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RequestGenericTransactions extends RequestObject {
    @SerializedName("accountTransactionTypeId")
    private String accountTransactionTypeId;

    @SerializedName("accountNumber")
    private String accountNumber;

    /**
     * Both dates are plain strings that are never parsed here, so whatever format the caller
     * supplies is what gets sent.
     */
    @SerializedName("dateFrom")
    private String dateFrom;

    @SerializedName("dateTo")
    private String dateTo;

    /**
     * Boxed Integer, so a page index or page size can be left null; nothing here checks that
     * either value is positive or within a range.
     */
    @SerializedName("pageIndex")
    private Integer pageIndex;

    @SerializedName("pageSize")
    private Integer pageSize;

    @Override
    public String toString() {
        return "RequestGenericTransactions{" +
                "accountTransactionTypeId='" + accountTransactionTypeId + '\'' +
                ", accountNumber='" + accountNumber + '\'' +
                ", dateFrom='" + dateFrom + '\'' +
                ", dateTo='" + dateTo + '\'' +
                ", pageIndex=" + pageIndex +
                ", pageSize=" + pageSize +
                '}';
    }

    public RequestGenericTransactions(List<ExtendedPropertie> extendedProperties, String accountTransactionTypeId, String accountNumber,
                                      String dateFrom, String dateTo, Integer pageIndex, Integer pageSize) {
        super(extendedProperties);
        this.accountTransactionTypeId = accountTransactionTypeId;
        this.accountNumber = accountNumber;
        this.dateFrom = dateFrom;
        this.dateTo = dateTo;
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public String getAccountTransactionTypeId() {
        return accountTransactionTypeId;
    }

    public void setAccountTransactionTypeId(String accountTransactionTypeId) {
        this.accountTransactionTypeId = accountTransactionTypeId;
    }

    public String getDateFrom() {
        return dateFrom;
    }

    public void setDateFrom(String dateFrom) {
        this.dateFrom = dateFrom;
    }

    public String getDateTo() {
        return dateTo;
    }

    public void setDateTo(String dateTo) {
        this.dateTo = dateTo;
    }

    public Integer getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(Integer pageIndex) {
        this.pageIndex = pageIndex;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }
}
