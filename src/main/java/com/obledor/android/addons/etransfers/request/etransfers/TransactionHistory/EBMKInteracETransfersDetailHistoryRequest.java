/*
 * Request body for the same five values as EBMKInteracETransfersDetailHistoryInput, built on
 * RequestObject, which receives the extended properties but no token. The @SerializedName
 * annotations fix the Gson JSON keys. Renaming a Java field leaves the wire format unchanged,
 * while editing an annotation changes what is sent.
 */
package com.obledor.android.addons.etransfers.request.etransfers.TransactionHistory;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EBMKInteracETransfersDetailHistoryRequest extends RequestObject {

    @SerializedName("CustomerMetadata")
    private String customermetadata;
    @SerializedName("CustomerId")
    private String customerid;
    /**
     * Declared as int, so Gson always writes TransactionId, as 0 when 0 was passed in. With Gson's
     * default settings, a null String field is left out instead.
     */
    @SerializedName("TransactionId")
    private int transactionid;
    @SerializedName("EntityId")
    private String entityid;
    @SerializedName("Id")
    private String id;

    /**
     * This is the only constructor and it takes no zero-argument form, so extended properties
     * always pass through RequestObject first.
     */
    public EBMKInteracETransfersDetailHistoryRequest(List<ExtendedPropertie> extendedProperties, String customermetadata, String customerid, int transactionid, String entityid, String id) {
        super(extendedProperties);
        this.customermetadata = customermetadata;
        this.customerid = customerid;
        this.transactionid = transactionid;
        this.entityid = entityid;
        this.id = id;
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
