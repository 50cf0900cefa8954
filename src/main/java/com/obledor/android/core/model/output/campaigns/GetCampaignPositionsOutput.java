/*
 * Turns a ResponseCampaignPositions into a BaseOutput that holds one CampaignPosition for each
 * position DTO in the response's result, together with the result's extended properties and the
 * response headers. Everything is built in the constructor, and the list can be replaced later
 * through the setter.
 */
package com.obledor.android.core.model.output.campaigns;

import com.obledor.android.core.model.network.objects.campaigns.CampaignPositionDTO;
import com.obledor.android.core.model.network.response.campaigns.ResponseCampaignPositions;
import com.obledor.android.core.model.output.BaseOutput;

import java.util.ArrayList;
import java.util.List;

public class GetCampaignPositionsOutput extends BaseOutput {
    /**
     * Created empty here so the constructor can add to it; a result with no positions leaves it
     * empty, not null.
     */
    private List<CampaignPosition> campaignPositionList = new ArrayList<>();

    /**
     * This constructor sets only extended properties and headers, and never error or status.
     */
    public GetCampaignPositionsOutput(ResponseCampaignPositions response) {
        // The result and its position list must be non-null; the CampaignPosition entries keep the
        // order of the DTOs.
        for (CampaignPositionDTO campaignPositionDTO : response.getResult().getCampaignPositionDTOList()) {
            campaignPositionList.add(new CampaignPosition(campaignPositionDTO));
        }
        setExtendedProperties(response.getResult().getExtendedProperties());
        setHeaders(response.getHeaders());
    }

    @Override
    public String toString() {
        return "GetCampaignPositionsOutput{" +
                "campaignPositionList=" + campaignPositionList +
                '}';
    }

    public List<CampaignPosition> getCampaignPositionList() {
        return campaignPositionList;
    }

    public void setCampaignPositionList(List<CampaignPosition> campaignPositionList) {
        this.campaignPositionList = campaignPositionList;
    }
}
