/*
 * Holds a transfer's source and destination accounts, branch, amount, currency, description,
 * email, own-account flag and schedule. Unlike the other transfer inputs it extends BaseInput
 * directly, so it keeps its own account number, currency and schedule and has no credential, token
 * or id fields.
 */
package com.obledor.android.core.model.input.transfers;

import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.input.transactions.schedule.ScheduleInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;

import java.util.HashMap;
import java.util.List;

public class SameBankTransferInput extends BaseInput {
    private String accountNumber;
    private String branchId;
    private String destinationAccountNumber;
    /**
     * A string as given by the caller; no parsing or range check happens here.
     */
    private String amount;
    private String currency;
    private String description;
    private String recipientEmail;
    /**
     * Boxed, so null is possible besides true and false.
     */
    private Boolean ownAccount;
    /**
     * The only field with a setter, so the schedule can be replaced after construction while the
     * others stay fixed.
     */
    private ScheduleInput scheduleInput;

    /**
     * BaseInput's no-argument constructor supplies tag, properties and headers.
     */
    public SameBankTransferInput(String accountNumber, String branchId, String destinationAccountNumber, String amount, String currency, String description, String recipientEmail, Boolean ownAccount, ScheduleInput scheduleInput) {
        this.accountNumber = accountNumber;
        this.branchId = branchId;
        this.destinationAccountNumber = destinationAccountNumber;
        this.amount = amount;
        this.currency = currency;
        this.description = description;
        this.recipientEmail = recipientEmail;
        this.ownAccount = ownAccount;
        this.scheduleInput = scheduleInput;
    }

    /**
     * Same fields as the shorter constructor, but the tag, properties and headers reach BaseInput.
     */
    public SameBankTransferInput(Integer componentTag, List<ExtendedPropertie> extendedProperties, HashMap<String, String> customExtraHeaders, String accountNumber, String branchId, String destinationAccountNumber, String amount, String currency, String description, String recipientEmail, Boolean ownAccount, ScheduleInput scheduleInput) {
        super(componentTag, extendedProperties, customExtraHeaders);
        this.accountNumber = accountNumber;
        this.branchId = branchId;
        this.destinationAccountNumber = destinationAccountNumber;
        this.amount = amount;
        this.currency = currency;
        this.description = description;
        this.recipientEmail = recipientEmail;
        this.ownAccount = ownAccount;
        this.scheduleInput = scheduleInput;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getBranchId() {
        return branchId;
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

    /**
     * Replacing with null is allowed; getScheduleInput then returns null.
     */
    public void setScheduleInput(ScheduleInput scheduleInput) {
        this.scheduleInput = scheduleInput;
    }
}
