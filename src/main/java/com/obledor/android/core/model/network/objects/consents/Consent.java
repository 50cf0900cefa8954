/*
 * Holds one consent record as Gson reads it from JSON, with each field bound to the key in its
 * @SerializedName, and lets Android pass it between components as a Parcelable. writeToParcel
 * flattens the fields in a fixed order, and the Parcel constructor, reached through CREATOR, reads
 * them back in that same order, so the two must change together. The nested ConsentContent travels
 * as a Serializable inside the parcel. Every field is a boxed type, so any of them may be null
 * after parsing or unparceling.
 */
package com.obledor.android.core.model.network.objects.consents;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Consent implements Parcelable {

    @SerializedName("ConsentId")
    private Integer consentId;

    @SerializedName("Description")
    private String description;

    @SerializedName("VersionId")
    private Integer versionId;

    @SerializedName("IsMandatory")
    private Boolean isMandatory;

    @SerializedName("Accepted")
    private Boolean accepted;

    @SerializedName("TotalUserConsent")
    private Integer totalUserConsent;

    @SerializedName("Content")
    private ConsentContent content;

    @SerializedName("Sequence")
    private Integer sequence;

    @SerializedName("ConsentTypeId")
    private Integer consentTypeId;

    @Override
    public String toString() {
        return "Consent{" + "consentId=" + consentId + ", description='" + description + '\''
                + ", versionId=" + versionId + ", isMandatory=" + isMandatory
                + ", accepted=" + accepted + ", totalUserConsent=" + totalUserConsent
                + ", content=" + content + ", sequence=" + sequence + ", consentTypeId="
                + consentTypeId + '}';
    }

    /**
     * Rebuilds a Consent from a parcel written by writeToParcel. Each read must stay at the same
     * position as its matching write, because a Parcel carries no field names and one mismatch
     * shifts every later value. readValue returns the boxed value, or null, as tagged by
     * writeValue.
     */
    public Consent(final Parcel in) {
        this.consentId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.description = in.readString();
        this.versionId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.isMandatory = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.accepted = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.totalUserConsent = (Integer) in.readValue(Integer.class.getClassLoader());
        // Read with readSerializable because writeToParcel writes content with writeSerializable,
        // and the two calls must pair up.
        this.content = (ConsentContent) in.readSerializable();
        this.sequence = (Integer) in.readValue(Integer.class.getClassLoader());
        this.consentTypeId = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    public Consent(Integer consentId, String description, Integer versionId, Boolean isMandatory,
                   Boolean accepted, Integer totalUserConsent, ConsentContent content,
                   Integer sequence, Integer consentTypeId) {
        this.consentId = consentId;
        this.description = description;
        this.versionId = versionId;
        this.isMandatory = isMandatory;
        this.accepted = accepted;
        this.totalUserConsent = totalUserConsent;
        this.content = content;
        this.sequence = sequence;
        this.consentTypeId = consentTypeId;
    }

    /**
     * Android looks up this static CREATOR field to rebuild Consent objects from a parcel.
     * createFromParcel delegates to the Parcel constructor, and newArray supplies an empty typed
     * array of the requested size.
     */
    public static final Creator<Consent> CREATOR = new Creator<Consent>() {
        @Override
        public Consent createFromParcel(final Parcel source) {
            return new Consent(source);
        }

        @Override
        public Consent[] newArray(final int size) {
            return new Consent[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero declares that the flattened form holds no file descriptors.
        return 0;
    }

    public Boolean getAccepted() {
        return accepted;
    }

    public Integer getConsentId() {
        return consentId;
    }

    public Integer getConsentTypeId() {
        return consentTypeId;
    }

    public ConsentContent getContent() {
        return content;
    }

    public String getDescription() {
        return description;
    }

    /**
     * Returns the isMandatory field. Being a Boolean it can be null, so unboxing it into a boolean
     * without a check throws NullPointerException.
     */
    public Boolean getMandatory() {
        return isMandatory;
    }

    public Integer getSequence() {
        return sequence;
    }

    public Integer getTotalUserConsent() {
        return totalUserConsent;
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

    public void setConsentTypeId(Integer consentTypeId) {
        this.consentTypeId = consentTypeId;
    }

    public void setContent(ConsentContent content) {
        this.content = content;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setMandatory(Boolean mandatory) {
        isMandatory = mandatory;
    }

    public void setSequence(Integer sequence) {
        this.sequence = sequence;
    }

    public void setTotalUserConsent(Integer totalUserConsent) {
        this.totalUserConsent = totalUserConsent;
    }

    public void setVersionId(Integer versionId) {
        this.versionId = versionId;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        // The write order here is the read order of the Parcel constructor, so adding or moving a
        // field means changing both. writeValue is used for the boxed fields so that null values
        // survive the round trip.
        dest.writeValue(this.consentId);
        dest.writeString(this.description);
        dest.writeValue(this.versionId);
        dest.writeValue(this.isMandatory);
        dest.writeValue(this.accepted);
        dest.writeValue(this.totalUserConsent);
        // This works only because ConsentContent implements Serializable. A field added there that
        // is not serializable would make this write fail.
        dest.writeSerializable(this.content);
        dest.writeValue(this.sequence);
        dest.writeValue(this.consentTypeId);
    }
}
