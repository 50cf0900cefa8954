/*
 * Models the security configurations reply: the JSON key "Result" fills a nested result holding
 * one flag read from "HasSecurityQuestions". Callers read getResult() and then
 * getHasSecurityQuestions(). The flag is a boxed Boolean with three states: true, false, and null
 * when the key is absent. Using it directly in a condition throws NullPointerException when it is
 * null.
 */
package com.obledor.android.core.model.network.response.login;

import com.google.gson.annotations.SerializedName;
import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;

import java.util.List;

public class ResponseSecurityConfigurations extends ResponseObject {
    @SerializedName("Result")
    private ResponseSecurityConfigurationsResult result;

    public ResponseSecurityConfigurations(ErrorObj error, List<ApiMessages> messages, Boolean success, MetaInfoObj metaInfo, String id, ResponseSecurityConfigurationsResult result) {
        super(error, messages, success, metaInfo, id);
        this.result = result;
    }

    public ResponseSecurityConfigurationsResult getResult() {
        return result;
    }

    public static class ResponseSecurityConfigurationsResult extends ResponseResultObject {
        @SerializedName("HasSecurityQuestions")
        private Boolean hasSecurityQuestions;

        /**
         * Sets only the inherited extended properties; the flag is filled only by reflection such
         * as Gson parsing.
         */
        public ResponseSecurityConfigurationsResult(List<ExtendedPropertie> extendedProperties) {
            super(extendedProperties);
        }

        public Boolean getHasSecurityQuestions() {
            return hasSecurityQuestions;
        }
    }
}
