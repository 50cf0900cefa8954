/*
 * Carries a password and two flags, one for activation and one for a credential update. It calls
 * BaseOutput's empty constructor, so the error, status, extended properties and headers are all
 * null.
 */
package com.obledor.android.core.model.output.loginWorkflow;

import com.obledor.android.core.model.output.BaseOutput;

public class LoginRegistrationOutput extends BaseOutput {
    private String password;
    /**
     * Both flags are boxed and may be null, and unboxing a null into a boolean throws.
     */
    private Boolean requiresActivation;
    private Boolean requiresCredentialUpdate;

    public LoginRegistrationOutput(String password, Boolean requiresActivation, Boolean requiresCredentialUpdate) {
        this.password = password;
        this.requiresActivation = requiresActivation;
        this.requiresCredentialUpdate = requiresCredentialUpdate;
    }

    public String getPassword() {
        return password;
    }

    public Boolean getRequiresActivation() {
        return requiresActivation;
    }

    public Boolean getRequiresCredentialUpdate() {
        return requiresCredentialUpdate;
    }
}
