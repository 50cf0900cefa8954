package com.obledor.android.core.model.input.passwordRecovery.recovery;

import com.obledor.android.core.model.input.BaseInput;

public class PasswordRecoveryValidateRecoverUserInput extends BaseInput {
}
