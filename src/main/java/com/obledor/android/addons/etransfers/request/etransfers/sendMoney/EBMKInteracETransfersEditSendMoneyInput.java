/*
 * Holds the values for editing a send-money transfer: customer id, transaction id and an Item from
 * the etransfers request package. It also holds the operation type and extended properties kept by
 * BaseTransactionInput. Its fields match EBMKInteracETransfersEditSendMoneyRequest.
 */
package com.obledor.android.addons.etransfers.request.etransfers.sendMoney;

import com.obledor.android.addons.etransfers.request.etransfers.Item;
import com.obledor.android.core.model.input.transactions.BaseTransactionInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;

import java.util.List;

public class EBMKInteracETransfersEditSendMoneyInput extends BaseTransactionInput {

    private String CustomerId;

    private int TransactionId;

    /**
     * The field shares its name with its type. The constructor and setter spell the type fully
     * qualified, which names the same imported Item class.
     */
    private Item Item;

    /**
     * Leaves the fields null or 0, so callers set them afterwards through the setters.
     */
    public EBMKInteracETransfersEditSendMoneyInput() {
    }

    public EBMKInteracETransfersEditSendMoneyInput(Integer operationType, List<ExtendedPropertie> extendedProperties, String customerId, int transactionId, com.obledor.android.addons.etransfers.request.etransfers.Item item) {
        super(operationType, extendedProperties);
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
