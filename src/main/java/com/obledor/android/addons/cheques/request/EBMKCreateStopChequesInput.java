/*
 * Carries the data for creating a stop-cheque transaction: one Item plus a transaction id and a
 * customer id, on top of the shared transaction fields in BaseTransactionInput. One constructor
 * builds the Item from ContactDetailValue entries, choosing the Item field from each entry's
 * contact detail id.
 */
package com.obledor.android.addons.cheques.request;

import com.obledor.android.core.model.input.transactions.BaseTransactionInput;
import com.obledor.android.core.model.input.transactions.schedule.ScheduleInput;
import com.obledor.android.core.model.network.objects.generic.ContactDetailValue;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;

import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class EBMKCreateStopChequesInput extends BaseTransactionInput {

    private Item item;
    private Integer transactionId;
    private String customerId;

    public EBMKCreateStopChequesInput(Integer id, List<ExtendedPropertie> extendedProperties, HashMap<String, String> languages, String challengeToken, String siteLanguage, ScheduleInput scheduleInput, String receiptType, String type, String originApp, Date date, Item item, Integer transactionId, String customerId) {
        super(id, extendedProperties, languages, challengeToken, siteLanguage, scheduleInput, receiptType, type, originApp, date);
        this.item = item;
        this.transactionId = transactionId;
        this.customerId = customerId;
    }

    /**
     * Skips the superclass arguments, so the inherited fields keep whatever BaseTransactionInput's
     * no-argument constructor gives them.
     */
    public EBMKCreateStopChequesInput(Item item, Integer transactionId, String customerId) {
        this.item = item;
        this.transactionId = transactionId;
        this.customerId = customerId;
    }

    public Item getItem() {
        return item;
    }

    public void setItem(Item item) {
        this.item = item;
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
     * Only ids 1000, 4, 6, 11, 12, 13 and 16 are read, and any other id is ignored. Entries are
     * handled in list order, so a repeated id overwrites the earlier value. For example, entries
     * (11, "100") and (12, "120") set ChequeStartNumber to "100" and ChequeEndNumber to "120".
     * transactionId and customerId stay null on this path.
     */
    public EBMKCreateStopChequesInput(List<ContactDetailValue> contactDetailValues){
        Item item = new Item();
        for (ContactDetailValue contactDetailValue : contactDetailValues){
            switch (contactDetailValue.getContactDetailId()){
                case 1000 :
                    item.setAccountNumber(contactDetailValue.getLabelValue());
                    break;
                case 4:
                    item.setReasonValue(contactDetailValue.getLabelValue());
                    break;
                case 6:
                    item.setPayeeName(contactDetailValue.getLabelValue());
                    break;
                case 11:
                    item.setChequeStartNumber(contactDetailValue.getLabelValue());
                    break;
                case 12:
                    item.setChequeEndNumber(contactDetailValue.getLabelValue());
                    break;
                case 13:
                    // For id 13, "25.50" gives 25.5. A label that does not parse, or is null,
                    // throws inside the try, and Amount keeps its earlier value, which is null if
                    // no earlier id 13 set it.
                    try {
                        item.setAmount(Double.parseDouble(contactDetailValue.getLabelValue()));
                    }catch (Exception ce){}
                    break;
                case 16:
                    item.setReasonText(contactDetailValue.getLabelValue());
                    break;
            }
        }
        // The Item is stored only after the loop, so an empty list yields an Item with every field
        // null.
        setItem(item);
    }
}
