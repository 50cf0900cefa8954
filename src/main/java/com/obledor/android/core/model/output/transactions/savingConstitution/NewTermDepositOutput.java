package com.obledor.android.core.model.output.transactions.savingConstitution;

import com.obledor.android.core.model.output.BaseOutput;

public class NewTermDepositOutput extends BaseOutput {
}
