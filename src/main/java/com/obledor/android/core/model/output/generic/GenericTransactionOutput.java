package com.obledor.android.core.model.output.generic;

import com.obledor.android.core.model.output.BaseOutput;

public class GenericTransactionOutput extends BaseOutput {
}
