/*
 * Carries what is needed to delete one scheduled wire: the wire id, the transaction id, the
 * customer id and the list item being removed. The id and transaction id are settable; the
 * customer id and the list item have getters only.
 */
package com.obledor.android.addons.wires.request;

import com.obledor.android.addons.wires.response.WireTransferListItem;
import com.obledor.android.core.model.input.transactions.BaseTransactionInput;

/**
 * Input for deleting a scheduled wire, read by WiresScheduledPresenter.
 */
public class EBMKWiresDeleteInput extends BaseTransactionInput {

    private String id;
    /**
     * Boxed Integer, so it stays null until setTransactionId is called.
     */
    private Integer transactionId;
    private String customerId;
    private WireTransferListItem wireTransferListItem;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Integer getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(Integer transactionId) {
        this.transactionId = transactionId;
    }

    public String getCustomerId() {
        return customerId;
    }

    public WireTransferListItem getWireTransferListItem() {
        return wireTransferListItem;
    }
}
