package com.obledor.android.core.model.input.loginWorkflow;

import com.obledor.android.core.model.input.BaseInput;

public class LoginRegistrationInput extends BaseInput {
}
