/*
 * Carries an accepted flag for one consent, identified by its consent id and version id, which
 * Gson maps to the JSON keys ConsentId, VersionId and Accepted. Values come in through the
 * constructor or the setters. It implements Serializable, so it can also be stored or passed as a
 * Java serialized object.
 */
package com.obledor.android.core.model.network.objects.consents;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ConsentInput implements Serializable {

    @SerializedName("DocumentId")
    private String documentId;

    @SerializedName("ConsentId")
    private Integer consentId;

    @SerializedName("VersionId")
    private Integer versionId;

    @SerializedName("Accepted")
    private Boolean accepted;

    @Override
    public String toString() {
        return "ConsentInput{" + "consentId=" + consentId + ", versionId=" + versionId
                + ", accepted=" + accepted + '}';
    }

    public ConsentInput(Integer consentId, Integer versionId, Boolean accepted) {
        this.consentId = consentId;
        this.versionId = versionId;
        this.accepted = accepted;
    }

    public Boolean getAccepted() {
        return accepted;
    }

    public Integer getConsentId() {
        return consentId;
    }

    public Integer getVersionId() {
        return versionId;
    }

    public void setAccepted(Boolean accepted) {
        this.accepted = accepted;
    }

    public void setConsentId(Integer consentId) {
        this.consentId = consentId;
    }

    public void setVersionId(Integer versionId) {
        this.versionId = versionId;
    }
}
