/*
 * Carries the customer, transaction number and AccountSweepItem for a manage call on account
 * sweeps, and Gson nests the item as an object under the key "Item". Extended properties go to the
 * RequestObject constructor, and no no-argument constructor is declared.
 */
package com.obledor.android.addons.accounts.requests.accountSweeps;

import com.obledor.android.addons.accounts.requests.AccountSweepItem;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EBMKManageAccountSweepsRequest extends RequestObject {
    @SerializedName("CustomerId")
    private String CustomerId;

    /**
     * A primitive int, so it can never be null, unlike the Integer used by the list requests.
     */
    @SerializedName("TransactionId")
    private int TransactionId;

    @SerializedName("Item")
    private AccountSweepItem Item;

    public EBMKManageAccountSweepsRequest(List<ExtendedPropertie> extendedProperties, String customerId, int transactionId, AccountSweepItem item) {
        super(extendedProperties);
        this.CustomerId = customerId;
        this.TransactionId = transactionId;
        this.Item = item;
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

    public AccountSweepItem getItem() {
        return Item;
    }

    public void setItem(AccountSweepItem item) {
        Item = item;
    }
}
