/*
 * Holds the inputs for a return-options query: filters, transaction id and customer id, with the
 * channel id and extended protocol list sent to BaseInput. The accessors store and return the
 * fields unchanged.
 */
package com.obledor.android.addons.cheques.request.decisionCheques;

import com.obledor.android.addons.cheques.request.EBMKFiterRequest;
import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EBMKDecisionChequesReturnOptionsInput extends BaseInput {

    @SerializedName("Filters")
    private List<EBMKFiterRequest> filters;
    @SerializedName("TransactionId")
    private Integer transactionId;
    @SerializedName("CustomerId")
    private String customerId;

    public EBMKDecisionChequesReturnOptionsInput(Integer channelId, List<ExtendedPropertie> extendedProtocol,
                                                 List<EBMKFiterRequest> filters, Integer transactionId, String customerId) {
        super(channelId, extendedProtocol);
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
