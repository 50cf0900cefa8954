/*
 * Carries an edit of an amount-owing remittance: a customer id, a transaction id and the
 * RemittanceItem. They are given either all at once to the full constructor, or one by one through
 * setters after the empty constructor.
 */
package com.obledor.android.addons.crapayments.request.craPayments;

import com.obledor.android.addons.crapayments.request.RemittanceItem;
import com.obledor.android.core.model.input.transactions.BaseTransactionInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;

import java.util.List;

public class EBMKCRAArreasAmountOwingEditInput extends BaseTransactionInput
{
    private String customerid;

    /**
     * Boxed Integer, so it stays null after the no-argument constructor until setTransactionid is
     * called.
     */
    private Integer transactionid;

    private RemittanceItem item;

    /**
     * Two transaction ids come in. The first goes, with the extended properties, to the
     * BaseTransactionInput constructor, while transactionId1 is the one stored here and returned
     * by getTransactionid.
     */
    public EBMKCRAArreasAmountOwingEditInput(Integer transactionId, List<ExtendedPropertie> externalProperties,
                                             String customerid, Integer transactionId1, RemittanceItem item)
    {
        super(transactionId, externalProperties);
        this.customerid = customerid;
        transactionid = transactionId1;
        this.item = item;
    }

    public EBMKCRAArreasAmountOwingEditInput()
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
