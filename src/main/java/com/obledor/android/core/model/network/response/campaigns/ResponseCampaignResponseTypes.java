/*
 * Wraps a reply listing campaign response types. Gson fills the outer "Result" key into an inner
 * result class, and that class maps "ResponseTypes" to a list of CampaignResponseTypeDTO. The
 * shared envelope values go to ResponseObject. The outer class has no setter, so after
 * construction its payload can be read but not replaced through its methods.
 */
package com.obledor.android.core.model.network.response.campaigns;

import com.obledor.android.core.model.network.objects.campaigns.CampaignResponseTypeDTO;
import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseCampaignResponseTypes extends ResponseObject {

    /**
     * Only the constructor assigns this field; there is no setResult here, unlike the sibling
     * response classes, so replacing the payload means building a new response.
     */
    @SerializedName("Result")
    private ResponseTypesResult result;

    public ResponseCampaignResponseTypes(ErrorObj error, List<ApiMessages> userMessages, Boolean hasErrors, MetaInfoObj metaInfo, String devMessage, ResponseTypesResult result) {
        super(error, userMessages, hasErrors, metaInfo, devMessage);
        this.result = result;
    }

    public ResponseTypesResult getResult() {
        return result;
    }

    @Override
    public String toString() {
        return "ResponseCampaignResponseTypes{" +
                "result=" + result +
                '}';
    }

    /**
     * Needs an enclosing ResponseCampaignResponseTypes to exist, because it is a non-static inner
     * class.
     */
    public class ResponseTypesResult extends ResponseResultObject {

        /**
         * When "ResponseTypes" is absent from the reply, nothing is assigned and the list remains
         * null, so iterate it only after a null check.
         */
        @SerializedName("ResponseTypes")
        private List<CampaignResponseTypeDTO> responseTypes;

        public ResponseTypesResult(List<ExtendedPropertie> objList, List<CampaignResponseTypeDTO> responseTypes) {
            super(objList);
            this.responseTypes = responseTypes;
        }

        public List<CampaignResponseTypeDTO> getResponseTypes() {
            return responseTypes;
        }

        public void setResponseTypes(List<CampaignResponseTypeDTO> responseTypes) {
            this.responseTypes = responseTypes;
        }

        @Override
        public String toString() {
            return "ResponseTypesResult{" +
                    "responseTypes=" + responseTypes +
                    '}';
        }
    }
}
