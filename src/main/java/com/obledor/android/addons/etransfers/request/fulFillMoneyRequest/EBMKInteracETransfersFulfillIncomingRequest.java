/*
 * JSON body for fulfilling an incoming money request, built with the default constructor and
 * filled through setters. Gson writes the item and ids under MoneyRequestItem, TransactionId and
 * CustomerId, and a setter left uncalled leaves its field null.
 */
package com.obledor.android.addons.etransfers.request.fulFillMoneyRequest;

import com.google.gson.annotations.SerializedName;
import com.obledor.android.core.model.network.request.generic.RequestObject;

/**
 * Request body for fulfilling an incoming money request.
 */
public class EBMKInteracETransfersFulfillIncomingRequest extends RequestObject {

    @SerializedName("MoneyRequestItem")
    private MoneyRequestItem moneyRequestItem;
    @SerializedName("TransactionId")
    private Integer transactionId;
    @SerializedName("CustomerId")
    private String customerId;

    public void setMoneyRequestItem(MoneyRequestItem moneyRequestItem) {
        this.moneyRequestItem = moneyRequestItem;
    }

    public void setTransactionId(Integer transactionId) {
        this.transactionId = transactionId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }
}
