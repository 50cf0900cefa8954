/*
 * Parses a reply that carries a list of campaign content items. Gson maps the top-level "Result"
 * object to an inner result class, and that class maps the "CampaignsContent" array to a list of
 * CampaignContentDTO. The envelope values are handed to ResponseObject, and each level's toString
 * embeds the level below, so logging the outer object prints the whole list.
 */
package com.obledor.android.core.model.network.response.campaigns;

import com.obledor.android.core.model.network.objects.campaigns.CampaignContentDTO;
import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseCampaignContent extends ResponseObject {

    @SerializedName("Result")
    private ResponseGetCampaignContentResult result;

    public ResponseCampaignContent(ErrorObj error, List<ApiMessages> userMessages, Boolean hasErrors, MetaInfoObj metaInfo, String devMessage, ResponseGetCampaignContentResult result) {
        super(error, userMessages, hasErrors, metaInfo, devMessage);
        this.result = result;
    }

    public ResponseGetCampaignContentResult getResult() {
        return result;
    }

    public void setResult(ResponseGetCampaignContentResult result) {
        this.result = result;
    }

    @Override
    public String toString() {
        // Relies on string concatenation calling the inner object's toString, and prints
        // "result=null" when no payload was parsed.
        return "ResponseCampaignContent{" +
                "result=" + result +
                '}';
    }

    public class ResponseGetCampaignContentResult extends ResponseResultObject {

        /**
         * The JSON key, not the Java name, drives mapping, so a reply without "CampaignsContent"
         * leaves this list null rather than empty.
         */
        @SerializedName("CampaignsContent")
        private List<CampaignContentDTO> campaignsList;

        public ResponseGetCampaignContentResult(List<ExtendedPropertie> objList, List<CampaignContentDTO> campaignsList) {
            super(objList);
            this.campaignsList = campaignsList;
        }

        /**
         * Hands back the stored list itself with no copy, so a caller that adds or removes items
         * changes this result's contents.
         */
        public List<CampaignContentDTO> getCampaignsList() {
            return campaignsList;
        }

        public void setCampaignsList(List<CampaignContentDTO> campaignsList) {
            this.campaignsList = campaignsList;
        }

        @Override
        public String toString() {
            return "ResponseGetCampaignContentResult{" +
                    "campaignsList=" + campaignsList +
                    '}';
        }
    }
}
