/*
 * Body for an account's void cheque details: the constructor passes extended properties to
 * RequestObject and stores three values written as AccountId, TransactionId and CustomerId.
 */
package com.obledor.android.addons.accounts.requests.voidCheques;

import com.google.gson.annotations.SerializedName;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;

import java.util.List;

/**
 * Request body for the void cheque details of an account.
 */
public class EBMKVoidChequesAccountRequest extends RequestObject {

    @SerializedName("AccountId")
    private String accountId;
    /**
     * Integer, so under Gson's default settings a null id is left out of the JSON rather than
     * sent.
     */
    @SerializedName("TransactionId")
    private Integer transactionId;
    @SerializedName("CustomerId")
    private String customerId;

    public EBMKVoidChequesAccountRequest(List<ExtendedPropertie> extendedProperties, String accountId, Integer transactionId, String customerId) {
        super(extendedProperties);
        this.accountId = accountId;
        this.transactionId = transactionId;
        this.customerId = customerId;
    }
}
