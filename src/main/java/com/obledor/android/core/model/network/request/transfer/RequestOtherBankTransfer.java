/*
 * Builds the request for a transfer to another bank, either from explicit values or from an
 * OtherBankTransferInput, and carries an optional Schedule besides the flat transfer fields. The
 * input-based constructor copies each field across one by one. It turns the schedule input into a
 * Schedule only when one is present and otherwise leaves schedule null. Gson writes each field
 * under the key in its SerializedName annotation, and both constructors hand the extended
 * properties to RequestObject. Getters and setters are plain field access with no checks.
 */
package com.obledor.android.core.model.network.request.transfer;

import com.obledor.android.core.model.input.transfers.OtherBankTransferInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.scheduled.Schedule;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RequestOtherBankTransfer extends RequestObject {

    /**
     * Used by Java serialization when the class is serializable; the fixed id means it is not
     * derived from the class shape, so adding or removing fields does not change it.
     */
    private static final long serialVersionUID = -5155187113236225268L;

    @SerializedName("AccountNumber")
    private String accountNumber;
    @SerializedName("BranchId")
    private String branchId;
    @SerializedName("DestinationAccountNumber")
    private String destinationAccountNumber;
    /**
     * The amount is a string sent as the caller wrote it; no parsing or formatting happens here.
     */
    @SerializedName("Amount")
    private String amount;
    @SerializedName("Currency")
    private String currency;
    @SerializedName("Description")
    private String description;
    @SerializedName("RecipientEmail")
    private String recipientEmail;
    /**
     * Written under the key OwnAccount; the annotation, not the field name isOwnAccount, sets this
     * key, so renaming the field leaves the JSON unchanged.
     */
    @SerializedName("OwnAccount")
    private Boolean isOwnAccount;
    @SerializedName("BeneficiaryAddress")
    private String beneficiaryAddress;
    @SerializedName("BeneficiaryName")
    private String beneficiaryName;
    @SerializedName("CategoryId")
    private String categoryId;
    @SerializedName("DestinationIban")
    private String destinationIban;
    @SerializedName("DestinationSwift")
    private String destinationSwift;
    @SerializedName("IsUrgent")
    private Boolean isUrgent;
    @SerializedName("ReasonId")
    private String reasonId;
    /**
     * Stays null unless a Schedule is passed in or built from schedule input; Gson writes a nested
     * Schedule as a JSON object under the key Schedule.
     */
    @SerializedName("Schedule")
    private Schedule schedule;

    @Override
    public String toString() {
        return "RequestOtherBankTransfer{" +
                "accountNumber='" + accountNumber + '\'' +
                ", amount='" + amount + '\'' +
                ", beneficiaryAddress='" + beneficiaryAddress + '\'' +
                ", beneficiaryName='" + beneficiaryName + '\'' +
                ", branchId='" + branchId + '\'' +
                ", categoryId='" + categoryId + '\'' +
                ", currency='" + currency + '\'' +
                ", description='" + description + '\'' +
                ", destinationAccountNumber='" + destinationAccountNumber + '\'' +
                ", destinationIban='" + destinationIban + '\'' +
                ", destinationSwift='" + destinationSwift + '\'' +
                ", isOwnAccount=" + isOwnAccount +
                ", isUrgent=" + isUrgent +
                ", reasonId='" + reasonId + '\'' +
                ", recipientEmail='" + recipientEmail + '\'' +
                '}';
    }

    /**
     * Arguments follow the alphabetical order of the field names rather than the declaration order
     * above, and most are Strings, so a swapped pair still compiles. Each value, including a null
     * schedule, is stored unchanged.
     */
    public RequestOtherBankTransfer(String accountNumber, String amount, String beneficiaryAddress, String beneficiaryName,
                                    String branchId, String categoryId, String currency, String description,
                                    String destinationAccountNumber, String destinationIban, String destinationSwift,
                                    Boolean isOwnAccount, Boolean isUrgent, String reasonId, String recipientEmail, Schedule schedule,
                                    List<ExtendedPropertie> extendedPropertie) {
        super(extendedPropertie);
        this.accountNumber = accountNumber;
        this.amount = amount;
        this.beneficiaryAddress = beneficiaryAddress;
        this.beneficiaryName = beneficiaryName;
        this.branchId = branchId;
        this.categoryId = categoryId;
        this.currency = currency;
        this.description = description;
        this.destinationAccountNumber = destinationAccountNumber;
        this.destinationIban = destinationIban;
        this.destinationSwift = destinationSwift;
        this.isOwnAccount = isOwnAccount;
        this.isUrgent = isUrgent;
        this.reasonId = reasonId;
        this.recipientEmail = recipientEmail;
        this.schedule = schedule;
    }

    /**
     * The input must not be null, because its getters are called right away, starting with
     * getExtendedProperties for the super call.
     */
    public RequestOtherBankTransfer(OtherBankTransferInput otherBankTransferInput) {
        super(otherBankTransferInput.getExtendedProperties());

        // Each value is assigned straight from the input with no trimming or validation, so a null
        // or empty field on the input stays null or empty in the request.
        this.accountNumber = otherBankTransferInput.getAccountNumber();
        this.branchId = otherBankTransferInput.getBranchId();
        this.destinationAccountNumber = otherBankTransferInput.getDestinationAccountNumber();
        this.amount = otherBankTransferInput.getAmount();
        this.currency = otherBankTransferInput.getCurrency();

        this.description = otherBankTransferInput.getDescription();
        this.recipientEmail = otherBankTransferInput.getRecipientEmail();
        this.isOwnAccount = otherBankTransferInput.getOwnAccount();

        this.beneficiaryAddress = otherBankTransferInput.getBeneficiaryAddress();
        this.beneficiaryName = otherBankTransferInput.getBeneficiaryName();
        this.categoryId = otherBankTransferInput.getCategoryId();
        this.destinationIban = otherBankTransferInput.getDestinationIban();
        this.destinationSwift = otherBankTransferInput.getDestinationSwift();
        this.isUrgent = otherBankTransferInput.getUrgent();
        this.reasonId = otherBankTransferInput.getReasonId();

        // Only a non-null schedule input is turned into a Schedule; otherwise the field keeps its
        // default null, and the Schedule constructor is never called with null.
        if (otherBankTransferInput.getScheduleInput() != null) {
            this.schedule = new Schedule(otherBankTransferInput.getScheduleInput());
        }
    }


    public String getAccountNumber() {
        return accountNumber;
    }

    public String getAmount() {
        return amount;
    }

    public String getBeneficiaryAddress() {
        return beneficiaryAddress;
    }

    public String getBeneficiaryName() {
        return beneficiaryName;
    }

    public String getBranchId() {
        return branchId;
    }

    public String getCategoryId() {
        return categoryId;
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

    public String getDestinationIban() {
        return destinationIban;
    }

    public String getDestinationSwift() {
        return destinationSwift;
    }

    /**
     * Named without the is prefix of the field; Gson reads fields directly, so these accessor
     * names do not affect the JSON.
     */
    public Boolean getOwnAccount() {
        return isOwnAccount;
    }

    public String getReasonId() {
        return reasonId;
    }

    public String getRecipientEmail() {
        return recipientEmail;
    }

    public Schedule getSchedule() {
        return schedule;
    }

    public Boolean getUrgent() {
        return isUrgent;
    }

    /**
     * Setters overwrite fields after construction with no checks, so a request built from input
     * can be changed field by field.
     */
    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setBeneficiaryAddress(String beneficiaryAddress) {
        this.beneficiaryAddress = beneficiaryAddress;
    }

    public void setBeneficiaryName(String beneficiaryName) {
        this.beneficiaryName = beneficiaryName;
    }

    public void setBranchId(String branchId) {
        this.branchId = branchId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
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

    public void setDestinationIban(String destinationIban) {
        this.destinationIban = destinationIban;
    }

    public void setDestinationSwift(String destinationSwift) {
        this.destinationSwift = destinationSwift;
    }

    public void setOwnAccount(Boolean own) {
        isOwnAccount = own;
    }

    public void setReasonId(String reasonId) {
        this.reasonId = reasonId;
    }

    public void setRecipientEmail(String recipientEmail) {
        this.recipientEmail = recipientEmail;
    }

    /**
     * Replaces any schedule set by a constructor; passing null removes it.
     */
    public void setSchedule(Schedule schedule) {
        this.schedule = schedule;
    }

    public void setUrgent(Boolean urgent) {
        isUrgent = urgent;
    }
}
