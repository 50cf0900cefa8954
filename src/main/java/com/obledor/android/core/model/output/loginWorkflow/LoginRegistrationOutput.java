package com.obledor.android.core.model.output.loginWorkflow;

import com.obledor.android.core.model.output.BaseOutput;

public class LoginRegistrationOutput extends BaseOutput {
}
