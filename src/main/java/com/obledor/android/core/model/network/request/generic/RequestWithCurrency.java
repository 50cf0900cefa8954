/*
 * Request body carrying a currency identifier, which Gson writes under the key CurrencyId even
 * though the field is named currency.
 */
package com.obledor.android.core.model.network.request.generic;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RequestWithCurrency extends RequestObject {

    private static final long serialVersionUID = -734185469304401207L;
    @SerializedName("CurrencyId")
    private String currency;

    @Override
    public String toString() {
        return "RequestWithCurrency{" +
                "currency='" + currency + '\'' +
                '}';
    }

    /**
     * Passes null to the base, so the extended-property field is null here, not the empty list
     * that the base no-argument constructor would create.
     */
    public RequestWithCurrency(String currency) {
        super(null);
        this.currency = currency;
    }

    public RequestWithCurrency(List<ExtendedPropertie> extendedProperties, String currency) {
        super(extendedProperties);
        this.currency = currency;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }
}
