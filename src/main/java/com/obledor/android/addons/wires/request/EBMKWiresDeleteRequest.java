/*
 * Gson-mapped request body for deleting a wire, sending the customer id, an Id, the transaction
 * number and the wire list entry. No constructor is declared, so callers create it empty and fill
 * each field by setter.
 */
package com.obledor.android.addons.wires.request;

import com.obledor.android.addons.wires.response.WireTransferListItem;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

public class EBMKWiresDeleteRequest extends RequestObject {

    @SerializedName("CustomerId")
    private String customerId;
    @SerializedName("Id")
    private String id;
    @SerializedName("TransactionId")
    private Integer transactionId;
    /**
     * The JSON key is Item though the field is named wireTransferListItem, so the whole
     * WireTransferListItem is nested under Item.
     */
    @SerializedName(value = "Item")
    private WireTransferListItem wireTransferListItem;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public WireTransferListItem getWireTransferListItem() {
        return wireTransferListItem;
    }

    public void setWireTransferListItem(WireTransferListItem wireTransferListItem) {
        this.wireTransferListItem = wireTransferListItem;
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

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }
}
