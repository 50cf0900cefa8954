/*
 * Builds a transfer request with an optional Schedule in three ways. It can take a ready Schedule,
 * assemble one from flat periodicity and date values, or copy an OwnAccountTransferInput and
 * convert its schedule input only when one is present. Every constructor forwards the extended
 * properties to RequestObject and stores the other values unchanged. Gson writes each field under
 * its SerializedName key, and the accessors are plain field access.
 */
package com.obledor.android.core.model.network.request.transfer;

import com.obledor.android.core.model.input.transfers.OwnAccountTransferInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.periodicity.Periodicity;
import com.obledor.android.core.model.network.objects.scheduled.Schedule;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RequestOwnAccountTransfer extends RequestObject {

    /**
     * Fixed id for Java serialization when the class is serializable, so the id is not derived
     * from the field layout.
     */
    private static final long serialVersionUID = -5155187113236225268L;
    @SerializedName("AccountNumber")
    private String accountNumber;
    @SerializedName("BranchId")
    private String branchId;
    @SerializedName("DestinationAccountNumber")
    private String destinationAccountNumber;
    @SerializedName("Amount")
    private String amount;
    @SerializedName("Currency")
    private String currency;
    @SerializedName("Description")
    private String description;
    @SerializedName("RecipientEmail")
    private String recipientEmail;
    @SerializedName("IsOwnAccount")
    private Boolean isOwnAccount;
    /**
     * Always built by the flat-values constructor, taken as given by the first constructor, and
     * left null by the input-based one when the input has no schedule.
     */
    @SerializedName("Schedule")
    private Schedule schedule;

    @Override
    public String toString() {
        return "RequestOwnAccountTransfer{" +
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

    /**
     * Stores every argument unchanged, including a null schedule; the extended properties come
     * last and go to RequestObject.
     */
    public RequestOwnAccountTransfer(String accountNumber, String branchId, String destinationAccountNumber, String amount,
                                     String currency, String description, String recipientEmail, Boolean isOwnAccount,
                                     Schedule schedule, List<ExtendedPropertie> extendedPropertie) {
        super(extendedPropertie);
        this.accountNumber = accountNumber;
        this.branchId = branchId;
        this.destinationAccountNumber = destinationAccountNumber;
        this.amount = amount;
        this.currency = currency;
        this.description = description;
        this.recipientEmail = recipientEmail;
        this.isOwnAccount = isOwnAccount;
        this.schedule = schedule;
    }

    /**
     * Lets callers pass the schedule as flat values, with startDate and endDate placed before
     * description among twelve arguments. The periodicity id is wrapped in a new Periodicity,
     * which is combined with the two dates into a new Schedule. A Schedule object is therefore
     * always created here, even when the id and dates are null.
     */
    public RequestOwnAccountTransfer(String accountNumber, String branchId, String destinationAccountNumber, String amount,
                                     String currency, String startDate, String endDate, String description, String schedulePeriodicityId,
                                     String recipientEmail, Boolean isOwnAccount, List<ExtendedPropertie> extendedPropertie) {
        super(extendedPropertie);
        this.accountNumber = accountNumber;
        this.branchId = branchId;
        this.destinationAccountNumber = destinationAccountNumber;
        this.amount = amount;
        this.currency = currency;
        this.description = description;
        this.recipientEmail = recipientEmail;
        this.isOwnAccount = isOwnAccount;
        // The empty string and false passed here are fixed values; only the periodicity id and the
        // two dates come from the caller.
        Periodicity periodicity = new Periodicity("", schedulePeriodicityId);
        this.schedule = new Schedule(periodicity, false, startDate, endDate);
    }

    /**
     * The input must not be null, because its getters are called at once; only the common transfer
     * fields are copied, since this request has no beneficiary, IBAN, SWIFT, urgency or reason
     * fields.
     */
    public RequestOwnAccountTransfer(OwnAccountTransferInput ownAccountTransferInput) {
        super(ownAccountTransferInput.getExtendedProperties());

        this.accountNumber = ownAccountTransferInput.getAccountNumber();
        this.branchId = ownAccountTransferInput.getBranchId();
        this.destinationAccountNumber = ownAccountTransferInput.getDestinationAccountNumber();
        this.amount = ownAccountTransferInput.getAmount();
        this.currency = ownAccountTransferInput.getCurrency();

        this.description = ownAccountTransferInput.getDescription();
        this.recipientEmail = ownAccountTransferInput.getRecipientEmail();
        this.isOwnAccount = ownAccountTransferInput.getOwnAccount();

        // Converted only when present; otherwise schedule keeps its default null, and the Schedule
        // constructor never receives null.
        if (ownAccountTransferInput.getScheduleInput() != null) {
            this.schedule = new Schedule(ownAccountTransferInput.getScheduleInput());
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

    /**
     * This accessor pair drops the is prefix; the JSON key IsOwnAccount comes from the field
     * annotation, not from these names.
     */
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

    public void setOwnAccount(Boolean own) {
        isOwnAccount = own;
    }

    public void setRecipientEmail(String recipientEmail) {
        this.recipientEmail = recipientEmail;
    }

    /**
     * Replaces whatever schedule a constructor built or copied; null clears it.
     */
    public void setSchedule(Schedule schedule) {
        this.schedule = schedule;
    }
}
