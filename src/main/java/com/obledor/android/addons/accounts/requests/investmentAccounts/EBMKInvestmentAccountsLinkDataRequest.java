/*
 * Body for loading investment link data: the constructor hands extended properties to
 * RequestObject and stores the two ids that Gson writes as CustomerId and TransactionId.
 */
package com.obledor.android.addons.accounts.requests.investmentAccounts;

import com.google.gson.annotations.SerializedName;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;

import java.util.List;

/**
 * Request body for the data needed to link an investment account.
 */
public class EBMKInvestmentAccountsLinkDataRequest extends RequestObject {

    @SerializedName("CustomerId")
    private String customerId;
    /**
     * Integer, so a null id is left out of the JSON under Gson's default settings.
     */
    @SerializedName("TransactionId")
    private Integer transactionId;

    public EBMKInvestmentAccountsLinkDataRequest(List<ExtendedPropertie> extendedProperties, String customerId, Integer transactionId) {
        super(extendedProperties);
        this.customerId = customerId;
        this.transactionId = transactionId;
    }
}
