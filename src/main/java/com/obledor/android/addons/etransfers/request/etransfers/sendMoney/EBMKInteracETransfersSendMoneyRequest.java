/*
 * JSON body for sending money: the extended properties go to RequestObject, and Gson writes the
 * Item, the transaction id and the customer id under their PascalCase keys. Nothing can be read
 * back or changed after construction.
 */
package com.obledor.android.addons.etransfers.request.etransfers.sendMoney;

import com.google.gson.annotations.SerializedName;
import com.obledor.android.addons.etransfers.request.etransfers.Item;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;

import java.util.List;

/**
 * Request body for sending money.
 */
public class EBMKInteracETransfersSendMoneyRequest extends RequestObject {

    @SerializedName("Item")
    private Item item;
    /**
     * Integer, so a null transaction id is allowed and passes straight into the body.
     */
    @SerializedName("TransactionId")
    private Integer transactionId;
    @SerializedName("CustomerId")
    private String customerId;

    public EBMKInteracETransfersSendMoneyRequest(List<ExtendedPropertie> extendedProperties, Item item, Integer transactionId, String customerId) {
        super(extendedProperties);
        this.item = item;
        this.transactionId = transactionId;
        this.customerId = customerId;
    }
}
