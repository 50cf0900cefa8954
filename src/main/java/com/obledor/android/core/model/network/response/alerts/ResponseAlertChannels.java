/*
 * Models the reply listing the alert channels available to the customer. The channel list sits
 * under "Result" then "AlertChannels", and the envelope fields come from ResponseObject.
 */
package com.obledor.android.core.model.network.response.alerts;

import com.google.gson.annotations.SerializedName;
import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.objects.alerts.AlertChannel;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;

import java.util.List;

public class ResponseAlertChannels extends ResponseObject {
    /**
     * This field is null when the reply has no "Result" object, because it has no default value.
     */
    @SerializedName("Result")
    private ResponseAlertChannelsResult result;

    public ResponseAlertChannels(ErrorObj error, List<ApiMessages> messages, Boolean success, MetaInfoObj metaInfo, String id, ResponseAlertChannelsResult result) {
        super(error, messages, success, metaInfo, id);
        this.result = result;
    }

    public ResponseAlertChannelsResult getResult() {
        return result;
    }

    public static class ResponseAlertChannelsResult extends ResponseResultObject {
        @SerializedName("AlertChannels")
        private List<AlertChannel> alertChanel;

        /**
         * The constructor fills only the inherited extended properties and leaves the channel list
         * unset.
         */
        public ResponseAlertChannelsResult(List<ExtendedPropertie> extendedProperties) {
            super(extendedProperties);
        }

        public List<AlertChannel> getAlertChanel() {
            return alertChanel;
        }
    }
}
