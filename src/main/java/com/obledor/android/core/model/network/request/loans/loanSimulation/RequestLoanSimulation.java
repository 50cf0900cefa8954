/*
 * Bundles every input of a loan simulation into one Gson request body, each field mapped to a
 * fixed JSON key by @SerializedName. The caller fills everything through the single constructor,
 * and the setters let single inputs be changed before sending. Nothing here computes or checks the
 * values, so the simulation itself happens wherever this body is sent. Extended properties are
 * handed to the RequestObject parent rather than kept here.
 */
package com.obledor.android.core.model.network.request.loans.loanSimulation;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.util.Date;
import java.util.List;

public class RequestLoanSimulation extends RequestObject {

    /**
     * A fixed serialVersionUID keeps Java-serialized copies readable after fields are added or
     * reordered, as long as this number itself is left unchanged.
     */
    private static final long serialVersionUID = 3624560086446415011L;

    @SerializedName("LoanTypeId")
    private String loanTypeId;

    @SerializedName("CurrencyId")
    private String currencyId;

    @SerializedName("ProductId")
    private String productId;

    @SerializedName("AccountNumber")
    private String accountNumber;

    /**
     * Amounts use boxed Float rather than float, so a value can be null instead of defaulting to
     * 0; the same holds for the Integer fields below.
     */
    @SerializedName("LoanAmount")
    private Float loanAmount;

    /**
     * Both durations are bare integers, and this class sets no unit or range for them, so what a
     * value such as 12 means is decided by whoever reads the request.
     */
    @SerializedName("LoanDuration")
    private Integer loanDuration;

    @SerializedName("PaymentFrequency")
    private String paymentFrequency;

    @SerializedName("InterestOnlyPeriodDuration")
    private Integer interestOnlyPeriodDuration;

    @SerializedName("CollateralValue")
    private Float collateralValue;

    @SerializedName("InitialPayment")
    private Float initialPayment;

    @SerializedName("BalloonPayment")
    private Float balloonPayment;

    /**
     * How this Date is written to JSON depends on the Gson instance that serializes the object,
     * not on anything declared here.
     */
    @SerializedName("StartDate")
    private Date startDate;

    @SerializedName("CurrentPaymentIndex")
    private Integer currentPaymentIndex;

    /**
     * Arguments are assigned in declaration order with no checks; because neighbouring parameters
     * share types (four Strings, then Floats and Integers), swapping two at a call site still
     * compiles, for example passing collateralValue where initialPayment belongs.
     */
    public RequestLoanSimulation(List<ExtendedPropertie> extendedProperties, String loanTypeId, String currencyId, String productId, String accountNumber, Float loanAmount, Integer loanDuration, String paymentFrequency, Integer interestOnlyPeriodDuration, Float collateralValue, Float initialPayment, Float balloonPayment, Date startDate, Integer currentPaymentIndex) {
        super(extendedProperties);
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

    /**
     * Lists every simulation field but leaves out the inherited extended properties; String fields
     * are quoted, numbers and the Date print through their own toString, and a null prints as the
     * word null.
     */
    @Override
    public String toString() {
        return "RequestLoanSimulation{" +
                "loanTypeId='" + loanTypeId + '\'' +
                ", currencyId='" + currencyId + '\'' +
                ", productId='" + productId + '\'' +
                ", accountNumber='" + accountNumber + '\'' +
                ", loanAmount=" + loanAmount +
                ", loanDuration=" + loanDuration +
                ", paymentFrequency='" + paymentFrequency + '\'' +
                ", interestOnlyPeriodDuration=" + interestOnlyPeriodDuration +
                ", collateralValue=" + collateralValue +
                ", initialPayment=" + initialPayment +
                ", balloonPayment=" + balloonPayment +
                ", startDate=" + startDate +
                ", currentPaymentIndex=" + currentPaymentIndex +
                '}';
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public Float getBalloonPayment() {
        return balloonPayment;
    }

    public Float getCollateralValue() {
        return collateralValue;
    }

    public String getCurrencyId() {
        return currencyId;
    }

    public Integer getCurrentPaymentIndex() {
        return currentPaymentIndex;
    }

    public Float getInitialPayment() {
        return initialPayment;
    }

    public Integer getInterestOnlyPeriodDuration() {
        return interestOnlyPeriodDuration;
    }

    public Float getLoanAmount() {
        return loanAmount;
    }

    public Integer getLoanDuration() {
        return loanDuration;
    }

    public String getLoanTypeId() {
        return loanTypeId;
    }

    public String getPaymentFrequency() {
        return paymentFrequency;
    }

    public String getProductId() {
        return productId;
    }

    /**
     * Returns the stored Date itself, so a caller that mutates it also changes this request's
     * start date.
     */
    public Date getStartDate() {
        return startDate;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public void setBalloonPayment(Float balloonPayment) {
        this.balloonPayment = balloonPayment;
    }

    public void setCollateralValue(Float collateralValue) {
        this.collateralValue = collateralValue;
    }

    public void setCurrencyId(String currencyId) {
        this.currencyId = currencyId;
    }

    public void setCurrentPaymentIndex(Integer currentPaymentIndex) {
        this.currentPaymentIndex = currentPaymentIndex;
    }

    public void setInitialPayment(Float initialPayment) {
        this.initialPayment = initialPayment;
    }

    public void setInterestOnlyPeriodDuration(Integer interestOnlyPeriodDuration) {
        this.interestOnlyPeriodDuration = interestOnlyPeriodDuration;
    }

    public void setLoanAmount(Float loanAmount) {
        this.loanAmount = loanAmount;
    }

    public void setLoanDuration(Integer loanDuration) {
        this.loanDuration = loanDuration;
    }

    public void setLoanTypeId(String loanTypeId) {
        this.loanTypeId = loanTypeId;
    }

    public void setPaymentFrequency(String paymentFrequency) {
        this.paymentFrequency = paymentFrequency;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }
}
