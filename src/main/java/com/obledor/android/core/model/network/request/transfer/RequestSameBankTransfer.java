/*
 * Carries the data for a transfer between two accounts at the same bank as a Gson-mapped request
 * body, where each field's annotation fixes its JSON key. An instance is built either from raw
 * values or by copying a SameBankTransferInput, which also turns an optional schedule input into a
 * Schedule. Both paths hand the extended properties to RequestObject, and setters let a caller
 * change any other field before the request is serialized.
 */
package com.obledor.android.core.model.network.request.transfer;

import com.obledor.android.core.model.input.transfers.SameBankTransferInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.scheduled.Schedule;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Every field is a reference type, so each one can be null; the amount is kept as text rather than
 * a number, so it goes into the JSON as a string exactly as the caller formatted it.
 */
public class RequestSameBankTransfer extends RequestObject {
    private static final long serialVersionUID = -8656396193833955702L;

    @SerializedName("AccountNumber")
    private String accountNumber = null;

    @SerializedName("BranchId")
    private String branchId = null;

    @SerializedName("DestinationAccountNumber")
    private String destinationAccountNumber = null;

    @SerializedName("Amount")
    private String amount = null;

    @SerializedName("Currency")
    private String currency = null;

    @SerializedName("Description")
    private String description = null;

    @SerializedName("RecipientEmail")
    private String recipientEmail = null;

    /**
     * Boxed rather than primitive, so it can stay null when no own-account choice is given; it has
     * no explicit initializer but starts as null like the fields above.
     */
    @SerializedName("IsOwnAccount")
    private Boolean isOwnAccount;

    @SerializedName("Schedule")
    private Schedule schedule = null;

    /**
     * Parameter order does not follow field order: isOwnAccount comes before recipientEmail and
     * the extended properties come last, so positional calls must match this list. Values are
     * stored as passed, with no checks, so a null simply leaves that field null.
     */
    public RequestSameBankTransfer(String accountNumber, String branchId, String destinationAccountNumber, String amount, String currency, String description, Boolean isOwnAccount, String recipientEmail, Schedule schedule, List<ExtendedPropertie> extendedProperties) {
        super(extendedProperties);
        this.accountNumber = accountNumber;
        this.branchId = branchId;
        this.destinationAccountNumber = destinationAccountNumber;
        this.amount = amount;
        this.currency = currency;
        this.description = description;
        this.isOwnAccount = isOwnAccount;
        this.recipientEmail = recipientEmail;
        this.schedule = schedule;
    }

    /**
     * Copies each value from the input by its getter; a null sameBankInput throws
     * NullPointerException at the super call, before any field is set.
     */
    public RequestSameBankTransfer(SameBankTransferInput sameBankInput) {
        super(sameBankInput.getExtendedProperties());
        this.accountNumber = sameBankInput.getAccountNumber();
        this.branchId = sameBankInput.getBranchId();
        this.destinationAccountNumber = sameBankInput.getDestinationAccountNumber();
        this.amount = sameBankInput.getAmount();
        this.currency = sameBankInput.getCurrency();
        this.description = sameBankInput.getDescription();
        this.recipientEmail = sameBankInput.getRecipientEmail();
        this.isOwnAccount = sameBankInput.getOwnAccount();
        // The schedule is converted only when the input has one; otherwise the field keeps its
        // null initializer, so an unscheduled transfer carries no Schedule object.
        if (sameBankInput.getScheduleInput() != null) {
            this.schedule = new Schedule(sameBankInput.getScheduleInput());
        }
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getAmount() {
        return amount;
    }

    public String getBranchId() {
        return branchId;
    }

    public String getCurrency() {
        return currency;
    }

    public String getDescription() {
        return description;
    }

    public String getDestinationAccountNumber() {
        return destinationAccountNumber;
    }

    public Boolean getOwnAccount() {
        return isOwnAccount;
    }

    public String getRecipientEmail() {
        return recipientEmail;
    }

    public Schedule getSchedule() {
        return schedule;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setBranchId(String branchId) {
        this.branchId = branchId;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDestinationAccountNumber(String destinationAccountNumber) {
        this.destinationAccountNumber = destinationAccountNumber;
    }

    public void setOwnAccount(Boolean ownAccount) {
        isOwnAccount = ownAccount;
    }

    public void setRecipientEmail(String recipientEmail) {
        this.recipientEmail = recipientEmail;
    }

    public void setSchedule(Schedule schedule) {
        this.schedule = schedule;
    }

    @Override
    public String toString() {
        // Lists the eight plain fields, quoting the strings, so a null amount prints as
        // amount='null'; the schedule and the extended properties are left out.
        return "RequestSameBankTransfer{" +
                "accountNumber='" + accountNumber + '\'' +
                ", branchId='" + branchId + '\'' +
                ", destinationAccountNumber='" + destinationAccountNumber + '\'' +
                ", amount='" + amount + '\'' +
                ", currency='" + currency + '\'' +
                ", description='" + description + '\'' +
                ", recipientEmail='" + recipientEmail + '\'' +
                ", isOwnAccount=" + isOwnAccount +
                '}';
    }
}
