/*
 * Holds the answer as a nullable Boolean and reads it back as a plain yes or no.
 */
package com.obledor.android.ebankitdemo.objects.accountOpening;

/**
 * Whether the client accepted the terms and conditions of the contracts step.
 */
public class TermsConditions {

    private final Boolean acceptTermsConditions;

    public TermsConditions(Boolean acceptTermsConditions) {
        this.acceptTermsConditions = acceptTermsConditions;
    }

    public Boolean getAcceptTermsConditions() {
        // Null counts as not accepted; the null check runs first, so the unboxing never meets
        // null.
        return acceptTermsConditions != null && acceptTermsConditions;
    }
}
