/*
 * Holds one delivery channel record that Gson reads from JSON. Each field is bound to a PascalCase
 * key through @SerializedName, so the Java field names can change without touching the wire
 * format, but the annotation values cannot. The same type is the element of the channel list in
 * ResponseGetAccessCodeTypeDeliveryChannels and of the Result array in
 * ResponseGetUserAvailableOtp. Every field is a boxed type or a String, so any of them can be
 * null. Instances stay Java-serializable because each field type is itself Serializable.
 */
package com.obledor.android.core.model.network.response.manageOtp;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@SuppressWarnings("unused")
public class AccessCodeTypeDeliveryChannel implements Serializable {

    @Override
    public String toString() {
        // String fields are wrapped in single quotes and the numbers and the Boolean are not, so a
        // null code prints as code='null' while a null channelId prints as channelId=null.
        return "AccessCodeTypeDeliveryChannel{" +
                "channelId=" + channelId +
                ", accessCodeTypeId=" + accessCodeTypeId +
                ", corporationId=" + corporationId +
                ", deliveryTypeId=" + deliveryTypeId +
                ", priorityLevel=" + priorityLevel +
                ", code='" + code + '\'' +
                ", isActive=" + isActive +
                ", shortLanguageId='" + shortLanguageId + '\'' +
                ", description='" + description + '\'' +
                '}';
    }

    /**
     * Stores the arguments as given, with no checks. Gson does not go through this constructor
     * because it writes the fields by reflection, so any key absent from the JSON leaves its field
     * null.
     */
    public AccessCodeTypeDeliveryChannel(Integer channelId, Integer accessCodeTypeId, Integer corporationId, Integer deliveryTypeId, Integer priorityLevel, String code, Boolean isActive, String shortLanguageId, String description) {
        this.channelId = channelId;
        this.accessCodeTypeId = accessCodeTypeId;
        this.corporationId = corporationId;
        this.deliveryTypeId = deliveryTypeId;
        this.priorityLevel = priorityLevel;
        this.code = code;
        this.isActive = isActive;
        this.shortLanguageId = shortLanguageId;
        this.description = description;
    }

    @SerializedName("ChannelId")
    private Integer channelId;

    @SerializedName("AccessCodeTypeId")
    private Integer accessCodeTypeId;

    @SerializedName("CorporationId")
    private Integer corporationId;

    @SerializedName("DeliveryTypeId")
    private Integer deliveryTypeId;

    @SerializedName("PriorityLevel")
    private Integer priorityLevel;

    @SerializedName("Code")
    private String code;

    @SerializedName("IsActive")
    private Boolean isActive;

    @SerializedName("ShortLanguageId")
    private String shortLanguageId;

    @SerializedName("Description")
    private String description;


    public Integer getAccessCodeTypeId() {
        return accessCodeTypeId;
    }

    public Boolean getActive() {
        return isActive;
    }

    public Integer getChannelId() {
        return channelId;
    }

    public String getCode() {
        return code;
    }

    public Integer getCorporationId() {
        return corporationId;
    }

    public Integer getDeliveryTypeId() {
        return deliveryTypeId;
    }

    public String getDescription() {
        return description;
    }

    public Integer getPriorityLevel() {
        return priorityLevel;
    }

    public String getShortLanguageId() {
        return shortLanguageId;
    }

    public void setAccessCodeTypeId(Integer accessCodeTypeId) {
        this.accessCodeTypeId = accessCodeTypeId;
    }

    public void setActive(Boolean active) {
        isActive = active;
    }

    public void setChannelId(Integer channelId) {
        this.channelId = channelId;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCorporationId(Integer corporationId) {
        this.corporationId = corporationId;
    }

    public void setDeliveryTypeId(Integer deliveryTypeId) {
        this.deliveryTypeId = deliveryTypeId;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setPriorityLevel(Integer priorityLevel) {
        this.priorityLevel = priorityLevel;
    }

    public void setShortLanguageId(String shortLanguageId) {
        this.shortLanguageId = shortLanguageId;
    }
}
