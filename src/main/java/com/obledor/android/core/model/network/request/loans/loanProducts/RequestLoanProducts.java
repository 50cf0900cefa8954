/*
 * Carries the two filters of a loan-products query, a loan type id and a currency id, as a Gson
 * request body whose JSON keys come from the @SerializedName annotations; the extended properties
 * go up to the RequestObject constructor.
 */
package com.obledor.android.core.model.network.request.loans.loanProducts;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RequestLoanProducts extends RequestObject {

    private static final long serialVersionUID = -6955835477430511522L;

    @SerializedName("LoanTypeId")
    private String loanTypeId;

    @SerializedName("CurrencyId")
    private String currencyId;

    /**
     * Both ids are stored as given, with no null or format check, so any validation must happen
     * before this constructor is called.
     */
    public RequestLoanProducts(List<ExtendedPropertie> extendedProperties, String loanTypeId, String currencyId) {
        super(extendedProperties);
        this.loanTypeId = loanTypeId;
        this.currencyId = currencyId;
    }

    @Override
    public String toString() {
        return "RequestLoanProducts{" +
                "loanTypeId='" + loanTypeId + '\'' +
                ", currencyId='" + currencyId + '\'' +
                '}';
    }

    public String getCurrencyId() {
        return currencyId;
    }

    public String getLoanTypeId() {
        return loanTypeId;
    }

    public void setCurrencyId(String currencyId) {
        this.currencyId = currencyId;
    }

    public void setLoanTypeId(String loanTypeId) {
        this.loanTypeId = loanTypeId;
    }
}
