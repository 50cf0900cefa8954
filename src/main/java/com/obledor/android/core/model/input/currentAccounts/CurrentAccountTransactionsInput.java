/*
 * Holds the query for one page of a current account's transactions between two dates. Both
 * constructors pass componentTag and extended properties to BaseInput, and the second also passes
 * the mapping. They then store the account, date range and paging values directly in this class's
 * fields, which the getters and setters expose. Dates stay as strings and paging values as boxed
 * Integers, so no format, range or null check happens here.
 */
package com.obledor.android.core.model.input.currentAccounts;

import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;

import java.util.HashMap;
import java.util.List;

public class CurrentAccountTransactionsInput extends BaseInput {

    /**
     * This accountNumber is declared here rather than taken from BaseInput, and it is what
     * getAccountNumber and toString report.
     */
    private String accountNumber;
    private String dateFrom;
    private String dateTo;
    /**
     * Filled from the constructors' skip argument and stored unchanged, with no conversion between
     * pages and records. For example, skip 40 with pageSize 20 prints as pageIndex=40,
     * pageSize=20.
     */
    private Integer pageIndex;
    private Integer pageSize;

    @Override
    public String toString() {
        return "CurrentAccountTransactionsInput{" +
                "accountNumber='" + this.accountNumber + '\'' +
                ", dateFrom='" + this.dateFrom + '\'' +
                ", dateTo='" + this.dateTo + '\'' +
                ", pageIndex=" + this.pageIndex +
                ", pageSize=" + this.pageSize +
                '}';
    }

    /**
     * The componentTag argument goes only to BaseInput, while skip fills this class's pageIndex. For
     * example, passing componentTag 0 and skip 20 makes getPageIndex return 20.
     */
    public CurrentAccountTransactionsInput(Integer componentTag, List<ExtendedPropertie> extendedProperties, String accountNumber, String dateFrom, String dateTo, Integer skip, Integer pageSize) {
        super(componentTag, extendedProperties);
        this.accountNumber = accountNumber;
        this.dateFrom = dateFrom;
        this.dateTo = dateTo;
        this.pageIndex = skip;
        this.pageSize = pageSize;
    }

    /**
     * Splits componentTag and skip the same way as the constructor above, and also passes the
     * extended-property mapping up.
     */
    public CurrentAccountTransactionsInput(Integer componentTag, List<ExtendedPropertie> extendedProperties, HashMap<String, String> mappingExtendedPropertie, String accountNumber, String dateFrom, String dateTo, Integer skip, Integer pageSize) {
        super(componentTag, extendedProperties, mappingExtendedPropertie);
        this.accountNumber = accountNumber;
        this.dateFrom = dateFrom;
        this.dateTo = dateTo;
        this.pageIndex = skip;
        this.pageSize = pageSize;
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

    /**
     * Overwrites the value the constructor took from skip, with no check against pageSize.
     */
    public void setPageIndex(Integer pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }
}
