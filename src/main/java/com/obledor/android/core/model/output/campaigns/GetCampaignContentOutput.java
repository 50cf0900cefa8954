/*
 * Turns a ResponseCampaignContent into a BaseOutput that holds one CampaignContent for each
 * content DTO in the response's result, plus the result's extended properties and the response
 * headers. The conversion happens once, in the constructor, and the list can be replaced later
 * through the setter.
 */
package com.obledor.android.core.model.output.campaigns;

import com.obledor.android.core.model.network.objects.campaigns.CampaignContentDTO;
import com.obledor.android.core.model.network.response.campaigns.ResponseCampaignContent;
import com.obledor.android.core.model.output.BaseOutput;

import java.util.ArrayList;
import java.util.List;

public class GetCampaignContentOutput extends BaseOutput {
    /**
     * Initialised here so the constructor can append to it straight away.
     */
    private List<CampaignContent> campaignsList = new ArrayList<>();

    /**
     * Unlike the alert outputs, this constructor sets only extended properties and headers, not
     * error or status.
     */
    public GetCampaignContentOutput(ResponseCampaignContent response) {
        // The result and its campaign list must be non-null, and each DTO's image and video lists
        // must be too. The entries keep the order of the DTOs.
        for (CampaignContentDTO contentDTO : response.getResult().getCampaignsList()) {
            campaignsList.add(new CampaignContent(contentDTO));
        }
        setExtendedProperties(response.getResult().getExtendedProperties());
        setHeaders(response.getHeaders());
    }

    @Override
    public String toString() {
        return "GetCampaignContentOutput{" +
                "campaignsList=" + campaignsList +
                '}';
    }

    public List<CampaignContent> getCampaignsList() {
        return campaignsList;
    }

    public void setCampaignsList(List<CampaignContent> campaignsList) {
        this.campaignsList = campaignsList;
    }
}
