/*
 * Gson-mapped request body asking for one process's details, sending CustomerId, ProcessId and
 * TransactionId; with no constructor declared, it starts with the id null and both numbers at 0.
 */
package com.obledor.android.addons.wires.request;

import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class EBMKWiresGetProcessDetailsRequest extends RequestObject implements Serializable {

    @SerializedName("CustomerId")
    private String CustomerId;

    /**
     * Same double type as in the edit request, so a process id taken from there copies across
     * without conversion.
     */
    @SerializedName("ProcessId")
    private double ProcessId;

    @SerializedName("TransactionId")
    private int TransactionId;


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

    public double getProcessId() {
        return ProcessId;
    }

    public void setProcessId(double processId) {
        ProcessId = processId;
    }
}
