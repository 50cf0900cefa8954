package com.obledor.android.core.model.input.loansPaymentsPlan;

import com.obledor.android.core.model.input.BaseInput;

public class LoansPaymentsPlanInput extends BaseInput {
}
