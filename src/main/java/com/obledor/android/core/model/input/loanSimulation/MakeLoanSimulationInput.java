/*
 * Gathers the parameters of one loan simulation: type, currency, product and account ids, amount
 * and duration, payment frequency, an interest-only period, collateral, initial and balloon
 * payments, a start date and a current payment index. It has a single constructor, which passes
 * the tag and extended properties to BaseInput without extra headers, and only getters, so every
 * value is fixed once built.
 */
package com.obledor.android.core.model.input.loanSimulation;

import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;

import java.util.Date;
import java.util.List;

public class MakeLoanSimulationInput extends BaseInput {
    private String loanTypeId;
    private String currencyId;
    private String productId;
    private String accountNumber;
    /**
     * The amounts are boxed Float values, so each may be null and each keeps only single
     * precision, about seven significant digits; 12345678.9 would be stored as 12345679.
     */
    private Float loanAmount;
    private Integer loanDuration;
    private String paymentFrequency;
    private Integer interestOnlyPeriodDuration;
    private Float collateralValue;
    private Float initialPayment;
    private Float balloonPayment;
    /**
     * The Date is kept by reference, and Date is mutable, so a caller that changes it after
     * construction changes what getStartDate returns.
     */
    private Date startDate;
    private Integer currentPaymentIndex;

    /**
     * The constructor checks nothing: a duration of zero, a negative amount or nulls are stored
     * exactly as passed.
     */
    public MakeLoanSimulationInput(Integer componentTag, List<ExtendedPropertie> extendedProperties, String loanTypeId, String currencyId, String productId, String accountNumber, Float loanAmount, Integer loanDuration, String paymentFrequency, Integer interestOnlyPeriodDuration, Float collateralValue, Float initialPayment, Float balloonPayment, Date startDate, Integer currentPaymentIndex) {
        super(componentTag, extendedProperties);
        this.loanTypeId = loanTypeId;
        this.currencyId = currencyId;
        this.productId = productId;
        this.accountNumber = accountNumber;
        this.loanAmount = loanAmount;
        this.loanDuration = loanDuration;
        this.paymentFrequency = paymentFrequency;
        this.interestOnlyPeriodDuration = interestOnlyPeriodDuration;
        this.collateralValue = collateralValue;
        this.initialPayment = initialPayment;
        this.balloonPayment = balloonPayment;
        this.startDate = startDate;
        this.currentPaymentIndex = currentPaymentIndex;
    }

    public String getLoanTypeId() {
        return loanTypeId;
    }

    public String getCurrencyId() {
        return currencyId;
    }

    public String getProductId() {
        return productId;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public Float getLoanAmount() {
        return loanAmount;
    }

    public Integer getLoanDuration() {
        return loanDuration;
    }

    public String getPaymentFrequency() {
        return paymentFrequency;
    }

    public Integer getInterestOnlyPeriodDuration() {
        return interestOnlyPeriodDuration;
    }

    public Float getCollateralValue() {
        return collateralValue;
    }

    public Float getInitialPayment() {
        return initialPayment;
    }

    public Float getBalloonPayment() {
        return balloonPayment;
    }

    public Date getStartDate() {
        return startDate;
    }

    public Integer getCurrentPaymentIndex() {
        return currentPaymentIndex;
    }
}
