/*
 * Request body asking for an open banking URL, carrying a bank id, bank name, corporation id,
 * language string and callback URL under capitalised JSON keys. The fields are boxed, so an unset
 * id stays null, yet the getters and setters for the two ids use primitive int. One constructor
 * uses RequestObject's default super constructor, and the other hands it the extended properties
 * list.
 */
package com.obledor.android.core.model.network.request.openBanking.connect;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RequestGetUrlOpenBanking extends RequestObject {

    @SerializedName("BankId")
    private Integer bankId;

    @SerializedName("BankName")
    private String bankName;

    @SerializedName("CorporationId")
    private Integer corporationId;

    @SerializedName("Language")
    private String language;

    @SerializedName("CallbackUrl")
    private String callbackUrl;

    @Override
    public String toString() {
        return "RequestGetUrlOpenBanking{" +
                "bankId=" + bankId +
                ", bankName='" + bankName + '\'' +
                ", corporationId=" + corporationId +
                ", language='" + language + '\'' +
                ", callbackUrl='" + callbackUrl + '\'' +
                '}';
    }

    public RequestGetUrlOpenBanking(Integer bankId, String bankName, Integer corporationId, String language, String callbackUrl) {
        this.bankId = bankId;
        this.bankName = bankName;
        this.corporationId = corporationId;
        this.language = language;
        this.callbackUrl = callbackUrl;
    }

    public RequestGetUrlOpenBanking(List<ExtendedPropertie> extendedPropertiesList, Integer bankId, String bankName, Integer corporationId, String language, String callbackUrl) {
        super(extendedPropertiesList);
        this.bankId = bankId;
        this.bankName = bankName;
        this.corporationId = corporationId;
        this.language = language;
        this.callbackUrl = callbackUrl;
    }

    /**
     * Call only when bankId is set, because unboxing a null Integer to int throws
     * NullPointerException.
     */
    public int getBankId() {
        return bankId;
    }

    public String getBankName() {
        return bankName;
    }

    public String getCallbackUrl() {
        return callbackUrl;
    }

    /**
     * The same unboxing rule as getBankId applies to corporationId.
     */
    public int getCorporationId() {
        return corporationId;
    }

    public String getLanguage() {
        return language;
    }

    /**
     * Takes an int and autoboxes it, so after this call the field is never null.
     */
    public void setBankId(int bankId) {
        this.bankId = bankId;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setCallbackUrl(String callbackUrl) {
        this.callbackUrl = callbackUrl;
    }

    /**
     * Like setBankId, this always stores a non-null value.
     */
    public void setCorporationId(int corporationId) {
        this.corporationId = corporationId;
    }

    public void setLanguage(String language) {
        this.language = language;
    }
}
