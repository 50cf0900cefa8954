/*
 * Holds a single flag for resending the OTP token, as a primitive that is never null, while
 * BaseInput is built by its no-argument constructor.
 */
package com.obledor.android.core.model.input.loginWorkflow;

import com.obledor.android.core.model.input.BaseInput;

public class LoginRegistrationInput extends BaseInput {
    private boolean resendOtpToken;

    public LoginRegistrationInput(boolean resendOtpToken) {
        this.resendOtpToken = resendOtpToken;
    }

    public boolean isResendOtpToken() {
        return resendOtpToken;
    }
}
