/*
 * Holds the exchange figures returned inside a wires submit result, mapped by Gson from the
 * "ExchangeDetail" object. It keeps two amounts as text, two amounts as Double, both currency
 * codes, a "CADAmount" value, and role and extended-property lists. The class implements
 * Serializable, but Java serialization succeeds only if the stored lists and their Role and
 * ExtendedPropertie elements are serializable too.
 */
package com.obledor.android.addons.wires.response;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ExchangeDetail implements Serializable {

    /**
     * ConvertedAmount and ExchangeRate arrive as text while AmountFrom and AmountTo are Double.
     * Callers must parse the text fields before any arithmetic with the numeric ones.
     */
    @SerializedName("ConvertedAmount")
    private String ConvertedAmount;
    @SerializedName("ExchangeRate")
    private String ExchangeRate;
    @SerializedName("AmountFrom")
    private Double AmountFrom;
    @SerializedName("AmountTo")
    private Double AmountTo;
    @SerializedName("CurrencyTo")
    private String CurrencyTo;
    @SerializedName("CurrencyFrom")
    private String CurrencyFrom;
    /**
     * The JSON key "CADAmount" fills the lower-case field cadAmount; the annotation decides the
     * key, not the field name.
     */
    @SerializedName("CADAmount")
    private Double cadAmount;

    /**
     * Returns null when the reply omits "CADAmount", so unboxing into a primitive double needs a
     * null check.
     */
    public Double getCadAmount() {
        return cadAmount;
    }

    public void setCadAmount(Double cadAmount) {
        this.cadAmount = cadAmount;
    }


    /**
     * Declared after the accessors above, but field order does not affect which keys Gson reads.
     */
    @SerializedName("Roles")
    private List<Role> Roles;
    @SerializedName("ExtendedProperties")
    private List<ExtendedPropertie> ExtendedProperties;

    public List<Role> getRoles() {
        return Roles;
    }

    public void setRoles(List<Role> roles) {
        Roles = roles;
    }

    public List<ExtendedPropertie> getExtendedProperties() {
        return ExtendedProperties;
    }

    public void setExtendedProperties(List<ExtendedPropertie> extendedProperties) {
        ExtendedProperties = extendedProperties;
    }


    public String getExchangeRate() {
        return ExchangeRate;
    }

    public void setExchangeRate(String exchangeRate) {
        ExchangeRate = exchangeRate;
    }

    public String getConvertedAmount() {
        return ConvertedAmount;
    }

    public void setConvertedAmount(String convertedAmount) {
        this.ConvertedAmount = convertedAmount;
    }

    public Double getAmountFrom() {
        return AmountFrom;
    }

    public void setAmountFrom(Double amountFrom) {
        AmountFrom = amountFrom;
    }

    public Double getAmountTo() {
        return AmountTo;
    }

    public void setAmountTo(Double amountTo) {
        AmountTo = amountTo;
    }

    public String getCurrencyTo() {
        return CurrencyTo;
    }

    public void setCurrencyTo(String currencyTo) {
        CurrencyTo = currencyTo;
    }

    public String getCurrencyFrom() {
        return CurrencyFrom;
    }

    public void setCurrencyFrom(String currencyFrom) {
        CurrencyFrom = currencyFrom;
    }
}
