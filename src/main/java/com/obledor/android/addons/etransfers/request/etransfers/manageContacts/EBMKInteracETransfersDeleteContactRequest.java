/*
 * Forms the JSON body of a delete-contact call: Gson writes each field under the key given in its
 * @SerializedName, so renaming a Java field leaves the key as it is. Both constructors pass the
 * extended properties to RequestObject. The longer one fills all five fields and the shorter one
 * fills only the contact id and entity id. The fields match
 * EBMKInteracETransfersDeleteContactInput one for one.
 */
package com.obledor.android.addons.etransfers.request.etransfers.manageContacts;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EBMKInteracETransfersDeleteContactRequest extends RequestObject {

    /**
     * The key is capitalized while the field is not; editing this string is what changes the key
     * in the JSON.
     */
    @SerializedName("CustomerMetadata")
    private String customermetadata;

    @SerializedName("CustomerId")
    private String customerid;

    /**
     * As a primitive int this key always has a value, and with the short constructor that value is
     * 0.
     */
    @SerializedName("TransactionId")
    private int transactionid;

    @SerializedName("EntityId")
    private String entityid;

    @SerializedName("ContactId")
    private String contactid;


    public EBMKInteracETransfersDeleteContactRequest(List<ExtendedPropertie> extendedProperties, String customermetadata, String customerid, int transactionid, String entityid, String contactid) {
        super(extendedProperties);
        this.customermetadata = customermetadata;
        this.customerid = customerid;
        this.transactionid = transactionid;
        this.entityid = entityid;
        this.contactid = contactid;
    }

    /**
     * Takes the contact id before the entity id, the reverse of the field order; both are Strings,
     * so a swapped call compiles without warning.
     */
    public EBMKInteracETransfersDeleteContactRequest(List<ExtendedPropertie> extendedProperties, String contactid, String entityid) {
        super(extendedProperties);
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
