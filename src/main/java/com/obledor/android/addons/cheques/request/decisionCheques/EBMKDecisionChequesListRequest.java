/*
 * Shapes the list query for sending: Gson serializes its three fields under Filters, TransactionId
 * and CustomerId, and RequestObject receives the extended protocol list. It matches
 * EBMKDecisionChequesListInput field for field except for the channel id, which is not part of
 * this body.
 */
package com.obledor.android.addons.cheques.request.decisionCheques;

import com.obledor.android.addons.cheques.request.EBMKFiterRequest;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EBMKDecisionChequesListRequest extends RequestObject {
    /**
     * The key name comes from this annotation, not the field name; Gson writes the list element by
     * element through its handling of EBMKFiterRequest.
     */
    @SerializedName("Filters")
    private List<EBMKFiterRequest> filters;
    @SerializedName("TransactionId")
    private Integer transactionId;
    @SerializedName("CustomerId")
    private String customerId;

    public EBMKDecisionChequesListRequest(List<ExtendedPropertie> ExtendedProtocol, List<EBMKFiterRequest> filters,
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
