/*
 * Collects term deposit values on top of the transaction data handled by BaseTransactionInput: a
 * product id and description, an amount, a length with its type id, a maturity type, renewal and
 * capitalization flags, a begin date, an interest rate and a monthly reinforcement value. Currency
 * and the current account number are not fields here; the constructors and accessors route them
 * through the inherited setCurrency, setAccountNumber and getAccountNumber. Three constructors
 * fill different amounts of base data: one passes only contact details, one passes the full set of
 * base transaction values, and one passes just a schedule.
 */
package com.obledor.android.core.model.input.savingConstitution;

import com.obledor.android.core.model.input.transactions.BaseTransactionInput;
import com.obledor.android.core.model.input.transactions.schedule.ScheduleInput;
import com.obledor.android.core.model.network.objects.generic.ContactDetailValue;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;

import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class NewTermDepositInput extends BaseTransactionInput {

    private String termDepositProductId;
    private String termDepositProductDescription;
    /**
     * Amount, interest rate and reinforcement value are Strings, so no numeric check or rounding
     * happens here; for example, "1000.50" is stored and printed exactly as passed.
     */
    private String amount;
    /**
     * lenght is an Integer while its companion lenghtTypeId is a String, and both are stored
     * unchecked.
     */
    private Integer lenght;
    private String lenghtTypeId;
    private String maturityTypeId;
    private Boolean autoRenewal;
    private String beginDate;
    private Boolean capitalizeInterest;
    private String interestRate;
    private String monthlyReinforcementValue;

    /**
     * Only the contact detail values reach the base class, and every field declared here stays
     * null until set through setters.
     */
    public NewTermDepositInput(List<ContactDetailValue> contactDetailValues) {
        super(contactDetailValues);
    }

    /**
     * Forwards the tag, properties, headers, customer, branch, schedule, owner, activity, token
     * and validation date to BaseTransactionInput, then stores the deposit values as passed,
     * without checks.
     */
    public NewTermDepositInput(Integer componentTag, List<ExtendedPropertie> extendedProperties, HashMap<String, String> additionalHeaders, String customerId, String branchCode, ScheduleInput schedule, String ownerPartyId, String activityId, String transactionToken, Date validationDate, String termDepositProductId, String termDepositProductDescription, String currentAccountNumber, String amount, String currency, Integer lenght, String lenghtTypeId, String maturityTypeId, Boolean autoRenewal, String beginDate, Boolean capitalizeInterest, String interestRate, String monthlyReinforcementValue) {
        super(componentTag, extendedProperties, additionalHeaders, customerId, branchCode, schedule, ownerPartyId, activityId, transactionToken, validationDate);
        // Follows the super call, as Java requires. Currency and account number go through
        // inherited setters because this class has no fields for them.
        setCurrency(currency);
        setAccountNumber(currentAccountNumber);
        this.termDepositProductId = termDepositProductId;
        this.termDepositProductDescription = termDepositProductDescription;
        this.amount = amount;
        this.lenght = lenght;
        this.lenghtTypeId = lenghtTypeId;
        this.maturityTypeId = maturityTypeId;
        this.autoRenewal = autoRenewal;
        this.beginDate = beginDate;
        this.capitalizeInterest = capitalizeInterest;
        this.interestRate = interestRate;
        this.monthlyReinforcementValue = monthlyReinforcementValue;
    }

    /**
     * Passes only the schedule to the base class, so the customer, branch, token and other base
     * transaction values stay as that constructor leaves them; the rest of the body matches the
     * full constructor.
     */
    public NewTermDepositInput(String termDepositProductId, String termDepositProductDescription, String currentAccountNumber, String amount, String currency, Integer lenght, String lenghtTypeId, String maturityTypeId, Boolean autoRenewal, String beginDate, Boolean capitalizeInterest, String interestRate, String monthlyReinforcementValue, ScheduleInput scheduleInput) {
        super(scheduleInput);
        setCurrency(currency);
        setAccountNumber(currentAccountNumber);
        this.termDepositProductId = termDepositProductId;
        this.termDepositProductDescription = termDepositProductDescription;
        this.amount = amount;
        this.lenght = lenght;
        this.lenghtTypeId = lenghtTypeId;
        this.maturityTypeId = maturityTypeId;
        this.autoRenewal = autoRenewal;
        this.beginDate = beginDate;
        this.capitalizeInterest = capitalizeInterest;
        this.interestRate = interestRate;
        this.monthlyReinforcementValue = monthlyReinforcementValue;
    }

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

    /**
     * Reads the inherited account number, so this getter returns whatever getAccountNumber
     * returns.
     */
    public String getCurrentAccountNumber() {
        return getAccountNumber();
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

    /**
     * Delegates to the inherited setAccountNumber, so it is the same setting under another name.
     */
    public void setCurrentAccountNumber(String accountNumber) {
        setAccountNumber(accountNumber);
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

    /**
     * Prints only the eleven fields declared here and leaves out currency, account number and all
     * base transaction values. String fields are single-quoted, while lenght and the two flags are
     * not.
     */
    @Override
    public String toString() {
        return "NewTermDepositInput{" +
                "termDepositProductId='" + termDepositProductId + '\'' +
                ", termDepositProductDescription='" + termDepositProductDescription + '\'' +
                ", amount='" + amount + '\'' +
                ", lenght=" + lenght +
                ", lenghtTypeId='" + lenghtTypeId + '\'' +
                ", maturityTypeId='" + maturityTypeId + '\'' +
                ", autoRenewal=" + autoRenewal +
                ", beginDate='" + beginDate + '\'' +
                ", capitalizeInterest=" + capitalizeInterest +
                ", interestRate='" + interestRate + '\'' +
                ", monthlyReinforcementValue='" + monthlyReinforcementValue + '\'' +
                '}';
    }
}
