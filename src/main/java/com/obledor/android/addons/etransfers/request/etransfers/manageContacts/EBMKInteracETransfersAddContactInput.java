/*
 * Carries what is needed to add an e-transfer contact: the contact object, a transaction id and a
 * customer id, on top of the shared transaction fields that BaseTransactionInput holds. Callers
 * can pass only the three contact values, in which case the superclass's no-argument constructor
 * sets up the inherited part. They can also pass the full set, which the longer constructor hands
 * to the superclass before storing its own three. The accessors let each of the three values be
 * read or replaced later.
 */
package com.obledor.android.addons.etransfers.request.etransfers.manageContacts;

import com.obledor.android.addons.etransfers.response.etransfers.manageContacts.EtransferContact;
import com.obledor.android.core.model.input.transactions.BaseTransactionInput;
import com.obledor.android.core.model.input.transactions.schedule.ScheduleInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;

import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class EBMKInteracETransfersAddContactInput extends BaseTransactionInput {
    private String customerId = null;
    private EtransferContact item = null;
    /**
     * Boxed Integer, so it can stay null; code that unboxes it into an int must check for null
     * first or it throws NullPointerException.
     */
    private Integer transactionId = null;

    public EBMKInteracETransfersAddContactInput(EtransferContact item, Integer transactionId,
            String customerId) {
        this.item = item;
        this.transactionId = transactionId;
        this.customerId = customerId;
    }

    /**
     * The first ten arguments go unchanged to the superclass constructor; only item, transactionId
     * and customerId are kept by this class.
     */
    public EBMKInteracETransfersAddContactInput(Integer applicationId, List<ExtendedPropertie> extendedProperties, HashMap<String, String> qualifiers, String customerMetadata, String customerIdentification, ScheduleInput schedule, String entityId, String remittanceInformation, String remittanceLanguage, Date date, EtransferContact item, Integer transactionId, String customerId) {
        super(applicationId, extendedProperties, qualifiers, customerMetadata, customerIdentification, schedule, entityId, remittanceInformation, remittanceLanguage, date);
        this.item = item;
        this.transactionId = transactionId;
        this.customerId = customerId;
    }

    public EtransferContact getItem() {
        return item;
    }

    public void setItem(EtransferContact item) {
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

}
