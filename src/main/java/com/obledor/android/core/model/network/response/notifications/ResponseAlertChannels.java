/*
 * Models the reply listing alert channels. The superclass carries the generic envelope fields, and
 * the "Result" key holds an inner payload with a "TotalElements" count and the "Channels" array of
 * AlertChannel objects. JSON fills the payload through the @SerializedName keys, and callers read
 * it through getResult() and then getAlertChanelList() or getTotalElements(). The Java field is
 * named alertChannelsList but the JSON key is "Channels", so only the annotation decides which
 * element is mapped.
 */
package com.obledor.android.core.model.network.response.notifications;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.objects.notifications.AlertChannel;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ResponseAlertChannels extends ResponseObject {

    private static final long serialVersionUID = 2781259414627051038L;

    @SerializedName("Result")
    private ResponseAlertChannelsResult result;

    public ResponseAlertChannels(ErrorObj errors, List<ApiMessages> apiMessagesList, Boolean isOperationSuccess, MetaInfoObj metaInfo, String executionTime, ResponseAlertChannelsResult result) {
        super(errors, apiMessagesList, isOperationSuccess, metaInfo, executionTime);
        this.result = result;
    }

    public ResponseAlertChannelsResult getResult() {
        return result;
    }

    public void setResult(ResponseAlertChannelsResult result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return "ResponseAlertChannels{" +
                "result=" + result +
                '}';
    }

    /**
     * As a non-static inner class, it can only be instantiated through an existing
     * ResponseAlertChannels instance.
     */
    public class ResponseAlertChannelsResult extends ResponseResultObject {

        private static final long serialVersionUID = 4271359872667353829L;

        @SerializedName("TotalElements")
        private Integer totalElements;

        @SerializedName("Channels")
        private List<AlertChannel> alertChannelsList = new ArrayList<>();

        /**
         * Assigning the argument discards the initializer's empty ArrayList, so a null argument
         * leaves the list null.
         */
        public ResponseAlertChannelsResult(List<ExtendedPropertie> extendedProperties, Integer totalElements, List<AlertChannel> alertChannelsList) {
            super(extendedProperties);
            this.totalElements = totalElements;
            this.alertChannelsList = alertChannelsList;
        }

        public List<AlertChannel> getAlertChanelList() {
            return alertChannelsList;
        }

        /**
         * Integer rather than int, so it may be null, and auto-unboxing a null value into an int
         * throws NullPointerException.
         */
        public Integer getTotalElements() {
            return totalElements;
        }

        /**
         * Stores the caller's list by reference, so later changes the caller makes to that list
         * are visible here.
         */
        public void setAlertChanelsList(List<AlertChannel> alertChannelsList) {
            this.alertChannelsList = alertChannelsList;
        }

        public void setTotalElements(Integer totalElements) {
            this.totalElements = totalElements;
        }

        @Override
        public String toString() {
            return "ResponseAlertChannelsResult{" +
                    "totalElements=" + totalElements +
                    ", alertChannelsList=" + alertChannelsList +
                    '}';
        }
    }
}
