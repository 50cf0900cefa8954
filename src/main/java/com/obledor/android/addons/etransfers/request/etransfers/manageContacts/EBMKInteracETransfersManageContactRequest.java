/*
 * JSON body for adding or editing one e-Transfer contact, built with the default constructor and
 * three setters. It reuses the EtransferContact model from the response package as its Item, and
 * any setter not called leaves its field null.
 */
package com.obledor.android.addons.etransfers.request.etransfers.manageContacts;

import com.google.gson.annotations.SerializedName;
import com.obledor.android.addons.etransfers.response.etransfers.manageContacts.EtransferContact;
import com.obledor.android.core.model.network.request.generic.RequestObject;

/**
 * Request body for adding or editing an e-Transfer contact.
 */
public class EBMKInteracETransfersManageContactRequest extends RequestObject {

    @SerializedName("Item")
    private EtransferContact item;
    /**
     * Boxed, so it can be left unset as null.
     */
    @SerializedName("TransactionId")
    private Integer transactionId;
    @SerializedName("CustomerId")
    private String customerId;

    public void setItem(EtransferContact item) {
        this.item = item;
    }

    public void setTransactionId(Integer transactionId) {
        this.transactionId = transactionId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }
}
