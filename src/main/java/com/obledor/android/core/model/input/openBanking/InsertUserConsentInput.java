/*
 * Request input carrying a consent id plus the bank's numeric id and name. Its three constructors
 * assign the same fields and differ only in what they pass to BaseInput: tag and extended
 * properties, those plus custom HTTP headers, or nothing.
 */
package com.obledor.android.core.model.input.openBanking;

import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;

import java.util.HashMap;
import java.util.List;

public class InsertUserConsentInput extends BaseInput {

    /**
     * Stored as a string without validation, so null and empty values pass through unchanged.
     */
    private String consentId;
    /**
     * Boxed Integer with Integer-typed constructor parameters, unlike the int-taking constructors
     * of GetUrlOpenBankingInput, so a null bank id can be stored here.
     */
    private Integer bankId;
    private String bankName;

    public InsertUserConsentInput(Integer componentTag, List<ExtendedPropertie> extendedProperties, String consentId, Integer bankId, String bankName) {
        super(componentTag, extendedProperties);

        this.consentId = consentId;
        this.bankId = bankId;
        this.bankName = bankName;
    }

    public InsertUserConsentInput(Integer componentTag, List<ExtendedPropertie> extendedProperties, HashMap<String, String> customHttpHeaders, String consentId, Integer bankId, String bankName) {
        super(componentTag, extendedProperties, customHttpHeaders);

        this.consentId = consentId;
        this.bankId = bankId;
        this.bankName = bankName;
    }

    /**
     * Implicitly calls BaseInput's no-argument constructor, so this path sets no component tag,
     * extended properties or headers.
     */
    public InsertUserConsentInput(String consentId, Integer bankId, String bankName) {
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

    /**
     * Quotes the two strings but not the bank id, so consentId c1, bankId 7 and bankName Demo
     * print as InsertUserConsentInput{consentId='c1', bankId=7, bankName='Demo'}.
     */
    @Override
    public String toString() {
        return "InsertUserConsentInput{" +
                "consentId='" + consentId + '\'' +
                ", bankId=" + bankId +
                ", bankName='" + bankName + '\'' +
                '}';
    }
}
