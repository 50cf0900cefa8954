/*
 * Payload for cancelling a card: the card number and a reason code, plus extended properties
 * passed to RequestObject, written by Gson under CardNumber and Reason.
 */
package com.obledor.android.core.model.network.request.cardCancellation;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RequestCardCancellation extends RequestObject  {
    /**
     * Fixes the Java serialization version of this class, so serialized instances stay readable
     * after compatible edits; changing the number makes earlier streams fail to deserialize.
     */
    private static final long serialVersionUID = -5379243070873003007L;
    @SerializedName("CardNumber")
    private String cardNumber;
    @SerializedName("Reason")
    private Integer reason;

    @Override
    public String toString() {
        return "RequestCardCancellation{" +
                "cardNumber='" + cardNumber + '\'' +
                ", reason=" + reason +
                '}';
    }

    public RequestCardCancellation(String cardNumber, Integer reason, List<ExtendedPropertie> extendedProperties) {
        super(extendedProperties);
        this.cardNumber = cardNumber;
        this.reason = reason;
    }


    public String getCardNumber() {
        return cardNumber;
    }

    public Integer getReason() {
        return reason;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public void setReason(Integer reason) {
        this.reason = reason;
    }
}
