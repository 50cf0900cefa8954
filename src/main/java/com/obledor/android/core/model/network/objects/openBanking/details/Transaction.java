/*
 * Holds one transaction from the account details as Gson parses it: booking date, id, free-text
 * remittance information and a nested amount.
 */
package com.obledor.android.core.model.network.objects.openBanking.details;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Transaction implements Serializable {
    /**
     * Gson matches keys case-sensitively. BookingDate starts with a capital letter while the other
     * three keys do not, and each must match the server's exact spelling.
     */
    @SerializedName("BookingDate")
    private String bookingDate;
    @SerializedName("transactionId")
    private String transactionId;
    @SerializedName("remittanceInformationUnstructured")
    private String remittanceInformationUnstructured;
    @SerializedName("transactionAmount")
    private TransactionAmount transactionAmount;

    public String getBookingDate() {
        return bookingDate;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public String getRemittanceInformationUnstructured() {
        return remittanceInformationUnstructured;
    }

    public TransactionAmount getTransactionAmount() {
        return transactionAmount;
    }
}
