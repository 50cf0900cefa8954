/*
 * Holds the parameters for fetching the detail of one transaction under an account consent, as a
 * body mapped by Gson. Each field has a @SerializedName key, so the JSON names come from those
 * annotations and not from the Java field names. The constructor fills every field and hands the
 * extended properties to RequestObject. Setters let a caller replace single values afterwards, and
 * toString lists only the fields declared here.
 */
package com.obledor.android.core.model.network.request.openBanking.details;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.UUID;

public class RequestGetConsentAccountTransactionDetail extends RequestObject {
    @SerializedName("Token")
    private String token;
    @SerializedName("Account")
    private String account;
    @SerializedName("TransactionId")
    private String transactionId;
    /**
     * The fields around this one use capitalised keys, but this key is lowercase "requestId". Only
     * the annotation decides the JSON name and Gson uses the string literally, so keep it exactly
     * as written.
     */
    @SerializedName("requestId")
    private UUID requestId;
    @SerializedName("ConsentId")
    private String consentId;
    @SerializedName("BankId")
    private Integer bankId;
    @SerializedName("BankName")
    private String bankName;

    /**
     * Four String parameters fill this signature: token, account and transactionId, then consentId
     * after the UUID. Swapping two of them still compiles, so callers must follow this order
     * exactly.
     */
    public RequestGetConsentAccountTransactionDetail(List<ExtendedPropertie> extendedProperties,
                                                     String token,
                                                     String account,
                                                     String transactionId,
                                                     UUID requestId,
                                                     String consentId,
                                                     Integer bankId,
                                                     String bankName) {
        super(extendedProperties);
        this.token = token;
        this.account = account;
        this.transactionId = transactionId;
        this.requestId = requestId;
        this.consentId = consentId;
        this.bankId = bankId;
        this.bankName = bankName;
    }

    public String getToken() {
        return token;
    }

    public String getAccount() {
        return account;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public UUID getRequestId() {
        return requestId;
    }

    public String getConsentId() {
        return consentId;
    }

    public Integer getBankId() {
        return bankId;
    }

    public String getBankName() {
        return bankName;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public void setRequestId(UUID requestId) {
        this.requestId = requestId;
    }

    public void setConsentId(String consentId) {
        this.consentId = consentId;
    }

    public void setBankId(Integer bankId) {
        this.bankId = bankId;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    /**
     * Prints requestId and bankId without quotes because they are not text. The superclass's
     * extended properties are left out because this method never calls super.toString().
     */
    @Override
    public String toString() {
        return  "RequestGetConsentAccountTransactionDetail{" +
                "token='" + token + '\'' +
                ", account='" + account + '\'' +
                ", transactionId='" + transactionId + '\'' +
                ", requestId=" + requestId +
                ", consentId='" + consentId + '\'' +
                ", bankId=" + bankId +
                ", bankName='" + bankName + '\'' +
                '}';
    }
}
