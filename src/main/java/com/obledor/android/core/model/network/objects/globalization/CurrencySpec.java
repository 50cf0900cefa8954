/*
 * Describes one currency as sent in JSON under the keys Code, Name, Exponent, Symbol,
 * NegativePattern and PositivePattern. It only stores and returns these values, and the patterns
 * stay plain strings that nothing here parses.
 */
package com.obledor.android.core.model.network.objects.globalization;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Has no explicit serialVersionUID, so Java serialization derives one from the class shape; a
 * changed field list stops older serialized instances from loading.
 */
public class CurrencySpec implements Serializable {

    @SerializedName("Code")
    private String code;
    @SerializedName("Name")
    private String name;
    /**
     * Boxed, so a missing Exponent stays null; code that unboxes getExponent() must allow for
     * that.
     */
    @SerializedName("Exponent")
    private Integer exponent;
    @SerializedName("Symbol")
    private String symbol;
    @SerializedName("NegativePattern")
    private String negativePattern;
    @SerializedName("PositivePattern")
    private String positivePattern;

    @Override
    public String toString() {
        // Strings print inside quotes and a null one as 'null'. So a null symbol shows
        // symbol='null', while a null exponent shows exponent=null.
        return "CurrencySpec{" +
                "code='" + code + '\'' +
                ", name='" + name + '\'' +
                ", exponent=" + exponent +
                ", symbol='" + symbol + '\'' +
                ", negativePattern='" + negativePattern + '\'' +
                ", positivePattern='" + positivePattern + '\'' +
                '}';
    }

    public CurrencySpec(String code, String name, Integer exponent, String symbol, String negativePattern, String positivePattern) {
        this.code = code;
        this.name = name;
        this.exponent = exponent;
        this.symbol = symbol;
        this.negativePattern = negativePattern;
        this.positivePattern = positivePattern;
    }

    public String getCode() {
        return this.code;
    }

    public Integer getExponent() {
        return this.exponent;
    }

    public String getName() {
        return this.name;
    }

    public String getNegativePattern() {
        return this.negativePattern;
    }

    public String getPositivePattern() {
        return this.positivePattern;
    }

    public String getSymbol() {
        return this.symbol;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setExponent(Integer exponent) {
        this.exponent = exponent;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNegativePattern(String negativePattern) {
        this.negativePattern = negativePattern;
    }

    public void setPositivePattern(String positivePattern) {
        this.positivePattern = positivePattern;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }
}
