/*
 * Holds a loan type identifier and a currency, both plain Strings, for a request built on
 * BaseInput. One constructor passes only the component tag and extended properties to the base,
 * and the other also passes a query-string map. Both take loanTypeId before currency.
 */
package com.obledor.android.core.model.input.loanProducts;

import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;

import java.util.HashMap;
import java.util.List;

public class LoanProductInput extends BaseInput {

    private String loanTypeId;
    private String currency;

    /**
     * Prints loanTypeId then currency, each quoted, and leaves out the base-class state.
     */
    @Override
    public String toString() {
        return "LoanProductInput{" +
                "loanTypeId='" + loanTypeId + '\'' +
                ", currency='" + currency + '\'' +
                '}';
    }

    public LoanProductInput(Integer componentTag, List<ExtendedPropertie> extendedProperties, String loanTypeId, String currency) {
        super(componentTag, extendedProperties);
        this.loanTypeId = loanTypeId;
        this.currency = currency;
    }

    public LoanProductInput(Integer componentTag, List<ExtendedPropertie> extendedProperties, HashMap<String, String> queryStringParameters, String loanTypeId, String currency) {
        super(componentTag, extendedProperties, queryStringParameters);
        this.loanTypeId = loanTypeId;
        this.currency = currency;
    }

    /**
     * Getters and setters read and write the fields with no checks, so currency keeps whatever
     * code the caller supplies.
     */
    public String getCurrency() {
        return currency;
    }

    public String getLoanTypeId() {
        return loanTypeId;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setLoanTypeId(String loanTypeId) {
        this.loanTypeId = loanTypeId;
    }
}
