/*
 * Serializable Gson model for one currency exchange quote: country, currency code and description,
 * the buy and sell rates, and the date and hour as separate strings. Values arrive under the
 * capitalised JSON keys named on each field, and plain getters and setters return them as stored.
 * The rates are boxed Double, so an absent key yields null rather than 0.0, and unboxing it in
 * arithmetic throws NullPointerException. Date and hour are never combined or parsed here.
 */
package com.obledor.android.core.model.network.objects.exchanges;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Exchange implements Serializable {
    /**
     * Fixed so that Java-serialized instances stay readable after compatible edits; changing it
     * breaks the reading of older serialized forms.
     */
    private static final long serialVersionUID = -8881745375262542702L;
    @SerializedName("Country")
    private String country;
    @SerializedName("Currency")
    private String currency;
    @SerializedName("CurrencyDescription")
    private String currencyDescription;
    @SerializedName("Date")
    private String date;
    /**
     * Compare rates with equals or doubleValue, because == on two Double objects compares
     * identity, so 3.5 and 3.5 may test unequal.
     */
    @SerializedName("ExchangeBuy")
    private Double exchangeBuy;
    @SerializedName("ExchangeSell")
    private Double exchangeSell;
    @SerializedName("Hour")
    private String hour;

    /**
     * Seven arguments, four of them adjacent Strings (country, currency, currencyDescription,
     * date) and two adjacent Doubles (buy, sell), so a swapped pair compiles silently.
     */
    public Exchange(String country, String currency, String currencyDescription,
                    String date, Double exchangeBuy, Double exchangeSell, String hour) {
        this.country = country;
        this.currency = currency;
        this.currencyDescription = currencyDescription;
        this.date = date;
        this.exchangeBuy = exchangeBuy;
        this.exchangeSell = exchangeSell;
        this.hour = hour;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getCurrencyDescription() {
        return currencyDescription;
    }

    public void setCurrencyDescription(String currencyDescription) {
        this.currencyDescription = currencyDescription;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public Double getExchangeBuy() {
        return exchangeBuy;
    }

    public void setExchangeBuy(Double exchangeBuy) {
        this.exchangeBuy = exchangeBuy;
    }

    public Double getExchangeSell() {
        return exchangeSell;
    }

    public void setExchangeSell(Double exchangeSell) {
        this.exchangeSell = exchangeSell;
    }

    public String getHour() {
        return hour;
    }

    public void setHour(String hour) {
        this.hour = hour;
    }

    /**
     * A null rate prints as the word null, not as a number.
     */
    @Override
    public String toString() {
        return "Exchange{" +
                "country='" + country + '\'' +
                ", currency='" + currency + '\'' +
                ", currencyDescription='" + currencyDescription + '\'' +
                ", date='" + date + '\'' +
                ", exchangeBuy=" + exchangeBuy +
                ", exchangeSell=" + exchangeSell +
                ", hour='" + hour + '\'' +
                '}';
    }
}
