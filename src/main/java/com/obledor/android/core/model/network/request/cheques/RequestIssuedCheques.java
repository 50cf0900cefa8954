/*
 * Describes a paged query for cheques issued on one account within a date range. Page size and
 * index are boxed Integers, and the account and dates are strings; all are stored unchanged and
 * mapped to JSON keys by Gson annotations. The extended properties are handed to RequestObject.
 * Nothing here checks ranges or date formats, so the caller must supply values the service
 * accepts.
 */
package com.obledor.android.core.model.network.request.cheques;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RequestIssuedCheques extends RequestObject {

    /**
     * Boxed, so it may be null, and toString then prints "null" rather than a number.
     */
    @SerializedName("PageSize")
    private Integer pageSize;

    @SerializedName("PageIndex")
    private Integer pageIndex;

    @SerializedName("AccountNumber")
    private String accountNumber;

    /**
     * Kept as text, and this class neither parses it nor checks it against dateTo.
     */
    @SerializedName("DateFrom")
    private String dateFrom;

    @SerializedName("DateTo")
    private String dateTo;

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("RequestIssuedCheques{");
        sb.append("pageSize=").append(pageSize);
        sb.append(", pageIndex=").append(pageIndex);
        sb.append(", accountNumber='").append(accountNumber).append('\'');
        sb.append(", dateFrom='").append(dateFrom).append('\'');
        sb.append(", dateTo='").append(dateTo).append('\'');
        sb.append('}');
        return sb.toString();
    }

    /**
     * Argument order is extended properties, paging, account, then the two dates; swapping
     * dateFrom and dateTo still compiles, since both are strings.
     */
    public RequestIssuedCheques(List<ExtendedPropertie> extendedProperties, Integer pageSize, Integer pageIndex, String accountNumber, String dateFrom, String dateTo) {
        super(extendedProperties);
        this.pageSize = pageSize;
        this.pageIndex = pageIndex;
        this.accountNumber = accountNumber;
        this.dateFrom = dateFrom;
        this.dateTo = dateTo;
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

    public Integer getPageIndex() {
        return pageIndex;
    }

    public Integer getPageSize() { return pageSize; }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public void setDateFrom(String dateFrom) {
        this.dateFrom = dateFrom;
    }

    public void setDateTo(String dateTo) {
        this.dateTo = dateTo;
    }

    public void setPageIndex(Integer pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }
}
