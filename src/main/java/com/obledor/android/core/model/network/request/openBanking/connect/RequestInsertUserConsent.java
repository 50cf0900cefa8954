/*
 * Request body recording a user's consent for a bank: consent id and bank name as Strings, bank id
 * as a boxed Integer, each sent under the capitalised JSON key in its annotation. One constructor
 * uses RequestObject's no-argument constructor, and the other first passes an extended properties
 * list to it. Setters allow each field to be replaced later.
 */
package com.obledor.android.core.model.network.request.openBanking.connect;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RequestInsertUserConsent extends RequestObject {

    @SerializedName("ConsentId")
    private String consentId;

    /**
     * Boxed Integer with a matching Integer getter and setter, so null passes through without
     * unboxing and shows as bankId=null in toString, without quotes.
     */
    @SerializedName("BankId")
    private Integer bankId;

    @SerializedName("BankName")
    private String bankName;

    @Override
    public String toString() {
        return "RequestInsertUserConsent{" +
                "consentId='" + consentId + '\'' +
                ", bankId=" + bankId +
                ", bankName='" + bankName + '\'' +
                '}';
    }

    public RequestInsertUserConsent(String consentId, Integer bankId, String bankName) {
        this.consentId = consentId;
        this.bankId = bankId;
        this.bankName = bankName;
    }

    public RequestInsertUserConsent(List<ExtendedPropertie> extendedPropertiesList, String consentId, Integer bankId, String bankName) {
        super(extendedPropertiesList);
        this.consentId = consentId;
        this.bankId = bankId;
        this.bankName = bankName;
    }

    public Integer getBankId() {
        return bankId;
    }

    public String getBankName() {
        return bankName;
    }

    public String getConsentId() {
        return consentId;
    }

    public void setBankId(Integer bankId) {
        this.bankId = bankId;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setConsentId(String consentId) {
        this.consentId = consentId;
    }

}
