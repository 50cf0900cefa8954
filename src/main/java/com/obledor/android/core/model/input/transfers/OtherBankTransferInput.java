package com.obledor.android.core.model.input.transfers;

import com.obledor.android.core.model.input.transactions.BaseTransactionInput;
import com.obledor.android.core.model.input.transactions.schedule.ScheduleInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;

import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class OtherBankTransferInput extends BaseTransactionInput {
    private String favoriteId;
    private String credentialType;
    private String tokenValue;
    private String operationId;
    private Date storeAndForwardDate;
    private String editCartId;
    private String destinationIban;
    private String destinationAccountNumber;
    private String amount;
    private String currency;
    private String accountNumber;
    private String branchId;
    private String description;
    private String recipientEmail;
    private Boolean ownAccount;
    private String beneficiaryAddress;
    private String beneficiaryName;
    private String categoryId;
    private String destinationSwift;
    private Boolean urgent;
    private String reasonId;
    private ScheduleInput scheduleInput;

    public OtherBankTransferInput(String favoriteId, String credentialType, String tokenValue, String operationId, Date storeAndForwardDate, String editCartId, String destinationIban, String destinationAccountNumber, String amount, String currency, String accountNumber, String branchId, String description, String recipientEmail, Boolean ownAccount, String beneficiaryAddress, String beneficiaryName, String categoryId, String destinationSwift, Boolean urgent, String reasonId, ScheduleInput scheduleInput) {
        this.favoriteId = favoriteId;
        this.credentialType = credentialType;
        this.tokenValue = tokenValue;
        this.operationId = operationId;
        this.storeAndForwardDate = storeAndForwardDate;
        this.editCartId = editCartId;
        this.destinationIban = destinationIban;
        this.destinationAccountNumber = destinationAccountNumber;
        this.amount = amount;
        this.currency = currency;
        this.accountNumber = accountNumber;
        this.branchId = branchId;
        this.description = description;
        this.recipientEmail = recipientEmail;
        this.ownAccount = ownAccount;
        this.beneficiaryAddress = beneficiaryAddress;
        this.beneficiaryName = beneficiaryName;
        this.categoryId = categoryId;
        this.destinationSwift = destinationSwift;
        this.urgent = urgent;
        this.reasonId = reasonId;
        this.scheduleInput = scheduleInput;
    }

    public OtherBankTransferInput(Integer componentTag, List<ExtendedPropertie> extendedProperties, HashMap<String, String> customExtraHeaders, String favoriteId, String credentialType, String tokenValue, String operationId, Date storeAndForwardDate, String editCartId, String destinationIban, String destinationAccountNumber, String amount, String currency, String accountNumber, String branchId, String description, String recipientEmail, Boolean ownAccount, String beneficiaryAddress, String beneficiaryName, String categoryId, String destinationSwift, Boolean urgent, String reasonId, ScheduleInput scheduleInput) {
        super(componentTag, extendedProperties, customExtraHeaders, null, null, null, null, null, null, null);
        this.favoriteId = favoriteId;
        this.credentialType = credentialType;
        this.tokenValue = tokenValue;
        this.operationId = operationId;
        this.storeAndForwardDate = storeAndForwardDate;
        this.editCartId = editCartId;
        this.destinationIban = destinationIban;
        this.destinationAccountNumber = destinationAccountNumber;
        this.amount = amount;
        this.currency = currency;
        this.accountNumber = accountNumber;
        this.branchId = branchId;
        this.description = description;
        this.recipientEmail = recipientEmail;
        this.ownAccount = ownAccount;
        this.beneficiaryAddress = beneficiaryAddress;
        this.beneficiaryName = beneficiaryName;
        this.categoryId = categoryId;
        this.destinationSwift = destinationSwift;
        this.urgent = urgent;
        this.reasonId = reasonId;
        this.scheduleInput = scheduleInput;
    }

    public String getFavoriteId() {
        return favoriteId;
    }

    public void setFavoriteId(String favoriteId) {
        this.favoriteId = favoriteId;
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

    public String getEditCartId() {
        return editCartId;
    }

    public String getDestinationIban() {
        return destinationIban;
    }

    public String getDestinationAccountNumber() {
        return destinationAccountNumber;
    }

    public String getAmount() {
        return amount;
    }

    public String getCurrency() {
        return currency;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getBranchId() {
        return branchId;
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

    public String getBeneficiaryAddress() {
        return beneficiaryAddress;
    }

    public String getBeneficiaryName() {
        return beneficiaryName;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public String getDestinationSwift() {
        return destinationSwift;
    }

    public Boolean getUrgent() {
        return urgent;
    }

    public String getReasonId() {
        return reasonId;
    }

    public ScheduleInput getScheduleInput() {
        return scheduleInput;
    }

    public void setScheduleInput(ScheduleInput scheduleInput) {
        this.scheduleInput = scheduleInput;
    }
}
