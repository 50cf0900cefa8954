/*
 * Carries three request values, a customer id, a transaction id and a request item, alongside the
 * transaction type and extended properties that the base input holds. The SerializedName
 * annotations make Gson read and write these fields under the keys CustomerId, TransactionId and
 * Item. Values come in through the five-argument constructor or through the setters.
 */
package com.obledor.android.addons.etransfers.request.etransfers.requestMoney;

import com.obledor.android.addons.etransfers.request.etransfers.RequestMoneyItem;
import com.obledor.android.core.model.input.transactions.BaseTransactionInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EBMKInteracETransfersEditRequestMoneyInput extends BaseTransactionInput {

    @SerializedName("CustomerId")
    private String customerId;
    @SerializedName("TransactionId")
    private int transactionId;
    @SerializedName("Item")
    private RequestMoneyItem item;

    public EBMKInteracETransfersEditRequestMoneyInput(Integer transactionTypeId, List<ExtendedPropertie> extendedProperties, String customerId, int transactionId, RequestMoneyItem item) {
        super(transactionTypeId, extendedProperties);
        this.customerId = customerId;
        this.transactionId = transactionId;
        this.item = item;
    }

    /**
     * Leaves customerId and item null and transactionId 0, for Gson or the setters to fill. The
     * base class is built through its own no-argument constructor.
     */
    public EBMKInteracETransfersEditRequestMoneyInput() {

    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }


    public int getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(int transactionId) {
        this.transactionId = transactionId;
    }

    public RequestMoneyItem getItem() {
        return item;
    }

    public void setItem(RequestMoneyItem item) {
        this.item = item;
    }
}
