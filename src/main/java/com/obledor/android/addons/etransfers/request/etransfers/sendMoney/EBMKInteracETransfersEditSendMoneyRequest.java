/*
 * Request body for editing a send-money transfer, which Gson writes under the keys CustomerId,
 * TransactionId and Item. The only constructor passes the extended properties to RequestObject and
 * stores the three other arguments as given. The Item object is therefore shared with the caller,
 * not copied.
 */
package com.obledor.android.addons.etransfers.request.etransfers.sendMoney;

import com.obledor.android.addons.etransfers.request.etransfers.Item;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EBMKInteracETransfersEditSendMoneyRequest extends RequestObject {

    @SerializedName("CustomerId")
    private String CustomerId;

    /**
     * As an int it can never be null, so Gson always writes this key, 0 included.
     */
    @SerializedName("TransactionId")
    private int TransactionId;

    /**
     * Nested object: Gson writes its own fields inside the Item key.
     */
    @SerializedName("Item")
    private Item Item;

    public EBMKInteracETransfersEditSendMoneyRequest(List<ExtendedPropertie> extendedProperties, String customerId, int transactionId, com.obledor.android.addons.etransfers.request.etransfers.Item item) {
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

    public Item getItem() {
        return Item;
    }

    public void setItem(com.obledor.android.addons.etransfers.request.etransfers.Item item) {
        Item = item;
    }
}
