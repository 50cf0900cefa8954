/*
 * Request body for creating or changing an auto-deposit. Gson writes the customer id, transaction
 * id and auto-deposit item under the keys CustomerId, TransactionId and Item, and RequestObject
 * receives the extended properties. The single constructor takes all three values.
 */
package com.obledor.android.addons.etransfers.request.autodeposits;

import com.obledor.android.addons.etransfers.response.autodeposits.InteracETransfersAutoDepositItem;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Class that represents Manage AutoDeposits request
 */
public class EBMKInteracETransfersManageAutoDepositRequest extends RequestObject {
    @SerializedName("CustomerId")
    private String CustomerId;

    /**
     * Primitive int, so TransactionId is always written as a number, never null.
     */
    @SerializedName("TransactionId")
    private int TransactionId;

    /**
     * Gson writes the item as a nested JSON object, using the item class's own field mapping.
     */
    @SerializedName("Item")
    private InteracETransfersAutoDepositItem Item;

    /**
     * Item is stored by reference, so changes to the same object after construction show up in the
     * request.
     */
    public EBMKInteracETransfersManageAutoDepositRequest(List<ExtendedPropertie> extendedProperties, String customerId, int transactionId, InteracETransfersAutoDepositItem item) {
        super(extendedProperties);
        CustomerId = customerId;
        TransactionId = transactionId;
        Item = item;
    }

    public String getCustomerId() {
        return CustomerId;
    }

    public void setCustomerId(String customerId) {
        CustomerId = customerId;
    }

    public int getTransactionId() {
        return TransactionId;
    }

    public void setTransactionId(int transactionId) {
        TransactionId = transactionId;
    }

    public InteracETransfersAutoDepositItem getItem() {
        return Item;
    }

    public void setItem(InteracETransfersAutoDepositItem item) {
        Item = item;
    }
}
