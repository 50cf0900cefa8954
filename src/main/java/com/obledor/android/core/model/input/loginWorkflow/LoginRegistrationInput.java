package com.obledor.android.core.model.input.loginWorkflow;

import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;

import java.util.HashMap;
import java.util.List;

public class LoginRegistrationInput extends BaseInput {
    private Boolean resendOtpToken;

    public LoginRegistrationInput(Boolean resendOtpToken) {
        this.resendOtpToken = resendOtpToken;
    }

    public LoginRegistrationInput(Integer componentTag, List<ExtendedPropertie> extendedProperties, HashMap<String, String> customExtraHeaders, Boolean resendOtpToken) {
        super(componentTag, extendedProperties, customExtraHeaders);
        this.resendOtpToken = resendOtpToken;
    }

    public Boolean getResendOtpToken() {
        return resendOtpToken;
    }
}
