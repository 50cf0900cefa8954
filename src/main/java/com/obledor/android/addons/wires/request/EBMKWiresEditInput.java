/*
 * Holds the customer id, transaction id and process id for submitting a scheduled wire edit. The
 * two ids are settable; the customer id has a getter only.
 */
package com.obledor.android.addons.wires.request;

import com.obledor.android.core.model.input.transactions.BaseTransactionInput;

/**
 * Input for submitting the edit of a scheduled wire, read by EBMKWiresEditPresenter.
 */
public class EBMKWiresEditInput extends BaseTransactionInput {

    private String customerId;
    private Integer transactionId;
    /**
     * Boxed Double, so an edit built without a process id reports null, not 0.
     */
    private Double processId;

    public String getCustomerId() {
        return customerId;
    }

    public Integer getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(Integer transactionId) {
        this.transactionId = transactionId;
    }

    public Double getProcessId() {
        return processId;
    }

    public void setProcessId(Double processId) {
        this.processId = processId;
    }
}
