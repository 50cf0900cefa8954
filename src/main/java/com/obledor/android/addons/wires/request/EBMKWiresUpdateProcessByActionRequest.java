/*
 * Gson-mapped request body that applies an action to a wire process, sending CustomerId,
 * TransactionId, Action, ProcessId and Id, with extended properties passed to RequestObject. Every
 * field is a boxed or reference type, so any may be null, and under Gson's defaults a null one is
 * left out of the JSON.
 */
package com.obledor.android.addons.wires.request;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EBMKWiresUpdateProcessByActionRequest extends RequestObject {

    @SerializedName(value = "CustomerId")
    private String CustomerId;
    @SerializedName(value = "TransactionId")
    private Integer TransactionId;
    @SerializedName(value = "Action")
    private String Action;
    /**
     * Boxed Double rather than the primitive double of the edit and process-detail requests, so
     * values moved from those are autoboxed; 42 is still written as 42.0.
     */
    @SerializedName(value = "ProcessId")
    private Double ProcessId;
    @SerializedName(value = "Id")
    private String Id;

    public EBMKWiresUpdateProcessByActionRequest(List<ExtendedPropertie> _ExtendedProperties, String CustomerId, Integer TransactionId, String Action, Double ProcessId, String Id) {
        super(_ExtendedProperties);
        this.CustomerId = CustomerId;
        this.TransactionId = TransactionId;
        this.Action = Action;
        this.ProcessId = ProcessId;
        this.Id = Id;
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

    public void setTransactionId(Integer transactionId) {
        TransactionId = transactionId;
    }

    public String getAction() {
        return Action;
    }

    public void setAction(String action) {
        Action = action;
    }

    public Double getProcessId() {
        return ProcessId;
    }

    public void setProcessId(Double processId) {
        ProcessId = processId;
    }

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }
}
