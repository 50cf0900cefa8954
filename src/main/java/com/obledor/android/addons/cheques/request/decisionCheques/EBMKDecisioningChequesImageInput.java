/*
 * Holds the values that identify one cheque for an image query: customer id, transaction id and
 * cheque id, plus the channel id and extended protocol list passed to BaseInput.
 */
package com.obledor.android.addons.cheques.request.decisionCheques;

import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;

import java.util.List;

public class EBMKDecisioningChequesImageInput extends BaseInput {

    private String customerId;
    /**
     * A primitive int, unlike the Integer ids in the sibling inputs, so it cannot be null and
     * reads 0 until set.
     */
    private int transactionId;
    private String chequeId;

    public EBMKDecisioningChequesImageInput(Integer channelId, List<ExtendedPropertie> extendedProtocol, String customerId, int transactionId, String chequeId) {
        super(channelId, extendedProtocol);
        this.customerId = customerId;
        this.transactionId = transactionId;
        this.chequeId = chequeId;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public int getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(int transactionId) {
        this.transactionId = transactionId;
    }

    public String getChequeId() {
        return chequeId;
    }

    public void setChequeId(String chequeId) {
        this.chequeId = chequeId;
    }
}
