/*
 * Holds the query for a paged list of issued cheques for one account between two dates, on top of
 * BaseInput's component tag, extended properties and optional additional fields. The two
 * constructors differ only in whether additional fields are passed to the parent. After
 * construction the values are read and replaced through plain accessors that do no checking.
 */
package com.obledor.android.core.model.input.cheques;

import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;

import java.util.HashMap;
import java.util.List;

public class IssuedChequesInput extends BaseInput {

    /**
     * Page size and index are boxed Integers, so either may be null. Nothing here checks their
     * range or whether the index counts from zero or one.
     */
    private Integer pageSize;
    private Integer pageIndex;
    private String accountNumber;
    /**
     * The dates are kept as raw strings, so their format is whatever the caller supplies. No
     * parsing is done and no check that dateFrom comes before dateTo.
     */
    private String dateFrom;
    private String dateTo;

    /**
     * pageSize comes before pageIndex and both are Integer, so passing them in the wrong order
     * compiles silently and requests the wrong page.
     */
    public IssuedChequesInput(Integer componentTag, List<ExtendedPropertie> extendedProperties, Integer pageSize, Integer pageIndex, String accountNumber, String dateFrom, String dateTo) {
        super(componentTag, extendedProperties);
        this.pageSize = pageSize;
        this.pageIndex = pageIndex;
        this.accountNumber = accountNumber;
        this.dateFrom = dateFrom;
        this.dateTo = dateTo;
    }

    /**
     * Same as the constructor above, except that the additional-fields map is also forwarded to
     * the parent.
     */
    public IssuedChequesInput(Integer componentTag, List<ExtendedPropertie> extendedProperties, HashMap<String, String> addtionalFields, Integer pageSize, Integer pageIndex, String accountNumber, String dateFrom, String dateTo) {
        super(componentTag, extendedProperties, addtionalFields);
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

    public void setPageIndex(Integer pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    /**
     * Lists only the five query fields declared here; the component tag and other inherited values
     * are left out.
     */
    @Override
    public String toString() {
        return "IssuedChequesInput{" +
                "pageSize=" + pageSize +
                ", pageIndex=" + pageIndex +
                ", accountNumber='" + accountNumber + '\'' +
                ", dateFrom='" + dateFrom + '\'' +
                ", dateTo='" + dateTo + '\'' +
                '}';
    }
}
