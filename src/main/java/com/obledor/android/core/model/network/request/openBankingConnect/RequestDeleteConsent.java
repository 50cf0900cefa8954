/*
 * Describes a request to delete one or more consents, named by the strings in ListOfConsents,
 * together with the token and the bank. Unlike the requests built on RequestObject, it implements
 * Serializable directly and carries no extended properties.
 */
package com.obledor.android.core.model.network.request.openBankingConnect;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RequestDeleteConsent implements Serializable {

    @SerializedName("Token")
    private String token;
    /**
     * Gson writes this list as a JSON array of strings, so an empty list becomes [] instead of
     * dropping the key.
     */
    @SerializedName("ListOfConsents")
    private List<String> consents;
    @SerializedName("BankId")
    private Integer bankId;
    @SerializedName("BankName")
    private String bankName;

    /**
     * The constructor stores the list reference as given, so later changes to the caller's list
     * also appear in this request.
     */
    public RequestDeleteConsent(String token, List<String> consents, Integer bankId, String bankName) {
        this.token = token;
        this.consents = consents;
        this.bankId = bankId;
        this.bankName = bankName;
    }

    public String getToken() {
        return token;
    }

    public List<String> getConsents() {
        return consents;
    }

    public Integer getBankId() {
        return bankId;
    }

    public String getBankName() {
        return bankName;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setConsents(List<String> consents) {
        this.consents = consents;
    }

    public void setBankId(Integer bankId) {
        this.bankId = bankId;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    @Override
    public String toString() {
        return "RequestDeleteConsent{" +
                "token='" + token + '\'' +
                ", consents=" + consents +
                ", bankId=" + bankId +
                ", bankName='" + bankName + '\'' +
                '}';
    }
}
