/*
 * Forms the JSON body of a contact-detail call. Gson writes each field under the key in its
 * @SerializedName, and these keys are the ones the delete request uses, plus SkipDetail. Both
 * constructors pass the extended properties to RequestObject. The long one fills all six fields.
 * The short one fills only the contact id and the entity id, so the other values keep their Java
 * defaults.
 */
package com.obledor.android.addons.etransfers.request.etransfers.manageContacts;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EBMKInteracETransfersDetailContactRequest extends RequestObject {

    @SerializedName("CustomerMetadata")
    private String customermetadata;

    @SerializedName("CustomerId")
    private String customerid;

    /**
     * Primitive int: always present in the body, 0 when the short constructor was used.
     */
    @SerializedName("TransactionId")
    private int transactionid;

    /**
     * Primitive boolean: always present, false unless the long constructor or setSkipdetail sets
     * it.
     */
    @SerializedName("SkipDetail")
    private boolean skipdetail;

    @SerializedName("ContactId")
    private String contactid;

    /**
     * The field is camel-cased entityId, unlike the entityid field of the delete request, but both
     * write the same EntityId key.
     */
    @SerializedName("EntityId")
    private String entityId;

    public EBMKInteracETransfersDetailContactRequest(List<ExtendedPropertie> extendedProperties, String customermetadata, String customerid, int transactionid, boolean skipdetail, String contactid, String entityId) {
        super(extendedProperties);
        this.customermetadata = customermetadata;
        this.customerid = customerid;
        this.transactionid = transactionid;
        this.skipdetail = skipdetail;
        this.contactid = contactid;
        this.entityId = entityId;
    }

    /**
     * The contact id comes before the entity id; both are Strings, so a swapped call still
     * compiles.
     */
    public EBMKInteracETransfersDetailContactRequest(List<ExtendedPropertie> extendedProperties, String contactid, String entityId) {
        super(extendedProperties);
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
