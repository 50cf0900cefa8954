/*
 * Holds the id of the incoming money request to look up, plus the transaction and customer ids,
 * all set once in the constructor.
 */
package com.obledor.android.addons.etransfers.request.fulFillMoneyRequest;

import com.obledor.android.core.model.input.BaseInput;

/**
 * Input for looking up an incoming money request, read by EtransfersFulFillMoneyRequestPresenter.
 */
public class GetFulFillMoneyRequestInput extends BaseInput {

    private String id;
    /**
     * Primitive int, while the matching request field is Integer, so the value is boxed when
     * copied across.
     */
    private int transactionId;
    private String customerId;

    public GetFulFillMoneyRequestInput(String id, int transactionId, String customerId) {
        this.id = id;
        this.transactionId = transactionId;
        this.customerId = customerId;
    }

    public String getId() {
        return id;
    }

    public int getTransactionId() {
        return transactionId;
    }

    public String getCustomerId() {
        return customerId;
    }
}
