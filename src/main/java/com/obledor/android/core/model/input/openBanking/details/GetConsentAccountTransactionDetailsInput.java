/*
 * Identifies one transaction on an open banking consent account by a token, the account, the
 * transaction id, a UUID request id, the consent id, and the bank id and name. Of the three
 * constructors, the nine-argument one delegates to the ten-argument one with the token set to
 * null, and only the ten-argument form passes tag, properties and headers to BaseInput. All fields
 * are read-only after construction.
 */
package com.obledor.android.core.model.input.openBanking.details;

import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;

import java.util.HashMap;
import java.util.List;
import java.util.UUID;

public class GetConsentAccountTransactionDetailsInput extends BaseInput {
    private String token;
    private String account;
    private String transactionId;
    /**
     * The request id is a UUID object, not a string, so callers supply it already parsed or
     * generated, for example with UUID.randomUUID().
     */
    private UUID requestId;
    private String consentId;
    private Integer bankId;
    private String bankName;

    /**
     * This form sets the token but leaves BaseInput to its no-argument constructor.
     */
    public GetConsentAccountTransactionDetailsInput(String token, String account, String transactionId, UUID requestId, String consentId, Integer bankId, String bankName) {
        this.token = token;
        this.account = account;
        this.transactionId = transactionId;
        this.requestId = requestId;
        this.consentId = consentId;
        this.bankId = bankId;
        this.bankName = bankName;
    }

    public GetConsentAccountTransactionDetailsInput(Integer componentTag, List<ExtendedPropertie> extendedProperties, HashMap<String, String> customExtraHeaders, String account, String transactionId, UUID requestId, String consentId, Integer bankId, String bankName) {
        // For example, a call with account "A" and transaction "T" ends with getToken() returning
        // null, while the other values are stored as passed.
        this(componentTag, extendedProperties, customExtraHeaders, null, account, transactionId, requestId, consentId, bankId, bankName);
    }

    public GetConsentAccountTransactionDetailsInput(Integer componentTag, List<ExtendedPropertie> extendedProperties, HashMap<String, String> customExtraHeaders, String token, String account, String transactionId, UUID requestId, String consentId, Integer bankId, String bankName) {
        super(componentTag, extendedProperties, customExtraHeaders);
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
}
