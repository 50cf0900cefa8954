/*
 * Holds the body of an add-payee call, with each field written by Gson under the key in its
 * SerializedName annotation and the extended properties handed to RequestObject. All values come
 * in through one constructor, which takes them in the same order as EBMKAddPayeeInput's full
 * constructor, minus the component tag. Setters let a caller adjust single fields afterwards, and
 * being Serializable lets instances go where Java serialization is required.
 */
package com.obledor.android.addons.payees.request;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class EBMKAddPayeesRequest extends RequestObject implements Serializable {
    @SerializedName("CustomerId")
    private String CustomerId;
    /**
     * Primitive int, so the key is always written and an unset value is 0, never null.
     */
    @SerializedName("TransactionId")
    private int TransactionId;
    @SerializedName("CreatedBy")
    private String CreatedBy;
    @SerializedName("Membership")
    private String Membership;
    @SerializedName("CustomerAccountNumber")
    private String CustomerAccountNumber;
    @SerializedName("PayeeDescription")
    private String PayeeDescription;
    @SerializedName("PayeeName")
    private String PayeeName;
    @SerializedName("PayeeAccountNumber")
    private String PayeeAccountNumber;
    /**
     * Matches the Id field that EBMKAddPayeeInput fills from contact detail id 5, and is separate
     * from CustomerId and EntityId.
     */
    @SerializedName("Id")
    private String Id;
    @SerializedName("EntityId")
    private String EntityId;
    @SerializedName("EntityName")
    private String EntityName;

    /**
     * transactionId is an int, so passing a null Integer, such as the one left by the empty
     * EBMKAddPayeeInput constructor, throws NullPointerException on unboxing before this
     * constructor runs.
     */
    public EBMKAddPayeesRequest(List<ExtendedPropertie> extendedProperties, String customerId, int transactionId, String createdBy, String membership, String customerAccountNumber, String payeeDescription, String payeeName, String payeeAccountNumber, String id, String entityId, String entityName) {
        super(extendedProperties);
        CustomerId = customerId;
        TransactionId = transactionId;
        CreatedBy = createdBy;
        Membership = membership;
        CustomerAccountNumber = customerAccountNumber;
        PayeeDescription = payeeDescription;
        PayeeName = payeeName;
        PayeeAccountNumber = payeeAccountNumber;
        Id = id;
        EntityId = entityId;
        EntityName = entityName;
    }

    public String getCustomerId() {
        return CustomerId;
    }

    public void setCustomerId(String customerId) {
        CustomerId = customerId;
    }

    public int getTransactionId() {
        return TransactionId;
    }

    /**
     * Takes a primitive, so a null cannot be stored here either.
     */
    public void setTransactionId(int transactionId) {
        TransactionId = transactionId;
    }

    public String getCreatedBy() {
        return CreatedBy;
    }

    public void setCreatedBy(String createdBy) {
        CreatedBy = createdBy;
    }

    public String getMembership() {
        return Membership;
    }

    public void setMembership(String membership) {
        Membership = membership;
    }

    public String getCustomerAccountNumber() {
        return CustomerAccountNumber;
    }

    public void setCustomerAccountNumber(String customerAccountNumber) {
        CustomerAccountNumber = customerAccountNumber;
    }

    public String getPayeeDescription() {
        return PayeeDescription;
    }

    public void setPayeeDescription(String payeeDescription) {
        PayeeDescription = payeeDescription;
    }

    public String getPayeeName() {
        return PayeeName;
    }

    public void setPayeeName(String payeeName) {
        PayeeName = payeeName;
    }

    public String getPayeeAccountNumber() {
        return PayeeAccountNumber;
    }

    public void setPayeeAccountNumber(String payeeAccountNumber) {
        PayeeAccountNumber = payeeAccountNumber;
    }

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getEntityId() {
        return EntityId;
    }

    public void setEntityId(String entityId) {
        EntityId = entityId;
    }

    public String getEntityName() {
        return EntityName;
    }

    public void setEntityName(String entityName) {
        EntityName = entityName;
    }
}
