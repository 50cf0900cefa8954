/*
 * Body for fetching the investment products: the constructor hands extended properties to
 * RequestObject and stores two ids written as TransactionId and CustomerId.
 */
package com.obledor.android.addons.accounts.requests.investmentAccounts;

import com.google.gson.annotations.SerializedName;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;

import java.util.List;

/**
 * Request body for the investment products.
 */
public class EBMKInvestmentProductsRequest extends RequestObject {

    /**
     * Integer, so a null id is omitted from the JSON under Gson's default settings.
     */
    @SerializedName("TransactionId")
    private Integer transactionId;
    @SerializedName("CustomerId")
    private String customerId;

    public EBMKInvestmentProductsRequest(List<ExtendedPropertie> extendedProperties, Integer transactionId, String customerId) {
        super(extendedProperties);
        this.transactionId = transactionId;
        this.customerId = customerId;
    }
}
