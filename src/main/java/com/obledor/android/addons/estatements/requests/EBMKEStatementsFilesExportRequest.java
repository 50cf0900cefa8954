/*
 * Wire form of an e-statement file export that Gson serializes: EStatementIds, TransactionId and
 * CustomerId become JSON keys through their @SerializedName values, and RequestObject holds the
 * extended properties. It has only the full constructor, so every instance starts from explicit
 * values, null included.
 */
package com.obledor.android.addons.estatements.requests;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class EBMKEStatementsFilesExportRequest extends RequestObject implements Serializable {

    /**
     * Changing this name changes the key under which the id list is sent.
     */
    @SerializedName("EStatementIds")
    private List<Integer> eStatementIds;

    @SerializedName("TransactionId")
    private Integer transactionId;

    @SerializedName("CustomerId")
    private String customerId;


    /**
     * Each argument is stored by reference; a null list or id is kept as null, and nothing here
     * checks them.
     */
    public EBMKEStatementsFilesExportRequest(List<ExtendedPropertie> extendedProperties,
                                             List<Integer> eStatementIds, Integer transactionId,
                                             String customerId) {
        super(extendedProperties);
        this.eStatementIds = eStatementIds;
        this.transactionId = transactionId;
        this.customerId = customerId;
    }

    public List<Integer> getEStatementIds() {
        return eStatementIds;
    }

    public void setEStatementIds(List<Integer> eStatementIds) {
        this.eStatementIds = eStatementIds;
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
