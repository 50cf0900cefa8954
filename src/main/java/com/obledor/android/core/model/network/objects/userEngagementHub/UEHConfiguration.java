/*
 * Carries three Boolean switches, keyed in JSON as "Enabled", "MultipleSurveys" and "NoResponse".
 * Each has a getter and a setter, and toString prints all three.
 */
package com.obledor.android.core.model.network.objects.userEngagementHub;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UEHConfiguration implements Serializable {

    @SerializedName("Enabled")
    private Boolean enabled;

    @SerializedName("MultipleSurveys")
    private Boolean multipleSurveys;

    @SerializedName("NoResponse")
    private Boolean noResponse;

    /**
     * Stores each Boolean as given, including null, without applying any default.
     */
    public UEHConfiguration(Boolean enabled, Boolean multipleSurveys, Boolean noResponse, String locationKey, String location) {
        this.enabled = enabled;
        this.multipleSurveys = multipleSurveys;
        this.noResponse = noResponse;
    }

    /**
     * Returns null when unset. A check such as if (config.getEnabled()) then throws
     * NullPointerException, so a null-tolerant comparison like Boolean.TRUE.equals(...) avoids
     * that.
     */
    public Boolean getEnabled() {
        return enabled;
    }

    public Boolean getMultipleSurveys() {
        return multipleSurveys;
    }

    public Boolean getNoResponse() {
        return noResponse;
    }

    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }

    public void setMultipleSurveys(Boolean multipleSurveys) {
        this.multipleSurveys = multipleSurveys;
    }

    public void setNoResponse(Boolean noResponse) {
        this.noResponse = noResponse;
    }

    @Override
    public String toString() {
        return "UEHConfiguration{" +
                "enabled=" + enabled +
                ", multipleSurveys=" + multipleSurveys +
                ", noResponse=" + noResponse +
                '}';
    }
}
