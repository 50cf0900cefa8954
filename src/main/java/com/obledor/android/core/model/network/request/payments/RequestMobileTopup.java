/*
 * Gson request body for a mobile top-up that holds the source account, currency, chosen entity, a
 * PaymentOption amount or a free-text custom amount, a reference and an optional schedule. Both
 * constructors pass null extended properties to RequestObject and fill the same fields. They
 * differ only in whether the schedule arrives as user input that must be converted or as a ready
 * Schedule. Each JSON key comes from its @SerializedName, so a Java field can be renamed freely,
 * but changing an annotation changes the keys that are sent.
 */
package com.obledor.android.core.model.network.request.payments;

import com.obledor.android.core.model.input.transactions.schedule.ScheduleInput;
import com.obledor.android.core.model.network.objects.payments.Entity;
import com.obledor.android.core.model.network.objects.payments.PaymentOption;
import com.obledor.android.core.model.network.objects.scheduled.Schedule;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

public class RequestMobileTopup extends RequestObject {
    @SerializedName("accountNumber")
    private String accountNumber;

    @SerializedName("entity")
    private Entity entity;

    @SerializedName("amount")
    private PaymentOption amount;

    @SerializedName("customAmount")
    private String customAmount;

    @SerializedName("reference")
    private String reference;

    /**
     * Unlike the other keys here, this one starts with a capital letter, so writing "schedule"
     * instead would produce a different JSON key.
     */
    @SerializedName("Schedule")
    private Schedule schedule;

    @SerializedName("currency")
    private String currency;

    /**
     * Construtor para criar um objeto a ser passado para a api
     *
     * @param accountNumber  String Numero de conta origem
     * @param currency       String moeda
     * @param entity         Entity entidade
     * @param amount         PaymentOption montante
     * @param customAmount   String montante personalizado
     * @param reference      String referencia
     * @param scheduleInput  ScheduleInput agendamento
     */
    public RequestMobileTopup(String accountNumber, String currency, Entity entity, PaymentOption amount, String customAmount, String reference, ScheduleInput scheduleInput) {
        super(null);
        this.accountNumber = accountNumber;
        this.currency = currency;
        this.entity = entity;
        this.amount = amount;
        this.customAmount = customAmount;
        this.reference = reference;
        // A Schedule is built from the input only when one was given. With null input the field
        // stays null and no schedule is attached.
        if (scheduleInput != null)
            this.schedule = new Schedule(scheduleInput);
    }

    /**
     * This overload and the one above differ only in the type of the last parameter. A call that
     * passes a bare null there does not compile until the null is cast to Schedule or
     * ScheduleInput. Here the Schedule is stored as given, with no conversion.
     */
    public RequestMobileTopup(String accountNumber, String currency, Entity entity, PaymentOption amount, String customAmount, String reference, Schedule schedule) {
        super(null);
        this.accountNumber = accountNumber;
        this.currency = currency;
        this.entity = entity;
        this.amount = amount;
        this.customAmount = customAmount;
        this.reference = reference;
        this.schedule = schedule;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public Entity getEntity() {
        return entity;
    }

    public void setEntity(Entity entity) {
        this.entity = entity;
    }

    public PaymentOption getAmount() {
        return amount;
    }

    public void setAmount(PaymentOption amount) {
        this.amount = amount;
    }

    public String getCustomAmount() {
        return customAmount;
    }

    public void setCustomAmount(String customAmount) {
        this.customAmount = customAmount;
    }

    public String getReference() {
        return reference;
    }

    public void setReference(String reference) {
        this.reference = reference;
    }

    public Schedule getSchedule() {
        return schedule;
    }

    public void setSchedule(Schedule schedule) {
        this.schedule = schedule;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    @Override
    public String toString() {
        // The schedule is not part of this text, so logging this object does not show whether the
        // top-up is scheduled.
        return "RequestMobileTopup{" +
                "accountNumber='" + accountNumber + '\'' +
                ", entity=" + entity +
                ", amount=" + amount +
                ", customAmount='" + customAmount + '\'' +
                ", reference='" + reference + '\'' +
                ", currency='" + currency + '\'' +
                '}';
    }
}
