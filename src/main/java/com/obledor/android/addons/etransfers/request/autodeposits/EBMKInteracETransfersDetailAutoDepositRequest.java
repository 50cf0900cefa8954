/*
 * Request body for the auto-deposit detail call. Gson maps each lower-case field to a capitalised
 * JSON key such as CustomerMetadata or AutoDepositId through @SerializedName, and RequestObject
 * receives the extended properties. One constructor takes every value, so all five are fixed when
 * the request is built and changed afterwards only through setters.
 */
package com.obledor.android.addons.etransfers.request.autodeposits;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Class that represents Detail AutoDeposit Details request
 */
public class EBMKInteracETransfersDetailAutoDepositRequest extends RequestObject {

    /**
     * The annotation value, not the field name, decides the JSON key, so renaming a field leaves
     * the wire format unchanged.
     */
    @SerializedName("CustomerMetadata")
    private String customermetadata;

    @SerializedName("CustomerId")
    private String customerid;

    /**
     * Primitive int, so TransactionId always has a numeric value, 0 if never set, and is never
     * null.
     */
    @SerializedName("TransactionId")
    private int transactionid;

    @SerializedName("EntityId")
    private String entityid;

    @SerializedName("AutoDepositId")
    private String autodepositid;

    /**
     * Argument order matches EBMKInteracETransfersDetailAutoDepositInput's full constructor after
     * its tag: metadata, customer id, transaction id, entity id, auto-deposit id.
     */
    public EBMKInteracETransfersDetailAutoDepositRequest(List<ExtendedPropertie> extendedProperties, String customermetadata, String customerid, int transactionid, String entityid, String autodepositid) {
        super(extendedProperties);
        this.customermetadata = customermetadata;
        this.customerid = customerid;
        this.transactionid = transactionid;
        this.entityid = entityid;
        this.autodepositid = autodepositid;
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

    public String getAutodepositid() {
        return autodepositid;
    }

    public void setAutodepositid(String autodepositid) {
        this.autodepositid = autodepositid;
    }
}
