package com.obledor.android.core.model.input.transfers;

import com.obledor.android.core.model.input.transactions.BaseTransactionInput;
import com.obledor.android.core.model.input.transactions.schedule.ScheduleInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;

import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class OwnAccountTransferInput extends BaseTransactionInput {
    private String operationId;
    private Date storeAndForwardDate;
    private String credentialType;
    private String tokenValue;
    private String favoriteId;
    private String destinationAccountNumber;
    private String accountNumber;
    private String branchId;
    private String amount;
    private String currency;
    private String description;
    private String recipientEmail;
    private Boolean ownAccount;
    private ScheduleInput scheduleInput;

    public OwnAccountTransferInput(String operationId, Date storeAndForwardDate, String credentialType, String tokenValue, String favoriteId, String destinationAccountNumber, String accountNumber, String branchId, String amount, String currency, String description, String recipientEmail, Boolean ownAccount, ScheduleInput scheduleInput) {
        this.operationId = operationId;
        this.storeAndForwardDate = storeAndForwardDate;
        this.credentialType = credentialType;
        this.tokenValue = tokenValue;
        this.favoriteId = favoriteId;
        this.destinationAccountNumber = destinationAccountNumber;
        this.accountNumber = accountNumber;
        this.branchId = branchId;
        this.amount = amount;
        this.currency = currency;
        this.description = description;
        this.recipientEmail = recipientEmail;
        this.ownAccount = ownAccount;
        this.scheduleInput = scheduleInput;
    }

    public OwnAccountTransferInput(Integer componentTag, List<ExtendedPropertie> extendedProperties, HashMap<String, String> customExtraHeaders, String operationId, Date storeAndForwardDate, String credentialType, String tokenValue, String favoriteId, String destinationAccountNumber, String accountNumber, String branchId, String amount, String currency, String description, String recipientEmail, Boolean ownAccount, ScheduleInput scheduleInput) {
        super(componentTag, extendedProperties, customExtraHeaders, null, null, null, null, null, null, null);
        this.operationId = operationId;
        this.storeAndForwardDate = storeAndForwardDate;
        this.credentialType = credentialType;
        this.tokenValue = tokenValue;
        this.favoriteId = favoriteId;
        this.destinationAccountNumber = destinationAccountNumber;
        this.accountNumber = accountNumber;
        this.branchId = branchId;
        this.amount = amount;
        this.currency = currency;
        this.description = description;
        this.recipientEmail = recipientEmail;
        this.ownAccount = ownAccount;
        this.scheduleInput = scheduleInput;
    }

    public String getOperationId() {
        return operationId;
    }

    public void setOperationId(String operationId) {
        this.operationId = operationId;
    }

    public Date getStoreAndForwardDate() {
        return storeAndForwardDate;
    }

    public void setStoreAndForwardDate(Date storeAndForwardDate) {
        this.storeAndForwardDate = storeAndForwardDate;
    }

    public String getCredentialType() {
        return credentialType;
    }

    public void setCredentialType(String credentialType) {
        this.credentialType = credentialType;
    }

    public String getTokenValue() {
        return tokenValue;
    }

    public void setTokenValue(String tokenValue) {
        this.tokenValue = tokenValue;
    }

    public String getFavoriteId() {
        return favoriteId;
    }

    public void setFavoriteId(String favoriteId) {
        this.favoriteId = favoriteId;
    }

    public String getDestinationAccountNumber() {
        return destinationAccountNumber;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getBranchId() {
        return branchId;
    }

    public String getAmount() {
        return amount;
    }

    public String getCurrency() {
        return currency;
    }

    public String getDescription() {
        return description;
    }

    public String getRecipientEmail() {
        return recipientEmail;
    }

    public Boolean getOwnAccount() {
        return ownAccount;
    }

    public ScheduleInput getScheduleInput() {
        return scheduleInput;
    }

    public void setScheduleInput(ScheduleInput scheduleInput) {
        this.scheduleInput = scheduleInput;
    }
}
