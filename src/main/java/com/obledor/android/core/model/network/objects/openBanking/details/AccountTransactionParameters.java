/*
 * Carries the query for an account's transactions: a date range, booking status, a starting entry
 * reference, two flags and paging. All values are set once in the constructor and only read
 * afterwards. The names suggest the object is serialized to JSON under the annotated keys for a
 * request. Every field is boxed, so a caller can leave any of them out by passing null. Gson, by
 * default, then omits that key from the JSON rather than writing a value.
 */
package com.obledor.android.core.model.network.objects.openBanking.details;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AccountTransactionParameters implements Serializable {
    @SerializedName("DateFrom")
    private String dateFrom;
    @SerializedName("DateTo")
    private String dateTo;
    @SerializedName("BookingStatus")
    private String bookingStatus;
    @SerializedName("EntryReferenceFrom")
    private String entryReferenceFrom;
    @SerializedName("DeltaList")
    private Boolean deltaList;
    @SerializedName("WithBalance")
    private Boolean withBalance;
    @SerializedName("PageIndex")
    private Integer pageIndex;
    @SerializedName("PageSize")
    private Integer pageSize;

    /**
     * Takes the arguments in field order. The two Booleans and the two Integers sit next to each
     * other and share a type, so they are easy to swap by mistake. Nothing checks the date
     * strings' format or the range of pageIndex or pageSize.
     */
    public AccountTransactionParameters(String dateFrom, String dateTo, String bookingStatus, String entryReferenceFrom, Boolean deltaList, Boolean withBalance, Integer pageIndex, Integer pageSize) {
        this.dateFrom = dateFrom;
        this.dateTo = dateTo;
        this.bookingStatus = bookingStatus;
        this.entryReferenceFrom = entryReferenceFrom;
        this.deltaList = deltaList;
        this.withBalance = withBalance;
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
    }

    public String getDateFrom() {
        return dateFrom;
    }

    public String getDateTo() {
        return dateTo;
    }

    public String getBookingStatus() {
        return bookingStatus;
    }

    public String getEntryReferenceFrom() {
        return entryReferenceFrom;
    }

    public Boolean getDeltaList() {
        return deltaList;
    }

    public Boolean getWithBalance() {
        return withBalance;
    }

    public Integer getPageIndex() {
        return pageIndex;
    }

    public Integer getPageSize() {
        return pageSize;
    }
}
