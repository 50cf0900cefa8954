package com.obledor.android.core.model.output.operations.pendingOperations;

import com.obledor.android.core.model.output.BaseOutput;

public class OperationAuthorizeDetailOutput extends BaseOutput {
}
