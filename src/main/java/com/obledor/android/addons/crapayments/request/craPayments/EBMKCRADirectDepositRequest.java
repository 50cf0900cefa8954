/*
 * Request body for a direct-deposit payment. Gson writes the customer id, transaction id and item
 * under the JSON keys CustomerId, TransactionId and Item, while the extended properties go to the
 * RequestObject constructor.
 */
package com.obledor.android.addons.crapayments.request.craPayments;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EBMKCRADirectDepositRequest extends RequestObject
{
    @SerializedName("CustomerId")
    private String CustomerId;

    /**
     * A primitive int, so this key has no null state and holds whatever number the constructor or
     * setter last gave it.
     */
    @SerializedName("TransactionId")
    private int TransactionId;

    @SerializedName("Item")
    private Item Item;

    public EBMKCRADirectDepositRequest(List<ExtendedPropertie> extendedProperties, String customerId, int transactionId, Item item)
    {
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

    /**
     * The fully qualified return type names the same Item type, from this package, that the field
     * is declared with.
     */
    public com.obledor.android.addons.crapayments.request.craPayments.Item getItem() {
        return Item;
    }

    public void setItem(com.obledor.android.addons.crapayments.request.craPayments.Item item) {
        Item = item;
    }
}
