/*
 * Gathers the fields needed to run a transfer, which can be set one by one or read from a list of
 * saved contact detail values. The list constructor creates an empty ScheduleDetail, settles the
 * transaction id, and sends each value to one of two switch-based mappers keyed by
 * contactDetailId. It uses the cross-currency mapper when the transaction id equals the
 * cross-currency constant and the general mapper otherwise. The general mapper reads ids 5 and 6
 * differently for recurring, scheduled and other transaction ids. Ids a mapper does not handle are
 * ignored, and when two values share an id the later one wins.
 */
package com.obledor.android.addons.transfers.request;

import com.obledor.android.core.model.input.transactions.BaseTransactionInput;
import com.obledor.android.core.model.network.objects.generic.ContactDetailValue;

import java.util.List;

public class EBMKExecuteTransferInput extends BaseTransactionInput {

    /**
     * Transaction ids that decide how the mappers read contact detail ids; every comparison calls
     * equals on transactionId, so each one checks it for null first.
     */
    private static final int EBMK_TRANSFER_INTER_SCHEDULE = 2000012;
    private static final int EBMK_TRANSFER_INTRA_SCHEDULE = 2000010;
    private static final int EBMK_TRANSFER_INTRA_RECURRING = 2000011;
    private static final int EBMK_TRANSFER_INTER_RECURRING = 2000013;
    private static final int EBMK_TRANSFER_INTRA_CROSS_CURRENCY = 2000009;


    private String debitAccountNumber;
    private String creditAccountNumber;
    private Double amount;
    private String currency;
    private String memo;
    private Boolean isUrgentTransfer;
    private String transferDate;
    private Boolean isOwnAccountTransfer;
    private String membername;
    private Double exchangeRateValue;
    private String proposedConvertedAmount;
    private Boolean isToNotify;
    private String email;
    private ScheduleDetail scheduleDetail;
    private Integer transactionId;
    private String customerId;
    /**
     * Filled from contact id 1 by both mappers.
     */
    private String transferType;

    /**
     * Leaves scheduleDetail null, so a ScheduleDetail has to be set before a mapper is called with
     * ids 8 or 9, or with ids 5 or 6 under a recurring transaction id.
     */
    public EBMKExecuteTransferInput(){
    }

    /**
     * The list must not be null, since the loop iterates it directly; an empty list leaves every
     * field except scheduleDetail and transactionId unset.
     */
    public EBMKExecuteTransferInput(List<ContactDetailValue> contactDetailValueList, Integer transactionId) {
        setScheduleDetail(new ScheduleDetail());
        this.transactionId = transactionId;
        for (ContactDetailValue contact :
                contactDetailValueList) {
            // Without an explicit id, each contact detail supplies its own
            if (transactionId == null) {
                // The field therefore changes as the loop runs. With a null argument and values
                // carrying 2000009 and then 2000010, the first value goes to the cross-currency
                // mapper, the second goes to the general one, and transactionId ends as 2000010.
                this.transactionId = contact.getTransactionId();
            }
            // A null id, whether from the argument or from the value, falls through to the general
            // mapper.
            if (this.transactionId != null && this.transactionId.equals(EBMK_TRANSFER_INTRA_CROSS_CURRENCY)) {
                populateCrossCurrenciesFavourites(contact);
            } else {
                populateTransfersFavourites(contact);
            }
        }
    }

    /**
     * Maps one contact detail value onto a field according to its id; the branches for ids 5 and 6
     * read the current transactionId, so it has to be set before this is called.
     */
    public void populateTransfersFavourites(ContactDetailValue contactDetailValue) {
        Integer contactDetailId = contactDetailValue.getContactDetailId();
        // The switch unboxes contactDetailId, so a null id throws NullPointerException.
        switch (contactDetailId) {
            case 1000: {
                debitAccountNumber = contactDetailValue.getLabelValue();
                break;
            }
            case 1007:
                creditAccountNumber = contactDetailValue.getLabelValue();
                break;
            case 2: {
                try {
                    // "150.75" becomes 150.75; any failure, including a null label, is caught, and
                    // the amount keeps whatever value it held before.
                    amount = Double.parseDouble(contactDetailValue.getLabelValue());
                } catch (Exception ex) {
                    // an unparseable amount is left unset
                }
                break;
            }
            case 3: {
                currency = contactDetailValue.getLabelValue();
                break;
            }
            case 4: {
                memo = contactDetailValue.getLabelValue();
                break;
            }
            case 1:
                transferType = contactDetailValue.getLabelValue();
                break;
            case 5: {
                // Under 2000011 or 2000013 the label becomes the schedule type, under 2000010 or
                // 2000012 it becomes the transfer date, and under anything else, null included, it
                // becomes the email.
                if (transactionId != null && (transactionId.equals(EBMK_TRANSFER_INTRA_RECURRING) || transactionId.equals(EBMK_TRANSFER_INTER_RECURRING)))
                    scheduleDetail.setScheduleType(contactDetailValue.getLabelValue());
                else if (transactionId != null && (transactionId.equals(EBMK_TRANSFER_INTRA_SCHEDULE) || transactionId.equals(EBMK_TRANSFER_INTER_SCHEDULE)))
                    transferDate = contactDetailValue.getLabelValue();
                else
                    email = contactDetailValue.getLabelValue();
                break;
            }
            case 6: {
                // A recurring id parses the label as the frequency ("3" becomes 3, and a bad value
                // leaves the frequency unchanged); a scheduled id takes the label as the email;
                // any other id ignores it.
                if (transactionId != null && (transactionId.equals(EBMK_TRANSFER_INTRA_RECURRING) || transactionId.equals(EBMK_TRANSFER_INTER_RECURRING))) {
                    try {
                        scheduleDetail.setScheduleFrequency(Integer.parseInt(contactDetailValue.getLabelValue()));
                    } catch (Exception ex) {
                        // an unparseable frequency is left unset
                    }
                } else if (transactionId != null && (transactionId.equals(EBMK_TRANSFER_INTRA_SCHEDULE) || transactionId.equals(EBMK_TRANSFER_INTER_SCHEDULE)))
                    email = contactDetailValue.getLabelValue();
                break;
            }
            // Ids 8 and 9 write the schedule dates whatever the transaction id is.
            case 8: {
                scheduleDetail.setScheduleStartDate(contactDetailValue.getLabelValue());
                break;
            }
            case 9: {
                scheduleDetail.setScheduleEndDate(contactDetailValue.getLabelValue());
                break;
            }
            // The email can also come from id 5 or 6, so the value it ends with depends on the
            // order of the list.
            case 10: {
                email = contactDetailValue.getLabelValue();
                break;
            }
        }
    }

