/*
 * Holds five Boolean flags, each bound by Gson to its own JSON key: RequiresActivation,
 * RequiresApproval, RequiresSecurityQuestionsDefinition, RequiresCredentialUpdate and
 * RequiresConsentsApproval. The class adds no logic. The getters and setters read and replace the
 * fields directly, and toString prints them in declaration order.
 */
package com.obledor.android.core.model.network.objects.login;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PendingTasks implements Serializable {

    /**
     * Every flag is a Boolean object, so an absent key leaves null. Boolean.TRUE.equals(flag)
     * reads null as false, while using the flag directly in an if statement unboxes it and throws
     * NullPointerException on null.
     */
    @SerializedName("RequiresActivation")
    private Boolean requiresActivation;
    @SerializedName("RequiresApproval")
    private Boolean requiresApproval;
    @SerializedName("RequiresSecurityQuestionsDefinition")
    private Boolean requiresSecurityQuestionsDefinition;
    @SerializedName("RequiresCredentialUpdate")
    private Boolean requiresCredentialUpdate;
    @SerializedName("RequiresConsentsApproval")
    private Boolean requiresConsentsApproval;

    /**
     * All five parameters are Boolean and bound by position in declaration order. That order
     * differs from the alphabetical order of the getters and setters below, so a swapped argument
     * compiles and goes unnoticed.
     */
    public PendingTasks(Boolean requiresActivation, Boolean requiresApproval, Boolean requiresSecurityQuestionsDefinition, Boolean requiresCredentialUpdate, Boolean requiresConsentsApproval) {
        this.requiresActivation = requiresActivation;
        this.requiresApproval = requiresApproval;
        this.requiresSecurityQuestionsDefinition = requiresSecurityQuestionsDefinition;
        this.requiresCredentialUpdate = requiresCredentialUpdate;
        this.requiresConsentsApproval = requiresConsentsApproval;
    }

    public Boolean getRequiresActivation() {
        return requiresActivation;
    }

    public Boolean getRequiresApproval() {
        return requiresApproval;
    }

    public Boolean getRequiresConsentsApproval() {
        return requiresConsentsApproval;
    }

    public Boolean getRequiresCredentialUpdate() {
        return requiresCredentialUpdate;
    }

    public Boolean getRequiresSecurityQuestionsDefinition() {
        return requiresSecurityQuestionsDefinition;
    }

    /**
     * Setters accept null, which puts a flag back in the same state as a missing JSON key.
     */
    public void setRequiresActivation(Boolean requiresActivation) {
        this.requiresActivation = requiresActivation;
    }

    public void setRequiresApproval(Boolean requiresApproval) {
        this.requiresApproval = requiresApproval;
    }

    public void setRequiresConsentsApproval(Boolean requiresConsentsApproval) {
        this.requiresConsentsApproval = requiresConsentsApproval;
    }

    public void setRequiresCredentialUpdate(Boolean requiresCredentialUpdate) {
        this.requiresCredentialUpdate = requiresCredentialUpdate;
    }

    public void setRequiresSecurityQuestionsDefinition(Boolean requiresSecurityQuestionsDefinition) {
        this.requiresSecurityQuestionsDefinition = requiresSecurityQuestionsDefinition;
    }

    @Override
    public String toString() {
        return "PendingTasks{" +
                "requiresActivation=" + requiresActivation +
                ", requiresApproval=" + requiresApproval +
                ", requiresSecurityQuestionsDefinition=" + requiresSecurityQuestionsDefinition +
                ", requiresCredentialUpdate=" + requiresCredentialUpdate +
                ", requiresConsentsApproval=" + requiresConsentsApproval +
                '}';
    }
}
