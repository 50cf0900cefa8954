/*
 * Holds what is needed to send a one-time token for a transaction: its id, a map of labels and the
 * delivery type id.
 */
package com.obledor.android.core.model.input.transactionWorkflow;

import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;

import java.util.HashMap;
import java.util.List;

public class SendOtpTokenInput extends BaseInput {
    /**
     * A primitive int, so it is never null, while deliveryTypeId is boxed and may be.
     */
    private int transactionId;
    private HashMap<String, String> labels;
    private Integer deliveryTypeId;

    public SendOtpTokenInput(Integer componentTag, List<ExtendedPropertie> extendedProperties, HashMap<String, String> customExtraHeaders, int transactionId, HashMap<String, String> labels, Integer deliveryTypeId) {
        super(componentTag, extendedProperties, customExtraHeaders);
        this.transactionId = transactionId;
        // The labels map is stored and returned by reference, so entries the caller adds later are
        // seen through getLabels.
        this.labels = labels;
        this.deliveryTypeId = deliveryTypeId;
    }

    public SendOtpTokenInput(int transactionId, HashMap<String, String> labels, Integer deliveryTypeId) {
        this.transactionId = transactionId;
        this.labels = labels;
        this.deliveryTypeId = deliveryTypeId;
    }

    public int getTransactionId() {
        return transactionId;
    }

    public HashMap<String, String> getLabels() {
        return labels;
    }

    public Integer getDeliveryTypeId() {
        return deliveryTypeId;
    }
}
