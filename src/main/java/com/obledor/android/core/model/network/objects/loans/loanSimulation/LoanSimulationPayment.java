/*
 * Holds one simulated payment: a Double amount read from a JSON number, null when absent, and its
 * date as text.
 */
package com.obledor.android.core.model.network.objects.loans.loanSimulation;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LoanSimulationPayment implements Serializable {
    @SerializedName("PaymentValue")
    private Double paymentValue;
    @SerializedName("PaymentDate")
    private String paymentDate;

    public Double getPaymentValue() {
        return paymentValue;
    }

    public String getPaymentDate() {
        return paymentDate;
    }
}
