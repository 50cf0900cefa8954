/*
 * Body for fetching every investment account of a client: the constructor hands the extended
 * properties to RequestObject and stores six values that Gson writes under the keys in the
 * annotations. Its fields match EBMKInvestmentAccountGetAllCustomerInput one for one.
 */
package com.obledor.android.addons.accounts.requests.investmentAccounts;

import com.google.gson.annotations.SerializedName;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;

import java.util.List;

/**
 * Request body for all the investment accounts of a client.
 */
public class EBMKInvestmentAccountGetAllCustomerRequest extends RequestObject {

    @SerializedName("ClientNumber")
    private String clientNumber;
    /**
     * Boxed Integer, so under Gson's default settings a null transaction id is dropped from the
     * JSON instead of being sent as 0.
     */
    @SerializedName("TransactionId")
    private Integer transactionId;
    @SerializedName("CustomerId")
    private String customerId;
    @SerializedName("EntityId")
    private String entityId;
    @SerializedName("EntityName")
    private String entityName;
    @SerializedName("CustomerMetadata")
    private String customerMetadata;

    public EBMKInvestmentAccountGetAllCustomerRequest(List<ExtendedPropertie> extendedProperties, String clientNumber, Integer transactionId, String customerId, String entityId, String entityName, String customerMetadata) {
        super(extendedProperties);
        this.clientNumber = clientNumber;
        this.transactionId = transactionId;
        this.customerId = customerId;
        this.entityId = entityId;
        this.entityName = entityName;
        this.customerMetadata = customerMetadata;
    }
}
