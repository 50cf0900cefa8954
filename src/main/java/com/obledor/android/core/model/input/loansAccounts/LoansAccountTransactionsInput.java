/*
 * Asks for one page of a loan account's transactions between two dates, with the tag, extended
 * properties and extra headers passed to BaseInput.
 */
package com.obledor.android.core.model.input.loansAccounts;

import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;

import java.util.HashMap;
import java.util.List;

public class LoansAccountTransactionsInput extends BaseInput {
    private String accountNumber;
    /**
     * The dates are kept as plain strings, so no format or order check is done on them here, and a
     * dateFrom after dateTo is stored as given.
     */
    private String dateFrom;
    private String dateTo;
    /**
     * pageIndex and pageSize are boxed and unchecked, so zero, negative or null values pass
     * through unchanged.
     */
    private Integer pageIndex;
    private Integer pageSize;

    public LoansAccountTransactionsInput(Integer componentTag, List<ExtendedPropertie> extendedProperties, HashMap<String, String> customExtraHeaders, String accountNumber, String dateFrom, String dateTo, Integer pageIndex, Integer pageSize) {
        super(componentTag, extendedProperties, customExtraHeaders);
        this.accountNumber = accountNumber;
        this.dateFrom = dateFrom;
        this.dateTo = dateTo;
        this.pageIndex = pageIndex;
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
}
