package com.obledor.android.core.model.output.campaigns;

import com.obledor.android.core.model.network.objects.campaigns.CampaignPositionDTO;

import java.io.Serializable;

/**
 * Copies a position id and name out of a CampaignPositionDTO into a Serializable value that has
 * getters only.
 */
public class CampaignPosition implements Serializable {
    private String positionId;
    private String name;

    public String getPositionId() {
        return positionId;
    }

    public String getName() {
        return name;
    }

    /**
     * A null dto throws NullPointerException at the first getter call.
     */
    public CampaignPosition(CampaignPositionDTO dto) {
        this.positionId = dto.getPositionId();
        this.name = dto.getName();
    }
}
