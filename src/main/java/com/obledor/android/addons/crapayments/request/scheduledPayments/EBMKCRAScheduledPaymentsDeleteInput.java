/*
 * Plain holder for the scheduled payment id, customer id, transaction id and entity id of one
 * cancellation; every field has a getter and a setter, and all start null.
 */
package com.obledor.android.addons.crapayments.request.scheduledPayments;

import com.obledor.android.core.model.input.transactions.BaseTransactionInput;

/**
 * Input for cancelling a scheduled CRA payment, read by CRAScheduledPaymentsPresenter.
 */
public class EBMKCRAScheduledPaymentsDeleteInput extends BaseTransactionInput {

    private String id;
    private String customerid;
    /**
     * Boxed, unlike the int transaction ids of the other inputs, so it stays null until set and
     * unboxing it then throws NullPointerException.
     */
    private Integer transactionid;
    private String entityId;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public String getEntityId() {
        return entityId;
    }

    public void setEntityId(String entityId) {
        this.entityId = entityId;
    }
}
