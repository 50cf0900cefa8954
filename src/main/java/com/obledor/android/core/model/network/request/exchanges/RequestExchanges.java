/*
 * Describes an exchanges request by currencyBase, currencyCotation, cotationDate and cotationType,
 * plus the extended properties kept by RequestObject. All four values are plain strings stored as
 * given. The format of cotationDate and the allowed cotationType values are therefore left to the
 * caller and to the receiving side. Gson writes each field under a key equal to its name, and
 * getters and setters give direct access to each value.
 */
package com.obledor.android.core.model.network.request.exchanges;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RequestExchanges extends RequestObject {

    private static final long serialVersionUID = 1783998045189056235L;

    @SerializedName("currencyBase")
    private String currencyBase;

    /**
     * cotationDate is a String rather than a date type, so nothing here parses or validates it,
     * and whatever text the caller passes is sent unchanged.
     */
    @SerializedName("cotationDate")
    private String cotationDate;

    @SerializedName("currencyCotation")
    private String currencyCotation;

    @SerializedName("cotationType")
    private String cotationType;

    /**
     * The argument order is currencyBase, cotationDate, currencyCotation, cotationType. The two
     * currency strings are not next to each other, and swapped positional String arguments still
     * compile.
     */
    public RequestExchanges(List<ExtendedPropertie> extendedProperties, String currencyBase, String cotationDate, String currencyCotation, String cotationType) {
        super(extendedProperties);
        this.currencyBase = currencyBase;
        this.cotationDate = cotationDate;
        this.currencyCotation = currencyCotation;
        this.cotationType = cotationType;
    }

    public String getCotationDate() {
        return cotationDate;
    }

    public String getCotationType() {
        return cotationType;
    }

    public String getCurrencyBase() {
        return currencyBase;
    }

    public String getCurrencyCotation() {
        return currencyCotation;
    }

    public void setCotationDate(String cotationDate) {
        this.cotationDate = cotationDate;
    }

    public void setCotationType(String cotationType) {
        this.cotationType = cotationType;
    }

    public void setCurrencyBase(String currencyBase) {
        this.currencyBase = currencyBase;
    }

    public void setCurrencyCotation(String currencyCotation) {
        this.currencyCotation = currencyCotation;
    }

    @Override
    public String toString() {
        return "RequestExchanges{" +
                "currencyBase='" + currencyBase + '\'' +
                ", cotationDate='" + cotationDate + '\'' +
                ", currencyCotation='" + currencyCotation + '\'' +
                ", cotationType='" + cotationType + '\'' +
                '}';
    }
}
