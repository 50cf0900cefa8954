/*
 * Holds the wire form of an e-statement preference update: Gson writes each field under the
 * PascalCase JSON name in its @SerializedName, so renaming a Java field leaves the JSON unchanged,
 * but editing an annotation changes what is sent. Extended properties go to RequestObject and the
 * rest is stored here.
 */
package com.obledor.android.addons.estatements.requests;

import com.obledor.android.addons.estatements.response.EStatementPreference;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class EBMKEStatementPreferencesRequest extends RequestObject implements Serializable {

    /**
     * Stored as the caller's own list reference, not a copy.
     */
    @SerializedName("EStatementPreferenceList")
    private List<EStatementPreference> eStatementPreferenceList;

    @SerializedName("TransactionId")
    private Integer transactionId;

    @SerializedName("CustomerId")
    private String customerId;

    public EBMKEStatementPreferencesRequest(List<ExtendedPropertie> extendedProperties,
                                            List<EStatementPreference> eStatementPreferenceList, Integer transactionId,
                                            String customerId) {

        super(extendedProperties);
        this.eStatementPreferenceList = eStatementPreferenceList;
        this.transactionId = transactionId;
        this.customerId = customerId;
    }

    /**
     * Leaves the list, transaction id and customer id null until the setters run.
     */
    public EBMKEStatementPreferencesRequest() {
        this.eStatementPreferenceList = null;
        this.transactionId = transactionId;
        this.customerId = customerId;
    }

    /**
     * The list has a setter but no getter; Gson reads the field itself, not accessors, when it
     * serializes.
     */
    public void setEStatementPreferenceList(List<EStatementPreference> eStatementPreferenceList) {
        this.eStatementPreferenceList = eStatementPreferenceList;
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
