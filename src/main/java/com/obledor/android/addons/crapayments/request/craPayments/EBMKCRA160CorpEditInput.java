/*
 * Carries a customer id, a transaction id and a finished RemittanceItem, plus the operation id and
 * extended properties given to BaseTransactionInput. Unlike EBMKCRA160CorpAddInput, it does not
 * build the item from contact detail values; the caller supplies it, either here or later through
 * setItem after using the no-argument constructor.
 */
package com.obledor.android.addons.crapayments.request.craPayments;

import com.obledor.android.addons.crapayments.request.RemittanceItem;
import com.obledor.android.core.model.input.transactions.BaseTransactionInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;

import java.util.List;

public class EBMKCRA160CorpEditInput extends BaseTransactionInput {
    private String customerid;
    private Integer transactionid;
    private RemittanceItem item;

    public EBMKCRA160CorpEditInput(Integer operationId, List<ExtendedPropertie> extendedProperties, String customerId, Integer transactionId, RemittanceItem item) {
        super(operationId, extendedProperties);
        this.customerid = customerId;
        this.transactionid = transactionId;
        this.item = item;
    }

    /**
     * Leaves customerid, transactionid and item null until their setters are called.
     */
    public EBMKCRA160CorpEditInput() {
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
