/*
 * Names the loan product whose payment frequencies are to be fetched. It is built either from the
 * id alone or with the tag, extended properties and extra headers passed to BaseInput.
 */
package com.obledor.android.core.model.input.loanSimulation;

import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;

import java.util.HashMap;
import java.util.List;

public class LoanPaymentFrequenciesInput extends BaseInput {
    private String loanProductId;

    /**
     * Here BaseInput is built by its no-argument constructor.
     */
    public LoanPaymentFrequenciesInput(String loanProductId) {
        this.loanProductId = loanProductId;
    }

    public LoanPaymentFrequenciesInput(Integer componentTag, List<ExtendedPropertie> extendedProperties, HashMap<String, String> customExtraHeaders, String loanProductId) {
        super(componentTag, extendedProperties, customExtraHeaders);
        this.loanProductId = loanProductId;
    }

    public String getLoanProductId() {
        return loanProductId;
    }
}
