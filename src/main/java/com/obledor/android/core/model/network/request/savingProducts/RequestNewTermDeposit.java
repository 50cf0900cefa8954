/*
 * Builds the body of a new term-deposit request from thirteen values plus extended properties,
 * either copied from a NewTermDepositInput or passed one by one. Gson writes each value under the
 * capitalised key in its @SerializedName, such as "TermDepositProductId" or "Lenght". Amount,
 * interest rate, reinforcement value and begin date are kept as strings exactly as supplied.
 * Lenght is an Integer and the two flags are Booleans, so they serialize as JSON numbers and
 * booleans rather than text. Both constructors, toString and the accessors list the same fields,
 * so a new field has to be added to all of them.
 */
package com.obledor.android.core.model.network.request.savingProducts;

import com.obledor.android.core.model.input.savingConstitution.NewTermDepositInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RequestNewTermDeposit extends RequestObject {
    private static final long serialVersionUID = 675520754861103444L;

    /**
     * Copies each value from the input through its getter. A null input fails with a
     * NullPointerException in the superclass call, before any field is set, while null values
     * inside the input are copied through unchanged.
     */
    public RequestNewTermDeposit(NewTermDepositInput newTermDepositInput) {
        super(newTermDepositInput.getExtendedProperties());
        this.termDepositProductId = newTermDepositInput.getTermDepositProductId();
        this.termDepositProductDescription = newTermDepositInput.getTermDepositProductDescription();
        this.currentAccountNumber = newTermDepositInput.getCurrentAccountNumber();
        this.amount = newTermDepositInput.getAmount();
        this.currency = newTermDepositInput.getCurrency();
        this.lenght = newTermDepositInput.getLenght();
        this.lenghtTypeId = newTermDepositInput.getLenghtTypeId();
        this.maturityTypeId = newTermDepositInput.getMaturityTypeId();
        this.autoRenewal = newTermDepositInput.getAutoRenewal();
        this.beginDate = newTermDepositInput.getBeginDate();
        this.capitalizeInterest = newTermDepositInput.getCapitalizeInterest();
        this.interestRate = newTermDepositInput.getInterestRate();
        this.monthlyReinforcementValue = newTermDepositInput.getMonthlyReinforcementValue();
    }

    /**
     * The extended property list comes last here but is handed to the superclass first. The other
     * thirteen arguments are stored without checks, so the compiler does not notice a mix-up
     * between the many String parameters, such as swapping currency and amount.
     */
    public RequestNewTermDeposit(String termDepositProductId, String termDepositProductDescription, String currentAccountNumber,
                                 String amount, String currency, Integer lenght, String lenghtTypeId, String maturityTypeId,
                                 Boolean autoRenewal, String beginDate, Boolean capitalizeInterest, String interestRate,
                                 String monthlyReinforcementValue, List<ExtendedPropertie> extendedPropertieList) {
        super(extendedPropertieList);
        this.termDepositProductId = termDepositProductId;
        this.termDepositProductDescription = termDepositProductDescription;
        this.currentAccountNumber = currentAccountNumber;
        this.amount = amount;
        this.currency = currency;
        this.lenght = lenght;
        this.lenghtTypeId = lenghtTypeId;
        this.maturityTypeId = maturityTypeId;
        this.autoRenewal = autoRenewal;
        this.beginDate = beginDate;
        this.capitalizeInterest = capitalizeInterest;
        this.interestRate = interestRate;
        this.monthlyReinforcementValue = monthlyReinforcementValue;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("RequestNewTermDeposit{");
        stringBuilder.append("termDepositProductId='").append(termDepositProductId).append('\'');
        stringBuilder.append(", termDepositProductDescription='").append(termDepositProductDescription).append('\'');
        stringBuilder.append(", currentAccountNumber='").append(currentAccountNumber).append('\'');
        stringBuilder.append(", amount='").append(amount).append('\'');
        stringBuilder.append(", currency='").append(currency).append('\'');
        stringBuilder.append(", lenght=").append(lenght);
        stringBuilder.append(", lenghtTypeId='").append(lenghtTypeId).append('\'');
        stringBuilder.append(", maturityTypeId='").append(maturityTypeId).append('\'');
        stringBuilder.append(", autoRenewal=").append(autoRenewal);
        stringBuilder.append(", beginDate='").append(beginDate).append('\'');
        stringBuilder.append(", capitalizeInterest=").append(capitalizeInterest);
        stringBuilder.append(", interestRate='").append(interestRate).append('\'');
        stringBuilder.append(", monthlyReinforcementValue='").append(monthlyReinforcementValue).append('\'');
        stringBuilder.append('}');
        return stringBuilder.toString();
    }

    @SerializedName("TermDepositProductId")
    private String termDepositProductId;

    @SerializedName("TermDepositProductDescription")
    private String termDepositProductDescription;

    @SerializedName("CurrentAccountNumber")
    private String currentAccountNumber;

    /**
     * Kept as a String, so the value reaches the JSON as the exact text supplied, with no number
     * formatting or rounding applied here.
     */
    @SerializedName("Amount")
    private String amount;

    @SerializedName("Currency")
    private String currency;

    /**
     * A boxed Integer, so it can be null when not set; Gson writes a set value as a JSON number
     * rather than a string.
     */
    @SerializedName("Lenght")
    private Integer lenght;

    @SerializedName("LenghtTypeId")
    private String lenghtTypeId;

    @SerializedName("MaturityTypeId")
    private String maturityTypeId;

    /**
     * A boxed Boolean, so it has three states: true, false and null. Unboxing a null into a
     * boolean in calling code throws a NullPointerException.
     */
    @SerializedName("AutoRenewal")
    private Boolean autoRenewal;

    /**
     * Stored as a plain string, with no date parsing or format check in this class.
     */
    @SerializedName("BeginDate")
    private String beginDate;

    @SerializedName("CapitalizeInterest")
    private Boolean capitalizeInterest;

    /**
     * Like amount, sent as text exactly as given.
     */
    @SerializedName("InterestRate")
    private String interestRate;

    @SerializedName("MonthlyReinforcementValue")
    private String monthlyReinforcementValue;

    /**
     * The accessors read and write the fields directly with no validation, so a setter can put the
     * request into any state after construction, including nulls.
     */
    public String getAmount() {
        return amount;
    }

    public Boolean getAutoRenewal() {
        return autoRenewal;
    }

    public String getBeginDate() {
        return beginDate;
    }

    public Boolean getCapitalizeInterest() {
        return capitalizeInterest;
    }

    public String getCurrency() {
        return currency;
    }

    public String getCurrentAccountNumber() {
        return currentAccountNumber;
    }

    public String getInterestRate() {
        return interestRate;
    }

    public Integer getLenght() {
        return lenght;
    }

    public String getLenghtTypeId() {
        return lenghtTypeId;
    }

    public String getMaturityTypeId() {
        return maturityTypeId;
    }

    public String getMonthlyReinforcementValue() {
        return monthlyReinforcementValue;
    }

    public String getTermDepositProductDescription() {
        return termDepositProductDescription;
    }

    public String getTermDepositProductId() {
        return termDepositProductId;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setAutoRenewal(Boolean autoRenewal) {
        this.autoRenewal = autoRenewal;
    }

    public void setBeginDate(String beginDate) {
        this.beginDate = beginDate;
    }

    public void setCapitalizeInterest(Boolean capitalizeInterest) {
        this.capitalizeInterest = capitalizeInterest;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setCurrentAccountNumber(String currentAccountNumber) {
        this.currentAccountNumber = currentAccountNumber;
    }

    public void setInterestRate(String interestRate) {
        this.interestRate = interestRate;
    }

    public void setLenght(Integer lenght) {
        this.lenght = lenght;
    }

    public void setLenghtTypeId(String lenghtTypeId) {
        this.lenghtTypeId = lenghtTypeId;
    }

    public void setMaturityTypeId(String maturityTypeId) {
        this.maturityTypeId = maturityTypeId;
    }

    public void setMonthlyReinforcementValue(String monthlyReinforcementValue) {
        this.monthlyReinforcementValue = monthlyReinforcementValue;
    }

    public void setTermDepositProductDescription(String termDepositProductDescription) {
        this.termDepositProductDescription = termDepositProductDescription;
    }

    public void setTermDepositProductId(String termDepositProductId) {
        this.termDepositProductId = termDepositProductId;
    }
}
