/*
 * Request body for a configurable payment, built in one step from a ConfigurablePaymentInput. It
 * copies across the extended properties, account, currency, entity, chosen payment option,
 * product, reference and custom amount, and converts an optional schedule into a Schedule. It has
 * no getters, so it exists only to be serialized.
 */
package com.obledor.android.core.model.network.request.payments;

import com.google.gson.annotations.SerializedName;
import com.obledor.android.core.model.input.payments.configurablePayments.ConfigurablePaymentInput;
import com.obledor.android.core.model.network.objects.payments.Entity;
import com.obledor.android.core.model.network.objects.payments.PaymentEntityProduct;
import com.obledor.android.core.model.network.objects.payments.PaymentOption;
import com.obledor.android.core.model.network.objects.scheduled.Schedule;
import com.obledor.android.core.model.network.request.generic.RequestObject;

public class RequestConfigurablePayments extends RequestObject {
    @SerializedName("accountNumber")
    private String accountNumber;
    @SerializedName("currency")
    private String currency;
    @SerializedName("entity")
    private Entity entity;
    @SerializedName("amount")
    private PaymentOption amount;
    @SerializedName("product")
    private PaymentEntityProduct product;
    @SerializedName("reference")
    private String reference;
    @SerializedName("customAmount")
    private String customAmount;
    @SerializedName("schedule")
    private Schedule schedule;

    /**
     * The input must not be null, because its getters are called straight away.
     */
    public RequestConfigurablePayments(ConfigurablePaymentInput input) {
        super(input.getExtendedProperties());
        this.accountNumber = input.getAccountNumber();
        this.currency = input.getCurrency();
        this.entity = input.getEntity();
        this.amount = input.getAmount();
        this.product = input.getProduct();
        this.reference = input.getReference();
        this.customAmount = input.getCustomAmount();
        // A Schedule is built only when schedule input exists; otherwise the field stays null, and
        // a payment without schedule input sends no schedule data.
        if (input.getScheduleInput() != null) {
            this.schedule = new Schedule(input.getScheduleInput());
        }
    }
}
