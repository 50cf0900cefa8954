package com.obledor.android.core.model.input.loansPaymentsPlan;

import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;

import java.util.List;

public class LoansPaymentsPlanInput extends BaseInput {

    public LoansPaymentsPlanInput(Integer componentTag, List<ExtendedPropertie> extendedProperties) {
        super(componentTag, extendedProperties);
    }
}
