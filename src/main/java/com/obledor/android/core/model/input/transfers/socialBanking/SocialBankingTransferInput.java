/*
 * Gathers the values of one social banking transfer to a phone contact, from operation and cart
 * ids through source account, amount and currency to the credential and token, as a BaseInput
 * payload. Every value is fixed at construction except the store-and-forward date and the source
 * account. Those two have setters, so a flow can change them on the same object without rebuilding
 * it.
 */
package com.obledor.android.core.model.input.transfers.socialBanking;

import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.socialBanking.PhoneContact;

import java.util.HashMap;
import java.util.List;

public class SocialBankingTransferInput extends BaseInput {
    private String operationId;
    private String storeAndForwardDate;
    private String editCartId;
    private String sourceAccount;
    /**
     * The amount is kept as text exactly as given; nothing here parses it or checks its range.
     */
    private String amount;
    private String currency;
    private PhoneContact phoneContact;
    private String credentialType;
    private String tokenValue;
    private String favoriteId;

    /**
     * Leaves BaseInput to its no-argument constructor through the implicit super(); any argument
     * may be null, since nothing is checked.
     */
    public SocialBankingTransferInput(String operationId, String storeAndForwardDate, String editCartId, String sourceAccount, String amount, String currency, PhoneContact phoneContact, String credentialType, String tokenValue, String favoriteId) {
        this.operationId = operationId;
        this.storeAndForwardDate = storeAndForwardDate;
        this.editCartId = editCartId;
        this.sourceAccount = sourceAccount;
        this.amount = amount;
        this.currency = currency;
        this.phoneContact = phoneContact;
        this.credentialType = credentialType;
        this.tokenValue = tokenValue;
        this.favoriteId = favoriteId;
    }

    /**
     * Takes the same values as the shorter constructor, plus the three BaseInput values, which go
     * straight to its constructor before the fields are set.
     */
    public SocialBankingTransferInput(Integer componentTag, List<ExtendedPropertie> extendedProperties, HashMap<String, String> customExtraHeaders, String operationId, String storeAndForwardDate, String editCartId, String sourceAccount, String amount, String currency, PhoneContact phoneContact, String credentialType, String tokenValue, String favoriteId) {
        super(componentTag, extendedProperties, customExtraHeaders);
        this.operationId = operationId;
        this.storeAndForwardDate = storeAndForwardDate;
        this.editCartId = editCartId;
        this.sourceAccount = sourceAccount;
        this.amount = amount;
        this.currency = currency;
        this.phoneContact = phoneContact;
        this.credentialType = credentialType;
        this.tokenValue = tokenValue;
        this.favoriteId = favoriteId;
    }

    public String getOperationId() {
        return operationId;
    }

    public String getStoreAndForwardDate() {
        return storeAndForwardDate;
    }

    /**
     * Replaces the date in place; a null clears it, and later calls to getStoreAndForwardDate on
     * this object see the change.
     */
    public void setStoreAndForwardDate(String storeAndForwardDate) {
        this.storeAndForwardDate = storeAndForwardDate;
    }

    public String getEditCartId() {
        return editCartId;
    }

    public String getSourceAccount() {
        return sourceAccount;
    }

    /**
     * Swaps the source account after construction; this and the date are the only values that can
     * change.
     */
    public void setSourceAccount(String sourceAccount) {
        this.sourceAccount = sourceAccount;
    }

    public String getAmount() {
        return amount;
    }

    public String getCurrency() {
        return currency;
    }

    public PhoneContact getPhoneContact() {
        return phoneContact;
    }

    public String getCredentialType() {
        return credentialType;
    }

    public String getTokenValue() {
        return tokenValue;
    }

    public String getFavoriteId() {
        return favoriteId;
    }
}
