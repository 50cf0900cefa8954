/*
 * Describes a reply that lists campaign positions, unpacked by Gson from two levels of JSON. The
 * top-level "Result" becomes an inner result object, and that object turns the "ObledorPositions"
 * array into a list of CampaignPositionDTO. The usual error, message and meta fields pass to
 * ResponseObject through the constructor, while this class holds only the positions payload.
 */
package com.obledor.android.core.model.network.response.campaigns;

import com.obledor.android.core.model.network.objects.campaigns.CampaignPositionDTO;
import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseCampaignPositions extends ResponseObject {

    /**
     * Receives the object under the outer "Result" key; given
     * {"Result":{"ObledorPositions":[...]}}, the array ends up in the list inside this field.
     */
    @SerializedName("Result")
    private ResponseGetCampaignPositionsResult result;

    public ResponseCampaignPositions(ErrorObj error, List<ApiMessages> userMessages, Boolean hasErrors, MetaInfoObj metaInfo, String devMessage, ResponseGetCampaignPositionsResult result) {
        super(error, userMessages, hasErrors, metaInfo, devMessage);
        this.result = result;
    }

    public ResponseGetCampaignPositionsResult getResult() {
        return result;
    }

    public void setResult(ResponseGetCampaignPositionsResult result) {
        this.result = result;
    }

    @Override
    public String toString() {
        // Shows only the payload; the inherited envelope fields are not part of this text.
        return "ResponseCampaignPositions{" +
                "result=" + result +
                '}';
    }

    /**
     * Non-static, so creating one outside this class needs an existing ResponseCampaignPositions,
     * as in outer.new ResponseGetCampaignPositionsResult(...).
     */
    public class ResponseGetCampaignPositionsResult extends ResponseResultObject {

        /**
         * This is bound to the JSON key "ObledorPositions". Serialization ignores the Java field
         * name, so the name may change but the key may not.
         */
        @SerializedName("ObledorPositions")
        private List<CampaignPositionDTO> campaignPositionDTOList;

        /**
         * Stores the passed list reference directly, so a null argument leaves the positions null,
         * and later changes to the caller's list show up here.
         */
        public ResponseGetCampaignPositionsResult(List<ExtendedPropertie> objList, List<CampaignPositionDTO> campaignPositionDTOList) {
            super(objList);
            this.campaignPositionDTOList = campaignPositionDTOList;
        }

        /**
         * Returns the same list object it holds, so callers that sort or filter it in place alter
         * this result.
         */
        public List<CampaignPositionDTO> getCampaignPositionDTOList() {
            return campaignPositionDTOList;
        }

        public void setCampaignPositionDTOList(List<CampaignPositionDTO> campaignPositionDTOList) {
            this.campaignPositionDTOList = campaignPositionDTOList;
        }

        @Override
        public String toString() {
            return "ResponseGetCampaignPositionsResult{" +
                    "campaignPositionDTOList=" + campaignPositionDTOList +
                    '}';
        }
    }
}
