/*
 * Holds the values for deleting an e-transfer contact: customer metadata, customer id, transaction
 * id, entity id and contact id, on top of BaseTransactionInput. The long constructor passes
 * application id, extended properties and schedule to the superclass and stores the other five.
 * The short one sets only the contact id and the entity id.
 * EBMKInteracETransfersDeleteContactRequest declares fields with the same names and types.
 */
package com.obledor.android.addons.etransfers.request.etransfers.manageContacts;

import com.obledor.android.core.model.input.transactions.BaseTransactionInput;
import com.obledor.android.core.model.input.transactions.schedule.ScheduleInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;

import java.util.List;

public class EBMKInteracETransfersDeleteContactInput extends BaseTransactionInput {
    private String customermetadata;
    private String customerid;
    /**
     * Primitive int, so it reads 0 rather than null when the short constructor is used.
     */
    private int transactionid;
    private String entityid;
    private String contactid;

    public EBMKInteracETransfersDeleteContactInput(Integer applicationId, List<ExtendedPropertie> extendedProperties, ScheduleInput schedule, String customermetadata, String customerid, int transactionid, String entityid, String contactid) {
        super(applicationId, extendedProperties, schedule);
        this.customermetadata = customermetadata;
        this.customerid = customerid;
        this.transactionid = transactionid;
        this.entityid = entityid;
        this.contactid = contactid;
    }

    /**
     * There is no explicit super call, so BaseTransactionInput's no-argument constructor runs;
     * customer metadata and customer id stay null and transaction id stays 0. The contact id comes
     * before the entity id here, and since both are Strings a swapped call still compiles.
     */
    public EBMKInteracETransfersDeleteContactInput(String contactid, String entityid) {
        this.contactid = contactid;
        this.entityid = entityid;
    }

    public String getCustomermetadata() {
        return customermetadata;
    }

    public void setCustomermetadata(String customermetadata) {
        this.customermetadata = customermetadata;
    }

    public String getCustomerid() {
        return customerid;
    }

    public void setCustomerid(String customerid) {
        this.customerid = customerid;
    }

    public int getTransactionid() {
        return transactionid;
    }

    public void setTransactionid(int transactionid) {
        this.transactionid = transactionid;
    }

    public String getEntityid() {
        return entityid;
    }

    public void setEntityid(String entityid) {
        this.entityid = entityid;
    }

    public String getContactid() {
        return contactid;
    }

    public void setContactid(String contactid) {
        this.contactid = contactid;
    }
}
