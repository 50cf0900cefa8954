/*
 * Gson request body for paying a utility bill, with the source account, entity, reference, amount
 * and currency held as strings, plus an optional schedule. One constructor copies everything from
 * a UtilityPaymentInput, including its extended properties and a Schedule built from its schedule
 * input. The other two take the values directly and differ only in whether extended properties are
 * supplied or set to null.
 */
package com.obledor.android.core.model.network.request.payments;

import com.obledor.android.core.model.input.payments.utilityPayments.UtilityPaymentInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.scheduled.Schedule;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Classe RequestUtilityPayment.java
 *
 */
public class RequestUtilityPayment extends RequestObject {

    @SerializedName("accountNumber")
    private String accountNumber;

    @SerializedName("entity")
    private String entity;

    @SerializedName("reference")
    private String reference;

    @SerializedName("amount")
    private String amount;

    /**
     * The Java name is amountCurrency but the JSON key is "currency", so keep the field name and
     * the key apart when matching payloads.
     */
    @SerializedName("currency")
    private String amountCurrency;

    /**
     * This key is a capitalised "Schedule", unlike the lower-case keys above.
     */
    @SerializedName("Schedule")
    private Schedule schedule;

    /**
     * Construtor
     *
     * @param utilityPaymentInput Objeto com a informação dos dados de input
     */
    public RequestUtilityPayment(UtilityPaymentInput utilityPaymentInput) {
        // utilityPaymentInput is read before any check, so a null input throws
        // NullPointerException here.
        super(utilityPaymentInput.getExtendedProperties());
        this.accountNumber = utilityPaymentInput.getAccountNumber();
        this.entity = utilityPaymentInput.getEntity();
        this.reference = utilityPaymentInput.getReference();
        this.amount = utilityPaymentInput.getAmount();
        this.amountCurrency = utilityPaymentInput.getAmountCurrency();
        // With no schedule input the field stays null and the payment carries no schedule.
        if (utilityPaymentInput.getScheduleInput() != null)
            this.schedule = new Schedule(utilityPaymentInput.getScheduleInput());
    }

    public RequestUtilityPayment(String accountNumber, String entity, String reference, String amount, String amountCurrency, Schedule schedule) {
        // Extended properties are null in this form; use the seven-argument constructor to supply
        // them.
        super(null);
        this.accountNumber = accountNumber;
        this.entity = entity;
        this.reference = reference;
        this.amount = amount;
        this.amountCurrency = amountCurrency;
        this.schedule = schedule;
    }

    /**
     * This sets the same fields as the six-argument form, but the extended properties list goes to
     * RequestObject; the Schedule is stored as given.
     */
    public RequestUtilityPayment(String accountNumber, String entity, String reference, String amount, String amountCurrency, Schedule schedule, List<ExtendedPropertie> extendedProperties) {
        super(extendedProperties);
        this.accountNumber = accountNumber;
        this.entity = entity;
        this.reference = reference;
        this.amount = amount;
        this.amountCurrency = amountCurrency;
        this.schedule = schedule;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public String getEntity() {
        return entity;
    }

    public void setEntity(String entity) {
        this.entity = entity;
    }

    public String getReference() {
        return reference;
    }

    public void setReference(String reference) {
        this.reference = reference;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public Schedule getSchedule() {
        return schedule;
    }

    public void setSchedule(Schedule schedule) {
        this.schedule = schedule;
    }

    public String getAmountCurrency() {
        return amountCurrency;
    }

    public void setAmountCurrency(String amountCurrency) {
        this.amountCurrency = amountCurrency;
    }

    @Override
    public String toString() {
        // The schedule is left out of this text.
        return "RequestUtilityPayment{" +
                "accountNumber='" + accountNumber + '\'' +
                ", entity=" + entity +
                ", reference='" + reference + '\'' +
                ", amount='" + amount + '\'' +
                ", amountCurrency='" + amountCurrency + '\'' +
                '}';
    }
}
