/*
 * Payload for fetching a user's cart transactions, filtered by a time window, transaction type,
 * channel and account, and returned in pages with a chosen sort field and direction. Two
 * constructors set the same nine fields: one also passes extended properties to RequestObject, and
 * the other relies on that class's no-argument constructor. Gson writes each field under the key
 * in its annotation.
 */
package com.obledor.android.core.model.network.request.cart;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.util.Date;
import java.util.List;

public class RequestUserCart extends RequestObject {
    /**
     * From and Until are java.util.Date values, so their JSON text depends on the date format of
     * the Gson instance that serializes this request.
     */
    @SerializedName("From")
    private Date from;

    @SerializedName("Until")
    private Date until;

    @SerializedName("TransactionType")
    private String transactionType;

    @SerializedName("Channel")
    private String channel;

    @SerializedName("Account")
    private String account;

    /**
     * Paging and sorting fields are boxed, so each may be null. Setting PageSize to 20 and
     * PageNumber to 2 asks for rows 21 to 40 only if the receiver counts pages from one, which
     * nothing here decides.
     */
    @SerializedName("PageSize")
    private Integer pageSize;

    @SerializedName("PageNumber")
    private Integer pageNumber;

    @SerializedName("OrderBy")
    private String orderBy;

    /**
     * Boxed Boolean, so there are three states: true, false, and null when the caller leaves the
     * direction unset.
     */
    @SerializedName("OrderDescending")
    private Boolean orderDescending;


    @Override
    public String toString() {
        return "RequestUserCart{" +
                "from=" + from +
                ", until=" + until +
                ", transactionType='" + transactionType + '\'' +
                ", channel='" + channel + '\'' +
                ", account='" + account + '\'' +
                ", pageSize=" + pageSize +
                ", pageNumber=" + pageNumber +
                ", orderBy='" + orderBy + '\'' +
                ", orderDescending=" + orderDescending +
                '}';
    }

    /**
     * Calls the implicit no-argument RequestObject constructor, so the extended properties are
     * whatever that constructor leaves; use the other constructor to supply them.
     */
    public RequestUserCart(Date from, Date until, String transactionType, String channel, String account, Integer pageSize, Integer pageNumber, String orderBy, Boolean orderDescending) {
        this.from = from;
        this.until = until;
        this.transactionType = transactionType;
        this.channel = channel;
        this.account = account;
        this.pageSize = pageSize;
        this.pageNumber = pageNumber;
        this.orderBy = orderBy;
        this.orderDescending = orderDescending;
    }

    /**
     * Makes the same field assignments as the shorter constructor, after handing the extended
     * properties to RequestObject.
     */
    public RequestUserCart(List<ExtendedPropertie> extendedProperties, Date from, Date until, String transactionType, String channel, String account, Integer pageSize, Integer pageNumber, String orderBy, Boolean orderDescending) {
        super(extendedProperties);
        this.from = from;
        this.until = until;
        this.transactionType = transactionType;
        this.channel = channel;
        this.account = account;
        this.pageSize = pageSize;
        this.pageNumber = pageNumber;
        this.orderBy = orderBy;
        this.orderDescending = orderDescending;
    }

    public String getAccount() {
        return account;
    }

    public String getChannel() {
        return channel;
    }

    public Date getFrom() {
        return from;
    }

    public String getOrderBy() {
        return orderBy;
    }

    public Boolean getOrderDescending() {
        return orderDescending;
    }

    public Integer getPageNumber() {
        return pageNumber;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public String getTransactionType() {
        return transactionType;
    }

    public Date getUntil() {
        return until;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    /**
     * Stores the Date reference given, so later changes to that Date object alter this request.
     */
    public void setFrom(Date from) {
        this.from = from;
    }

    public void setOrderBy(String orderBy) {
        this.orderBy = orderBy;
    }

    public void setOrderDescending(Boolean orderDescending) {
        this.orderDescending = orderDescending;
    }

    public void setPageNumber(Integer pageNumber) {
        this.pageNumber = pageNumber;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public void setTransactionType(String transactionType) {
        this.transactionType = transactionType;
    }

    public void setUntil(Date until) {
        this.until = until;
    }
}
