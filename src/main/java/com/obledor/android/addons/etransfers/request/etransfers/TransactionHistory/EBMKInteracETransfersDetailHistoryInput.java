/*
 * Holds a token and extended properties, which go to BaseInput, together with customer metadata, a
 * customer id, a numeric transaction id, an entity id and an id. It only stores these values
 * through its constructor and accessors. EBMKInteracETransfersDetailHistoryRequest has the same
 * five fields but no token.
 */
package com.obledor.android.addons.etransfers.request.etransfers.TransactionHistory;

import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;

import java.util.List;

public class EBMKInteracETransfersDetailHistoryInput extends BaseInput {

    private String customermetadata;
    private String customerid;
    /**
     * This is a primitive int, so a transaction id that was never supplied reads as 0, not null.
     * Callers cannot mark the value as missing.
     */
    private int transactionid;
    private String entityid;
    private String id;

    /**
     * This is the only constructor, so every instance hands a token and extended properties to
     * BaseInput before its own fields are set.
     */
    public EBMKInteracETransfersDetailHistoryInput(Integer token, List<ExtendedPropertie> extendedProperties, String customermetadata, String customerid, int transactionid, String entityid, String id) {
        super(token, extendedProperties);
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
