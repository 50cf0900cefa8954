/*
 * Carries the customer, transaction number and an ItemEnrollment for a manage call on an account
 * enrollment, and Gson nests the item under the key "Item". The item type is imported from the
 * response package, not from the requests package, and no no-argument constructor is declared.
 */
package com.obledor.android.addons.accounts.requests.accountsEnrollments;

import com.obledor.android.addons.accounts.response.accountEnrollments.ItemEnrollment;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AccountEnrollmentManageRequest extends RequestObject {
    @SerializedName("CustomerId")
    private String CustomerId;

    @SerializedName("TransactionId")
    private int TransactionId;

    /**
     * Held by reference, so edits to the ItemEnrollment after construction show up in any later
     * serialisation of this request.
     */
    @SerializedName("Item")
    private ItemEnrollment Item;

    public AccountEnrollmentManageRequest(List<ExtendedPropertie> extendedProperties, String customerId, int transactionId, ItemEnrollment item) {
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

    public ItemEnrollment getItem() {
        return Item;
    }

    public void setItem(ItemEnrollment item) {
        Item = item;
    }
}
