package com.obledor.android.core.model.output.passwordRecovery;

import com.obledor.android.core.model.output.BaseOutput;

public class PasswordRecoveryOutput extends BaseOutput {
}
