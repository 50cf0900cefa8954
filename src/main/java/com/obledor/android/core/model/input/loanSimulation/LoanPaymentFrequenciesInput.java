package com.obledor.android.core.model.input.loanSimulation;

import com.obledor.android.core.model.input.BaseInput;

public class LoanPaymentFrequenciesInput extends BaseInput {
}
