/*
 * Request body carrying customer metadata, a customer id and a transaction id under the Gson keys
 * CustomerMetadata, CustomerId and TransactionId. The fields are capitalized, but the annotations,
 * not the field names, decide the JSON keys.
 */
package com.obledor.android.addons.etransfers.request.etransfers.TransactionHistory;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class InteracETransfersGetBeneficiaryAccountRequest extends RequestObject {
    @SerializedName("CustomerMetadata")
    private String CustomerMetadata;
    @SerializedName("CustomerId")
    private String CustomerId;
    @SerializedName("TransactionId")
    private Integer TransactionId;

    /**
     * Leaves the fields null and implicitly calls RequestObject's no-argument constructor, so no
     * extended properties are passed in here.
     */
    public InteracETransfersGetBeneficiaryAccountRequest() {}

    public InteracETransfersGetBeneficiaryAccountRequest(List<ExtendedPropertie> extendedProperties, String customerMetadata, String customerId, Integer transactionId) {
        super(extendedProperties);
        CustomerMetadata = customerMetadata;
        CustomerId = customerId;
        TransactionId = transactionId;
    }

    public String getCustomerMetadata() {
        return CustomerMetadata;
    }

    public void setCustomerMetadata(String customerMetadata) {
        CustomerMetadata = customerMetadata;
    }

    public String getCustomerId() {
        return CustomerId;
    }

    public void setCustomerId(String customerId) {
        CustomerId = customerId;
    }

    public Integer getTransactionId() {
        return TransactionId;
    }

    /**
     * Setters assign the capitalized fields directly. Parameter and field names differ only by
     * case, so no this qualifier is needed.
     */
    public void setTransactionId(Integer transactionId) {
        TransactionId = transactionId;
    }
}
