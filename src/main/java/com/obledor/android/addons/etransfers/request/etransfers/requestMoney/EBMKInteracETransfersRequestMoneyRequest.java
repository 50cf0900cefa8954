/*
 * JSON body for creating a money request: the extended properties go to RequestObject, and Gson
 * writes the customer id, the transaction id and the RequestMoneyItem under CustomerId,
 * TransactionId and Item. Fields are set once in the constructor and only read afterwards.
 */
package com.obledor.android.addons.etransfers.request.etransfers.requestMoney;

import com.google.gson.annotations.SerializedName;
import com.obledor.android.addons.etransfers.request.etransfers.RequestMoneyItem;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;

import java.util.List;

/**
 * Request body for requesting money.
 */
public class EBMKInteracETransfersRequestMoneyRequest extends RequestObject {

    @SerializedName("CustomerId")
    private String customerId;
    /**
     * Primitive int, unlike the Integer in the send-money body, so TransactionId is never null
     * here, and a caller passing a null Integer would hit a NullPointerException on unboxing.
     */
    @SerializedName("TransactionId")
    private int transactionId;
    @SerializedName("Item")
    private RequestMoneyItem item;

    public EBMKInteracETransfersRequestMoneyRequest(List<ExtendedPropertie> extendedProperties, String customerId, int transactionId, RequestMoneyItem item) {
        super(extendedProperties);
        this.customerId = customerId;
        this.transactionId = transactionId;
        this.item = item;
    }

    public String getCustomerId() {
        return customerId;
    }

    public int getTransactionId() {
        return transactionId;
    }

    public RequestMoneyItem getItem() {
        return item;
    }
}
