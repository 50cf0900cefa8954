/*
 * Holds one culture entry with its id, description, text and two flags, each bound by Gson to the
 * JSON key named in its @SerializedName. The class only stores and returns these values. It
 * implements Serializable so instances can travel in Java serialized form.
 */
package com.obledor.android.core.model.network.objects.cultures;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Culture implements Serializable {

    @SerializedName("IdCulture")
    private Integer idCulture;

    @SerializedName("Description")
    private String description;

    /**
     * The getter and setter for this field are named getrTLEnabled and setrTLEnabled, keeping the
     * field's lowercase first letter instead of the usual capitalised form.
     */
    @SerializedName("RTLEnabled")
    private Boolean rTLEnabled;

    @SerializedName("Enabled")
    private Boolean enabled;

    @SerializedName("Text")
    private String text;

    @Override
    public String toString() {
        return "Culture{" + "idCulture=" + idCulture + ", description='" + description + '\''
                + ", rTLEnabled=" + rTLEnabled + ", enabled=" + enabled + ", text='" + text + '\''
                + '}';
    }

    public Culture(Integer idCulture, String description, Boolean rTLEnabled, Boolean enabled,
                   String text) {
        this.idCulture = idCulture;
        this.description = description;
        this.rTLEnabled = rTLEnabled;
        this.enabled = enabled;
        this.text = text;
    }

    public String getDescription() {
        return description;
    }

    /**
     * Returns null when the JSON omitted Enabled, so callers that treat it as a boolean must check
     * for null first.
     */
    public Boolean getEnabled() {
        return enabled;
    }

    public Integer getIdCulture() {
        return idCulture;
    }

    public String getText() {
        return text;
    }

    public Boolean getrTLEnabled() {
        return rTLEnabled;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }

    public void setIdCulture(Integer idCulture) {
        this.idCulture = idCulture;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setrTLEnabled(Boolean rTLEnabled) {
        this.rTLEnabled = rTLEnabled;
    }
}
