/*
 * Request body for a consent status query, bundling a token, a consent id, a bank id and a bank
 * name, all Strings sent under capitalised JSON keys. One constructor relies on RequestObject's
 * no-argument constructor, and the other first passes the extended properties list to
 * RequestObject. Both then assign the four values in the same order.
 */
package com.obledor.android.core.model.network.request.openBanking.connect;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RequestGetConsentStatus extends RequestObject {

    @SerializedName("Token")
    private String token;

    @SerializedName("ConsentId")
    private String consentId;

    /**
     * Kept as a String here, while RequestGetUrlOpenBanking and RequestInsertUserConsent hold the
     * bank id as an Integer. The same id is therefore sent as a JSON string in this request and as
     * a number in those.
     */
    @SerializedName("BankId")
    private String bankId;

    @SerializedName("BankName")
    private String bankName;

    @Override
    public String toString() {
        return "RequestGetConsentStatus{" +
                "token='" + token + '\'' +
                ", consentId='" + consentId + '\'' +
                ", bankId='" + bankId + '\'' +
                ", bankName='" + bankName + '\'' +
                '}';
    }

    public RequestGetConsentStatus(String token, String consentId, String bankId, String bankName) {
        this.token = token;
        this.consentId = consentId;
        this.bankId = bankId;
        this.bankName = bankName;
    }

    public RequestGetConsentStatus(List<ExtendedPropertie> extendedPropertiesList, String token, String consentId, String bankId, String bankName) {
        super(extendedPropertiesList);
        this.token = token;
        this.consentId = consentId;
        this.bankId = bankId;
        this.bankName = bankName;
    }

    public String getBankId() {
        return bankId;
    }

    public String getBankName() {
        return bankName;
    }

    public String getConsentId() {
        return consentId;
    }

    public String getToken() {
        return token;
    }

    public void setBankId(String bankId) {
        this.bankId = bankId;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setConsentId(String consentId) {
        this.consentId = consentId;
    }

    public void setToken(String token) {
        this.token = token;
    }

}
