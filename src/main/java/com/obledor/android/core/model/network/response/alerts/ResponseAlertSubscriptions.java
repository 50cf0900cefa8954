/*
 * Models the reply carrying the customer's alert subscriptions. The shared ResponseObject envelope
 * is extended with "Result", and that object holds an "AlertSubscriptions" array of
 * AlertNotificationSubscription.
 */
package com.obledor.android.core.model.network.response.alerts;

import com.google.gson.annotations.SerializedName;
import com.obledor.android.core.model.network.objects.alerts.AlertNotificationSubscription;
import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;

import java.util.List;

public class ResponseAlertSubscriptions extends ResponseObject {
    /**
     * This field is filled from "Result" when the reply is parsed, and it stays null if that key
     * is absent.
     */
    @SerializedName("Result")
    private ResponseAlertSubscriptionsResult result;

    public ResponseAlertSubscriptions(ErrorObj error, List<ApiMessages> messages, Boolean success, MetaInfoObj metaInfo, String id, ResponseAlertSubscriptionsResult result) {
        super(error, messages, success, metaInfo, id);
        this.result = result;
    }

    public ResponseAlertSubscriptionsResult getResult() {
        return result;
    }

    public static class ResponseAlertSubscriptionsResult extends ResponseResultObject {
        @SerializedName("AlertSubscriptions")
        private List<AlertNotificationSubscription> alertSubscriptions;

        /**
         * The constructor sets only the inherited extended properties; the subscription list has
         * no setter.
         */
        public ResponseAlertSubscriptionsResult(List<ExtendedPropertie> extendedProperties) {
            super(extendedProperties);
        }

        public List<AlertNotificationSubscription> getAlertSubscriptions() {
            return alertSubscriptions;
        }
    }
}
