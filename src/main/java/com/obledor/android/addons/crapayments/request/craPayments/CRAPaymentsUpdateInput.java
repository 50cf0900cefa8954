/*
 * Holds a customer id, a transaction id and a RemittanceItem for updating a CRA payment, with the
 * operation id and extended properties given to BaseTransactionInput. The constructor parameters
 * are named customerId and transactionId, but the fields and accessors use the all-lower-case
 * spellings customerid and transactionid.
 */
package com.obledor.android.addons.crapayments.request.craPayments;

import com.obledor.android.addons.crapayments.request.RemittanceItem;
import com.obledor.android.core.model.input.transactions.BaseTransactionInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;

import java.util.List;

public class CRAPaymentsUpdateInput extends BaseTransactionInput {

    private String customerid;
    private Integer transactionid;
    /**
     * Stored by reference, so changes made to the item after construction are visible through
     * getItem.
     */
    private RemittanceItem item;

    public CRAPaymentsUpdateInput(Integer operationId, List<ExtendedPropertie> extendedProperties, String customerId, Integer transactionId, RemittanceItem item) {
        super(operationId, extendedProperties);
        this.customerid = customerId;
        this.transactionid = transactionId;
        this.item = item;
    }

    public String getCustomerid() {
        return customerid;
    }

    public void setCustomerid(String customerid) {
        this.customerid = customerid;
    }

    public Integer getTransactionid() {
        return transactionid;
    }

    public void setTransactionid(Integer transactionid) {
        this.transactionid = transactionid;
    }

    public RemittanceItem getItem() {
        return item;
    }

    public void setItem(RemittanceItem item) {
        this.item = item;
    }
}
