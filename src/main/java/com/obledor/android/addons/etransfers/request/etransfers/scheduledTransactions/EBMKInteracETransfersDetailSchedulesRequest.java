/*
 * Request body for fetching one scheduled transfer's details, which Gson writes under the
 * mixed-case keys in the SerializedName annotations. Two constructors build it: the full one sets
 * all five values, and the short one sets only transaction id, id and entity id. Both forward the
 * extended properties to RequestObject.
 */
package com.obledor.android.addons.etransfers.request.etransfers.scheduledTransactions;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EBMKInteracETransfersDetailSchedulesRequest extends RequestObject {

    @SerializedName("CustomerMetadata")
    private String customermetadata;
    @SerializedName("CustomerId")
    private String customerid;

    /**
     * Primitive, so TransactionId is always written. The String fields left null by the short
     * constructor are skipped by Gson under its default settings.
     */
    @SerializedName("TransactionId")
    private int transactionid;
    @SerializedName("EntityId")
    private String entityid;
    @SerializedName("Id")
    private String id;


    public EBMKInteracETransfersDetailSchedulesRequest(List<ExtendedPropertie> extendedProperties, String customermetadata, String customerid, int transactionid, String entityid, String id) {
        super(extendedProperties);
        this.customermetadata = customermetadata;
        this.customerid = customerid;
        this.transactionid = transactionid;
        this.entityid = entityid;
        this.id = id;
    }

    /**
     * Takes id before entityid, the reverse of the full constructor. Both are Strings, so a
     * swapped call compiles and sends the entity id under the Id key.
     */
    public EBMKInteracETransfersDetailSchedulesRequest(List<ExtendedPropertie> extendedProperties, int transactionid, String id, String entityid) {
        super(extendedProperties);
        this.transactionid = transactionid;
        this.id = id;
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

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
