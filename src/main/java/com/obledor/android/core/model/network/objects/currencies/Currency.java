/*
 * Holds one currency record whose code, country, descriptions, symbol, id, name, decimal places
 * and pattern Gson binds to the JSON keys in each @SerializedName. It implements Serializable with
 * a fixed serialVersionUID, so serialized instances keep deserializing as long as the fields stay
 * compatible. Note that code is an Integer while id is a String; they are separate fields and not
 * interchangeable.
 */
package com.obledor.android.core.model.network.objects.currencies;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Currency implements Serializable {


    /**
     * Fixing the stream version here stops the JVM from computing one from the shape of the class.
     * Without it, any edit to the class could make previously serialized Currency objects fail
     * with InvalidClassException.
     */
    private static final long serialVersionUID = 5353699556368836352L;

    @SerializedName("Code")
    private Integer code;

    @SerializedName("Country")
    private String country;

    @SerializedName("Description")
    private String description;

    @SerializedName("CurrencyDescription")
    private String currencyDescription;

    @SerializedName("CurrencySymbol")
    private String currencySymbol;

    @SerializedName("Id")
    private String id;

    @SerializedName("Name")
    private String name;

    @SerializedName("DecimalPlaces")
    private Integer decimalPlaces;

    @SerializedName("Pattern")
    private String pattern;

    @Override
    public String toString() {
        // The string fields print inside single quotes and the two Integer fields print without
        // them. A null value prints as the word null in either form.
        return "Currency{" + "code=" + code + ", country='" + country + '\'' + ", description='"
                + description + '\'' + ", currencyDescription='" + currencyDescription + '\''
                + ", currencySymbol='" + currencySymbol + '\'' + ", id='" + id + '\'' + ", name='"
                + name + '\'' + ", decimalPlaces=" + decimalPlaces + ", pattern='" + pattern
                + '\'' + '}';
    }

    public Currency(Integer code, String country, String description,
                    String currencyDescription, String currencySymbol, String id, String name,
                    Integer decimalPlaces, String pattern) {
        this.code = code;
        this.country = country;
        this.description = description;
        this.currencyDescription = currencyDescription;
        this.currencySymbol = currencySymbol;
        this.id = id;
        this.name = name;
        this.decimalPlaces = decimalPlaces;
        this.pattern = pattern;
    }

    /**
     * Exposes the constant above. It is static, so it describes the class rather than any one
     * instance.
     */
    public static long getSerialVersionUID() {
        return serialVersionUID;
    }

    public Integer getCode() {
        return code;
    }

    public String getCountry() {
        return country;
    }

    public String getCurrencyDescription() {
        return currencyDescription;
    }

    public String getCurrencySymbol() {
        return currencySymbol;
    }

    /**
     * Boxed, so it is null when the JSON lacks DecimalPlaces. Unboxing it into an int without a
     * check throws NullPointerException.
     */
    public Integer getDecimalPlaces() {
        return decimalPlaces;
    }

    public String getDescription() {
        return description;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPattern() {
        return pattern;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setCurrencyDescription(String currencyDescription) {
        this.currencyDescription = currencyDescription;
    }

    public void setCurrencySymbol(String currencySymbol) {
        this.currencySymbol = currencySymbol;
    }

    public void setDecimalPlaces(Integer decimalPlaces) {
        this.decimalPlaces = decimalPlaces;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPattern(String pattern) {
        this.pattern = pattern;
    }
}
