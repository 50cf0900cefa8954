/*
 * Bundles a customer id, a transaction id and a RemittanceItem with the operation id and extended
 * properties handed to BaseTransactionInput. The item reference is kept as given, not copied, so
 * getItem returns the same object the caller passed and later edits to it show through.
 */
package com.obledor.android.addons.crapayments.request.craPayments;

import com.obledor.android.addons.crapayments.request.RemittanceItem;
import com.obledor.android.core.model.input.transactions.BaseTransactionInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;

import java.util.List;

public class EBMKCRAAmountOwingRemittanceEditInput extends BaseTransactionInput {
    private String customerid;
    private Integer transactionid;
    private RemittanceItem item;

    public EBMKCRAAmountOwingRemittanceEditInput(Integer operationId, List<ExtendedPropertie> extendedProperties, String customerId, Integer transactionId, RemittanceItem item) {
        super(operationId, extendedProperties);
        this.customerid = customerId;
        this.transactionid = transactionId;
        this.item = item;
    }

    /**
     * With this constructor the boxed transactionid is null rather than 0, so callers reading it
     * must allow for null before unboxing.
     */
    public EBMKCRAAmountOwingRemittanceEditInput() {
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
