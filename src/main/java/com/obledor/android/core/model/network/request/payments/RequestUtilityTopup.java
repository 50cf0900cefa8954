/*
 * Gson request body for a service top-up that holds the source account, an Entity object, a
 * PaymentOption amount or a custom amount string, the account currency and an optional schedule.
 * The input-based constructor copies values and extended properties from a UtilityTopupInput and
 * converts its schedule input. The other constructor takes every value directly, including a
 * prepared Schedule. Unlike the mobile top-up request, this request has no reference field.
 */
package com.obledor.android.core.model.network.request.payments;

import com.obledor.android.core.model.input.payments.utilityTopup.UtilityTopupInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.payments.Entity;
import com.obledor.android.core.model.network.objects.payments.PaymentOption;
import com.obledor.android.core.model.network.objects.scheduled.Schedule;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Pedido de carregamento de serviços
 *
 */
public class RequestUtilityTopup extends RequestObject {

    /**
     * Version id used by Java serialization; changing it makes instances serialized under the old
     * value fail to deserialize.
     */
    private static final long serialVersionUID = -273512007611876352L;
    @SerializedName("accountNumber")
    private String accountNumber;

    @SerializedName("entity")
    private Entity entity;

    @SerializedName("amount")
    private PaymentOption amount;

    @SerializedName("customAmount")
    private String customAmount;

    @SerializedName("Schedule")
    private Schedule schedule;

    /**
     * This is stored as accountCurrency but sent under the JSON key "currency".
     */
    @SerializedName("currency")
    private String accountCurrency;

    /**
     * Construtor para criar um objeto a ser passado para a api
     *
     * @param utilityTopupInput Objeto com a informação dos dados de input
     */
    public RequestUtilityTopup(UtilityTopupInput utilityTopupInput) {
        // A null utilityTopupInput fails here with NullPointerException before any field is set.
        super(utilityTopupInput.getExtendedProperties());
        this.accountNumber = utilityTopupInput.getAccountNumber();
        this.entity = utilityTopupInput.getEntity();
        this.amount = utilityTopupInput.getAmount();
        this.accountCurrency = utilityTopupInput.getAccountCurrency();
        this.customAmount = utilityTopupInput.getCustomAmount();
        // Without schedule input no Schedule is created and the field stays null.
        if (utilityTopupInput.getScheduleInput() != null)
            this.schedule = new Schedule(utilityTopupInput.getScheduleInput());
    }

    /**
     * Extended properties come first in this signature. The Schedule is stored without conversion,
     * and null is accepted for it.
     */
    public RequestUtilityTopup(List<ExtendedPropertie> extendedPropertiesList, String accountNumber, Entity entity, PaymentOption amount, String customAmount, Schedule schedule, String accountCurrency) {
        super(extendedPropertiesList);
        this.accountNumber = accountNumber;
        this.entity = entity;
        this.amount = amount;
        this.customAmount = customAmount;
        this.schedule = schedule;
        this.accountCurrency = accountCurrency;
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

    public Schedule getSchedule() {
        return schedule;
    }

    public void setSchedule(Schedule schedule) {
        this.schedule = schedule;
    }

    public String getAccountCurrency() {
        return accountCurrency;
    }

    public void setAccountCurrency(String accountCurrency) {
        this.accountCurrency = accountCurrency;
    }

    @Override
    public String toString() {
        // Unlike the other payment requests here, this text includes the schedule.
        return "RequestUtilityTopup{" +
                "accountNumber='" + accountNumber + '\'' +
                ", entity=" + entity +
                ", amount=" + amount +
                ", customAmount='" + customAmount + '\'' +
                ", schedule=" + schedule +
                ", accountCurrency='" + accountCurrency + '\'' +
                '}';
    }
}
