/*
 * Holds one bill payment in both directions: Gson fills it from list replies, and it is serialized
 * inside execute and edit request bodies. Every field is bound to a JSON key by its annotation.
 * Setters let screen code build or change an item before sending it, and Serializable lets the
 * whole item, including its ScheduleDetail, travel between components.
 */
package com.obledor.android.addons.payments.response;

import com.google.gson.annotations.SerializedName;
import com.obledor.android.addons.payments.request.ScheduleDetail;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;

import java.io.Serializable;
import java.util.List;

/**
 * One bill payment: listed by the scheduled payments request, sent by the execute and edit
 * requests.
 */
public class PaymentItem implements Serializable {

    /**
     * Identifies an existing payment; a newly built item leaves it null unless setPaymentId is
     * called.
     */
    @SerializedName("PaymentId")
    private String paymentId;
    @SerializedName("AccountId")
    private String accountId;
    /**
     * Has a setter but no getter, so it is written in Java and read back only when the item is
     * serialized.
     */
    @SerializedName("PayeeExternalId")
    private String payeeExternalId;
    @SerializedName("PayeeName")
    private String payeeName;
    @SerializedName("PayeeAccountNumber")
    private String payeeAccountNumber;
    /**
     * Boxed, so it is null when "Amount" is absent; check it before doing arithmetic or unboxing.
     */
    @SerializedName("Amount")
    private Double amount;
    @SerializedName("CurrencyCode")
    private String currencyCode;
    @SerializedName("Description")
    private String description;
    @SerializedName("PaymentType")
    private String paymentType;
    /**
     * Kept as the raw string from the JSON; this class does not parse or check it.
     */
    @SerializedName("PaymentDate")
    private String paymentDate;
    /**
     * Holds a ScheduleDetail from the payments request package even though this class lives in the
     * response package.
     */
    @SerializedName("Schedule")
    private ScheduleDetail schedule;
    @SerializedName("RecurringIconUrl")
    private String recurringIconUrl;
    /**
     * Like payeeExternalId, it can only be set; it goes out through serialization and cannot be
     * read back in Java.
     */
    @SerializedName("ExtendedProperties")
    private List<ExtendedPropertie> extendedProperties;

    public String getPaymentId() {
        return paymentId;
    }

    public void setPaymentId(String paymentId) {
        this.paymentId = paymentId;
    }

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    /**
     * The only way to set payeeExternalId in Java.
     */
    public void setPayeeExternalId(String payeeExternalId) {
        this.payeeExternalId = payeeExternalId;
    }

    public String getPayeeName() {
        return payeeName;
    }

    public void setPayeeName(String payeeName) {
        this.payeeName = payeeName;
    }

    public String getPayeeAccountNumber() {
        return payeeAccountNumber;
    }

    public void setPayeeAccountNumber(String payeeAccountNumber) {
        this.payeeAccountNumber = payeeAccountNumber;
    }

    public Double getAmount() {
        return amount;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public String getPaymentDate() {
        return paymentDate;
    }

    public void setPaymentDate(String paymentDate) {
        this.paymentDate = paymentDate;
    }

    public ScheduleDetail getSchedule() {
        return schedule;
    }

    /**
     * Stores the reference as given, so later changes to that ScheduleDetail show up in this item.
     */
    public void setSchedule(ScheduleDetail schedule) {
        this.schedule = schedule;
    }

    public String getRecurringIconUrl() {
        return recurringIconUrl;
    }

    public void setRecurringIconUrl(String recurringIconUrl) {
        this.recurringIconUrl = recurringIconUrl;
    }

    /**
     * Stores the caller's list reference without copying it.
     */
    public void setExtendedProperties(List<ExtendedPropertie> extendedProperties) {
        this.extendedProperties = extendedProperties;
    }
}
