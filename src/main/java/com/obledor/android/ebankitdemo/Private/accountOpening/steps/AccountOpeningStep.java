/*
 * Immutable value for one flow step, as built by StepMapper from the server's step. Its identity
 * is the page identifier alone.
 */
package com.obledor.android.ebankitdemo.Private.accountOpening.steps;

import java.util.Objects;

/**
 * A step of a product subscription flow on the app's side: the page tag value (the server step's
 * client id) whose page shows it, and whether the user may go back from it.
 */
public class AccountOpeningStep {

    private final String identifier;
    private final boolean allowsBack;

    public AccountOpeningStep(String identifier, boolean allowsBack) {
        // May be null when the server step has no client id.
        this.identifier = identifier;
        this.allowsBack = allowsBack;
    }

    public String getIdentifier() {
        return identifier;
    }

    public boolean allowsBack() {
        return allowsBack;
    }

    /**
     * Two steps are the same when they show the same page.
     */
    @Override
    public boolean equals(Object o) {
        // The back flag plays no part. Two steps for the same page but with different flags are
        // equal, and a set keeps only the first of them.
        return o instanceof AccountOpeningStep && Objects.equals(identifier, ((AccountOpeningStep) o).identifier);
    }

    @Override
    public int hashCode() {
        // Matches equals: the hash comes from the identifier only, and a null identifier hashes to
        // 0.
        return Objects.hashCode(identifier);
    }
}
