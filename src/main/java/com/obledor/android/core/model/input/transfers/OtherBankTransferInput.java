/*
 * Holds the destination, amount, beneficiary and options of a transfer and hands the shared
 * workflow values to BaseTransactionInput. The explicit constructors set every field from
 * arguments, while the contact-details constructor fills only the fields whose label id it
 * recognises and leaves the rest null. Account number and currency live in the base class and are
 * always set through its setters.
 */
package com.obledor.android.core.model.input.transfers;

import com.obledor.android.core.model.input.transactions.BaseTransactionInput;
import com.obledor.android.core.model.input.transactions.schedule.ScheduleInput;
import com.obledor.android.core.model.network.objects.generic.ContactDetailValue;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;

import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * A transfer to an account of another bank. The credentials, schedule, operation, favourite and
 * cart ids, the source account and the currency are the transaction input's.
 */
public class OtherBankTransferInput extends BaseTransactionInput {
    private String destinationIban;
    private String destinationAccountNumber;
    /**
     * Kept as a string, so its format is whatever the caller or favourite supplied; nothing here
     * parses it.
     */
    private String amount;
    private String branchId;
    private String description;
    private String recipientEmail;
    /**
     * Boxed: false from the contact-details constructor, otherwise whatever the caller passed,
     * including null.
     */
    private Boolean ownAccount;
    private String beneficiaryAddress;
    private String beneficiaryName;
    private String categoryId;
    private String destinationSwift;
    /**
     * Boxed, so null is possible; only the explicit constructors set it.
     */
    private Boolean urgent;
    private String reasonId;

    public OtherBankTransferInput(String favoriteId, String credentialType, String tokenValue, String operationId, Date storeAndForwardDate, String editCartId, String destinationIban, String destinationAccountNumber, String amount, String currency, String accountNumber, String branchId, String description, String recipientEmail, Boolean ownAccount, String beneficiaryAddress, String beneficiaryName, String categoryId, String destinationSwift, Boolean urgent, String reasonId, ScheduleInput scheduleInput) {
        // Delegates with null tag, properties and headers; the argument order differs from
        // BaseTransactionInput's, so any reordering here must be matched in the delegate call.
        this(null, null, null, favoriteId, credentialType, tokenValue, operationId, storeAndForwardDate, editCartId, destinationIban, destinationAccountNumber, amount, currency, accountNumber, branchId, description, recipientEmail, ownAccount, beneficiaryAddress, beneficiaryName, categoryId, destinationSwift, urgent, reasonId, scheduleInput);
    }

    public OtherBankTransferInput(Integer componentTag, List<ExtendedPropertie> extendedProperties, HashMap<String, String> customExtraHeaders, String favoriteId, String credentialType, String tokenValue, String operationId, Date storeAndForwardDate, String editCartId, String destinationIban, String destinationAccountNumber, String amount, String currency, String accountNumber, String branchId, String description, String recipientEmail, Boolean ownAccount, String beneficiaryAddress, String beneficiaryName, String categoryId, String destinationSwift, Boolean urgent, String reasonId, ScheduleInput scheduleInput) {
        // Only the base class's own constructor arguments go to super; account number and currency
        // are set right after through setters, since no base constructor takes them.
        super(componentTag, extendedProperties, customExtraHeaders, credentialType, tokenValue, scheduleInput, operationId, favoriteId, editCartId, storeAndForwardDate);
        setAccountNumber(accountNumber);
        setCurrency(currency);
        this.destinationIban = destinationIban;
        this.destinationAccountNumber = destinationAccountNumber;
        this.amount = amount;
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
    }

    /**
     * The values of a favourite (or cart item): the accounts, beneficiary, amount, currency and
     * description under their label ids; other ids are ignored.
     */
    public OtherBankTransferInput(List<ContactDetailValue> contactDetailValues) {
        // The implicit super() call runs BaseTransactionInput's no-argument constructor, not its
        // contact-details one, so credentials, schedule and ids stay null; ownAccount is the only
        // field given a default here.
        this.ownAccount = false;
        // A null list throws NullPointerException here; an empty list leaves every field but
        // ownAccount null. When an id appears twice, the later value wins.
        for (ContactDetailValue value : contactDetailValues) {
            // Needed because switching on a null id throws NullPointerException.
            if (value.getContactDetailId() == null) {
                continue;
            }
            switch (value.getContactDetailId()) {
                // Both ids fill the same source account, so with both present the one later in the
                // list wins. Example: ACCOUNT_NUMBER with 100 then ORIGIN_ACCOUNT with 200 leaves
                // accountNumber at 200.
                case ContactDetailValue.LABEL_ID_ACCOUNT_NUMBER:
                case ContactDetailValue.LABEL_ID_ORIGIN_ACCOUNT:
                    setAccountNumber(value.getLabelValue());
                    break;
                case ContactDetailValue.LABEL_ID_DESTINATION_ACCOUNT:
                    this.destinationAccountNumber = value.getLabelValue();
                    break;
                case ContactDetailValue.LABEL_ID_BENEFICIARY_NAME:
                    this.beneficiaryName = value.getLabelValue();
                    break;
                case ContactDetailValue.LABEL_ID_BENEFICIARY_ADDRESS:
                    this.beneficiaryAddress = value.getLabelValue();
                    break;
                case ContactDetailValue.LABEL_ID_AMOUNT:
                    this.amount = value.getLabelValue();
                    break;
                case ContactDetailValue.LABEL_ID_CURRENCY:
                    // Goes through the base setter, as currency is a base-class field.
                    setCurrency(value.getLabelValue());
                    break;
                case ContactDetailValue.LABEL_ID_DESCRIPTION:
                    this.description = value.getLabelValue();
                    break;
                case ContactDetailValue.LABEL_ID_EMAIL:
                    this.recipientEmail = value.getLabelValue();
                    break;
                // Ids with no case, and fields such as IBAN, SWIFT, branch, category, reason and
                // urgency, are never filled from contact details.
                default:
                    break;
            }
        }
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

    public String getBranchId() {
        return branchId;
    }

    public String getDescription() {
        return description;
    }

    public String getRecipientEmail() {
        return recipientEmail;
    }

    /**
     * Null only for inputs built with an explicit null; the contact-details constructor sets
     * false.
     */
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
}
