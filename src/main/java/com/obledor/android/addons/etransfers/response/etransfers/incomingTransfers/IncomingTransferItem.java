/*
 * Carries the fields of one incoming transfer as Gson parses them. Every field is read-only after
 * parsing.
 */
package com.obledor.android.addons.etransfers.response.etransfers.incomingTransfers;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * An incoming e-Transfer waiting to be accepted or declined.
 */
public class IncomingTransferItem implements Serializable {

    @SerializedName("PaymentId")
    private String paymentId;
    @SerializedName("Sender")
    private String sender;
    @SerializedName("SenderMessage")
    private String senderMessage;
    @SerializedName("SecurityQuestion")
    private String securityQuestion;
    /**
     * Amount is a Double wrapper, so a missing key gives null. A caller must check it before
     * unboxing.
     */
    @SerializedName("Amount")
    private Double amount;
    @SerializedName("Currency")
    private String currency;
    /**
     * This is a primitive boolean, so a missing key reads as false. Its getter uses the is prefix,
     * unlike the get style of the other boolean getters in these classes.
     */
    @SerializedName("IsIncomingTransferAborted")
    private boolean incomingTransferAborted;

    public String getPaymentId() {
        return paymentId;
    }

    public String getSender() {
        return sender;
    }

    public String getSenderMessage() {
        return senderMessage;
    }

    public String getSecurityQuestion() {
        return securityQuestion;
    }

    public Double getAmount() {
        return amount;
    }

    public String getCurrency() {
        return currency;
    }

    public boolean isIncomingTransferAborted() {
        return incomingTransferAborted;
    }
}
