/*
 * Collects the filters for a paged list of operations: status, a date range, an amount range, an
 * account number, and one extended-property id/value pair. Gson writes each under the key in its
 * annotation. The constructor takes every filter by position and passes the extended-property list
 * to RequestObject. Setters let a caller change one filter, such as the page, without building a
 * new request.
 */
package com.obledor.android.core.model.network.request.operations;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.List;

public class RequestOperationsList extends RequestObject {

    @SerializedName("status")
    private String status;
    /**
     * The dates are plain strings, so this class checks neither their format nor that initialDate
     * comes before finalDate. Whatever text the caller supplies is sent unchanged.
     */
    @SerializedName("initialDate")
    private String initialDate;
    @SerializedName("finalDate")
    private String finalDate;
    /**
     * page and pageSize are boxed, so either can be null, while noLogin below is a primitive and
     * always has a value.
     */
    @SerializedName("page")
    private Integer page;
    @SerializedName("pageSize")
    private Integer pageSize;
    /**
     * BigDecimal keeps amounts exact, and Gson writes it as a JSON number. For example, 1500.50
     * stays 1500.50 instead of going through a binary double.
     */
    @SerializedName("initialAmount")
    private BigDecimal initialAmount;
    @SerializedName("finalAmount")
    private BigDecimal finalAmount;
    @SerializedName("accountNumber")
    private String accountNumber;
    /**
     * This is a primitive boolean, so it is always present in the JSON, unlike the boxed fields,
     * which may be null.
     */
    @SerializedName("noLogin")
    private boolean noLogin;
    /**
     * These two keys are capitalised while the other keys in this class are camelCase. Gson uses
     * each string literally, so keep them exactly as written.
     */
    @SerializedName("ExtendedPropertyId")
    private Integer extendedPropertyId;
    @SerializedName("ExtendedPropertyValue")
    private String extendedPropertyValue;

    /**
     * Several neighbouring parameters share a type: three Strings for status and the dates, two
     * Integers for paging and two BigDecimals for the amounts. Swapping any such pair still
     * compiles and sends the values under the wrong keys.
     */
    public RequestOperationsList(List<ExtendedPropertie> extendedProperties,
                                 String status,
                                 String initialDate,
                                 String finalDate,
                                 Integer page,
                                 Integer pageSize,
                                 BigDecimal initialAmount,
                                 BigDecimal finalAmount,
                                 String accountNumber,
                                 boolean noLogin,
                                 Integer extendedPropertyId,
                                 String extendedPropertyValue) {
        super(extendedProperties);
        this.status = status;
        this.initialDate = initialDate;
        this.finalDate = finalDate;
        this.page = page;
        this.pageSize = pageSize;
        this.initialAmount = initialAmount;
        this.finalAmount = finalAmount;
        this.accountNumber = accountNumber;
        this.noLogin = noLogin;
        this.extendedPropertyId = extendedPropertyId;
        this.extendedPropertyValue = extendedPropertyValue;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public Integer getExtendedPropertyId() {
        return extendedPropertyId;
    }

    public String getExtendedPropertyValue() {
        return extendedPropertyValue;
    }

    public BigDecimal getFinalAmount() {
        return finalAmount;
    }

    public String getFinalDate() {
        return finalDate;
    }

    public BigDecimal getInitialAmount() {
        return initialAmount;
    }

    public String getInitialDate() {
        return initialDate;
    }

    public Integer getPage() {
        return page;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public String getStatus() {
        return status;
    }

    public boolean isNoLogin() {
        return noLogin;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public void setExtendedPropertyId(Integer extendedPropertyId) {
        this.extendedPropertyId = extendedPropertyId;
    }

    public void setExtendedPropertyValue(String extendedPropertyValue) {
        this.extendedPropertyValue = extendedPropertyValue;
    }

    public void setFinalAmount(BigDecimal finalAmount) {
        this.finalAmount = finalAmount;
    }

    public void setFinalDate(String finalDate) {
        this.finalDate = finalDate;
    }

    public void setInitialAmount(BigDecimal initialAmount) {
        this.initialAmount = initialAmount;
    }

    public void setInitialDate(String initialDate) {
        this.initialDate = initialDate;
    }

    public void setNoLogin(boolean noLogin) {
        this.noLogin = noLogin;
    }

    public void setPage(Integer page) {
        this.page = page;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Lists the filter fields in declaration order. The superclass's extended-property list is not
     * part of the output.
     */
    @Override
    public String toString() {
        return "RequestOperationsList{" +
                "status='" + status + '\'' +
                ", initialDate='" + initialDate + '\'' +
                ", finalDate='" + finalDate + '\'' +
                ", page=" + page +
                ", pageSize=" + pageSize +
                ", initialAmount=" + initialAmount +
                ", finalAmount=" + finalAmount +
                ", accountNumber='" + accountNumber + '\'' +
                ", noLogin=" + noLogin +
                ", extendedPropertyId=" + extendedPropertyId +
                ", extendedPropertyValue='" + extendedPropertyValue + '\'' +
                '}';
    }
}
