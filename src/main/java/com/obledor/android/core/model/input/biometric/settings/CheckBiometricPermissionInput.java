package com.obledor.android.core.model.input.biometric.settings;

import com.obledor.android.core.model.input.BaseInput;

public class CheckBiometricPermissionInput extends BaseInput {
}
