/*
 * Holds the destination account, branch, amount, description, email and own-account flag of a
 * transfer, handing the shared workflow values to BaseTransactionInput. The explicit constructors
 * set every field from arguments and always pass a null cart id, while the contact-details
 * constructor fills only recognised label ids. Account number and currency are base-class fields
 * set through its setters.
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
 * A transfer between two accounts of the bank. The credentials, schedule, operation, favourite and
 * cart ids, the source account and the currency are the transaction input's.
 */
public class OwnAccountTransferInput extends BaseTransactionInput {
    private String destinationAccountNumber;
    private String branchId;
    private String amount;
    private String description;
    private String recipientEmail;
    /**
     * Boxed: true from the contact-details constructor, otherwise whatever the caller passed.
     */
    private Boolean ownAccount;

    public OwnAccountTransferInput(String operationId, Date storeAndForwardDate, String credentialType, String tokenValue, String favoriteId, String destinationAccountNumber, String accountNumber, String branchId, String amount, String currency, String description, String recipientEmail, Boolean ownAccount, ScheduleInput scheduleInput) {
        // Delegates with null tag, properties and headers, keeping the argument order of the
        // longer constructor, which differs from OtherBankTransferInput's.
        this(null, null, null, operationId, storeAndForwardDate, credentialType, tokenValue, favoriteId, destinationAccountNumber, accountNumber, branchId, amount, currency, description, recipientEmail, ownAccount, scheduleInput);
    }

    public OwnAccountTransferInput(Integer componentTag, List<ExtendedPropertie> extendedProperties, HashMap<String, String> customExtraHeaders, String operationId, Date storeAndForwardDate, String credentialType, String tokenValue, String favoriteId, String destinationAccountNumber, String accountNumber, String branchId, String amount, String currency, String description, String recipientEmail, Boolean ownAccount, ScheduleInput scheduleInput) {
        // The cart id argument is always null here, so getEditCartId returns null unless
        // setEditCartId is called later.
        super(componentTag, extendedProperties, customExtraHeaders, credentialType, tokenValue, scheduleInput, operationId, favoriteId, null, storeAndForwardDate);
        setAccountNumber(accountNumber);
        setCurrency(currency);
        this.destinationAccountNumber = destinationAccountNumber;
        this.branchId = branchId;
        this.amount = amount;
        this.description = description;
        this.recipientEmail = recipientEmail;
        this.ownAccount = ownAccount;
    }

    /**
     * The values of a favourite (or cart item): the accounts, amount, currency and description
     * under their label ids; other ids are ignored.
     */
    public OwnAccountTransferInput(List<ContactDetailValue> contactDetailValues) {
        // The implicit super() runs BaseTransactionInput's no-argument constructor, so
        // credentials, schedule and ids stay null; an empty list leaves everything but ownAccount
        // null, and a null list throws NullPointerException in the loop.
        this.ownAccount = true;
        for (ContactDetailValue value : contactDetailValues) {
            // Skipped because a switch on a null id throws NullPointerException.
            if (value.getContactDetailId() == null) {
                continue;
            }
            switch (value.getContactDetailId()) {
                // Either id fills the source account; when both occur, the later one in the list
                // wins, as with any repeated id.
                case ContactDetailValue.LABEL_ID_ACCOUNT_NUMBER:
                case ContactDetailValue.LABEL_ID_ORIGIN_ACCOUNT:
                    setAccountNumber(value.getLabelValue());
                    break;
                case ContactDetailValue.LABEL_ID_DESTINATION_ACCOUNT:
                    this.destinationAccountNumber = value.getLabelValue();
                    break;
                case ContactDetailValue.LABEL_ID_AMOUNT:
                    this.amount = value.getLabelValue();
                    break;
                case ContactDetailValue.LABEL_ID_CURRENCY:
                    setCurrency(value.getLabelValue());
                    break;
                case ContactDetailValue.LABEL_ID_DESCRIPTION:
                    this.description = value.getLabelValue();
                    break;
                case ContactDetailValue.LABEL_ID_EMAIL:
                    this.recipientEmail = value.getLabelValue();
                    break;
                // Unlike the other-bank transfer, beneficiary name and address ids fall here and
                // are dropped, and branchId is never filled from contact details.
                default:
                    break;
            }
        }
    }

    public String getDestinationAccountNumber() {
        return destinationAccountNumber;
    }

    public String getBranchId() {
        return branchId;
    }

    public String getAmount() {
        return amount;
    }

    public String getDescription() {
        return description;
    }

    public String getRecipientEmail() {
        return recipientEmail;
    }

    /**
     * Null only when a caller passed null explicitly.
     */
    public Boolean getOwnAccount() {
        return ownAccount;
    }
}
