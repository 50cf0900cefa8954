/*
 * Holds an edit of a filing remittance: the customer id, the transaction id and the
 * RemittanceItem. They come either from the full constructor or from setters after the empty
 * constructor.
 */
package com.obledor.android.addons.crapayments.request.craPayments;

import com.obledor.android.addons.crapayments.request.RemittanceItem;
import com.obledor.android.core.model.input.transactions.BaseTransactionInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;

import java.util.List;

public class EBMKCRAPaymentFilingRemittanceEditInput extends BaseTransactionInput
{
    private String customerid;

    /**
     * Boxed Integer, so it is null after the no-argument constructor until a value is set.
     */
    private Integer transactionid;

    private RemittanceItem item;

    /**
     * The first argument and the extended properties go to the BaseTransactionInput constructor.
     * The fourth argument, also a transaction id, is the one this class stores and returns from
     * getTransactionid, so the two can differ.
     */
    public EBMKCRAPaymentFilingRemittanceEditInput(Integer transactionId, List<ExtendedPropertie> externalProperties,
                                                   String customerid, Integer transactionid, RemittanceItem item)
    {
        super(transactionId, externalProperties);
        this.customerid = customerid;
        this.transactionid = transactionid;
        this.item = item;
    }

    public EBMKCRAPaymentFilingRemittanceEditInput()
    {
    }

    public String getCustomerid() { return customerid; }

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
