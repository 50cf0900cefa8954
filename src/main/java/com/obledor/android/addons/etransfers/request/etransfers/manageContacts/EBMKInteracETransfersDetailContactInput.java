/*
 * Holds the values for fetching one e-transfer contact's details: customer metadata, customer id,
 * transaction id, a skip-detail flag, contact id and entity id. It extends BaseInput rather than
 * BaseTransactionInput, so the long constructor forwards only the application id and the extended
 * properties. The short constructor sets only the contact id and entity id.
 * EBMKInteracETransfersDetailContactRequest has the same six fields.
 */
package com.obledor.android.addons.etransfers.request.etransfers.manageContacts;

import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;

import java.util.List;

public class EBMKInteracETransfersDetailContactInput extends BaseInput {
    private String customermetadata;
    private String customerid;
    private int transactionid;
    /**
     * Primitive boolean, so it is false unless the long constructor or the setter sets it.
     */
    private boolean skipdetail;
    private String contactid;
    /**
     * Spelled entityId in camel case, unlike entityid in the delete types, so its accessors are
     * getEntityId and setEntityId.
     */
    private String entityId;

    public EBMKInteracETransfersDetailContactInput(Integer applicationId, List<ExtendedPropertie> extendedProperties, String customermetadata, String customerid, int transactionid, boolean skipdetail, String contactid, String entityId) {
        super(applicationId, extendedProperties);
        this.customermetadata = customermetadata;
        this.customerid = customerid;
        this.transactionid = transactionid;
        this.skipdetail = skipdetail;
        this.contactid = contactid;
        this.entityId = entityId;
    }

    /**
     * The implicit super() runs BaseInput's no-argument constructor; customer metadata and
     * customer id stay null, transaction id stays 0 and skipdetail stays false.
     */
    public EBMKInteracETransfersDetailContactInput(String contactid, String entityId) {
        this.contactid = contactid;
        this.entityId = entityId;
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

    public boolean isSkipdetail() {
        return skipdetail;
    }

    public void setSkipdetail(boolean skipdetail) {
        this.skipdetail = skipdetail;
    }

    public String getContactid() {
        return contactid;
    }

    public void setContactid(String contactid) {
        this.contactid = contactid;
    }

    public String getEntityId() {
        return entityId;
    }

    public void setEntityId(String entityId) {
        this.entityId = entityId;
    }
}
