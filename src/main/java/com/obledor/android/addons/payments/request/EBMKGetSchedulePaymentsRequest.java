/*
 * Request body for fetching scheduled payments, serialized by Gson with the keys FiterInputs,
 * TransactionId and CustomerId alongside RequestObject's own fields.
 */
package com.obledor.android.addons.payments.request;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EBMKGetSchedulePaymentsRequest extends RequestObject {

    /**
     * Gson writes the key from the annotation, not the field name, so renaming the field leaves
     * the JSON unchanged, while editing the annotation changes the key that is sent.
     */
    @SerializedName("FiterInputs")
    private List<EBMKFiterRequest> fiterInputs;
    @SerializedName("TransactionId")
    private Integer transactionId;
    @SerializedName("CustomerId")
    private String customerId;

    /**
     * Takes no id or custom headers, unlike EBMKGetSchedulePaymentsInput; the extended properties
     * are passed to RequestObject.
     */
    public EBMKGetSchedulePaymentsRequest(List<ExtendedPropertie> extendedProperties, List<EBMKFiterRequest> fiterInputs, Integer transactionId, String customerId) {
        super(extendedProperties);
        this.fiterInputs = fiterInputs;
        this.transactionId = transactionId;
        this.customerId = customerId;
    }

    public List<EBMKFiterRequest> getFiterInputs() {
        return fiterInputs;
    }

    public void setFiterInputs(List<EBMKFiterRequest> fiterInputs) {
        this.fiterInputs = fiterInputs;
    }

    public Integer getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(Integer transactionId) {
        this.transactionId = transactionId;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }
}
