/*
 * Carries date rules as Gson reads them: a required flag, a default offset given as separate day,
 * month and year counts, a comparison type string, and a second offset made of three more counts.
 * No code here applies the offsets or compares dates; the class only stores them for a caller.
 * Every field is boxed, so each one is null whenever its key is absent from the JSON.
 */
package com.obledor.android.addons.wires.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DateTimeValidation implements Serializable {

    @SerializedName("IsRequired")
    private Boolean isRequired;
    /**
     * The three DefaultAdd counts are independent boxed Integers. For example, if the JSON has
     * only DefaultAddDays: 3, then months and years are null, and unboxing them to add to a date
     * throws NullPointerException. Callers must check each count or treat null as no shift.
     */
    @SerializedName("DefaultAddDays")
    private Integer defaultAddDays;
    @SerializedName("DefaultAddMonths")
    private Integer defaultAddMonths;
    @SerializedName("DefaultAddYears")
    private Integer defaultAddYears;
    /**
     * The key here is ComparisonTypes, while DecimalValidation reads ComparasionTypes. Because
     * Gson matches keys exactly, each class must keep its own string.
     */
    @SerializedName("ComparisonTypes")
    private String comparisonTypes;
    /**
     * The three Comparasion counts follow the same rules as the DefaultAdd counts: each is read on
     * its own and may be null. Because they are Integer, a fractional JSON number such as 1.5
     * makes the parse fail.
     */
    @SerializedName("ComparasionValueCurrentDateAddDays")
    private Integer comparasionValueCurrentDateAddDays;
    @SerializedName("ComparasionValueCurrentDateAddMonths")
    private Integer comparasionValueCurrentDateAddMonths;
    @SerializedName("ComparasionValueCurrentDateAddYears")
    private Integer comparasionValueCurrentDateAddYears;

    public Boolean getIsRequired() {
        return isRequired;
    }

    public void setIsRequired(Boolean isRequired) {
        this.isRequired = isRequired;
    }

    public Integer getDefaultAddDays() {
        return defaultAddDays;
    }

    public void setDefaultAddDays(Integer defaultAddDays) {
        this.defaultAddDays = defaultAddDays;
    }

    public Integer getDefaultAddMonths() {
        return defaultAddMonths;
    }

    public void setDefaultAddMonths(Integer defaultAddMonths) {
        this.defaultAddMonths = defaultAddMonths;
    }

    public Integer getDefaultAddYears() {
        return defaultAddYears;
    }

    public void setDefaultAddYears(Integer defaultAddYears) {
        this.defaultAddYears = defaultAddYears;
    }

    public String getComparisonTypes() {
        return comparisonTypes;
    }

    public void setComparisonTypes(String comparisonTypes) {
        this.comparisonTypes = comparisonTypes;
    }

    public Integer getComparasionValueCurrentDateAddDays() {
        return comparasionValueCurrentDateAddDays;
    }

    public void setComparasionValueCurrentDateAddDays(Integer comparasionValueCurrentDateAddDays) {
        this.comparasionValueCurrentDateAddDays = comparasionValueCurrentDateAddDays;
    }

    public Integer getComparasionValueCurrentDateAddMonths() {
        return comparasionValueCurrentDateAddMonths;
    }

    public void setComparasionValueCurrentDateAddMonths(Integer comparasionValueCurrentDateAddMonths) {
        this.comparasionValueCurrentDateAddMonths = comparasionValueCurrentDateAddMonths;
    }

    public Integer getComparasionValueCurrentDateAddYears() {
        return comparasionValueCurrentDateAddYears;
    }

    public void setComparasionValueCurrentDateAddYears(Integer comparasionValueCurrentDateAddYears) {
        this.comparasionValueCurrentDateAddYears = comparasionValueCurrentDateAddYears;
    }

}
