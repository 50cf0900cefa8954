/*
 * Holds one OTP option as a Serializable value: channel, access code type, corporation, delivery
 * type, priority, code, active flag, language, description and a default marker. Everything is
 * fixed at construction except active and isDefault, which have setters and so can change after
 * the object is shared.
 */
package com.obledor.android.core.model.output.manageOtp;

import java.io.Serializable;

public class OtpType implements Serializable {
    private Integer channelId;
    private Integer accessCodeTypeId;
    private Integer corporationId;
    private Integer deliveryTypeId;
    private Integer priorityLevel;
    private String code;
    /**
     * Boxed and possibly null, unlike isDefault, which is a primitive and is always true or false.
     */
    private Boolean active;
    private String shortLanguageId;
    private String description;
    private boolean isDefault;

    /**
     * The five Integer parameters come first in a fixed order, and the compiler cannot catch two
     * of them being swapped. Callers must keep the order channel, access code type, corporation,
     * delivery type, priority.
     */
    public OtpType(Integer channelId, Integer accessCodeTypeId, Integer corporationId, Integer deliveryTypeId, Integer priorityLevel, String code, Boolean active, String shortLanguageId, String description, boolean isDefault) {
        this.channelId = channelId;
        this.accessCodeTypeId = accessCodeTypeId;
        this.corporationId = corporationId;
        this.deliveryTypeId = deliveryTypeId;
        this.priorityLevel = priorityLevel;
        this.code = code;
        this.active = active;
        this.shortLanguageId = shortLanguageId;
        this.description = description;
        this.isDefault = isDefault;
    }

    public Integer getChannelId() {
        return channelId;
    }

    public Integer getAccessCodeTypeId() {
        return accessCodeTypeId;
    }

    public Integer getCorporationId() {
        return corporationId;
    }

    public Integer getDeliveryTypeId() {
        return deliveryTypeId;
    }

    public Integer getPriorityLevel() {
        return priorityLevel;
    }

    public String getCode() {
        return code;
    }

    public Boolean getActive() {
        return active;
    }

    public void setActive(Boolean active) {
        this.active = active;
    }

    public String getShortLanguageId() {
        return shortLanguageId;
    }

    public String getDescription() {
        return description;
    }

    public boolean isDefault() {
        return isDefault;
    }

    public void setDefault(boolean isDefault) {
        this.isDefault = isDefault;
    }
}
