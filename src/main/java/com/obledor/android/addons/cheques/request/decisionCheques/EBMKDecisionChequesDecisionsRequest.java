/*
 * Builds the JSON body of the decisions query, which Gson writes under the keys Filters,
 * TransactionId and CustomerId. The constructor hands only the extended protocol list to
 * RequestObject, and the input class's channel id has no place here.
 */
package com.obledor.android.addons.cheques.request.decisionCheques;

import com.obledor.android.addons.cheques.request.EBMKFiterRequest;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EBMKDecisionChequesDecisionsRequest extends RequestObject {
    @SerializedName("Filters")
    private List<EBMKFiterRequest> filters;
    /**
     * An Integer, so an unset id stays null rather than 0, and with Gson's default settings a null
     * field is left out of the JSON.
     */
    @SerializedName("TransactionId")
    private Integer transactionId;
    @SerializedName("CustomerId")
    private String customerId;

    public EBMKDecisionChequesDecisionsRequest(List<ExtendedPropertie> ExtendedProtocol, List<EBMKFiterRequest> filters,
                                               Integer transactionId, String customerId) {
        super(ExtendedProtocol);
        this.filters = filters;
        this.transactionId = transactionId;
        this.customerId = customerId;
    }

    public List<EBMKFiterRequest> getFilters() {
        return filters;
    }

    public void setFilters(List<EBMKFiterRequest> filters) {
        this.filters = filters;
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
