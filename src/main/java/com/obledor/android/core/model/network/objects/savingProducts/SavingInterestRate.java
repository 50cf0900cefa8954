/*
 * One interest-rate tier read from JSON: a day count, an amount and the rate as text. There are no
 * constructors or setters, and a key absent from the JSON leaves its field null.
 */
package com.obledor.android.core.model.network.objects.savingProducts;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SavingInterestRate implements Serializable {
    @SerializedName("NumberOfDaysAt")
    private Integer numberOfDaysAt;
    @SerializedName("ValueForm")
    private Double valueForm;
    @SerializedName("InterestRate")
    private String interestRate;

    public Integer getNumberOfDaysAt() {
        return numberOfDaysAt;
    }

    public Double getValueForm() {
        return valueForm;
    }

    public String getInterestRate() {
        return interestRate;
    }
}
