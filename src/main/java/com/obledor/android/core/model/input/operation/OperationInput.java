package com.obledor.android.core.model.input.operation;

import com.obledor.android.core.model.input.BaseInput;

public class OperationInput extends BaseInput {
}
