/*
 * Pairs a numeric response type key with its text value, read from the JSON keys ResponseTypeKey
 * and ResponseTypeValue. Unlike the other campaign DTOs, it does not implement Serializable, so it
 * cannot be part of a Java-serialized object graph.
 */
package com.obledor.android.core.model.network.objects.campaigns;

import com.google.gson.annotations.SerializedName;

public class CampaignResponseTypeDTO {

    @Override
    public String toString() {
        return "CampaignReponseTypeDTO{" +
                "responseTypeKey=" + responseTypeKey +
                ", responseTypeValue='" + responseTypeValue + '\'' +
                '}';
    }

    public CampaignResponseTypeDTO(Integer responseTypeKey, String responseTypeValue) {
        this.responseTypeKey = responseTypeKey;
        this.responseTypeValue = responseTypeValue;
    }

    /**
     * The key is a boxed Integer, so a missing JSON key leaves null. Compare keys with equals,
     * because == on Integer objects fails outside the small cached range.
     */
    @SerializedName(value = "ResponseTypeKey")
    private Integer responseTypeKey;

    @SerializedName(value = "ResponseTypeValue")
    private String responseTypeValue;

    public Integer getResponseTypeKey() {
        return responseTypeKey;
    }

    public String getResponseTypeValue() {
        return responseTypeValue;
    }

    public void setResponseTypeKey(Integer responseTypeKey) {
        this.responseTypeKey = responseTypeKey;
    }

    public void setResponseTypeValue(String responseTypeValue) {
        this.responseTypeValue = responseTypeValue;
    }
}
