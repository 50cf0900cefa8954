/*
 * Request input asking for the status of one consent, carrying a token, the consent id and the
 * bank's id and name, all as strings. The three constructors set the same four fields and differ
 * only in what reaches BaseInput: tag and extended properties, those plus custom HTTP headers, or
 * nothing at all. Setters let any field be replaced after construction.
 */
package com.obledor.android.core.model.input.openBanking;

import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;

import java.util.HashMap;
import java.util.List;

public class GetConsentStatusInput extends BaseInput {

    /**
     * Unlike in DeleteConsentInput, the token is set at construction here, and it is null if the
     * caller passes none.
     */
    private String token;

    private String consentId;

    /**
     * Kept as a String here, while the other open banking inputs hold the bank id as an Integer,
     * so callers moving a value between them must format or parse the number.
     */
    private String bankId;

    private String bankName;

    public GetConsentStatusInput(Integer componentTag, List<ExtendedPropertie> extendedProperties, String token, String consentId, String bankId, String bankName) {
        super(componentTag, extendedProperties);
        this.token = token;
        this.consentId = consentId;
        this.bankId = bankId;
        this.bankName = bankName;
    }

    public GetConsentStatusInput(Integer componentTag, List<ExtendedPropertie> extendedProperties, HashMap<String, String> customHttpHeaders, String token, String consentId, String bankId, String bankName) {
        super(componentTag, extendedProperties, customHttpHeaders);
        this.token = token;
        this.consentId = consentId;
        this.bankId = bankId;
        this.bankName = bankName;
    }

    /**
     * Implicitly calls BaseInput's no-argument constructor, so this path sets no component tag,
     * extended properties or headers.
     */
    public GetConsentStatusInput(String token, String consentId, String bankId, String bankName) {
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

    /**
     * Prints the token in full alongside the ids.
     */
    @Override
    public String toString() {
        return "GetConsentStatusInput{" +
                "token='" + token + '\'' +
                ", consentId='" + consentId + '\'' +
                ", bankId='" + bankId + '\'' +
                ", bankName='" + bankName + '\'' +
                '}';
    }
}
