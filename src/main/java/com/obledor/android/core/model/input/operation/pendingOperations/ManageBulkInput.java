package com.obledor.android.core.model.input.operation.pendingOperations;

import com.obledor.android.core.model.input.BaseInput;

public class ManageBulkInput extends BaseInput {
}
