/*
 * Gathers the filters, paging and sort settings for fetching a cart's transactions, next to
 * BaseInput's component tag and extended properties. The settings are a date range as Date
 * objects, the transaction type, channel and account, the page size and number, a sort key and a
 * descending flag. Both full constructors assign all nine fields in the same order and differ only
 * in whether a credentials map goes to BaseInput; in the signature that takes it, the map comes
 * before the date range. The no-argument constructor leaves every field of this class null for the
 * setters to fill.
 */
package com.obledor.android.core.model.input.cart;

import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;

import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class CartTransactionsPresenterGetCartInput extends BaseInput {

    /**
     * Both bounds are java.util.Date references stored without copying, so later changes to the
     * caller's Date objects show up here.
     */
    private Date from;
    private Date until;
    private String transactionType;
    private String channel;
    private String account;
    /**
     * Page size is the constructor argument before the page number; both are Integers, so a call
     * that swaps them still compiles.
     */
    private Integer pageSize;
    private Integer pageNumber;
    /**
     * The sort key is a free string that is not checked against any list of columns here;
     * orderDescending is a boxed Boolean, so it can be null as well as true or false.
     */
    private String orderBy;
    private Boolean orderDescending;


    public CartTransactionsPresenterGetCartInput(Integer componentTag, List<ExtendedPropertie> extendedproperties,
                                                 HashMap<String, String> credentials, Date from, Date until,
                                                 String transactionType, String channel, String account,
                                                 Integer pageSize, Integer pageNumber, String orderBy,
                                                 Boolean orderDescending) {
        super(componentTag, extendedproperties, credentials);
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
     * Unlike the constructor above, this one takes no credentials map, so BaseInput's two-argument
     * constructor is used.
     */
    public CartTransactionsPresenterGetCartInput(Integer componentTag, List<ExtendedPropertie> extendedproperties,
                                                 Date from, Date until, String transactionType, String channel,
                                                 String account, Integer pageSize, Integer pageNumber, String orderBy,
                                                 Boolean orderDescending) {
        super(componentTag, extendedproperties);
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

    public CartTransactionsPresenterGetCartInput() {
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

    /**
     * Date values print through Date.toString and strings are quoted, while the Integer and
     * Boolean fields print bare; any null prints as null.
     */
    @Override
    public String toString() {
        return "CartTransactionsPresenterGetCartInput{" +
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
}
