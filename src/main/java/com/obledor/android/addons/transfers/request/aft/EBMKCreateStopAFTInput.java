/*
 * Input for creating a stop, held as a StopAFT item together with a transaction id and a customer
 * id on top of BaseTransactionInput. The first two constructors take a ready StopAFT. The third
 * builds a StopAFT from a list of ContactDetailValue entries by matching each entry's contact
 * detail id to a StopAFT setter. It leaves the transaction id and customer id null. The result can
 * be read back through getStopAFTItem.
 */
package com.obledor.android.addons.transfers.request.aft;

import com.obledor.android.addons.transfers.response.aft.StopAFT;
import com.obledor.android.core.model.input.transactions.BaseTransactionInput;
import com.obledor.android.core.model.input.transactions.schedule.ScheduleInput;
import com.obledor.android.core.model.network.objects.generic.ContactDetailValue;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;

import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class EBMKCreateStopAFTInput extends BaseTransactionInput {

    private StopAFT stopAFTItem;
    private Integer transactionId;
    private String customerId;

    public EBMKCreateStopAFTInput(Integer operationId, List<ExtendedPropertie> extendedProperties,
                                  HashMap<String, String> headers, String action, String headerCode,
                                  ScheduleInput scheduleInput, String userMemo, String handler, String filterable, Date filterDate,
                                  StopAFT stopAFTItem, Integer transactionId, String customerId) {
        super(operationId, extendedProperties, headers, action, headerCode, scheduleInput, userMemo, handler, filterable, filterDate);
        this.stopAFTItem = stopAFTItem;
        this.transactionId = transactionId;
        this.customerId = customerId;
    }

    /**
     * Uses BaseTransactionInput's no-argument constructor implicitly, so only the three fields
     * declared here are set.
     */
    public EBMKCreateStopAFTInput(StopAFT stopAFTItem, Integer transactionId, String customerId) {
        this.stopAFTItem = stopAFTItem;
        this.transactionId = transactionId;
        this.customerId = customerId;
    }

    /**
     * Builds the item in one pass over infoContent. The list must not be null, because the
     * for-each loop would throw. An empty list gives a StopAFT with nothing set. Ids with no
     * matching case are skipped. For a repeated id the last entry wins, except for the end-date
     * rule between ids 2 and 3.
     */
    public EBMKCreateStopAFTInput(List<ContactDetailValue> infoContent) {
        StopAFT stopAFT = new StopAFT();
        // Tracks whether an id 3 entry has been seen, so a later id 2 does not overwrite it.
        // Example: entries (3, "B") then (2, "A") give start "A" and end "B"; (2, "A") alone gives
        // "A" for both.
        boolean endDateGiven = false;
        for (ContactDetailValue detail : infoContent) {
            int contactDetailId = detail.getContactDetailId();
            switch (contactDetailId) {
                case 4:// Payee name
                    stopAFT.setPayeeName(detail.getLabelValue());
                    break;
                // Case 2 also sets the end date unless an id 3 detail has already set it. An id 3
                // detail after id 2 replaces the end date.
                case 2:// Start Date, also used as End Date
                    stopAFT.setStartDate(detail.getLabelValue());
                    if (!endDateGiven) {
                        stopAFT.setEndDate(detail.getLabelValue());
                    }
                    break;
                case 3:// End Date
                    stopAFT.setEndDate(detail.getLabelValue());
                    endDateGiven = true;
                    break;
                case 1000:// Account
                    stopAFT.setAccountNumber(detail.getLabelValue());
                    break;
                case 6:// Description
                    stopAFT.setDescription(detail.getLabelValue());
                    break;
                case 7:// Reason Value
                    stopAFT.setReasonValue(detail.getLabelValue());
                    break;
                case 5:// Amount
                    try {
                        // Double.parseDouble turns "12.50" into 12.5 and accepts surrounding
                        // spaces. A null value or text such as "12,50" throws, and the catch below
                        // absorbs it. A failed parse leaves any amount set by an earlier id 5
                        // entry in place.
                        stopAFT.setAmount(Double.parseDouble(detail.getLabelValue()));
                    } catch (Exception e) {
                        // amount is left unset when the value is not a number
                    }
                    break;
                case 1:// Reason
                    stopAFT.setReason(detail.getLabelValue());
                    break;
            }
        }
        // Assigns the item only after the loop has finished, so the field holds the fully built
        // StopAFT.
        this.setStopAFTItem(stopAFT);
    }

    public StopAFT getStopAFTItem() {
        return stopAFTItem;
    }

    public void setStopAFTItem(StopAFT stopAFTItem) {
        this.stopAFTItem = stopAFTItem;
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
}
