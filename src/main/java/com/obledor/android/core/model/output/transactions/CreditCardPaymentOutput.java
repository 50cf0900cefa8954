package com.obledor.android.core.model.output.transactions;

import com.obledor.android.core.model.output.BaseOutput;

public class CreditCardPaymentOutput extends BaseOutput {
}
