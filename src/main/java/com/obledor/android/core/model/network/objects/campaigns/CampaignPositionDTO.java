/*
 * Holds a campaign position's id and name as read by Gson; the id is kept as a string, not a
 * number.
 */
package com.obledor.android.core.model.network.objects.campaigns;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CampaignPositionDTO implements Serializable {
    @SerializedName("PositionId")
    private String positionId;
    @SerializedName("Name")
    private String name;

    public String getPositionId() {
        return positionId;
    }

    public String getName() {
        return name;
    }
}
