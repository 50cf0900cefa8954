/*
 * Body for linking an investment account: the constructor passes extended properties to
 * RequestObject and stores the customer id, transaction id and Item that Gson writes under their
 * annotated keys.
 */
package com.obledor.android.addons.accounts.requests.investmentAccounts;

import com.google.gson.annotations.SerializedName;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;

import java.util.List;

/**
 * Request body for linking an investment account.
 */
public class EBMKInvestmentAccountsTransactionRequest extends RequestObject {

    @SerializedName("CustomerId")
    private String customerId;
    /**
     * A primitive int, so it is always written, as 0 when the caller had no id.
     */
    @SerializedName("TransactionId")
    private int transactionId;
    @SerializedName("Item")
    private Item item;

    public EBMKInvestmentAccountsTransactionRequest(List<ExtendedPropertie> extendedProperties, String customerId, int transactionId, Item item) {
        super(extendedProperties);
        this.customerId = customerId;
        this.transactionId = transactionId;
        this.item = item;
    }
}
