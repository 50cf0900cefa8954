/*
 * Holds an operation's transaction id, its value and currency as strings, and the contact detail
 * values tied to it, as Gson parses them.
 */
package com.obledor.android.core.model.network.objects.operations;

import com.google.gson.annotations.SerializedName;
import com.obledor.android.core.model.network.objects.customer.ContactDetailValue;

import java.io.Serializable;
import java.util.List;

public class OperationDetail implements Serializable {
    /**
     * A primitive int, unlike the boxed ids elsewhere, so a missing key reads as 0 rather than
     * null.
     */
    @SerializedName("TransactionId")
    private int transactionId;
    @SerializedName("TransactionValue")
    private String transactionValue;
    @SerializedName("TransactionCurrency")
    private String transactionCurrency;
    @SerializedName("ContactDetailValues")
    private List<ContactDetailValue> contactDetailValues;

    public List<ContactDetailValue> getContactDetailValues() {
        return contactDetailValues;
    }

    public int getTransactionId() {
        return transactionId;
    }

    public String getTransactionValue() {
        return transactionValue;
    }

    public String getTransactionCurrency() {
        return transactionCurrency;
    }
}
