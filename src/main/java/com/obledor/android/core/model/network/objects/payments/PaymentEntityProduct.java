package com.obledor.android.core.model.network.objects.payments;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PaymentEntityProduct implements Serializable {
    @SerializedName("Reference")
    private Integer reference;
    @SerializedName("DescriptionGroup")
    private String descriptionGroup;
    @SerializedName("DescriptionReference")
    private String descriptionReference;

    public Integer getReference() {
        return reference;
    }

    public String getDescriptionGroup() {
        return descriptionGroup;
    }

    public String getDescriptionReference() {
        return descriptionReference;
    }
}
