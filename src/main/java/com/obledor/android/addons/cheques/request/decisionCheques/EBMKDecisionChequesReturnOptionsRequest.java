/*
 * Forms the body of the return-options query, which Gson writes under Filters, TransactionId and
 * CustomerId. Only the extended protocol list reaches RequestObject, and nothing is checked, so
 * null arguments become null fields.
 */
package com.obledor.android.addons.cheques.request.decisionCheques;

import com.obledor.android.addons.cheques.request.EBMKFiterRequest;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EBMKDecisionChequesReturnOptionsRequest extends RequestObject {
    @SerializedName("Filters")
    private List<EBMKFiterRequest> filters;
    @SerializedName("TransactionId")
    private Integer transactionId;
    @SerializedName("CustomerId")
    private String customerId;


    /**
     * Takes the same trailing arguments in the same order as
     * EBMKDecisionChequesReturnOptionsInput's constructor, minus the channel id. The two classes
     * also share their annotated keys for these three fields.
     */
    public EBMKDecisionChequesReturnOptionsRequest(List<ExtendedPropertie> ExtendedProtocol, List<EBMKFiterRequest> filters,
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
