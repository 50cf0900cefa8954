/*
 * Holds a customer id, a transaction id and a ready RemittanceItem, with the operation id and
 * extended properties passed to BaseTransactionInput. The item is not derived from contact detail
 * values as in EBMKCRA160RemittanceAddInput. Its fields and accessors have the same shape as
 * EBMKCRA160CorpEditInput and CRAPaymentsUpdateInput, using the lower-case spellings customerid
 * and transactionid.
 */
package com.obledor.android.addons.crapayments.request.craPayments;

import com.obledor.android.addons.crapayments.request.RemittanceItem;
import com.obledor.android.core.model.input.transactions.BaseTransactionInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;

import java.util.List;

public class EBMKCRA160RemittanceEditInput extends BaseTransactionInput {

    private String customerid;
    private Integer transactionid;
    private RemittanceItem item;

    public EBMKCRA160RemittanceEditInput(Integer operationId, List<ExtendedPropertie> extendedProperties, String customerId, Integer transactionId, RemittanceItem item) {
        super(operationId, extendedProperties);
        this.customerid = customerId;
        this.transactionid = transactionId;
        this.item = item;
    }

    /**
     * All three fields stay null after this constructor until their setters are called.
     */
    public EBMKCRA160RemittanceEditInput() {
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
