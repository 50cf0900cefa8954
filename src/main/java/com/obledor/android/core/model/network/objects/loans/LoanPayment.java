/*
 * Holds one loan payment row as Gson reads it. The row has an installment number, a payment type,
 * payment, interest and debt values, a currency, a payment date, and a situation with its own
 * date.
 */
package com.obledor.android.core.model.network.objects.loans;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LoanPayment implements Serializable {
    /**
     * The installment number is a string too, so sorting rows by it compares text: "10" sorts
     * before "9" unless it is parsed first.
     */
    @SerializedName("InstallmentNumber")
    private String installmentNumber;
    @SerializedName("PaymentTypeDescription")
    private String paymentTypeDescription;
    /**
     * PaymentValue, InterestValue and DebtValue are kept as raw text; nothing here adds them up or
     * checks them against each other.
     */
    @SerializedName("PaymentValue")
    private String paymentValue;
    @SerializedName("CurrencyId")
    private String currencyId;
    @SerializedName("InterestValue")
    private String interestValue;
    @SerializedName("DebtValue")
    private String debtValue;
    @SerializedName("PaymentDate")
    private String paymentDate;
    @SerializedName("SituationDescription")
    private String situationDescription;
    @SerializedName("SituationDate")
    private String situationDate;

    public String getInstallmentNumber() {
        return installmentNumber;
    }

    public String getPaymentTypeDescription() {
        return paymentTypeDescription;
    }

    public String getPaymentValue() {
        return paymentValue;
    }

    public String getCurrencyId() {
        return currencyId;
    }

    public String getInterestValue() {
        return interestValue;
    }

    public String getDebtValue() {
        return debtValue;
    }

    public String getPaymentDate() {
        return paymentDate;
    }

    public String getSituationDescription() {
        return situationDescription;
    }

    public String getSituationDate() {
        return situationDate;
    }
}
