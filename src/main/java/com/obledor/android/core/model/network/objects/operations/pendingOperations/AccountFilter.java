/*
 * Carries four values that pick out one account. Gson maps them to and from the JSON keys
 * AccountCompanyId, AccountNumber, AccountProduct and SourceId. Callers build it through the
 * constructor or field by field through the setters, and read it back through the plain getters.
 */
package com.obledor.android.core.model.network.objects.operations.pendingOperations;

import com.google.gson.annotations.SerializedName;

public class AccountFilter {

    /**
     * Parameters come in the order sourceId, accountProduct, accountCompanyId, accountNumber,
     * which differs from the field order. Three of them are Strings, so swapping two compiles
     * without warning; keep call sites in this order.
     */
    public AccountFilter(String sourceId, String accountProduct, Integer accountCompanyId, String accountNumber) {
        this.sourceId = sourceId;
        this.accountProduct = accountProduct;
        this.accountCompanyId = accountCompanyId;
        this.accountNumber = accountNumber;
    }

    @SerializedName("AccountCompanyId")
    private Integer accountCompanyId;

    @SerializedName("AccountNumber")
    private String accountNumber;

    @SerializedName("AccountProduct")
    private String accountProduct;

    @SerializedName("SourceId")
    private String sourceId;

    public Integer getAccountCompanyId() {
        return accountCompanyId;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getAccountProduct() {
        return accountProduct;
    }

    public String getSourceId() {
        return sourceId;
    }

    public void setAccountCompanyId(Integer accountCompanyId) {
        this.accountCompanyId = accountCompanyId;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public void setAccountProduct(String accountProduct) {
        this.accountProduct = accountProduct;
    }

    public void setSourceId(String sourceId) {
        this.sourceId = sourceId;
    }

    @Override
    public String toString() {
        // Null fields print as the text null, so a missing source id shows as sourceId='null'.
        return "AccountFilter{" +
                "sourceId='" + sourceId + '\'' +
                ", accountProduct='" + accountProduct + '\'' +
                ", accountCompanyId=" + accountCompanyId +
                ", accountNumber='" + accountNumber + '\'' +
                '}';
    }
}
