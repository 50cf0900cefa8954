/*
 * Holds a product that a payment entity offers, as Gson parses it: a numeric reference, three
 * description strings and a code.
 */
package com.obledor.android.core.model.network.objects.payments;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PaymentEntityProduct implements Serializable {
    @SerializedName("Reference")
    private Integer reference;
    @SerializedName("Description")
    private String description;
    @SerializedName("DescriptionGroup")
    private String descriptionGroup;
    @SerializedName("DescriptionReference")
    private String descriptionReference;

    public Integer getReference() {
        return reference;
    }

    public String getDescription() {
        return description;
    }

    public String getDescriptionGroup() {
        return descriptionGroup;
    }

    public String getDescriptionReference() {
        return descriptionReference;
    }

    /**
     * Declared after the getters but serialized like the other fields. Only this field has a
     * setter, so callers can assign it after parsing.
     */
    @SerializedName("Code")
    private Integer code;

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }
}
