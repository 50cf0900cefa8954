/*
 * Models the reply that carries an account's notification subscriptions. The superclass holds the
 * generic envelope (errors, API messages, success flag, meta info, execution time), and the JSON
 * key "Result" maps to an inner payload. That payload holds a count under "TotalElements" and a
 * list of Subscriptions under "Subscriptions". The @SerializedName keys alone tie fields to JSON
 * names, so Java fields can be renamed freely but changing a key breaks the mapping. Callers reach
 * the list through getResult() and then getSubscriptionsList(), and either step can yield null if
 * it was built or set that way.
 */
package com.obledor.android.core.model.network.response.notifications;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.objects.notifications.Subscriptions;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ResponseAccountNotificationsSubscriptions extends ResponseObject {

    private static final long serialVersionUID = 2781259414627051038L;

    @SerializedName("Result")
    private ResponseAccountNotificationsSubscriptionsResult result;

    public ResponseAccountNotificationsSubscriptions(ErrorObj errors, List<ApiMessages> apiMessagesList, Boolean isOperationSuccess, MetaInfoObj metaInfo, String executionTime, ResponseAccountNotificationsSubscriptionsResult result) {
        super(errors, apiMessagesList, isOperationSuccess, metaInfo, executionTime);
        this.result = result;
    }

    public ResponseAccountNotificationsSubscriptionsResult getResult() {
        return result;
    }

    public void setResult(ResponseAccountNotificationsSubscriptionsResult result) {
        this.result = result;
    }

    @Override
    public String toString() {
        // Nests the payload's own toString(), which prints the list through List.toString() and so
        // each Subscriptions element's toString().
        return "ResponseAccountNotificationsSubscriptions{" +
                "Result=" + result +
                '}';
    }

    /**
     * Non-static inner class, so each instance keeps a reference to an enclosing
     * ResponseAccountNotificationsSubscriptions, and outside code must create it as outer.new
     * ResponseAccountNotificationsSubscriptionsResult(...).
     */
    public class ResponseAccountNotificationsSubscriptionsResult extends ResponseResultObject {

        private static final long serialVersionUID = 4271359872667353829L;

        @SerializedName("TotalElements")
        private Integer totalElements;

        @SerializedName("Subscriptions")
        private List<Subscriptions> subscriptionsList = new ArrayList<>();

        /**
         * The argument replaces the empty list from the field initializer, so passing null leaves
         * subscriptionsList null rather than empty.
         */
        public ResponseAccountNotificationsSubscriptionsResult(List<ExtendedPropertie> extendedProperties, Integer totalElements, List<Subscriptions> subscriptions) {
            super(extendedProperties);
            this.totalElements = totalElements;
            this.subscriptionsList = subscriptions;
        }

        /**
         * Returns the stored list itself, not a copy, so changes the caller makes show up in this
         * object and in toString().
         */
        public List<Subscriptions> getSubscriptionsList() {
            return subscriptionsList;
        }

        public Integer getTotalElements() {
            return totalElements;
        }

        public void setSsubscriptionsList(List<Subscriptions> subscriptions) {
            this.subscriptionsList = subscriptions;
        }

        public void setTotalElements(Integer totalElements) {
            this.totalElements = totalElements;
        }

        @Override
        public String toString() {
            return "ResponseAccountNotificationsSubscriptionsResult{" +
                    "totalElements=" + totalElements +
                    ", subscriptionsList=" + subscriptionsList +
                    '}';
        }
    }
}
