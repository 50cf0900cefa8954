/*
 * Plain body object, not a BaseInput, that Gson can turn into JSON with a list of consent entries
 * under the key Consents and one overall Boolean under Consent.
 */
package com.obledor.android.core.model.input.onBoarding;

import com.obledor.android.core.model.network.objects.consents.ConsentInput;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ConsentsBody {

    @SerializedName("Consents")
    private List<ConsentInput> consentInput;
    /**
     * Boxed Boolean, so it may be null as well as true or false.
     */
    @SerializedName("Consent")
    private Boolean consent;

    public ConsentsBody(List<ConsentInput> consentInput, Boolean consent) {
        this.consentInput = consentInput;
        this.consent = consent;
    }

    @Override
    public String toString() {
        return "ConsentAnswer{" +
                "Consents='" + consentInput + '\'' +
                ", Consent=" + consent +
                '}';
    }

}
