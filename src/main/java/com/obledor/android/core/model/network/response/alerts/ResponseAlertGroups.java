/*
 * Models the reply listing the groups that alert notifications are sorted into. The envelope comes
 * from ResponseObject, and "Result" holds one "AlertGroups" array of AlertNotificationGroup.
 */
package com.obledor.android.core.model.network.response.alerts;

import com.google.gson.annotations.SerializedName;
import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.objects.alerts.AlertNotificationGroup;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;

import java.util.List;

public class ResponseAlertGroups extends ResponseObject {
    /**
     * This field is null if the JSON lacks "Result", so callers should test it before calling
     * getAlertGroups.
     */
    @SerializedName("Result")
    private ResponseAlertGroupsResult result;

    public ResponseAlertGroups(ErrorObj error, List<ApiMessages> messages, Boolean success, MetaInfoObj metaInfo, String id, ResponseAlertGroupsResult result) {
        super(error, messages, success, metaInfo, id);
        this.result = result;
    }

    public ResponseAlertGroupsResult getResult() {
        return result;
    }

    public static class ResponseAlertGroupsResult extends ResponseResultObject {
        @SerializedName("AlertGroups")
        private List<AlertNotificationGroup> alertGroups;

        /**
         * The constructor passes the extended properties up and leaves the group list unset.
         */
        public ResponseAlertGroupsResult(List<ExtendedPropertie> extendedProperties) {
            super(extendedProperties);
        }

        public List<AlertNotificationGroup> getAlertGroups() {
            return alertGroups;
        }
    }
}
