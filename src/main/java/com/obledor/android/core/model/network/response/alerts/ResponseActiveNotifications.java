/*
 * Models the server reply that lists active alert notifications. It is the shared ResponseObject
 * envelope plus a "Result" object, whose "AlertNotifications" array is mapped onto a list of
 * AlertNotification by the @SerializedName keys.
 */
package com.obledor.android.core.model.network.response.alerts;

import com.google.gson.annotations.SerializedName;
import com.obledor.android.core.model.network.objects.alerts.AlertNotification;
import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;

import java.util.List;

public class ResponseActiveNotifications extends ResponseObject {
    /**
     * This field is filled from the JSON key "Result". Nothing initialises it, so it is null when
     * the reply carries no such object, and callers should check it before reading the list.
     */
    @SerializedName("Result")
    private ResponseActiveNotificationsResult result;

    public ResponseActiveNotifications(ErrorObj error, List<ApiMessages> messages, Boolean success, MetaInfoObj metaInfo, String id, ResponseActiveNotificationsResult result) {
        super(error, messages, success, metaInfo, id);
        this.result = result;
    }

    public ResponseActiveNotificationsResult getResult() {
        return result;
    }

    public static class ResponseActiveNotificationsResult extends ResponseResultObject {
        @SerializedName("AlertNotifications")
        private List<AlertNotification> alertNotifications;

        /**
         * Only the extended properties reach ResponseResultObject here.
         */
        public ResponseActiveNotificationsResult(List<ExtendedPropertie> extendedProperties) {
            super(extendedProperties);
        }

        public List<AlertNotification> getAlertNotifications() {
            return alertNotifications;
        }
    }
}
