package com.obledor.android.core.model.input.loanSimulation;

import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;

import java.util.HashMap;
import java.util.List;

public class MakeLoanSimulationInput extends BaseInput {
    private String loanTypeId;
    private String currencyId;
    private String productId;
    private String accountNumber;
    private String loanAmount;
    private String loanDuration;
    private String paymentFrequency;
    private String interestOnlyPeriodDuration;
    private String collateralValue;
    private String initialPayment;
    private String balloonPayment;
    private String startDate;
    private String currentPaymentIndex;

    public MakeLoanSimulationInput(String loanTypeId, String currencyId, String productId, String accountNumber, String loanAmount, String loanDuration, String paymentFrequency, String interestOnlyPeriodDuration, String collateralValue, String initialPayment, String balloonPayment, String startDate, String currentPaymentIndex) {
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

    public MakeLoanSimulationInput(Integer componentTag, List<ExtendedPropertie> extendedProperties, HashMap<String, String> customExtraHeaders, String loanTypeId, String currencyId, String productId, String accountNumber, String loanAmount, String loanDuration, String paymentFrequency, String interestOnlyPeriodDuration, String collateralValue, String initialPayment, String balloonPayment, String startDate, String currentPaymentIndex) {
        super(componentTag, extendedProperties, customExtraHeaders);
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

    public String getLoanAmount() {
        return loanAmount;
    }

    public String getLoanDuration() {
        return loanDuration;
    }

    public String getPaymentFrequency() {
        return paymentFrequency;
    }

    public String getInterestOnlyPeriodDuration() {
        return interestOnlyPeriodDuration;
    }

    public String getCollateralValue() {
        return collateralValue;
    }

    public String getInitialPayment() {
        return initialPayment;
    }

    public String getBalloonPayment() {
        return balloonPayment;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getCurrentPaymentIndex() {
        return currentPaymentIndex;
    }
}
