/*
 * Gson-mapped request body for fetching a wire's details, sending CustomerId, TransactionId,
 * ReturnAllSteps, Step and Id, with extended properties passed to RequestObject. The single
 * constructor sets every field at once, and setters can replace them afterwards.
 */
package com.obledor.android.addons.wires.request;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EBMKWiresDetailRequest extends RequestObject {
    @SerializedName("CustomerId")
    private String CustomerId;
    @SerializedName("TransactionId")
    private int TransactionId;
    /**
     * Primitive boolean, so the flag is always present in the JSON, false unless set.
     */
    @SerializedName("ReturnAllSteps")
    private boolean ReturnAllSteps;
    /**
     * A null Step is omitted from the JSON under Gson's defaults.
     */
    @SerializedName("Step")
    private String Step;
    @SerializedName("Id")
    private String Id;

    public EBMKWiresDetailRequest(List<ExtendedPropertie> extendedProperties, String customerId, int transactionId, boolean returnAllSteps, String step, String id) {
        super(extendedProperties);
        CustomerId = customerId;
        TransactionId = transactionId;
        ReturnAllSteps = returnAllSteps;
        Step = step;
        Id = id;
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

    /**
     * Named with get rather than is; Gson reads the field directly, so the name does not affect
     * the JSON.
     */
    public boolean getReturnAllSteps() {
        return ReturnAllSteps;
    }

    public void setReturnAllSteps(boolean returnAllSteps) {
        ReturnAllSteps = returnAllSteps;
    }

    public String getStep() {
        return Step;
    }

    public void setStep(String step) {
        Step = step;
    }

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }
}
