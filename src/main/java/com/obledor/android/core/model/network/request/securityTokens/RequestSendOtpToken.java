/*
 * Holds the data for an OTP token send request: a transaction id, a map of labels and a delivery
 * type id, which Gson writes under "TransactionId", "Labels" and "DeliveryTypeId". Only the
 * four-argument constructor passes extended properties to RequestObject. The other two
 * constructors use the superclass's no-argument constructor.
 */
package com.obledor.android.core.model.network.request.securityTokens;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.List;

public class RequestSendOtpToken extends RequestObject {

    private static final long serialVersionUID = -8542664541522525451L;
    @SerializedName("TransactionId")
    private String transactionId;

    @SerializedName("Labels")
    private HashMap<String, String> labels;

    @SerializedName("DeliveryTypeId")
    private Integer deliveryTypeId;

    public RequestSendOtpToken() {
    }

    /**
     * The labels map is stored by reference, not copied, so later changes the caller makes to it
     * show up in this request and in its serialized form.
     */
    public RequestSendOtpToken(String transactionId, HashMap<String, String> labels, Integer deliveryTypeId) {
        this.transactionId = transactionId;
        this.labels = labels;
        this.deliveryTypeId = deliveryTypeId;
    }

    public RequestSendOtpToken(List<ExtendedPropertie> extendedProperties, String transactionId, HashMap<String, String> labels, Integer deliveryTypeId) {
        super(extendedProperties);
        this.transactionId = transactionId;
        this.labels = labels;
        this.deliveryTypeId = deliveryTypeId;
    }

    /**
     * Returns the class's fixed serialVersionUID constant and reads no instance state.
     */
    public static long getSerialVersionUID() {
        return serialVersionUID;
    }

    public Integer getDeliveryTypeId() {
        return deliveryTypeId;
    }

    public HashMap<String, String> getLabels() {
        return labels;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public void setDeliveryTypeId(Integer deliveryTypeId) {
        this.deliveryTypeId = deliveryTypeId;
    }

    public void setLabels(HashMap<String, String> labels) {
        this.labels = labels;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("RequestSendOtpToken{");
        stringBuilder.append("transactionId='").append(transactionId).append('\'');
        stringBuilder.append(", labels=").append(labels);
        stringBuilder.append(", deliveryTypeId=").append(deliveryTypeId);
        stringBuilder.append('}');
        return stringBuilder.toString();
    }
}
