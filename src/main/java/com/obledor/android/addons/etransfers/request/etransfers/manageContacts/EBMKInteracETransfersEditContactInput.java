/*
 * Carries what is needed to edit an e-transfer contact: the contact object, a transaction id and a
 * customer id, on top of BaseTransactionInput. Its fields, constructors and accessors have the
 * same shape as EBMKInteracETransfersAddContactInput. The short constructor leaves the inherited
 * part to the superclass's no-argument constructor. The long one hands ten shared values to the
 * superclass and keeps the last three.
 */
package com.obledor.android.addons.etransfers.request.etransfers.manageContacts;

import com.obledor.android.addons.etransfers.response.etransfers.manageContacts.EtransferContact;
import com.obledor.android.core.model.input.transactions.BaseTransactionInput;
import com.obledor.android.core.model.input.transactions.schedule.ScheduleInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;

import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class EBMKInteracETransfersEditContactInput extends BaseTransactionInput {
    private String customerId = null;
    private EtransferContact item = null;
    /**
     * Boxed Integer, so it may be null; unboxing it into an int without a check throws
     * NullPointerException.
     */
    private Integer transactionId = null;

    public EBMKInteracETransfersEditContactInput(EtransferContact item, Integer transactionId,
            String customerId) {
        this.item = item;
        this.transactionId = transactionId;
        this.customerId = customerId;
    }

    /**
     * The first ten arguments go unchanged to BaseTransactionInput; only item, transactionId and
     * customerId stay in this class.
     */
    public EBMKInteracETransfersEditContactInput(Integer applicationId, List<ExtendedPropertie> extendedProperties, HashMap<String, String> qualifiers, String customerMetadata, String customerIdentification, ScheduleInput schedule, String entityId, String remittanceInformation, String remittanceLanguage, Date date, EtransferContact item, Integer transactionId, String customerId) {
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
