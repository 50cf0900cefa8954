/*
 * Request body for the auto-deposit list call. Gson writes input, transactionId and customerId
 * under the keys Input, TransactionId and CustomerId, and RequestObject receives the extended
 * properties. It holds the same three values as EBMKInteracETransfersAutoDepositListInput, without
 * the component tag.
 */
package com.obledor.android.addons.etransfers.request.autodeposits;

import com.obledor.android.addons.etransfers.request.EBMKFiterRequest;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EBMKInteracETransfersAutoDepositListRequest extends RequestObject {

    @SerializedName("Input")
    private List<EBMKFiterRequest> input;

    @SerializedName("TransactionId")
    private Integer transactionId;

    @SerializedName("CustomerId")
    private String customerId;

    /**
     * The only constructor, so every value comes from the caller; null arguments are stored as
     * given, and the filter list is kept by reference.
     */
    public EBMKInteracETransfersAutoDepositListRequest(List<ExtendedPropertie> extendedProperties, List<EBMKFiterRequest> input, Integer transactionId, String customerId) {
        super(extendedProperties);
        this.input = input;
        this.transactionId = transactionId;
        this.customerId = customerId;
    }

    public List<EBMKFiterRequest> getInput() {
        return input;
    }

    public void setInput(List<EBMKFiterRequest> input) {
        this.input = input;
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
