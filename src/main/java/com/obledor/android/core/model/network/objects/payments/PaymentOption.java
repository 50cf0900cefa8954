/*
 * Holds a payment option: whether its value is fixed, its description, its base, maximum and
 * minimum values, its currency and a reference with its description, plus a code. It can be filled
 * by Gson, through the eight-argument constructor, or left empty through the no-argument one. The
 * code is not a constructor argument; it is set only by Gson or setCode.
 */
package com.obledor.android.core.model.network.objects.payments;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PaymentOption implements Serializable {
    @SerializedName("IsFixedValue")
    private Boolean fixedValue;
    @SerializedName("Description")
    private String description;
    @SerializedName("BaseValue")
    private String baseValue;
    /**
     * Only maxValue is a Double. baseValue and minValue are Strings, so a range check must parse
     * them first.
     */
    @SerializedName("MaxValue")
    private Double maxValue;
    @SerializedName("MinValue")
    private String minValue;
    @SerializedName("Currency")
    private String currency;
    @SerializedName("Reference")
    private Integer reference;
    @SerializedName("ReferenceDescription")
    private String referenceDescription;

    public PaymentOption(Boolean fixedValue, String description, String baseValue, Double maxValue, String minValue, String currency, Integer reference, String referenceDescription) {
        this.fixedValue = fixedValue;
        this.description = description;
        this.baseValue = baseValue;
        this.maxValue = maxValue;
        this.minValue = minValue;
        this.currency = currency;
        this.reference = reference;
        this.referenceDescription = referenceDescription;
    }

    public String getDescription() {
        return description;
    }

    public String getBaseValue() {
        return baseValue;
    }

    public Double getMaxValue() {
        return maxValue;
    }

    public String getMinValue() {
        return minValue;
    }

    public String getCurrency() {
        return currency;
    }

    public Integer getReference() {
        return reference;
    }

    public String getReferenceDescription() {
        return referenceDescription;
    }

    /**
     * Maps a missing flag to false. Null gives false, Boolean.FALSE gives false, and only
     * Boolean.TRUE gives true.
     */
    public boolean isFixedValue() {
        return fixedValue != null && fixedValue;
    }

    @SerializedName("Code")
    private Integer code;

    /**
     * Leaves every field null; isFixedValue() then returns false.
     */
    public PaymentOption() {
    }

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }
}