    /**
     * Cross-currency values use a different layout: currency sits at id 5, memo at 6 and email at
     * 7, and ids 3, 4 and 10 are ignored. Nothing here depends on transactionId.
     */
    public void populateCrossCurrenciesFavourites(ContactDetailValue contactDetailValue) {
        Integer contactDetailId = contactDetailValue.getContactDetailId();
        switch (contactDetailId) {
            case 1000: {
                debitAccountNumber = contactDetailValue.getLabelValue();
                break;
            }
            case 1007: {
                creditAccountNumber = contactDetailValue.getLabelValue();
                break;
            }
            case 1:
                transferType = contactDetailValue.getLabelValue();
                break;
            case 2: {
                try {
                    // As in the general mapper, a failed parse leaves the previous amount in
                    // place.
                    amount = Double.parseDouble(contactDetailValue.getLabelValue());
                } catch (Exception ex) {
                    // an unparseable amount is left unset
                }
                break;
            }
            case 5: {
                currency = contactDetailValue.getLabelValue();
                break;
            }
            case 6: {
                memo = contactDetailValue.getLabelValue();
                break;
            }
            case 7: {
                email = contactDetailValue.getLabelValue();
                break;
            }
            case 8: {
                scheduleDetail.setScheduleStartDate(contactDetailValue.getLabelValue());
                break;
            }
            case 9: {
                scheduleDetail.setScheduleEndDate(contactDetailValue.getLabelValue());
                break;
            }
        }
    }

    public String getDebitAccountNumber() {
        return debitAccountNumber;
    }

    public void setDebitAccountNumber(String debitAccountNumber) {
        this.debitAccountNumber = debitAccountNumber;
    }

    public String getCreditAccountNumber() {
        return creditAccountNumber;
    }

    public void setCreditAccountNumber(String creditAccountNumber) {
        this.creditAccountNumber = creditAccountNumber;
    }

    public Double getAmount() {
        return amount;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    /**
     * Overrides the BaseTransactionInput methods, so base-class code that calls getCurrency or
     * setCurrency uses this class's field.
     */
    @Override
    public String getCurrency() {
        return currency;
    }

    @Override
    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public Boolean getIsUrgentTransfer() {
        return isUrgentTransfer;
    }

    public void setIsUrgentTransfer(Boolean isUrgentTransfer) {
        this.isUrgentTransfer = isUrgentTransfer;
    }

    public String getTransferDate() {
        return transferDate;
    }

    public void setTransferDate(String transferDate) {
        this.transferDate = transferDate;
    }

    public Boolean getIsOwnAccountTransfer() {
        return isOwnAccountTransfer;
    }

    public void setIsOwnAccountTransfer(Boolean isOwnAccountTransfer) {
        this.isOwnAccountTransfer = isOwnAccountTransfer;
    }

    public String getMembername() {
        return membername;
    }

    public void setMembername(String membername) {
        this.membername = membername;
    }

    public Double getExchangeRateValue() {
        return exchangeRateValue;
    }

    public void setExchangeRateValue(Double exchangeRateValue) {
        this.exchangeRateValue = exchangeRateValue;
    }

    public String getProposedConvertedAmount() {
        return proposedConvertedAmount;
    }

    public void setProposedConvertedAmount(String proposedConvertedAmount) {
        this.proposedConvertedAmount = proposedConvertedAmount;
    }

    public Boolean getIsToNotify() {
        return isToNotify;
    }

    public void setIsToNotify(Boolean isToNotify) {
        this.isToNotify = isToNotify;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public ScheduleDetail getScheduleDetail() {
        return scheduleDetail;
    }

    public void setScheduleDetail(ScheduleDetail scheduleDetail) {
        this.scheduleDetail = scheduleDetail;
    }

    public Integer getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(Integer transactionId) {
        this.transactionId = transactionId;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    /**
     * These alias pairs (getUrgentTransfer/setUrgentTransfer,
     * getOwnAccountTransfer/setOwnAccountTransfer, getToNotify/setToNotify) read and write the
     * same fields as the getIs/setIs accessors above.
     */
    public Boolean getUrgentTransfer() {
        return isUrgentTransfer;
    }

    public void setUrgentTransfer(Boolean urgentTransfer) {
        isUrgentTransfer = urgentTransfer;
    }

    public Boolean getOwnAccountTransfer() {
        return isOwnAccountTransfer;
    }

    public void setOwnAccountTransfer(Boolean ownAccountTransfer) {
        isOwnAccountTransfer = ownAccountTransfer;
    }

    public Boolean getToNotify() {
        return isToNotify;
    }

    public void setToNotify(Boolean toNotify) {
        isToNotify = toNotify;
    }

    public String getTransferType() {
        return transferType;
    }

    public void setTransferType(String transferType) {
        this.transferType = transferType;
    }
}
