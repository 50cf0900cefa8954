/*
 * Carries the customer, transaction number and target Id for a delete call on an account sweep.
 * Gson writes each value under the capitalised JSON key in its annotation, such as "CustomerId",
 * and the extended properties go to the RequestObject constructor.
 */
package com.obledor.android.addons.accounts.requests.accountSweeps;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EBMKDeleteAccountSweepsRequest extends RequestObject {
    @SerializedName("CustomerId")
    private String CustomerId;

    @SerializedName("TransactionId")
    private int TransactionId;

    @SerializedName("Id")
    private String Id;

    /**
     * An instance built this way leaves both strings null and TransactionId at 0 until the setters
     * are called.
     */
    public EBMKDeleteAccountSweepsRequest() {
    }

    public EBMKDeleteAccountSweepsRequest(List<ExtendedPropertie> extendedProperties, String customerId, int transactionId, String id) {
        super(extendedProperties);
        this.CustomerId = customerId;
        this.TransactionId = transactionId;
        // The value is written under the JSON key "Id", so renaming the field leaves the payload
        // unchanged while the annotation stays.
        this.Id = id;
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

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }
}
